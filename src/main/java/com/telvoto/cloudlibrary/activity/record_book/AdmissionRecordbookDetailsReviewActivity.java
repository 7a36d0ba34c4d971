/*
 * Shows one record-book entry read-only as five swipeable tabs and loads its content from the
 * server. runActivity packs a status, user type, entry id, year and month into the intent, and
 * initview reads them back, builds the five pages and links the tab strip to the pager. In edit
 * status, pullData posts a request on a worker thread and sends the reply as message 1 to
 * mHandler, which parses it into a RecordBookDetailBean and hands it to each page's
 * renderBaseData. Any other status shows the progress dialog and, after 500 ms, renders an empty
 * bean through message 11 instead.
 */
package com.telvoto.cloudlibrary.activity.record_book;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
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
import com.telvoto.cloudlibrary.activity.record_book.fragment.AttachmentFragment;
import com.telvoto.cloudlibrary.activity.record_book.fragment.AttachmentViewFragment;
import com.telvoto.cloudlibrary.activity.record_book.fragment.CaseAnalysisFragment;
import com.telvoto.cloudlibrary.activity.record_book.fragment.CaseAnalysisViewFragment;
import com.telvoto.cloudlibrary.activity.record_book.fragment.CommentsFragment;
import com.telvoto.cloudlibrary.activity.record_book.fragment.HospitalRecordsFragment;
import com.telvoto.cloudlibrary.activity.record_book.fragment.HospitalRecordsViewFragment;
import com.telvoto.cloudlibrary.activity.record_book.fragment.PhysicalCheckFragment;
import com.telvoto.cloudlibrary.activity.record_book.fragment.PhysicalCheckViewFragment;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The six views below are filled in by the matching _ViewBinding class before initWidget uses
 * them.
 */
public class AdmissionRecordbookDetailsReviewActivity extends BaseActivity {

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
     * Held so that pullData's worker thread can pass the activity to HttpClientUtils.sendPost.
     */
    private Context mContext = this;

    private ViewPagerAdapter mAdapter;
    private List<Fragment> mFragmentList = new ArrayList<>();
    /**
     * Paired by index with mFragmentList, so the order here must match the order in which initview
     * adds pages.
     */
    private String[] titles = {"入院记录", "体格检查", "病例分析", "附件", "评语"};

    /**
     * Only STATUS_EDIT makes initview fetch data from the server; STATUS_ADD, STATUS_LOOK and any
     * other value take the empty-bean path.
     */
    public static final int STATUS_ADD = 0;//新建
    public static final int STATUS_EDIT = 1;//编辑
    public static final int STATUS_LOOK = 2;//查看

    public static final String INPUT_CONTENT_KEY = "INPUT_CONTENT_KEY";

    /**
     * The extras written here are read back in initview under the same keys; "cellId" is the
     * record id sent to the server and to CommentsFragment.
     */
    public static void runActivity(Context mContext, int status, String user_type, String id,String year,String month) {
        Intent jump = new Intent(mContext, AdmissionRecordbookDetailsReviewActivity.class);
        jump.putExtra("status", status);
        jump.putExtra("user_type", user_type);
        jump.putExtra("cellId", id);
        jump.putExtra("year", year);
        jump.putExtra("month", month);
        mContext.startActivity(jump);
    }
    private int deliver_status;
    private String deliver_user_type;
    private String deliver_cellId;
    private String deliver_year;
    private String deliver_month;
    /**
     * Stays "0" unless a message 2 reply succeeds, which overwrites it with the id returned by the
     * server.
     */
    private String id = "0";
    private Fragment mHospitalRecordsFragment;
    private Fragment mPhysicalCheckFragment;
    private Fragment mCaseAnalysisFragment;
    private Fragment mAttachmentFragment;
    private Fragment mCommentsFragment;
    private Fragment mCurrentFragment;
    public ViewPager getViewPager() {
        return mViewPager;
    }
    /**
     * Changes the selected tab on the SlidingTabLayout that initview links to mViewPager.
     */
    public void switchTab(int index) {
        mTabLayout.setCurrentTab(index);
    }


