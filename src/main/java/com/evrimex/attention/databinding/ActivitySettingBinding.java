/*
 * Keeps typed references to the four required views of activity_setting. inflate builds the layout
 * and passes its root to bind, which checks auto, icon_back, receive and traffic in that order and
 * throws, naming the first id that is absent.
 */
package com.evrimex.attention.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrimex.attention.R;
import com.evrimex.attention.kongjian.view.BasicLinear;

/**
 * Holds the inflated activity_setting layout: the back icon and the auto, traffic and receive
 * switches under a BasicLinear root. All four are required.
 */
public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  public final BasicLinear rootView;

  /**
   * Looked up by the id auto.
   */
  @NonNull
  public final Switch autoSwitch;

  /**
   * Looked up by icon_back, the same id the question screen uses; the search is limited to this
   * root, so the two never collide.
   */
  @NonNull
  public final ImageView backIcon;

  /**
   * Looked up by the id receive.
   */
  @NonNull
  public final Switch receiveSwitch;

  /**
   * Looked up by the id traffic.
   */
  @NonNull
  public final Switch trafficSwitch;

  /**
   * Stores its arguments without checks; bind is what ensures all four exist.
   */
  public ActivitySettingBinding(@NonNull BasicLinear rootView, @NonNull Switch autoSwitch,
      @NonNull ImageView backIcon, @NonNull Switch receiveSwitch, @NonNull Switch trafficSwitch) {
    this.rootView = rootView;
    this.autoSwitch = autoSwitch;
    this.backIcon = backIcon;
    this.receiveSwitch = receiveSwitch;
    this.trafficSwitch = trafficSwitch;
  }

  @Override
  @NonNull
  public BasicLinear getRoot() {
    // Typed as BasicLinear, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the layout root, not the parent, comes back. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Views are looked up in this order, and id always holds the one that failed, so only the
    // first missing view is reported.
    missingId: {
      id = R.id.auto;
      // A view with this id that is not an android.widget.Switch fails the cast with
      // ClassCastException.
      Switch autoSwitch = ViewBindings.findChildViewById(rootView, id);
      if (autoSwitch == null) {
        break missingId;
      }

      id = R.id.icon_back;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.receive;
      Switch receiveSwitch = ViewBindings.findChildViewById(rootView, id);
      if (receiveSwitch == null) {
        break missingId;
      }

      id = R.id.traffic;
      Switch trafficSwitch = ViewBindings.findChildViewById(rootView, id);
      if (trafficSwitch == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a BasicLinear.
      return new ActivitySettingBinding((BasicLinear) rootView, autoSwitch, backIcon, receiveSwitch,
          trafficSwitch);
    }
    // E.g. a layout without traffic yields Missing required view with ID:
    // com.evrimex.attention:id/traffic.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
