/*
 * Wraps the dialog_share_act layout, whose root is a LinearLayout, and exposes its eleven required
 * child views as typed final fields. Both inflate overloads build the view tree and then hand it
 * to bind. The constructor is private, so bind is the only place an instance is created. bind
 * resolves the child ids in a fixed order and throws at the first one it cannot find, so a
 * returned binding always has every field set.
 */
package com.demo.community.databinding;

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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.demo.community.R;
import com.telvoto.baselibrary.widget.image.CircleImageView;

public final class DialogShareActBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civHeadurl;

  @NonNull
  public final FrameLayout flShare;

  @NonNull
  public final AppCompatImageView ivShareClose;

  @NonNull
  public final AppCompatImageView ivShareCode;

  @NonNull
  public final AppCompatImageView ivShareImg;

  @NonNull
  public final AppCompatImageView ivSharepostBg;

  @NonNull
  public final RelativeLayout shareCancel;

  @NonNull
  public final RecyclerView shareList;

  @NonNull
  public final AppCompatTextView tvShareBantxt;

  @NonNull
  public final AppCompatTextView tvShareContant;

  @NonNull
  public final AppCompatTextView tvShareName;

  /**
   * Only bind calls this, and only after every lookup has succeeded.
   */
  private DialogShareActBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civHeadurl, @NonNull FrameLayout flShare,
      @NonNull AppCompatImageView ivShareClose, @NonNull AppCompatImageView ivShareCode,
      @NonNull AppCompatImageView ivShareImg, @NonNull AppCompatImageView ivSharepostBg,
      @NonNull RelativeLayout shareCancel, @NonNull RecyclerView shareList,
      @NonNull AppCompatTextView tvShareBantxt, @NonNull AppCompatTextView tvShareContant,
      @NonNull AppCompatTextView tvShareName) {
    this.rootView = rootView;
    this.civHeadurl = civHeadurl;
    this.flShare = flShare;
    this.ivShareClose = ivShareClose;
    this.ivShareCode = ivShareCode;
    this.ivShareImg = ivShareImg;
    this.ivSharepostBg = ivSharepostBg;
    this.shareCancel = shareCancel;
    this.shareList = shareList;
    this.tvShareBantxt = tvShareBantxt;
    this.tvShareContant = tvShareContant;
    this.tvShareName = tvShareName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareActBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent layout params and stays detached; the caller
    // adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, which leaves attaching to the step below. Parent
    // is still passed so the root's layout params are generated for that container.
    View root = inflater.inflate(R.layout.dialog_share_act, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and this call needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareActBinding bind(@NonNull View rootView) {
    // Any missing required child breaks out to the error below with its id.
    int id;
    // id is reassigned before each lookup, so on any break it holds the id that failed. For
    // example, if civ_headurl resolves but fl_share does not, the second check breaks with id
    // equal to R.id.fl_share, and the message names that view.
    missingId: {
      id = R.id.civ_headurl;
      // A missing child comes back as null rather than an exception, and the check below turns
      // that into a break.
      CircleImageView civHeadurl = ViewBindings.findChildViewById(rootView, id);
      if (civHeadurl == null) {
        break missingId;
      }

      id = R.id.fl_share;
      FrameLayout flShare = ViewBindings.findChildViewById(rootView, id);
      if (flShare == null) {
        break missingId;
      }

      id = R.id.iv_share_close;
      AppCompatImageView ivShareClose = ViewBindings.findChildViewById(rootView, id);
      if (ivShareClose == null) {
        break missingId;
      }

      id = R.id.iv_share_code;
      AppCompatImageView ivShareCode = ViewBindings.findChildViewById(rootView, id);
      if (ivShareCode == null) {
        break missingId;
      }

      id = R.id.iv_share_img;
      AppCompatImageView ivShareImg = ViewBindings.findChildViewById(rootView, id);
      if (ivShareImg == null) {
        break missingId;
      }

      id = R.id.iv_sharepost_bg;
      AppCompatImageView ivSharepostBg = ViewBindings.findChildViewById(rootView, id);
      if (ivSharepostBg == null) {
        break missingId;
      }

      id = R.id.share_cancel;
      RelativeLayout shareCancel = ViewBindings.findChildViewById(rootView, id);
      if (shareCancel == null) {
        break missingId;
      }

      id = R.id.share_list;
      RecyclerView shareList = ViewBindings.findChildViewById(rootView, id);
      if (shareList == null) {
        break missingId;
      }

      id = R.id.tv_share_bantxt;
      AppCompatTextView tvShareBantxt = ViewBindings.findChildViewById(rootView, id);
      if (tvShareBantxt == null) {
        break missingId;
      }

      id = R.id.tv_share_contant;
      AppCompatTextView tvShareContant = ViewBindings.findChildViewById(rootView, id);
      if (tvShareContant == null) {
        break missingId;
      }

      id = R.id.tv_share_name;
      AppCompatTextView tvShareName = ViewBindings.findChildViewById(rootView, id);
      if (tvShareName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here, not the missing-view error.
      return new DialogShareActBinding((LinearLayout) rootView, civHeadurl, flShare, ivShareClose,
          ivShareCode, ivShareImg, ivSharepostBg, shareCancel, shareList, tvShareBantxt,
          tvShareContant, tvShareName);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, so a caller catching that type also
    // catches a layout that lacks one of these ids.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
