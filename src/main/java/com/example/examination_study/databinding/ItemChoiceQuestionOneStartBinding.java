/*
 * Gives typed access to the three children of the item_choice_question_one_start layout, whose
 * root is a FrameLayout. inflate creates the tree and delegates to bind, which resolves each child
 * by ID and throws if any is absent.
 */
package com.example.examination_study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.examination_study.R;

public final class ItemChoiceQuestionOneStartBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView itemChoiceOneCheckText;

  @NonNull
  public final AppCompatTextView itemChoiceOneLText;

  /**
   * Held as a plain View, so callers get no subtype methods on it without casting.
   */
  @NonNull
  public final View itemChoiceOneLView;

  private ItemChoiceQuestionOneStartBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView itemChoiceOneCheckText,
      @NonNull AppCompatTextView itemChoiceOneLText, @NonNull View itemChoiceOneLView) {
    this.rootView = rootView;
    this.itemChoiceOneCheckText = itemChoiceOneCheckText;
    this.itemChoiceOneLText = itemChoiceOneLText;
    this.itemChoiceOneLView = itemChoiceOneLView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChoiceQuestionOneStartBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and gets no container-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChoiceQuestionOneStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters. Attachment happens through addView when
    // attachToParent is true, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.item_choice_question_one_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChoiceQuestionOneStartBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of this block with id naming the missing view, so the
    // exception below always reports the first absent child in lookup order.
    missingId: {
      id = R.id.item_choice_one_check_text;
      AppCompatTextView itemChoiceOneCheckText = ViewBindings.findChildViewById(rootView, id);
      if (itemChoiceOneCheckText == null) {
        break missingId;
      }

      id = R.id.item_choice_one_l_text;
      AppCompatTextView itemChoiceOneLText = ViewBindings.findChildViewById(rootView, id);
      if (itemChoiceOneLText == null) {
        break missingId;
      }

      id = R.id.item_choice_one_l_view;
      View itemChoiceOneLView = ViewBindings.findChildViewById(rootView, id);
      if (itemChoiceOneLView == null) {
        break missingId;
      }

      // Requires the passed root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new ItemChoiceQuestionOneStartBinding((FrameLayout) rootView, itemChoiceOneCheckText,
          itemChoiceOneLText, itemChoiceOneLView);
    }
    // getResourceName converts the numeric id of the missing view into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
