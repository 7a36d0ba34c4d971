/*
 * Holds typed references to every view of the article-details layout, so callers reach them as
 * fields instead of repeating id lookups. The inflate overloads build the view tree from
 * R.layout.activity_guide_article_details and hand its root to bind, which is the only place an
 * instance is created. bind resolves each required id beneath the root in a fixed order and wraps
 * the included title bar in its own TitlebarBinding. It then either returns a fully populated
 * binding or throws, naming the first id it could not find. All references are final and set once
 * at construction, so a binding always reflects the tree it was built from.
 */
package com.demo.guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.demo.common.databinding.TitlebarBinding;
import com.demo.guide.R;
import com.demo.guide.view.GuideNestedWebView;
import com.google.android.material.imageview.ShapeableImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Implements ViewBinding so generic code can get the root through getRoot. The class is final and
 * its constructor private, so instances come only from bind or the inflate overloads that call it.
 */
public final class ActivityGuideArticleDetailsBinding implements ViewBinding {
  /**
   * Root of the bound tree, private and exposed only through getRoot. bind casts the given root to
   * ConstraintLayout, so a layout with a different root class fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is final and non-null once bind returns, so callers can use them without
   * null checks but cannot swap in other views.
   */
  @NonNull
  public final AppCompatTextView commentNum;

  @NonNull
  public final AppCompatImageView floatArrow;

  /**
   * floatLayout, floatTalkLayout and guideArticleAuthorConsLayout are ConstraintLayouts like the
   * root, but each is a separate view found by id below it, never the root itself.
   */
  @NonNull
  public final ConstraintLayout floatLayout;

  @NonNull
  public final AppCompatImageView floatPlay;

  @NonNull
  public final AppCompatImageView floatTalk;

  @NonNull
  public final ConstraintLayout floatTalkLayout;

  @NonNull
  public final AppCompatTextView floatText;

  @NonNull
  public final ConstraintLayout guideArticleAuthorConsLayout;

  @NonNull
  public final AppCompatTextView guideArticleAuthorDate;

  /**
   * Typed as Material's ShapeableImageView, so the view at this id must be that class or a
   * subclass for bind to succeed.
   */
  @NonNull
  public final ShapeableImageView guideArticleAuthorImg;

  @NonNull
  public final LinearLayout guideArticleAuthorLiner;

  @NonNull
  public final AppCompatTextView guideArticleAuthorName;

  @NonNull
  public final AppCompatTextView guideArticleAuthorType;

  @NonNull
  public final LinearLayout guideArticleBrief;

  @NonNull
  public final AppCompatTextView guideArticleCollect;

  /**
   * One of several RecyclerViews held here, along with guideArticleFlexRv, guideArticleRv,
   * guideArticleVideoRv and rvArticalVideo. This binding only locates them and sets no adapter or
   * layout manager on any of them.
   */
  @NonNull
  public final RecyclerView guideArticleCommentRv;

  @NonNull
  public final AppCompatTextView guideArticleDown;

  @NonNull
  public final AppCompatTextView guideArticleEnglishDate;

  @NonNull
  public final AppCompatTextView guideArticleEnglishFrom;

  @NonNull
  public final AppCompatTextView guideArticleEnglishName;

  @NonNull
  public final AppCompatTextView guideArticleEnglishTitle;

  @NonNull
  public final LinearLayout guideArticleFastread;

  @NonNull
  public final RecyclerView guideArticleFlexRv;

  /**
   * Held independently of guideArticleWeb; the binding records no parent-child link between the
   * two.
   */
  @NonNull
  public final FrameLayout guideArticleFrameWeb;

  @NonNull
  public final AppCompatTextView guideArticleLike;

  @NonNull
  public final AppCompatTextView guideArticleOriginal;

  @NonNull
  public final RecyclerView guideArticleRv;

  @NonNull
  public final AppCompatTextView guideArticleTitle;

  @NonNull
  public final AppCompatTextView guideArticleTotalComment;

  @NonNull
  public final AppCompatTextView guideArticleTvBrief;

