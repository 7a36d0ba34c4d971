/*
 * Gives typed access to the customnotice layout, whose RelativeLayout root holds a title row, two
 * image views and a text view. inflate builds the layout and passes the root to bind. bind looks
 * up the children in declaration order and throws on the first one absent. The root view is
 * exposed twice, through getRoot and through notice.
 */
package com.demo.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.demo.common.R;

public final class CustomnoticeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final ImageView logo;

  /**
   * Same object as rootView; it is filled by casting the root, not by a child lookup.
   */
  @NonNull
  public final RelativeLayout notice;

  @NonNull
  public final ImageView start;

  @NonNull
  public final TextView title;

  private CustomnoticeBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llTitle,
      @NonNull ImageView logo, @NonNull RelativeLayout notice, @NonNull ImageView start,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.llTitle = llTitle;
    this.logo = logo;
    this.notice = notice;
    this.start = start;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomnoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomnoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.customnotice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomnoticeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      // findChildViewById searches only below the view it is given, so the root cannot be found
      // that way and is cast instead; a root that is not a RelativeLayout throws
      // ClassCastException here.
      RelativeLayout notice = (RelativeLayout) rootView;

      id = R.id.start;
      ImageView start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      // The returned view is cast to TextView on assignment, so a different view type under this
      // id throws ClassCastException rather than leaving the block.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new CustomnoticeBinding((RelativeLayout) rootView, llTitle, logo, notice, start, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
