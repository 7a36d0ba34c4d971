/*
 * Runs a four-page wizard for filling in an admission record book. Tabs are backed by a
 * non-swiping ViewPager that holds the hospital record, physical check, case analysis and
 * attachment fragments, and the previous/next buttons step between them. Every network call runs
 * on a new thread and posts the raw response string to mHandler under a message code; the handler
 * parses the JSON on the main thread and feeds beans to the fragments. An existing record is
 * loaded when the launch status is 1; otherwise an empty RecordBookDetailBean is rendered. Save
 * and submit both serialize the shared recordBookDetailBean with Gson and differ only in is_submit
 * 0 or 1.
 */
package com.telvoto.cloudlibrary.activity.record_book;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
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
import com.telvoto.baselibrary.utils.LogUtil;
import com.telvoto.baselibrary.utils.Utils;
import com.telvoto.baselibrary.widget.dialog.SubmitDialog;
import com.telvoto.baselibrary.widget.viewpager.NoScrollViewPager;
import com.telvoto.cloudlibrary.R;
import com.telvoto.cloudlibrary.R2;
import com.telvoto.cloudlibrary.activity.record_book.fragment.AttachmentFragment;
import com.telvoto.cloudlibrary.activity.record_book.fragment.CaseAnalysisFragment;
import com.telvoto.cloudlibrary.activity.record_book.fragment.HospitalRecordsFragment;
import com.telvoto.cloudlibrary.activity.record_book.fragment.PhysicalCheckFragment;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen state comes from the intent extras written by runActivity, read in initview, and from the
 * single recordBookDetailBean that every fragment renders and every upload serializes.
 */
public class AdmissionRecordbookDetailsActivity extends BaseActivity {

    @BindView(R2.id.mTabLayout)
    SlidingTabLayout mTabLayout;
    @BindView(R2.id.mViewPager)
    NoScrollViewPager mViewPager;
    @BindView(R2.id.arrow_back)
    LinearLayout arrow_back;
    @BindView(R2.id.fl_title)
    FrameLayout fl_title;
    @BindView(R2.id.btn_next_step)
    Button btn_next_step;
    @BindView(R2.id.btn_previous_step)
    Button btn_previous_step;
    @BindView(R2.id.ll_save)
    LinearLayout ll_save;
    /**
     * Kept so the dialog callbacks and the worker-thread HTTP calls can reach the activity as a
     * Context without an outer-class reference.
     */
    private Context mContext = this;

    public static final String INPUT_CONTENT_KEY = "INPUT_CONTENT_KEY";
    /**
     * Starts as "0" and is overwritten with the id from a successful save reply (message 2).
     */
    private String id = "0";
    /**
     * List order fixes page indexes: 0 hospital records, 1 physical check, 2 case analysis, 3
     * attachment. The button logic hard-codes 0 as first and 3 as last, so reordering or adding
     * pages means changing those checks too.
     */
    List<Fragment> mFragmentList = new ArrayList<>();
    //fragment
    Fragment mCurrentFragment;
    Fragment mHospitalRecordsFragment;
    private Fragment mPhysicalCheckFragment, mCaseAnalysisFragment, mAttachmentFragment, mCommentsFragment;
    /**
     * Tab labels by position. The adapter count follows the fragment list, so only as many titles
     * as there are fragments are ever shown.
     */
    private String[] titles = {"入院记录", "体格检查", "病例分析","附件","评语"};

    private ViewPagerAdapter mAdapter;
    private RecordbookSickerInfoBean mSickerInfoBean;

    public View getTitleView() {
        return fl_title;
    }
    /**
     * The code compares deliver_status with the literal 1 (the same value as STATUS_EDIT) to
     * decide between loading an existing record and starting a blank one.
     */
    public static final int STATUS_ADD = 0;
    //编辑
    public static final int STATUS_EDIT = 1;
    //查看
    public static final int STATUS_LOOK = 2;
    private int status = 0;


