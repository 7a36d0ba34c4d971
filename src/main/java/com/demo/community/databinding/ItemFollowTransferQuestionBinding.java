/*
 * Binds item_follow_transfer_question, a LinearLayoutCompat root with a single required TextView,
 * transfer_question_title. inflate produces the tree and delegates to bind, which either returns
 * the binding or throws naming the missing id.
 */
package com.demo.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.demo.community.R;

public final class ItemFollowTransferQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView transferQuestionTitle;

  private ItemFollowTransferQuestionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView transferQuestionTitle) {
    this.rootView = rootView;
    this.transferQuestionTitle = transferQuestionTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFollowTransferQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFollowTransferQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_follow_transfer_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFollowTransferQuestionBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so the error path after it can still read which
    // lookup failed. With only one lookup, the id can only be transfer_question_title.
    int id;
    missingId: {
      id = R.id.transfer_question_title;
      TextView transferQuestionTitle = ViewBindings.findChildViewById(rootView, id);
      if (transferQuestionTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat or this cast throws ClassCastException, even though
      // the child was found.
      return new ItemFollowTransferQuestionBinding((LinearLayoutCompat) rootView,
          transferQuestionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
