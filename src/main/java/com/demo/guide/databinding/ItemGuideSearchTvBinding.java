/*
 * Binds the item_guide_search_tv layout, a LinearLayout root with one text view. inflate builds
 * the tree unattached, adds it to the parent only when asked, and passes it to bind. bind throws a
 * NullPointerException naming tab_view_tv if that view is missing.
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

public final class ItemGuideSearchTvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as AppCompatTextView. The other layout that uses the tab_view_tv id binds it as a plain
   * TextView.
   */
  @NonNull
  public final AppCompatTextView tabViewTv;

  private ItemGuideSearchTvBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tabViewTv) {
    this.rootView = rootView;
    this.tabViewTv = tabViewTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuideSearchTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuideSearchTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must not be null, since addView is called on it.
    View root = inflater.inflate(R.layout.item_guide_search_tv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuideSearchTvBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, any break means tab_view_tv was not found.
    missingId: {
      id = R.id.tab_view_tv;
      AppCompatTextView tabViewTv = ViewBindings.findChildViewById(rootView, id);
      if (tabViewTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new ItemGuideSearchTvBinding((LinearLayout) rootView, tabViewTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
