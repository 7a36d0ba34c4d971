/*
 * Inflates or binds the activity_study_history layout and keeps typed references to a
 * NestedExpandableListView, a NodataEmptyLayout and the title binding. bind accepts any view tree
 * that has a LinearLayout root and contains the ids expand_error_id, layout_nodata and title, not
 * only one inflated here. It returns a fully populated object or throws.
 */
package com.example.examination_study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.demo.common.databinding.TitlebarBinding;
import com.example.examination_study.R;
import com.telvoto.baselibrary.widget.empty.NodataEmptyLayout;
import com.telvoto.baselibrary.widget.listview.NestedExpandableListView;

public final class ActivityStudyHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NestedExpandableListView expandErrorId;

  @NonNull
  public final NodataEmptyLayout layoutNodata;

  @NonNull
  public final TitlebarBinding title;

  private ActivityStudyHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull NestedExpandableListView expandErrorId, @NonNull NodataEmptyLayout layoutNodata,
      @NonNull TitlebarBinding title) {
    this.rootView = rootView;
    this.expandErrorId = expandErrorId;
    this.layoutNodata = layoutNodata;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudyHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root has no parent-derived layout params
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudyHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_study_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudyHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks stop at the first missing id: if expand_error_id is found but layout_nodata is
    // absent, layout_nodata is reported and title is never searched.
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

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      TitlebarBinding binding_title = TitlebarBinding.bind(title);

      // The title argument is the nested binding built from the found view, matching the type of
      // the title field.
      return new ActivityStudyHistoryBinding((LinearLayout) rootView, expandErrorId, layoutNodata,
          binding_title);
    }
    // The message carries the full resource name rather than the integer id, so the failing view
    // can be identified by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
