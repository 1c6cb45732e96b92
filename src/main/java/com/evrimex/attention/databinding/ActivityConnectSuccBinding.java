/*
 * Holds typed references to the views of the activity_connect_succ layout: a BasicLinear root and
 * twelve children, namely nine TextViews, two ImageViews and a FrameLayout. inflate builds the
 * view tree from the layout and hands its root to bind, which looks up each child by ID and passes
 * them all to the constructor. bind can also be called on a tree inflated elsewhere. Once built,
 * the binding only exposes the views through public final fields and getRoot; it keeps no other
 * state.
 */
package com.evrimex.attention.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrimex.attention.R;
import com.evrimex.attention.kongjian.view.BasicLinear;

public final class ActivityConnectSuccBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot; bind casts the view it is given to BasicLinear,
   * so the layout root must be of that type.
   */
  @NonNull
  public final BasicLinear rootView;

  @NonNull
  public final TextView downSpeed;

  @NonNull
  public final TextView downUnit;

  @NonNull
  public final TextView duration;

  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final TextView ip;

  @NonNull
  public final FrameLayout layout;

  @NonNull
  public final TextView ping;

  @NonNull
  public final ImageView serverIcon;

  @NonNull
  public final TextView serverName;

  @NonNull
  public final TextView upSpeed;

  @NonNull
  public final TextView upUnit;

  @NonNull
  public final TextView usage;

  /**
   * Stores the views as given without checking them; bind is the path that makes sure each
   * argument was actually found in the tree.
   */
  public ActivityConnectSuccBinding(@NonNull BasicLinear rootView, @NonNull TextView downSpeed,
      @NonNull TextView downUnit, @NonNull TextView duration, @NonNull ImageView iconBack,
      @NonNull TextView ip, @NonNull FrameLayout layout, @NonNull TextView ping,
      @NonNull ImageView serverIcon, @NonNull TextView serverName, @NonNull TextView upSpeed,
      @NonNull TextView upUnit, @NonNull TextView usage) {
    this.rootView = rootView;
    this.downSpeed = downSpeed;
    this.downUnit = downUnit;
    this.duration = duration;
    this.iconBack = iconBack;
    this.ip = ip;
    this.layout = layout;
    this.ping = ping;
    this.serverIcon = serverIcon;
    this.serverName = serverName;
    this.upSpeed = upSpeed;
    this.upUnit = upUnit;
    this.usage = usage;
  }

  @Override
  @NonNull
  public BasicLinear getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConnectSuccBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConnectSuccBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent with attach set to false, so parent can supply layout parameters,
    // then attaches by hand only when asked; parent must be non-null when attachToParent is true,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.activity_connect_succ, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConnectSuccBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.down_s;
      TextView downSpeed = ViewBindings.findChildViewById(rootView, id);
      if (downSpeed == null) {
        break missingId;
      }

      id = R.id.down_u;
      TextView downUnit = ViewBindings.findChildViewById(rootView, id);
      if (downUnit == null) {
        break missingId;
      }

      id = R.id.duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.icon_back;
      ImageView iconBack = ViewBindings.findChildViewById(rootView, id);
      if (iconBack == null) {
        break missingId;
      }

      id = R.id.ip;
      TextView ip = ViewBindings.findChildViewById(rootView, id);
      if (ip == null) {
        break missingId;
      }

      id = R.id.layout;
      FrameLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.ping;
      TextView ping = ViewBindings.findChildViewById(rootView, id);
      if (ping == null) {
        break missingId;
      }

      id = R.id.server_icon;
      ImageView serverIcon = ViewBindings.findChildViewById(rootView, id);
      if (serverIcon == null) {
        break missingId;
      }

      id = R.id.server_name;
      TextView serverName = ViewBindings.findChildViewById(rootView, id);
      if (serverName == null) {
        break missingId;
      }

      id = R.id.up_s;
      TextView upSpeed = ViewBindings.findChildViewById(rootView, id);
      if (upSpeed == null) {
        break missingId;
      }

      id = R.id.up_u;
      TextView upUnit = ViewBindings.findChildViewById(rootView, id);
      if (upUnit == null) {
        break missingId;
      }

      id = R.id.usage;
      TextView usage = ViewBindings.findChildViewById(rootView, id);
      if (usage == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast throws ClassCastException if
      // rootView is not a BasicLinear.
      return new ActivityConnectSuccBinding((BasicLinear) rootView, downSpeed, downUnit, duration,
          iconBack, ip, layout, ping, serverIcon, serverName, upSpeed, upUnit, usage);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
