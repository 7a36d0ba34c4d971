/*
 * Gives typed access to the dialog_one_view layout: a close image, a confirm text and a message
 * text under a LinearLayout root. The inflate overloads build the root without attaching it
 * through the inflater and then call bind. bind finds each child once and stops with a
 * NullPointerException at the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.demo.common.R;

public final class DialogOneViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as ImageView, so the view under one_close must be an ImageView or a subclass, or bind
   * fails with ClassCastException.
   */
  @NonNull
  public final ImageView oneClose;

  @NonNull
  public final TextView oneConfirm;

  @NonNull
  public final TextView oneText;

  private DialogOneViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView oneClose,
      @NonNull TextView oneConfirm, @NonNull TextView oneText) {
    this.rootView = rootView;
    this.oneClose = oneClose;
    this.oneConfirm = oneConfirm;
    this.oneText = oneText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOneViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOneViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_one_view, parent, false);
    if (attachToParent) {
      // Attaching by hand keeps the return value as the layout root; the inflater would return the
      // parent if asked to attach.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOneViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.one_close;
      ImageView oneClose = ViewBindings.findChildViewById(rootView, id);
      if (oneClose == null) {
        break missingId;
      }

      id = R.id.one_confirm;
      TextView oneConfirm = ViewBindings.findChildViewById(rootView, id);
      if (oneConfirm == null) {
        break missingId;
      }

      id = R.id.one_text;
      TextView oneText = ViewBindings.findChildViewById(rootView, id);
      if (oneText == null) {
        break missingId;
      }

      // The root is cast, so the layout must keep a LinearLayout at its top.
      return new DialogOneViewBinding((LinearLayout) rootView, oneClose, oneConfirm, oneText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
