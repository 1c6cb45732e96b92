/*
 * Wraps one inflated speed-test dialog layout so callers reach its two image views through typed
 * fields instead of repeated lookups. Both inflate overloads end in bind, which looks each child
 * up by id. bind is also the entry point for a view that was inflated elsewhere, and it either
 * returns a complete binding or throws.
 */
package com.evrimex.attention.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrimex.attention.R;

/**
 * Holds the inflated dialog_speed_test layout and its loading and loading_close views. The layout
 * root (ly_loading) must be a LinearLayout; it is the root, so it is not looked up.
 */
public final class DialogSpeedTestBinding implements ViewBinding {
  /**
   * The layout root, typed as LinearLayout; getRoot returns this same object.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView loading;

  @NonNull
  public final ImageView loadingClose;

  public DialogSpeedTestBinding(@NonNull LinearLayout rootView, @NonNull ImageView loading,
      @NonNull ImageView loadingClose) {
    this.rootView = rootView;
    this.loading = loading;
    this.loadingClose = loadingClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSpeedTestBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes get no LayoutParams, so a caller that
    // attaches the view later supplies its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSpeedTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the layout root, not the parent, comes back. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_speed_test, parent, false);
    if (attachToParent) {
      // Added after inflation so the root keeps the LayoutParams the parent generated during
      // inflate.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSpeedTestBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Views are looked up in this order, and id always holds the one that failed, so only the
    // first missing view is reported.
    missingId: {
      id = R.id.loading;
      ImageView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.loading_close;
      ImageView loadingClose = ViewBindings.findChildViewById(rootView, id);
      if (loadingClose == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new DialogSpeedTestBinding((LinearLayout) rootView, loading, loadingClose);
    }
    // Reached only through a break; getResourceName turns the failing id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
