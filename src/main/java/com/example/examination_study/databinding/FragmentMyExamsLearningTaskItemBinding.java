/*
 * Binds the fragment_my_exams_learning_task_item layout, a LinearLayout root with eighteen named
 * descendants. Thirteen are AppCompatTextViews, two are image views and three are nested
 * containers, and each is found once and stored in a final field. inflate builds the tree from the
 * layout resource and hands its root to bind, and bind can also be called directly on a tree
 * inflated elsewhere. Either way, bind looks up every id in one fixed order and gives up at the
 * first one it cannot find, so an instance exists only when all eighteen views are present.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.examination_study.R;

/**
 * A view binding for {@link android.widget.LinearLayout} objects.
 */
public final class FragmentMyExamsLearningTaskItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView calendarNew;

  @NonNull
  public final AppCompatTextView examinationNumber;

  @NonNull
  public final AppCompatTextView examsType1;

  @NonNull
  public final AppCompatTextView examsType2;

  @NonNull
  public final AppCompatTextView examsType3;

  @NonNull
  public final AppCompatTextView fraction;

  @NonNull
  public final AppCompatTextView fraction2;

  @NonNull
  public final AppCompatTextView fraction3;

  /**
   * fractionLayout is a FrameLayout, while fractionLayout1 below is a LinearLayout. bind casts
   * each lookup to the declared type, so the layout must use these classes for these ids.
   */
  @NonNull
  public final FrameLayout fractionLayout;

  @NonNull
  public final LinearLayout fractionLayout1;

  @NonNull
  public final AppCompatTextView fractionText;

  /**
   * Declared as an AppCompatImageView even though its name says textview. The layout must give
   * this id to an AppCompatImageView or a subclass, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final AppCompatImageView leantextview;

  @NonNull
  public final AppCompatTextView myExamsId;

  @NonNull
  public final AppCompatTextView myExamsName;

  @NonNull
  public final AppCompatTextView myExamsTime;

  @NonNull
  public final AppCompatTextView schedule;

  @NonNull
  public final AppCompatImageView scheduleImg;

  @NonNull
  public final LinearLayout scheduleLayout;

  /**
   * Private and reached only from bind, which passes views it has already found and null-checked,
   * so no field is ever null.
   */
  private FragmentMyExamsLearningTaskItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView calendarNew, @NonNull AppCompatTextView examinationNumber,
      @NonNull AppCompatTextView examsType1, @NonNull AppCompatTextView examsType2,
      @NonNull AppCompatTextView examsType3, @NonNull AppCompatTextView fraction,
      @NonNull AppCompatTextView fraction2, @NonNull AppCompatTextView fraction3,
      @NonNull FrameLayout fractionLayout, @NonNull LinearLayout fractionLayout1,
      @NonNull AppCompatTextView fractionText, @NonNull AppCompatImageView leantextview,
      @NonNull AppCompatTextView myExamsId, @NonNull AppCompatTextView myExamsName,
      @NonNull AppCompatTextView myExamsTime, @NonNull AppCompatTextView schedule,
      @NonNull AppCompatImageView scheduleImg, @NonNull LinearLayout scheduleLayout) {
    this.rootView = rootView;
    this.calendarNew = calendarNew;
    this.examinationNumber = examinationNumber;
    this.examsType1 = examsType1;
    this.examsType2 = examsType2;
    this.examsType3 = examsType3;
    this.fraction = fraction;
    this.fraction2 = fraction2;
    this.fraction3 = fraction3;
    this.fractionLayout = fractionLayout;
    this.fractionLayout1 = fractionLayout1;
    this.fractionText = fractionText;
    this.leantextview = leantextview;
    this.myExamsId = myExamsId;
    this.myExamsName = myExamsName;
    this.myExamsTime = myExamsTime;
    this.schedule = schedule;
    this.scheduleImg = scheduleImg;
    this.scheduleLayout = scheduleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyExamsLearningTaskItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is inflated with no layout params taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyExamsLearningTaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // parent, and that root is what bind must receive. When parent is given, it only supplies
    // layout params here.
    View root = inflater.inflate(R.layout.fragment_my_exams_learning_task_item, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyExamsLearningTaskItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Eighteen lookups run in order inside this labeled block, and a null from any of them breaks
    // out past the return. id is reassigned before each lookup, so after a break it holds exactly
    // the id that failed. For example, if schedule is missing, id is R.id.schedule and the earlier
    // fifteen views were found.
    missingId: {
      id = R.id.calendar_new;
      // findChildViewById searches below rootView and returns null when no descendant has the id.
      // Its result is cast to the declared type, so a view of the wrong class fails with
      // ClassCastException rather than a null.
      AppCompatTextView calendarNew = ViewBindings.findChildViewById(rootView, id);
      if (calendarNew == null) {
        break missingId;
      }

      id = R.id.examination_number;
      AppCompatTextView examinationNumber = ViewBindings.findChildViewById(rootView, id);
      if (examinationNumber == null) {
        break missingId;
      }

      id = R.id.exams_type1;
      AppCompatTextView examsType1 = ViewBindings.findChildViewById(rootView, id);
      if (examsType1 == null) {
        break missingId;
      }

      id = R.id.exams_type2;
      AppCompatTextView examsType2 = ViewBindings.findChildViewById(rootView, id);
      if (examsType2 == null) {
        break missingId;
      }

      id = R.id.exams_type3;
      AppCompatTextView examsType3 = ViewBindings.findChildViewById(rootView, id);
      if (examsType3 == null) {
        break missingId;
      }

      id = R.id.fraction;
      AppCompatTextView fraction = ViewBindings.findChildViewById(rootView, id);
      if (fraction == null) {
        break missingId;
      }

      id = R.id.fraction2;
      AppCompatTextView fraction2 = ViewBindings.findChildViewById(rootView, id);
      if (fraction2 == null) {
        break missingId;
      }

      id = R.id.fraction3;
      AppCompatTextView fraction3 = ViewBindings.findChildViewById(rootView, id);
      if (fraction3 == null) {
        break missingId;
      }

      id = R.id.fraction_layout;
      FrameLayout fractionLayout = ViewBindings.findChildViewById(rootView, id);
      if (fractionLayout == null) {
        break missingId;
      }

      id = R.id.fraction_layout1;
      LinearLayout fractionLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (fractionLayout1 == null) {
        break missingId;
      }

      id = R.id.fraction_text;
      AppCompatTextView fractionText = ViewBindings.findChildViewById(rootView, id);
      if (fractionText == null) {
        break missingId;
      }

      id = R.id.leantextview;
      AppCompatImageView leantextview = ViewBindings.findChildViewById(rootView, id);
      if (leantextview == null) {
        break missingId;
      }

      id = R.id.my_exams_id;
      AppCompatTextView myExamsId = ViewBindings.findChildViewById(rootView, id);
      if (myExamsId == null) {
        break missingId;
      }

      id = R.id.my_exams_name;
      AppCompatTextView myExamsName = ViewBindings.findChildViewById(rootView, id);
      if (myExamsName == null) {
        break missingId;
      }

      id = R.id.my_exams_time;
      AppCompatTextView myExamsTime = ViewBindings.findChildViewById(rootView, id);
      if (myExamsTime == null) {
        break missingId;
      }

      id = R.id.schedule;
      AppCompatTextView schedule = ViewBindings.findChildViewById(rootView, id);
      if (schedule == null) {
        break missingId;
      }

      id = R.id.schedule_img;
      AppCompatImageView scheduleImg = ViewBindings.findChildViewById(rootView, id);
      if (scheduleImg == null) {
        break missingId;
      }

      id = R.id.schedule_layout;
      LinearLayout scheduleLayout = ViewBindings.findChildViewById(rootView, id);
      if (scheduleLayout == null) {
        break missingId;
      }

      // The cast needs rootView to be a LinearLayout. Passing any other root type to bind throws
      // ClassCastException here, even when every child was found.
      return new FragmentMyExamsLearningTaskItemBinding((LinearLayout) rootView, calendarNew,
          examinationNumber, examsType1, examsType2, examsType3, fraction, fraction2, fraction3,
          fractionLayout, fractionLayout1, fractionText, leantextview, myExamsId, myExamsName,
          myExamsTime, schedule, scheduleImg, scheduleLayout);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows a
    // readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
