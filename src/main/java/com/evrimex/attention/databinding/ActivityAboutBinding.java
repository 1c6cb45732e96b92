/*
 * Holds typed references to the about screen's views. inflate loads the activity_about layout and
 * hands its root to bind, which looks up the one required child, icon_back, and wraps it with the
 * root in final fields.
 */
package com.evrimex.attention.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrimex.attention.R;
import com.evrimex.attention.kongjian.view.BasicLinear;

public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  public final BasicLinear rootView;

  @NonNull
  public final ImageView iconBack;

  public ActivityAboutBinding(@NonNull BasicLinear rootView, @NonNull ImageView iconBack) {
    this.rootView = rootView;
    this.iconBack = iconBack;
  }

  @Override
  @NonNull
  public BasicLinear getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from it, while false leaves
    // attaching to this method; attachToParent true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // If icon_back is absent the block is left with id still holding it, so the exception names
    // that id; a root that is not a BasicLinear fails the cast instead.
    missingId: {
      id = R.id.icon_back;
      ImageView iconBack = ViewBindings.findChildViewById(rootView, id);
      if (iconBack == null) {
        break missingId;
      }

      return new ActivityAboutBinding((BasicLinear) rootView, iconBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
