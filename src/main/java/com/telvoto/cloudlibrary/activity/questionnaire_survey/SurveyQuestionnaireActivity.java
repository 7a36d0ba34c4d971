/*
 * Hosts three survey lists as swipeable tabs. initView creates one SurveyQuesListFragment per tab,
 * with arguments 1, 2 and 3, and hands them with the titles to a FragmentPagerAdapter. It then
 * links the tab strip to the pager. The fragment list and the title array run in parallel, so
 * position n shows titles[n].
 */
package com.telvoto.cloudlibrary.activity.questionnaire_survey;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.telvoto.baselibrary.base.BaseActivity;
import com.telvoto.cloudlibrary.R;
import com.telvoto.cloudlibrary.fragment.learningtask.questionnaire_survey.SurveyQuesListFragment;

import java.util.ArrayList;
import java.util.List;

/**
 *  调研问卷
 */
public class SurveyQuestionnaireActivity extends BaseActivity {

    @BindView(R.id.tl_1)
    SlidingTabLayout mTabLayout;
    @BindView(R.id.mainViewPager)
    ViewPager mViewPager;

    private ViewPagerAdapter mAdapter;
    /**
     * The order must match the fragments added in initView, because getPageTitle indexes this
     * array by pager position.
     */
    private String[] titles = { "进行中", "未开始", "已结束"};
    private List<Fragment> mFragmentList=new ArrayList<>();

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_survey_questionnaire;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        getTitleBar().setTitle("调研问卷");
        initView();
    }

    private void initView() {
        // Each argument passed to newInstance pairs with the title at the same index.
        mFragmentList.add(SurveyQuesListFragment.newInstance(1));
        mFragmentList.add(SurveyQuesListFragment.newInstance(2));
        mFragmentList.add(SurveyQuesListFragment.newInstance(3));
        mAdapter = new ViewPagerAdapter(getSupportFragmentManager(),mFragmentList,titles);
        mViewPager.setAdapter(mAdapter);
        // The tab strip reads its titles from the pager's adapter, so the adapter is set first.
        mTabLayout.setViewPager(mViewPager);
    }

    private class  ViewPagerAdapter extends FragmentPagerAdapter {

        /**
         * The constructor replaces this list with the activity's list, so both refer to the same
         * list.
         */
        private List<Fragment> mFragmentList=new ArrayList<>();
        private String[]  titles;

        public ViewPagerAdapter(FragmentManager fm,List<Fragment> fragmentList, String[] titles) {
            super(fm);
            this.mFragmentList = fragmentList;
            this.titles = titles;
        }
        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The superclass result is discarded; titles come only from the array, or an empty
            // string when no array was given.
            super.getPageTitle(position);
            return titles != null?titles[position]:"";
        }

    }
}
