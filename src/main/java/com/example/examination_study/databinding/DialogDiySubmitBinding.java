/*
 * Binds the dialog_diy_submit layout, whose root is a CardView, to thirteen typed child
 * references. The children are image views, text views, two ConstraintLayout containers and four
 * tv_price text views. inflate creates the tree and always passes its root to bind. bind resolves
 * each child id in declaration order and constructs the binding only when all thirteen are found.
 * Callers reach the children through the public final fields and the card itself through getRoot.
 */
package com.example.examination_study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.examination_study.R;

/**
 * A view Bindings class for the layout file: dialog_diy_submit.xml.
 */
public final class DialogDiySubmitBinding implements ViewBinding {
  /**
   * Private and final; getRoot returns it typed as CardView rather than View, so callers can use
   * CardView methods without a cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final AppCompatImageView appCompatImageView1;

  @NonNull
  public final AppCompatTextView appCompatTextView13;

  @NonNull
  public final AppCompatTextView appCompatTextView14;

  @NonNull
  public final ConstraintLayout btnDiyAll;

  @NonNull
  public final ConstraintLayout btnDiySingle;

  @NonNull
  public final AppCompatImageView ivDiyClose;

  @NonNull
  public final AppCompatTextView tvAllkehint;

  @NonNull
  public final AppCompatTextView tvDankehint;

  @NonNull
  public final AppCompatTextView tvPrice1;

  @NonNull
  public final AppCompatTextView tvPrice2;

  @NonNull
  public final AppCompatTextView tvPrice3;

  @NonNull
  public final AppCompatTextView tvPrice4;

  /**
   * The constructor is private, so instances come only from bind, which guarantees every argument
   * is a non-null view found under the root.
   */
  private DialogDiySubmitBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView appCompatImageView,
      @NonNull AppCompatImageView appCompatImageView1,
      @NonNull AppCompatTextView appCompatTextView13,
      @NonNull AppCompatTextView appCompatTextView14, @NonNull ConstraintLayout btnDiyAll,
      @NonNull ConstraintLayout btnDiySingle, @NonNull AppCompatImageView ivDiyClose,
      @NonNull AppCompatTextView tvAllkehint, @NonNull AppCompatTextView tvDankehint,
      @NonNull AppCompatTextView tvPrice1, @NonNull AppCompatTextView tvPrice2,
      @NonNull AppCompatTextView tvPrice3, @NonNull AppCompatTextView tvPrice4) {
    this.rootView = rootView;
    this.appCompatImageView = appCompatImageView;
    this.appCompatImageView1 = appCompatImageView1;
    this.appCompatTextView13 = appCompatTextView13;
    this.appCompatTextView14 = appCompatTextView14;
    this.btnDiyAll = btnDiyAll;
    this.btnDiySingle = btnDiySingle;
    this.ivDiyClose = ivDiyClose;
    this.tvAllkehint = tvAllkehint;
    this.tvDankehint = tvDankehint;
    this.tvPrice1 = tvPrice1;
    this.tvPrice2 = tvPrice2;
    this.tvPrice3 = tvPrice3;
    this.tvPrice4 = tvPrice4;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attachment; the caller must add getRoot to
   * whatever container should show it.
   */
  @NonNull
  public static DialogDiySubmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDiySubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when attachToParent is true. With true, LayoutInflater
    // would return parent instead of the card, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.dialog_diy_submit, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, a NullPointerException is thrown here before
      // bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDiySubmitBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so that a missing view can be reported by name.
    int id;
    // The first null result stops the thirteen sequential lookups. For example, if tv_price3 is
    // missing, the eleven earlier views are found and the break happens at tv_price3. tv_price4 is
    // never checked, and the message names tv_price3 even if tv_price4 is also absent.
    missingId: {
      id = R.id.appCompatImageView;
      AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView == null) {
        break missingId;
      }

      id = R.id.appCompatImageView1;
      AppCompatImageView appCompatImageView1 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView1 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView13;
      AppCompatTextView appCompatTextView13 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView13 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView14;
      AppCompatTextView appCompatTextView14 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView14 == null) {
        break missingId;
      }

      id = R.id.btn_diy_all;
      ConstraintLayout btnDiyAll = ViewBindings.findChildViewById(rootView, id);
      if (btnDiyAll == null) {
        break missingId;
      }

      id = R.id.btn_diy_single;
      ConstraintLayout btnDiySingle = ViewBindings.findChildViewById(rootView, id);
      if (btnDiySingle == null) {
        break missingId;
      }

      id = R.id.iv_diy_close;
      AppCompatImageView ivDiyClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDiyClose == null) {
        break missingId;
      }

      id = R.id.tv_allkehint;
      AppCompatTextView tvAllkehint = ViewBindings.findChildViewById(rootView, id);
      if (tvAllkehint == null) {
        break missingId;
      }

      id = R.id.tv_dankehint;
      AppCompatTextView tvDankehint = ViewBindings.findChildViewById(rootView, id);
      if (tvDankehint == null) {
        break missingId;
      }

      id = R.id.tv_price1;
      AppCompatTextView tvPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice1 == null) {
        break missingId;
      }

      id = R.id.tv_price2;
      AppCompatTextView tvPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice2 == null) {
        break missingId;
      }

      id = R.id.tv_price3;
      AppCompatTextView tvPrice3 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice3 == null) {
        break missingId;
      }

      id = R.id.tv_price4;
      AppCompatTextView tvPrice4 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice4 == null) {
        break missingId;
      }

      // The cast to CardView throws ClassCastException when bind is given a tree whose root is
      // some other view type.
      return new DialogDiySubmitBinding((CardView) rootView, appCompatImageView, appCompatImageView1,
          appCompatTextView13, appCompatTextView14, btnDiyAll, btnDiySingle, ivDiyClose,
          tvAllkehint, tvDankehint, tvPrice1, tvPrice2, tvPrice3, tvPrice4);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message shows
    // a readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
