/*
 * Binds the follow_transfer_alltype_view layout, whose root is a FrameLayout, to thirteen
 * children: plain views plus five included layouts exposed as their own bindings. inflate creates
 * the tree and calls bind. bind resolves every child in a fixed order, calling each nested
 * binding's bind as it goes, so one call validates the whole tree at once. Two of those nested
 * calls reach FollowTranferRvv2ViewBinding.bind and FollowTranferRvvideoViewBinding.bind, which
 * check their own children and cast their roots to LinearLayout. All content blocks are required,
 * so the layout must contain every block and not only the one being shown.
 */
package com.demo.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.demo.common.widget.StatusTextView;
import com.demo.community.R;

public final class FollowTransferAlltypeViewBinding implements ViewBinding {
  /**
   * Root is a FrameLayout here, unlike the nested layouts, which use LinearLayout roots; getRoot
   * returns this narrower type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView followActSplash;

  /**
   * Nested binding from ItemFollowLinerDateBinding.bind on the follow_liner_date child.
   */
  @NonNull
  public final ItemFollowLinerDateBinding followLinerDate;

  @NonNull
  public final StatusTextView followTextContent;

  @NonNull
  public final StatusTextView followYwgTitle;

  @NonNull
  public final LinearLayout llMaincon;

  /**
   * Result of FollowTranferArticalViewBinding.bind on the ll_trans_artical child.
   */
  @NonNull
  public final FollowTranferArticalViewBinding llTransArtical;

  /**
   * Result of FollowTranferRvv2ViewBinding.bind on the ll_trans_imgtxt child; that bind requires
   * eight children of its own and a LinearLayout root.
   */
  @NonNull
  public final FollowTranferRvv2ViewBinding llTransImgtxt;

  /**
   * Result of FollowTranferLiveViewBinding.bind on the ll_trans_live child.
   */
  @NonNull
  public final FollowTranferLiveViewBinding llTransLive;

  /**
   * Result of CsVideoBinding.bind on the ll_trans_video child.
   */
  @NonNull
  public final CsVideoBinding llTransVideo;

  /**
   * Result of FollowTranferRvvideoViewBinding.bind on the ll_trans_videolist child; that bind
   * needs a date row, a title and an item_follow_rv child under a LinearLayout root.
   */
  @NonNull
  public final FollowTranferRvvideoViewBinding llTransVideolist;

  @NonNull
  public final LinearLayout llYwgTrans;

  @NonNull
  public final FrameLayout transfertFrame;

  /**
   * Found by id tv_dt_del and typed as AppCompatTextView, so the view must be that class or a
   * subclass.
   */
  @NonNull
  public final AppCompatTextView tvDtDel;

  private FollowTransferAlltypeViewBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView followActSplash, @NonNull ItemFollowLinerDateBinding followLinerDate,
      @NonNull StatusTextView followTextContent, @NonNull StatusTextView followYwgTitle,
      @NonNull LinearLayout llMaincon, @NonNull FollowTranferArticalViewBinding llTransArtical,
      @NonNull FollowTranferRvv2ViewBinding llTransImgtxt,
      @NonNull FollowTranferLiveViewBinding llTransLive, @NonNull CsVideoBinding llTransVideo,
      @NonNull FollowTranferRvvideoViewBinding llTransVideolist,
      @NonNull LinearLayout llYwgTrans, @NonNull FrameLayout transfertFrame,
      @NonNull AppCompatTextView tvDtDel) {
    this.rootView = rootView;
    this.followActSplash = followActSplash;
    this.followLinerDate = followLinerDate;
    this.followTextContent = followTextContent;
    this.followYwgTitle = followYwgTitle;
    this.llMaincon = llMaincon;
    this.llTransArtical = llTransArtical;
    this.llTransImgtxt = llTransImgtxt;
    this.llTransLive = llTransLive;
    this.llTransVideo = llTransVideo;
    this.llTransVideolist = llTransVideolist;
    this.llYwgTrans = llYwgTrans;
    this.transfertFrame = transfertFrame;
    this.tvDtDel = tvDtDel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FollowTransferAlltypeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation is done unattached so parent only contributes layout parameters, and addView
   * attaches afterwards; passing attachToParent true requires a non-null parent.
   */
  @NonNull
  public static FollowTransferAlltypeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.follow_transfer_alltype_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FollowTransferAlltypeViewBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which names it in the exception.
    int id;
    // Order: follow_act_splash, follow_liner_date, follow_text_content, follow_ywg_title,
    // ll_maincon, ll_trans_artical, ll_trans_imgtxt, ll_trans_live, ll_trans_video,
    // ll_trans_videolist, ll_ywg_trans, transfert_frame, tv_dt_del. The first absent id wins. For
    // example, if ll_trans_live and tv_dt_del are both missing, the message names only
    // ll_trans_live.
    missingId: {
      id = R.id.follow_act_splash;
      AppCompatImageView followActSplash = ViewBindings.findChildViewById(rootView, id);
      if (followActSplash == null) {
        break missingId;
      }

      id = R.id.follow_liner_date;
      View followLinerDate = ViewBindings.findChildViewById(rootView, id);
      if (followLinerDate == null) {
        break missingId;
      }
      ItemFollowLinerDateBinding binding__followLinerDate = ItemFollowLinerDateBinding.bind(followLinerDate);

      id = R.id.follow_text_content;
      StatusTextView followTextContent = ViewBindings.findChildViewById(rootView, id);
      if (followTextContent == null) {
        break missingId;
      }

      id = R.id.follow_ywg_title;
      StatusTextView followYwgTitle = ViewBindings.findChildViewById(rootView, id);
      if (followYwgTitle == null) {
        break missingId;
      }

      id = R.id.ll_maincon;
      LinearLayout llMaincon = ViewBindings.findChildViewById(rootView, id);
      if (llMaincon == null) {
        break missingId;
      }

      id = R.id.ll_trans_artical;
      View llTransArtical = ViewBindings.findChildViewById(rootView, id);
      if (llTransArtical == null) {
        break missingId;
      }
      FollowTranferArticalViewBinding binding__llTransArtical = FollowTranferArticalViewBinding.bind(llTransArtical);

      id = R.id.ll_trans_imgtxt;
      View llTransImgtxt = ViewBindings.findChildViewById(rootView, id);
      if (llTransImgtxt == null) {
        break missingId;
      }
      // A failure here can come from inside the nested bind: with ll_trans_imgtxt present but its
      // item_tvcount child missing, FollowTranferRvv2ViewBinding.bind throws naming item_tvcount,
      // and ll_trans_live and later ids are never checked.
      FollowTranferRvv2ViewBinding binding__llTransImgtxt = FollowTranferRvv2ViewBinding.bind(llTransImgtxt);

      id = R.id.ll_trans_live;
      View llTransLive = ViewBindings.findChildViewById(rootView, id);
      if (llTransLive == null) {
        break missingId;
      }
      FollowTranferLiveViewBinding binding__llTransLive = FollowTranferLiveViewBinding.bind(llTransLive);

      id = R.id.ll_trans_video;
      View llTransVideo = ViewBindings.findChildViewById(rootView, id);
      if (llTransVideo == null) {
        break missingId;
      }
      CsVideoBinding binding__llTransVideo = CsVideoBinding.bind(llTransVideo);

      id = R.id.ll_trans_videolist;
      View llTransVideolist = ViewBindings.findChildViewById(rootView, id);
      if (llTransVideolist == null) {
        break missingId;
      }
      // As with ll_trans_imgtxt, the nested bind casts ll_trans_videolist to LinearLayout, so a
      // view of another type with this id throws ClassCastException here.
      FollowTranferRvvideoViewBinding binding__llTransVideolist = FollowTranferRvvideoViewBinding.bind(llTransVideolist);

      id = R.id.ll_ywg_trans;
      LinearLayout llYwgTrans = ViewBindings.findChildViewById(rootView, id);
      if (llYwgTrans == null) {
        break missingId;
      }

      id = R.id.transfert_frame;
      FrameLayout transfertFrame = ViewBindings.findChildViewById(rootView, id);
      if (transfertFrame == null) {
        break missingId;
      }

      id = R.id.tv_dt_del;
      AppCompatTextView tvDtDel = ViewBindings.findChildViewById(rootView, id);
      if (tvDtDel == null) {
        break missingId;
      }

      // The FrameLayout cast happens last, after every child and nested binding has been resolved,
      // so a wrong root type is reported only for an otherwise complete tree.
      return new FollowTransferAlltypeViewBinding((FrameLayout) rootView, followActSplash,
          binding__followLinerDate, followTextContent, followYwgTitle, llMaincon,
          binding__llTransArtical, binding__llTransImgtxt, binding__llTransLive,
          binding__llTransVideo, binding__llTransVideolist, llYwgTrans, transfertFrame, tvDtDel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
