/*
 * Wraps the item_chat_gpt_ask layout, whose LinearLayout root is the only view the code
 * references. inflate creates that view and passes it to bind, which checks the root and wraps it.
 */
package com.demo.chatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.demo.chatgpt.R;

public final class ItemChatGptAskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemChatGptAskBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatGptAskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatGptAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that the returned view is the item root. It is added to parent only
    // on request, and that then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_chat_gpt_ask, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatGptAskBinding bind(@NonNull View rootView) {
    // Checks for a null root explicitly despite the annotation, and names the argument in the
    // exception.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a LinearLayout.
    return new ItemChatGptAskBinding((LinearLayout) rootView);
  }
}
