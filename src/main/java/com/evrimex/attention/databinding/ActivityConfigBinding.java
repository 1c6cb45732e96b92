/*
 * Binds the config screen, a LinearLayout root with a back icon and seven RelativeLayout rows for
 * about, feedback, help, policy, set, share and speed. inflate loads activity_config and passes
 * the root to bind. bind resolves all eight children by id in a fixed order, then either returns a
 * binding holding every one or throws naming the first that failed.
 */
package com.evrimex.attention.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrimex.attention.R;

public final class ActivityConfigBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout aboutLayout;

  @NonNull
  public final RelativeLayout feedbackLayout;

  @NonNull
  public final RelativeLayout helpLayout;

  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final RelativeLayout policyLayout;

  @NonNull
  public final RelativeLayout setLayout;

  @NonNull
  public final RelativeLayout shareLayout;

  @NonNull
  public final RelativeLayout speedLayout;

  public ActivityConfigBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout aboutLayout, @NonNull RelativeLayout feedbackLayout,
      @NonNull RelativeLayout helpLayout, @NonNull ImageView iconBack,
      @NonNull RelativeLayout policyLayout, @NonNull RelativeLayout setLayout,
      @NonNull RelativeLayout shareLayout, @NonNull RelativeLayout speedLayout) {
    this.rootView = rootView;
    this.aboutLayout = aboutLayout;
    this.feedbackLayout = feedbackLayout;
    this.helpLayout = helpLayout;
    this.iconBack = iconBack;
    this.policyLayout = policyLayout;
    this.setLayout = setLayout;
    this.shareLayout = shareLayout;
    this.speedLayout = speedLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller must place getRoot() into a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfigBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in the order about, feedback, help, icon_back, policy, set, share, speed, and id
    // is updated before each one. A layout lacking help and speed breaks out while id equals
    // R.id.help, so only help is reported.
    missingId: {
      id = R.id.about;
      RelativeLayout aboutLayout = ViewBindings.findChildViewById(rootView, id);
      if (aboutLayout == null) {
        break missingId;
      }

      id = R.id.feedback;
      RelativeLayout feedbackLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedbackLayout == null) {
        break missingId;
      }

      id = R.id.help;
      RelativeLayout helpLayout = ViewBindings.findChildViewById(rootView, id);
      if (helpLayout == null) {
        break missingId;
      }

      id = R.id.icon_back;
      ImageView iconBack = ViewBindings.findChildViewById(rootView, id);
      if (iconBack == null) {
        break missingId;
      }

      id = R.id.policy;
      RelativeLayout policyLayout = ViewBindings.findChildViewById(rootView, id);
      if (policyLayout == null) {
        break missingId;
      }

      id = R.id.set;
      RelativeLayout setLayout = ViewBindings.findChildViewById(rootView, id);
      if (setLayout == null) {
        break missingId;
      }

      id = R.id.share;
      RelativeLayout shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.speed;
      RelativeLayout speedLayout = ViewBindings.findChildViewById(rootView, id);
      if (speedLayout == null) {
        break missingId;
      }

      return new ActivityConfigBinding((LinearLayout) rootView, aboutLayout, feedbackLayout,
          helpLayout, iconBack, policyLayout, setLayout, shareLayout, speedLayout);
    }
    // getResourceName turns the numeric id into its full resource name, so the message ends in
    // something like id/help rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
