/*
 * Wraps the exam-answer screen, which has a single button and an included title bar under a
 * ConstraintLayout root. inflate and bind both lead to one checked lookup of each view before the
 * private constructor runs.
 */
package com.example.examination_study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.demo.common.databinding.TitlebarBinding;
import com.example.examination_study.R;

public final class ActivityExamsAnswerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton textView3;

  @NonNull
  public final TitlebarBinding title;

  private ActivityExamsAnswerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton textView3, @NonNull TitlebarBinding title) {
    this.rootView = rootView;
    this.textView3 = textView3;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExamsAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExamsAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only sets layout parameters during inflation; the manual addView
    // below is the only point where the root is attached.
    View root = inflater.inflate(R.layout.activity_exams_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExamsAnswerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.textView3;
      AppCompatButton textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.title;
      // The title view is found as a plain View and then passed to TitlebarBinding.bind; any
      // exception from that nested bind passes straight out of this method.
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      TitlebarBinding binding_title = TitlebarBinding.bind(title);

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityExamsAnswerBinding((ConstraintLayout) rootView, textView3, binding_title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
