/*
 * Binds the activity_mediaclscalehome layout, a FrameLayout root with eighteen required children:
 * layout containers, image and text views, two RecyclerViews, a MyNestedScrollView and a
 * SmartRefreshLayout. inflate creates the tree and passes it to bind, which resolves the children
 * in the same order as the constructor parameters and throws on the first ID that is absent. The
 * resulting object holds only final references and keeps no other state. It sets no adapters,
 * listeners or scroll behavior; callers must do that on the exposed fields.
 */
package com.example.medical_scale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.demo.common.widget.MyNestedScrollView;
import com.example.medical_scale.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityMediaclscalehomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flGuideTtab;

  @NonNull
  public final AppCompatTextView guideEtWord;

  @NonNull
  public final LinearLayout guideLinearContent;

  @NonNull
  public final LinearLayout guideLinearTab;

  @NonNull
  public final ImageView ivMsSc;

  @NonNull
  public final LinearLayout llTitlebar;

  @NonNull
  public final AppCompatImageView msTabImage;

  /**
   * msTabRv and msToolsRv are separate RecyclerView instances resolved by distinct IDs; the caller
   * must give each its own adapter and layout manager before it shows items.
   */
  @NonNull
  public final RecyclerView msTabRv;

  @NonNull
  public final RecyclerView msToolsRv;

  @NonNull
  public final MyNestedScrollView mynsv;

  /**
   * The SmartRefreshLayout is exposed directly; the binding itself registers no refresh listener.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RelativeLayout rlTitlebar;

  @NonNull
  public final RelativeLayout rlTorearch;

  @NonNull
  public final AppCompatImageView titleBackImg;

  @NonNull
  public final AppCompatTextView titleTv;

  @NonNull
  public final AppCompatTextView tvMshFille1;

  @NonNull
  public final AppCompatTextView tvMshFille2;

  @NonNull
  public final AppCompatTextView tvMshFille3;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * every argument is non-null.
   */
  private ActivityMediaclscalehomeBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flGuideTtab, @NonNull AppCompatTextView guideEtWord,
      @NonNull LinearLayout guideLinearContent, @NonNull LinearLayout guideLinearTab,
      @NonNull ImageView ivMsSc, @NonNull LinearLayout llTitlebar,
      @NonNull AppCompatImageView msTabImage, @NonNull RecyclerView msTabRv,
      @NonNull RecyclerView msToolsRv, @NonNull MyNestedScrollView mynsv,
      @NonNull SmartRefreshLayout refresh, @NonNull RelativeLayout rlTitlebar,
      @NonNull RelativeLayout rlTorearch, @NonNull AppCompatImageView titleBackImg,
      @NonNull AppCompatTextView titleTv, @NonNull AppCompatTextView tvMshFille1,
      @NonNull AppCompatTextView tvMshFille2, @NonNull AppCompatTextView tvMshFille3) {
    this.rootView = rootView;
    this.flGuideTtab = flGuideTtab;
    this.guideEtWord = guideEtWord;
    this.guideLinearContent = guideLinearContent;
    this.guideLinearTab = guideLinearTab;
    this.ivMsSc = ivMsSc;
    this.llTitlebar = llTitlebar;
    this.msTabImage = msTabImage;
    this.msTabRv = msTabRv;
    this.msToolsRv = msToolsRv;
    this.mynsv = mynsv;
    this.refresh = refresh;
    this.rlTitlebar = rlTitlebar;
    this.rlTorearch = rlTorearch;
    this.titleBackImg = titleBackImg;
    this.titleTv = titleTv;
    this.tvMshFille1 = tvMshFille1;
    this.tvMshFille2 = tvMshFille2;
    this.tvMshFille3 = tvMshFille3;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMediaclscalehomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout params are not resolved against any container until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMediaclscalehomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, and attachToParent only controls the addView below. The
    // root is therefore added to parent at most once, and parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_mediaclscalehome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMediaclscalehomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups follow constructor parameter order, and the block exits at the first null with id
    // left on that view. For example, a layout lacking ms_tab_rv stops after ms_tab_image and
    // reports ms_tab_rv; ms_tools_rv through tv_msh_fille3 are never searched.
    missingId: {
      id = R.id.fl_guide_ttab;
      FrameLayout flGuideTtab = ViewBindings.findChildViewById(rootView, id);
      if (flGuideTtab == null) {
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

      id = R.id.iv_ms_sc;
      ImageView ivMsSc = ViewBindings.findChildViewById(rootView, id);
      if (ivMsSc == null) {
        break missingId;
      }

      id = R.id.ll_titlebar;
      LinearLayout llTitlebar = ViewBindings.findChildViewById(rootView, id);
      if (llTitlebar == null) {
        break missingId;
      }

      id = R.id.ms_tab_image;
      AppCompatImageView msTabImage = ViewBindings.findChildViewById(rootView, id);
      if (msTabImage == null) {
        break missingId;
      }

      id = R.id.ms_tab_rv;
      RecyclerView msTabRv = ViewBindings.findChildViewById(rootView, id);
      if (msTabRv == null) {
        break missingId;
      }

      id = R.id.ms_tools_rv;
      RecyclerView msToolsRv = ViewBindings.findChildViewById(rootView, id);
      if (msToolsRv == null) {
        break missingId;
      }

      // The lookup is generic, so if the view under mynsv is not a MyNestedScrollView, the
      // assignment fails with ClassCastException before the null check is reached.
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

      // findChildViewById searches only under rootView, so views with these IDs elsewhere in the
      // window do not satisfy it.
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

      id = R.id.tv_msh_fille1;
      AppCompatTextView tvMshFille1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMshFille1 == null) {
        break missingId;
      }

      id = R.id.tv_msh_fille2;
      AppCompatTextView tvMshFille2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMshFille2 == null) {
        break missingId;
      }

      id = R.id.tv_msh_fille3;
      AppCompatTextView tvMshFille3 = ViewBindings.findChildViewById(rootView, id);
      if (tvMshFille3 == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast, and the returned binding's getRoot returns
      // that same instance.
      return new ActivityMediaclscalehomeBinding((FrameLayout) rootView, flGuideTtab, guideEtWord,
          guideLinearContent, guideLinearTab, ivMsSc, llTitlebar, msTabImage, msTabRv, msToolsRv,
          mynsv, refresh, rlTitlebar, rlTorearch, titleBackImg, titleTv, tvMshFille1, tvMshFille2,
          tvMshFille3);
    }
    // Reached only through a break; the message gives the resource name of the first missing view,
    // not its numeric ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
