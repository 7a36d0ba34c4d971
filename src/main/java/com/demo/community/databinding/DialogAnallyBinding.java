/*
 * Binds dialog_anally: a close ImageView and a TextView under a LinearLayout root. inflate builds
 * the layout and passes its root to bind. bind looks up anally_close and then anally_text, and
 * throws a NullPointerException naming the id if either is absent.
 */
package com.demo.community.databinding;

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

import com.demo.community.R;

public final class DialogAnallyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView anallyClose;

  @NonNull
  public final TextView anallyText;

  private DialogAnallyBinding(@NonNull LinearLayout rootView, @NonNull ImageView anallyClose,
      @NonNull TextView anallyText) {
    this.rootView = rootView;
    this.anallyClose = anallyClose;
    this.anallyText = anallyText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAnallyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAnallyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by addView, which throws a
    // NullPointerException when parent is null and attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_anally, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAnallyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.anally_close;
      ImageView anallyClose = ViewBindings.findChildViewById(rootView, id);
      if (anallyClose == null) {
        break missingId;
      }

      id = R.id.anally_text;
      TextView anallyText = ViewBindings.findChildViewById(rootView, id);
      if (anallyText == null) {
        break missingId;
      }

      // Reached only when both views were found. The cast throws a ClassCastException if rootView
      // is not a LinearLayout.
      return new DialogAnallyBinding((LinearLayout) rootView, anallyClose, anallyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
