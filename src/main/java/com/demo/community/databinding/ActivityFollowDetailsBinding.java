/*
 * Holds typed references to the activity_follow_details layout, rooted in a LinearLayoutCompat:
 * four text views, a RecyclerView, a SmartRefreshLayout and a title bar kept as a nested
 * TitlebarBinding. inflate builds the layout and passes it to bind, which looks up each view by id
 * in a fixed order and throws on the first one missing.
 */
package com.demo.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.demo.common.databinding.TitlebarBinding;
import com.demo.community.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityFollowDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView followDetailsCollect;

  @NonNull
  public final AppCompatTextView followDetailsComment;

  /**
   * Bound from the id follow_details_lick; the field name follows the id as spelled.
   */
  @NonNull
  public final AppCompatTextView followDetailsLick;

  @NonNull
  public final RecyclerView followDetailsRv;

  @NonNull
  public final AppCompatTextView followDetailsShare;

  /**
   * Comes from the refresh layout library and is bound from the id refresh_Layout, whose capital L
   * must match the layout file.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * A nested binding, not a view; reach the title bar's children through its fields.
   */
  @NonNull
  public final TitlebarBinding title;

  private ActivityFollowDetailsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView followDetailsCollect,
      @NonNull AppCompatTextView followDetailsComment, @NonNull AppCompatTextView followDetailsLick,
      @NonNull RecyclerView followDetailsRv, @NonNull AppCompatTextView followDetailsShare,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TitlebarBinding title) {
    this.rootView = rootView;
    this.followDetailsCollect = followDetailsCollect;
    this.followDetailsComment = followDetailsComment;
    this.followDetailsLick = followDetailsLick;
    this.followDetailsRv = followDetailsRv;
    this.followDetailsShare = followDetailsShare;
    this.refreshLayout = refreshLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFollowDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent drops the root's layout_ attributes from the XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFollowDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adding the view after inflating lets bind receive the root even when attaching; parent must
    // be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_follow_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFollowDetailsBinding bind(@NonNull View rootView) {
    // Tracks the id being checked, so after a break the exception names the view that failed.
    int id;
    // A break anywhere below jumps past the return to the exception.
    missingId: {
      id = R.id.follow_details_collect;
      AppCompatTextView followDetailsCollect = ViewBindings.findChildViewById(rootView, id);
      if (followDetailsCollect == null) {
        break missingId;
      }

      id = R.id.follow_details_comment;
      AppCompatTextView followDetailsComment = ViewBindings.findChildViewById(rootView, id);
      if (followDetailsComment == null) {
        break missingId;
      }

      id = R.id.follow_details_lick;
      AppCompatTextView followDetailsLick = ViewBindings.findChildViewById(rootView, id);
      if (followDetailsLick == null) {
        break missingId;
      }

      id = R.id.follow_details_rv;
      RecyclerView followDetailsRv = ViewBindings.findChildViewById(rootView, id);
      if (followDetailsRv == null) {
        break missingId;
      }

      id = R.id.follow_details_share;
      AppCompatTextView followDetailsShare = ViewBindings.findChildViewById(rootView, id);
      if (followDetailsShare == null) {
        break missingId;
      }

      id = R.id.refresh_Layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.title;
      // Looked up as a plain View and then wrapped, since its own children belong to
      // TitlebarBinding.
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      TitlebarBinding binding_title = TitlebarBinding.bind(title);

      // The cast needs a LinearLayoutCompat root, or it throws ClassCastException.
      return new ActivityFollowDetailsBinding((LinearLayoutCompat) rootView,
          followDetailsCollect, followDetailsComment, followDetailsLick, followDetailsRv,
          followDetailsShare, refreshLayout, binding_title);
    }
    // getResourceName yields a package:type/entry name, for example one ending in
    // id/follow_details_rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
