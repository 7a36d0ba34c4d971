/*
 * Wraps the activity_examsinstruction layout: a LinearLayout root with one AppCompatButton and an
 * included title bar. inflate builds the tree and passes it to bind. bind looks up
 * examination_instructions_buttpm and then title, wraps title in TitlebarBinding from the common
 * module, and reports the first id it cannot find in a NullPointerException.
 */
package com.example.examination_study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.demo.common.databinding.TitlebarBinding;
import com.example.examination_study.R;

public final class ActivityExamsinstructionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton examinationInstructionsButtpm;

  /**
   * Stored as a nested binding, not a View, so callers reach the title bar's own views through it.
   */
  @NonNull
  public final TitlebarBinding title;

  /**
   * Private; instances come only from bind, after both references were found non-null.
   */
  private ActivityExamsinstructionBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton examinationInstructionsButtpm, @NonNull TitlebarBinding title) {
    this.rootView = rootView;
    this.examinationInstructionsButtpm = examinationInstructionsButtpm;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExamsinstructionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExamsinstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the return value is this layout's root; attaching happens below
    // only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_examsinstruction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExamsinstructionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.examination_instructions_buttpm;
      AppCompatButton examinationInstructionsButtpm = ViewBindings.findChildViewById(rootView, id);
      if (examinationInstructionsButtpm == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The title bar is bound only after the button lookup succeeds, so a missing button is
      // reported even if title is also absent.
      TitlebarBinding binding_title = TitlebarBinding.bind(title);

      return new ActivityExamsinstructionBinding((LinearLayout) rootView,
          examinationInstructionsButtpm, binding_title);
    }
    // id still holds the value set just before the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
