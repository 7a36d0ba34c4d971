/*
 * Wraps the item_error_book_answer layout, a FrameLayout root with one AppCompatTextView and one
 * AppCompatImageView, in typed fields. Both inflate paths end in bind, which looks up the two
 * children by ID and throws if either is absent, so a binding is built only when the layout is
 * complete. The class holds nothing beyond these view references.
 */
package com.example.examination_study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.examination_study.R;

public final class ItemErrorBookAnswerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView itemAnsTxt;

  @NonNull
  public final AppCompatImageView tvVip;

  /**
   * Only bind calls this, so all three references are already known to be non-null.
   */
  private ItemErrorBookAnswerBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView itemAnsTxt, @NonNull AppCompatImageView tvVip) {
    this.rootView = rootView;
    this.itemAnsTxt = itemAnsTxt;
    this.tvVip = tvVip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemErrorBookAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemErrorBookAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself; with attachToParent true it is added
    // below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_error_book_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemErrorBookAnswerBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block so its ID can be reported.
    int id;
    // item_ans_txt is checked before tv_vip, so when both are absent the message names
    // item_ans_txt.
    missingId: {
      id = R.id.item_ans_txt;
      AppCompatTextView itemAnsTxt = ViewBindings.findChildViewById(rootView, id);
      if (itemAnsTxt == null) {
        break missingId;
      }

      id = R.id.tv_vip;
      AppCompatImageView tvVip = ViewBindings.findChildViewById(rootView, id);
      if (tvVip == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout, even when both children were
      // found.
      return new ItemErrorBookAnswerBinding((FrameLayout) rootView, itemAnsTxt, tvVip);
    }
    // The failed ID is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
