/*
 * Binds the item_guide_tab_view layout, a LinearLayout with a divider view and a text view.
 * inflate makes the tree with attachToRoot false, attaches it to the parent if asked, and calls
 * bind. bind finds tab_view_line and then tab_view_tv, and throws a NullPointerException for the
 * first one that is missing.
 */
package com.demo.guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.demo.guide.R;

public final class ItemGuideTabViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared only as View, so only View methods such as visibility or background color are
   * available without a cast.
   */
  @NonNull
  public final View tabViewLine;

  @NonNull
  public final TextView tabViewTv;

  private ItemGuideTabViewBinding(@NonNull LinearLayout rootView, @NonNull View tabViewLine,
      @NonNull TextView tabViewTv) {
    this.rootView = rootView;
    this.tabViewLine = tabViewLine;
    this.tabViewTv = tabViewTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuideTabViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuideTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attachment happens through addView below, which
    // fails if parent is null.
    View root = inflater.inflate(R.layout.item_guide_tab_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuideTabViewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so the message always names the view that was not found.
    missingId: {
      id = R.id.tab_view_line;
      View tabViewLine = ViewBindings.findChildViewById(rootView, id);
      // If the line is missing, the text lookup is skipped. If both are missing, only
      // tab_view_line is reported.
      if (tabViewLine == null) {
        break missingId;
      }

      id = R.id.tab_view_tv;
      TextView tabViewTv = ViewBindings.findChildViewById(rootView, id);
      if (tabViewTv == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. Both children were already confirmed non-null.
      return new ItemGuideTabViewBinding((LinearLayout) rootView, tabViewLine, tabViewTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
