/*
 * Gives typed access to the text and icon views of one chatbot answer row, so callers do not look
 * them up by ID again. Both inflate variants end in bind, and bind is the only place an instance
 * is created. The private constructor takes non-null views, so any instance that exists holds both
 * child views and a LinearLayout root.
 */
package com.demo.chatgpt.databinding;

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

import com.demo.chatgpt.R;

public final class ItemChatgptAnswerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView chatgptDefaultContent;

  @NonNull
  public final AppCompatImageView chatgptDefaultIcon;

  private ItemChatgptAnswerBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView chatgptDefaultContent,
      @NonNull AppCompatImageView chatgptDefaultIcon) {
    this.rootView = rootView;
    this.chatgptDefaultContent = chatgptDefaultContent;
    this.chatgptDefaultIcon = chatgptDefaultIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatgptAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout params against, so the root's
    // layout_ attributes take effect only once the row is added to a real parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatgptAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets attachToParent false, and the row is added by hand, so the inflated
    // row itself is returned, never the parent. Passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_chatgpt_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatgptAnswerBinding bind(@NonNull View rootView) {
    int id;
    // A lookup that fails breaks out of the labeled block and skips the constructor, while id
    // still holds the ID that was not found.
    missingId: {
      id = R.id.chatgpt_default_content;
      AppCompatTextView chatgptDefaultContent = ViewBindings.findChildViewById(rootView, id);
      if (chatgptDefaultContent == null) {
        break missingId;
      }

      id = R.id.chatgpt_default_icon;
      AppCompatImageView chatgptDefaultIcon = ViewBindings.findChildViewById(rootView, id);
      if (chatgptDefaultIcon == null) {
        break missingId;
      }

      // The cast requires the layout's root view to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemChatgptAnswerBinding((LinearLayout) rootView, chatgptDefaultContent,
          chatgptDefaultIcon);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the exception
    // message names the exact view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
