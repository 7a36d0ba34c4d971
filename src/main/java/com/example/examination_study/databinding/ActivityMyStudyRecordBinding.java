/*
 * Inflates or binds the activity_my_study_record layout and exposes its NestedExpandableListView
 * and title binding. Both inflate paths end in bind, which resolves the two views by id, wraps the
 * title view in its own binding and constructs the object. If either view is missing, bind throws
 * a NullPointerException instead.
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
import com.telvoto.baselibrary.widget.listview.NestedExpandableListView;

public final class ActivityMyStudyRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NestedExpandableListView expandMystudyrecord;

  @NonNull
  public final TitlebarBinding title;

  private ActivityMyStudyRecordBinding(@NonNull LinearLayout rootView,
      @NonNull NestedExpandableListView expandMystudyrecord, @NonNull TitlebarBinding title) {
    this.rootView = rootView;
    this.expandMystudyrecord = expandMystudyrecord;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyStudyRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyStudyRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent decides whether the root is added to parent here; true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_my_study_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyStudyRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Only two ids are checked: expand_mystudyrecord first, then title, so a layout missing both
    // reports expand_mystudyrecord.
    missingId: {
      id = R.id.expand_mystudyrecord;
      NestedExpandableListView expandMystudyrecord = ViewBindings.findChildViewById(rootView, id);
      if (expandMystudyrecord == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      TitlebarBinding binding_title = TitlebarBinding.bind(title);

      // rootView is cast to LinearLayout because getRoot returns that type; any other root type
      // throws ClassCastException.
      return new ActivityMyStudyRecordBinding((LinearLayout) rootView, expandMystudyrecord,
          binding_title);
    }
    // The resource name gives the message a readable id, such as one ending in id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
