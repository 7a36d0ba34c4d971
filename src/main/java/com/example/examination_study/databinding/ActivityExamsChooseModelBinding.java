/*
 * Binds the mode-choice screen: three FrameLayouts, one each for exercise, memory and test, plus a
 * title section. bind looks up the frames in order, then the title, and fails on the first absent
 * view with a message naming its resource. inflate reaches the same bind after inflating the
 * layout resource. All fields are final and non-null once built.
 */
package com.example.examination_study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.examination_study.R;

public final class ActivityExamsChooseModelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flExerciseModel;

  @NonNull
  public final FrameLayout flMemoryModel;

  @NonNull
  public final FrameLayout flTestModel;

  /**
   * Unlike the other screens shown here, this title is wrapped with TitleStudyBinding, a binding
   * from this same package.
   */
  @NonNull
  public final TitleStudyBinding title;

  private ActivityExamsChooseModelBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flExerciseModel, @NonNull FrameLayout flMemoryModel,
      @NonNull FrameLayout flTestModel, @NonNull TitleStudyBinding title) {
    this.rootView = rootView;
    this.flExerciseModel = flExerciseModel;
    this.flMemoryModel = flMemoryModel;
    this.flTestModel = flTestModel;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExamsChooseModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExamsChooseModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent is allowed only while attachToParent is false; otherwise the addView call
    // below throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_exams_choose_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExamsChooseModelBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup, so when fl_memory_model is absent the loop breaks
    // with id on fl_memory_model and fl_test_model is never searched.
    missingId: {
      id = R.id.fl_exercise_model;
      FrameLayout flExerciseModel = ViewBindings.findChildViewById(rootView, id);
      if (flExerciseModel == null) {
        break missingId;
      }

      id = R.id.fl_memory_model;
      FrameLayout flMemoryModel = ViewBindings.findChildViewById(rootView, id);
      if (flMemoryModel == null) {
        break missingId;
      }

      id = R.id.fl_test_model;
      FrameLayout flTestModel = ViewBindings.findChildViewById(rootView, id);
      if (flTestModel == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      TitleStudyBinding binding_title = TitleStudyBinding.bind(title);

      // The title binding, not the raw title view, is what the constructor stores.
      return new ActivityExamsChooseModelBinding((LinearLayout) rootView, flExerciseModel,
          flMemoryModel, flTestModel, binding_title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
