/*
 * Wraps the item_down_view layout: a LinearLayout root holding two text views and a line view,
 * each kept as a final field. inflate builds the view tree and passes its root to bind, and bind
 * can also be called alone on a view already inflated from this layout. bind looks up each child
 * by id and throws as soon as one is absent, so an instance always has every field set.
 */
package com.demo.guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.demo.guide.R;

public final class ItemDownViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView downFileName;

  @NonNull
  public final TextView downFilePath;

  @NonNull
  public final View downViewLine;

  /**
   * Private, so every instance comes from bind, which has already found each view.
   */
  private ItemDownViewBinding(@NonNull LinearLayout rootView, @NonNull TextView downFileName,
      @NonNull TextView downFilePath, @NonNull View downViewLine) {
    this.rootView = rootView;
    this.downFileName = downFileName;
    this.downFilePath = downFilePath;
    this.downViewLine = downViewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDownViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDownViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view by hand keeps root pointing at the inflated layout,
    // because inflate with true would return the parent instead. When attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_down_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDownViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in field order and stop at the first absent view. If down_file_name is found but
    // down_file_path is not, id still holds R.id.down_file_path when the block is left, so the
    // message names that view.
    missingId: {
      id = R.id.down_file_name;
      TextView downFileName = ViewBindings.findChildViewById(rootView, id);
      if (downFileName == null) {
        break missingId;
      }

      id = R.id.down_file_path;
      TextView downFilePath = ViewBindings.findChildViewById(rootView, id);
      if (downFilePath == null) {
        break missingId;
      }

      id = R.id.down_view_line;
      View downViewLine = ViewBindings.findChildViewById(rootView, id);
      if (downViewLine == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ItemDownViewBinding((LinearLayout) rootView, downFileName, downFilePath,
          downViewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
