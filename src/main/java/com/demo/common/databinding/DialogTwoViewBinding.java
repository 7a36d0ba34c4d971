/*
 * Gives typed access to the dialog_two_view layout: cancel, confirm and message text views under a
 * LinearLayout root. The inflate overloads create and optionally attach the root. bind resolves
 * the three children once and throws a NullPointerException for the first that is absent.
 */
package com.demo.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.demo.common.R;

public final class DialogTwoViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView oneCancel;

  /**
   * Shares the id names one_confirm and one_text with DialogOneViewBinding; here cancel is a
   * TextView, where that layout has a close ImageView.
   */
  @NonNull
  public final TextView oneConfirm;

  @NonNull
  public final TextView oneText;

  private DialogTwoViewBinding(@NonNull LinearLayout rootView, @NonNull TextView oneCancel,
      @NonNull TextView oneConfirm, @NonNull TextView oneText) {
    this.rootView = rootView;
    this.oneCancel = oneCancel;
    this.oneConfirm = oneConfirm;
    this.oneText = oneText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTwoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTwoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout root; with attachToParent true,
    // the parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_two_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTwoViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // The order of lookups fixes which id is reported: cancel first, then confirm, then text.
      id = R.id.one_cancel;
      TextView oneCancel = ViewBindings.findChildViewById(rootView, id);
      if (oneCancel == null) {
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

      return new DialogTwoViewBinding((LinearLayout) rootView, oneCancel, oneConfirm, oneText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown only after all lookups up to the failing one; no partial binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
