/*
 * Loads the current user's admission record book as year groups of month entries and shows them as
 * one flat list. Each resume starts a background POST whose reply is posted to a main-thread
 * handler. The handler rebuilds the shared list into header rows and month rows, then refreshes
 * the adapter and the empty view. Tapping a month row opens the month index screen with that row's
 * bean. After the list reply is posted, the same thread starts a second request whose reply is
 * stored through Utils.saveCommonData.
 */
package com.telvoto.cloudlibrary.activity.record_book;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telvoto.baselibrary.base.BaseActivity;
import com.telvoto.baselibrary.config.Urls;
import com.telvoto.baselibrary.model.RecordBookListBean;
import com.telvoto.baselibrary.network.httpclient.HttpClientUtils;
import com.telvoto.baselibrary.toast.UIToast;
import com.telvoto.baselibrary.utils.LogUtil;
import com.telvoto.baselibrary.utils.Utils;
import com.telvoto.baselibrary.widget.EmptyView;
import com.telvoto.cloudlibrary.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdmissionRecordbookListActivity extends BaseActivity {

    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.emptyView)
    EmptyView mEmptyView;
    @BindView(R.id.activity_title_name)
    TextView activity_title_name;
    @BindView(R.id.arrow_back)
    LinearLayout arrow_back;

    /**
     * Holds header rows and month rows interleaved in server order; it is cleared and refilled on
     * every successful reply, so rows from older loads do not pile up.
     */
    private List<RecordBookListBean> mRecordBookListBeans = new ArrayList<>();
    private BaseQuickAdapter<RecordBookListBean, BaseViewHolder> mAdapter;

    /**
     * Created while the activity is constructed, so the handler is bound to the main looper and
     * handleMessage may touch views. Message what=1 carries the list reply text from pullData.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    JSONObject replyObject;
                    try {
                        hideLoadingDialog();
                        // Concatenating with an empty string turns a null obj into the text
                        // "null", which fails to parse and lands in the catch branch below.
                        replyObject = new JSONObject("" + msg.obj);
                        // Two checks must pass: the outer code must be 200 and the inner status
                        // must be 1; otherwise the matching message is toasted and the list is
                        // left as it was.
                        if (replyObject.getInt("code") == 200) {
                            hideLoadingDialog();
                            JSONObject data = replyObject.getJSONObject("data");
                            if (data.getInt("status") == 1) {
                                mRecordBookListBeans.clear();
                                JSONArray dataArray = data.getJSONArray("data");
                                for (int i = 0; i < dataArray.length(); i++) {
                                    JSONObject object = dataArray.getJSONObject(i);
                                    // A group with a "year" key adds a header row carrying only
                                    // the year and isHeadTitle; a group without one adds only its
                                    // month rows.
                                    if (object.has("year")){
                                        String year = object.getString("year");
                                        RecordBookListBean bean = new RecordBookListBean();
                                        bean.year = year;
                                        bean.isHeadTitle = true;
                                        mRecordBookListBeans.add(bean);
                                    }
                                    // The content array and each of the five keys below are
                                    // required; a missing one throws, skips the adapter update and
                                    // falls into the catch branch.
                                    JSONArray content = object.getJSONArray("content");
                                    for (int j = 0; j < content.length(); j++) {
                                        JSONObject itemJO = content.getJSONObject(j);
                                        String year = itemJO.getString("year");
                                        String month = itemJO.getString("month");
                                        String title = itemJO.getString("title");
                                        // getString also accepts numbers and converts them, so a
                                        // count sent as 3 is stored as "3".
                                        String count = itemJO.getString("count");
                                        String user_type = itemJO.getString("user_type");
                                        RecordBookListBean bean = new RecordBookListBean();
                                        bean.year = year;
                                        bean.month = month;
                                        bean.title = title;
                                        bean.count = count;
                                        bean.user_type = user_type;
                                        mRecordBookListBeans.add(bean);
                                    }
                                }
                                // The adapter is refreshed only after the whole reply has been
                                // parsed.
                                mAdapter.replaceData(mRecordBookListBeans);
                                // Header rows count as items, so a year header with no months
                                // still makes the list visible.
                                if (mAdapter.getItemCount() == 0) {
                                    mRecyclerView.setVisibility(View.GONE);
                                    showNoData(-1);
                                } else {
                                    mRecyclerView.setVisibility(View.VISIBLE);
                                    mEmptyView.triggerOk();
                                }
                            } else {
                                UIToast.showMessage(data.getString("errorMessage"));
                            }
                        } else {
                            UIToast.showMessage(replyObject.getString("message"));
                        }
                        hideLoadingDialog();
                    } catch (Exception e) {
                        e.printStackTrace();
                        mRecyclerView.setVisibility(View.GONE);
                        showNoData(-1);
                        hideLoadingDialog();
                    }
                    break;
                case 2:
                    JSONObject replyObject1;
                    try {
                        replyObject1 = new JSONObject("" + msg.obj);
                        if (replyObject1.getInt("code") == 200) {
                            JSONObject data = replyObject1.getJSONObject("data");
                            String status = data.getString("status");
                            if (!TextUtils.isEmpty(status) && status.equals("1")) {
                                data.getString("errorMessage");
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    };

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_admission_recordbook_list;
    }

    @Override
    protected void initBefore() {
        super.initBefore();
        getTitleBar().setTitle("入院病例记录本");
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        initView();
        // Links the empty view to the list, so later triggerOk and triggerEmpty calls switch
        // between the two.
        mEmptyView.bind(mRecyclerView);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here rather than once in initWidget reloads the list each time the screen comes
        // back to the front, for example after returning from the month screen.
        pullData();
    }


    private void initView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Every row uses one layout that holds both a year header and a month cell; convert shows
        // one and hides the other.
        mRecyclerView.setAdapter(mAdapter = new BaseQuickAdapter<RecordBookListBean, BaseViewHolder>(R.layout.item_medical_record_rvlist) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, RecordBookListBean item) {

                // setGone hides a view when its flag is true: header rows show only the year, and
                // month rows show only the cell.
                helper.setGone(R.id.item_tv_year, !item.isHeadTitle);
                helper.setGone(R.id.item_fl_cell, item.isHeadTitle);
                // The divider is shown only on header rows after the first position; a header at
                // position 0 has none, while one at position 5 gets one.
                helper.setGone(R.id.item_view_headline, !item.isHeadTitle || helper.getAdapterPosition() <= 0);
                helper.setText(R.id.item_tv_year, item.year);
                helper.setText(R.id.item_tv_month, item.month + "月");
                helper.setText(R.id.item_tv_title, item.title);
                helper.setText(R.id.item_tv_count, item.count);

                // The listener is set again on each bind so it always captures the bean now bound;
                // the whole bean, including year, month and user_type, goes to the next screen.
                helper.getView(R.id.item_fl_cell).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AdmissionRecordmonthIndexActivity.runActivity(mContext, item);
                    }
                });
            }
        });

        arrow_back.setOnClickListener(view -> onBackPressed());
    }


    private void pullData() {
        showLoadingDialog(false);
        // The blocking network call runs off the main thread; results come back only through
        // mHandler.
        new Thread(() -> {
            JSONObject jsonObject = new JSONObject();
            try {
                String uid = Utils.getUid();
                jsonObject.put("act", "medicalRecordList");
                jsonObject.put("uid", uid);
                String s = HttpClientUtils.sendPost(mContext, Urls.CCMTVAPP_GpApi, jsonObject.toString());
                LogUtil.e("入院病历记录表", s);
                Message msg = new Message();
                msg.what = 1;
                msg.obj = s;
                mHandler.sendMessage(msg);
                // Runs only after the list request has returned and its reply has been posted, and
                // it starts its own thread.
                pullCommonData();
            } catch (JSONException e) {
                e.printStackTrace();
                mHandler.sendEmptyMessage(500);
            }
        }).start();
    }

    /**
     * Switches the empty view to its empty state.
     */
    public void showNoData(int failCode) {
        mEmptyView.triggerEmpty();
    }

    //拉取基础数据并保存
    public void pullCommonData() {
        // Errors are printed and dropped, and whatever text the server returns is passed to
        // saveCommonData unchecked.
        Runnable postRunnable = () -> {
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("act", "getAuxDataOfJiu");
                jsonObject.put("uid", Utils.getUid());
                String s = HttpClientUtils.sendPost(mContext, Urls.CCMTVAPP_GpApi,
                        jsonObject.toString());
                Utils.saveCommonData(s);
            } catch (Exception e) {
                e.printStackTrace();
            }
        };
        new Thread(postRunnable).start();
    }
}
