/*
 * Displays a read-only detail card for one department-entry record by filling labelled text views
 * from an EntryManagerUserModel. A caller must supply data through one of the setData overloads
 * before the dialog is first shown, because onCreate looks up the views and at once copies the
 * model's fields into them. A later setData call only replaces the stored model and does not
 * refresh what is displayed. The UserModel overload copies matching fields into a new
 * EntryManagerUserModel, so both data sources render through the same updateUI path. The close
 * label dismisses the dialog.
 */
package com.telvoto.cloudlibrary.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.telvoto.baselibrary.model.EntryManagerUserModel;
import com.telvoto.baselibrary.model.UserModel;
import com.telvoto.cloudlibrary.R;

public class EntryManagerUserDetailDialog extends Dialog {


    public EntryManagerUserDetailDialog(Context context) {
        super(context);
    }

    public EntryManagerUserDetailDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected EntryManagerUserDetailDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }
    /**
     * Source of every displayed value. It stays null until setData runs, and updateUI reads it
     * without a null check.
     */
    private EntryManagerUserModel model;
    private TextView tv_title;
    //姓名
    private TextView tv_name;
    //联系方式
    private TextView tv_phone;
    //学历
    private TextView tv_formal_schooling;
    private TextView tv_certificate_of_medical_practitioner;
    //入科时间
    private TextView tv_admission_time;
    //基地
    private TextView tv_base;
    //人员性质
    private TextView tv_person_xz;
    //轮转科室
    private TextView tv_rotary_department;
    //计划入科开始时间
    private TextView tv_plan_your_admission_time;
    //计划入科结束时间
    private TextView tv_plan_your_time;
    //轮转医院
    private TextView tv_area_name;
    private TextView tv_close;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The title feature has to be turned off before super.onCreate and setContentView, or the
        // window rejects the request.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_entry_manager_user_detail);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ButterKnife.bind(getContext(), this);
        // initView must run before updateUI, since updateUI writes into the views that initView
        // looks up.
        initView();
        // The heading is set in code, which replaces any text the layout gives this view.
        tv_title.setText("入科详情");
        updateUI();
    }

    /**
     * Each view receives its getter's result directly, with no formatting. Adding a shown field
     * means changing initView, this method and the UserModel overload together.
     */
    private void updateUI() {
        tv_name.setText(model.getRealname());
        tv_phone.setText(model.getMobphone());
        tv_formal_schooling.setText(model.getEdu_highest_education());
        tv_certificate_of_medical_practitioner.setText(model.getExam_situation_is_ep());
        tv_admission_time.setText(model.getLs_enrollment_year());
        tv_base.setText(model.getBase_name());
        tv_person_xz.setText(model.getCharacter_name());
        tv_rotary_department.setText(model.getStandard_name());
        tv_plan_your_admission_time.setText(model.getPlan_starttime());
        tv_plan_your_time.setText(model.getPlan_endtime());
        tv_area_name.setText(model.getHosaname());
    }

    private void initView() {
        tv_title = findViewById(R.id.item_tv_title);
        //姓名
        tv_name = findViewById(R.id.item_tv_name);
        //联系方式
        tv_phone = findViewById(R.id.item_tv_phone);
        //学历
        tv_formal_schooling = findViewById(R.id.item_tv_formal_schooling);
        tv_certificate_of_medical_practitioner = findViewById(R.id.item_tv_certificate_of_medical_practitioner);
        //入科时间
        tv_admission_time = findViewById(R.id.item_tv_admission_time);
        //基地
        tv_base = findViewById(R.id.item_tv__base);
        //人员性质
        tv_person_xz = findViewById(R.id.item_tv_person_xz);
        //轮转科室
        tv_rotary_department = findViewById(R.id.item_tv__rotary_department);
        //计划入科开始时间
        tv_plan_your_admission_time = findViewById(R.id.item_tv_plan_your_admission_time);
        //计划入科结束时间
        tv_plan_your_time = findViewById(R.id.item_tv__plan_your_time);
        //轮转医院
        tv_area_name = findViewById(R.id.item_tv_area_name);
        tv_close = findViewById(R.id.item_tv__close);
        // Closing only dismisses the dialog; the stored model stays in place for a later show.
        tv_close.setOnClickListener(view -> dismiss());
    }

    /**
     * The model is kept by reference, so changes the caller makes to it before onCreate still
     * appear on screen.
     */
    public void setData(EntryManagerUserModel model) {
        this.model = model;
    }

    public void setData(UserModel model) {
        // Only the fields listed here are carried over. Any other EntryManagerUserModel field
        // keeps the default of a freshly constructed instance.
        EntryManagerUserModel inModel = new EntryManagerUserModel();
        inModel.setUid(model.getUid());
        inModel.setStandard_kid(model.getStandard_kid());
        inModel.setCharacter_id(model.getCharacter_id());
        inModel.setCharacter_name(model.getCharacter_name());
        inModel.setPlan_starttime(model.getPlan_starttime());
        inModel.setPlan_endtime(model.getPlan_endtime());
        inModel.setStandard_name(model.getStandard_name());
        inModel.setMobphone(model.getMobphone());
        inModel.setLs_enrollment_year(model.getLs_enrollment_year());
        inModel.setHosaname(model.getHosaname());
        inModel.setBase_name(model.getBase_name());
        inModel.setRealname(model.getRealname());
        inModel.setEdu_highest_education(model.getEdu_highest_education());
        inModel.setExam_situation_is_ep(model.getExam_situation_is_ep());
        inModel.setHosaname(model.getHosaname());
        this.model = inModel;
    }
}
