/*
 * Holds direct references to the child views of the item_guide_my_view layout. Both inflate
 * overloads build the view tree and pass it to bind, which looks up each required child in a fixed
 * order and creates the binding only once all ten are found. bind can also be called on a tree
 * that was inflated elsewhere. If a child is missing, bind throws a NullPointerException naming
 * that id. If the root is not a LinearLayout, the cast throws a ClassCastException. Every field is
 * final, so a binding always refers to the tree it was built from.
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

public final class ItemGuideMyViewBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, typed as the LinearLayout that the cast in bind
   * requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView guideMyDate;

  @NonNull
  public final TextView guideMyDelete;

  @NonNull
  public final TextView guideMyEdit;

  @NonNull
  public final TextView guideMyFailReason;

  @NonNull
  public final FrameLayout guideMyFrame;

  @NonNull
  public final TextView guideMyReview;

  @NonNull
  public final TextView guideMyTitle;

  @NonNull
  public final TextView guideMyTvType;

  @NonNull
  public final TextView guideMyWatch;

  @NonNull
  public final View tabViewLine;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null.
   */
  private ItemGuideMyViewBinding(@NonNull LinearLayout rootView, @NonNull TextView guideMyDate,
      @NonNull TextView guideMyDelete, @NonNull TextView guideMyEdit,
      @NonNull TextView guideMyFailReason, @NonNull FrameLayout guideMyFrame,
      @NonNull TextView guideMyReview, @NonNull TextView guideMyTitle,
      @NonNull TextView guideMyTvType, @NonNull TextView guideMyWatch, @NonNull View tabViewLine) {
    this.rootView = rootView;
    this.guideMyDate = guideMyDate;
    this.guideMyDelete = guideMyDelete;
    this.guideMyEdit = guideMyEdit;
    this.guideMyFailReason = guideMyFailReason;
    this.guideMyFrame = guideMyFrame;
    this.guideMyReview = guideMyReview;
    this.guideMyTitle = guideMyTitle;
    this.guideMyTvType = guideMyTvType;
    this.guideMyWatch = guideMyWatch;
    this.tabViewLine = tabViewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuideMyViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuideMyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root and not the
    // parent. The parent, if given, still supplies matching layout params. Attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.item_guide_my_view, parent, false);
    // If attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuideMyViewBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break the message below names the exact
    // view that failed.
    int id;
    missingId: {
      id = R.id.guide_my_date;
      TextView guideMyDate = ViewBindings.findChildViewById(rootView, id);
      // A null result leaves the labeled block at once and skips the remaining lookups. If several
      // views are missing, only the first one in this order is reported.
      if (guideMyDate == null) {
        break missingId;
      }

      id = R.id.guide_my_delete;
      TextView guideMyDelete = ViewBindings.findChildViewById(rootView, id);
      if (guideMyDelete == null) {
        break missingId;
      }

      id = R.id.guide_my_edit;
      TextView guideMyEdit = ViewBindings.findChildViewById(rootView, id);
      if (guideMyEdit == null) {
        break missingId;
      }

      id = R.id.guide_my_fail_reason;
      TextView guideMyFailReason = ViewBindings.findChildViewById(rootView, id);
      if (guideMyFailReason == null) {
        break missingId;
      }

      id = R.id.guide_my_frame;
      FrameLayout guideMyFrame = ViewBindings.findChildViewById(rootView, id);
      if (guideMyFrame == null) {
        break missingId;
      }

      id = R.id.guide_my_review;
      TextView guideMyReview = ViewBindings.findChildViewById(rootView, id);
      if (guideMyReview == null) {
        break missingId;
      }

      id = R.id.guide_my_title;
      TextView guideMyTitle = ViewBindings.findChildViewById(rootView, id);
      if (guideMyTitle == null) {
        break missingId;
      }

      id = R.id.guide_my_tv_type;
      TextView guideMyTvType = ViewBindings.findChildViewById(rootView, id);
      if (guideMyTvType == null) {
        break missingId;
      }

      id = R.id.guide_my_watch;
      TextView guideMyWatch = ViewBindings.findChildViewById(rootView, id);
      if (guideMyWatch == null) {
        break missingId;
      }

      id = R.id.tab_view_line;
      View tabViewLine = ViewBindings.findChildViewById(rootView, id);
      if (tabViewLine == null) {
        break missingId;
      }

      return new ItemGuideMyViewBinding((LinearLayout) rootView, guideMyDate, guideMyDelete,
          guideMyEdit, guideMyFailReason, guideMyFrame, guideMyReview, guideMyTitle, guideMyTvType,
          guideMyWatch, tabViewLine);
    }
    // Turns the numeric id into its resource name, so the message shows the layout's id instead of
    // an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