  @NonNull
  public final RecyclerView guideArticleVideoRv;

  @NonNull
  public final AppCompatTextView guideArticleWatch;

  /**
   * Typed as the module's own GuideNestedWebView, so bind throws ClassCastException if a different
   * view class sits under guide_article_web.
   */
  @NonNull
  public final GuideNestedWebView guideArticleWeb;

  @NonNull
  public final AppCompatImageView guideArticleWebFull;

  @NonNull
  public final LinearLayout guideBottom;

  @NonNull
  public final LinearLayout guideCommentDialog;

  @NonNull
  public final FrameLayout guideMsg;

  @NonNull
  public final AppCompatImageView ivYwgQues;

  @NonNull
  public final LinearLayout llYwgPoint;

  @NonNull
  public final NestedScrollView nested;

  /**
   * Only the reference is stored; this binding sets no listeners or options on the refresh layout.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvArticalVideo;

  /**
   * Unlike the other fields, this is a nested binding rather than a view. bind finds the view with
   * id title and wraps it with TitlebarBinding.bind, so the title bar's own children are reached
   * through this object.
   */
  @NonNull
  public final TitlebarBinding title;

  @NonNull
  public final AppCompatTextView tvBtnRead;

  @NonNull
  public final AppCompatTextView tvGuideDetailCollect;

  @NonNull
  public final AppCompatTextView tvGuideDetailComment;

  @NonNull
  public final AppCompatTextView tvMore;

  @NonNull
  public final AppCompatTextView tvYwgPoint;

