/*
 * Binds the dialog_choose_answer_model layout, a LinearLayout root with three FrameLayout children
 * and an AppCompatImageView. inflate creates the tree, and bind then looks up the four children in
 * a fixed order. bind either wraps all four or throws, naming the first one that is absent. The
 * returned object holds only final view references and keeps no other state.
 */
package com.example.examination_study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.examination_study.R;

/**
 * A view Bindings class for the layout file: dialog_choose_answer_model.xml.
 */
public final class DialogChooseAnswerModelBinding implements ViewBinding {
  /**
   * This field is private and reached through getRoot, whose return type is narrowed to
   * LinearLayout so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flExerciseModel;

  @NonNull
  public final FrameLayout flMemoryModel;

  @NonNull
  public final FrameLayout flTestModel;

  @NonNull
  public final AppCompatImageView ivDiyClose;

  private DialogChooseAnswerModelBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flExerciseModel, @NonNull FrameLayout flMemoryModel,
      @NonNull FrameLayout flTestModel, @NonNull AppCompatImageView ivDiyClose) {
    this.rootView = rootView;
    this.flExerciseModel = flExerciseModel;
    this.flMemoryModel = flMemoryModel;
    this.flTestModel = flTestModel;
    this.ivDiyClose = ivDiyClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseAnswerModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseAnswerModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_choose_answer_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseAnswerModelBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so that a missing view can be reported by name.
    int id;
    // Lookups run in the order fl_exercise_model, fl_memory_model, fl_test_model, iv_diy_close. If
    // fl_test_model is absent, the first two succeed and the break happens at the third.
    // iv_diy_close is then never searched, and the exception names fl_test_model.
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

      id = R.id.iv_diy_close;
      AppCompatImageView ivDiyClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDiyClose == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null, which is what allows every field to
      // be declared NonNull.
      return new DialogChooseAnswerModelBinding((LinearLayout) rootView, flExerciseModel,
          flMemoryModel, flTestModel, ivDiyClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
