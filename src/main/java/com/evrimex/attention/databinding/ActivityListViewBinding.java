/*
 * Holds typed references to the activity_list_view layout: a BasicLinear root, three ImageViews
 * (icon_back, icon_sort, icon_test) and a ListView. inflate creates the tree, and bind looks each
 * child up by ID before calling the constructor, throwing if any child is absent.
 */
package com.evrimex.attention.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrimex.attention.R;
import com.evrimex.attention.kongjian.view.BasicLinear;

public final class ActivityListViewBinding implements ViewBinding {
  @NonNull
  public final BasicLinear rootView;

  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final ImageView iconSort;

  @NonNull
  public final ImageView iconTest;

  /**
   * The field is named listView, but the layout ID that bind searches for is listview.
   */
  @NonNull
  public final ListView listView;

  public ActivityListViewBinding(@NonNull BasicLinear rootView, @NonNull ImageView iconBack,
      @NonNull ImageView iconSort, @NonNull ImageView iconTest, @NonNull ListView listView) {
    this.rootView = rootView;
    this.iconBack = iconBack;
    this.iconSort = iconSort;
    this.iconTest = iconTest;
    this.listView = listView;
  }

  @Override
  @NonNull
  public BasicLinear getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters during inflation; attaching happens only through addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run icon_back, icon_sort, icon_test, then listview; the first null breaks out with
    // id still set to that ID, so a layout lacking only icon_test yields a message naming
    // icon_test.
    missingId: {
      id = R.id.icon_back;
      ImageView iconBack = ViewBindings.findChildViewById(rootView, id);
      if (iconBack == null) {
        break missingId;
      }

      id = R.id.icon_sort;
      ImageView iconSort = ViewBindings.findChildViewById(rootView, id);
      if (iconSort == null) {
        break missingId;
      }

      id = R.id.icon_test;
      ImageView iconTest = ViewBindings.findChildViewById(rootView, id);
      if (iconTest == null) {
        break missingId;
      }

      id = R.id.listview;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // Reached only when all four children were found; the root must be a BasicLinear for the
      // cast.
      return new ActivityListViewBinding((BasicLinear) rootView, iconBack, iconSort, iconTest,
          listView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the resource name of the first missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
