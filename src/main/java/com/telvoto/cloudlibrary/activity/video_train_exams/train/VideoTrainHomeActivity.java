/*
 * Hosts three list fragments (ongoing, not started, finished) in a ViewPager driven by a sliding
 * tab bar, along with a search bar that takes the title's place when opened. The search text never
 * goes to a fragment directly. It is sent as a "skillTrain" broadcast with a "keyword" and a flag
 * of "0", "1" or "2" taken from select_position, and the fragment for that tab acts on it. A
 * broadcast is sent when the keyboard's search action fires and whenever the field becomes empty.
 * Switching tabs clears the field and closes the search bar.
 */
package com.telvoto.cloudlibrary.activity.video_train_exams.train;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.telvoto.baselibrary.base.BaseActivity;
import com.telvoto.baselibrary.utils.LogUtil;
import com.telvoto.cloudlibrary.R;

import java.util.ArrayList;

public class VideoTrainHomeActivity extends BaseActivity {
    @BindView(R.id.arrow_back)
    LinearLayout arrowBack;
    @BindView(R.id.activity_title_name)
    TextView activityTitleName;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.entry_selection)
    SlidingTabLayout entrySelection;
    @BindView(R.id.vp_selection)
    ViewPager vpSelection;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.search_ll_cancel)
    LinearLayout searchLlCancel;
    @BindView(R.id.ll_enter_search)
    LinearLayout llEnterSearch;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;

    private Context context;
    private ArrayList<Fragment> fragments;
    /**
     * Index of the selected tab, from 0 to 2. It becomes the broadcast flag, so it must follow the
     * tab order given to setViewPager.
     */
    private int select_position = 0;
    /*
     * 界面初始化
     */
    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_video_train_home;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        hideTitleBar();
        context = this;

        initViews();
    }

    private void initViews() {
        // The header text comes from the launching intent's "title" extra.
        activityTitleName.setText(getIntent().getStringExtra("title"));
        
        fragments = new ArrayList<>();
        fragments.add(new VideoTrainOngoingFragment());
        fragments.add(new VideoTrainNotStartFragment());
        fragments.add(new VideoTrainHaveFinishedFragment());

        // The tab labels line up with the fragments by index, and the flag values depend on that
        // order too.
        entrySelection.setViewPager(vpSelection,new String[]{"进行中","未开始","已结束"},this,fragments);

        entrySelection.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Clearing the field fires afterTextChanged right away, while select_position
                // still holds the old tab. The empty-keyword broadcast therefore resets the search
                // of the tab being left, and only after that does select_position move to the new
                // tab.
                if(!etSearch.getText().toString().equals("")){
                    etSearch.setText("");
                }
                search(2);
                select_position = position;
            }
            @Override
            public void onTabReselect(int position) {
                // A reselect only logs and leaves the search state as it is.
                LogUtil.e("滑动11",position+"");
            }
        });

        vpSelection.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }
            @Override
            public void onPageSelected(int position) {
                if(!etSearch.getText().toString().equals("")){
                    etSearch.setText("");
                }
                search(2);
                select_position = position;
            }
            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the keyboard's search action sends a broadcast; returning true consumes it,
                // and other actions fall through with false.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String search = etSearch.getText().toString().trim();

                    Intent intent = new Intent();
                    intent.putExtra("keyword", search);
                    if(select_position==0){
                        intent.putExtra("flag","0");
                    }else if(select_position==1){
                        intent.putExtra("flag","1");
                    }else  if(select_position==2){
                        intent.putExtra("flag","2");
                    }
                    intent.setAction("skillTrain");
                    sendBroadcast(intent);

                    return true;
                }
                return false;
            }
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String str = s.toString();
                // Typing sends nothing; only an empty field sends a broadcast, so deleting the
                // text clears the current tab's filter.
                if (str.equals("")) {

                    Intent intent = new Intent();
                    intent.putExtra("keyword", str);
                    if(select_position==0){
                        intent.putExtra("flag","0");
                    }else if(select_position==1){
                        intent.putExtra("flag","1");
                    }else  if(select_position==2){
                        intent.putExtra("flag","2");
                    }
                    intent.setAction("skillTrain");
                    sendBroadcast(intent);
                }
            }
        });
    }
    /*
     *  按钮点击事件
     */
    @OnClick({R.id.arrow_back, R.id.ll_search, R.id.search_ll_cancel})
    public void onViewClicked(View view) {

        // Back closes the screen, the search entry opens the input row, and cancel restores the
        // title.
        int id = view.getId();
        if (id == R.id.arrow_back) {
            finish();
        } else if (id == R.id.ll_search) {
            search(1);
        } else if (id == R.id.search_ll_cancel) {
            search(2);
        }

    }
    private void search(int post) {

        // 1 shows the input row and hides the title and search entry; any other value does the
        // reverse.
        if (post == 1) {
            llEnterSearch.setVisibility(View.VISIBLE);
            activityTitleName.setVisibility(View.GONE);
            llSearch.setVisibility(View.GONE);
        } else {
            llEnterSearch.setVisibility(View.GONE);
            activityTitleName.setVisibility(View.VISIBLE);
            llSearch.setVisibility(View.VISIBLE);
        }
    }
}
