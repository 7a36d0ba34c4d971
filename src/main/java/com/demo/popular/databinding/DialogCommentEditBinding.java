/*
 * Binds the dialog_comment_edit layout, which has an EditText, etContent, and a TextView,
 * btmCommit. inflate builds the layout and passes its root to bind. bind finds both children by ID
 * or throws, so callers can use both fields without null checks.
 */
package com.demo.popular.databinding;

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

import com.demo.popular.R;

public final class DialogCommentEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btmCommit;

  @NonNull
  public final EditText etContent;

  private DialogCommentEditBinding(@NonNull LinearLayout rootView, @NonNull TextView btmCommit,
      @NonNull EditText etContent) {
    this.rootView = rootView;
    this.btmCommit = btmCommit;
    this.etContent = etContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommentEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommentEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView below rather than by the inflater, so a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_comment_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommentEditBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its ID held in id.
    int id;
    // btm_commit is checked before et_content. If both are missing, the exception names
    // btm_commit, because the block is left at the first miss.
    missingId: {
      id = R.id.btm_commit;
      TextView btmCommit = ViewBindings.findChildViewById(rootView, id);
      if (btmCommit == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new DialogCommentEditBinding((LinearLayout) rootView, btmCommit, etContent);
    }
    // id still holds the ID of the view that was not found, and it is turned into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
