/*
 * Binds the examination_instructions_timing layout, whose LinearLayout root carries the container
 * id and holds a single submit button. inflate builds the tree and hands it to bind, which checks
 * the button and either returns an instance or throws naming the missing id.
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

import com.example.examination_study.R;

/**
 * ExaminationInstructionsTimingBinding 用于绑定考试说明（计时）布局中的控件，
 * 包含计时容器和提交按钮。
 */
public final class ExaminationInstructionsTimingBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  /** 计时说明容器（即根布局） */
  @NonNull
  public final LinearLayout examinationInstructionsTiming;

  /** 提交按钮 */
  @NonNull
  public final AppCompatButton itemSubmit;

  private ExaminationInstructionsTimingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout examinationInstructionsTiming, @NonNull AppCompatButton itemSubmit) {
    this.rootView = rootView;
    this.examinationInstructionsTiming = examinationInstructionsTiming;
    this.itemSubmit = itemSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExaminationInstructionsTimingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExaminationInstructionsTimingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attachment happens through addView, so a null
    // parent with attachToParent true throws a NullPointerException.
    View root = inflater.inflate(R.layout.examination_instructions_timing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExaminationInstructionsTimingBinding bind(@NonNull View rootView) {
    int id;
    missingId:
    {
      id = R.id.item_submit;
      AppCompatButton itemSubmit = ViewBindings.findChildViewById(rootView, id);
      if (itemSubmit == null) {
        break missingId;
      }

      // The container is not looked up: it is the root itself, taken by cast.
      // examinationInstructionsTiming and getRoot therefore return the same object.
      LinearLayout examinationInstructionsTiming = (LinearLayout) rootView;

      return new ExaminationInstructionsTimingBinding((LinearLayout) rootView,
          examinationInstructionsTiming, itemSubmit);
    }
    // Only reachable after the button lookup failed, so the message always names item_submit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
