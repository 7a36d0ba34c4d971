/*
 * Binds a comment input row, a LinearLayout with an edit field and a submit control. inflate
 * produces the tree and bind finds both children by ID, returning the binding or throwing with the
 * first missing ID.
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

public final class GuideCommentEditextViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView videoEditextSubmit;

  @NonNull
  public final EditText videoMenuCommentEdittext;

  /**
   * The constructor is only reachable from bind, so both fields are always non-null views found
   * under the root.
   */
  private GuideCommentEditextViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView videoEditextSubmit, @NonNull EditText videoMenuCommentEdittext) {
    this.rootView = rootView;
    this.videoEditextSubmit = videoEditextSubmit;
    this.videoMenuCommentEdittext = videoMenuCommentEdittext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideCommentEditextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideCommentEditextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is separate from inflation, so the parent only provides layout parameters unless
    // attachToParent is true. In that case the parent must not be null.
    View root = inflater.inflate(R.layout.guide_comment_editext_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideCommentEditextViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The submit control is searched first. If both views are missing, the exception names
      // video_editext_submit only.
      id = R.id.video_editext_submit;
      TextView videoEditextSubmit = ViewBindings.findChildViewById(rootView, id);
      if (videoEditextSubmit == null) {
        break missingId;
      }

      id = R.id.video_menu_comment_edittext;
      EditText videoMenuCommentEdittext = ViewBindings.findChildViewById(rootView, id);
      if (videoMenuCommentEdittext == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout with a different root class throws
      // ClassCastException.
      return new GuideCommentEditextViewBinding((LinearLayout) rootView, videoEditextSubmit,
          videoMenuCommentEdittext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
