/*
 * Shows one admission record book read-only, across a tabbed pager of view fragments. initData
 * starts a worker thread that posts the detail request built from the launch extras. The reply
 * returns through mHandler, and a response with code 200 and inner status 1 is parsed with Gson
 * into recordBookDetailBean. Only then does initview build the pages, adapter and button handlers,
 * and each created page is handed the bean. mHandler is the single point where worker results
 * reach the UI, keyed by the message's what code.
 */
package com.telvoto.cloudlibrary.activity.record_book;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.Gson;
import com.telvoto.baselibrary.base.BaseActivity;
import com.telvoto.baselibrary.config.Urls;
import com.telvoto.baselibrary.dialog.MyProgressBarDialogTools;
import com.telvoto.baselibrary.model.CommonBean;
import com.telvoto.baselibrary.model.RecordBookDetailBean;
import com.telvoto.baselibrary.model.RecordbookSickerInfoBean;
import com.telvoto.baselibrary.network.httpclient.HttpClientUtils;
import com.telvoto.baselibrary.toast.UIToast;
import com.telvoto.baselibrary.utils.Utils;
import com.telvoto.cloudlibrary.R;
import com.telvoto.cloudlibrary.activity.record_book.fragment.AttachmentViewFragment;
import com.telvoto.cloudlibrary.activity.record_book.fragment.CaseAnalysisViewFragment;
import com.telvoto.cloudlibrary.activity.record_book.fragment.CommentsFragment;
import com.telvoto.cloudlibrary.activity.record_book.fragment.HospitalRecordsFragment;
import com.telvoto.cloudlibrary.activity.record_book.fragment.HospitalRecordsViewFragment;
import com.telvoto.cloudlibrary.activity.record_book.fragment.PhysicalCheckViewFragment;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 入院记录本查看界面
 */
public class AdmissionRecordbookDetailsLookActivity extends BaseActivity {
    public static final String INPUT_CONTENT_KEY = "INPUT_CONTENT_KEY";
    @BindView(R.id.tl_1)
    SlidingTabLayout mTabLayout;
    @BindView(R.id.recordbook_vp)
    ViewPager mViewPager;
    @BindView(R.id.arrow_back)
    LinearLayout arrow_back;
    @BindView(R.id.btn_previous_step)
    Button btn_previous_step;
    @BindView(R.id.btn_next_step)
    Button btn_next_step;
    @BindView(R.id.ll_save)
    LinearLayout ll_save;
    /**
     * Used as the context for the HTTP call made on the worker thread in pullData.
     */
    private Context mContext = AdmissionRecordbookDetailsLookActivity.this;
    private RecordbookSickerInfoBean mSickerInfoBean;

    /**
     * Replaced by the id returned in a save reply, which is handled in case 2 of mHandler.
     */
    private String id = "0";//没有数据就为0

    private Fragment mCurrentFragment;
    private List<Fragment> mFragmentList = new ArrayList<>();
    /**
     * Typed references to the pages, kept so the handler can cast them and pass in the loaded
     * bean. Each stays null until initview creates it, and the comments page may never be created.
     */
    private Fragment mHospitalRecordsFragment, mPhysicalCheckFragment, mCaseAnalysisFragment, mAttachmentFragment, mCommentsFragment;
    /**
     * Tab titles are matched to pages by position. When the comments page is left out, the adapter
     * has four pages and the fifth title is never requested.
     */
    private String[] titles = {"入院记录", "体格检查", "病例分析", "附件", "评语"};
    private ViewPagerAdapter mAdapter;

    // 状态 0：添加 1：编辑
    private int status = 0;
    public static final int STATUS_ADD = 0;
    public static final int STATUS_EDIT = 1;
    public static final int STATUS_LOOK = 2;

