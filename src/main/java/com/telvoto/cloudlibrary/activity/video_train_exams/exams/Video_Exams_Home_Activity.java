package com.telvoto.cloudlibrary.activity.video_train_exams.exams;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.telvoto.baselibrary.base.BaseActivity;
import com.telvoto.cloudlibrary.R;

import java.util.ArrayList;

/**
 * Skill assessment home (YunUtils "skill_exam"): the ongoing and not-started video exams in two
 * tabs, under the title of the entry that opened it.
 */
public class Video_Exams_Home_Activity extends BaseActivity {

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_video_exams_home;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        getTitleBar().setTitle(getIntent().getStringExtra("title"));
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(new Video_Ongoing_Fragment());
        fragments.add(new Video_Not_Started_Fragment());
        SlidingTabLayout tabs = findViewById(R.id.entry_selection);
        tabs.setViewPager((ViewPager) findViewById(R.id.vp_selection), new String[]{"进行中", "未开始"}, this, fragments);
    }
}
