/*
 * Binds the submit_toast2 layout to three required text views under a LinearLayout root. inflate
 * builds the view tree and hands it to bind. bind looks up each child by ID in declaration order
 * and constructs the binding only when all three are found. The fields are final, so a binding
 * keeps the views it found at bind time.
 */
package com.example.examination_study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.examination_study.R;

public final class SubmitToast2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView closeText;

  @NonNull
  public final AppCompatTextView itemMsg;

  @NonNull
  public final AppCompatTextView submitText;

  private SubmitToast2Binding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView closeText, @NonNull AppCompatTextView itemMsg,
      @NonNull AppCompatTextView submitText) {
    this.rootView = rootView;
    this.closeText = closeText;
    this.itemMsg = itemMsg;
    this.submitText = submitText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubmitToast2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubmitToast2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.submit_toast2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubmitToast2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the most recently tried ID, so after a break it names the missing view. For
    // example, if close_text is found but item_msg is not, the message names item_msg and
    // submit_text is never looked up.
    missingId: {
      id = R.id.close_text;
      AppCompatTextView closeText = ViewBindings.findChildViewById(rootView, id);
      if (closeText == null) {
        break missingId;
      }

      id = R.id.item_msg;
      AppCompatTextView itemMsg = ViewBindings.findChildViewById(rootView, id);
      if (itemMsg == null) {
        break missingId;
      }

      id = R.id.submit_text;
      AppCompatTextView submitText = ViewBindings.findChildViewById(rootView, id);
      if (submitText == null) {
        break missingId;
      }

      return new SubmitToast2Binding((LinearLayout) rootView, closeText, itemMsg, submitText);
    }
    // Only the first missing ID is reported, even if later ones are absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
