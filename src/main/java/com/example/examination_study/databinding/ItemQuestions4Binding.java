/*
 * Gives typed access to the item_questions_4 layout, which holds an answer-area sub-layout, a
 * FillBlankView and an image RecyclerView. The inflate methods build the tree and call bind. bind
 * finds these three children in order and returns an instance only when all are present; otherwise
 * it throws, naming the first missing ID.
 */
package com.example.examination_study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.examination_study.R;
import com.telvoto.baselibrary.widget.fill_in_the_blanks.FillBlankView;

public final class ItemQuestions4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Wraps the area_answer view in its own binding, so that sub-layout's views are reached through
   * this field.
   */
  @NonNull
  public final LayoutAnswerAreaBinding areaAnswer;

  /**
   * Typed as FillBlankView, so the fbv_content element must be that class or a subclass, or the
   * lookup in bind fails with ClassCastException.
   */
  @NonNull
  public final FillBlankView fbvContent;

  @NonNull
  public final RecyclerView itemImages;

  private ItemQuestions4Binding(@NonNull LinearLayout rootView,
      @NonNull LayoutAnswerAreaBinding areaAnswer, @NonNull FillBlankView fbvContent,
      @NonNull RecyclerView itemImages) {
    this.rootView = rootView;
    this.areaAnswer = areaAnswer;
    this.fbvContent = fbvContent;
    this.itemImages = itemImages;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestions4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestions4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, supplies layout parameters only; attaching happens below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_questions_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestions4Binding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // A missing area_answer stops the search before fbv_content and item_images are looked up, so
    // the message always reports the earliest absent view in this order.
    missingId: {
      id = R.id.area_answer;
      View areaAnswer = ViewBindings.findChildViewById(rootView, id);
      if (areaAnswer == null) {
        break missingId;
      }
      LayoutAnswerAreaBinding binding_areaAnswer = LayoutAnswerAreaBinding.bind(areaAnswer);

      id = R.id.fbv_content;
      FillBlankView fbvContent = ViewBindings.findChildViewById(rootView, id);
      if (fbvContent == null) {
        break missingId;
      }

      id = R.id.item_images;
      RecyclerView itemImages = ViewBindings.findChildViewById(rootView, id);
      if (itemImages == null) {
        break missingId;
      }

      // The cast of the root to LinearLayout runs only after all lookups succeed, so a wrong root
      // type surfaces here as ClassCastException.
      return new ItemQuestions4Binding((LinearLayout) rootView, binding_areaAnswer, fbvContent,
          itemImages);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
