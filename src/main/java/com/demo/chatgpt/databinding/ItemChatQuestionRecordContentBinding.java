/*
 * Wraps the item_chat_question_record_content layout, a LinearLayout row with a content text, a
 * delete image and a time text, as a plain view binding. inflate creates the row and always hands
 * it to bind. bind resolves the three children in order and returns a binding only when every one
 * exists; otherwise it throws with the name of the first missing id.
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

public final class ItemChatQuestionRecordContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView itemRecordContent;

  @NonNull
  public final AppCompatImageView itemRecordDelete;

  @NonNull
  public final AppCompatTextView itemRecordTime;

  private ItemChatQuestionRecordContentBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView itemRecordContent, @NonNull AppCompatImageView itemRecordDelete,
      @NonNull AppCompatTextView itemRecordTime) {
    this.rootView = rootView;
    this.itemRecordContent = itemRecordContent;
    this.itemRecordDelete = itemRecordDelete;
    this.itemRecordTime = itemRecordTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatQuestionRecordContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the row is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatQuestionRecordContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so that the row root is returned. Attaching happens afterwards by
    // hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_chat_question_record_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatQuestionRecordContentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    // id is always the id last tried. For example, a row without item_record_delete leaves the
    // block with id equal to R.id.item_record_delete, and item_record_time is never searched.
    missingId: {
      id = R.id.item_record_content;
      AppCompatTextView itemRecordContent = ViewBindings.findChildViewById(rootView, id);
      if (itemRecordContent == null) {
        break missingId;
      }

      id = R.id.item_record_delete;
      // If a view with this id exists but is not an AppCompatImageView, the assignment throws
      // ClassCastException.
      AppCompatImageView itemRecordDelete = ViewBindings.findChildViewById(rootView, id);
      if (itemRecordDelete == null) {
        break missingId;
      }

      id = R.id.item_record_time;
      AppCompatTextView itemRecordTime = ViewBindings.findChildViewById(rootView, id);
      if (itemRecordTime == null) {
        break missingId;
      }

      // Reached only when all three children were found. The cast requires the root to be a
      // LinearLayout.
      return new ItemChatQuestionRecordContentBinding((LinearLayout) rootView, itemRecordContent,
          itemRecordDelete, itemRecordTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Turns the numeric id into its resource name so that the exception message identifies the
    // missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
