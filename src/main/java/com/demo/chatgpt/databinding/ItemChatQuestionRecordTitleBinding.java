/*
 * Wraps the item_chat_question_record_title layout, a LinearLayout with a single title text, as a
 * plain view binding. inflate builds the row and passes it to bind. bind either finds the title
 * child and returns the binding or throws with that id's resource name.
 */
package com.demo.chatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.demo.chatgpt.R;

public final class ItemChatQuestionRecordTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView itemRecordTitle;

  private ItemChatQuestionRecordTitleBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView itemRecordTitle) {
    this.rootView = rootView;
    this.itemRecordTitle = itemRecordTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatQuestionRecordTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned row is unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatQuestionRecordTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the row root is returned. It is added by hand only when asked,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_chat_question_record_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatQuestionRecordTitleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the required child when it is missing.
    int id;
    missingId: {
      id = R.id.item_record_title;
      AppCompatTextView itemRecordTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemRecordTitle == null) {
        break missingId;
      }

      // Returned only when the title view exists. The cast requires a LinearLayout root.
      return new ItemChatQuestionRecordTitleBinding((LinearLayout) rootView, itemRecordTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name of item_record_title, since that is the only id that
    // can be missing here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