    //基础数据
    private RecordbookSickerInfoBean mSickerInfoBean;
    /**
     * Replaced on every message 1 or 11, so it always holds the bean from the last load.
     */
    private RecordBookDetailBean recordBookDetailBean;


    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_admission_recordbook_details_look;
    }

    @Override
    protected void initBefore() {
        super.initBefore();
        getTitleBar().setTitle("入院记录本");
       
    }

    @Override
    protected void initWidget() {
        super.initWidget();

        // Queued rather than handled inline, so case 3 runs only after initview below has created
        // and assigned the page fragments.
        Message n = new Message();
        n.what = 3;
        n.obj = Utils.getCommonData();
        mHandler.sendMessage(n);

        initview();
        
    }


    private void initview() {
        // A missing "status" extra counts as STATUS_ADD; missing string extras stay null and are
        // sent as such in pullData.
        deliver_status = getIntent().getIntExtra("status", STATUS_ADD);
        deliver_user_type = getIntent().getStringExtra("user_type");
        deliver_cellId = getIntent().getStringExtra("cellId");
        deliver_year = getIntent().getStringExtra("year");
        deliver_month = getIntent().getStringExtra("month");

        arrow_back.setOnClickListener(v -> onBackPressed());


        //创建并添加Fragment到集合
        mFragmentList.add(mHospitalRecordsFragment = HospitalRecordsViewFragment.newInstance(true));
        mFragmentList.add(mPhysicalCheckFragment = PhysicalCheckViewFragment.newInstance(true));
        mFragmentList.add(mCaseAnalysisFragment = CaseAnalysisViewFragment.newInstance(true));
        mFragmentList.add(mAttachmentFragment = AttachmentViewFragment.newInstance(true));
        // The four view pages get the flag true, while the comments page instead gets the entry id
        // from the intent.
        mFragmentList.add(mCommentsFragment = CommentsFragment.newInstance(deliver_cellId));

        // The adapter shares mFragmentList itself, so page positions follow the add order above
        // and title i labels page i.
        mViewPager.setAdapter(mAdapter = new ViewPagerAdapter(getSupportFragmentManager(), mFragmentList, titles));
        // A limit of four with five pages keeps every page alive whichever one is showing, so
        // renderBaseData calls can reach pages the user has not opened.
        mViewPager.setOffscreenPageLimit(4);
        mTabLayout.setViewPager(mViewPager);


        // Both branches show the progress dialog: pullData shows it itself, and each branch's
        // handler case hides it.
        if (deliver_status == STATUS_EDIT) {
            pullData();
        } else {
            MyProgressBarDialogTools.show(this);
            // The 500 ms delay lets the pages attach before message 11 renders the empty bean into
            // them.
            mHandler.postDelayed(()->mHandler.sendEmptyMessage(11),500);
        }

    }

    /**
     * Created on the main thread, so every case runs there even when the message comes from
     * pullData's worker thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(final Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {

                // On code 200 with status "1", shows a toast and closes the screen; any other
                // reply only hides the dialog.
                case 22:
                    try {

                        // Concatenating with "" turns a null reply into the text "null", which
                        // JSONObject rejects, so a failed request lands in the catch.
                        JSONObject object = new JSONObject("" + msg.obj);
                        if (object.getInt("code") == 200) {
                            JSONObject data = object.getJSONObject("data");
                            String status = data.getString("status");
                            if (!TextUtils.isEmpty(status)) {
                                if (status.equals("1")) {
                                    JSONObject data1 = data.getJSONObject("data");

                                    UIToast.showMessage("提交成功");
                                    finish();
                                }
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    MyProgressBarDialogTools.hide();

                    break;

                // Same checks as case 22, but it also stores the returned id before the toast and
                // finish.
                case 2:
                    try {

                        JSONObject object = new JSONObject("" + msg.obj);
                        if (object.getInt("code") == 200) {
                            JSONObject data = object.getJSONObject("data");
                            String status = data.getString("status");
                            if (!TextUtils.isEmpty(status)) {
                                if (status.equals("1")) {
                                    JSONObject data1 = data.getJSONObject("data");
                                    id = data1.getString("id");
                                    UIToast.showMessage("保存成功");
                                    finish();
                                }
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    MyProgressBarDialogTools.hide();

                    break;

                // Handles the pullData reply: on code 200 and status 1 the nested "data" object
                // becomes the shared bean; otherwise the server's message text is shown.
                case 1:
                    try {
                        MyProgressBarDialogTools.hide();
                        JSONObject object = new JSONObject("" + msg.obj);
                        if (object.getInt("code") == 200) {
                            MyProgressBarDialogTools.hide();

                            JSONObject data = object.getJSONObject("data");
                            if (data.getInt("status") == 1) {
                                JSONObject data1 = data.getJSONObject("data");

                                Gson gson = new Gson();
                                // Gson maps the nested object's fields onto RecordBookDetailBean
                                // by name; absent fields keep their default values.
                                recordBookDetailBean = gson.fromJson(data1.toString(), RecordBookDetailBean.class);
                                if (mHospitalRecordsFragment != null) {
                                    ((HospitalRecordsViewFragment) mHospitalRecordsFragment).renderBaseData(recordBookDetailBean);
                                }
                                if (mPhysicalCheckFragment != null) {
                                    ((PhysicalCheckViewFragment) mPhysicalCheckFragment).renderBaseData(recordBookDetailBean);
                                }
                                if (mAttachmentFragment != null) {
                                    ((AttachmentViewFragment) mAttachmentFragment).renderBaseData(recordBookDetailBean);
                                }
                                if (mCaseAnalysisFragment != null) {
                                    ((CaseAnalysisViewFragment) mCaseAnalysisFragment).renderBaseData(recordBookDetailBean);
                                }

                                if (mCaseAnalysisFragment != null) {
                                    ((CaseAnalysisViewFragment) mCaseAnalysisFragment).renderBaseData(recordBookDetailBean);
                                }
                                // The comments page also gets the loaded bean here, whereas case
                                // 11 leaves it out.
                                if (mCommentsFragment != null) {
                                    ((CommentsFragment) mCommentsFragment).renderBaseData(recordBookDetailBean);
                                }


                            } else {
                                // Here the server accepted the call but reported a status other
                                // than 1, so its "errorMessage" is shown.
                                UIToast.showMessage(data.getString("errorMessage"));
                            }
                        } else {
                            UIToast.showMessage(object.getString("message"));
                        }
                        MyProgressBarDialogTools.hide();
                    } catch (Exception e) {
                        e.printStackTrace();
                        MyProgressBarDialogTools.hide();
                    }
                    break;


                // Carries the shared data from Utils.getCommonData(); on code 200 and status "1"
                // it is parsed into a CommonBean and passed to the records page.
                case 3:
                    try {
                        JSONObject object = new JSONObject("" + msg.obj);
                        if (object.getInt("code") == 200) {
                            JSONObject data = object.getJSONObject("data");
                            String status = data.getString("status");
                            if (!TextUtils.isEmpty(status)) {
                                if (status.equals("1")) {
                                    JSONObject data1 = data.getJSONObject("data");

                                    Gson gson = new Gson();

                                    CommonBean commonBean = gson.fromJson(data1.toString(), CommonBean.class);
                                    ((HospitalRecordsFragment) mHospitalRecordsFragment).renderNationData(commonBean);
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    break;


                // Uses a fresh, empty bean so the four form pages render with no values; the
                // comments page is not called.
                case 11:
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


            }
        }
    };


    /**
     * The request is a JSON body whose "act" selects the detail query, keyed by the current uid,
     * the user type and the entry id from the intent.
     */
    public void pullData() {
        MyProgressBarDialogTools.show(this);
        new Thread(() -> {
            JSONObject jsonObject = new JSONObject();
            try {
                String uid = Utils.getUid();
                jsonObject.put("act", "medicalRecordDetail");
                jsonObject.put("uid", uid);
                jsonObject.put("user_type", deliver_user_type);
                jsonObject.put("id", deliver_cellId);

                // sendPost blocks, which is why this runs on its own thread; the raw reply goes
                // back to the main thread as message 1.
                String result = HttpClientUtils.sendPost(mContext, Urls.CCMTVAPP_GpApi, jsonObject.toString());
                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                mHandler.sendMessage(msg);
            } catch (JSONException e) {
                e.printStackTrace();
                // Only a failure while building the JSON body reaches here, and it sends message
                // 500.
                mHandler.sendEmptyMessage(500);
            }
        }).start();


    }


    /**
     * Serves pages and tab titles by position from the lists handed in by initview.
     */
    private class ViewPagerAdapter extends FragmentPagerAdapter {
        private List<Fragment> mFragmentList = new ArrayList<>();
        private String[] titles;

        public ViewPagerAdapter(FragmentManager fm, List<Fragment> fragmentArrayList, String[] title) {
            super(fm);
            // Replaces the empty list created above with the caller's list, so later changes to
            // the activity's list show up here.
            mFragmentList = fragmentArrayList;
            titles = title;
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
            // titles must have at least as many entries as mFragmentList, since it is indexed by
            // the page position; a null array gives empty titles.
            super.getPageTitle(position);
            if (titles != null) {
                return titles[position];
            }
            return "";
        }
    }


}
