/*
 * Binds the expert info item layout: a head image, a divider, and name, title and keshi text views
 * under a LinearLayout root. inflate creates the tree and delegates to bind. bind checks each
 * required child in turn and builds the immutable binding only when none is missing. Any missing
 * child becomes an exception that carries its resource name.
 */
package com.demo.popular.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.demo.popular.R;
import com.telvoto.baselibrary.widget.image.CircleImageView;

public final class LlclientItemExpertInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View division;

  @NonNull
  public final CircleImageView imgHead;

  /**
   * Refers to the root view itself, not to a separate child; bind assigns it by casting rootView.
   */
  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final TextView tvKeshi;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  private LlclientItemExpertInfoBinding(@NonNull LinearLayout rootView, @NonNull View division,
      @NonNull CircleImageView imgHead, @NonNull LinearLayout llAll, @NonNull TextView tvKeshi,
      @NonNull TextView tvName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.division = division;
    this.imgHead = imgHead;
    this.llAll = llAll;
    this.tvKeshi = tvKeshi;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LlclientItemExpertInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LlclientItemExpertInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. The parent only supplies layout params, and
    // the addView below does the attaching, which requires a non-null parent.
    View root = inflater.inflate(R.layout.llclient_item_expert_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LlclientItemExpertInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    // Lookups run in the order division, img_head, tv_keshi, tv_name, tv_title. If tv_keshi is the
    // first absent view, id is R.id.tv_keshi when the block is left, and the message names it.
    missingId: {
      id = R.id.division;
      View division = ViewBindings.findChildViewById(rootView, id);
      if (division == null) {
        break missingId;
      }

      id = R.id.img_head;
      CircleImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      // This cast happens between lookups. A root that is not a LinearLayout throws a
      // ClassCastException here, after division and img_head have already been found.
      LinearLayout llAll = (LinearLayout) rootView;

      id = R.id.tv_keshi;
      TextView tvKeshi = ViewBindings.findChildViewById(rootView, id);
      if (tvKeshi == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as llAll, so getRoot() and llAll
      // return the same object.
      return new LlclientItemExpertInfoBinding((LinearLayout) rootView, division, imgHead, llAll,
          tvKeshi, tvName, tvTitle);
    }
    // Reached only through a break, and id then names the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
