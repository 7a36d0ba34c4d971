/*
 * Binds the three views of one question row (icon, text and time) so callers can set them
 * directly. Every path to an instance goes through bind: the one-argument inflate delegates to the
 * three-argument one, and that one inflates the layout and then calls bind. Because the
 * constructor is private and bind builds an instance only after all three lookups succeed, every
 * binding has non-null view fields.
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

public final class ItemChatgptQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView itemChatgptQuestionIcon;

  @NonNull
  public final AppCompatTextView itemChatgptQuestionText;

  @NonNull
  public final AppCompatTextView itemChatgptQuestionTime;

  private ItemChatgptQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView itemChatgptQuestionIcon,
      @NonNull AppCompatTextView itemChatgptQuestionText,
      @NonNull AppCompatTextView itemChatgptQuestionTime) {
    this.rootView = rootView;
    this.itemChatgptQuestionIcon = itemChatgptQuestionIcon;
    this.itemChatgptQuestionText = itemChatgptQuestionText;
    this.itemChatgptQuestionTime = itemChatgptQuestionTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatgptQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row gets no parent-based layout params until some caller adds it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatgptQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, and the optional addView comes afterwards, so the returned binding
    // always wraps the row root. A caller that passes attachToParent true must also pass a
    // non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.item_chatgpt_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatgptQuestionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and each one first stores its ID in id. For example, if the icon
    // and text exist but the time view is missing, the break leaves id equal to
    // item_chatgpt_question_time, and that is the name the exception reports.
    missingId: {
      id = R.id.item_chatgpt_question_icon;
      AppCompatImageView itemChatgptQuestionIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemChatgptQuestionIcon == null) {
        break missingId;
      }

      id = R.id.item_chatgpt_question_text;
      AppCompatTextView itemChatgptQuestionText = ViewBindings.findChildViewById(rootView, id);
      if (itemChatgptQuestionText == null) {
        break missingId;
      }

      id = R.id.item_chatgpt_question_time;
      AppCompatTextView itemChatgptQuestionTime = ViewBindings.findChildViewById(rootView, id);
      if (itemChatgptQuestionTime == null) {
        break missingId;
      }

      // The row's root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemChatgptQuestionBinding((LinearLayout) rootView, itemChatgptQuestionIcon,
          itemChatgptQuestionText, itemChatgptQuestionTime);
    }
    // The numeric ID is resolved to its full resource name, so the failure points to the missing
    // view rather than to a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
