/*
 * Keeps typed references to the two TextViews of dialog_select. inflate builds the layout and
 * hands its root to bind, which looks up no and then yes and throws, naming the first one missing.
 */
package com.evrimex.attention.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrimex.attention.R;

/**
 * Holds the inflated dialog_select layout and its no and yes views. The layout root must be a
 * LinearLayout.
 */
public final class DialogSelectBinding implements ViewBinding {
  /**
   * Unlike the activity bindings, the root here is a plain LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Looked up by the id no.
   */
  @NonNull
  public final TextView no;

  /**
   * Looked up by the id yes.
   */
  @NonNull
  public final TextView yes;

  /**
   * Stores both views without checks; bind is what ensures they exist.
   */
  public DialogSelectBinding(@NonNull LinearLayout rootView, @NonNull TextView no,
      @NonNull TextView yes) {
    this.rootView = rootView;
    this.no = no;
    this.yes = yes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not applied against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the layout root, not the parent, comes back. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Views are looked up in this order, and id always holds the one that failed, so only the
    // first missing view is reported.
    missingId: {
      id = R.id.no;
      // A view with this id that is not a TextView fails the cast with ClassCastException.
      TextView no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      id = R.id.yes;
      TextView yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new DialogSelectBinding((LinearLayout) rootView, no, yes);
    }
    // E.g. if only yes is missing, no is found first and the message ends with
    // com.evrimex.attention:id/yes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
