/*
 * Wraps the item_choice_question_bank layout, whose root is a single TextView with nothing under
 * it to look up. inflate creates the view, optionally adds it to parent, and passes it to bind for
 * a null check and a cast.
 */
package com.example.examination_study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.examination_study.R;

public final class ItemChoiceQuestionBankBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemChoiceQuestionBankBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChoiceQuestionBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChoiceQuestionBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_choice_question_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChoiceQuestionBankBinding bind(@NonNull View rootView) {
    // Casting null to TextView would not throw, so this check is what keeps a null root from being
    // stored and later returned by getRoot.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemChoiceQuestionBankBinding((TextView) rootView);
  }
}
