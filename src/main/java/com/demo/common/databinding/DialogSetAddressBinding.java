/*
 * Gives typed access to the dialog_set_address layout: a dismiss image, a RecyclerView and two
 * text views under a LinearLayout root that is also exposed as commentPopFl. The inflate overloads
 * inflate the layout and pass the root to bind. bind first casts the root, then resolves the four
 * children in order, throwing on the first absent one.
 */
package com.demo.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.demo.common.R;

public final class DialogSetAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, not a separate child.
   */
  @NonNull
  public final LinearLayout commentPopFl;

  @NonNull
  public final ImageView dismiss;

  /**
   * Only located here; this binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvProvice;

  private DialogSetAddressBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout commentPopFl, @NonNull ImageView dismiss,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvCity, @NonNull TextView tvProvice) {
    this.rootView = rootView;
    this.commentPopFl = commentPopFl;
    this.dismiss = dismiss;
    this.recyclerView = recyclerView;
    this.tvCity = tvCity;
    this.tvProvice = tvProvice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSetAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSetAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_set_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSetAddressBinding bind(@NonNull View rootView) {
    // Taken before the lookups and outside the labeled block. findChildViewById searches only
    // below the root and cannot find it, and a root of another type throws ClassCastException here
    // before any child is checked.
    LinearLayout commentPopFl = (LinearLayout) rootView;

    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.dismiss;
      ImageView dismiss = ViewBindings.findChildViewById(rootView, id);
      if (dismiss == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_provice;
      TextView tvProvice = ViewBindings.findChildViewById(rootView, id);
      if (tvProvice == null) {
        break missingId;
      }

      // rootView is cast a second time for the rootView field, so both fields refer to the same
      // LinearLayout.
      return new DialogSetAddressBinding((LinearLayout) rootView, commentPopFl, dismiss,
          recyclerView, tvCity, tvProvice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
