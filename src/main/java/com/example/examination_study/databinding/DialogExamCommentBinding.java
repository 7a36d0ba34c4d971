/*
 * Binds the dialog_exam_comment layout, exposing its AppCompatButton btn_diy_submit and text view
 * tv_dialog_title under a LinearLayout root. Inflation hands the new tree straight to bind, which
 * must find both ids before any binding exists. A missing view ends in an exception rather than a
 * partly filled object.
 */
package com.example.examination_study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.examination_study.R;

/**
 * A view Bindings class for the layout file: dialog_exam_comment.xml.
 */
public final class DialogExamCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnDiySubmit;

  @NonNull
  public final AppCompatTextView tvDialogTitle;

  private DialogExamCommentBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnDiySubmit, @NonNull AppCompatTextView tvDialogTitle) {
    this.rootView = rootView;
    this.btnDiySubmit = btnDiySubmit;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExamCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without layout params from a parent. To have it laid out
    // against a container, use the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExamCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_exam_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExamCommentBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so that a missing view can be reported by name.
    int id;
    // btn_diy_submit is checked first, so when both views are absent the exception names
    // btn_diy_submit.
    missingId: {
      id = R.id.btn_diy_submit;
      AppCompatButton btnDiySubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnDiySubmit == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      AppCompatTextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // The instances found here are stored as references, so calls made through the fields act on
      // the live views in the tree.
      return new DialogExamCommentBinding((LinearLayout) rootView, btnDiySubmit, tvDialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
