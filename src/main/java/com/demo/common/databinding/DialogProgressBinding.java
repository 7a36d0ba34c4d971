/*
 * Gives typed access to the dialog_progress layout: a CircleProgressView, an AppCompatTextView and
 * a plain TextView under a ConstraintLayout root. The inflate overloads create the root and defer
 * to bind. bind resolves each child once, in order, and throws a NullPointerException naming the
 * first one absent.
 */
package com.demo.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.demo.common.R;
import com.demo.common.view.CircleProgressView;

public final class DialogProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind only locates this view and leaves its state untouched.
   */
  @NonNull
  public final CircleProgressView dialogProgress;

  /**
   * Typed as AppCompatTextView, so a plain TextView under dialog_text would fail the assignment in
   * bind with ClassCastException.
   */
  @NonNull
  public final AppCompatTextView dialogText;

  @NonNull
  public final TextView dialogTextProgress;

  private DialogProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleProgressView dialogProgress, @NonNull AppCompatTextView dialogText,
      @NonNull TextView dialogTextProgress) {
    this.rootView = rootView;
    this.dialogProgress = dialogProgress;
    this.dialogText = dialogText;
    this.dialogTextProgress = dialogTextProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent lets the root's layout attributes be resolved for that
    // container, even though the root is not attached yet.
    View root = inflater.inflate(R.layout.dialog_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProgressBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // A missing dialog_progress stops the search before dialog_text is looked up.
    missingId: {
      id = R.id.dialog_progress;
      CircleProgressView dialogProgress = ViewBindings.findChildViewById(rootView, id);
      if (dialogProgress == null) {
        break missingId;
      }

      id = R.id.dialog_text;
      AppCompatTextView dialogText = ViewBindings.findChildViewById(rootView, id);
      if (dialogText == null) {
        break missingId;
      }

      id = R.id.dialog_text_progress;
      TextView dialogTextProgress = ViewBindings.findChildViewById(rootView, id);
      if (dialogTextProgress == null) {
        break missingId;
      }

      // Casting to ConstraintLayout requires the layout's top element to be a ConstraintLayout or
      // a subclass.
      return new DialogProgressBinding((ConstraintLayout) rootView, dialogProgress, dialogText,
          dialogTextProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
