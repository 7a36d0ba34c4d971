/*
 * Inflates or binds the activity_my_comment layout and keeps typed references to its RecyclerView,
 * SmartRefreshLayout, NodataEmptyLayout and title view. Both inflate overloads end in bind, which
 * looks each view up by id and calls the private constructor only once all of them are found. As a
 * result every field is non-null, and no field changes after construction.
 */
package com.example.examination_study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.demo.common.databinding.TitlebarBinding;
import com.example.examination_study.R;
import com.telvoto.baselibrary.widget.empty.NodataEmptyLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityMyCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView collectComrv;

  @NonNull
  public final NodataEmptyLayout layoutNodata;

  @NonNull
  public final SmartRefreshLayout mrefreshlayout;

  @NonNull
  public final TitlebarBinding title;

  private ActivityMyCommentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView collectComrv, @NonNull NodataEmptyLayout layoutNodata,
      @NonNull SmartRefreshLayout mrefreshlayout, @NonNull TitlebarBinding title) {
    this.rootView = rootView;
    this.collectComrv = collectComrv;
    this.layoutNodata = layoutNodata;
    this.mrefreshlayout = mrefreshlayout;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it. The
   * inflater still gets parent, with false, so the root takes layout params suited to that parent
   * while the attaching happens only here.
   */
  @NonNull
  public static ActivityMyCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCommentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order and stop at the first failure, so with both collect_comrv and
    // title absent the message names collect_comrv.
    missingId: {
      id = R.id.collect_comrv;
      RecyclerView collectComrv = ViewBindings.findChildViewById(rootView, id);
      if (collectComrv == null) {
        break missingId;
      }

      id = R.id.layout_nodata;
      NodataEmptyLayout layoutNodata = ViewBindings.findChildViewById(rootView, id);
      if (layoutNodata == null) {
        break missingId;
      }

      id = R.id.mrefreshlayout;
      SmartRefreshLayout mrefreshlayout = ViewBindings.findChildViewById(rootView, id);
      if (mrefreshlayout == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The title view is found as a plain View and passed to TitlebarBinding.bind; the title
      // field holds that nested binding rather than the view itself.
      TitlebarBinding binding_title = TitlebarBinding.bind(title);

      return new ActivityMyCommentBinding((LinearLayout) rootView, collectComrv, layoutNodata,
          mrefreshlayout, binding_title);
    }
    // The numeric id is turned into its full resource name, of the form package:id/entry, so the
    // exception names the view instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
