/*
 * Binds R.layout.llclient_bottom_navigator, a LinearLayout bar holding four icon-and-label pairs
 * named first, second, third and forth, plus two line views. The root doubles as llAll. inflate
 * constructs the tree, optionally attaches it, then calls bind. bind resolves ten children by id
 * in a fixed order, interleaving the root cast for llAll, and throws naming the first id it cannot
 * find. Because the constructor is private and only bind calls it, every instance carries ten
 * non-null child references and the root.
 */
package com.demo.popular.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.demo.popular.R;

public final class LlclientBottomNavigatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView first;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final ImageView forth;

  @NonNull
  public final TextView forthText;

  @NonNull
  public final View lineView1;

  @NonNull
  public final View lineView2;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final ImageView second;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final ImageView third;

  @NonNull
  public final TextView thirdText;

  private LlclientBottomNavigatorBinding(@NonNull LinearLayout rootView, @NonNull ImageView first,
      @NonNull TextView firstText, @NonNull ImageView forth, @NonNull TextView forthText,
      @NonNull View lineView1, @NonNull View lineView2, @NonNull LinearLayout llAll,
      @NonNull ImageView second, @NonNull TextView secondText, @NonNull ImageView third,
      @NonNull TextView thirdText) {
    this.rootView = rootView;
    this.first = first;
    this.firstText = firstText;
    this.forth = forth;
    this.forthText = forthText;
    this.lineView1 = lineView1;
    this.lineView2 = lineView2;
    this.llAll = llAll;
    this.second = second;
    this.secondText = secondText;
    this.third = third;
    this.thirdText = thirdText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LlclientBottomNavigatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LlclientBottomNavigatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. The addView below does so only for a true flag, which
    // makes a non-null parent a precondition in that case.
    View root = inflater.inflate(R.layout.llclient_bottom_navigator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LlclientBottomNavigatorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order is first, first_text, forth, forth_text, line_view_1, line_view_2,
      // second, second_text, third, third_text. Because the first null breaks out, a layout
      // missing both second_text and third reports second_text.
      id = R.id.first;
      ImageView first = ViewBindings.findChildViewById(rootView, id);
      if (first == null) {
        break missingId;
      }

      id = R.id.first_text;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.forth;
      ImageView forth = ViewBindings.findChildViewById(rootView, id);
      if (forth == null) {
        break missingId;
      }

      id = R.id.forth_text;
      TextView forthText = ViewBindings.findChildViewById(rootView, id);
      if (forthText == null) {
        break missingId;
      }

      id = R.id.line_view_1;
      View lineView1 = ViewBindings.findChildViewById(rootView, id);
      if (lineView1 == null) {
        break missingId;
      }

      id = R.id.line_view_2;
      View lineView2 = ViewBindings.findChildViewById(rootView, id);
      if (lineView2 == null) {
        break missingId;
      }

      // llAll is the root cast to LinearLayout rather than a child lookup, so it equals getRoot().
      // The cast sits between the line_view_2 and second lookups, so a wrong root type throws
      // ClassCastException only after the first six children were found.
      LinearLayout llAll = (LinearLayout) rootView;

      id = R.id.second;
      ImageView second = ViewBindings.findChildViewById(rootView, id);
      if (second == null) {
        break missingId;
      }

      id = R.id.second_text;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.third;
      ImageView third = ViewBindings.findChildViewById(rootView, id);
      if (third == null) {
        break missingId;
      }

      id = R.id.third_text;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      // The root is cast again here for the rootView field. It is the same object already stored
      // as llAll, so the two fields never differ.
      return new LlclientBottomNavigatorBinding((LinearLayout) rootView, first, firstText, forth,
          forthText, lineView1, lineView2, llAll, second, secondText, third, thirdText);
    }
    // id holds the failing lookup's id, so the exception names exactly one view even if several
    // are missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
