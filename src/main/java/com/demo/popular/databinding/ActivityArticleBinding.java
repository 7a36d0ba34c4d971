/*
 * Binds the article screen's layout to typed fields. inflate builds the view tree from
 * R.layout.activity_article and hands its root to bind. bind looks up each required child by id
 * and builds the binding only when all of them are present. The binding only holds references:
 * callers read the public fields to fill in the web content, the author details, the
 * like/collect/share buttons and the comment and recommendation lists. The root must be a
 * LinearLayout, and a missing id ends the binding with an exception that names that id.
 */
package com.demo.popular.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.demo.popular.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.telvoto.baselibrary.widget.EmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityArticleBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot. In this layout it is a different view from llAll,
   * which is found by id as a child.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every field below is final and non-null once the constructor has run, because bind calls the
   * constructor only after all lookups have succeeded.
   */
  @NonNull
  public final WebView articleContent;

  @NonNull
  public final TextView articleExpertName;

  @NonNull
  public final TextView articleExpertRank;

  @NonNull
  public final TextView articleHosName;

  @NonNull
  public final TextView articleTitle;

  @NonNull
  public final ImageView btnCollect;

  @NonNull
  public final LinearLayout btnGood;

  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final EmptyView commentEmptyView;

  @NonNull
  public final TextView commentTvCount;

  @NonNull
  public final LinearLayout dialogCommentEdit;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final ShapeableImageView imgWriterHead;

  @NonNull
  public final ImageView ivGood;

  @NonNull
  public final TextView ivGoodTvCount;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvComment;

  @NonNull
  public final RecyclerView rvRecommend;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final View viewCommentLine;

  @NonNull
  public final View viewTitle;

  @NonNull
  public final View viewTitleBar;

  /**
   * Private, so bind is the only way to build a binding, and it passes only views it has already
   * checked for null.
   */
  private ActivityArticleBinding(@NonNull LinearLayout rootView, @NonNull WebView articleContent,
      @NonNull TextView articleExpertName, @NonNull TextView articleExpertRank,
      @NonNull TextView articleHosName, @NonNull TextView articleTitle,
      @NonNull ImageView btnCollect, @NonNull LinearLayout btnGood, @NonNull ImageView btnShare,
      @NonNull EmptyView commentEmptyView, @NonNull TextView commentTvCount,
      @NonNull LinearLayout dialogCommentEdit, @NonNull ImageView icBack,
      @NonNull ShapeableImageView imgWriterHead, @NonNull ImageView ivGood,
      @NonNull TextView ivGoodTvCount, @NonNull LinearLayout llAll,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvComment,
      @NonNull RecyclerView rvRecommend, @NonNull TextView tvCommentCount,
      @NonNull View viewCommentLine, @NonNull View viewTitle, @NonNull View viewTitleBar) {
    this.rootView = rootView;
    this.articleContent = articleContent;
    this.articleExpertName = articleExpertName;
    this.articleExpertRank = articleExpertRank;
    this.articleHosName = articleHosName;
    this.articleTitle = articleTitle;
    this.btnCollect = btnCollect;
    this.btnGood = btnGood;
    this.btnShare = btnShare;
    this.commentEmptyView = commentEmptyView;
    this.commentTvCount = commentTvCount;
    this.dialogCommentEdit = dialogCommentEdit;
    this.icBack = icBack;
    this.imgWriterHead = imgWriterHead;
    this.ivGood = ivGood;
    this.ivGoodTvCount = ivGoodTvCount;
    this.llAll = llAll;
    this.refreshLayout = refreshLayout;
    this.rvComment = rvComment;
    this.rvRecommend = rvRecommend;
    this.tvCommentCount = tvCommentCount;
    this.viewCommentLine = viewCommentLine;
    this.viewTitle = viewTitle;
    this.viewTitleBar = viewTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root itself, for example
    // by passing getRoot() to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false lets the inflater build layout params from parent
    // but leaves the adding to the next step, so the view is added at most once.
    View root = inflater.inflate(R.layout.activity_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end in bind, so inflated views and views supplied by callers get the same
    // checks.
    return bind(root);
  }

  /**
   * Also usable on a view inflated elsewhere, as long as that view contains every id looked up
   * below.
   */
  @NonNull
  public static ActivityArticleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each break jumps past the return to the error code after the block. Lookups run in field
    // order, so if both article_title and btn_share are absent the error names article_title.
    missingId: {
      id = R.id.article_content;
      // The result is cast to the declared type on assignment, so a view with this id but another
      // class throws ClassCastException instead of taking the missing-id path.
      WebView articleContent = ViewBindings.findChildViewById(rootView, id);
      if (articleContent == null) {
        break missingId;
      }

      id = R.id.article_expert_name;
      TextView articleExpertName = ViewBindings.findChildViewById(rootView, id);
      if (articleExpertName == null) {
        break missingId;
      }

      id = R.id.article_expert_rank;
      TextView articleExpertRank = ViewBindings.findChildViewById(rootView, id);
      if (articleExpertRank == null) {
        break missingId;
      }

      id = R.id.article_hos_name;
      TextView articleHosName = ViewBindings.findChildViewById(rootView, id);
      if (articleHosName == null) {
        break missingId;
      }

      id = R.id.article_title;
      TextView articleTitle = ViewBindings.findChildViewById(rootView, id);
      if (articleTitle == null) {
        break missingId;
      }

      id = R.id.btn_collect;
      ImageView btnCollect = ViewBindings.findChildViewById(rootView, id);
      if (btnCollect == null) {
        break missingId;
      }

      id = R.id.btn_good;
      LinearLayout btnGood = ViewBindings.findChildViewById(rootView, id);
      if (btnGood == null) {
        break missingId;
      }

      id = R.id.btn_share;
      ImageView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.comment_empty_view;
      EmptyView commentEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (commentEmptyView == null) {
        break missingId;
      }

      id = R.id.comment_tv_count;
      TextView commentTvCount = ViewBindings.findChildViewById(rootView, id);
      if (commentTvCount == null) {
        break missingId;
      }

      id = R.id.dialog_comment_edit;
      LinearLayout dialogCommentEdit = ViewBindings.findChildViewById(rootView, id);
      if (dialogCommentEdit == null) {
        break missingId;
      }

      id = R.id.ic_back;
      ImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.img_writer_head;
      ShapeableImageView imgWriterHead = ViewBindings.findChildViewById(rootView, id);
      if (imgWriterHead == null) {
        break missingId;
      }

      id = R.id.iv_good;
      ImageView ivGood = ViewBindings.findChildViewById(rootView, id);
      if (ivGood == null) {
        break missingId;
      }

      id = R.id.iv_good_tv_count;
      TextView ivGoodTvCount = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodTvCount == null) {
        break missingId;
      }

      id = R.id.ll_all;
      LinearLayout llAll = ViewBindings.findChildViewById(rootView, id);
      if (llAll == null) {
        break missingId;
      }

      id = R.id.refresh_Layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_comment;
      RecyclerView rvComment = ViewBindings.findChildViewById(rootView, id);
      if (rvComment == null) {
        break missingId;
      }

      id = R.id.rv_recommend;
      RecyclerView rvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommend == null) {
        break missingId;
      }

      id = R.id.tv_comment_count;
      TextView tvCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.view_comment_line;
      View viewCommentLine = ViewBindings.findChildViewById(rootView, id);
      if (viewCommentLine == null) {
        break missingId;
      }

      id = R.id.view_title;
      View viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      id = R.id.view_title_bar;
      View viewTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (viewTitleBar == null) {
        break missingId;
      }

      // The cast of rootView to LinearLayout is reached only after every lookup has succeeded, and
      // it throws ClassCastException if the root is some other type.
      return new ActivityArticleBinding((LinearLayout) rootView, articleContent, articleExpertName,
          articleExpertRank, articleHosName, articleTitle, btnCollect, btnGood, btnShare,
          commentEmptyView, commentTvCount, dialogCommentEdit, icBack, imgWriterHead, ivGood,
          ivGoodTvCount, llAll, refreshLayout, rvComment, rvRecommend, tvCommentCount,
          viewCommentLine, viewTitle, viewTitleBar);
    }
    // Reached only through a break. getResourceName turns the int id into its readable
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so a layout lacking a required view fails here at bind
    // time and not later at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
