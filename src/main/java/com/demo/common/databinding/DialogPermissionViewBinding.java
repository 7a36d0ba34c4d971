/*
 * Gives typed access to the dialog_permission_view layout, four text views under a LinearLayout
 * root. Callers get an instance from an inflate overload, which inflates the layout and then binds
 * it, or from bind on an existing root. All four children are resolved once, so the public fields
 * stay fixed and non-null for the object's life.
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

public final class DialogPermissionViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView permissCancel;

  @NonNull
  public final TextView permissContent;

  @NonNull
  public final TextView permissContinue;

  @NonNull
  public final TextView permissTitle;

  private DialogPermissionViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView permissCancel, @NonNull TextView permissContent,
      @NonNull TextView permissContinue, @NonNull TextView permissTitle) {
    this.rootView = rootView;
    this.permissCancel = permissCancel;
    this.permissContent = permissContent;
    this.permissContinue = permissContinue;
    this.permissTitle = permissTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermissionViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so attachToParent is false and the root is returned unattached, with
    // no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_permission_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the freshly inflated root, whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static DialogPermissionViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups go cancel, content, continue, title; if both content and title are missing, only
    // permiss_content is named in the exception.
    missingId: {
      id = R.id.permiss_cancel;
      TextView permissCancel = ViewBindings.findChildViewById(rootView, id);
      if (permissCancel == null) {
        break missingId;
      }

      id = R.id.permiss_content;
      TextView permissContent = ViewBindings.findChildViewById(rootView, id);
      if (permissContent == null) {
        break missingId;
      }

      id = R.id.permiss_continue;
      TextView permissContinue = ViewBindings.findChildViewById(rootView, id);
      if (permissContinue == null) {
        break missingId;
      }

      id = R.id.permiss_title;
      TextView permissTitle = ViewBindings.findChildViewById(rootView, id);
      if (permissTitle == null) {
        break missingId;
      }

      return new DialogPermissionViewBinding((LinearLayout) rootView, permissCancel,
          permissContent, permissContinue, permissTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though the cause is a missing view, so
    // callers catching other exception types will not see it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
