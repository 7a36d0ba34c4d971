package com.telvoto.ccmtv.yx.old.activity.rules_to_compensate.gp_exam;

import com.telvoto.baselibrary.base.BaseActivity;
import com.telvoto.ccmtv.yx.R;

/**
 * The rotation-career tool of the cloud platform (YunUtils icon "career"; extras title, name and
 * fid): a screen under the tool's title. Nothing in the tree names its content or its server act,
 * so it shows the empty state.
 */
public class RotaryCareerActivity extends BaseActivity {

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_rotary_career;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        getTitleBar().setTitle(getIntent().getStringExtra("title"));
    }
}
