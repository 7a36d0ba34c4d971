/*
 * Binds R.layout.item_video_kind, a LinearLayout root exposed as llBg that contains a single text
 * view. inflate creates the view and passes it to bind. bind reuses the root for llBg, looks up
 * tv_item_text, and throws with that id's name if it is absent.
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

public final class ItemVideoKindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final TextView tvItemText;

  private ItemVideoKindBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBg,
      @NonNull TextView tvItemText) {
    this.rootView = rootView;
    this.llBg = llBg;
    this.tvItemText = tvItemText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoKindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoKindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and attaching through addView means a true flag requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_video_kind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoKindBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // llBg and getRoot() are the same view, because llBg is just the root cast to LinearLayout.
      LinearLayout llBg = (LinearLayout) rootView;

      id = R.id.tv_item_text;
      TextView tvItemText = ViewBindings.findChildViewById(rootView, id);
      if (tvItemText == null) {
        break missingId;
      }

      return new ItemVideoKindBinding((LinearLayout) rootView, llBg, tvItemText);
    }
    // Only tv_item_text is ever looked up, so it is the only id this message can name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
