/*
 * Holds typed references to the views of the fingerprint dialog layout. inflate turns the layout
 * resource into a view tree and hands it to bind. bind looks up each required child by id and
 * builds the binding only when all five are found; otherwise it throws, naming the first missing
 * id. The root must be a RelativeLayout, because bind casts it to one.
 */
package com.example.biometricprompt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.biometricprompt.R;

public final class BiometricpromptLayoutFingerprintDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivFingerprint;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvUsepwd;

  @NonNull
  public final View view;

  private BiometricpromptLayoutFingerprintDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivFingerprint, @NonNull TextView tvCancel, @NonNull TextView tvTip,
      @NonNull TextView tvUsepwd, @NonNull View view) {
    this.rootView = rootView;
    this.ivFingerprint = ivFingerprint;
    this.tvCancel = tvCancel;
    this.tvTip = tvTip;
    this.tvUsepwd = tvUsepwd;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BiometricpromptLayoutFingerprintDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BiometricpromptLayoutFingerprintDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and then added by hand, so passing attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.biometricprompt_layout_fingerprint_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BiometricpromptLayoutFingerprintDialogBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path, with id still
    // holding the identifier that was not found. Children are checked in a fixed order, so if
    // tvTip and tvUsepwd are both absent the message names tvTip.
    missingId: {
      id = R.id.ivFingerprint;
      AppCompatImageView ivFingerprint = ViewBindings.findChildViewById(rootView, id);
      if (ivFingerprint == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvUsepwd;
      TextView tvUsepwd = ViewBindings.findChildViewById(rootView, id);
      if (tvUsepwd == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new BiometricpromptLayoutFingerprintDialogBinding((RelativeLayout) rootView,
          ivFingerprint, tvCancel, tvTip, tvUsepwd, view);
    }
    // getResourceName turns the numeric id back into its package-qualified resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
