/*
 * Holds typed references to the views of the activity_main layout. inflate creates the layout
 * through the given LayoutInflater and passes its root to bind. bind looks up each required view
 * by id inside that root and either builds the binding or throws, naming the first id it could not
 * find. bind can also be called on its own for a root that was inflated elsewhere.
 */
package com.evrimex.attention.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrimex.attention.R;
import com.evrimex.attention.kongjian.view.BasicLinear;
import com.evrimex.attention.kongjian.view.ProgressBarView;

/**
 * Binds the fourteen views of activity_main under a BasicLinear root: the connect icon and status
 * text, the menu and map icons, the current-node row with its flag, name and ping icon, the usage
 * ring, the four speed texts and the home ad container. Every field is set once, in bind.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * Typed as BasicLinear; bind casts the passed view to it.
   */
  @NonNull
  public final BasicLinear rootView;

  @NonNull
  public final ImageView connectIcon;

  /**
   * Looked up by the id layout.
   */
  @NonNull
  public final FrameLayout container;

  /**
   * Looked up by the id down_s.
   */
  @NonNull
  public final TextView downSpeed;

  /**
   * Looked up by the id down_u.
   */
  @NonNull
  public final TextView downUnit;

  @NonNull
  public final LinearLayout gifView;

  /**
   * Looked up by the id m_map.
   */
  @NonNull
  public final ImageView mapView;

  /**
   * Looked up by the id m_mune.
   */
  @NonNull
  public final ImageView menuIcon;

  @NonNull
  public final ImageView nodeIcon;

  @NonNull
  public final TextView nodeName;

  @NonNull
  public final ImageView pingIcon;

  @NonNull
  public final ProgressBarView progressBar;

  /**
   * Looked up by the id m_state.
   */
  @NonNull
  public final TextView statusText;

  /**
   * Looked up by the id up_s.
   */
  @NonNull
  public final TextView upSpeed;

  /**
   * Looked up by the id up_u.
   */
  @NonNull
  public final TextView upUnit;

  /**
   * Only stores its arguments; the NonNull marks are not checked here, so bind is the path that
   * ensures every view exists.
   */
  public ActivityMainBinding(@NonNull BasicLinear rootView, @NonNull ImageView connectIcon,
      @NonNull FrameLayout container, @NonNull TextView downSpeed, @NonNull TextView downUnit,
      @NonNull LinearLayout gifView, @NonNull ImageView mapView, @NonNull ImageView menuIcon,
      @NonNull ImageView nodeIcon, @NonNull TextView nodeName, @NonNull ImageView pingIcon,
      @NonNull ProgressBarView progressBar, @NonNull TextView statusText, @NonNull TextView upSpeed,
      @NonNull TextView upUnit) {
    this.rootView = rootView;
    this.connectIcon = connectIcon;
    this.container = container;
    this.downSpeed = downSpeed;
    this.downUnit = downUnit;
    this.gifView = gifView;
    this.mapView = mapView;
    this.menuIcon = menuIcon;
    this.nodeIcon = nodeIcon;
    this.nodeName = nodeName;
    this.pingIcon = pingIcon;
    this.progressBar = progressBar;
    this.statusText = statusText;
    this.upSpeed = upSpeed;
    this.upUnit = upUnit;
  }

  @Override
  @NonNull
  public BasicLinear getRoot() {
    // The return type is BasicLinear rather than View, so callers get the custom root without a
    // cast.
    return rootView;
  }

  /**
   * With no parent, layout parameters on the root element are not applied against any container.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the layout root, not the parent, comes back. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind fails with a NullPointerException if the layout lacks any required id.
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Views are looked up in this order, and id always holds the one that failed, so only the
    // first missing view is reported.
    missingId: {
      // The connect icon has the id m_gif: it shows m_con, m_dis or the connecting animation.
      id = R.id.m_gif;
      // findChildViewById searches the descendants of rootView; a view that has the id but another
      // type fails the assignment's cast with ClassCastException.
      ImageView connectIcon = ViewBindings.findChildViewById(rootView, id);
      if (connectIcon == null) {
        break missingId;
      }

      id = R.id.layout;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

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

      // Despite its name, gifView is the current-node row ly_listView; a tap on it opens the node
      // list.
      id = R.id.ly_listView;
      LinearLayout gifView = ViewBindings.findChildViewById(rootView, id);
      if (gifView == null) {
        break missingId;
      }

      id = R.id.m_map;
      ImageView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.m_mune;
      ImageView menuIcon = ViewBindings.findChildViewById(rootView, id);
      if (menuIcon == null) {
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

      // The ping icon of the node row has the id ping.
      id = R.id.ping;
      ImageView pingIcon = ViewBindings.findChildViewById(rootView, id);
      if (pingIcon == null) {
        break missingId;
      }

      // The usage ring is typed as ProgressBarView, so any other view class with this id fails the
      // cast.
      id = R.id.progressBar;
      ProgressBarView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.m_state;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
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

      // The cast throws ClassCastException if the layout root is not a BasicLinear.
      return new ActivityMainBinding((BasicLinear) rootView, connectIcon, container, downSpeed,
          downUnit, gifView, mapView, menuIcon, nodeIcon, nodeName, pingIcon, progressBar,
          statusText, upSpeed, upUnit);
    }
    // getResourceName turns the id into package:type/name; e.g. a missing progress bar gives
    // Missing required view with ID: com.evrimex.attention:id/progressBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
