/*
 * Binds the dialog_exam_pl layout: a LinearLayout root with a button, an AppCompatEditText
 * ed_hint, an image view iv_close and a text view tv_dialog_title. inflate builds the tree and
 * routes it through bind. bind looks up the four ids in turn and either returns the filled binding
 * or throws, naming the first one not found. Holding the binding keeps all four views reachable
 * without further lookups.
 */
package com.example.examination_study.databinding;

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

import com.example.examination_study.R;

/**
 * A view Bindings class for the layout file: dialog_exam_pl.xml.
 */
public final class DialogExamPlBinding implements ViewBinding {
  /**
   * This is the same view object that bind received; getRoot is its only accessor and is typed as
   * LinearLayout.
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

  private DialogExamPlBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnDiySubmit, @NonNull AppCompatEditText edHint,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatTextView tvDialogTitle) {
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
  public static DialogExamPlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExamPlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false builds the root's layout params for parent's
    // type without adding it. It also keeps the return value as the layout root that bind expects.
    View root = inflater.inflate(R.layout.dialog_exam_pl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExamPlBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so that a missing view can be reported by name.
    int id;
    // The order is btn_diy_submit, ed_hint, iv_close, tv_dialog_title. For example, a missing
    // ed_hint breaks out after one success and leaves the last two unsearched.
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

      return new DialogExamPlBinding((LinearLayout) rootView, btnDiySubmit, edHint, ivClose,
          tvDialogTitle);
    }
    // bind throws NullPointerException rather than returning null, so callers of bind and inflate
    // never receive a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
