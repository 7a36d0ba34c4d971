/*
 * Wraps the item_answersheet_text layout, whose root is itself a RadioButton with no child views
 * to look up. inflate creates the button, optionally attaches it, and passes it to bind, which
 * only checks for null and casts it.
 */
package com.example.examination_study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.examination_study.R;

public final class ItemAnswersheetTextBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  private ItemAnswersheetTextBinding(@NonNull RadioButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnswersheetTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnswersheetTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_answersheet_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnswersheetTextBinding bind(@NonNull View rootView) {
    // Casting null does not throw, so without this check a null root would pass the cast and be
    // stored, and getRoot would later return it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemAnswersheetTextBinding((RadioButton) rootView);
  }
}
