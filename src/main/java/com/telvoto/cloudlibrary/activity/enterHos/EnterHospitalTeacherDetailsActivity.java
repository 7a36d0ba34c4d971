package com.telvoto.cloudlibrary.activity.enterHos;

import com.telvoto.baselibrary.base.BaseActivity;
import com.telvoto.cloudlibrary.R;
import com.telvoto.cloudlibrary.fragment.learningtask.enterHos.EnterHospitalStudentSignFragment;

/**
 * Entrance education seen by its teacher (extras "rk_edu_id", "title"): EnterHospitalStudentSignFragment,
 * the sign-in QR code of getRyeduCodeUrl and the students of getRyeduUserList with their reading,
 * sign-in and survey state.
 */
public class EnterHospitalTeacherDetailsActivity extends BaseActivity {

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_enter_hospital_teacher_details;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        getTitleBar().setTitle(getIntent().getStringExtra("title"));
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_container_sign, new EnterHospitalStudentSignFragment()).commit();
    }
}
