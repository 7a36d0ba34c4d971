/*
 * Binds item_guide_cmment_list, with the same views and the same lookup as
 * ItemGuideArticleCommentViewBinding: a LinearLayout root holding an avatar, name, time, content
 * and reply text views, a delete icon and two RecyclerViews. inflate builds the tree and hands its
 * root to bind, and bind can also be called alone on a view from this layout. Eight children must
 * be found by id. llAll is the root itself, so it is never looked up.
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

public final class ItemGuideCmmentListBinding implements ViewBinding {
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
   * Private, so instances exist only after bind has found every view.
   */
  private ItemGuideCmmentListBinding(@NonNull LinearLayout rootView,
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
  public static ItemGuideCmmentListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuideCmmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView keeps root as the LinearLayout rather than the
    // parent. A null parent with attachToParent true throws in addView.
    View root = inflater.inflate(R.layout.item_guide_cmment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuideCmmentListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Each lookup sets id first, so the first miss leaves its own id behind. If everything up to
    // guide_menu_comment_reply is found but item_img_rv is not, the message names item_img_rv.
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
      // A view with this id that is not a CircleImageView throws ClassCastException when assigned,
      // instead of reaching the break.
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

      // llAll is the root under a second name, so both fields point to one view. A root that is
      // not a LinearLayout throws ClassCastException.
      LinearLayout llAll = (LinearLayout) rootView;

      return new ItemGuideCmmentListBinding((LinearLayout) rootView, guideCommentReplyRv,
          guideMenuCommentContent, guideMenuCommentDelete, guideMenuCommentItemImg,
          guideMenuCommentItemName, guideMenuCommentItemTimes, guideMenuCommentReply, itemImgRv,
          llAll);
    }
    // Reached only through a break, so id is the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
