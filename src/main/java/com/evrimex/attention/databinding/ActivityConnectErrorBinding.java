/*
 * Binds the connect-error screen, whose BasicLinear root holds a back icon, the ly_no
 * LinearLayout, the ly_yes, other and recon TextViews, and a middle view. inflate loads
 * activity_connect_error and optionally adds it to a parent. bind then resolves the six children
 * by id, returning them with the root or throwing for the first absent one.
 */
package com.evrimex.attention.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrimex.attention.R;
import com.evrimex.attention.kongjian.view.BasicLinear;

public final class ActivityConnectErrorBinding implements ViewBinding {
  @NonNull
  public final BasicLinear rootView;

  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final LinearLayout lyNo;

  @NonNull
  public final TextView lyYes;

  /**
   * Typed as a plain View, so the lookup for middle accepts any widget class under that id.
   */
  @NonNull
  public final View middle;

  @NonNull
  public final TextView other;

  @NonNull
  public final TextView recon;

  public ActivityConnectErrorBinding(@NonNull BasicLinear rootView, @NonNull ImageView iconBack,
      @NonNull LinearLayout lyNo, @NonNull TextView lyYes, @NonNull View middle,
      @NonNull TextView other, @NonNull TextView recon) {
    this.rootView = rootView;
    this.iconBack = iconBack;
    this.lyNo = lyNo;
    this.lyYes = lyYes;
    this.middle = middle;
    this.other = other;
    this.recon = recon;
  }

  @Override
  @NonNull
  public BasicLinear getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConnectErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConnectErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, with parent only supplying layout params, and attached
    // afterwards through addView, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_connect_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConnectErrorBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Checked in the order icon_back, ly_no, ly_yes, middle, other, recon. Because
    // findChildViewById is generic, a view found under an id but of a different class fails at its
    // assignment with a ClassCastException rather than reaching the null check.
    missingId: {
      id = R.id.icon_back;
      ImageView iconBack = ViewBindings.findChildViewById(rootView, id);
      if (iconBack == null) {
        break missingId;
      }

      id = R.id.ly_no;
      LinearLayout lyNo = ViewBindings.findChildViewById(rootView, id);
      if (lyNo == null) {
        break missingId;
      }

      id = R.id.ly_yes;
      TextView lyYes = ViewBindings.findChildViewById(rootView, id);
      if (lyYes == null) {
        break missingId;
      }

      id = R.id.middle;
      View middle = ViewBindings.findChildViewById(rootView, id);
      if (middle == null) {
        break missingId;
      }

      id = R.id.other;
      TextView other = ViewBindings.findChildViewById(rootView, id);
      if (other == null) {
        break missingId;
      }

      id = R.id.recon;
      TextView recon = ViewBindings.findChildViewById(rootView, id);
      if (recon == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null; the cast requires the inflated root
      // to be a BasicLinear.
      return new ActivityConnectErrorBinding((BasicLinear) rootView, iconBack, lyNo, lyYes, middle,
          other, recon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
