/*
 * Binds the client search layout: a LinearLayout root with twenty-three named descendants,
 * including an EditText, three FlexTags views, three RecyclerViews, a NestedScrollView, and
 * several LinearLayouts, ImageViews and TextViews. inflate builds the tree from
 * R.layout.activity_ll_client_search and always goes through bind. bind resolves each id in
 * declaration order and either returns a complete binding or throws NullPointerException carrying
 * the first missing id's resource name. The instance holds only final references into that one
 * tree and no other state.
 */
package com.demo.popular.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneza.libflextags.view.FlexTags;
import com.demo.popular.R;

public final class ActivityLlClientSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout LLNes;

  @NonNull
  public final ImageView btnClear;

  @NonNull
  public final LinearLayout btnOpenClose;

  @NonNull
  public final LinearLayout btnRefresh;

  @NonNull
  public final LinearLayout courseTitle;

  /**
   * Shares the et_key_word id and EditText type with the hospital-info binding, but each binding
   * points at a view in its own inflated tree.
   */
  @NonNull
  public final EditText etKeyWord;

  @NonNull
  public final LinearLayout flCouldOpen;

  /**
   * The three FlexTags fields are distinct views with distinct ids; the binding does not link
   * them, so code must update whichever one it means.
   */
  @NonNull
  public final FlexTags flexTagsVideoKind;

  @NonNull
  public final FlexTags flexTagsVideoKindCopy;

  @NonNull
  public final FlexTags flexTagsVideoKindOneLine;

  /**
   * Typed LinearLayout here, while the hospital-info binding types the same ic_back id as
   * ImageView. The type follows each layout, so code shared between the two screens cannot treat
   * icBack as one class.
   */
  @NonNull
  public final LinearLayout icBack;

  @NonNull
  public final ImageView ivAni;

  @NonNull
  public final LinearLayout llBtnSort;

  @NonNull
  public final LinearLayout llGuess;

  @NonNull
  public final LinearLayout llHistoryTags;

  @NonNull
  public final NestedScrollView nsvAll;

  @NonNull
  public final ImageView openImg;

  @NonNull
  public final TextView openText;

  @NonNull
  public final RecyclerView rvCourseList;

  @NonNull
  public final RecyclerView rvGuessFavoriteList;

  @NonNull
  public final RecyclerView rvRecommendList;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View viewTitleBar;

  /**
   * Reached only from bind, once all twenty-three views are non-null. The argument order must
   * match the call in bind: several parameters share a type, so a swap would still compile.
   */
  private ActivityLlClientSearchBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout LLNes,
      @NonNull ImageView btnClear, @NonNull LinearLayout btnOpenClose,
      @NonNull LinearLayout btnRefresh, @NonNull LinearLayout courseTitle,
      @NonNull EditText etKeyWord, @NonNull LinearLayout flCouldOpen,
      @NonNull FlexTags flexTagsVideoKind, @NonNull FlexTags flexTagsVideoKindCopy,
      @NonNull FlexTags flexTagsVideoKindOneLine, @NonNull LinearLayout icBack,
      @NonNull ImageView ivAni, @NonNull LinearLayout llBtnSort, @NonNull LinearLayout llGuess,
      @NonNull LinearLayout llHistoryTags, @NonNull NestedScrollView nsvAll,
      @NonNull ImageView openImg, @NonNull TextView openText, @NonNull RecyclerView rvCourseList,
      @NonNull RecyclerView rvGuessFavoriteList, @NonNull RecyclerView rvRecommendList,
      @NonNull TextView titleText, @NonNull View viewTitleBar) {
    this.rootView = rootView;
    this.LLNes = LLNes;
    this.btnClear = btnClear;
    this.btnOpenClose = btnOpenClose;
    this.btnRefresh = btnRefresh;
    this.courseTitle = courseTitle;
    this.etKeyWord = etKeyWord;
    this.flCouldOpen = flCouldOpen;
    this.flexTagsVideoKind = flexTagsVideoKind;
    this.flexTagsVideoKindCopy = flexTagsVideoKindCopy;
    this.flexTagsVideoKindOneLine = flexTagsVideoKindOneLine;
    this.icBack = icBack;
    this.ivAni = ivAni;
    this.llBtnSort = llBtnSort;
    this.llGuess = llGuess;
    this.llHistoryTags = llHistoryTags;
    this.nsvAll = nsvAll;
    this.openImg = openImg;
    this.openText = openText;
    this.rvCourseList = rvCourseList;
    this.rvGuessFavoriteList = rvGuessFavoriteList;
    this.rvRecommendList = rvRecommendList;
    this.titleText = titleText;
    this.viewTitleBar = viewTitleBar;
  }

  /**
   * Gives back the LinearLayout that bind was given, the view to place on screen.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLlClientSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLlClientSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches to parent itself; attaching is done separately below, so the method
    // always returns this layout's root.
    View root = inflater.inflate(R.layout.activity_ll_client_search, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a tree from any source, as long as its root is a LinearLayout that contains every id
   * below; descendants are searched, the root itself is not.
   */
  @NonNull
  public static ActivityLlClientSearchBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // First lookup: a root with no children, or one that is not a ViewGroup, fails here and the
      // message names LL_nes.
      id = R.id.LL_nes;
      LinearLayout LLNes = ViewBindings.findChildViewById(rootView, id);
      if (LLNes == null) {
        break missingId;
      }

      id = R.id.btn_clear;
      ImageView btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btn_open_close;
      LinearLayout btnOpenClose = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenClose == null) {
        break missingId;
      }

      id = R.id.btn_refresh;
      LinearLayout btnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.course_title;
      LinearLayout courseTitle = ViewBindings.findChildViewById(rootView, id);
      if (courseTitle == null) {
        break missingId;
      }

      id = R.id.et_key_word;
      EditText etKeyWord = ViewBindings.findChildViewById(rootView, id);
      if (etKeyWord == null) {
        break missingId;
      }

      id = R.id.fl_could_open;
      LinearLayout flCouldOpen = ViewBindings.findChildViewById(rootView, id);
      if (flCouldOpen == null) {
        break missingId;
      }

      id = R.id.flex_tags_video_kind;
      FlexTags flexTagsVideoKind = ViewBindings.findChildViewById(rootView, id);
      if (flexTagsVideoKind == null) {
        break missingId;
      }

      id = R.id.flex_tags_video_kind_copy;
      FlexTags flexTagsVideoKindCopy = ViewBindings.findChildViewById(rootView, id);
      if (flexTagsVideoKindCopy == null) {
        break missingId;
      }

      id = R.id.flex_tags_video_kind_one_line;
      FlexTags flexTagsVideoKindOneLine = ViewBindings.findChildViewById(rootView, id);
      if (flexTagsVideoKindOneLine == null) {
        break missingId;
      }

      // Assigning to LinearLayout casts the found view, so if ic_back is some other class in this
      // layout the call fails with ClassCastException, not the missing-view error.
      id = R.id.ic_back;
      LinearLayout icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.iv_ani;
      ImageView ivAni = ViewBindings.findChildViewById(rootView, id);
      if (ivAni == null) {
        break missingId;
      }

      id = R.id.ll_btn_sort;
      LinearLayout llBtnSort = ViewBindings.findChildViewById(rootView, id);
      if (llBtnSort == null) {
        break missingId;
      }

      id = R.id.ll_guess;
      LinearLayout llGuess = ViewBindings.findChildViewById(rootView, id);
      if (llGuess == null) {
        break missingId;
      }

      id = R.id.ll_history_tags;
      LinearLayout llHistoryTags = ViewBindings.findChildViewById(rootView, id);
      if (llHistoryTags == null) {
        break missingId;
      }

      id = R.id.nsv_all;
      NestedScrollView nsvAll = ViewBindings.findChildViewById(rootView, id);
      if (nsvAll == null) {
        break missingId;
      }

      id = R.id.open_img;
      ImageView openImg = ViewBindings.findChildViewById(rootView, id);
      if (openImg == null) {
        break missingId;
      }

      id = R.id.open_text;
      TextView openText = ViewBindings.findChildViewById(rootView, id);
      if (openText == null) {
        break missingId;
      }

      id = R.id.rv_course_list;
      RecyclerView rvCourseList = ViewBindings.findChildViewById(rootView, id);
      if (rvCourseList == null) {
        break missingId;
      }

      id = R.id.rv_guess_favorite_list;
      RecyclerView rvGuessFavoriteList = ViewBindings.findChildViewById(rootView, id);
      if (rvGuessFavoriteList == null) {
        break missingId;
      }

      id = R.id.rv_recommend_list;
      RecyclerView rvRecommendList = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommendList == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.view_title_bar;
      View viewTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (viewTitleBar == null) {
        break missingId;
      }

      // All views are present; the root is cast to LinearLayout and passed first, then the views
      // in field order.
      return new ActivityLlClientSearchBinding((LinearLayout) rootView, LLNes, btnClear,
          btnOpenClose, btnRefresh, courseTitle, etKeyWord, flCouldOpen, flexTagsVideoKind,
          flexTagsVideoKindCopy, flexTagsVideoKindOneLine, icBack, ivAni, llBtnSort, llGuess,
          llHistoryTags, nsvAll, openImg, openText, rvCourseList, rvGuessFavoriteList,
          rvRecommendList, titleText, viewTitleBar);
    }
    // Reached only through a break, with id still holding the failing lookup's value. For a layout
    // that lacks rv_recommend_list but has every earlier id, the message ends in
    // id/rv_recommend_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
