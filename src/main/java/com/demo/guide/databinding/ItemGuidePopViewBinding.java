/*
 * Binds the item_guide_pop_view layout: a CardView root holding five RecyclerViews. inflate
 * creates the tree with attachToRoot false, optionally adds it to the parent, and passes it to
 * bind. bind finds the lists in order 1 to 5 and throws on the first one that is absent. No
 * adapters or layout managers are set here, so callers must configure each list.
 */
package com.demo.guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.demo.guide.R;

public final class ItemGuidePopViewBinding implements ViewBinding {
  /**
   * The CardView root, kept private and returned by getRoot.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RecyclerView guideTabRv1;

  @NonNull
  public final RecyclerView guideTabRv2;

  @NonNull
  public final RecyclerView guideTabRv3;

  @NonNull
  public final RecyclerView guideTabRv4;

  @NonNull
  public final RecyclerView guideTabRv5;

  /**
   * Only bind calls this, and only after all five lists were found, so no field is ever null.
   */
  private ItemGuidePopViewBinding(@NonNull CardView rootView, @NonNull RecyclerView guideTabRv1,
      @NonNull RecyclerView guideTabRv2, @NonNull RecyclerView guideTabRv3,
      @NonNull RecyclerView guideTabRv4, @NonNull RecyclerView guideTabRv5) {
    this.rootView = rootView;
    this.guideTabRv1 = guideTabRv1;
    this.guideTabRv2 = guideTabRv2;
    this.guideTabRv3 = guideTabRv3;
    this.guideTabRv4 = guideTabRv4;
    this.guideTabRv5 = guideTabRv5;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuidePopViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuidePopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params. The card is attached in the next step only when
    // attachToParent is true, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.item_guide_pop_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuidePopViewBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a failed search it holds that list's id for the message
    // at the end.
    int id;
    missingId: {
      id = R.id.guide_tab_rv_1;
      RecyclerView guideTabRv1 = ViewBindings.findChildViewById(rootView, id);
      // For example, if guide_tab_rv_3 is absent, the break here skips lists 4 and 5, and the
      // message names guide_tab_rv_3 even if later lists are also missing.
      if (guideTabRv1 == null) {
        break missingId;
      }

      id = R.id.guide_tab_rv_2;
      RecyclerView guideTabRv2 = ViewBindings.findChildViewById(rootView, id);
      if (guideTabRv2 == null) {
        break missingId;
      }

      id = R.id.guide_tab_rv_3;
      RecyclerView guideTabRv3 = ViewBindings.findChildViewById(rootView, id);
      if (guideTabRv3 == null) {
        break missingId;
      }

      id = R.id.guide_tab_rv_4;
      RecyclerView guideTabRv4 = ViewBindings.findChildViewById(rootView, id);
      if (guideTabRv4 == null) {
        break missingId;
      }

      id = R.id.guide_tab_rv_5;
      RecyclerView guideTabRv5 = ViewBindings.findChildViewById(rootView, id);
      if (guideTabRv5 == null) {
        break missingId;
      }

      // The cast needs a CardView root. Any other root type throws a ClassCastException before a
      // binding exists.
      return new ItemGuidePopViewBinding((CardView) rootView, guideTabRv1, guideTabRv2, guideTabRv3,
          guideTabRv4, guideTabRv5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
