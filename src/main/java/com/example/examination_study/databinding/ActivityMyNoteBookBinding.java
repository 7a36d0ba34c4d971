/*
 * Inflates or binds the activity_my_note_book layout and holds typed references to its
 * NestedExpandableListView, NodataEmptyLayout and title binding. The one-argument inflate
 * delegates with no parent, and both overloads finish in bind. A missing view therefore surfaces
 * only as a NullPointerException from bind, and a returned object always has all three fields set.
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

public final class ActivityMyNoteBookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NestedExpandableListView expandErrorId;

  @NonNull
  public final NodataEmptyLayout layoutNodata;

  @NonNull
  public final TitlebarBinding title;

  private ActivityMyNoteBookBinding(@NonNull LinearLayout rootView,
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
  public static ActivityMyNoteBookBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false means the root gets no parent-derived layout params
    // and stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyNoteBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_note_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyNoteBookBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup overwrites id before testing, so after a break id holds exactly the view that
    // was missing; expand_error_id is checked first, then layout_nodata, then title.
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

      // The cast requires the layout's root to be a LinearLayout; a different root type would
      // throw ClassCastException here rather than the missing-view error.
      return new ActivityMyNoteBookBinding((LinearLayout) rootView, expandErrorId, layoutNodata,
          binding_title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
