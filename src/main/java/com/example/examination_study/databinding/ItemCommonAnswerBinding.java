/*
 * Binds the item_common_answer layout, whose LinearLayout root holds one required child, radioId,
 * of the base library's BaseShapeTextView type. inflate builds the tree and bind resolves
 * radio_id, throwing NullPointerException with the resource name if it is absent.
 */
package com.example.examination_study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.examination_study.R;
import com.telvoto.baselibrary.widget.textview.BaseShapeTextView;

public final class ItemCommonAnswerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseShapeTextView radioId;

  private ItemCommonAnswerBinding(@NonNull LinearLayout rootView,
      @NonNull BaseShapeTextView radioId) {
    this.rootView = rootView;
    this.radioId = radioId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. addView attaches the root when asked, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_common_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonAnswerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.radio_id;
      BaseShapeTextView radioId = ViewBindings.findChildViewById(rootView, id);
      if (radioId == null) {
        break missingId;
      }

      // Reached only when radio_id was found; the passed root must be a LinearLayout or this cast
      // throws ClassCastException.
      return new ItemCommonAnswerBinding((LinearLayout) rootView, radioId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
