/*
 * Gives typed access to the item_prepared_author_view layout: a LinearLayout root with two
 * AppCompatTextViews. inflate builds the tree and passes its root to bind. bind looks up
 * author_tv_index and then author_tv_text, and constructs the binding only when both are found;
 * otherwise it throws with the name of the first missing id.
 */
package com.demo.guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.demo.guide.R;

public final class ItemPreparedAuthorViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView authorTvIndex;

  @NonNull
  public final AppCompatTextView authorTvText;

  /**
   * Only bind calls this, after both lookups returned non-null views.
   */
  private ItemPreparedAuthorViewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView authorTvIndex, @NonNull AppCompatTextView authorTvText) {
    this.rootView = rootView;
    this.authorTvIndex = authorTvIndex;
    this.authorTvText = authorTvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPreparedAuthorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPreparedAuthorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that the returned view is the layout root itself, which
    // bind needs. Attachment, if requested, follows via addView.
    View root = inflater.inflate(R.layout.item_prepared_author_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPreparedAuthorViewBinding bind(@NonNull View rootView) {
    // The first required view that is not found leaves the block with its id.
    int id;
    // With author_tv_index missing, the block exits before author_tv_text is looked up, so the
    // message names author_tv_index even if both are absent.
    missingId: {
      id = R.id.author_tv_index;
      AppCompatTextView authorTvIndex = ViewBindings.findChildViewById(rootView, id);
      if (authorTvIndex == null) {
        break missingId;
      }

      id = R.id.author_tv_text;
      AppCompatTextView authorTvText = ViewBindings.findChildViewById(rootView, id);
      if (authorTvText == null) {
        break missingId;
      }

      return new ItemPreparedAuthorViewBinding((LinearLayout) rootView, authorTvIndex, authorTvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
