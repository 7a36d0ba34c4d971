/*
 * Binds fragment_department_video_part: a LinearLayout root containing a "more" row, an empty
 * placeholder and a video RecyclerView. Every creation path goes through bind. bind looks up
 * btn_video_more, empty_view and rv_video in that order. The first lookup that returns null aborts
 * with a NullPointerException carrying that id's resource name. Otherwise it returns a holder
 * whose fields are final and non-null for its whole life.
 */
package com.demo.popular.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.demo.popular.R;

public final class FragmentDepartmentVideoPartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnVideoMore;

  @NonNull
  public final LinearLayout emptyView;

  /**
   * This refers to the root LinearLayout rather than a found child, so it equals getRoot().
   */
  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final RecyclerView rvVideo;

  /**
   * The constructor is private so that instances exist only after bind has verified every view.
   */
  private FragmentDepartmentVideoPartBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnVideoMore, @NonNull LinearLayout emptyView,
      @NonNull LinearLayout llAll, @NonNull RecyclerView rvVideo) {
    this.rootView = rootView;
    this.btnVideoMore = btnVideoMore;
    this.emptyView = emptyView;
    this.llAll = llAll;
    this.rvVideo = rvVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDepartmentVideoPartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDepartmentVideoPartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Adding to it is done explicitly when attachToParent
    // is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_department_video_part, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDepartmentVideoPartBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      id = R.id.btn_video_more;
      LinearLayout btnVideoMore = ViewBindings.findChildViewById(rootView, id);
      if (btnVideoMore == null) {
        break missingId;
      }

      id = R.id.empty_view;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      // The cast happens after two lookups. For example, a root of another type with
      // btn_video_more missing reports the missing id, not a ClassCastException.
      LinearLayout llAll = (LinearLayout) rootView;

      id = R.id.rv_video;
      RecyclerView rvVideo = ViewBindings.findChildViewById(rootView, id);
      if (rvVideo == null) {
        break missingId;
      }

      return new FragmentDepartmentVideoPartBinding((LinearLayout) rootView, btnVideoMore,
          emptyView, llAll, rvVideo);
    }
    // id holds the constant that failed, because each check assigns it just before its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
