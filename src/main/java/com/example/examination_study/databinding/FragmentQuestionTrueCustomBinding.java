/*
 * Wraps the fragment_question_true_custom layout, whose only looked-up child is the image view
 * questionTrueCustomImg under a ConstraintLayout root. inflate builds the layout, optionally
 * attaches it, and hands the root to bind, which finds the image and builds the object, or throws
 * naming the id if the image is absent.
 */
package com.example.examination_study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.examination_study.R;

public final class FragmentQuestionTrueCustomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView questionTrueCustomImg;

  private FragmentQuestionTrueCustomBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView questionTrueCustomImg) {
    this.rootView = rootView;
    this.questionTrueCustomImg = questionTrueCustomImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuestionTrueCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuestionTrueCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_question_true_custom, parent, false);
    // The parent must be non-null when attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuestionTrueCustomBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.question_true_custom_img;
      AppCompatImageView questionTrueCustomImg = ViewBindings.findChildViewById(rootView, id);
      if (questionTrueCustomImg == null) {
        break missingId;
      }

      // The root cast requires the top view of the layout to be a ConstraintLayout; getRoot later
      // returns it with that type.
      return new FragmentQuestionTrueCustomBinding((ConstraintLayout) rootView,
          questionTrueCustomImg);
    }
    // Reached only by the break above, so id here is always R.id.question_true_custom_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
