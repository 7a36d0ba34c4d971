/*
 * Binds the tab_question_home_view layout, a ConstraintLayout holding an image view, a plain View
 * and a text view, each required by ID. The static inflate overloads create the tree and pass it
 * to bind, which resolves the children in a fixed order and fails on the first one that is absent.
 * getRoot returns the root for callers that attach it themselves.
 */
package com.example.examination_study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.examination_study.R;

public final class TabQuestionHomeViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView tabQuestionImg;

  @NonNull
  public final View tabQuestionLine;

  @NonNull
  public final AppCompatTextView tabQuestionText;

  private TabQuestionHomeViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView tabQuestionImg, @NonNull View tabQuestionLine,
      @NonNull AppCompatTextView tabQuestionText) {
    this.rootView = rootView;
    this.tabQuestionImg = tabQuestionImg;
    this.tabQuestionLine = tabQuestionLine;
    this.tabQuestionText = tabQuestionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabQuestionHomeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabQuestionHomeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params from the parent's
    // type without adding the view; adding is left to the branch below.
    View root = inflater.inflate(R.layout.tab_question_home_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabQuestionHomeViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.tab_question_img;
      AppCompatImageView tabQuestionImg = ViewBindings.findChildViewById(rootView, id);
      if (tabQuestionImg == null) {
        break missingId;
      }

      id = R.id.tab_question_line;
      // Looked up as a plain View, so a view of any type under this ID satisfies the check.
      View tabQuestionLine = ViewBindings.findChildViewById(rootView, id);
      if (tabQuestionLine == null) {
        break missingId;
      }

      id = R.id.tab_question_text;
      AppCompatTextView tabQuestionText = ViewBindings.findChildViewById(rootView, id);
      if (tabQuestionText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type fails this cast with
      // ClassCastException.
      return new TabQuestionHomeViewBinding((ConstraintLayout) rootView, tabQuestionImg,
          tabQuestionLine, tabQuestionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
