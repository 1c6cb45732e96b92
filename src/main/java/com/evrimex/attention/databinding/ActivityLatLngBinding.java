/*
 * Holds typed references to the activity_lat_lng layout: a BasicLinear root and eleven children,
 * namely a CircleWeb, seven TextViews, two ImageViews and a LinearLayout. inflate builds the tree,
 * and bind fills the binding by looking up every child by ID in the same order as the constructor
 * parameters. Callers read the public fields directly, and the binding holds no other state.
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
import com.evrimex.attention.kongjian.view.CircleWeb;

public final class ActivityLatLngBinding implements ViewBinding {
  @NonNull
  public final BasicLinear rootView;

  @NonNull
  public final CircleWeb circleWeb;

  @NonNull
  public final TextView city;

  @NonNull
  public final TextView country;

  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final TextView lat;

  @NonNull
  public final TextView lng;

  @NonNull
  public final ImageView nodeIcon;

  @NonNull
  public final TextView nodeName;

  /**
   * Typed as a LinearLayout, so the view bind finds under the refresh ID must be a LinearLayout or
   * a subclass, or the assignment throws ClassCastException.
   */
  @NonNull
  public final LinearLayout refresh;

  @NonNull
  public final TextView region;

  @NonNull
  public final TextView title;

  /**
   * Fields are final, so once built the binding always points at the same view objects.
   */
  public ActivityLatLngBinding(@NonNull BasicLinear rootView, @NonNull CircleWeb circleWeb,
      @NonNull TextView city, @NonNull TextView country, @NonNull ImageView iconBack,
      @NonNull TextView lat, @NonNull TextView lng, @NonNull ImageView nodeIcon,
      @NonNull TextView nodeName, @NonNull LinearLayout refresh, @NonNull TextView region,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.circleWeb = circleWeb;
    this.city = city;
    this.country = country;
    this.iconBack = iconBack;
    this.lat = lat;
    this.lng = lng;
    this.nodeIcon = nodeIcon;
    this.nodeName = nodeName;
    this.refresh = refresh;
    this.region = region;
    this.title = title;
  }

  @Override
  @NonNull
  public BasicLinear getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLatLngBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLatLngBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout parameters, while attach stays
    // false so that the single addView below does the attaching; a null parent with attachToParent
    // true throws at addView.
    View root = inflater.inflate(R.layout.activity_lat_lng, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLatLngBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so breaking out carries the ID of the first absent view
    // to the throw; for example, with circleWeb and city present but country missing, the message
    // names country and the later views are never searched.
    missingId: {
      // The search covers only the views below rootView, not rootView itself.
      id = R.id.circleWeb;
      CircleWeb circleWeb = ViewBindings.findChildViewById(rootView, id);
      if (circleWeb == null) {
        break missingId;
      }

      id = R.id.city;
      TextView city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.country;
      TextView country = ViewBindings.findChildViewById(rootView, id);
      if (country == null) {
        break missingId;
      }

      id = R.id.icon_back;
      ImageView iconBack = ViewBindings.findChildViewById(rootView, id);
      if (iconBack == null) {
        break missingId;
      }

      id = R.id.lat;
      TextView lat = ViewBindings.findChildViewById(rootView, id);
      if (lat == null) {
        break missingId;
      }

      id = R.id.lng;
      TextView lng = ViewBindings.findChildViewById(rootView, id);
      if (lng == null) {
        break missingId;
      }

      id = R.id.node_icon;
      ImageView nodeIcon = ViewBindings.findChildViewById(rootView, id);
      if (nodeIcon == null) {
        break missingId;
      }

      id = R.id.node_name;
      TextView nodeName = ViewBindings.findChildViewById(rootView, id);
      if (nodeName == null) {
        break missingId;
      }

      id = R.id.refresh;
      LinearLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.region;
      TextView region = ViewBindings.findChildViewById(rootView, id);
      if (region == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Arguments follow the field order; the cast requires a BasicLinear root.
      return new ActivityLatLngBinding((BasicLinear) rootView, circleWeb, city, country, iconBack,
          lat, lng, nodeIcon, nodeName, refresh, region, title);
    }
    // Only reached through a break; getResourceName gives the readable package:type/name form of
    // the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
