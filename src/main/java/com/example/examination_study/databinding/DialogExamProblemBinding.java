/*
 * Binds the dialog_exam_problem layout. Under its LinearLayout root sit a button, an edit text
 * ed_content, an image view iv_close, a RecyclerView rv_problem and a text view tv_dialog_title.
 * inflate creates the tree, optionally attaches it, then delegates to bind. bind resolves the five
 * ids in order and returns a binding only when every one is present.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.examination_study.R;

/**
 * A view Bindings class for the layout file: dialog_exam_problem.xml.
 */
public final class DialogExamProblemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnDiySubmit;

  @NonNull
  public final AppCompatEditText edContent;

  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * Found by id like the other children; this class sets no adapter or layout manager on it, so
   * configuring it is up to whoever holds the binding.
   */
  @NonNull
  public final RecyclerView rvProblem;

  @NonNull
  public final AppCompatTextView tvDialogTitle;

  private DialogExamProblemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnDiySubmit, @NonNull AppCompatEditText edContent,
      @NonNull AppCompatImageView ivClose, @NonNull RecyclerView rvProblem,
      @NonNull AppCompatTextView tvDialogTitle) {
    this.rootView = rootView;
    this.btnDiySubmit = btnDiySubmit;
    this.edContent = edContent;
    this.ivClose = ivClose;
    this.rvProblem = rvProblem;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExamProblemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExamProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly, so the returned root is always the LinearLayout that bind
    // casts. When attachment is requested, it happens afterwards through addView.
    View root = inflater.inflate(R.layout.dialog_exam_problem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExamProblemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so that a missing view can be reported by name.
    int id;
    // Five lookups run in field order. If rv_problem were missing, three views would be found and
    // the break would occur at the fourth. tv_dialog_title would then go unsearched, and the
    // message would name rv_problem.
    missingId: {
      id = R.id.btn_diy_submit;
      AppCompatButton btnDiySubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnDiySubmit == null) {
        break missingId;
      }

      id = R.id.ed_content;
      AppCompatEditText edContent = ViewBindings.findChildViewById(rootView, id);
      if (edContent == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_problem;
      RecyclerView rvProblem = ViewBindings.findChildViewById(rootView, id);
      if (rvProblem == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      AppCompatTextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless rootView is a LinearLayout, matching this
      // layout's root.
      return new DialogExamProblemBinding((LinearLayout) rootView, btnDiySubmit, edContent, ivClose,
          rvProblem, tvDialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
