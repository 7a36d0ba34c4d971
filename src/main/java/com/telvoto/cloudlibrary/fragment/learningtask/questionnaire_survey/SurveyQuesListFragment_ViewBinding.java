/*
 * Assigns the fragment's recycler view and empty view from the inflated layout, and unbind clears
 * both so the fragment stops holding views. The layout must contain both ids, because the required
 * lookups fail otherwise; a second unbind throws since the target is already cleared.
 */
package com.telvoto.cloudlibrary.fragment.learningtask.questionnaire_survey;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvoto.baselibrary.widget.EmptyView;
import com.telvoto.cloudlibrary.R;

public class SurveyQuesListFragment_ViewBinding implements Unbinder {
  private SurveyQuesListFragment target;

  public SurveyQuesListFragment_ViewBinding(SurveyQuesListFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'mEmptyView'", EmptyView.class);
  }

  @Override
  public void unbind() {
    SurveyQuesListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mEmptyView = null;
  }
}
