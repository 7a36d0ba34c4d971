/*
 * Connects the views of an exam student list screen to fields on its activity, looking each one up
 * by id in a source view and checking its type. Five of these views get debounced click listeners
 * that all forward to the activity's single onViewClicked method. Those five views are also kept
 * in fields so that unbind can detach their listeners later. unbind clears every bound field and
 * may run only once; a second call throws IllegalStateException.
 */
package com.telvoto.cloudlibrary.activity.ProcessEvaluation;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvoto.baselibrary.widget.empty.NodataEmptyLayout;
import com.telvoto.baselibrary.widget.listview.MyListView;
import com.telvoto.cloudlibrary.R;

public class ProcessExamDailyStudentListActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is how a repeated unbind is detected.
   */
  private ProcessExamDailyStudentListActivity target;

  /**
   * Holds the back arrow so unbind can remove its listener, which keeps a reference to the
   * activity.
   */
  private View viewArrowBack;

  private View viewItemScore;

  private View viewItemName;

  private View viewItemDepartment;

  private View viewSubmit;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set or the required lookups throw.
   */
  public ProcessExamDailyStudentListActivity_ViewBinding(ProcessExamDailyStudentListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProcessExamDailyStudentListActivity_ViewBinding(
      final ProcessExamDailyStudentListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class, and
    // uses the quoted description in the error message.
    target.idIvActivityTitle8 = Utils.findRequiredViewAsType(source, R.id.id_iv_activity_title_8, "field 'idIvActivityTitle8'", ImageView.class);
    // The lookup and cast are split into two steps because the same view is needed both for the
    // field and for attaching a listener.
    view = Utils.findRequiredView(source, R.id.arrow_back, "field 'arrowBack' and method 'onViewClicked'");
    target.arrowBack = Utils.castView(view, R.id.arrow_back, "field 'arrowBack'", LinearLayout.class);
    viewArrowBack = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap calls onViewClicked
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.activityTitleName = Utils.findRequiredViewAsType(source, R.id.activity_title_name, "field 'activityTitleName'", TextView.class);
    target.idIvActivityTitle8Right = Utils.findRequiredViewAsType(source, R.id.id_iv_activity_title_8_right, "field 'idIvActivityTitle8Right'", ImageView.class);
    target.idLlActivityTitle8 = Utils.findRequiredViewAsType(source, R.id.id_ll_activity_title_8, "field 'idLlActivityTitle8'", LinearLayout.class);
    // The name, department and score views pass themselves to the same onViewClicked, so the
    // handler can tell them apart only by the clicked view's id.
    view = Utils.findRequiredView(source, R.id.id_tv_gp_exam_student_list_item_name, "field 'idTvGpExamStudentListItemName' and method 'onViewClicked'");
    target.idTvGpExamStudentListItemName = Utils.castView(view, R.id.id_tv_gp_exam_student_list_item_name, "field 'idTvGpExamStudentListItemName'", TextView.class);
    viewItemName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_tv_gp_exam_student_list_item_department, "field 'idTvGpExamStudentListItemDepartment' and method 'onViewClicked'");
    target.idTvGpExamStudentListItemDepartment = Utils.castView(view, R.id.id_tv_gp_exam_student_list_item_department, "field 'idTvGpExamStudentListItemDepartment'", TextView.class);
    viewItemDepartment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_tv_gp_exam_student_list_item_score, "field 'idTvGpExamStudentListItemScore' and method 'onViewClicked'");
    target.idTvGpExamStudentListItemScore = Utils.castView(view, R.id.id_tv_gp_exam_student_list_item_score, "field 'idTvGpExamStudentListItemScore'", TextView.class);
    viewItemScore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // MyListView is required here, so a plain ListView with this id would fail the type check.
    target.idLvGpGraduateExamStudentList1 = Utils.findRequiredViewAsType(source, R.id.id_lv_gp_graduate_exam_student_list_1, "field 'idLvGpGraduateExamStudentList1'", MyListView.class);
    target.idTvGpGraduateExamStudentListHint1 = Utils.findRequiredViewAsType(source, R.id.id_tv_gp_graduate_exam_student_list_hint_1, "field 'idTvGpGraduateExamStudentListHint1'", TextView.class);
    // The submit button's click goes through the same onViewClicked as the header and back arrow.
    view = Utils.findRequiredView(source, R.id.id_btn_gp_graduate_exam_student_list_submit_1, "field 'idBtnGpGraduateExamStudentListSubmit1' and method 'onViewClicked'");
    target.idBtnGpGraduateExamStudentListSubmit1 = Utils.castView(view, R.id.id_btn_gp_graduate_exam_student_list_submit_1, "field 'idBtnGpGraduateExamStudentListSubmit1'", Button.class);
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This id must be a LinearLayout while the similarly named reason 1 view must be a TextView;
    // if the layout changes either type, binding fails.
    target.idTvGpGraduateExamStudentListRejectReason2 = Utils.findRequiredViewAsType(source, R.id.id_tv_gp_graduate_exam_student_list_reject_reason_2, "field 'idTvGpGraduateExamStudentListRejectReason2'", LinearLayout.class);
    target.idTvGpGraduateExamStudentListRejectReason1 = Utils.findRequiredViewAsType(source, R.id.id_tv_gp_graduate_exam_student_list_reject_reason_1, "field 'idTvGpGraduateExamStudentListRejectReason1'", TextView.class);
    target.idLlGpGraduateExamStudentList1Layout = Utils.findRequiredViewAsType(source, R.id.id_ll_gp_graduate_exam_student_list_1_layout, "field 'idLlGpGraduateExamStudentList1Layout'", LinearLayout.class);
    // The fields from here to the end are bound without listeners, so unbind only needs to null
    // them.
    target.auditNodata = Utils.findRequiredViewAsType(source, R.id.audit_nodata, "field 'auditNodata'", NodataEmptyLayout.class);
    target.cycleListview = Utils.findRequiredViewAsType(source, R.id.cycle_listview, "field 'cycleListview'", ListView.class);
    target.baseListview = Utils.findRequiredViewAsType(source, R.id.base_listview, "field 'baseListview'", ListView.class);
    target.rotationYearsListview = Utils.findRequiredViewAsType(source, R.id.rotation_years_listview, "field 'rotationYearsListview'", ListView.class);
    target.conditionLayout = Utils.findRequiredViewAsType(source, R.id.condition_layout, "field 'conditionLayout'", LinearLayout.class);
    target.circulation_opinion_ll_layout = Utils.findRequiredViewAsType(source, R.id.circulation_opinion_ll_layout, "field 'circulation_opinion_ll_layout'", LinearLayout.class);
    target.ll_restore_remove = Utils.findRequiredViewAsType(source, R.id.ll_restore_remove, "field 'll_restore_remove'", LinearLayout.class);
    target.tv_remove_tips = Utils.findRequiredViewAsType(source, R.id.tv_remove_tips, "field 'tv_remove_tips'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copying the target into a local and clearing the field first makes any later unbind call hit
    // the null check and throw.
    ProcessExamDailyStudentListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to these views.
    target.idIvActivityTitle8 = null;
    target.arrowBack = null;
    target.activityTitleName = null;
    target.idIvActivityTitle8Right = null;
    target.idLlActivityTitle8 = null;
    target.idTvGpExamStudentListItemName = null;
    target.idTvGpExamStudentListItemDepartment = null;
    target.idTvGpExamStudentListItemScore = null;
    target.idLvGpGraduateExamStudentList1 = null;
    target.idTvGpGraduateExamStudentListHint1 = null;
    target.idBtnGpGraduateExamStudentListSubmit1 = null;
    target.idTvGpGraduateExamStudentListRejectReason2 = null;
    target.idTvGpGraduateExamStudentListRejectReason1 = null;
    target.idLlGpGraduateExamStudentList1Layout = null;
    target.auditNodata = null;
    target.cycleListview = null;
    target.baseListview = null;
    target.rotationYearsListview = null;
    target.conditionLayout = null;
    target.circulation_opinion_ll_layout = null;
    target.ll_restore_remove = null;
    target.tv_remove_tips = null;

    // Each anonymous listener holds the activity, so clearing it stops a still-referenced view
    // from keeping the activity in memory.
    viewArrowBack.setOnClickListener(null);
    viewArrowBack = null;
    viewItemName.setOnClickListener(null);
    viewItemName = null;
    viewItemDepartment.setOnClickListener(null);
    viewItemDepartment = null;
    viewItemScore.setOnClickListener(null);
    viewItemScore = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
