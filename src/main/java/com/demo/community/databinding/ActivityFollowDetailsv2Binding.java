/*
 * Gives typed, non-null references to the 25 named children of R.layout.activity_follow_detailsv2,
 * seven of them wrapped in nested bindings of their own. Callers use an inflate overload, which
 * inflates the layout and hands the root to bind, or call bind on a tree inflated elsewhere. bind
 * looks up every child by id in a fixed order, wrapping included layouts as it goes, and either
 * builds the instance through the private constructor or throws naming the first missing id.
 * Several ids match those in ActivityFollowDetailsTopViewBinding, but some field types differ
 * here, such as followHosName and topFollowPoints.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aliyun.vodplayerview.widget.AliyunVodPlayerView;
import com.demo.common.databinding.TitlebarBinding;
import com.demo.common.widget.StatusTextView;
import com.demo.community.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityFollowDetailsv2Binding implements ViewBinding {
  /**
   * Private and exposed through getRoot, whose return type is narrowed to LinearLayoutCompat to
   * match the cast in bind.
   */
  private final LinearLayoutCompat rootView;

  public final AppCompatTextView discusFollow;

  public final AppCompatImageView followActSplash;

  public final FrameLayout followContent;

  public final RecyclerView followDetailsRv;

  public final AppCompatTextView followHosName;

  public final ShapeableImageView followImg;

  /**
   * This field and the others typed as a binding (followLive, llCommentmodel, the three llTrans
   * fields and title) are nested bindings; their views are reached through them, not directly on
   * this class.
   */
  public final ItemFollowLinerDateBinding followLinerDate;

  public final FollowDetailLiveViewBinding followLive;

  public final AppCompatTextView followName;

  public final StatusTextView followTitle;

  public final ConstraintLayout followTopImg;

  public final StatusTextView followTranstitle;

  public final StatusTextView followYwgTitle;

  public final AppCompatImageView ivAct;

  public final CommunityBottomComentBinding llCommentmodel;

  public final FollowTranferArticalViewBinding llTransArtical;

  public final FollowTranferDocinfoViewBinding llTransDocinfo;

  public final FollowTranferLiveViewBinding llTransLive;

  public final LinearLayout llYwgTrans;

  public final LinearLayout llZhuanfanbg;

  public final AliyunVodPlayerView mAliyunVodPlayerView;

  public final SmartRefreshLayout refreshLayout;

  /**
   * Comes from com.demo.common.databinding, yet its root is found under this module's R.id.title.
   */
  public final TitlebarBinding title;

  public final AppCompatImageView topFollowPoints;

  public final AppCompatTextView tvDtDel;

  /**
   * Private, so only bind constructs it, and only after all 25 lookups and the seven nested binds
   * succeeded; no field can be null.
   */
  private ActivityFollowDetailsv2Binding(LinearLayoutCompat rootView,
      AppCompatTextView discusFollow, AppCompatImageView followActSplash, FrameLayout followContent,
      RecyclerView followDetailsRv, AppCompatTextView followHosName, ShapeableImageView followImg,
      ItemFollowLinerDateBinding followLinerDate, FollowDetailLiveViewBinding followLive,
      AppCompatTextView followName, StatusTextView followTitle, ConstraintLayout followTopImg,
      StatusTextView followTranstitle, StatusTextView followYwgTitle, AppCompatImageView ivAct,
      CommunityBottomComentBinding llCommentmodel, FollowTranferArticalViewBinding llTransArtical,
      FollowTranferDocinfoViewBinding llTransDocinfo, FollowTranferLiveViewBinding llTransLive,
      LinearLayout llYwgTrans, LinearLayout llZhuanfanbg, AliyunVodPlayerView mAliyunVodPlayerView,
      SmartRefreshLayout refreshLayout, TitlebarBinding title, AppCompatImageView topFollowPoints,
      AppCompatTextView tvDtDel) {
    this.rootView = rootView;
    this.discusFollow = discusFollow;
    this.followActSplash = followActSplash;
    this.followContent = followContent;
    this.followDetailsRv = followDetailsRv;
    this.followHosName = followHosName;
    this.followImg = followImg;
    this.followLinerDate = followLinerDate;
    this.followLive = followLive;
    this.followName = followName;
    this.followTitle = followTitle;
    this.followTopImg = followTopImg;
    this.followTranstitle = followTranstitle;
    this.followYwgTitle = followYwgTitle;
    this.ivAct = ivAct;
    this.llCommentmodel = llCommentmodel;
    this.llTransArtical = llTransArtical;
    this.llTransDocinfo = llTransDocinfo;
    this.llTransLive = llTransLive;
    this.llYwgTrans = llYwgTrans;
    this.llZhuanfanbg = llZhuanfanbg;
    this.mAliyunVodPlayerView = mAliyunVodPlayerView;
    this.refreshLayout = refreshLayout;
    this.title = title;
    this.topFollowPoints = topFollowPoints;
    this.tvDtDel = tvDtDel;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFollowDetailsv2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFollowDetailsv2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params for the root, but attach is false so the inflater returns the
    // layout root itself rather than parent. Attaching is done by hand below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_follow_detailsv2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFollowDetailsv2Binding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so a break leaves it on the first view that was not
    // found; with several missing, only the earliest in this order is reported. For example, if
    // follow_act_splash is absent, id is R.id.follow_act_splash and follow_content onward is never
    // searched. bind treats none of the 25 views as optional.
    missingId: {
      id = R.id.discus_follow;
      AppCompatTextView discusFollow = ViewBindings.findChildViewById(rootView, id);
      if (discusFollow == null) {
        break missingId;
      }

      id = R.id.follow_act_splash;
      AppCompatImageView followActSplash = ViewBindings.findChildViewById(rootView, id);
      if (followActSplash == null) {
        break missingId;
      }

      id = R.id.follow_content;
      FrameLayout followContent = ViewBindings.findChildViewById(rootView, id);
      if (followContent == null) {
        break missingId;
      }

      id = R.id.follow_details_rv;
      RecyclerView followDetailsRv = ViewBindings.findChildViewById(rootView, id);
      if (followDetailsRv == null) {
        break missingId;
      }

      id = R.id.follow_hos_name;
      AppCompatTextView followHosName = ViewBindings.findChildViewById(rootView, id);
      if (followHosName == null) {
        break missingId;
      }

      id = R.id.follow_img;
      ShapeableImageView followImg = ViewBindings.findChildViewById(rootView, id);
      if (followImg == null) {
        break missingId;
      }

      id = R.id.follow_liner_date;
      View followLinerDate = ViewBindings.findChildViewById(rootView, id);
      if (followLinerDate == null) {
        break missingId;
      }
      // Nested binds happen in the middle of the sequence, so the included layout is bound before
      // the ids after it are checked; a later failure discards it with everything else.
      ItemFollowLinerDateBinding binding_followLinerDate = ItemFollowLinerDateBinding.bind(followLinerDate);

      id = R.id.follow_live;
      View followLive = ViewBindings.findChildViewById(rootView, id);
      if (followLive == null) {
        break missingId;
      }
      // Same pattern as follow_liner_date: the found view is handed to the included layout's own
      // bind.
      FollowDetailLiveViewBinding binding_followLive = FollowDetailLiveViewBinding.bind(followLive);

      id = R.id.follow_name;
      AppCompatTextView followName = ViewBindings.findChildViewById(rootView, id);
      if (followName == null) {
        break missingId;
      }

      id = R.id.follow_title;
      StatusTextView followTitle = ViewBindings.findChildViewById(rootView, id);
      if (followTitle == null) {
        break missingId;
      }

      id = R.id.follow_top_img;
      ConstraintLayout followTopImg = ViewBindings.findChildViewById(rootView, id);
      if (followTopImg == null) {
        break missingId;
      }

      id = R.id.follow_transtitle;
      StatusTextView followTranstitle = ViewBindings.findChildViewById(rootView, id);
      if (followTranstitle == null) {
        break missingId;
      }

      id = R.id.follow_ywg_title;
      StatusTextView followYwgTitle = ViewBindings.findChildViewById(rootView, id);
      if (followYwgTitle == null) {
        break missingId;
      }

      id = R.id.iv_act;
      AppCompatImageView ivAct = ViewBindings.findChildViewById(rootView, id);
      if (ivAct == null) {
        break missingId;
      }

      id = R.id.ll_commentmodel;
      View llCommentmodel = ViewBindings.findChildViewById(rootView, id);
      if (llCommentmodel == null) {
        break missingId;
      }
      // ll_commentmodel and the three ll_trans ids below are included layouts, so each found view
      // is wrapped in its own binding class rather than stored as a plain view.
      CommunityBottomComentBinding binding_llCommentmodel = CommunityBottomComentBinding.bind(llCommentmodel);

      id = R.id.ll_trans_artical;
      View llTransArtical = ViewBindings.findChildViewById(rootView, id);
      if (llTransArtical == null) {
        break missingId;
      }
      FollowTranferArticalViewBinding binding_llTransArtical = FollowTranferArticalViewBinding.bind(llTransArtical);

      id = R.id.ll_trans_docinfo;
      View llTransDocinfo = ViewBindings.findChildViewById(rootView, id);
      if (llTransDocinfo == null) {
        break missingId;
      }
      FollowTranferDocinfoViewBinding binding_llTransDocinfo = FollowTranferDocinfoViewBinding.bind(llTransDocinfo);

      id = R.id.ll_trans_live;
      View llTransLive = ViewBindings.findChildViewById(rootView, id);
      if (llTransLive == null) {
        break missingId;
      }
      FollowTranferLiveViewBinding binding_llTransLive = FollowTranferLiveViewBinding.bind(llTransLive);

      id = R.id.ll_ywg_trans;
      LinearLayout llYwgTrans = ViewBindings.findChildViewById(rootView, id);
      if (llYwgTrans == null) {
        break missingId;
      }

      id = R.id.ll_zhuanfanbg;
      LinearLayout llZhuanfanbg = ViewBindings.findChildViewById(rootView, id);
      if (llZhuanfanbg == null) {
        break missingId;
      }

      // The id and the field share the name mAliyunVodPlayerView, unlike the snake_case ids around
      // it; renaming it in the layout means this R.id reference must change to match.
      id = R.id.mAliyunVodPlayerView;
      AliyunVodPlayerView mAliyunVodPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (mAliyunVodPlayerView == null) {
        break missingId;
      }

      // The id is refresh_Layout with a capital L while the field is refreshLayout; the lookup
      // uses the id exactly as declared.
      id = R.id.refresh_Layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      TitlebarBinding binding_title = TitlebarBinding.bind(title);

      id = R.id.top_follow_points;
      AppCompatImageView topFollowPoints = ViewBindings.findChildViewById(rootView, id);
      if (topFollowPoints == null) {
        break missingId;
      }

      id = R.id.tv_dt_del;
      AppCompatTextView tvDtDel = ViewBindings.findChildViewById(rootView, id);
      if (tvDtDel == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayoutCompat; it runs only after every lookup
      // passed, so a wrong root type surfaces as a ClassCastException rather than the missing-id
      // exception.
      return new ActivityFollowDetailsv2Binding((LinearLayoutCompat) rootView, discusFollow,
          followActSplash, followContent, followDetailsRv, followHosName, followImg,
          binding_followLinerDate, binding_followLive, followName, followTitle, followTopImg,
          followTranstitle, followYwgTitle, ivAct, binding_llCommentmodel, binding_llTransArtical,
          binding_llTransDocinfo, binding_llTransLive, llYwgTrans, llZhuanfanbg, mAliyunVodPlayerView,
          refreshLayout, binding_title, topFollowPoints, tvDtDel);
    }
    // Reached only by a break; getResourceName turns the stored numeric id into its name so the
    // message identifies the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
