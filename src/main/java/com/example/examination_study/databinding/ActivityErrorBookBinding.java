/*
 * Holds direct references to the views of the error-book screen: an expandable list, an
 * empty-state layout, a switch and a title bar. Callers either inflate the layout resource through
 * inflate or wrap a tree they already have through bind. Both paths end in bind, which finds every
 * required child by ID and only then calls the private constructor, so a built instance never
 * holds a null field. getRoot returns the LinearLayout at the top of the tree.
 */
package com.example.examination_study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.demo.common.databinding.TitlebarBinding;
import com.example.examination_study.R;
import com.telvoto.baselibrary.widget.empty.NodataEmptyLayout;
import com.telvoto.baselibrary.widget.listview.NestedExpandableListView;

public final class ActivityErrorBookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NestedExpandableListView expandErrorId;

  @NonNull
  public final NodataEmptyLayout layoutNodata;

  @NonNull
  public final Switch reeorSwitch;

  /**
   * The title bar is stored as a nested binding made by TitlebarBinding.bind, not as the raw view
   * found by ID.
   */
  @NonNull
  public final TitlebarBinding title;

  private ActivityErrorBookBinding(@NonNull LinearLayout rootView,
      @NonNull NestedExpandableListView expandErrorId, @NonNull NodataEmptyLayout layoutNodata,
      @NonNull Switch reeorSwitch, @NonNull TitlebarBinding title) {
    this.rootView = rootView;
    this.expandErrorId = expandErrorId;
    this.layoutNodata = layoutNodata;
    this.reeorSwitch = reeorSwitch;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityErrorBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityErrorBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout parameters;
    // attaching is done by hand below, and a null parent with attachToParent true fails there with
    // a NullPointerException.
    View root = inflater.inflate(R.layout.activity_error_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityErrorBookBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is stored in id before its lookup, so a break leaves id naming the view that was
    // missing; lookups run top to bottom, so only the first missing view is reported.
    missingId: {
      id = R.id.expand_error_id;
      NestedExpandableListView expandErrorId = ViewBindings.findChildViewById(rootView, id);
      if (expandErrorId == null) {
        break missingId;
      }

      id = R.id.layout_nodata;
      NodataEmptyLayout layoutNodata = ViewBindings.findChildViewById(rootView, id);
      if (layoutNodata == null) {
        break missingId;
      }

      id = R.id.reeor_switch;
      Switch reeorSwitch = ViewBindings.findChildViewById(rootView, id);
      if (reeorSwitch == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      TitlebarBinding binding_title = TitlebarBinding.bind(title);

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityErrorBookBinding((LinearLayout) rootView, expandErrorId, layoutNodata,
          reeorSwitch, binding_title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
