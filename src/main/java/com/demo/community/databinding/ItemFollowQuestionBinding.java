/*
 * Binds the item_follow_question layout: a LinearLayoutCompat root holding a title, a transfer
 * title, answer and analysis text, a frame, a nested linear layout and two RecyclerViews, plus an
 * included item_follow_liner_date row exposed as its own ItemFollowLinerDateBinding. inflate
 * creates the tree and passes it to bind. bind resolves each child in a fixed order and either
 * returns a fully populated binding or throws, naming the first missing id. Callers reach the date
 * row's text views through followLinerDate rather than looking them up again.
 */
package com.demo.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.demo.community.R;

public final class ItemFollowQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ItemFollowLinerDateBinding followLinerDate;

  @NonNull
  public final TextView proAnaly;

  @NonNull
  public final TextView proAnswer;

  @NonNull
  public final FrameLayout questionFrameAnswer;

  @NonNull
  public final LinearLayoutCompat questionLinear;

  @NonNull
  public final RecyclerView questionRvInfo;

  @NonNull
  public final RecyclerView questionRvType;

  @NonNull
  public final TextView questionTitle;

  @NonNull
  public final TextView transferQuestionTitle;

  private ItemFollowQuestionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ItemFollowLinerDateBinding followLinerDate, @NonNull TextView proAnaly,
      @NonNull TextView proAnswer, @NonNull FrameLayout questionFrameAnswer,
      @NonNull LinearLayoutCompat questionLinear, @NonNull RecyclerView questionRvInfo,
      @NonNull RecyclerView questionRvType, @NonNull TextView questionTitle,
      @NonNull TextView transferQuestionTitle) {
    this.rootView = rootView;
    this.followLinerDate = followLinerDate;
    this.proAnaly = proAnaly;
    this.proAnswer = proAnswer;
    this.questionFrameAnswer = questionFrameAnswer;
    this.questionLinear = questionLinear;
    this.questionRvInfo = questionRvInfo;
    this.questionRvType = questionRvType;
    this.questionTitle = questionTitle;
    this.transferQuestionTitle = transferQuestionTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFollowQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFollowQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which the
    // LinearLayoutCompat cast in bind relies on; parent only contributes layout params unless
    // attachToParent asks for addView.
    View root = inflater.inflate(R.layout.item_follow_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFollowQuestionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in the order the fields are declared, so when several views are absent the error
    // names the earliest. For example, with both pro_analy and question_title missing it reports
    // pro_analy.
    missingId: {
      id = R.id.follow_liner_date;
      // The include is fetched as a plain View because its own binding, not this class, knows its
      // inner type and children.
      View followLinerDate = ViewBindings.findChildViewById(rootView, id);
      if (followLinerDate == null) {
        break missingId;
      }
      // ItemFollowLinerDateBinding.bind throws its own NullPointerException if the included row
      // lacks follow_participate_end or follow_time. A broken include therefore fails here, before
      // any later id is checked.
      ItemFollowLinerDateBinding binding_followLinerDate = ItemFollowLinerDateBinding.bind(followLinerDate);

      id = R.id.pro_analy;
      TextView proAnaly = ViewBindings.findChildViewById(rootView, id);
      if (proAnaly == null) {
        break missingId;
      }

      id = R.id.pro_answer;
      TextView proAnswer = ViewBindings.findChildViewById(rootView, id);
      if (proAnswer == null) {
        break missingId;
      }

      id = R.id.question_frame_answer;
      FrameLayout questionFrameAnswer = ViewBindings.findChildViewById(rootView, id);
      if (questionFrameAnswer == null) {
        break missingId;
      }

      id = R.id.question_linear;
      LinearLayoutCompat questionLinear = ViewBindings.findChildViewById(rootView, id);
      if (questionLinear == null) {
        break missingId;
      }

      id = R.id.question_rv_info;
      RecyclerView questionRvInfo = ViewBindings.findChildViewById(rootView, id);
      if (questionRvInfo == null) {
        break missingId;
      }

      id = R.id.question_rv_type;
      RecyclerView questionRvType = ViewBindings.findChildViewById(rootView, id);
      if (questionRvType == null) {
        break missingId;
      }

      id = R.id.question_title;
      TextView questionTitle = ViewBindings.findChildViewById(rootView, id);
      if (questionTitle == null) {
        break missingId;
      }

      id = R.id.transfer_question_title;
      TextView transferQuestionTitle = ViewBindings.findChildViewById(rootView, id);
      if (transferQuestionTitle == null) {
        break missingId;
      }

      // The root cast to LinearLayoutCompat happens only after every child lookup has succeeded,
      // so a wrong root type shows up as ClassCastException rather than a missing-view message.
      return new ItemFollowQuestionBinding((LinearLayoutCompat) rootView,
          binding_followLinerDate, proAnaly, proAnswer, questionFrameAnswer, questionLinear,
          questionRvInfo, questionRvType, questionTitle, transferQuestionTitle);
    }
    // id still holds the value from the lookup that broke out, so the message names exactly that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
