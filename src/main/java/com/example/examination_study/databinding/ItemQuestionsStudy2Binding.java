/*
 * Binds the item_questions_study_2 layout. Besides plain views, it nests a LayoutAnswerAreaBinding
 * for the included answer area. bind first locates the area_answer view and wraps it by calling
 * LayoutAnswerAreaBinding.bind on it. It then finds the button, two image lists, an options
 * container and two text views in order, and builds the instance only when all of them exist. A
 * missing id in either this layout or the nested one ends binding with a NullPointerException.
 */
package com.example.examination_study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.examination_study.R;

public final class ItemQuestionsStudy2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested wrapper around the area_answer subtree. Its own fields reach the answer views, and its
   * getRoot returns the same view that was found under area_answer here.
   */
  @NonNull
  public final LayoutAnswerAreaBinding areaAnswer;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final RecyclerView questionImages;

  @NonNull
  public final LinearLayout radiosAddLayout;

  @NonNull
  public final AppCompatTextView radiosProblem;

  @NonNull
  public final AppCompatTextView titleProblem;

  @NonNull
  public final RecyclerView titlequestionImages;

  private ItemQuestionsStudy2Binding(@NonNull LinearLayout rootView,
      @NonNull LayoutAnswerAreaBinding areaAnswer, @NonNull AppCompatButton btnSubmit,
      @NonNull RecyclerView questionImages, @NonNull LinearLayout radiosAddLayout,
      @NonNull AppCompatTextView radiosProblem, @NonNull AppCompatTextView titleProblem,
      @NonNull RecyclerView titlequestionImages) {
    this.rootView = rootView;
    this.areaAnswer = areaAnswer;
    this.btnSubmit = btnSubmit;
    this.questionImages = questionImages;
    this.radiosAddLayout = radiosAddLayout;
    this.radiosProblem = radiosProblem;
    this.titleProblem = titleProblem;
    this.titlequestionImages = titlequestionImages;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionsStudy2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionsStudy2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout params during inflation. Attachment happens in the branch
    // below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_questions_study_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionsStudy2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.area_answer;
      // The area is fetched as a plain View because it is handed to the nested bind, not stored
      // directly.
      View areaAnswer = ViewBindings.findChildViewById(rootView, id);
      if (areaAnswer == null) {
        break missingId;
      }
      // The nested bind runs before btn_submit is checked. If a view inside the answer area is
      // missing, the exception comes from that nested call and names the inner id, not one from
      // this layout. The area's top view must also be a LinearLayout, or that call fails its cast.
      LayoutAnswerAreaBinding binding_areaAnswer = LayoutAnswerAreaBinding.bind(areaAnswer);

      id = R.id.btn_submit;
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      // question_images and titlequestion_images are two separate RecyclerViews; each must exist,
      // and they are checked at different points in the order.
      id = R.id.question_images;
      RecyclerView questionImages = ViewBindings.findChildViewById(rootView, id);
      if (questionImages == null) {
        break missingId;
      }

      id = R.id.radios_add_layout;
      LinearLayout radiosAddLayout = ViewBindings.findChildViewById(rootView, id);
      if (radiosAddLayout == null) {
        break missingId;
      }

      id = R.id.radios_problem;
      AppCompatTextView radiosProblem = ViewBindings.findChildViewById(rootView, id);
      if (radiosProblem == null) {
        break missingId;
      }

      id = R.id.title_problem;
      AppCompatTextView titleProblem = ViewBindings.findChildViewById(rootView, id);
      if (titleProblem == null) {
        break missingId;
      }

      id = R.id.titlequestion_images;
      RecyclerView titlequestionImages = ViewBindings.findChildViewById(rootView, id);
      if (titlequestionImages == null) {
        break missingId;
      }

      // Only reached once the nested binding and all six direct children were found; the nested
      // binding object itself is stored, not the raw area view.
      return new ItemQuestionsStudy2Binding((LinearLayout) rootView, binding_areaAnswer, btnSubmit,
          questionImages, radiosAddLayout, radiosProblem, titleProblem, titlequestionImages);
    }
    // Covers misses at this level only; failures inside the nested bind have already thrown before
    // this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
