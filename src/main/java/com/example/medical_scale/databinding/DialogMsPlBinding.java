/*
 * Binds the dialog_ms_pl layout to typed fields for its button, edit text, image view and text
 * view. inflate builds the tree and hands it to bind. bind finds each child by id in order,
 * returning the holder only when all four are present. Otherwise it throws with the name of the
 * first id not found.
 */
package com.example.medical_scale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.medical_scale.R;

public final class DialogMsPlBinding implements ViewBinding {
  /**
   * The LinearLayout root returned by getRoot; bind casts the given view to this type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnDiySubmit;

  @NonNull
  public final AppCompatEditText edHint;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatTextView tvDialogTitle;

  /**
   * Only bind calls this, so each field is a view already confirmed present.
   */
  private DialogMsPlBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnDiySubmit,
      @NonNull AppCompatEditText edHint, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatTextView tvDialogTitle) {
    this.rootView = rootView;
    this.btnDiySubmit = btnDiySubmit;
    this.edHint = edHint;
    this.ivClose = ivClose;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMsPlBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the caller places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMsPlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; attaching is left to addView below, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_ms_pl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMsPlBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Order is btn_diy_submit, ed_hint, iv_close, tv_dialog_title. If ed_hint is absent, id is
    // left at R.id.ed_hint and the last two are not checked.
    missingId: {
      id = R.id.btn_diy_submit;
      AppCompatButton btnDiySubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnDiySubmit == null) {
        break missingId;
      }

      id = R.id.ed_hint;
      AppCompatEditText edHint = ViewBindings.findChildViewById(rootView, id);
      if (edHint == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      AppCompatTextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // Throws a ClassCastException if the layout root is not a LinearLayout.
      return new DialogMsPlBinding((LinearLayout) rootView, btnDiySubmit, edHint, ivClose,
          tvDialogTitle);
    }
    // Only a break reaches here; the resource name makes the failing id readable in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
