/*
 * Binds the views of the activity_guide_windy layout to typed public final fields, so callers
 * reach them without repeated id lookups. Callers either go through an inflate overload, which
 * always ends in bind, or hand an already inflated root straight to bind. bind resolves
 * twenty-five child views by id in a fixed order and builds the object only when every one is
 * found; otherwise it throws, naming the first id it could not find. Each instance keeps fixed
 * references into one view tree and returns its FrameLayout root from getRoot.
 */
package com.demo.guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.demo.common.widget.MyNestedScrollView;
import com.demo.guide.R;
import com.demo.guide.view.GuideSearchView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityGuideWindyBinding implements ViewBinding {
  /**
   * Kept private and returned only through getRoot; bind casts the root to FrameLayout, so the
   * layout's top element must be one.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Every public field is assigned once in the private constructor from a successful lookup, so
   * none is null on a returned instance.
   */
  @NonNull
  public final AppCompatImageView ctZnhy;

  @NonNull
  public final AppCompatImageView ctZnjd;

  @NonNull
  public final AppCompatImageView flDownload;

  /**
   * Unlike the other fl-prefixed fields, this one is a FrameLayout; each field's type must match
   * the class the layout declares for that id.
   */
  @NonNull
  public final FrameLayout flGuideTtab;

  @NonNull
  public final AppCompatImageView flLook;

  @NonNull
  public final AppCompatImageView flMore;

  @NonNull
  public final AppCompatImageView flUpload;

  @NonNull
  public final AppCompatTextView guideEtWord;

  @NonNull
  public final LinearLayout guideLinearContent;

  @NonNull
  public final LinearLayout guideLinearTab;

  @NonNull
  public final AppCompatImageView guideTabImage;

  @NonNull
  public final RecyclerView guideTabRv;

  @NonNull
  public final RecyclerView guideToolsRv;

  @NonNull
  public final LinearLayout guideTop;

  /**
   * A Guideline is still a required lookup: if it is removed from the layout, bind throws even
   * though every visible view is present.
   */
  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final LinearLayout llTitlebar;

  /**
   * The lookup's generic return is cast to this field's type when assigned, so a view of another
   * class under this id fails with ClassCastException in bind rather than with the missing-view
   * message.
   */
  @NonNull
  public final MyNestedScrollView mynsv;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RelativeLayout rlTitlebar;

  @NonNull
  public final RelativeLayout rlTorearch;

  @NonNull
  public final GuideSearchView searchView;

  @NonNull
  public final AppCompatImageView titleBackImg;

  @NonNull
  public final AppCompatTextView titleTv;

  @NonNull
  public final AppCompatTextView tvAuthorsearch;

  @NonNull
  public final AppCompatTextView tvDepartsearch;

  /**
   * Only bind calls this constructor, so an instance can't exist with an unresolved view; the
   * argument order must stay in step with the call at the end of bind.
   */
  private ActivityGuideWindyBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView ctZnhy, @NonNull AppCompatImageView ctZnjd,
      @NonNull AppCompatImageView flDownload, @NonNull FrameLayout flGuideTtab,
      @NonNull AppCompatImageView flLook, @NonNull AppCompatImageView flMore,
      @NonNull AppCompatImageView flUpload, @NonNull AppCompatTextView guideEtWord,
      @NonNull LinearLayout guideLinearContent, @NonNull LinearLayout guideLinearTab,
      @NonNull AppCompatImageView guideTabImage, @NonNull RecyclerView guideTabRv,
      @NonNull RecyclerView guideToolsRv, @NonNull LinearLayout guideTop,
      @NonNull Guideline guideline3, @NonNull LinearLayout llTitlebar,
      @NonNull MyNestedScrollView mynsv, @NonNull SmartRefreshLayout refresh,
      @NonNull RelativeLayout rlTitlebar, @NonNull RelativeLayout rlTorearch,
      @NonNull GuideSearchView searchView, @NonNull AppCompatImageView titleBackImg,
      @NonNull AppCompatTextView titleTv, @NonNull AppCompatTextView tvAuthorsearch,
      @NonNull AppCompatTextView tvDepartsearch) {
    this.rootView = rootView;
    this.ctZnhy = ctZnhy;
    this.ctZnjd = ctZnjd;
    this.flDownload = flDownload;
    this.flGuideTtab = flGuideTtab;
    this.flLook = flLook;
    this.flMore = flMore;
    this.flUpload = flUpload;
    this.guideEtWord = guideEtWord;
    this.guideLinearContent = guideLinearContent;
    this.guideLinearTab = guideLinearTab;
    this.guideTabImage = guideTabImage;
    this.guideTabRv = guideTabRv;
    this.guideToolsRv = guideToolsRv;
    this.guideTop = guideTop;
    this.guideline3 = guideline3;
    this.llTitlebar = llTitlebar;
    this.mynsv = mynsv;
    this.refresh = refresh;
    this.rlTitlebar = rlTitlebar;
    this.rlTorearch = rlTorearch;
    this.searchView = searchView;
    this.titleBackImg = titleBackImg;
    this.titleTv = titleTv;
    this.tvAuthorsearch = tvAuthorsearch;
    this.tvDepartsearch = tvDepartsearch;
  }

  /**
   * Returns the same view that bind received, not a copy or a parent.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout parameters aren't resolved against any container, and the
   * view is left unattached for the caller to add.
   */
  @NonNull
  public static ActivityGuideWindyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideWindyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters are built for it; inflating with
    // attach set to true would return the parent, and bind needs the layout root itself.
    View root = inflater.inflate(R.layout.activity_guide_windy, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has been added, so if a view is missing, the exception comes with
    // the root already attached to parent.
    return bind(root);
  }

  /**
   * Looks up each id among the descendants of rootView, so any view whose subtree holds all these
   * ids will bind, not only a freshly inflated one.
   */
  @NonNull
  public static ActivityGuideWindyBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // If, for example, ct_znhy and ct_znjd are found but fl_download is not, id still holds
    // R.id.fl_download when control leaves the block, and the message names it.
    missingId: {
      id = R.id.ct_znhy;
      AppCompatImageView ctZnhy = ViewBindings.findChildViewById(rootView, id);
      if (ctZnhy == null) {
        break missingId;
      }

      id = R.id.ct_znjd;
      AppCompatImageView ctZnjd = ViewBindings.findChildViewById(rootView, id);
      if (ctZnjd == null) {
        break missingId;
      }

      id = R.id.fl_download;
      AppCompatImageView flDownload = ViewBindings.findChildViewById(rootView, id);
      if (flDownload == null) {
        break missingId;
      }

      id = R.id.fl_guide_ttab;
      FrameLayout flGuideTtab = ViewBindings.findChildViewById(rootView, id);
      if (flGuideTtab == null) {
        break missingId;
      }

      id = R.id.fl_look;
      AppCompatImageView flLook = ViewBindings.findChildViewById(rootView, id);
      if (flLook == null) {
        break missingId;
      }

      id = R.id.fl_more;
      AppCompatImageView flMore = ViewBindings.findChildViewById(rootView, id);
      if (flMore == null) {
        break missingId;
      }

      id = R.id.fl_upload;
      AppCompatImageView flUpload = ViewBindings.findChildViewById(rootView, id);
      if (flUpload == null) {
        break missingId;
      }

      id = R.id.guide_et_word;
      AppCompatTextView guideEtWord = ViewBindings.findChildViewById(rootView, id);
      if (guideEtWord == null) {
        break missingId;
      }

      id = R.id.guide_linear_content;
      LinearLayout guideLinearContent = ViewBindings.findChildViewById(rootView, id);
      if (guideLinearContent == null) {
        break missingId;
      }

      id = R.id.guide_linear_tab;
      LinearLayout guideLinearTab = ViewBindings.findChildViewById(rootView, id);
      if (guideLinearTab == null) {
        break missingId;
      }

      id = R.id.guide_tab_image;
      AppCompatImageView guideTabImage = ViewBindings.findChildViewById(rootView, id);
      if (guideTabImage == null) {
        break missingId;
      }

      id = R.id.guide_tab_rv;
      RecyclerView guideTabRv = ViewBindings.findChildViewById(rootView, id);
      if (guideTabRv == null) {
        break missingId;
      }

      id = R.id.guide_tools_rv;
      RecyclerView guideToolsRv = ViewBindings.findChildViewById(rootView, id);
      if (guideToolsRv == null) {
        break missingId;
      }

      id = R.id.guide_top;
      LinearLayout guideTop = ViewBindings.findChildViewById(rootView, id);
      if (guideTop == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.ll_titlebar;
      LinearLayout llTitlebar = ViewBindings.findChildViewById(rootView, id);
      if (llTitlebar == null) {
        break missingId;
      }

      id = R.id.mynsv;
      MyNestedScrollView mynsv = ViewBindings.findChildViewById(rootView, id);
      if (mynsv == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rl_titlebar;
      RelativeLayout rlTitlebar = ViewBindings.findChildViewById(rootView, id);
      if (rlTitlebar == null) {
        break missingId;
      }

      id = R.id.rl_torearch;
      RelativeLayout rlTorearch = ViewBindings.findChildViewById(rootView, id);
      if (rlTorearch == null) {
        break missingId;
      }

      id = R.id.search_view;
      GuideSearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.title_back_img;
      AppCompatImageView titleBackImg = ViewBindings.findChildViewById(rootView, id);
      if (titleBackImg == null) {
        break missingId;
      }

      id = R.id.title_tv;
      AppCompatTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tv_authorsearch;
      AppCompatTextView tvAuthorsearch = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorsearch == null) {
        break missingId;
      }

      id = R.id.tv_departsearch;
      AppCompatTextView tvDepartsearch = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartsearch == null) {
        break missingId;
      }

      // The cast happens only after all twenty-five lookups succeed, so a root that isn't a
      // FrameLayout throws ClassCastException here instead of the missing-view error.
      return new ActivityGuideWindyBinding((FrameLayout) rootView, ctZnhy, ctZnjd, flDownload,
          flGuideTtab, flLook, flMore, flUpload, guideEtWord, guideLinearContent, guideLinearTab,
          guideTabImage, guideTabRv, guideToolsRv, guideTop, guideline3, llTitlebar, mynsv, refresh,
          rlTitlebar, rlTorearch, searchView, titleBackImg, titleTv, tvAuthorsearch,
          tvDepartsearch);
    }
    // Turns the numeric id into its resource name (package, type and entry) so the message says
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers never get a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