    /**
     * The extras are read back under the same keys in initBefore. Only user_type and cellId go
     * into the detail request.
     */
    public static void runActivity(Context context,int status,String user_type,String cellId,String year,String month) {
        Intent mIntent = new Intent(context, AdmissionRecordbookDetailsLookActivity.class);
        mIntent.putExtra("status", status);
        mIntent.putExtra("user_type", user_type);
        mIntent.putExtra("cellId", cellId);
        mIntent.putExtra("year", year);
        mIntent.putExtra("month", month);
        context.startActivity(mIntent);
    }

    public ViewPager getViewPager() {
        return mViewPager;
    }

    /**
     * The tab strip is attached to mViewPager only in initview, so this relies on the data having
     * loaded.
     */
    public void switchTab(int position) {
        mTabLayout.setCurrentTab(position);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_admission_recordbook_details_look;
    }

    @Override
    protected void initBefore() {
        super.initBefore();
        getTitleBar().setTitle("入院记录本");
        // Utils.getCommonData() runs right here. Its result is queued as a what=3 message, which
        // the handler processes on a later pass of the main loop, after initBefore returns.
        Message message = new Message();
        message.what = 3;
        message.obj = Utils.getCommonData();
        mHandler.sendMessage(message);
        // A missing status defaults to 0 and missing strings come back null. A null user_type or
        // cellId is left out of the request, because JSONObject.put with a null value removes that
        // name.
        deliver_status = getIntent().getIntExtra("status", 0);
        deliver_user_type = getIntent().getStringExtra("user_type");
        deliver_cellId = getIntent().getStringExtra("cellId");
        deliver_year = getIntent().getStringExtra("year");
        deliver_month = getIntent().getStringExtra("month");
    }

    @Override
    protected void initData() {
        super.initData();
        // This is the only place the detail load starts. Every page is built from its reply.
        pullData();
    }

