/*
 * Holds typed references to the activity_hot layout: a ConstraintLayout root, a BroadwiseProgress
 * and a logo ImageView. Both inflate overloads create the tree and pass it to bind, which finds
 * the two children by ID and builds the binding, or throws an exception naming the first one that
 * is absent.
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

public final class ActivityHotBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BroadwiseProgress broadwiseProgress;

  @NonNull
  public final ImageView logo;

  public ActivityHotBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHotBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it names the view just missed;
    // broadwiseProgress is checked first, so if both views are absent only its ID is reported.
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

      // The cast requires the layout root to be a ConstraintLayout.
      return new ActivityHotBinding((ConstraintLayout) rootView, broadwiseProgress, logo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
