/*
 * Wraps the inflated article info item layout and exposes its child views as typed final fields,
 * so callers can fill in the name, titles, images and counters without looking views up
 * themselves. Both inflate overloads build the view tree and pass its root to bind. bind resolves
 * every required child by ID and calls the private constructor only when all of them are present,
 * so a binding never holds a null view. An instance refers to exactly one inflated tree for its
 * whole life.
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
import com.telvoto.baselibrary.widget.image.CircleImageView;

public final class LlclientItemArticleInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View division;

  @NonNull
  public final TextView expertName;

  @NonNull
  public final TextView expertTitle;

  @NonNull
  public final CircleImageView imgHead;

  @NonNull
  public final ShapeableImageView ivVideoCover;

  /**
   * bind never looks this up by ID; it assigns the root view itself, so llAll and rootView are one
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVideoAgreeNum;

  @NonNull
  public final TextView tvVideoCollectionNum;

  @NonNull
  public final TextView tvVideoCommentNum;

  private LlclientItemArticleInfoBinding(@NonNull LinearLayout rootView, @NonNull View division,
      @NonNull TextView expertName, @NonNull TextView expertTitle,
      @NonNull CircleImageView imgHead, @NonNull ShapeableImageView ivVideoCover,
      @NonNull LinearLayout llAll, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle,
      @NonNull TextView tvVideoAgreeNum, @NonNull TextView tvVideoCollectionNum,
      @NonNull TextView tvVideoCommentNum) {
    this.rootView = rootView;
    this.division = division;
    this.expertName = expertName;
    this.expertTitle = expertTitle;
    this.imgHead = imgHead;
    this.ivVideoCover = ivVideoCover;
    this.llAll = llAll;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.tvVideoAgreeNum = tvVideoAgreeNum;
    this.tvVideoCollectionNum = tvVideoCollectionNum;
    this.tvVideoCommentNum = tvVideoCommentNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LlclientItemArticleInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree. With no parent, the inflater has no parent to take layout params
    // from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LlclientItemArticleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach set to false still lets the inflater take layout
    // params from the parent, and leaves attachment to the next step. Passing attachToParent true
    // with a null parent throws at parent.addView.
    View root = inflater.inflate(R.layout.llclient_item_article_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LlclientItemArticleInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    // A failed lookup breaks out of this labeled block while id still holds the ID that was just
    // tried. For example, if expert_title is absent, division and expert_name pass, id is left as
    // R.id.expert_title, and img_head and the views after it are never checked.
    missingId: {
      id = R.id.division;
      View division = ViewBindings.findChildViewById(rootView, id);
      if (division == null) {
        break missingId;
      }

      id = R.id.expert_name;
      TextView expertName = ViewBindings.findChildViewById(rootView, id);
      if (expertName == null) {
        break missingId;
      }

      id = R.id.expert_title;
      TextView expertTitle = ViewBindings.findChildViewById(rootView, id);
      if (expertTitle == null) {
        break missingId;
      }

      id = R.id.img_head;
      CircleImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.iv_video_cover;
      ShapeableImageView ivVideoCover = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoCover == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails here with a ClassCastException
      // rather than the missing-view error.
      LinearLayout llAll = (LinearLayout) rootView;

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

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

      id = R.id.tv_video_comment_num;
      TextView tvVideoCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoCommentNum == null) {
        break missingId;
      }

      // This line is reached only after all ten lookups returned non-null.
      return new LlclientItemArticleInfoBinding((LinearLayout) rootView, division, expertName,
          expertTitle, imgHead, ivVideoCover, llAll, tvSubTitle, tvTitle, tvVideoAgreeNum,
          tvVideoCollectionNum, tvVideoCommentNum);
    }
    // Turns the numeric ID into its resource name in the package:type/entry form, so the message
    // names the view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
