/*
 * Holds typed references to the activity_js layout: a BasicLinear root, the icon_back ImageView
 * and a WebView. Both inflate overloads lead to bind, which finds the two children by ID and
 * throws a NullPointerException naming the first one it cannot find.
 */
package com.evrimex.attention.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrimex.attention.R;
import com.evrimex.attention.kongjian.view.BasicLinear;

public final class ActivityJsBinding implements ViewBinding {
  @NonNull
  public final BasicLinear rootView;

  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final WebView webView;

  public ActivityJsBinding(@NonNull BasicLinear rootView, @NonNull ImageView iconBack,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.iconBack = iconBack;
    this.webView = webView;
  }

  @Override
  @NonNull
  public BasicLinear getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJsBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached root with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_js, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJsBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is icon_back, then webView; a break leaves id at the failing ID for the message
    // below.
    missingId: {
      id = R.id.icon_back;
      ImageView iconBack = ViewBindings.findChildViewById(rootView, id);
      if (iconBack == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the root is a BasicLinear.
      return new ActivityJsBinding((BasicLinear) rootView, iconBack, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
