/*
 * Binds item_guide_article_comment_view: a LinearLayout root holding a circular avatar, name,
 * time, content and reply text views, a delete icon and two RecyclerViews. inflate builds the tree
 * and hands its root to bind, and bind may also be called directly on a view from this layout.
 * Eight children are looked up by id and must all be present. llAll is not searched for because it
 * is the root view itself, so llAll and getRoot() return the same object.
 */
package com.demo.guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.demo.guide.R;
import com.telvoto.baselibrary.widget.image.CircleImageView;

public final class ItemGuideArticleCommentViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView guideCommentReplyRv;

  @NonNull
  public final TextView guideMenuCommentContent;

  @NonNull
  public final ImageView guideMenuCommentDelete;

  @NonNull
  public final CircleImageView guideMenuCommentItemImg;

  @NonNull
  public final TextView guideMenuCommentItemName;

  @NonNull
  public final TextView guideMenuCommentItemTimes;

  @NonNull
  public final TextView guideMenuCommentReply;

  @NonNull
  public final RecyclerView itemImgRv;

  @NonNull
  public final LinearLayout llAll;

  /**
   * Private, so every instance comes from bind with all views already resolved.
   */
  private ItemGuideArticleCommentViewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView guideCommentReplyRv, @NonNull TextView guideMenuCommentContent,
      @NonNull ImageView guideMenuCommentDelete,
      @NonNull CircleImageView guideMenuCommentItemImg, @NonNull TextView guideMenuCommentItemName,
      @NonNull TextView guideMenuCommentItemTimes, @NonNull TextView guideMenuCommentReply,
      @NonNull RecyclerView itemImgRv, @NonNull LinearLayout llAll) {
    this.rootView = rootView;
    this.guideCommentReplyRv = guideCommentReplyRv;
    this.guideMenuCommentContent = guideMenuCommentContent;
    this.guideMenuCommentDelete = guideMenuCommentDelete;
    this.guideMenuCommentItemImg = guideMenuCommentItemImg;
    this.guideMenuCommentItemName = guideMenuCommentItemName;
    this.guideMenuCommentItemTimes = guideMenuCommentItemTimes;
    this.guideMenuCommentReply = guideMenuCommentReply;
    this.itemImgRv = itemImgRv;
    this.llAll = llAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuideArticleCommentViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuideArticleCommentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and calling addView by hand keeps root as the inflated LinearLayout
    // rather than the parent. A true attachToParent with a null parent throws in addView.
    View root = inflater.inflate(R.layout.item_guide_article_comment_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuideArticleCommentViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in the order below and stop at the first one missing. If guide_comment_reply_rv
    // through guide_menu_comment_delete are found but guide_menu_comment_item_img is not, id holds
    // that id at the break and the message names it.
    missingId: {
      id = R.id.guide_comment_reply_rv;
      RecyclerView guideCommentReplyRv = ViewBindings.findChildViewById(rootView, id);
      if (guideCommentReplyRv == null) {
        break missingId;
      }

      id = R.id.guide_menu_comment_content;
      TextView guideMenuCommentContent = ViewBindings.findChildViewById(rootView, id);
      if (guideMenuCommentContent == null) {
        break missingId;
      }

      id = R.id.guide_menu_comment_delete;
      ImageView guideMenuCommentDelete = ViewBindings.findChildViewById(rootView, id);
      if (guideMenuCommentDelete == null) {
        break missingId;
      }

      id = R.id.guide_menu_comment_item_img;
      // The generic lookup casts on assignment, so a view with this id that is not a
      // CircleImageView throws ClassCastException rather than being reported as missing.
      CircleImageView guideMenuCommentItemImg = ViewBindings.findChildViewById(rootView, id);
      if (guideMenuCommentItemImg == null) {
        break missingId;
      }

      id = R.id.guide_menu_comment_item_name;
      TextView guideMenuCommentItemName = ViewBindings.findChildViewById(rootView, id);
      if (guideMenuCommentItemName == null) {
        break missingId;
      }

      id = R.id.guide_menu_comment_item_times;
      TextView guideMenuCommentItemTimes = ViewBindings.findChildViewById(rootView, id);
      if (guideMenuCommentItemTimes == null) {
        break missingId;
      }

      id = R.id.guide_menu_comment_reply;
      TextView guideMenuCommentReply = ViewBindings.findChildViewById(rootView, id);
      if (guideMenuCommentReply == null) {
        break missingId;
      }

      id = R.id.item_img_rv;
      RecyclerView itemImgRv = ViewBindings.findChildViewById(rootView, id);
      if (itemImgRv == null) {
        break missingId;
      }

      // The root serves as llAll, so the layout must not also expect an ll_all child to be looked
      // up. A root that is not a LinearLayout throws ClassCastException here.
      LinearLayout llAll = (LinearLayout) rootView;

      return new ItemGuideArticleCommentViewBinding((LinearLayout) rootView, guideCommentReplyRv,
          guideMenuCommentContent, guideMenuCommentDelete, guideMenuCommentItemImg,
          guideMenuCommentItemName, guideMenuCommentItemTimes, guideMenuCommentReply, itemImgRv,
          llAll);
    }
    // Reached only through a break, so id is always the one that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
