/*
 * Binds the video info item layout: a cover image, a title, and agree and collection counters
 * inside a LinearLayout root. inflate creates the tree and passes it to bind. bind resolves each
 * child by ID in order, stops at the first missing one with an exception that names it, and
 * otherwise returns a binding whose fields are all non-null. llAll is the root itself rather than
 * a separate child.
 */
package com.demo.popular.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.demo.popular.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class LlclientItemVideoInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView ivVideoCover;

  /**
   * This is the same object as rootView; bind fills it by casting the root instead of searching by
   * ID.
   */
  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final TextView tvVideoAgreeNum;

  @NonNull
  public final TextView tvVideoCollectionNum;

  @NonNull
  public final TextView tvVideoTitle;

  private LlclientItemVideoInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView ivVideoCover, @NonNull LinearLayout llAll,
      @NonNull TextView tvVideoAgreeNum, @NonNull TextView tvVideoCollectionNum,
      @NonNull TextView tvVideoTitle) {
    this.rootView = rootView;
    this.ivVideoCover = ivVideoCover;
    this.llAll = llAll;
    this.tvVideoAgreeNum = tvVideoAgreeNum;
    this.tvVideoCollectionNum = tvVideoCollectionNum;
    this.tvVideoTitle = tvVideoTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LlclientItemVideoInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LlclientItemVideoInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, and attachment is done by the addView below, which throws
    // on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.llclient_item_video_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LlclientItemVideoInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    // id is overwritten before every lookup, so at a break it holds exactly the ID that failed. A
    // missing tv_video_agree_num, for example, is reported even if tv_video_title is also missing.
    missingId: {
      id = R.id.iv_video_cover;
      ShapeableImageView ivVideoCover = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoCover == null) {
        break missingId;
      }

      // The root-type check falls between the cover lookup and the counter lookups, so a
      // non-LinearLayout root with a cover present throws a ClassCastException, not the
      // missing-view error.
      LinearLayout llAll = (LinearLayout) rootView;

      id = R.id.tv_video_agree_num;
      TextView tvVideoAgreeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoAgreeNum == null) {
        break missingId;
      }

      id = R.id.tv_video_collection_num;
      TextView tvVideoCollectionNum = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoCollectionNum == null) {
        break missingId;
      }

      id = R.id.tv_video_title;
      TextView tvVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTitle == null) {
        break missingId;
      }

      // rootView goes in twice, as the root and as llAll, which keeps getRoot() and llAll
      // identical.
      return new LlclientItemVideoInfoBinding((LinearLayout) rootView, ivVideoCover, llAll,
          tvVideoAgreeNum, tvVideoCollectionNum, tvVideoTitle);
    }
    // Runs only after a break; the resource name turns the numeric ID into a readable view name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
