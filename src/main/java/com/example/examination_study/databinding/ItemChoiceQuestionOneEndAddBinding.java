/*
 * Wraps the item_choice_question_one_end_add layout: a LinearLayout root holding a close image and
 * a text view. inflate builds the layout and passes its root to bind, which looks up endAddClose
 * and then endAddText. It builds the object only when both exist; otherwise it throws, naming the
 * first missing id.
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

public final class ItemChoiceQuestionOneEndAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView endAddClose;

  @NonNull
  public final AppCompatTextView endAddText;

  private ItemChoiceQuestionOneEndAddBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView endAddClose, @NonNull AppCompatTextView endAddText) {
    this.rootView = rootView;
    this.endAddClose = endAddClose;
    this.endAddText = endAddText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChoiceQuestionOneEndAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChoiceQuestionOneEndAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so that the returned view is the layout root. When a
    // parent is given, its LayoutParams are still applied, and addView below does the attaching.
    View root = inflater.inflate(R.layout.item_choice_question_one_end_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChoiceQuestionOneEndAddBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.end_add_close;
      AppCompatImageView endAddClose = ViewBindings.findChildViewById(rootView, id);
      if (endAddClose == null) {
        break missingId;
      }

      id = R.id.end_add_text;
      AppCompatTextView endAddText = ViewBindings.findChildViewById(rootView, id);
      if (endAddText == null) {
        break missingId;
      }

      return new ItemChoiceQuestionOneEndAddBinding((LinearLayout) rootView, endAddClose,
          endAddText);
    }
    // The id left by the break is end_add_close or end_add_text, whichever lookup failed first;
    // getResourceName turns it into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