    /**
     * This runs only after a successful detail reply, because whether the comments page exists
     * depends on recordBookDetailBean.
     */
    private void initview() {
        btn_previous_step.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On the first page this button leaves the screen; on any other page it steps back
                // one page.
                if (mViewPager.getCurrentItem() == 0) {
                    finish();
                } else {
                    mViewPager.setCurrentItem(mViewPager.getCurrentItem() - 1);
                }
            }
        });
        btn_next_step.setOnClickListener(view -> {
            // Index 4 is the last page when all five exist. ViewPager clamps the index to its last
            // page, so with four pages a press on page 3 leaves it where it is.
            if (mViewPager.getCurrentItem() < 4) {
                mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1);
            }
        });
        arrow_back.setOnClickListener(view -> {
            onBackPressed();
        });
        // Each assignment inside add keeps both the ordered list used by the adapter and the typed
        // field used by the handler.
        mFragmentList.add(mHospitalRecordsFragment  = HospitalRecordsViewFragment        .newInstance(false) );
        mFragmentList.add(mPhysicalCheckFragment    = PhysicalCheckViewFragment          .newInstance(false) );
        mFragmentList.add(mCaseAnalysisFragment     = CaseAnalysisViewFragment           .newInstance(false) );
        mFragmentList.add(mAttachmentFragment       = AttachmentViewFragment             .newInstance(false) );
        // 评语页只在有评语数据时加入
        if (recordBookDetailBean!= null &&recordBookDetailBean.pingyu != null &&!TextUtils.isEmpty(recordBookDetailBean.pingyu.is_comment)) {
            mFragmentList.add(mCommentsFragment         = CommentsFragment                   .newInstance("")    );
        }

        // The adapter holds this same list instance, so its order fixes the page positions 0 to 4.
        mViewPager.setAdapter(mAdapter = new ViewPagerAdapter(getSupportFragmentManager(), mFragmentList,titles));
        // With a limit of 3, being on page 0 keeps pages 1 to 3 alive, so only the fifth page
        // waits for a swipe.
        mViewPager.setOffscreenPageLimit(3);
        // The tab strip takes its count and titles from the adapter, so this must come after
        // setAdapter.
        mTabLayout.setViewPager(mViewPager);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            // Page 0 relabels and hides the previous button, and page 3 relabels and hides the
            // next button. For example, selecting page 3 (attachments) hides next, and selecting
            // page 0 hides previous.
            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    btn_previous_step.setText("取消");
                    btn_previous_step.setVisibility(View.GONE);
                }else {
                    btn_previous_step.setText("上一步");
                    btn_previous_step.setVisibility(View.VISIBLE);
                }
                if (position == 3) {
                    btn_next_step.setText("提交");
                    btn_next_step.setVisibility(View.GONE);
                } else {
                    btn_next_step.setText("下一步");
                    btn_next_step.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

    }

    /**
     * Serves pages straight from the shared list. FragmentPagerAdapter keeps fragments it has
     * created, so each page object is reused across swipes.
     */
    private class ViewPagerAdapter extends FragmentPagerAdapter {
        private List<Fragment> mFragmentList = new ArrayList<>();
        private String[] titles;

        public ViewPagerAdapter(FragmentManager fm, List<Fragment> fragmentList, String[] titles) {
            super(fm);
            // The list is stored by reference rather than copied.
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
            super.getPageTitle(position);
            // titles holds five entries, so every possible position from 0 to 4 has a title.
            if (titles != null) {
                return titles[position];
            } else {
                return "";
            }
        }
    }


    /**
     * The progress dialog is shown on the UI thread, and the blocking post runs on a new thread.
     * The raw reply is handed back as a what=1 message. If building the request JSON fails, an
     * empty what=500 message is posted instead.
     */
    public void pullData() {
        MyProgressBarDialogTools.show(AdmissionRecordbookDetailsLookActivity.this);
        new Thread(() -> {
            JSONObject jsonObject = new JSONObject();
            String uid = Utils.getUid();
            try {
                jsonObject.put("act","medicalRecordDetail");
                jsonObject.put("uid",uid);
                jsonObject.put("user_type",deliver_user_type);
                jsonObject.put("id",deliver_cellId);
                String postResult = HttpClientUtils.sendPost(mContext, Urls.CCMTVAPP_GpApi, jsonObject.toString());
                Message msg = new Message();
                msg.what = 1;
                msg.obj = postResult;
                mHandler.sendMessage(msg);
            } catch (JSONException e) {
                e.printStackTrace();
                mHandler.sendEmptyMessage(500);
            }
        }).start();
    }
    /**
     * These fields hold the launch extras copied in initBefore.
     */
    private String deliver_user_type;
    private String deliver_cellId;
    private String deliver_year;
    private String deliver_month;
    private int deliver_status;
    private String isComment = "";
    /**
     * Created in a field initializer, so the handler is bound to the looper of the thread that
     * constructs the activity, and all cases run there. Codes: 1 is the detail reply, 2 a save
     * reply, 3 common data, 11 an empty record, 22 a submit reply. In this code only 1 and 3 are
     * posted.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    try {
                        MyProgressBarDialogTools.hide();
                        // A null obj becomes the text "null", which fails to parse and ends in the
                        // catch below.
                        JSONObject data = new JSONObject("" + msg.obj);
                        int code = data.getInt("code");
                        // The expected shape is {"code":200,"data":{"status":1,"data":{...}}}. The
                        // innermost object is the record itself.
                        if (code == 200) {
                            MyProgressBarDialogTools.hide();
                            JSONObject response = data.getJSONObject("data");
                            int status = response.getInt("status");
                            if (status == 1) {
                                JSONObject result = response.getJSONObject("data");
                                Gson gson = new Gson();
                                recordBookDetailBean = gson.fromJson(result.toString(), RecordBookDetailBean.class);
                                // initview must run before rendering, because it creates the
                                // pages. Before that every page field is null and the checks below
                                // skip them.
                                initview();
                                if (mHospitalRecordsFragment!= null) {
                                    ((HospitalRecordsViewFragment) mHospitalRecordsFragment) .renderBaseData(recordBookDetailBean);
                                }
                                if (mPhysicalCheckFragment!= null) {
                                    ((PhysicalCheckViewFragment) mPhysicalCheckFragment)    .renderBaseData(recordBookDetailBean);
                                }
                                if (mAttachmentFragment!= null) {
                                    ((AttachmentViewFragment) mAttachmentFragment)          .renderBaseData(recordBookDetailBean);
                                }
                                if (mCaseAnalysisFragment!= null) {
                                    ((CaseAnalysisViewFragment) mCaseAnalysisFragment)      .renderBaseData(recordBookDetailBean);
                                }
                                if (mCommentsFragment!= null) {
                                    ((CommentsFragment) mCommentsFragment)                  .renderBaseData(recordBookDetailBean);
                                }

                            } else {
                                // An inner failure shows the server's errorMessage, while an outer
                                // failure shows its message field.
                                UIToast.showMessage(response.getString("errorMessage"));
                            }
                        } else {
                            UIToast.showMessage(data.getString("message"));
                        }
                        MyProgressBarDialogTools.hide();
                    } catch (Exception e) {
                        e.printStackTrace();
                        MyProgressBarDialogTools.hide();
                    }
                    break;
                case 11:
                    // Replaces any loaded record with an empty bean and re-renders the pages that
                    // exist.
                    recordBookDetailBean = new RecordBookDetailBean();
                    if (mHospitalRecordsFragment!= null) {
                        ((HospitalRecordsFragment) mHospitalRecordsFragment ).renderBaseData(recordBookDetailBean);
                    }
                    if (mAttachmentFragment!= null) {
                        ((AttachmentViewFragment) mAttachmentFragment       ).renderBaseData(recordBookDetailBean);
                    }
                    if (mCaseAnalysisFragment!= null) {
                        ((CaseAnalysisViewFragment) mCaseAnalysisFragment   ).renderBaseData(recordBookDetailBean);
                    }
                    MyProgressBarDialogTools.hide();
                    break;
                case 22:
                    JSONObject object = null;
                    try {
                        object = new JSONObject("" + msg.obj);
                        int code = object.getInt("code");
                        // On code 200 with status "1", this shows a submit success toast and
                        // closes the screen. Other replies only hide the dialog.
                        if (code == 200) {
                            JSONObject data = object.getJSONObject("data");
                            String status = data.getString("status");
                            if (!TextUtils.isEmpty(status) && status.equals("1")) {
                                JSONObject data2 = data.getJSONObject("data");
                                UIToast.showMessage("提交成功");
                                finish();
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    MyProgressBarDialogTools.hide();
                    break;
                case 2:
                    try {
                        object = new JSONObject("" + msg.obj);
                        int code = object.getInt("code");
                        if (code == 200) {
                            JSONObject data = object.getJSONObject("data");
                            String status = data.getString("status");
                            if (!TextUtils.isEmpty(status) && status.equals("1")) {
                                JSONObject data2 = data.getJSONObject("data");
                                // The id returned by the save reply is kept before the screen
                                // closes.
                                id = data2.getString("id");
                                UIToast.showMessage("保存成功");
                                finish();
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    MyProgressBarDialogTools.hide();
                    break;
                case 3:
                    try {
                        // Parses the shared lookup data into a CommonBean and hands it to the
                        // first page's renderNationData. Any exception is printed and dropped, and
                        // the dialog is left alone.
                        JSONObject data = new JSONObject("" + msg.obj);
                        int code = data.getInt("code");
                        if (code == 200) {
                            JSONObject response = data.getJSONObject("data");
                            String status = response.getString("status");
                            if (!TextUtils.isEmpty(status) && status.equals("1")) {
                                JSONObject result = response.getJSONObject("data");
                                Gson gson = new Gson();
                                CommonBean commonBean = gson.fromJson(result.toString(), CommonBean.class);
                                ((HospitalRecordsFragment) mHospitalRecordsFragment).renderNationData(commonBean);

                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    };
    /**
     * Stays null until the first successful detail reply, and decides whether initview adds the
     * comments page.
     */
    private RecordBookDetailBean recordBookDetailBean;

}
