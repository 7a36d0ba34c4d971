/*
 * Wraps item_questions_0, which exposes only its LinearLayout root and no child views. inflate
 * creates the tree and bind wraps it, so getRoot is the only way into the layout.
 */
package com.example.examination_study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.examination_study.R;

public final class ItemQuestions0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemQuestions0Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestions0Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestions0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added to the parent only when asked. A true flag with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.item_questions_0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestions0Binding bind(@NonNull View rootView) {
    // With no children to find, this explicit null check and the cast below are the only
    // validation before the binding is built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemQuestions0Binding((LinearLayout) rootView);
  }
}
