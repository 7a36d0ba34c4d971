/*
 * Binds the pup_guide_home layout, whose root is a CardView rather than a LinearLayout. The card
 * holds a FlowLayout from the com.zhy flowlayout library and two AppCompatTextViews. inflate
 * builds the tree and passes the card to bind, which finds fl_contain, tv_pup_cancel and tv_pup_ok
 * in that order and builds the binding only when all three exist.
 */
package com.demo.guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.demo.guide.R;
import com.zhy.view.flowlayout.FlowLayout;

public final class PupGuideHomeBinding implements ViewBinding {
  /**
   * Typed as CardView, so getRoot returns the card without a cast at the call site.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FlowLayout flContain;

  @NonNull
  public final AppCompatTextView tvPupCancel;

  @NonNull
  public final AppCompatTextView tvPupOk;

  private PupGuideHomeBinding(@NonNull CardView rootView, @NonNull FlowLayout flContain,
      @NonNull AppCompatTextView tvPupCancel, @NonNull AppCompatTextView tvPupOk) {
    this.rootView = rootView;
    this.flContain = flContain;
    this.tvPupCancel = tvPupCancel;
    this.tvPupOk = tvPupOk;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PupGuideHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PupGuideHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pup_guide_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PupGuideHomeBinding bind(@NonNull View rootView) {
    // The first required view that is not found leaves the block with its id.
    int id;
    missingId: {
      // FlowLayout is searched first, so a layout lacking it reports fl_contain even when both
      // text views are also absent.
      id = R.id.fl_contain;
      FlowLayout flContain = ViewBindings.findChildViewById(rootView, id);
      if (flContain == null) {
        break missingId;
      }

      id = R.id.tv_pup_cancel;
      AppCompatTextView tvPupCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvPupCancel == null) {
        break missingId;
      }

      id = R.id.tv_pup_ok;
      AppCompatTextView tvPupOk = ViewBindings.findChildViewById(rootView, id);
      if (tvPupOk == null) {
        break missingId;
      }

      // A root that is not a CardView throws ClassCastException here, after all three children
      // have been found.
      return new PupGuideHomeBinding((CardView) rootView, flContain, tvPupCancel, tvPupOk);
    }
    // id still holds the lookup that failed, for example tv_pup_ok when the first two were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
