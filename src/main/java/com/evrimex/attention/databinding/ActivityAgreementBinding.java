/*
 * Binds the agreement screen. inflate loads activity_agreement under an optional parent and passes
 * the root to bind, which resolves the close, go and tx children and returns them, with the
 * LinearLayout root, as final fields. Nothing is cached between calls, so each inflate builds a
 * fresh view tree and a fresh binding.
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

public final class ActivityAgreementBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView goText;

  @NonNull
  public final TextView tx;

  public ActivityAgreementBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeIcon,
      @NonNull TextView goText, @NonNull TextView tx) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.goText = goText;
    this.tx = tx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgreementBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Views are looked up in the order close, go, tx, and id is reassigned before each lookup.
    // When several are missing, the exception reports the first in that order: close when both
    // close and tx are absent.
    missingId: {
      id = R.id.close;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.go;
      TextView goText = ViewBindings.findChildViewById(rootView, id);
      if (goText == null) {
        break missingId;
      }

      id = R.id.tx;
      TextView tx = ViewBindings.findChildViewById(rootView, id);
      if (tx == null) {
        break missingId;
      }

      return new ActivityAgreementBinding((LinearLayout) rootView, closeIcon, goText, tx);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
