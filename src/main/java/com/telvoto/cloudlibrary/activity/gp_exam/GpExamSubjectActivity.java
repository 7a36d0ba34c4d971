package com.telvoto.cloudlibrary.activity.gp_exam;

import android.widget.TextView;

import com.telvoto.baselibrary.base.BaseActivity;
import com.telvoto.cloudlibrary.R;

/**
 * The assessment of one student (extras: name, year, month, week, fid, gp_uid, standard_kid, pid):
 * its title and period.
 */
public class GpExamSubjectActivity extends BaseActivity {

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_gp_exam_subject;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        getTitleBar().setTitle(getIntent().getStringExtra("name"));
        ((TextView) findViewById(R.id.tv_period)).setText(getIntent().getStringExtra("year") + "-"
                + getIntent().getStringExtra("month") + " " + getIntent().getStringExtra("week"));
    }
}
