/*
 * Wraps the item_comu_videolist layout, a CardView root with one image and four text views, so
 * list code can reach those children through final fields instead of repeated id lookups. Both
 * inflate overloads end in bind, which resolves every child once and hands them to the private
 * constructor. The fields never change afterwards, so each binding stays tied to the one view tree
 * it was built from.
 */
package com.demo.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.demo.community.R;

public final class ItemComuVideolistBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivComuVideolist;

  @NonNull
  public final TextView tvComuItemlook1;

  @NonNull
  public final AppCompatTextView tvComuItemlook2;

  @NonNull
  public final TextView tvComuVideolistDuration;

  @NonNull
  public final AppCompatTextView tvComuVideolistName;

  /**
   * Stores the references without checking them; only bind calls it, and bind has already proven
   * every argument non-null.
   */
  private ItemComuVideolistBinding(@NonNull CardView rootView, @NonNull ImageView ivComuVideolist,
      @NonNull TextView tvComuItemlook1, @NonNull AppCompatTextView tvComuItemlook2,
      @NonNull TextView tvComuVideolistDuration, @NonNull AppCompatTextView tvComuVideolistName) {
    this.rootView = rootView;
    this.ivComuVideolist = ivComuVideolist;
    this.tvComuItemlook1 = tvComuItemlook1;
    this.tvComuItemlook2 = tvComuItemlook2;
    this.tvComuVideolistDuration = tvComuVideolistDuration;
    this.tvComuVideolistName = tvComuVideolistName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemComuVideolistBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes from the XML are not applied against any
    // container, so code that later adds the view to a container should use the three-argument
    // overload with that container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemComuVideolistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater only uses parent to build the root's layout params, and
    // attaching is done by hand below; asking to attach with a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_comu_videolist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemComuVideolistBinding bind(@NonNull View rootView) {
    // Look up each required child; break out with its id on the first one missing.
    int id;
    missingId: {
      id = R.id.iv_comu_videolist;
      ImageView ivComuVideolist = ViewBindings.findChildViewById(rootView, id);
      if (ivComuVideolist == null) {
        break missingId;
      }

      id = R.id.tv_comu_itemlook1;
      TextView tvComuItemlook1 = ViewBindings.findChildViewById(rootView, id);
      if (tvComuItemlook1 == null) {
        break missingId;
      }

      id = R.id.tv_comu_itemlook2;
      AppCompatTextView tvComuItemlook2 = ViewBindings.findChildViewById(rootView, id);
      if (tvComuItemlook2 == null) {
        break missingId;
      }

      id = R.id.tv_comu_videolist_duration;
      TextView tvComuVideolistDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvComuVideolistDuration == null) {
        break missingId;
      }

      id = R.id.tv_comu_videolist_name;
      AppCompatTextView tvComuVideolistName = ViewBindings.findChildViewById(rootView, id);
      if (tvComuVideolistName == null) {
        break missingId;
      }

      // The cast assumes the root is a CardView; any other root type fails here with
      // ClassCastException, after all five lookups have succeeded.
      return new ItemComuVideolistBinding((CardView) rootView, ivComuVideolist, tvComuItemlook1,
          tvComuItemlook2, tvComuVideolistDuration, tvComuVideolistName);
    }
    // id still holds the first failed lookup. For example, if only the duration view is absent,
    // the message names its id and the name view after it is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