    /**
     * The extras written here are read back in initview. cellId is the record id used when status
     * is 1, and year and month go with every save and submit request.
     */
    public static void runActivity(Context context, int deliver_status, String deliver_user_type, String deliver_cellId, String deliver_year, String deliver_month) {
        Intent intent = new Intent(context, AdmissionRecordbookDetailsActivity.class);
        intent.putExtra("status", deliver_status);
        intent.putExtra("user_type", deliver_user_type);
        intent.putExtra("cellId", deliver_cellId);
        intent.putExtra("year", deliver_year);
        intent.putExtra("month", deliver_month);
        context.startActivity(intent);
    }


    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_admission_recordbook_details;
    }

    @Override
    protected void initBefore() {
        super.initBefore();
        getTitleBar().setTitle("入院记录本");
        getTitleBar().setRightText("保存");
        getTitleBar().setRightVisible(true);
        // Save asks for confirmation, then sends a draft (is_submit 0) only if the hospital record
        // page reports non-empty submit data. The id sent is deliver_cellId in edit mode and "0"
        // otherwise.
        getTitleBar().setRightClickListener(v -> {
            SubmitDialog dialog = new SubmitDialog(mContext, "确定要保存吗？")
                    .setClicklistener(new SubmitDialog.ClickListenerInterface() {
                        @Override
                        public void doConfirm(Context context) {
                            int position = mViewPager.getCurrentItem();
                            mCurrentFragment = mFragmentList.get(position);
                            // What is sent is the shared recordBookDetailBean, the same instance
                            // passed to each fragment's renderBaseData.
                            String careRecord = new Gson().toJson(recordBookDetailBean);
                            // An empty getSubmitData result blocks the request with no message
                            // from this method, so validation feedback has to come from the
                            // fragment.
                            if (!TextUtils.isEmpty(((HospitalRecordsFragment) mHospitalRecordsFragment).getSubmitData())) {
                                saveData(careRecord, deliver_status == 1 ? deliver_cellId : "0");
                                LogUtil.e("测试数据" , "提交的数据:" + careRecord);
                            }
                        }

                        @Override
                        public void doCancel(Context context) {
                        }
                    })
                    .setCancleButton("取消")
                    .setConfirmButton("确认");
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        });
        // Auxiliary data is fetched in the background, and its reply arrives as message 3 and is
        // rendered into the hospital records fragment.
        pullCommonData();
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        initview();
    }

    private void initview() {

        // With swiping disabled, pages change only through the buttons, which lets the next button
        // enforce the first-page check below.
        mViewPager.setNoScroll(true);
        btn_previous_step.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On the first page the previous button closes the screen instead of moving back.
                if (mViewPager.getCurrentItem() == 0) {
                    finish();
                } else {
                    mViewPager.setCurrentItem(mViewPager.getCurrentItem() - 1);
                }
            }
        });
        btn_next_step.setOnClickListener(v -> {
            // Leaving page 0 requires non-empty submit data from HospitalRecordsFragment;
            // otherwise the pager stays where it is.
            if (mViewPager.getCurrentItem() == 0) {
                if (TextUtils.isEmpty(((HospitalRecordsFragment) mHospitalRecordsFragment).getSubmitData())) {
                    return;
                }
            }
            // Pages 0 to 2 advance by one, so from page 2 a tap goes to page 3. On page 3 the same
            // button opens the final submit confirmation.
            if (mViewPager.getCurrentItem() < 3) {
                mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1);
            } else {
                SubmitDialog dialog = new SubmitDialog(this, "提交后无法再次编辑，是否确认提交？")
                        .setClicklistener(new SubmitDialog.ClickListenerInterface() {

                            @Override
                            public void doConfirm(Context context) {
                                int position = mViewPager.getCurrentItem();
                                mCurrentFragment = mFragmentList.get(position);
                                String careRecord = new Gson().toJson(recordBookDetailBean);
                                if (!TextUtils.isEmpty(((HospitalRecordsFragment) mHospitalRecordsFragment).getSubmitData())) {
                                    // Submits with is_submit 1, and the reply is handled as
                                    // message 22.
                                    uploadData(careRecord, deliver_status == 1 ? deliver_cellId : "0");
                                }
                            }

                            @Override
                            public void doCancel(Context context) {
                            }
                        })
                        .setCancleButton("取消")
                        .setConfirmButton("确认");
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
            }

        });
        // A missing status extra defaults to 0, so a launch without it starts a blank record.
        deliver_status = getIntent().getIntExtra("status", 0);
        deliver_user_type = getIntent().getStringExtra("user_type");
        deliver_cellId = getIntent().getStringExtra("cellId");
        deliver_year = getIntent().getStringExtra("year");
        deliver_month = getIntent().getStringExtra("month");
        arrow_back.setOnClickListener(v -> {
            onBackPressed();
        });
        mHospitalRecordsFragment = HospitalRecordsFragment.newInstance();
        mPhysicalCheckFragment = PhysicalCheckFragment.newInstance();
        mCaseAnalysisFragment = CaseAnalysisFragment.newInstance();
        mAttachmentFragment = AttachmentFragment.newInstance();
        mFragmentList.add(mHospitalRecordsFragment);
        mFragmentList.add(mPhysicalCheckFragment);
        mFragmentList.add(mCaseAnalysisFragment);
        mFragmentList.add(mAttachmentFragment);
        mAdapter = new ViewPagerAdapter(getSupportFragmentManager(), mFragmentList, titles);
        mViewPager.setAdapter(mAdapter);
        // The limit of 5 is above the four pages, so every fragment stays attached and keeps its
        // state while the user steps back and forth.
        mViewPager.setOffscreenPageLimit(5);
        mTabLayout.setViewPager(mViewPager);

        // In edit mode the record is loaded from the server. Otherwise a progress dialog is shown,
        // and after 500 ms message 11 renders a new empty bean into the fragments.
        if (deliver_status == 1) {
            pullData();
        } else {
            MyProgressBarDialogTools.show(this);
            mHandler.postDelayed(() -> {
                mHandler.sendEmptyMessage(11);
            }, 500);
        }

        //viewpager滑动时改变切换页文字
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int position) {
                // Relabels the buttons so the first page shows a cancel caption on previous and
                // page 3 shows a submit caption on next, matching the click handlers above.
                if (position == 0) {
                    btn_previous_step.setText("取消");
                } else {
                    btn_previous_step.setText("上一步");
                }
                if (position == 3) {
                    btn_next_step.setText("提交");
                } else {
                    btn_next_step.setText("下一步");
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });

    }

    /**
     * Serves fragments straight from the activity's list. The field's initial empty list is
     * replaced by the constructor argument, so both share one list.
     */
    private class ViewPagerAdapter extends FragmentPagerAdapter {
        private List<Fragment> mFragmentList = new ArrayList<Fragment>();
        private String[] titles;

        public ViewPagerAdapter(FragmentManager fm, List<Fragment> fragmentList, String[] titles) {
            super(fm);
            mFragmentList = fragmentList;
            this.titles = titles;
        }

        @Override
        public Fragment getItem(int arg0) {
            return mFragmentList.get(arg0);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The base title is discarded. The label comes from the array, or is an empty string
            // when no array was given.
            super.getPageTitle(position);
            if (titles != null) {
                return titles[position];
            }
            return "";
        }
    }

    /**
     * Null until message 1 or 11 is handled. A save or submit before then serializes null, which
     * Gson writes as "null".
     */
    RecordBookDetailBean recordBookDetailBean;

    /**
     * A no-argument Handler binds to the looper of the thread that creates it, which is the main
     * thread for an activity field. Codes: 1 record detail, 11 blank record, 2 save reply, 22
     * submit reply, 3 auxiliary data.
     */
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    try {
                        MyProgressBarDialogTools.hide();
                        // A null response becomes the text "null", which is not a JSON object.
                        // Parsing it throws into the catch, which still hides the progress dialog.
                        JSONObject jb = new JSONObject(msg.obj + "");
                        LogUtil.e("测试数据", "返回的数据:" + jb.toString());
                        // Success needs both code 200 and an inner status of 1. The nested data
                        // object is then parsed into the bean and rendered into each fragment. An
                        // inner failure shows errorMessage, and any other code shows message.
                        if (jb.getInt("code") == 200) {
                            MyProgressBarDialogTools.hide();
                            JSONObject data = jb.getJSONObject("data");
                            if (data.getInt("status") == 1) {
                                JSONObject data2 = data.getJSONObject("data");
                                Gson gson = new Gson();
                                recordBookDetailBean = gson.fromJson(data2.toString(), RecordBookDetailBean.class);
                                if (mHospitalRecordsFragment != null) {
                                    ((HospitalRecordsFragment) mHospitalRecordsFragment).renderBaseData(recordBookDetailBean);
                                }
                                if (mPhysicalCheckFragment != null) {
                                    ((PhysicalCheckFragment) mPhysicalCheckFragment).renderBaseData(recordBookDetailBean);
                                }
                                if (mAttachmentFragment != null) {
                                    ((AttachmentFragment) mAttachmentFragment).renderBaseData(recordBookDetailBean);
                                }
                                if (mCaseAnalysisFragment != null) {
                                    ((CaseAnalysisFragment) mCaseAnalysisFragment).renderBaseData(recordBookDetailBean);
                                }
                            } else {
                                UIToast.showMessage(data.getString("errorMessage"));
                            }
                        } else {
                            UIToast.showMessage(jb.getString("message"));
                        }
                        MyProgressBarDialogTools.hide();
                    } catch (Exception e) {
                        e.printStackTrace();
                        MyProgressBarDialogTools.hide();
                    }
                    break;

                case 11:
                    // A fresh empty bean gives every fragment a non-null object to render and edit
                    // in a new record.
                    recordBookDetailBean = new RecordBookDetailBean();
                    if (mHospitalRecordsFragment != null) {
                        ((HospitalRecordsFragment) mHospitalRecordsFragment).renderBaseData(recordBookDetailBean);
                    }

                    if (mAttachmentFragment != null) {
                        ((AttachmentFragment) mAttachmentFragment).renderBaseData(recordBookDetailBean);
                    }
                    if (mPhysicalCheckFragment != null) {
                        ((PhysicalCheckFragment) mPhysicalCheckFragment).renderBaseData(recordBookDetailBean);
                    }
                    if (mCaseAnalysisFragment != null) {
                        ((CaseAnalysisFragment) mCaseAnalysisFragment).renderBaseData(recordBookDetailBean);
                    }
                    MyProgressBarDialogTools.hide();
                    break;
                case 2:
                    try {
                        JSONObject jb1 = new JSONObject(msg.obj + "");
                        // The save succeeds only on code 200 with status "1" (getString also turns
                        // a numeric 1 into "1"). It stores the returned id, shows a toast and
                        // closes the screen. Any other reply just hides the dialog.
                        if (jb1.getInt("code") == 200) {
                            JSONObject data = jb1.getJSONObject("data");
                            String status = data.getString("status");
                            if (!TextUtils.isEmpty(status) && status.equals("1")) {
                                JSONObject data2 = data.getJSONObject("data");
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
                case 22:
                    try {
                        // Same success test as the save reply, but no id is kept, since the screen
                        // closes after submitting.
                        JSONObject jb1 = new JSONObject(msg.obj + "");
                        if (jb1.getInt("code") == 200) {
                            JSONObject data = jb1.getJSONObject("data");
                            String status = data.getString("status");
                            if (!TextUtils.isEmpty(status) && status.equals("1")) {
                                JSONObject dataObj = data.getJSONObject("data");
                                UIToast.showMessage("提交成功");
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
                        // Parses the nested data into a CommonBean for the hospital records page.
                        // The progress dialog is not touched here because pullCommonData never
                        // shows it.
                        JSONObject jb1 = new JSONObject(msg.obj + "");
                        if (jb1.getInt("code") == 200) {
                            JSONObject data = jb1.getJSONObject("data");
                            String status = data.getString("status");
                            if (!TextUtils.isEmpty(status) && status.equals("1")) {
                                JSONObject dataObj = data.getJSONObject("data");
                                CommonBean commonBean = new Gson().fromJson(dataObj.toString(), CommonBean.class);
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

    private String deliver_user_type;

    String deliver_cellId;
    /**
     * Set from the intent in initview; 1 means an existing record identified by deliver_cellId.
     */
    int deliver_status;

    /**
     * Uses the same expression the save and submit callbacks pass as cellId, so "0" stands for a
     * record that does not exist yet.
     */
    public String getId() {
        return deliver_status == 1 ? deliver_cellId : "0";
    }

    private String deliver_month;
    private String deliver_year;

    /**
     * Posts act getAuxDataOfJiu with the user id. The raw reply is cached through
     * Utils.saveCommonData before it is handed to the handler as message 3. Failures are only
     * printed, so no message is sent.
     */
    public void pullCommonData() {
        Runnable deleteDeliverGrade = () -> {
            try {
                JSONObject json = new JSONObject();
                json.put("act", "getAuxDataOfJiu");
                json.put("uid", Utils.getUid());
                String str = HttpClientUtils.sendPost(mContext, Urls.CCMTVAPP_GpApi, json.toString());
                Utils.saveCommonData(str);
                Message msg = new Message();
                msg.what = 3;
                msg.obj = str;
                mHandler.sendMessage(msg);
            } catch (Exception e) {
                e.printStackTrace();
            }
        };
        new Thread(deleteDeliverGrade).start();
    }

    /**
     * The progress dialog is shown on the calling thread before the worker starts, and it is
     * hidden when message 1 is handled. The request carries user_type and the record id from the
     * intent. A JSON build failure sends empty message 500.
     */
    public void pullData() {
        MyProgressBarDialogTools.show(this);
        new Thread(() -> {
            JSONObject json = new JSONObject();
            try {
                String uid = Utils.getUid();
                json.put("act", "medicalRecordDetail");
                json.put("uid", uid);
                json.put("user_type", deliver_user_type);
                json.put("id", deliver_cellId);
                String str = HttpClientUtils.sendPost(mContext, Urls.CCMTVAPP_GpApi, json.toString());
                Message msg = new Message();
                msg.what = 1;
                msg.obj = str;
                mHandler.sendMessage(msg);
            } catch (JSONException e) {
                e.printStackTrace();
                mHandler.sendEmptyMessage(500);
            }
        }).start();
    }

    /**
     * Runs only when Utils.fastClick() returns true. Builds an updateMedicalRecord request with
     * is_submit 0, in which the record is embedded as a JSON string under data, and the reply is
     * routed as message 2.
     */
    final void saveData(String recordData, String cellId) {
        if (Utils.fastClick()) {
            MyProgressBarDialogTools.show(this);
            new Thread(() -> {
                JSONObject json = new JSONObject();
                try {
                    String uid = Utils.getUid();
                    json.put("act", "updateMedicalRecord");
                    json.put("uid", uid);
                    json.put("id", cellId);
                    json.put("year", deliver_year);
                    json.put("month", deliver_month);
                    json.put("data", recordData);
                    json.put("is_submit", 0);
                    LogUtil.e("保存数据", json.toString());
                    String str = HttpClientUtils.sendPost(mContext, Urls.CCMTVAPP_GpApi, json.toString());
                    Message msg = new Message();
                    msg.what = 2;
                    msg.obj = str;
                    mHandler.sendMessage(msg);
                } catch (JSONException e) {
                    e.printStackTrace();
                    mHandler.sendEmptyMessage(500);
                }
            }).start();
        }
    }

    /**
     * Identical to saveData except that is_submit is 1 and the reply is routed as message 22,
     * whose handler does not keep the returned id.
     */
    final void uploadData(String recordData, String cellId) {
        if (Utils.fastClick()) {
            MyProgressBarDialogTools.show(this);
            new Thread(() -> {
                JSONObject json = new JSONObject();
                try {
                    String uid = Utils.getUid();
                    json.put("act", "updateMedicalRecord");
                    json.put("uid", uid);
                    json.put("id", cellId);
                    json.put("year", deliver_year);
                    json.put("month", deliver_month);
                    json.put("data", recordData);
                    json.put("is_submit", 1);
                    LogUtil.e("提交数据", json.toString());
                    String str = HttpClientUtils.sendPost(mContext, Urls.CCMTVAPP_GpApi, json.toString());
                    Message msg = new Message();
                    msg.what = 22;
                    msg.obj = str;
                    mHandler.sendMessage(msg);
                } catch (JSONException e) {
                    e.printStackTrace();
                    mHandler.sendEmptyMessage(500);
                }
            }).start();
        }
    }

}
