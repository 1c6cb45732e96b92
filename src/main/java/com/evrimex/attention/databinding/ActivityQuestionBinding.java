/*
 * Keeps typed references to the three required views of activity_question. inflate builds the
 * layout from the given inflater and hands its root to bind, which looks up icon_back,
 * edit_question and submit in that order and throws for the first one absent.
 */
package com.evrimex.attention.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrimex.attention.R;
import com.evrimex.attention.kongjian.view.BasicLinear;

/**
 * Holds the inflated activity_question layout: the back icon, the question EditText and the submit
 * TextView under a BasicLinear root. All three are required.
 */
public final class ActivityQuestionBinding implements ViewBinding {
  @NonNull
  public final BasicLinear rootView;

  /**
   * Looked up by the id icon_back.
   */
  @NonNull
  public final ImageView backIcon;

  /**
   * Looked up by the id edit_question.
   */
  @NonNull
  public final EditText questionInput;

  /**
   * A TextView looked up by the id submit, not a Button widget.
   */
  @NonNull
  public final TextView submitButton;

  /**
   * Stores its arguments without checks; bind is what ensures none is missing.
   */
  public ActivityQuestionBinding(@NonNull BasicLinear rootView, @NonNull ImageView backIcon,
      @NonNull EditText questionInput, @NonNull TextView submitButton) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.questionInput = questionInput;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public BasicLinear getRoot() {
    // Typed as BasicLinear, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ActivityQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the layout root, not the parent, comes back. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuestionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Views are looked up in this order, and id always holds the one that failed, so only the
    // first missing view is reported.
    missingId: {
      id = R.id.icon_back;
      // A view with this id but another type fails the assignment with ClassCastException.
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.edit_question;
      EditText questionInput = ViewBindings.findChildViewById(rootView, id);
      if (questionInput == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a BasicLinear.
      return new ActivityQuestionBinding((BasicLinear) rootView, backIcon, questionInput,
          submitButton);
    }
    // E.g. a layout without submit yields Missing required view with ID:
    // com.evrimex.attention:id/submit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
