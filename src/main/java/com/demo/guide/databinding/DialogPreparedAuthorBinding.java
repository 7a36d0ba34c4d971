/*
 * Binds the prepared-author input dialog, a LinearLayout holding an edit field with cancel and
 * confirm controls. inflate hands the new tree to bind, which verifies the three children in order
 * and throws on the first that is absent.
 */
package com.demo.guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.demo.guide.R;

public final class DialogPreparedAuthorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView prepdAuthorCancel;

  @NonNull
  public final TextView prepdAuthorConfirm;

  @NonNull
  public final EditText prepdAuthorEdit;

  /**
   * The constructor is private and only bind calls it, after all three views have been found.
   */
  private DialogPreparedAuthorBinding(@NonNull LinearLayout rootView,
      @NonNull TextView prepdAuthorCancel, @NonNull TextView prepdAuthorConfirm,
      @NonNull EditText prepdAuthorEdit) {
    this.rootView = rootView;
    this.prepdAuthorCancel = prepdAuthorCancel;
    this.prepdAuthorConfirm = prepdAuthorConfirm;
    this.prepdAuthorEdit = prepdAuthorEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPreparedAuthorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The one-argument overload lands here with a null parent and no attach. Passing true needs a
   * real parent, because addView is called on it.
   */
  @NonNull
  public static DialogPreparedAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_prepared_author, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPreparedAuthorBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is cancel, confirm, then edit. When several are missing, only the earliest in
    // that order appears in the exception.
    missingId: {
      id = R.id.prepd_author_cancel;
      TextView prepdAuthorCancel = ViewBindings.findChildViewById(rootView, id);
      if (prepdAuthorCancel == null) {
        break missingId;
      }

      id = R.id.prepd_author_confirm;
      TextView prepdAuthorConfirm = ViewBindings.findChildViewById(rootView, id);
      if (prepdAuthorConfirm == null) {
        break missingId;
      }

      id = R.id.prepd_author_edit;
      EditText prepdAuthorEdit = ViewBindings.findChildViewById(rootView, id);
      if (prepdAuthorEdit == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new DialogPreparedAuthorBinding((LinearLayout) rootView, prepdAuthorCancel,
          prepdAuthorConfirm, prepdAuthorEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