  @NonNull
  public final AppCompatTextView videoMenuCommentEdittextF;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument arrives null. Each
   * parameter goes into the same-named final field, and the argument order bind uses must match
   * this parameter list exactly.
   */
  private ActivityGuideArticleDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView commentNum, @NonNull AppCompatImageView floatArrow,
      @NonNull ConstraintLayout floatLayout, @NonNull AppCompatImageView floatPlay,
      @NonNull AppCompatImageView floatTalk, @NonNull ConstraintLayout floatTalkLayout,
      @NonNull AppCompatTextView floatText,
      @NonNull ConstraintLayout guideArticleAuthorConsLayout,
      @NonNull AppCompatTextView guideArticleAuthorDate,
      @NonNull ShapeableImageView guideArticleAuthorImg,
      @NonNull LinearLayout guideArticleAuthorLiner,
      @NonNull AppCompatTextView guideArticleAuthorName,
      @NonNull AppCompatTextView guideArticleAuthorType, @NonNull LinearLayout guideArticleBrief,
      @NonNull AppCompatTextView guideArticleCollect,
      @NonNull RecyclerView guideArticleCommentRv, @NonNull AppCompatTextView guideArticleDown,
      @NonNull AppCompatTextView guideArticleEnglishDate,
      @NonNull AppCompatTextView guideArticleEnglishFrom,
      @NonNull AppCompatTextView guideArticleEnglishName,
      @NonNull AppCompatTextView guideArticleEnglishTitle,
      @NonNull LinearLayout guideArticleFastread, @NonNull RecyclerView guideArticleFlexRv,
      @NonNull FrameLayout guideArticleFrameWeb, @NonNull AppCompatTextView guideArticleLike,
      @NonNull AppCompatTextView guideArticleOriginal, @NonNull RecyclerView guideArticleRv,
      @NonNull AppCompatTextView guideArticleTitle,
      @NonNull AppCompatTextView guideArticleTotalComment,
      @NonNull AppCompatTextView guideArticleTvBrief,
      @NonNull RecyclerView guideArticleVideoRv, @NonNull AppCompatTextView guideArticleWatch,
      @NonNull GuideNestedWebView guideArticleWeb,
      @NonNull AppCompatImageView guideArticleWebFull, @NonNull LinearLayout guideBottom,
      @NonNull LinearLayout guideCommentDialog, @NonNull FrameLayout guideMsg,
      @NonNull AppCompatImageView ivYwgQues, @NonNull LinearLayout llYwgPoint,
      @NonNull NestedScrollView nested, @NonNull SmartRefreshLayout refresh,
      @NonNull RecyclerView rvArticalVideo, @NonNull TitlebarBinding title,
      @NonNull AppCompatTextView tvBtnRead, @NonNull AppCompatTextView tvGuideDetailCollect,
      @NonNull AppCompatTextView tvGuideDetailComment, @NonNull AppCompatTextView tvMore,
      @NonNull AppCompatTextView tvYwgPoint,
      @NonNull AppCompatTextView videoMenuCommentEdittextF) {
    // Plain assignments with no checks of their own; the constructor relies entirely on bind's
    // null tests.
    this.rootView = rootView;
    this.commentNum = commentNum;
    this.floatArrow = floatArrow;
    this.floatLayout = floatLayout;
    this.floatPlay = floatPlay;
    this.floatTalk = floatTalk;
    this.floatTalkLayout = floatTalkLayout;
    this.floatText = floatText;
    this.guideArticleAuthorConsLayout = guideArticleAuthorConsLayout;
    this.guideArticleAuthorDate = guideArticleAuthorDate;
    this.guideArticleAuthorImg = guideArticleAuthorImg;
    this.guideArticleAuthorLiner = guideArticleAuthorLiner;
    this.guideArticleAuthorName = guideArticleAuthorName;
    this.guideArticleAuthorType = guideArticleAuthorType;
    this.guideArticleBrief = guideArticleBrief;
    this.guideArticleCollect = guideArticleCollect;
    this.guideArticleCommentRv = guideArticleCommentRv;
    this.guideArticleDown = guideArticleDown;
    this.guideArticleEnglishDate = guideArticleEnglishDate;
    this.guideArticleEnglishFrom = guideArticleEnglishFrom;
    this.guideArticleEnglishName = guideArticleEnglishName;
    this.guideArticleEnglishTitle = guideArticleEnglishTitle;
    this.guideArticleFastread = guideArticleFastread;
    this.guideArticleFlexRv = guideArticleFlexRv;
    this.guideArticleFrameWeb = guideArticleFrameWeb;
    this.guideArticleLike = guideArticleLike;
    this.guideArticleOriginal = guideArticleOriginal;
    this.guideArticleRv = guideArticleRv;
    this.guideArticleTitle = guideArticleTitle;
    this.guideArticleTotalComment = guideArticleTotalComment;
    this.guideArticleTvBrief = guideArticleTvBrief;
    this.guideArticleVideoRv = guideArticleVideoRv;
    this.guideArticleWatch = guideArticleWatch;
    this.guideArticleWeb = guideArticleWeb;
    this.guideArticleWebFull = guideArticleWebFull;
    this.guideBottom = guideBottom;
    this.guideCommentDialog = guideCommentDialog;
    this.guideMsg = guideMsg;
    this.ivYwgQues = ivYwgQues;
    this.llYwgPoint = llYwgPoint;
    this.nested = nested;
    this.refresh = refresh;
    this.rvArticalVideo = rvArticalVideo;
    this.title = title;
    this.tvBtnRead = tvBtnRead;
    this.tvGuideDetailCollect = tvGuideDetailCollect;
    this.tvGuideDetailComment = tvGuideDetailComment;
    this.tvMore = tvMore;
    this.tvYwgPoint = tvYwgPoint;
    this.videoMenuCommentEdittextF = videoMenuCommentEdittextF;
  }

  /**
   * Returns the same ConstraintLayout that was handed to bind, the top of the inflated tree;
   * repeated calls return that one object.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no parent to produce layout
   * params. The caller must add the returned root to a hierarchy itself.
   */
  @NonNull
  public static ActivityGuideArticleDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because it is dereferenced to add the
   * root.
   */
  @NonNull
  public static ActivityGuideArticleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to the inflater is always false, so the call returns the layout's own
    // root rather than parent. parent is still passed so the inflater can generate layout params
    // for the root.
    View root = inflater.inflate(R.layout.activity_guide_article_details, parent, false);
    // Attaching happens by hand after inflation and before binding, so if bind then throws, the
    // root has already been added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs on the freshly inflated root, so a missing required id surfaces as the
    // exception thrown by bind.
    return bind(root);
  }

  /**
   * Binds an existing tree, whether inflated here or elsewhere. rootView must be a
   * ConstraintLayout that contains every required id, or an exception is thrown.
   */
  @NonNull
  public static ActivityGuideArticleDetailsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the search.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the error code
    // below, with id still holding the id being searched for. The block never finishes normally,
    // because its last statement returns.
    missingId: {
      // id is assigned before each lookup, not after, so that on a break it names the view that
      // was missing rather than the last one found.
      id = R.id.comment_num;
      // findChildViewById searches the descendants of rootView, not rootView itself, and its
      // result is cast to the declared local type. A view under this id with an incompatible class
      // raises ClassCastException here instead of giving null.
      AppCompatTextView commentNum = ViewBindings.findChildViewById(rootView, id);
      // Example: if the layout lacks comment_num, this first check leaves the block at once, and
      // the message names comment_num even when later views are also absent.
      if (commentNum == null) {
        break missingId;
      }

      id = R.id.float_arrow;
      AppCompatImageView floatArrow = ViewBindings.findChildViewById(rootView, id);
      if (floatArrow == null) {
        break missingId;
      }

      id = R.id.float_layout;
      ConstraintLayout floatLayout = ViewBindings.findChildViewById(rootView, id);
      if (floatLayout == null) {
        break missingId;
      }

      id = R.id.float_play;
      AppCompatImageView floatPlay = ViewBindings.findChildViewById(rootView, id);
      if (floatPlay == null) {
        break missingId;
      }

      id = R.id.float_talk;
      AppCompatImageView floatTalk = ViewBindings.findChildViewById(rootView, id);
      if (floatTalk == null) {
        break missingId;
      }

      id = R.id.float_talk_layout;
      ConstraintLayout floatTalkLayout = ViewBindings.findChildViewById(rootView, id);
      if (floatTalkLayout == null) {
        break missingId;
      }

      id = R.id.float_text;
      AppCompatTextView floatText = ViewBindings.findChildViewById(rootView, id);
      if (floatText == null) {
        break missingId;
      }

      id = R.id.guide_article_author_cons_layout;
      ConstraintLayout guideArticleAuthorConsLayout = ViewBindings.findChildViewById(rootView, id);
      if (guideArticleAuthorConsLayout == null) {
        break missingId;
      }

      id = R.id.guide_article_author_date;
      AppCompatTextView guideArticleAuthorDate = ViewBindings.findChildViewById(rootView, id);
      if (guideArticleAuthorDate == null) {
        break missingId;
      }

      id = R.id.guide_article_author_img;
      ShapeableImageView guideArticleAuthorImg = ViewBindings.findChildViewById(rootView, id);
      if (guideArticleAuthorImg == null) {
        break missingId;
      }

      id = R.id.guide_article_author_liner;
      LinearLayout guideArticleAuthorLiner = ViewBindings.findChildViewById(rootView, id);
      if (guideArticleAuthorLiner == null) {
        break missingId;
      }

      id = R.id.guide_article_author_name;
      AppCompatTextView guideArticleAuthorName = ViewBindings.findChildViewById(rootView, id);
      if (guideArticleAuthorName == null) {
        break missingId;
      }

      id = R.id.guide_article_author_type;
      AppCompatTextView guideArticleAuthorType = ViewBindings.findChildViewById(rootView, id);
      if (guideArticleAuthorType == null) {
        break missingId;
      }

      id = R.id.guide_article_brief;
      LinearLayout guideArticleBrief = ViewBindings.findChildViewById(rootView, id);
      if (guideArticleBrief == null) {
        break missingId;
      }

      id = R.id.guide_article_collect;
      AppCompatTextView guideArticleCollect = ViewBindings.findChildViewById(rootView, id);
      if (guideArticleCollect == null) {
        break missingId;
      }

      id = R.id.guide_article_comment_rv;
      RecyclerView guideArticleCommentRv = ViewBindings.findChildViewById(rootView, id);
      if (guideArticleCommentRv == null) {
        break missingId;
      }

      id = R.id.guide_article_down;
      AppCompatTextView guideArticleDown = ViewBindings.findChildViewById(rootView, id);
      if (guideArticleDown == null) {
        break missingId;
      }

      id = R.id.guide_article_english_date;
      AppCompatTextView guideArticleEnglishDate = ViewBindings.findChildViewById(rootView, id);
      if (guideArticleEnglishDate == null) {
        break missingId;
      }

      id = R.id.guide_article_english_from;
      AppCompatTextView guideArticleEnglishFrom = ViewBindings.findChildViewById(rootView, id);
      if (guideArticleEnglishFrom == null) {
        break missingId;
      }

      id = R.id.guide_article_english_name;
      AppCompatTextView guideArticleEnglishName = ViewBindings.findChildViewById(rootView, id);
      if (guideArticleEnglishName == null) {
        break missingId;
      }

      id = R.id.guide_article_english_title;
      AppCompatTextView guideArticleEnglishTitle = ViewBindings.findChildViewById(rootView, id);
      if (guideArticleEnglishTitle == null) {
        break missingId;
      }

      id = R.id.guide_article_fastread;
      LinearLayout guideArticleFastread = ViewBindings.findChildViewById(rootView, id);
      if (guideArticleFastread == null) {
        break missingId;
      }

      id = R.id.guide_article_flex_rv;
      RecyclerView guideArticleFlexRv = ViewBindings.findChildViewById(rootView, id);
      if (guideArticleFlexRv == null) {
        break missingId;
      }

      id = R.id.guide_article_frame_web;
      FrameLayout guideArticleFrameWeb = ViewBindings.findChildViewById(rootView, id);
      if (guideArticleFrameWeb == null) {
        break missingId;
      }

      id = R.id.guide_article_like;
      AppCompatTextView guideArticleLike = ViewBindings.findChildViewById(rootView, id);
      if (guideArticleLike == null) {
        break missingId;
      }

      id = R.id.guide_article_original;
      AppCompatTextView guideArticleOriginal = ViewBindings.findChildViewById(rootView, id);
      if (guideArticleOriginal == null) {
        break missingId;
      }

      id = R.id.guide_article_rv;
      RecyclerView guideArticleRv = ViewBindings.findChildViewById(rootView, id);
      if (guideArticleRv == null) {
        break missingId;
      }

      id = R.id.guide_article_title;
      AppCompatTextView guideArticleTitle = ViewBindings.findChildViewById(rootView, id);
      if (guideArticleTitle == null) {
        break missingId;
      }

      id = R.id.guide_article_total_comment;
      AppCompatTextView guideArticleTotalComment = ViewBindings.findChildViewById(rootView, id);
      if (guideArticleTotalComment == null) {
        break missingId;
      }

      id = R.id.guide_article_tv_brief;
      AppCompatTextView guideArticleTvBrief = ViewBindings.findChildViewById(rootView, id);
      if (guideArticleTvBrief == null) {
        break missingId;
      }

      id = R.id.guide_article_video_rv;
      RecyclerView guideArticleVideoRv = ViewBindings.findChildViewById(rootView, id);
      if (guideArticleVideoRv == null) {
        break missingId;
      }

      id = R.id.guide_article_watch;
      AppCompatTextView guideArticleWatch = ViewBindings.findChildViewById(rootView, id);
      if (guideArticleWatch == null) {
        break missingId;
      }

      id = R.id.guide_article_web;
      GuideNestedWebView guideArticleWeb = ViewBindings.findChildViewById(rootView, id);
      if (guideArticleWeb == null) {
        break missingId;
      }

      id = R.id.guide_article_web_full;
      AppCompatImageView guideArticleWebFull = ViewBindings.findChildViewById(rootView, id);
      if (guideArticleWebFull == null) {
        break missingId;
      }

      id = R.id.guide_bottom;
      LinearLayout guideBottom = ViewBindings.findChildViewById(rootView, id);
      if (guideBottom == null) {
        break missingId;
      }

      id = R.id.guide_comment_dialog;
      LinearLayout guideCommentDialog = ViewBindings.findChildViewById(rootView, id);
      if (guideCommentDialog == null) {
        break missingId;
      }

      // Lookups follow the alphabetical order of the field names. When several views are missing,
      // only the earliest in this order is reported; for example, a missing guide_msg is reported
      // before a missing tv_more.
      id = R.id.guide_msg;
      FrameLayout guideMsg = ViewBindings.findChildViewById(rootView, id);
      if (guideMsg == null) {
        break missingId;
      }

      id = R.id.iv_ywg_ques;
      AppCompatImageView ivYwgQues = ViewBindings.findChildViewById(rootView, id);
      if (ivYwgQues == null) {
        break missingId;
      }

      id = R.id.ll_ywg_point;
      LinearLayout llYwgPoint = ViewBindings.findChildViewById(rootView, id);
      if (llYwgPoint == null) {
        break missingId;
      }

      id = R.id.nested;
      NestedScrollView nested = ViewBindings.findChildViewById(rootView, id);
      if (nested == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rv_artical_video;
      RecyclerView rvArticalVideo = ViewBindings.findChildViewById(rootView, id);
      if (rvArticalVideo == null) {
        break missingId;
      }

      // The title bar is fetched as a plain View because only its presence is checked here before
      // it is handed to TitlebarBinding.bind.
      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // This nested bind runs in the middle of the chain, so any exception it throws propagates at
      // once, before the lookups that follow, such as tv_btn_read, are tried.
      TitlebarBinding binding_title = TitlebarBinding.bind(title);

      id = R.id.tv_btn_read;
      AppCompatTextView tvBtnRead = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnRead == null) {
        break missingId;
      }

      id = R.id.tv_guide_detail_collect;
      AppCompatTextView tvGuideDetailCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideDetailCollect == null) {
        break missingId;
      }

      id = R.id.tv_guide_detail_comment;
      AppCompatTextView tvGuideDetailComment = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideDetailComment == null) {
        break missingId;
      }

      id = R.id.tv_more;
      AppCompatTextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_ywg_point;
      AppCompatTextView tvYwgPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvYwgPoint == null) {
        break missingId;
      }

      // This is the last required view. Once it is found, every local is non-null and the
      // missing-id path below can no longer be reached.
      id = R.id.video_menu_comment_edittext_f;
      AppCompatTextView videoMenuCommentEdittextF = ViewBindings.findChildViewById(rootView, id);
      if (videoMenuCommentEdittextF == null) {
        break missingId;
      }

      // The cast to ConstraintLayout is checked only at runtime: a root of another class throws
      // ClassCastException here, after all child lookups have already succeeded. The argument
      // order must stay in step with the constructor's parameter list.
      return new ActivityGuideArticleDetailsBinding((ConstraintLayout) rootView, commentNum,
          floatArrow, floatLayout, floatPlay, floatTalk, floatTalkLayout, floatText,
          guideArticleAuthorConsLayout, guideArticleAuthorDate, guideArticleAuthorImg,
          guideArticleAuthorLiner, guideArticleAuthorName, guideArticleAuthorType, guideArticleBrief,
          guideArticleCollect, guideArticleCommentRv, guideArticleDown, guideArticleEnglishDate,
          guideArticleEnglishFrom, guideArticleEnglishName, guideArticleEnglishTitle,
          guideArticleFastread, guideArticleFlexRv, guideArticleFrameWeb, guideArticleLike,
          guideArticleOriginal, guideArticleRv, guideArticleTitle, guideArticleTotalComment,
          guideArticleTvBrief, guideArticleVideoRv, guideArticleWatch, guideArticleWeb,
          guideArticleWebFull, guideBottom, guideCommentDialog, guideMsg, ivYwgQues, llYwgPoint,
          nested, refresh, rvArticalVideo, binding_title, tvBtnRead, tvGuideDetailCollect,
          tvGuideDetailComment, tvMore, tvYwgPoint, videoMenuCommentEdittextF);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, so the message ends in something like id/float_play rather than a
    // raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object; the
    // message joins the fixed prefix with that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
