/*
 * Gives typed access to the ten required child views of the item_questions_5 layout, among them an
 * EditText and two BaseShapeTextView views. The inflate methods create the tree and pass its root
 * to bind. bind finds each child in a fixed order and builds an instance, or throws a
 * NullPointerException naming the first child it could not find. Callers read and change the views
 * through the public final fields, which never change after construction.
 */
package com.example.examination_study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.examination_study.R;
import com.telvoto.baselibrary.widget.textview.BaseShapeTextView;

public final class ItemQuestions5Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout answerLayout;

  @NonNull
  public final AppCompatTextView descripText;

  @NonNull
  public final BaseShapeTextView errView;

  @NonNull
  public final RecyclerView itemImages;

  /**
   * EditText found under janes_answer_editText; bind needs that element to be an EditText or
   * subclass.
   */
  @NonNull
  public final EditText janesAnswerEditText;

  @NonNull
  public final LinearLayout llRightAnswer;

  @NonNull
  public final AppCompatTextView myAnswerText;

  /**
   * Looked up by pending_marking and typed as BaseShapeTextView, like errView, with the same type
   * requirement.
   */
  @NonNull
  public final BaseShapeTextView pendingMarking;

  @NonNull
  public final AppCompatTextView radiosProblem;

  @NonNull
  public final AppCompatTextView rightAnswerText;

  /**
   * Arguments arrive in the same order bind looks the views up. Only bind calls this private
   * constructor, after checking each view for null.
   */
  private ItemQuestions5Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout answerLayout, @NonNull AppCompatTextView descripText,
      @NonNull BaseShapeTextView errView, @NonNull RecyclerView itemImages,
      @NonNull EditText janesAnswerEditText, @NonNull LinearLayout llRightAnswer,
      @NonNull AppCompatTextView myAnswerText, @NonNull BaseShapeTextView pendingMarking,
      @NonNull AppCompatTextView radiosProblem, @NonNull AppCompatTextView rightAnswerText) {
    this.rootView = rootView;
    this.answerLayout = answerLayout;
    this.descripText = descripText;
    this.errView = errView;
    this.itemImages = itemImages;
    this.janesAnswerEditText = janesAnswerEditText;
    this.llRightAnswer = llRightAnswer;
    this.myAnswerText = myAnswerText;
    this.pendingMarking = pendingMarking;
    this.radiosProblem = radiosProblem;
    this.rightAnswerText = rightAnswerText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestions5Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root carries no layout parameters
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestions5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is forced off so parent only lends layout parameters. The addView below runs only
    // on request and needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_questions_5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestions5Binding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Ten lookups run in order, each breaking out of this block on a miss. For example, if the
    // first five are found and ll_right_answer is not, id holds R.id.ll_right_answer and the last
    // four are never searched.
    missingId: {
      id = R.id.answer_layout;
      LinearLayout answerLayout = ViewBindings.findChildViewById(rootView, id);
      if (answerLayout == null) {
        break missingId;
      }

      id = R.id.descrip_text;
      AppCompatTextView descripText = ViewBindings.findChildViewById(rootView, id);
      if (descripText == null) {
        break missingId;
      }

      id = R.id.err_view;
      BaseShapeTextView errView = ViewBindings.findChildViewById(rootView, id);
      if (errView == null) {
        break missingId;
      }

      id = R.id.item_images;
      RecyclerView itemImages = ViewBindings.findChildViewById(rootView, id);
      if (itemImages == null) {
        break missingId;
      }

      id = R.id.janes_answer_editText;
      EditText janesAnswerEditText = ViewBindings.findChildViewById(rootView, id);
      if (janesAnswerEditText == null) {
        break missingId;
      }

      id = R.id.ll_right_answer;
      LinearLayout llRightAnswer = ViewBindings.findChildViewById(rootView, id);
      if (llRightAnswer == null) {
        break missingId;
      }

      id = R.id.my_answer_text;
      AppCompatTextView myAnswerText = ViewBindings.findChildViewById(rootView, id);
      if (myAnswerText == null) {
        break missingId;
      }

      id = R.id.pending_marking;
      BaseShapeTextView pendingMarking = ViewBindings.findChildViewById(rootView, id);
      if (pendingMarking == null) {
        break missingId;
      }

      id = R.id.radios_problem;
      AppCompatTextView radiosProblem = ViewBindings.findChildViewById(rootView, id);
      if (radiosProblem == null) {
        break missingId;
      }

      id = R.id.right_answer_text;
      AppCompatTextView rightAnswerText = ViewBindings.findChildViewById(rootView, id);
      if (rightAnswerText == null) {
        break missingId;
      }

      // Only reached when all ten views were found. The cast of rootView to LinearLayout is the
      // last check and throws ClassCastException for another root type.
      return new ItemQuestions5Binding((LinearLayout) rootView, answerLayout, descripText, errView,
          itemImages, janesAnswerEditText, llRightAnswer, myAnswerText, pendingMarking, radiosProblem,
          rightAnswerText);
    }
    // The numeric ID is turned into its resource name, in the form package:id/entry, so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
