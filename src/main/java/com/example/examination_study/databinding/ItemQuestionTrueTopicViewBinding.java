/*
 * Binds the group-row layout item_question_true_topic_view to its LinearLayout root and six
 * required descendants, including a nested LinearLayout and a RecyclerView. The inflate overloads
 * build the view tree and always finish in bind. bind resolves each ID in turn and constructs the
 * binding only when all six are present. Otherwise it throws a NullPointerException carrying the
 * resource name of the first missing view. The fields are final and set once, so a binding keeps
 * pointing at the same views for the life of the inflated row.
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

public final class ItemQuestionTrueTopicViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView questionDepartCount;

  @NonNull
  public final AppCompatImageView questionDepartImg;

  /**
   * Typed as LinearLayout, so the view with this ID must be a LinearLayout or a subclass.
   * Otherwise the typed assignment in bind throws ClassCastException instead of reporting a
   * missing view.
   */
  @NonNull
  public final LinearLayout questionDepartRelative;

  /**
   * Only located here. Nothing in this class sets its adapter or layout manager, so the holder of
   * the binding must do that before the list can show rows.
   */
  @NonNull
  public final RecyclerView questionDepartRv;

  @NonNull
  public final AppCompatTextView questionDepartText;

  @NonNull
  public final AppCompatTextView tvGroupHis;

  /**
   * Reached only from bind once every lookup has returned a view.
   */
  private ItemQuestionTrueTopicViewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView questionDepartCount,
      @NonNull AppCompatImageView questionDepartImg,
      @NonNull LinearLayout questionDepartRelative, @NonNull RecyclerView questionDepartRv,
      @NonNull AppCompatTextView questionDepartText, @NonNull AppCompatTextView tvGroupHis) {
    this.rootView = rootView;
    this.questionDepartCount = questionDepartCount;
    this.questionDepartImg = questionDepartImg;
    this.questionDepartRelative = questionDepartRelative;
    this.questionDepartRv = questionDepartRv;
    this.questionDepartText = questionDepartText;
    this.tvGroupHis = tvGroupHis;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attachment.
   */
  @NonNull
  public static ItemQuestionTrueTopicViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated detached so that the returned root is always the row itself. When
   * attachToParent is true the root is added afterwards, which requires a non-null parent.
   */
  @NonNull
  public static ItemQuestionTrueTopicViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_question_true_topic_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionTrueTopicViewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the ID of the first missing view.
    int id;
    // The order here decides which ID gets reported when several are missing. If
    // question_depart_rv and tv_group_his are both absent, the break happens at question_depart_rv
    // and tv_group_his is never looked up.
    missingId: {
      id = R.id.question_depart_count;
      AppCompatTextView questionDepartCount = ViewBindings.findChildViewById(rootView, id);
      if (questionDepartCount == null) {
        break missingId;
      }

      id = R.id.question_depart_img;
      AppCompatImageView questionDepartImg = ViewBindings.findChildViewById(rootView, id);
      if (questionDepartImg == null) {
        break missingId;
      }

      id = R.id.question_depart_relative;
      LinearLayout questionDepartRelative = ViewBindings.findChildViewById(rootView, id);
      if (questionDepartRelative == null) {
        break missingId;
      }

      id = R.id.question_depart_rv;
      RecyclerView questionDepartRv = ViewBindings.findChildViewById(rootView, id);
      if (questionDepartRv == null) {
        break missingId;
      }

      id = R.id.question_depart_text;
      AppCompatTextView questionDepartText = ViewBindings.findChildViewById(rootView, id);
      if (questionDepartText == null) {
        break missingId;
      }

      id = R.id.tv_group_his;
      AppCompatTextView tvGroupHis = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupHis == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only at the end, after all the child lookups have
      // succeeded.
      return new ItemQuestionTrueTopicViewBinding((LinearLayout) rootView, questionDepartCount,
          questionDepartImg, questionDepartRelative, questionDepartRv, questionDepartText,
          tvGroupHis);
    }
    // Reached only through a break, so id is the ID whose lookup returned null. Its full resource
    // name makes the exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
