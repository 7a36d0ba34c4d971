/*
 * Binds the child-row layout item_question_true_topic_child_view to typed references for its
 * LinearLayout root and six required descendant views. Both inflate overloads create the view tree
 * and pass it to bind. bind looks up every child by ID before the private constructor stores them
 * in final fields, so a built instance always holds all six views, none null. Callers that already
 * hold an inflated view can call bind directly. A missing child stops construction with a
 * NullPointerException that names that ID.
 */
package com.example.examination_study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.examination_study.R;

public final class ItemQuestionTrueTopicChildViewBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the supplied view to LinearLayout, so the layout's top element
   * must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView questionDepartChildCount;

  @NonNull
  public final AppCompatImageView questionDepartChildImg;

  @NonNull
  public final View questionDepartChildLine;

  @NonNull
  public final AppCompatTextView questionDepartChildText;

  @NonNull
  public final View questionDepartChildView;

  @NonNull
  public final AppCompatTextView tvChildHis;

  /**
   * Only bind calls this, and only after every lookup has succeeded, which is what keeps the
   * NonNull annotations on the fields true.
   */
  private ItemQuestionTrueTopicChildViewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView questionDepartChildCount,
      @NonNull AppCompatImageView questionDepartChildImg, @NonNull View questionDepartChildLine,
      @NonNull AppCompatTextView questionDepartChildText, @NonNull View questionDepartChildView,
      @NonNull AppCompatTextView tvChildHis) {
    this.rootView = rootView;
    this.questionDepartChildCount = questionDepartChildCount;
    this.questionDepartChildImg = questionDepartChildImg;
    this.questionDepartChildLine = questionDepartChildLine;
    this.questionDepartChildText = questionDepartChildText;
    this.questionDepartChildView = questionDepartChildView;
    this.tvChildHis = tvChildHis;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container.
   */
  @NonNull
  public static ItemQuestionTrueTopicChildViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always passes false for attachToRoot, so the parent only supplies layout params.
   * Attaching is done separately through addView, so bind receives the inflated root rather than
   * the parent. With attachToParent true the parent must not be null, because addView is called on
   * it.
   */
  @NonNull
  public static ItemQuestionTrueTopicChildViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_question_true_topic_child_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionTrueTopicChildViewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the ID of the first missing view.
    int id;
    // Lookups run in a fixed order and the rest are skipped after the first miss. For example, if
    // question_depart_child_img is absent, id is left at R.id.question_depart_child_img, the four
    // later lookups never run, and the message names that entry. findChildViewById searches below
    // rootView, so the root itself never satisfies a lookup.
    missingId: {
      id = R.id.question_depart_child_count;
      AppCompatTextView questionDepartChildCount = ViewBindings.findChildViewById(rootView, id);
      if (questionDepartChildCount == null) {
        break missingId;
      }

      id = R.id.question_depart_child_img;
      AppCompatImageView questionDepartChildImg = ViewBindings.findChildViewById(rootView, id);
      if (questionDepartChildImg == null) {
        break missingId;
      }

      id = R.id.question_depart_child_line;
      View questionDepartChildLine = ViewBindings.findChildViewById(rootView, id);
      if (questionDepartChildLine == null) {
        break missingId;
      }

      id = R.id.question_depart_child_text;
      AppCompatTextView questionDepartChildText = ViewBindings.findChildViewById(rootView, id);
      if (questionDepartChildText == null) {
        break missingId;
      }

      id = R.id.question_depart_child_view;
      View questionDepartChildView = ViewBindings.findChildViewById(rootView, id);
      if (questionDepartChildView == null) {
        break missingId;
      }

      id = R.id.tv_child_his;
      AppCompatTextView tvChildHis = ViewBindings.findChildViewById(rootView, id);
      if (tvChildHis == null) {
        break missingId;
      }

      // The cast assumes rootView is a LinearLayout. Any other root type fails here with
      // ClassCastException even when every child was found.
      return new ItemQuestionTrueTopicChildViewBinding((LinearLayout) rootView,
          questionDepartChildCount, questionDepartChildImg, questionDepartChildLine,
          questionDepartChildText, questionDepartChildView, tvChildHis);
    }
    // getResourceName turns the numeric ID into a readable name of the form package:id/entry,
    // which is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
