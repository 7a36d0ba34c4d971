/*
 * Wraps the fragment_question_true_topic layout: a SmartRefreshLayout root holding a RecyclerView
 * list and a NodataEmptyLayout view. inflate creates the layout and passes its root to bind, which
 * finds both children by id and builds the object, or throws naming the first id it could not
 * find. Both fields are set once and are non-null for any instance that exists.
 */
package com.example.examination_study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.examination_study.R;
import com.telvoto.baselibrary.widget.empty.NodataEmptyLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentQuestionTrueTopicBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final NodataEmptyLayout layoutNodata;

  @NonNull
  public final RecyclerView questionTrueTopicRv;

  private FragmentQuestionTrueTopicBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull NodataEmptyLayout layoutNodata, @NonNull RecyclerView questionTrueTopicRv) {
    this.rootView = rootView;
    this.layoutNodata = layoutNodata;
    this.questionTrueTopicRv = questionTrueTopicRv;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuestionTrueTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuestionTrueTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_question_true_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuestionTrueTopicBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // layout_nodata is searched first, so when both views are absent, the error names it rather
      // than the list.
      id = R.id.layout_nodata;
      NodataEmptyLayout layoutNodata = ViewBindings.findChildViewById(rootView, id);
      if (layoutNodata == null) {
        break missingId;
      }

      id = R.id.question_true_topic_rv;
      RecyclerView questionTrueTopicRv = ViewBindings.findChildViewById(rootView, id);
      if (questionTrueTopicRv == null) {
        break missingId;
      }

      // Casting the root to SmartRefreshLayout throws ClassCastException if the top view of the
      // layout is another class; by then both children have already been found.
      return new FragmentQuestionTrueTopicBinding((SmartRefreshLayout) rootView, layoutNodata,
          questionTrueTopicRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
