/*
 * Holds typed references to the pup_ms_home layout, whose root is a CardView containing a
 * FlowLayout and two AppCompatTextViews. The inflate overloads build the tree and pass its root to
 * bind. bind checks fl_contain, tv_pup_cancel and tv_pup_ok in that order and throws on the first
 * one missing.
 */
package com.example.medical_scale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.medical_scale.R;
import com.zhy.view.flowlayout.FlowLayout;

public final class PupMsHomeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FlowLayout flContain;

  @NonNull
  public final AppCompatTextView tvPupCancel;

  @NonNull
  public final AppCompatTextView tvPupOk;

  private PupMsHomeBinding(@NonNull CardView rootView, @NonNull FlowLayout flContain,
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
  public static PupMsHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so layout parameters declared on the CardView root are not applied and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PupMsHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated CardView root rather than parent, because attachToRoot is false; the
    // later addView needs a non-null parent.
    View root = inflater.inflate(R.layout.pup_ms_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PupMsHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      // Only reached when all three lookups succeed; a root that is not a CardView makes this cast
      // throw ClassCastException.
      return new PupMsHomeBinding((CardView) rootView, flContain, tvPupCancel, tvPupOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
