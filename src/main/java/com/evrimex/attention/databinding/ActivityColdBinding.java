/*
 * Binds the cold screen, whose ConstraintLayout root holds a BroadwiseProgress and a logo image.
 * inflate loads activity_cold, and bind resolves both children by id, throwing if either is
 * absent.
 */
package com.evrimex.attention.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrimex.attention.R;
import com.evrimex.attention.kongjian.view.BroadwiseProgress;

public final class ActivityColdBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BroadwiseProgress broadwiseProgress;

  @NonNull
  public final ImageView logo;

  public ActivityColdBinding(@NonNull ConstraintLayout rootView,
      @NonNull BroadwiseProgress broadwiseProgress, @NonNull ImageView logo) {
    this.rootView = rootView;
    this.broadwiseProgress = broadwiseProgress;
    this.logo = logo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityColdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityColdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only so the inflater can build layout params for the root. The view is
    // added below, and only when attachToParent is true, which then needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_cold, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityColdBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // broadwiseProgress is looked up before logo, so a layout missing both reports
    // broadwiseProgress. findChildViewById is generic, so a view of another class under that id
    // fails with a ClassCastException at the assignment.
    missingId: {
      id = R.id.broadwiseProgress;
      BroadwiseProgress broadwiseProgress = ViewBindings.findChildViewById(rootView, id);
      if (broadwiseProgress == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast requires the inflated root itself to be a
      // ConstraintLayout.
      return new ActivityColdBinding((ConstraintLayout) rootView, broadwiseProgress, logo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
