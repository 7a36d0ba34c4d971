/*
 * Gives typed access to the answer-sheet screen's list, back image and title text. inflate builds
 * the tree from the layout resource and passes it to bind, which checks that all three views exist
 * before calling the private constructor. The fields are final and set once, and getRoot returns
 * the LinearLayout root.
 */
package com.example.examination_study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.examination_study.R;

public final class ActivityExamanswerSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvAnswerSheet;

  @NonNull
  public final AppCompatImageView titleBackImg;

  @NonNull
  public final AppCompatTextView titleTv;

  private ActivityExamanswerSheetBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvAnswerSheet, @NonNull AppCompatImageView titleBackImg,
      @NonNull AppCompatTextView titleTv) {
    this.rootView = rootView;
    this.rvAnswerSheet = rvAnswerSheet;
    this.titleBackImg = titleBackImg;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExamanswerSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExamanswerSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; when it is true the root is added to parent
    // afterwards, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.activity_examanswer_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExamanswerSheetBinding bind(@NonNull View rootView) {
    int id;
    // If rv_answer_sheet is found but title_back_img is not, id still holds title_back_img's ID at
    // the break, and the exception names that resource.
    missingId: {
      id = R.id.rv_answer_sheet;
      RecyclerView rvAnswerSheet = ViewBindings.findChildViewById(rootView, id);
      if (rvAnswerSheet == null) {
        break missingId;
      }

      id = R.id.title_back_img;
      AppCompatImageView titleBackImg = ViewBindings.findChildViewById(rootView, id);
      if (titleBackImg == null) {
        break missingId;
      }

      id = R.id.title_tv;
      AppCompatTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // This is reached only when all three lookups returned non-null views; a root that is not a
      // LinearLayout throws ClassCastException.
      return new ActivityExamanswerSheetBinding((LinearLayout) rootView, rvAnswerSheet,
          titleBackImg, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
