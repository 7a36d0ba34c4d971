/*
 * Binds the exam home screen: a start button, a RecyclerView and an included title bar under a
 * ConstraintLayout root. inflate creates the tree from the layout resource and hands it to bind,
 * which finds each view in order and stops at the first missing one. Once built, the fields stay
 * final and non-null, and getRoot returns the root.
 */
package com.example.examination_study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.demo.common.databinding.TitlebarBinding;
import com.example.examination_study.R;

public final class ActivityExamsHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnStart1;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TitlebarBinding title;

  private ActivityExamsHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnStart1, @NonNull RecyclerView recyclerview,
      @NonNull TitlebarBinding title) {
    this.rootView = rootView;
    this.btnStart1 = btnStart1;
    this.recyclerview = recyclerview;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExamsHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout parameters from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExamsHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_exams_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExamsHomeBinding bind(@NonNull View rootView) {
    int id;
    // If btn_start1 and recyclerview are found but title is not, id ends on title's ID and the
    // exception message names the title resource.
    missingId: {
      id = R.id.btn_start1;
      AppCompatButton btnStart1 = ViewBindings.findChildViewById(rootView, id);
      if (btnStart1 == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      TitlebarBinding binding_title = TitlebarBinding.bind(title);

      // The cast requires a ConstraintLayout root and throws ClassCastException for any other root
      // type.
      return new ActivityExamsHomeBinding((ConstraintLayout) rootView, btnStart1, recyclerview,
          binding_title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
