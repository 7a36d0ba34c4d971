/*
 * Holds typed references to the views of the item_diy_review layout, whose root is a
 * ConstraintLayout with eight required children, one of them a CircleProgressView. Both inflate
 * overloads build the view tree and then hand it to bind, which looks up every child by ID and
 * passes them all to the private constructor. Every public field is therefore set once, at
 * construction, and is never null. The binding keeps no other state, so callers read and change
 * the views through these fields directly.
 */
package com.example.examination_study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.demo.common.view.CircleProgressView;
import com.example.examination_study.R;

public final class ItemDiyReviewBinding implements ViewBinding {
  /**
   * Top-level view of the layout, reachable from outside only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView16;

  @NonNull
  public final AppCompatTextView appCompatTextView18;

  /**
   * Progress view from the common module; bind needs it present just as it needs the text views.
   */
  @NonNull
  public final CircleProgressView cpAnswerPr;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final AppCompatTextView tvAnswerRate;

  @NonNull
  public final AppCompatTextView tvData1;

  @NonNull
  public final AppCompatTextView tvData2;

  @NonNull
  public final AppCompatTextView tvData3;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private ItemDiyReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appCompatTextView16,
      @NonNull AppCompatTextView appCompatTextView18, @NonNull CircleProgressView cpAnswerPr,
      @NonNull LinearLayout linearLayout2, @NonNull AppCompatTextView tvAnswerRate,
      @NonNull AppCompatTextView tvData1, @NonNull AppCompatTextView tvData2,
      @NonNull AppCompatTextView tvData3) {
    this.rootView = rootView;
    this.appCompatTextView16 = appCompatTextView16;
    this.appCompatTextView18 = appCompatTextView18;
    this.cpAnswerPr = cpAnswerPr;
    this.linearLayout2 = linearLayout2;
    this.tvAnswerRate = tvAnswerRate;
    this.tvData1 = tvData1;
    this.tvData2 = tvData2;
    this.tvData3 = tvData3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes from the XML are not turned into
   * layout params; use the three-argument form when a parent is known.
   */
  @NonNull
  public static ItemDiyReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiyReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // done by hand below, so the view is never added twice.
    View root = inflater.inflate(R.layout.item_diy_review, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiyReviewBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block so its ID can be reported.
    int id;
    // IDs are checked in the order the fields are declared. If both tv_data1 and tv_data3 are
    // absent, only tv_data1 is reported, because the block exits at the first null.
    missingId: {
      id = R.id.appCompatTextView16;
      AppCompatTextView appCompatTextView16 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView16 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView18;
      AppCompatTextView appCompatTextView18 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView18 == null) {
        break missingId;
      }

      id = R.id.cp_answer_pr;
      CircleProgressView cpAnswerPr = ViewBindings.findChildViewById(rootView, id);
      if (cpAnswerPr == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.tv_answer_rate;
      AppCompatTextView tvAnswerRate = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerRate == null) {
        break missingId;
      }

      id = R.id.tv_data1;
      AppCompatTextView tvData1 = ViewBindings.findChildViewById(rootView, id);
      if (tvData1 == null) {
        break missingId;
      }

      id = R.id.tv_data2;
      AppCompatTextView tvData2 = ViewBindings.findChildViewById(rootView, id);
      if (tvData2 == null) {
        break missingId;
      }

      id = R.id.tv_data3;
      AppCompatTextView tvData3 = ViewBindings.findChildViewById(rootView, id);
      if (tvData3 == null) {
        break missingId;
      }

      // The cast assumes the root passed in is a ConstraintLayout; any other root type throws
      // ClassCastException here even when all eight children were found.
      return new ItemDiyReviewBinding((ConstraintLayout) rootView, appCompatTextView16,
          appCompatTextView18, cpAnswerPr, linearLayout2, tvAnswerRate, tvData1, tvData2, tvData3);
    }
    // id still holds the ID whose lookup failed, and getResourceName turns it into a readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
