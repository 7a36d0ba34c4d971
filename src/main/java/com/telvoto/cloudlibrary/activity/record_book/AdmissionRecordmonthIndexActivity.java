/*
 * Lists the records of one year and month, chosen on the list screen and passed in as a serialized
 * RecordBookListBean. Each resume POSTs a query for that year, month and user_type on a background
 * thread, and the handler rebuilds the adapter's list from the reply. When the passed user_type is
 * "1", the screen enables the add button, swipe-to-delete and editing. Other users can only review
 * or view records, and the add button is hidden. A confirmed delete is POSTed in the background,
 * and a successful reply shows the server's message and runs pullData again.
 */
package com.telvoto.cloudlibrary.activity.record_book;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telvoto.baselibrary.base.BaseActivity;
import com.telvoto.baselibrary.config.Urls;
import com.telvoto.baselibrary.model.RecordBookListBean;
import com.telvoto.baselibrary.model.RecordMonthIndexBean;
import com.telvoto.baselibrary.network.httpclient.HttpClientUtils;
import com.telvoto.baselibrary.toast.UIToast;
import com.telvoto.baselibrary.utils.Utils;
import com.telvoto.baselibrary.widget.dialog.ActionSheetDialog;
import com.telvoto.baselibrary.widget.empty.NodataEmptyLayout;
import com.telvoto.cloudlibrary.R;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdmissionRecordmonthIndexActivity extends BaseActivity {
    /**
     * The same extra key is used by runActivity to write the bean and by initArgs to read it back.
     */
    public static String DATA_DELIVERY_KEY = "DATA_DELIVERY_KEY";

    @BindView(R.id.empty_layout)
    NodataEmptyLayout empty_layout;
    @BindView(R.id.recyclerview)
    SwipeRecyclerView mRecyclerView;
    @BindView(R.id.arrow_back)
    LinearLayout arrow_back;
    @BindView(R.id.ll_add)
    LinearLayout ll_add;

    /**
     * Read in initArgs and used without a null check in initBefore, initView, pullData and
     * deleteItem, so the screen needs the extra to be present.
     */
    private RecordBookListBean mDeliveryBean;
    /**
     * Cleared and refilled on each successful list reply and then handed to the adapter.
     */
    private List<RecordMonthIndexBean> mRecordBookListBeans = new ArrayList<>();
    private BaseQuickAdapter<RecordMonthIndexBean, BaseViewHolder> mAdapter;

    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    JSONObject replyObject;
                    try {
                        hideLoadingDialog();
                        // A null obj becomes the text "null", fails to parse and goes to the catch
                        // branch.
                        replyObject = new JSONObject("" + msg.obj);
                        if (replyObject.getInt("code") == 200) {
                            hideLoadingDialog();
                            JSONObject data = replyObject.getJSONObject("data");
                            // The list is rebuilt only when code is 200 and status is 1; otherwise
                            // a toast shows the reason and the previous rows stay on screen.
                            if (data.getInt("status") == 1) {
                                mRecordBookListBeans.clear();
                                JSONArray dataArray = data.getJSONArray("data");
                                for (int i = 0; i < dataArray.length(); i++) {
                                    JSONObject object = dataArray.getJSONObject(i);
                                    // All eight keys are required for every record; one missing
                                    // key throws and leaves the adapter as it was.
                                    String id = object.getString("id");
                                    String name = object.getString("name");
                                    String uid = object.getString("uid");
                                    String username = object.getString("username");
                                    String realname = object.getString("realname");
                                    String submit_time = object.getString("submit_time");
                                    String is_edit = object.getString("is_edit");
                                    String user_type = object.getString("user_type");
                                    RecordMonthIndexBean bean = new RecordMonthIndexBean();
                                    bean.id = id;
                                    bean.name = name;
                                    bean.uid = uid;
                                    bean.username = username;
                                    bean.realname = realname;
                                    bean.submit_time = submit_time;
                                    bean.is_edit = is_edit;
                                    bean.user_type = user_type;
                                    mRecordBookListBeans.add(bean);
                                }
                                mAdapter.replaceData(mRecordBookListBeans);
                                // An empty month hides the list and shows the no-data layout with
                                // code -1.
                                if (mAdapter.getItemCount() == 0) {
                                    mRecyclerView.setVisibility(View.GONE);
                                    showNoData(-1);
                                } else {
                                    mRecyclerView.setVisibility(View.VISIBLE);
                                    empty_layout.setVisibility(View.GONE);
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
                        hideLoadingDialog();
                    }
                    break;
                // Handles the delete reply. Status is read as a string, so a numeric 1 from the
                // server still matches "1".
                case 2:
                    JSONObject replyObject1;
                    try {
                        replyObject1 = new JSONObject("" + msg.obj);
                        if (replyObject1.getInt("code") == 200) {
                            JSONObject data = replyObject1.getJSONObject("data");
                            String status = data.getString("status");
                            if (!TextUtils.isEmpty(status) && status.equals("1")) {
                                String errorMessage = data.getString("errorMessage");
                                UIToast.showMessage(errorMessage);
                                // Reloading makes the deleted row disappear and shows the loading
                                // dialog again.
                                pullData();
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    };

    /**
     * Extras are written with the Serializable overload, which initArgs reads back with
     * getSerializable and a cast.
     */
    public static void runActivity(Context context, RecordBookListBean data) {
        Intent intent = new Intent(context, AdmissionRecordmonthIndexActivity.class);
        intent.putExtra(DATA_DELIVERY_KEY, data);
        context.startActivity(intent);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_admission_recordbook_monthindex_list;
    }

    @Override
    protected boolean initArgs(Bundle bundle) {
        // Assumes a non-null bundle that holds the extra written by runActivity.
        mDeliveryBean = (RecordBookListBean) bundle.getSerializable(DATA_DELIVERY_KEY);
        return super.initArgs(bundle);
    }

    @Override
    protected void initBefore() {
        super.initBefore();
        getTitleBar().setTitle("入院病历记录本");
        getTitleBar().setRightText("添加");
        // The title bar's add action is visible only to user_type "1"; equals would throw if
        // user_type were null.
        getTitleBar().setRightVisible(mDeliveryBean.user_type.equals("1"));
        getTitleBar().setRightClickListener((view -> {
            // The add action passes 0 and empty strings, where opening an existing record passes
            // 1, user_type and its id.
            AdmissionRecordbookDetailsActivity.runActivity(mContext, 0, "", "", mDeliveryBean.year, mDeliveryBean.month);
        }));
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on each resume brings in records added, edited or reviewed on the detail
        // screens.
        pullData();
    }


    /**
     * Adds a single item to the right-hand menu, so that item's position is 0, which is the case
     * the click listener checks.
     */
    private SwipeMenuCreator swipeMenuCreator = (leftMenu, rightMenu, viewType) -> {
        // The delete button's width comes from a dimension resource, converted to pixels.
        int width = getResources().getDimensionPixelSize(R.dimen.delete_item);
        SwipeMenuItem deleteItem = new SwipeMenuItem(mContext)
                .setBackground(R.color.color_left_delete)
                .setText("删除")
                .setTextColor(Color.WHITE)
                .setWidth(width)
                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        rightMenu.addMenuItem(deleteItem);// 在Item右侧添加一个菜单。
    };

    private void initView() {
        // Swipe menus and delete are set up only for user_type "1"; other users instead get the
        // add button hidden.
        if (mDeliveryBean.user_type.equals("1")) {
            mRecyclerView.setSwipeMenuCreator(swipeMenuCreator);

            // 菜单点击监听。
            mRecyclerView.setOnItemMenuClickListener((menuBridge, adapterPosition) -> {
                // The menu is closed before any action so the row does not stay slid open behind
                // the dialog.
                menuBridge.closeMenu();

                int direction = menuBridge.getDirection(); // 左侧还是右侧菜单。
                int menuPosition = menuBridge.getPosition(); // 菜单在RecyclerView的Item中的Position。

                // The right-hand item at position 0 is the only menu item created, so this branch
                // handles delete.
                if (direction == SwipeRecyclerView.RIGHT_DIRECTION && menuPosition == 0) {
                    new ActionSheetDialog(mContext).builder()
                            .setCancelable(true)
                            .setCanceledOnTouchOutside(true)
                            .setTitle("确定要删除吗")
                            .addSheetItem("删除", ActionSheetDialog.SheetItemColor.Red,
                                    which -> deleteItem(mAdapter.getItem(adapterPosition).id)).show();
                }
            });
        } else {
            ll_add.setVisibility(View.GONE);
        }

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(mAdapter = new BaseQuickAdapter<RecordMonthIndexBean, BaseViewHolder>(R.layout.item_medical_record_month_index_rvlist) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, RecordMonthIndexBean item) {
                // Rows from user_type "1" show the record name; other rows show realname, or
                // username when realname is empty.
                if (!TextUtils.isEmpty(item.user_type) && item.user_type.equals("1")) {
                    holder.setText(R.id.item_tv_name, item.name);
                } else {
                    holder.setText(R.id.item_tv_name, !TextUtils.isEmpty(item.realname) ? item.realname : item.username);
                }
                holder.setText(R.id.item_tv_date, "提交日期：" + item.submit_time);

                // An editable row gets an action label and color that depend on its user_type; a
                // row that cannot be edited gets the view label and another color.
                if (!TextUtils.isEmpty(item.is_edit) && item.is_edit.equals("1")) {
                    holder.setText(R.id.item_tv_edit, item.user_type.equals("1") ? "编辑" : "评阅");
                    holder.setTextColor(R.id.item_tv_edit, Color.parseColor("#FF3897F9"));
                } else {
                    holder.setText(R.id.item_tv_edit, "查看");
                    holder.setTextColor(R.id.item_tv_edit, Color.parseColor("#FF999999"));
                }

                // Routing: rows that cannot be edited open the look screen; editable rows open the
                // details screen when user_type is "1" and the review screen otherwise, always
                // passing mode 1 and the screen's year and month.
                holder.getView(R.id.ll_rvlist).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (TextUtils.isEmpty(item.is_edit) || !item.is_edit.equals("1")) {
                            AdmissionRecordbookDetailsLookActivity.runActivity(mContext, 0, item.user_type, item.id, mDeliveryBean.year, mDeliveryBean.month);
                        } else {
                            if (item.user_type.equals("1")) {
                                AdmissionRecordbookDetailsActivity.runActivity(mContext, 1, item.user_type, item.id, mDeliveryBean.year, mDeliveryBean.month);
                            } else {
                                AdmissionRecordbookDetailsReviewActivity.runActivity(mContext, 1, item.user_type, item.id, mDeliveryBean.year, mDeliveryBean.month);
                            }
                        }
                    }
                });
            }
        });

        arrow_back.setOnClickListener(view -> onBackPressed());

        // The add button opens the details screen with the same arguments as the title bar's add
        // action.
        ll_add.setOnClickListener(view -> {
            AdmissionRecordbookDetailsActivity.runActivity(mContext, 0, "", "", mDeliveryBean.year, mDeliveryBean.month);
        });
    }

    /**
     * 删除已登记的病历记录
     *
     * @param delivery_id 记录id
     */
    private void deleteItem(String delivery_id) {
        // Unlike pullData, no loading dialog is shown for the delete request.
        new Thread(() -> {
            JSONObject jsonObject = new JSONObject();
            try {
                String uid = Utils.getUid();
                jsonObject.put("act", "delMedicalRecord");
                jsonObject.put("uid", uid);
                // The delete request sends the screen's user_type, not the row's.
                jsonObject.put("user_type", mDeliveryBean.user_type);
                jsonObject.put("id", delivery_id);
                String s = HttpClientUtils.sendPost(mContext, Urls.CCMTVAPP_GpApi, jsonObject.toString());
                Message msg = new Message();
                msg.what = 2;
                msg.obj = s;
                mHandler.sendMessage(msg);
            } catch (JSONException e) {
                e.printStackTrace();
                mHandler.sendEmptyMessage(500);
            }
        }).start();
    }

    private void pullData() {
        showLoadingDialog(false);
        // Every query value comes from mDeliveryBean, so the list always matches the month that
        // was tapped on the previous screen.
        new Thread(() -> {
            JSONObject jsonObject = new JSONObject();
            try {
                String uid = Utils.getUid();
                jsonObject.put("act", "monthMedicalRecordList");
                jsonObject.put("uid", uid);
                jsonObject.put("year", mDeliveryBean.year);
                jsonObject.put("month", mDeliveryBean.month);
                jsonObject.put("user_type", mDeliveryBean.user_type);
                String s = HttpClientUtils.sendPost(mContext, Urls.CCMTVAPP_GpApi, jsonObject.toString());
                Message msg = new Message();
                msg.what = 1;
                msg.obj = s;
                mHandler.sendMessage(msg);
            } catch (JSONException e) {
                e.printStackTrace();
                mHandler.sendEmptyMessage(500);
            }
        }).start();
    }


    /**
     * The icon is chosen by HttpClientUtils.isNetConnectError for the given code; the null check
     * skips the call when empty_layout has not been bound.
     */
    public void showNoData(int failCode) {
        if (empty_layout != null) {
            if (HttpClientUtils.isNetConnectError(mContext, failCode)) {
                empty_layout.setNetErrorIcon();
            } else {
                empty_layout.setLastEmptyIcon();
            }
            empty_layout.setVisibility(View.VISIBLE);
        }
    }
}
