/*
 * Binds the fragment_question_home layout, a ConstraintLayout root with fifteen descendants. These
 * mix a plain View, AppCompat text and image views, a FrameLayout, two TabLayouts, a ViewPager2, a
 * MarqueeView and a Banner. inflate builds the tree and passes its root to bind, which resolves
 * every id in a fixed order and stores each view in a final field for callers. Lookups stop at the
 * first absent id and raise an exception naming it, so any binding that is returned holds all
 * fifteen views and a ConstraintLayout root.
 */
package com.example.examination_study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.example.examination_study.R;
import com.google.android.material.tabs.TabLayout;
import com.sunfusheng.marqueeview.MarqueeView;
import com.youth.banner.Banner;

/**
 * A view binding for {@link androidx.constraintlayout.widget.ConstraintLayout} objects.
 */
public final class FragmentQuestionHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so a view of any class under this id satisfies the lookup. Only the other
   * fields tie their layout elements to a specific class.
   */
  @NonNull
  public final View examinationTitleBg;

  @NonNull
  public final AppCompatImageView examinationTitleImg;

  @NonNull
  public final MarqueeView marqueeView;

  /**
   * One of two TabLayout fields, the other being questionHomeTopTab. Each is tied to its own id,
   * so swapping the ids in the layout swaps which field refers to which tab strip.
   */
  @NonNull
  public final TabLayout questionHomeTab;

  @NonNull
  public final AppCompatTextView questionHomeTopAdd;

  @NonNull
  public final Banner questionHomeTopBanner;

  @NonNull
  public final AppCompatTextView questionHomeTopCollectBook;

  @NonNull
  public final AppCompatTextView questionHomeTopCommentBook;

  @NonNull
  public final TabLayout questionHomeTopTab;

  @NonNull
  public final AppCompatTextView questionHomeTopTackBook;

  @NonNull
  public final AppCompatTextView questionHomeTopWrongBook;

  @NonNull
  public final ViewPager2 questionHomeVp;

  @NonNull
  public final AppCompatImageView titleBackImg;

  /**
   * A FrameLayout even though its name says Linear. The layout must declare a FrameLayout or a
   * subclass under this id for bind to succeed.
   */
  @NonNull
  public final FrameLayout titleBackLinear;

  @NonNull
  public final AppCompatTextView titleTv;

  /**
   * Reached only from bind, after all fifteen lookups have returned non-null views.
   */
  private FragmentQuestionHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull View examinationTitleBg, @NonNull AppCompatImageView examinationTitleImg,
      @NonNull MarqueeView marqueeView, @NonNull TabLayout questionHomeTab,
      @NonNull AppCompatTextView questionHomeTopAdd, @NonNull Banner questionHomeTopBanner,
      @NonNull AppCompatTextView questionHomeTopCollectBook,
      @NonNull AppCompatTextView questionHomeTopCommentBook,
      @NonNull TabLayout questionHomeTopTab, @NonNull AppCompatTextView questionHomeTopTackBook,
      @NonNull AppCompatTextView questionHomeTopWrongBook, @NonNull ViewPager2 questionHomeVp,
      @NonNull AppCompatImageView titleBackImg, @NonNull FrameLayout titleBackLinear,
      @NonNull AppCompatTextView titleTv) {
    this.rootView = rootView;
    this.examinationTitleBg = examinationTitleBg;
    this.examinationTitleImg = examinationTitleImg;
    this.marqueeView = marqueeView;
    this.questionHomeTab = questionHomeTab;
    this.questionHomeTopAdd = questionHomeTopAdd;
    this.questionHomeTopBanner = questionHomeTopBanner;
    this.questionHomeTopCollectBook = questionHomeTopCollectBook;
    this.questionHomeTopCommentBook = questionHomeTopCommentBook;
    this.questionHomeTopTab = questionHomeTopTab;
    this.questionHomeTopTackBook = questionHomeTopTackBook;
    this.questionHomeTopWrongBook = questionHomeTopWrongBook;
    this.questionHomeVp = questionHomeVp;
    this.titleBackImg = titleBackImg;
    this.titleBackLinear = titleBackLinear;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuestionHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuestionHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns this layout's own ConstraintLayout rather than parent,
    // and that is what bind must be given. A non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_question_home, parent, false);
    // Requires a non-null parent when true, because addView is invoked on it with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuestionHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id first and breaks out of this block on null, jumping past the return to
    // the throw. The id left behind is the one that failed. For example, if only question_home_vp
    // were absent, the first eleven views are found, id is R.id.question_home_vp, and the message
    // names it.
    missingId: {
      id = R.id.examination_title_bg;
      View examinationTitleBg = ViewBindings.findChildViewById(rootView, id);
      if (examinationTitleBg == null) {
        break missingId;
      }

      id = R.id.examination_title_img;
      AppCompatImageView examinationTitleImg = ViewBindings.findChildViewById(rootView, id);
      if (examinationTitleImg == null) {
        break missingId;
      }

      id = R.id.marqueeView;
      // MarqueeView, and the Banner and TabLayout fields below, come from libraries outside the
      // platform. findChildViewById's result is cast to these types, so the layout must use the
      // same classes.
      MarqueeView marqueeView = ViewBindings.findChildViewById(rootView, id);
      if (marqueeView == null) {
        break missingId;
      }

      id = R.id.question_home_tab;
      TabLayout questionHomeTab = ViewBindings.findChildViewById(rootView, id);
      if (questionHomeTab == null) {
        break missingId;
      }

      id = R.id.question_home_top_add;
      AppCompatTextView questionHomeTopAdd = ViewBindings.findChildViewById(rootView, id);
      if (questionHomeTopAdd == null) {
        break missingId;
      }

      id = R.id.question_home_top_banner;
      Banner questionHomeTopBanner = ViewBindings.findChildViewById(rootView, id);
      if (questionHomeTopBanner == null) {
        break missingId;
      }

      id = R.id.question_home_top_collect_book;
      AppCompatTextView questionHomeTopCollectBook = ViewBindings.findChildViewById(rootView, id);
      if (questionHomeTopCollectBook == null) {
        break missingId;
      }

      id = R.id.question_home_top_comment_book;
      AppCompatTextView questionHomeTopCommentBook = ViewBindings.findChildViewById(rootView, id);
      if (questionHomeTopCommentBook == null) {
        break missingId;
      }

      id = R.id.question_home_top_tab;
      TabLayout questionHomeTopTab = ViewBindings.findChildViewById(rootView, id);
      if (questionHomeTopTab == null) {
        break missingId;
      }

      id = R.id.question_home_top_tack_book;
      AppCompatTextView questionHomeTopTackBook = ViewBindings.findChildViewById(rootView, id);
      if (questionHomeTopTackBook == null) {
        break missingId;
      }

      id = R.id.question_home_top_wrong_book;
      AppCompatTextView questionHomeTopWrongBook = ViewBindings.findChildViewById(rootView, id);
      if (questionHomeTopWrongBook == null) {
        break missingId;
      }

      id = R.id.question_home_vp;
      ViewPager2 questionHomeVp = ViewBindings.findChildViewById(rootView, id);
      if (questionHomeVp == null) {
        break missingId;
      }

      id = R.id.title_back_img;
      AppCompatImageView titleBackImg = ViewBindings.findChildViewById(rootView, id);
      if (titleBackImg == null) {
        break missingId;
      }

      id = R.id.title_back_linear;
      FrameLayout titleBackLinear = ViewBindings.findChildViewById(rootView, id);
      if (titleBackLinear == null) {
        break missingId;
      }

      id = R.id.title_tv;
      AppCompatTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Casting to ConstraintLayout fails with ClassCastException if bind was given a root of
      // another type, even after all fifteen children were found.
      return new FragmentQuestionHomeBinding((ConstraintLayout) rootView, examinationTitleBg,
          examinationTitleImg, marqueeView, questionHomeTab, questionHomeTopAdd,
          questionHomeTopBanner, questionHomeTopCollectBook, questionHomeTopCommentBook,
          questionHomeTopTab, questionHomeTopTackBook, questionHomeTopWrongBook, questionHomeVp,
          titleBackImg, titleBackLinear, titleTv);
    }
    // Converts the numeric id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
