/*
 * Holds typed references to the five views of the reset-answer-sheet confirmation dialog layout. A
 * caller gets an instance either from inflate, which builds the view tree and then delegates to
 * bind, or from bind on a tree it already has. bind either returns a fully populated instance or
 * throws. Every field is final and is set once in the private constructor, so an instance never
 * changes which views it points at.
 */
package com.example.examination_study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.examination_study.R;

/**
 * DialogResetanssheetBinding 用于绑定重置答案确认弹窗布局中的控件，
 * 包括标题、内容文本以及取消、确认和关闭按钮。
 */
public final class DialogResetanssheetBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  /** 取消按钮 */
  @NonNull
  public final AppCompatButton btnResetCancel;

  /** 确认重置按钮 */
  @NonNull
  public final AppCompatButton btnResetOk;

  /** 关闭图标按钮 */
  @NonNull
  public final AppCompatImageView ivDiyClose;

  /** 弹窗标题 */
  @NonNull
  public final AppCompatTextView tvDialogTitle;

  /** 弹窗提示内容 */
  @NonNull
  public final AppCompatTextView tvTipscontent;

  private DialogResetanssheetBinding(
      @NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnResetCancel,
      @NonNull AppCompatButton btnResetOk,
      @NonNull AppCompatImageView ivDiyClose,
      @NonNull AppCompatTextView tvDialogTitle,
      @NonNull AppCompatTextView tvTipscontent) {
    this.rootView = rootView;
    this.btnResetCancel = btnResetCancel;
    this.btnResetOk = btnResetOk;
    this.ivDiyClose = ivDiyClose;
    this.tvDialogTitle = tvDialogTitle;
    this.tvTipscontent = tvTipscontent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogResetanssheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogResetanssheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater uses parent only to build layout params. Attaching is done by
    // addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_resetanssheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogResetanssheetBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so when a lookup returns null and breaks out of the
    // labeled block, id still holds the view that was missing. Lookups run in a fixed order, and
    // only the first absent one is reported.
    int id;
    missingId:
    {
      id = R.id.btn_reset_cancel;
      AppCompatButton btnResetCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnResetCancel == null) {
        break missingId;
      }

      id = R.id.btn_reset_ok;
      AppCompatButton btnResetOk = ViewBindings.findChildViewById(rootView, id);
      if (btnResetOk == null) {
        break missingId;
      }

      id = R.id.iv_diy_close;
      AppCompatImageView ivDiyClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDiyClose == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      AppCompatTextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tv_tipscontent;
      AppCompatTextView tvTipscontent = ViewBindings.findChildViewById(rootView, id);
      if (tvTipscontent == null) {
        break missingId;
      }

      // The cast expects the layout root to be a LinearLayout; any other root type fails here with
      // ClassCastException rather than the missing-view exception.
      return new DialogResetanssheetBinding((LinearLayout) rootView, btnResetCancel, btnResetOk,
          ivDiyClose, tvDialogTitle, tvTipscontent);
    }
    // Reached only through a break; the resource name lets the exception message name the missing
    // view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
