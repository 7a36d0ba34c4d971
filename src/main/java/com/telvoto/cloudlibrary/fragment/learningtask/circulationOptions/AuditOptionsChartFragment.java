/*
 * Loads the flow-status steps for one work item (wid) and draws them as a vertical chart, one cell
 * per step. onCreateView binds the views, reads wid and sets up the adapter in initView, then
 * calls pullData. pullData posts a JSON request on a background thread and sends the raw reply to
 * the handler as message 1, or message 500 if the request throws. The handler parses the reply
 * into AuditOptionsBean rows, puts them in the adapter, and shows the empty layout when nothing
 * arrives or parsing fails. The progress dialog opened by pullData is closed on every handler path
 * and again in onDestroy.
 */
package com.telvoto.cloudlibrary.fragment.learningtask.circulationOptions;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telvoto.baselibrary.config.Urls;
import com.telvoto.baselibrary.dialog.MyProgressBarDialogTools;
import com.telvoto.baselibrary.model.AuditOptionsBean;
import com.telvoto.baselibrary.network.httpclient.HttpClientUtils;
import com.telvoto.baselibrary.toast.UIToast;
import com.telvoto.baselibrary.utils.Utils;
import com.telvoto.baselibrary.widget.empty.NodataEmptyLayout;
import com.telvoto.cloudlibrary.R;
import com.telvoto.cloudlibrary.activity.circulationOptions.AuditCirculationOptionsActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class AuditOptionsChartFragment extends Fragment {
    /**
     * Argument key that newInstance writes wid under and initView reads it back from.
     */
    public static final String WID_KEY = "WID_KEY";

    @BindView(R.id.audit_rv_list)
    RecyclerView mRecyclerView;
    @BindView(R.id.empty_layout)
    NodataEmptyLayout empty_layout;

    /**
     * Built in initView; the handler replaces its data, and convert uses its item count to find
     * the last row.
     */
    private BaseQuickAdapter<AuditOptionsBean, BaseViewHolder> mAdapter;
    /**
     * Reused for every response: it is cleared before each parse and then handed to replaceData.
     */
    private List<AuditOptionsBean> mOptionList = new ArrayList<>();
    private Context mContext;
    private String wid;

    /**
     * Puts wid in the arguments Bundle, which the framework keeps when it recreates the fragment,
     * instead of in a field.
     */
    public static Fragment newInstance(String wid) {
        AuditOptionsChartFragment fragment = new AuditOptionsChartFragment();

        Bundle args = new Bundle();
        args.putString(WID_KEY, wid);
        fragment.setArguments(args);

        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View view = inflater.inflate(R.layout.fragment_audit_options, container, false);
        // Must run before initView, which uses mRecyclerView straight away.
        ButterKnife.bind(this, view);

        // initView casts this context to AuditCirculationOptionsActivity, so the fragment must be
        // hosted by that activity or initView throws ClassCastException.
        mContext = getContext();

        initView();
        // Runs after initView because the request needs wid and the handler fills mAdapter, and
        // both are set there.
        pullData();

        return view;
    }

    private void initView() {
        // getArguments() is non-null only when the fragment was built through newInstance.
        wid = getArguments().getString(WID_KEY);
        ((AuditCirculationOptionsActivity) mContext).updateTitle("流转图");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Cell style depends on position and icon: the first row is always a blue circle, and
        // later rows take a background picked by icon.
        mRecyclerView.setAdapter(mAdapter = new BaseQuickAdapter<AuditOptionsBean, BaseViewHolder>(R.layout.item_audit_options_chart) {
            @Override
            protected void convert(BaseViewHolder holder, AuditOptionsBean item) {
                holder.setText(R.id.item_chart_tv_apply, item.identity);
                holder.setText(R.id.item_chart_tv_name, item.realname);
                // The arrow is blue only for icon "blue"; every other value, including "green",
                // gets the gray arrow.
                holder.setBackgroundResource(R.id.item_chart_iv_row, item.icon.equals("blue") ? R.mipmap.ic_chart_arrow_blue : R.mipmap.ic_chart_arrow_gray);
                if (holder.getAdapterPosition() == 0) {
                    holder.setBackgroundResource(R.id.chart_ll_cell, R.drawable.bg_audit_circle_blue);
                } else if (holder.getAdapterPosition() > 0 && holder.getAdapterPosition() < mAdapter.getItemCount() && !TextUtils.isEmpty(item.icon)) {
                    if (item.icon.equals("gray")) {
                        holder.setBackgroundResource(R.id.chart_ll_cell, R.mipmap.ic_chart_gray);
                    } else if (item.icon.equals("blue")) {
                        holder.setBackgroundResource(R.id.chart_ll_cell, R.mipmap.ic_chart_blue);
                    } else if (item.icon.equals("green")) {
                        holder.setBackgroundResource(R.id.chart_ll_cell, R.mipmap.ic_chart_green);
                        // Only the "green" branch and the fallback branch (any other non-empty
                        // icon) tint both texts and the divider; "gray" and "blue" keep the
                        // layout's colors.
                        holder.setTextColor(R.id.item_chart_tv_apply, Color.parseColor("#FF089C4A"));
                        holder.setTextColor(R.id.item_chart_tv_name, Color.parseColor("#FF089C4A"));
                        holder.setBackgroundColor(R.id.item_chart_view_line, Color.parseColor("#FF089C4A"));
                    } else {
                        holder.setBackgroundResource(R.id.chart_ll_cell, R.mipmap.ic_chart_orange);
                        holder.setTextColor(R.id.item_chart_tv_apply, Color.parseColor("#FFEF8E10"));
                        holder.setTextColor(R.id.item_chart_tv_name, Color.parseColor("#FFEF8E10"));
                        holder.setBackgroundColor(R.id.item_chart_view_line, Color.parseColor("#FFEF8E10"));
                    }
                    ((TextView) holder.getView(R.id.item_chart_tv_apply)).setMaxEms(9);
                }
                //结束图不需要显示ArrowRow
                holder.setGone(R.id.item_chart_iv_row, holder.getAdapterPosition() == mAdapter.getItemCount() - 1);
                // Names and their divider are hidden when empty and shown otherwise.
                holder.setGone(R.id.item_chart_view_line, TextUtils.isEmpty(item.realname));
                holder.setGone(R.id.item_chart_tv_name, TextUtils.isEmpty(item.realname));
            }
        });
    }

    /**
     * Shows the progress dialog first; every exit of the handler, and onDestroy, is responsible
     * for hiding it.
     */
    private void pullData() {
        MyProgressBarDialogTools.show(mContext);
        Runnable runnable = () -> {
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("act", "getFlowImgStatusList");
                jsonObject.put("uid", Utils.getUid());
                jsonObject.put("wid", wid);

                // A blocking network call, which is why it runs on the thread started below and
                // not on the UI thread.
                String result = HttpClientUtils.sendPostToGP(mContext, Urls.CCMTVAPP_GpApi, jsonObject.toString());

                // Only the raw string is passed on, so all JSON parsing and view updates happen in
                // the handler, on the looper of the thread that built the fragment.
                Message msg = new Message();
                msg.obj = result;
                msg.what = 1;
                handler.sendMessage(msg);
            } catch (Exception e) {
                e.printStackTrace();
                // Message 500 marks a failed request: it shows a toast and the empty layout
                // instead of parsing.
                handler.sendEmptyMessage(500);
            }
        };
        new Thread(runnable).start();
    }

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 500:
                    UIToast.showMessage(R.string.post_hint1);
                    MyProgressBarDialogTools.hide();
                    showNoData(-1);
                    break;
                case 1:
                    try {
                        // Appending "" turns a null reply into the text "null". new JSONObject
                        // rejects that text, so the catch block shows the empty layout.
                        JSONObject jsonObject = new JSONObject(msg.obj + "");
                        // If code is not 200 or status is not 1, the list and adapter stay as they
                        // were, no empty layout is shown, and only finally hides the dialog.
                        if (jsonObject.getInt("code") == 200) {
                            jsonObject = jsonObject.getJSONObject("data");
                            if (jsonObject.getInt("status") == 1) {
                                mOptionList.clear();
                                JSONArray array = jsonObject.getJSONArray("data");
                                for (int i = 0; i < array.length(); i++) {
                                    JSONObject item = array.getJSONObject(i);
                                    AuditOptionsBean bean = new AuditOptionsBean();
                                    // realname is an array of names that become one
                                    // newline-separated string. For example, ["A","B"] builds
                                    // "A\nB\n" and then drops the trailing newline to give "A\nB".
                                    // An empty array gives "".
                                    JSONArray nameArray = item.getJSONArray("realname");
                                    StringBuffer stringBuffer = new StringBuffer();
                                    for (int j = 0; j < nameArray.length(); j++) {
                                        stringBuffer.append(nameArray.getString(j) + "\n");
                                    }
                                    bean.realname = stringBuffer.length() > 0 ? stringBuffer.toString().substring(0, stringBuffer.toString().length() - 1) : "";
                                    bean.icon = item.getString("icon");
                                    bean.identity = item.getString("identity");
                                    mOptionList.add(bean);
                                }
                                // The empty-layout check below counts the adapter's items after
                                // this replacement, not the raw array.
                                mAdapter.replaceData(mOptionList);

                                if (mAdapter.getItemCount() == 0) {
                                    showNoData(-1);
                                }
                            }
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        // The dialog is hidden here and again in finally, so this path calls hide
                        // twice.
                        showNoData(-1);
                        MyProgressBarDialogTools.hide();
                    } finally {
                        // Runs for every outcome of message 1, so the dialog closes even when code
                        // or status do not match.
                        MyProgressBarDialogTools.hide();
                    }
                    break;
            }
        }
    };

    //显示空布局view
    public void showNoData(int errorcode) {
        // Does nothing while the empty layout is unbound.
        if (empty_layout != null) {
            // HttpClientUtils.isNetConnectError chooses between the network-error icon and the
            // empty icon; every caller in this file passes -1.
            if (HttpClientUtils.isNetConnectError(mContext, errorcode)) {
                empty_layout.setNetErrorIcon();
            } else {
                empty_layout.setLastEmptyIcon();
            }
            // The layout is only ever made visible here; nothing in this class hides it again
            // after a later load.
            empty_layout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroy() {
        // Closes the dialog in case the reply has not arrived when the fragment is destroyed.
        MyProgressBarDialogTools.hide();
        super.onDestroy();
    }
}
