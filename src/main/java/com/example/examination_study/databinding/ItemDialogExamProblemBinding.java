/*
 * Binds the item_dialog_exam_problem layout, whose LinearLayout root holds a single required
 * AppCompatCheckBox, cbProblem. inflate builds the tree and hands it to bind, which resolves
 * cb_problem and returns the binding or throws NullPointerException naming the missing ID.
 */
package com.example.examination_study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.examination_study.R;

public final class ItemDialogExamProblemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox cbProblem;

  private ItemDialogExamProblemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox cbProblem) {
    this.rootView = rootView;
    this.cbProblem = cbProblem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogExamProblemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogExamProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout parameters only. The explicit addView below attaches the root
    // when attachToParent is true, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.item_dialog_exam_problem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogExamProblemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // With only one lookup, breaking out here always means cb_problem was not found under
    // rootView.
    missingId: {
      id = R.id.cb_problem;
      AppCompatCheckBox cbProblem = ViewBindings.findChildViewById(rootView, id);
      if (cbProblem == null) {
        break missingId;
      }

      // The passed root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemDialogExamProblemBinding((LinearLayout) rootView, cbProblem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
