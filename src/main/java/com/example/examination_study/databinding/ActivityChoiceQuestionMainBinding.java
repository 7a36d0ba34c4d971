/*
 * Binds the four views of the activity_choice_question_main layout, a FrameLayout and three text
 * views, to typed fields. Callers either use inflate, which builds the tree and passes its root to
 * bind, or call bind on a root inflated elsewhere. bind fails with a NullPointerException naming
 * the first absent view, so every returned instance holds all four views.
 */
package com.example.examination_study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.examination_study.R;

/**
 * 做题主页
 */
public final class ActivityChoiceQuestionMainBinding implements ViewBinding {
  /**
   * Same root that bind received, so getRoot returns the view the fields were found in.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout questionMainFrame;

  @NonNull
  public final AppCompatTextView questionMainHome;

  @NonNull
  public final AppCompatTextView questionMainMine;

  @NonNull
  public final AppCompatTextView questionMainVip;

  private ActivityChoiceQuestionMainBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout questionMainFrame, @NonNull AppCompatTextView questionMainHome,
      @NonNull AppCompatTextView questionMainMine, @NonNull AppCompatTextView questionMainVip) {
    this.rootView = rootView;
    this.questionMainFrame = questionMainFrame;
    this.questionMainHome = questionMainHome;
    this.questionMainMine = questionMainMine;
    this.questionMainVip = questionMainVip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChoiceQuestionMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChoiceQuestionMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; a given parent only supplies layout params, and addView
    // below attaches when asked. With attachToParent true, the parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.activity_choice_question_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChoiceQuestionMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still names the view that failed.
      // For example, if question_main_home is absent, the frame check passes, the block breaks
      // there, and the message ends with a name of the form package:id/question_main_home.
      id = R.id.question_main_frame;
      FrameLayout questionMainFrame = ViewBindings.findChildViewById(rootView, id);
      if (questionMainFrame == null) {
        break missingId;
      }

      id = R.id.question_main_home;
      AppCompatTextView questionMainHome = ViewBindings.findChildViewById(rootView, id);
      if (questionMainHome == null) {
        break missingId;
      }

      id = R.id.question_main_mine;
      AppCompatTextView questionMainMine = ViewBindings.findChildViewById(rootView, id);
      if (questionMainMine == null) {
        break missingId;
      }

      id = R.id.question_main_vip;
      AppCompatTextView questionMainVip = ViewBindings.findChildViewById(rootView, id);
      if (questionMainVip == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout. This happens only
      // after all four lookups have passed.
      return new ActivityChoiceQuestionMainBinding((LinearLayout) rootView, questionMainFrame,
          questionMainHome, questionMainMine, questionMainVip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
