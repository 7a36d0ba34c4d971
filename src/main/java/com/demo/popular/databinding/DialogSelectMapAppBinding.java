/*
 * Binds the dialog_select_map_app layout, whose root is a CardView holding three TextView fields,
 * btnBaidu, btnGaode and btnTencent. inflate builds the layout and hands its root to bind. bind
 * finds the three children by ID or throws. The public cardView field is the root itself, so it
 * and getRoot return the same object.
 */
package com.demo.popular.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.demo.popular.R;

public final class DialogSelectMapAppBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView btnBaidu;

  @NonNull
  public final TextView btnGaode;

  @NonNull
  public final TextView btnTencent;

  /**
   * Filled by casting the root rather than by a lookup, so it is always the same instance that
   * getRoot returns.
   */
  @NonNull
  public final CardView cardView;

  private DialogSelectMapAppBinding(@NonNull CardView rootView, @NonNull TextView btnBaidu,
      @NonNull TextView btnGaode, @NonNull TextView btnTencent, @NonNull CardView cardView) {
    this.rootView = rootView;
    this.btnBaidu = btnBaidu;
    this.btnGaode = btnGaode;
    this.btnTencent = btnTencent;
    this.cardView = cardView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectMapAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectMapAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; addView below does, and it needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_select_map_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectMapAppBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its ID held in id.
    int id;
    // The order btn_baidu, btn_gaode, btn_tencent decides which ID is named. If btn_gaode and
    // btn_tencent are both missing, the message names btn_gaode.
    missingId: {
      id = R.id.btn_baidu;
      TextView btnBaidu = ViewBindings.findChildViewById(rootView, id);
      if (btnBaidu == null) {
        break missingId;
      }

      id = R.id.btn_gaode;
      TextView btnGaode = ViewBindings.findChildViewById(rootView, id);
      if (btnGaode == null) {
        break missingId;
      }

      id = R.id.btn_tencent;
      TextView btnTencent = ViewBindings.findChildViewById(rootView, id);
      if (btnTencent == null) {
        break missingId;
      }

      // The root itself is taken for cardView; a root that is not a CardView throws
      // ClassCastException here.
      CardView cardView = (CardView) rootView;

      // The same root is passed both as the private root and as cardView.
      return new DialogSelectMapAppBinding((CardView) rootView, btnBaidu, btnGaode, btnTencent,
          cardView);
    }
    // Reached only by a break, with id holding the first ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
