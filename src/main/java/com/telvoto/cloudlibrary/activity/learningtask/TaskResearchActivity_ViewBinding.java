/*
 * Wires the views of TaskResearchActivity to its fields the way ButterKnife bindings do: the
 * constructor looks up each id in the source view and assigns it to the matching field, and unbind
 * clears them again.
 */
package com.telvoto.cloudlibrary.activity.learningtask;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvoto.cloudlibrary.R;

public class TaskResearchActivity_ViewBinding implements Unbinder {
  private TaskResearchActivity target;

  public TaskResearchActivity_ViewBinding(TaskResearchActivity target) {
    // Without an explicit source, lookups run against the window's decor view, so the content
    // layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public TaskResearchActivity_ViewBinding(TaskResearchActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type, naming
    // the field in the message.
    target.ll_container = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'll_container'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.tv_submit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    target.activityTitleName = Utils.findRequiredViewAsType(source, R.id.activity_title_name, "field 'activityTitleName'", TextView.class);
    target.tvSurveyName = Utils.findRequiredViewAsType(source, R.id.tv_survey_name, "field 'tvSurveyName'", TextView.class);
    target.tvSurveyInstructions = Utils.findRequiredViewAsType(source, R.id.tv_survey_instructions, "field 'tvSurveyInstructions'", TextView.class);
    target.arrow_back = Utils.findRequiredViewAsType(source, R.id.arrow_back, "field 'arrow_back'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TaskResearchActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_container = null;
    target.mRecyclerView = null;
    target.tv_submit = null;
    target.activityTitleName = null;
    target.tvSurveyName = null;
    target.tvSurveyInstructions = null;
    target.arrow_back = null;
  }
}
