/*
 * Binds the item_expand_group layout, a LinearLayout root holding an AppCompatImageView and two
 * AppCompatTextViews, to public final fields. The inflate overloads build the tree and pass it to
 * bind, which resolves the three children in a fixed order and refuses to build a binding if any
 * is missing. A caller thus either gets every view or an exception naming the first view not
 * found; no partly filled binding is ever returned.
 */
package com.example.examination_study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.examination_study.R;

public final class ItemExpandGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView parentImage;

  @NonNull
  public final AppCompatTextView parentTextviewId;

  @NonNull
  public final AppCompatTextView seleceText;

  /**
   * Private; bind is the only caller and passes only views it has found.
   */
  private ItemExpandGroupBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView parentImage, @NonNull AppCompatTextView parentTextviewId,
      @NonNull AppCompatTextView seleceText) {
    this.rootView = rootView;
    this.parentImage = parentImage;
    this.parentTextviewId = parentTextviewId;
    this.seleceText = seleceText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExpandGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExpandGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only layout params come from the parent here; attaching happens below, and a null parent
    // with attachToParent true fails in addView.
    View root = inflater.inflate(R.layout.item_expand_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExpandGroupBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block so its ID can be reported.
    int id;
    // Order is parent_image, then parent_textview_id, then selece_text. If only selece_text is
    // absent, the first two lookups succeed and the message names selece_text.
    missingId: {
      id = R.id.parent_image;
      AppCompatImageView parentImage = ViewBindings.findChildViewById(rootView, id);
      if (parentImage == null) {
        break missingId;
      }

      id = R.id.parent_textview_id;
      AppCompatTextView parentTextviewId = ViewBindings.findChildViewById(rootView, id);
      if (parentTextviewId == null) {
        break missingId;
      }

      id = R.id.selece_text;
      AppCompatTextView seleceText = ViewBindings.findChildViewById(rootView, id);
      if (seleceText == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; a different root type throws ClassCastException.
      return new ItemExpandGroupBinding((LinearLayout) rootView, parentImage, parentTextviewId,
          seleceText);
    }
    // Reports the failed ID by its resource name rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
