/*
 * Binds the exam activity's views and its two click handlers in one pass. The constructor looks up
 * every required view by resource id under a root view and stores it in the activity's fields. The
 * back arrow and the submit button each also get a debouncing click listener that calls the
 * activity's onViewClicked. The binding keeps the activity and both clickable views so that unbind
 * can null the fields and detach the listeners. unbind may run only once per binding.
 */
package com.telvoto.cloudlibrary.activity.ProcessEvaluation;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvoto.baselibrary.widget.listview.MyListView;
import com.telvoto.cloudlibrary.R;

public class GpBaseDailyExamActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind, and is set to null there, so a null value means the
   * bindings were already cleared.
   */
  private GpBaseDailyExamActivity target;

  /**
   * Kept only so unbind can remove the click listener set on this view.
   */
  private View arrowBackView;

  private View idBtnGpExamStudentListSubmitView;

  /**
   * Uses the window's decor view as the search root, so every id below must exist somewhere in the
   * activity's inflated layout.
   */
  public GpBaseDailyExamActivity_ViewBinding(GpBaseDailyExamActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GpBaseDailyExamActivity_ViewBinding(final GpBaseDailyExamActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception carrying the quoted field description when the
    // id is absent or the view has the wrong type, so the layout and these fields must change
    // together.
    target.idIvActivityTitle8 = Utils.findRequiredViewAsType(source, R.id.id_iv_activity_title_8, "field 'idIvActivityTitle8'", ImageView.class);
    // Looked up once as a plain View and then cast, because the same view serves both as a field
    // and as a click source.
    view = Utils.findRequiredView(source, R.id.arrow_back, "field 'arrowBack' and method 'onViewClicked'");
    target.arrowBack = Utils.castView(view, R.id.arrow_back, "field 'arrowBack'", LinearLayout.class);
    arrowBackView = view;
    // Repeated taps in quick succession reach onViewClicked as a single call, so one tap cannot
    // trigger navigation twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.activityTitleName = Utils.findRequiredViewAsType(source, R.id.activity_title_name, "field 'activityTitleName'", TextView.class);
    target.idIvActivityTitle8Right = Utils.findRequiredViewAsType(source, R.id.id_iv_activity_title_8_right, "field 'idIvActivityTitle8Right'", ImageView.class);
    target.idLlActivityTitle8 = Utils.findRequiredViewAsType(source, R.id.id_ll_activity_title_8, "field 'idLlActivityTitle8'", LinearLayout.class);
    target.idTvGpExamStudentListItemName = Utils.findRequiredViewAsType(source, R.id.id_tv_gp_exam_student_list_item_name, "field 'idTvGpExamStudentListItemName'", TextView.class);
    target.idTvGpExamStudentListItemDepartment = Utils.findRequiredViewAsType(source, R.id.id_tv_gp_exam_student_list_item_department, "field 'idTvGpExamStudentListItemDepartment'", TextView.class);
    target.idTvGpExamStudentListItemScore = Utils.findRequiredViewAsType(source, R.id.id_tv_gp_exam_student_list_item_score, "field 'idTvGpExamStudentListItemScore'", TextView.class);
    target.idLvGpExamStudentListYes = Utils.findRequiredViewAsType(source, R.id.id_lv_gp_exam_student_list_yes, "field 'idLvGpExamStudentListYes'", MyListView.class);
    target.idTvGpExamStudentListHint = Utils.findRequiredViewAsType(source, R.id.id_tv_gp_exam_student_list_hint, "field 'idTvGpExamStudentListHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.id_btn_gp_exam_student_list_submit, "field 'idBtnGpExamStudentListSubmit' and method 'onViewClicked'");
    target.idBtnGpExamStudentListSubmit = Utils.castView(view, R.id.id_btn_gp_exam_student_list_submit, "field 'idBtnGpExamStudentListSubmit'", Button.class);
    idBtnGpExamStudentListSubmitView = view;
    // Both listeners call the same onViewClicked, so that method has to tell the back arrow and
    // the submit button apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.idTvExamStudentListRejectReason = Utils.findRequiredViewAsType(source, R.id.id_tv_exam_student_list_reject_reason, "field 'idTvExamStudentListRejectReason'", TextView.class);
    target.idLlGpExamStudentListYesLayout = Utils.findRequiredViewAsType(source, R.id.id_ll_gp_exam_student_list_yes_layout, "field 'idLlGpExamStudentListYesLayout'", LinearLayout.class);
    target.idTvGpExamStudentListPreviousData = Utils.findRequiredViewAsType(source, R.id.id_tv_gp_exam_student_list_previous_data, "field 'idTvGpExamStudentListPreviousData'", TextView.class);
    target.idIvGpExamStudentListPreviousData = Utils.findRequiredViewAsType(source, R.id.id_iv_gp_exam_student_list_previous_data, "field 'idIvGpExamStudentListPreviousData'", ImageView.class);
    target.idLlGpExamStudentListPreviousData = Utils.findRequiredViewAsType(source, R.id.id_ll_gp_exam_student_list_previous_data, "field 'idLlGpExamStudentListPreviousData'", LinearLayout.class);
    target.idLvGpExamStudentListNo = Utils.findRequiredViewAsType(source, R.id.id_lv_gp_exam_student_list_no, "field 'idLvGpExamStudentListNo'", MyListView.class);
  }

  @Override
  public void unbind() {
    // Copy the activity to a local, check it, then clear the field; a second call finds null and
    // throws.
    GpBaseDailyExamActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releasing every view field leaves the activity with no references into the unbound view
    // tree.
    target.idIvActivityTitle8 = null;
    target.arrowBack = null;
    target.activityTitleName = null;
    target.idIvActivityTitle8Right = null;
    target.idLlActivityTitle8 = null;
    target.idTvGpExamStudentListItemName = null;
    target.idTvGpExamStudentListItemDepartment = null;
    target.idTvGpExamStudentListItemScore = null;
    target.idLvGpExamStudentListYes = null;
    target.idTvGpExamStudentListHint = null;
    target.idBtnGpExamStudentListSubmit = null;
    target.idTvExamStudentListRejectReason = null;
    target.idLlGpExamStudentListYesLayout = null;
    target.idTvGpExamStudentListPreviousData = null;
    target.idIvGpExamStudentListPreviousData = null;
    target.idLlGpExamStudentListPreviousData = null;
    target.idLvGpExamStudentListNo = null;

    // The anonymous listeners capture the activity, so detaching them stops the views from keeping
    // it reachable.
    arrowBackView.setOnClickListener(null);
    arrowBackView = null;
    idBtnGpExamStudentListSubmitView.setOnClickListener(null);
    idBtnGpExamStudentListSubmitView = null;
  }
}
