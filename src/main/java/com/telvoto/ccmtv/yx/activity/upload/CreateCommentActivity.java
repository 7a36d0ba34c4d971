/*
 * Shows a two-tab screen titled for posting a comment, each tab a fragment inside a ViewPager.
 * initBefore looks up the views and builds the pager. Tab taps and page swipes end in the same
 * highlight logic: clean() first resets both tabs, then the chosen one is colored and its
 * indicator shown. Position 0 holds a FollowFragment built from a list key, the current user id
 * and "3"; position 1 holds a VideoRecordFragment.
 */
package com.telvoto.ccmtv.yx.activity.upload;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.demo.community.fragment.FollowFragment;
import com.telvoto.baselibrary.base.BaseActivity;
import com.telvoto.baselibrary.utils.Utils;
import com.telvoto.ccmtv.yx.R;
import com.telvoto.ccmtv.yx.activity.user_statistics.fragment.VideoRecordFragment;

import java.util.ArrayList;
import java.util.List;

public class CreateCommentActivity extends BaseActivity implements View.OnClickListener {

    private Context context;
    private TextView id_tv_study_record_title1;
    private View id_iv_study_record_title1;
    private TextView id_tv_study_record_title2;
    private View id_iv_study_record_title2;
    private ViewPager vp_history_record;
    /**
     * The order of this list sets the page positions that onClick and onPageSelected hard-code as
     * 0 and 1.
     */
    private List<Fragment>mFragmentList=new ArrayList<>();
    private FragmentAdapter mFragmentAdapter;
    private VideoRecordFragment videoRecordFragment;
    private FollowFragment followFragment;

    @Override
    protected boolean initArgs(Bundle bundle) {
        return super.initArgs(bundle);
    }

    @Override
    protected void initBefore() {
        super.initBefore();
        getTitleBar().setTitle("发表评论");
        context=this;
        // findId sets click listeners on the looked-up views at once, so they must exist in the
        // layout already in place.
        findId();
    }

    public void findId(){
        id_tv_study_record_title1 = (TextView) findViewById(R.id.id_tv_study_record_title1);
        id_tv_study_record_title2 = (TextView) findViewById(R.id.id_tv_study_record_title2);
        id_iv_study_record_title1 = (View) findViewById(R.id.id_iv_study_record_title1);
        id_iv_study_record_title2 = (View) findViewById(R.id.id_iv_study_record_title2);
        vp_history_record= (ViewPager) findViewById(R.id.vp_history_record);
        id_tv_study_record_title1.setOnClickListener(this);
        id_tv_study_record_title2.setOnClickListener(this);
        videoRecordFragment = new VideoRecordFragment();
        followFragment = FollowFragment.Companion.newInstance("getCommunityList", Utils.getUid(), "3");

        // Follow list is page 0 and video records page 1; swapping these adds would make each tab
        // open the other page.
        mFragmentList.add(followFragment);
        mFragmentList.add(videoRecordFragment);

        mFragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), mFragmentList);
        // A limit of 2 covers both pages, so neither fragment is torn down while the other is
        // shown.
        vp_history_record.setOffscreenPageLimit(2);
        vp_history_record.setAdapter(mFragmentAdapter);
        vp_history_record.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    clean();
                    id_tv_study_record_title1.setTextColor(Color.parseColor("#3897f9"));
                    id_iv_study_record_title1.setVisibility(View.VISIBLE);
                } else if (position == 1){
                    clean();
                    id_tv_study_record_title2.setTextColor(Color.parseColor("#3897f9"));
                    id_iv_study_record_title2.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Closes the screen; the View parameter lets it serve as a click handler.
     */
    public void back(View view){
        finish();
    }
    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_createcomment;
    }

    @Override
    public void onClick(View view) {
        // Tapping a tab highlights it immediately and moves the pager; other view ids fall through
        // untouched.
        switch (view.getId()){
            case R.id.id_tv_study_record_title1:
                clean();
                id_tv_study_record_title1.setTextColor(Color.parseColor("#3897f9"));
                id_iv_study_record_title1.setVisibility(View.VISIBLE);
                vp_history_record.setCurrentItem(0);
                break;
            case R.id.id_tv_study_record_title2:
                clean();
                id_tv_study_record_title2.setTextColor(Color.parseColor("#3897f9"));
                id_iv_study_record_title2.setVisibility(View.VISIBLE);
                vp_history_record.setCurrentItem(1);
                break;
        }
    }

    /**
     * Pages come straight from the list it is given.
     */
    public class FragmentAdapter extends FragmentPagerAdapter {

        List<Fragment> fragmentList = new ArrayList<>();

        public FragmentAdapter(FragmentManager fm, List<Fragment> fragmentList) {
            super(fm);
            // Replaces the empty initial list with the caller's list object itself, so getItem and
            // getCount read mFragmentList directly.
            this.fragmentList = fragmentList;
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }
    }
    /**
     * Puts both tabs back to unselected grey with hidden indicators; every caller then highlights
     * exactly one, leaving a single tab marked.
     */
    private void clean(){
        id_tv_study_record_title1.setTextColor(Color.parseColor("#3e3e3e"));
        id_iv_study_record_title1.setVisibility(View.INVISIBLE);
        id_tv_study_record_title2.setTextColor(Color.parseColor("#3e3e3e"));
        id_iv_study_record_title2.setVisibility(View.INVISIBLE);
    }

}
