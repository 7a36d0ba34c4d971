/*
 * Finds the title text, subject list and three status radio buttons in the activity's view tree
 * and assigns them to its fields, and unbind releases them. The single-argument constructor uses
 * the window's decor view as the search root, so the content view must already be set.
 */
package com.telvoto.ccmtv.yx.old.activity.rules_to_compensate.gp_exam;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvoto.ccmtv.yx.R;

public class GpExamSubjectsActivity_ViewBinding implements Unbinder {
  private GpExamSubjectsActivity target;

  public GpExamSubjectsActivity_ViewBinding(GpExamSubjectsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GpExamSubjectsActivity_ViewBinding(GpExamSubjectsActivity target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.activity_title_name, "field 'tv_title'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.exam_subj_rl_list, "field 'mRecyclerView'", RecyclerView.class);
    // The three radio buttons are bound separately, and nothing here groups them or sets which one
    // is checked.
    target.btn_status_normal = Utils.findRequiredViewAsType(source, R.id.id_rb_gp_exam_subject_status_normal, "field 'btn_status_normal'", RadioButton.class);
    target.btn_status_absence = Utils.findRequiredViewAsType(source, R.id.id_rb_gp_exam_subject_status_absence, "field 'btn_status_absence'", RadioButton.class);
    target.btn_status_nonexam = Utils.findRequiredViewAsType(source, R.id.id_rb_gp_exam_subject_status_nonexam, "field 'btn_status_nonexam'", RadioButton.class);
  }

  @Override
  public void unbind() {
    GpExamSubjectsActivity target = this.target;
    // A null target means unbind already ran, so a repeat call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views.
    target.tv_title = null;
    target.mRecyclerView = null;
    target.btn_status_normal = null;
    target.btn_status_absence = null;
    target.btn_status_nonexam = null;
  }
}
