/*
 * Binds the item_guide_view layout: a LinearLayout root holding a FrameLayout, four text views and
 * a divider view. inflate creates the tree without attaching it, adds it to the parent on request,
 * then passes it to bind. bind looks up the six children in a fixed order and creates the binding
 * only if all are found. Otherwise it throws a NullPointerException with the resource name of the
 * first missing id. Fields are final and public, so callers read the views directly and cannot
 * replace them.
 */
package com.demo.guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.demo.guide.R;

public final class ItemGuideViewBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot, typed as LinearLayout because bind casts the root to
   * that.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A FrameLayout, so callers can place or swap child views inside it, unlike the text fields next
   * to it.
   */
  @NonNull
  public final FrameLayout guideFrameType;

  @NonNull
  public final TextView guideTitle;

  @NonNull
  public final TextView guideTvDate;

  @NonNull
  public final TextView guideTvType;

  @NonNull
  public final TextView guideTvWatch;

  /**
   * A plain View. The same tab_view_line id is bound in other layouts, but each binding searches
   * only its own tree.
   */
  @NonNull
  public final View tabViewLine;

  /**
   * Private, so a binding can only come from bind, after every child was checked for null.
   */
  private ItemGuideViewBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout guideFrameType, @NonNull TextView guideTitle,
      @NonNull TextView guideTvDate, @NonNull TextView guideTvType,
      @NonNull TextView guideTvWatch, @NonNull View tabViewLine) {
    this.rootView = rootView;
    this.guideFrameType = guideFrameType;
    this.guideTitle = guideTitle;
    this.guideTvDate = guideTvDate;
    this.guideTvType = guideTvType;
    this.guideTvWatch = guideTvWatch;
    this.tabViewLine = tabViewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuideViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout params are not built from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuideViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses false so the inflater returns this layout's root and not the parent, which bind needs
    // for its casts.
    View root = inflater.inflate(R.layout.item_guide_view, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuideViewBinding bind(@NonNull View rootView) {
    // Holds the id being searched, so after a break it identifies the failing view.
    int id;
    missingId: {
      id = R.id.guide_frame_type;
      FrameLayout guideFrameType = ViewBindings.findChildViewById(rootView, id);
      // A null here skips the remaining five lookups, so only guide_frame_type is reported even if
      // later views are also missing.
      if (guideFrameType == null) {
        break missingId;
      }

      id = R.id.guide_title;
      TextView guideTitle = ViewBindings.findChildViewById(rootView, id);
      if (guideTitle == null) {
        break missingId;
      }

      id = R.id.guide_tv_date;
      TextView guideTvDate = ViewBindings.findChildViewById(rootView, id);
      if (guideTvDate == null) {
        break missingId;
      }

      id = R.id.guide_tv_type;
      TextView guideTvType = ViewBindings.findChildViewById(rootView, id);
      if (guideTvType == null) {
        break missingId;
      }

      id = R.id.guide_tv_watch;
      TextView guideTvWatch = ViewBindings.findChildViewById(rootView, id);
      if (guideTvWatch == null) {
        break missingId;
      }

      id = R.id.tab_view_line;
      View tabViewLine = ViewBindings.findChildViewById(rootView, id);
      if (tabViewLine == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. A root that is not a LinearLayout throws a
      // ClassCastException here.
      return new ItemGuideViewBinding((LinearLayout) rootView, guideFrameType, guideTitle,
          guideTvDate, guideTvType, guideTvWatch, tabViewLine);
    }
    // Converts the numeric id to its resource name for the message, so the failing view can be
    // found in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
