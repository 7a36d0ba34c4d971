/*
 * Looks up the ll_container, recyclerview and tv_submit views by id and stores them in the
 * matching fields of SurveyQuestionDetailActivity; unbind sets those fields back to null. The
 * one-argument constructor searches the activity's window decor view.
 */
package com.telvoto.cloudlibrary.activity.questionnaire_survey;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvoto.cloudlibrary.R;

public class SurveyQuestionDetailActivity_ViewBinding implements Unbinder {
  private SurveyQuestionDetailActivity target;

  public SurveyQuestionDetailActivity_ViewBinding(SurveyQuestionDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SurveyQuestionDetailActivity_ViewBinding(SurveyQuestionDetailActivity target, View source) {
    this.target = target;

    // The quoted field name is used in the error raised when a view is missing or has the wrong
    // type.
    target.ll_container = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'll_container'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.tv_submit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tv_submit'", TextView.class);
  }

  @Override
  public void unbind() {
    SurveyQuestionDetailActivity target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_container = null;
    target.mRecyclerView = null;
    target.tv_submit = null;
  }
}
