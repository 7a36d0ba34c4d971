/*
 * Loads the approval opinions for one work item (wid) and lists them with photo, status icon,
 * name, time and any refusal message. onCreateView binds the views, reads wid and sets up the
 * adapter in initView, then calls pullData. pullData sends a JSON request on a background thread
 * and hands the raw reply to the handler as message 1, or message 500 if the request throws. The
 * handler parses five string fields per row into AuditOptionsBean objects and replaces the adapter
 * data. It shows the empty layout on failure or when there are no rows. The progress dialog is
 * closed on every handler path and in onDestroy.
 */
package com.telvoto.cloudlibrary.fragment.learningtask.circulationOptions;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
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

public class AuditOptionsFragment extends Fragment {
    /**
     * Argument key that newInstance writes wid under and initView reads it back from.
     */
    public static final String WID_KEY = "WID_KEY";

    @BindView(R.id.audit_rv_list)
    RecyclerView mRecyclerView;
    @BindView(R.id.empty_layout)
    NodataEmptyLayout empty_layout;

    /**
     * Built in initView; the handler replaces its data, and convert uses its count to find the
     * last row.
     */
    private BaseQuickAdapter<AuditOptionsBean, BaseViewHolder> mAdapter;
    private List<AuditOptionsBean> mOptionList = new ArrayList<>();
    private Context mContext;
    private String wid;

    /**
     * Keeps wid in the arguments Bundle so it survives the framework recreating the fragment.
     */
    public static Fragment newInstance(String wid) {
        AuditOptionsFragment fragment = new AuditOptionsFragment();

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
        ButterKnife.bind(this, view);

        // initView casts this context to AuditCirculationOptionsActivity, so the fragment must be
        // hosted by that activity.
        mContext = getContext();

        initView();
        // Runs after initView because the request needs wid and the handler fills mAdapter, and
        // both are set there.
        pullData();

        return view;
    }

    private void initView() {
        // getArguments() is non-null only when the fragment was created through newInstance.
        wid = getArguments().getString(WID_KEY);
        ((AuditCirculationOptionsActivity) mContext).updateTitle("流转意见");

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(mAdapter = new BaseQuickAdapter<AuditOptionsBean, BaseViewHolder>(R.layout.item_audit_options) {
            @Override
            protected void convert(BaseViewHolder helper, AuditOptionsBean item) {
                // The vertical connector line is hidden on the last row only, so the line ends at
                // the final opinion.
                if (helper.getAdapterPosition() == mAdapter.getItemCount() - 1) {
                    helper.setVisible(R.id.item_view_line_v, false);
                } else {
                    helper.setVisible(R.id.item_view_line_v, true);
                }
                // The default avatar shows until Glide has loaded the photo.
                RequestOptions options = new RequestOptions().placeholder(R.mipmap.ic_sex_default);
                Glide.with(mContext)
                        .load(item.photo)
                        .apply(options)
                        .into((ImageView) helper.getView(R.id.iv_portview));
                // Icon mapping: "blue" is pass, "orange" is refunded, "start" is start, and any
                // other value, including an empty one, gets the green pass image.
                if (item.icon.equals("blue")) {
                    helper.setImageResource(R.id.iv_icon, R.mipmap.ic_audit_pass);
                } else if (item.icon.equals("orange")) {
                    helper.setImageResource(R.id.iv_icon, R.mipmap.ic_audit_refunded);
                } else if (item.icon.equals("start")) {
                    helper.setImageResource(R.id.iv_icon, R.mipmap.ic_audit_start);
                } else {
                    helper.setImageResource(R.id.iv_icon, R.mipmap.ic_audit_pass_green);
                }
                helper.setText(R.id.tv_name, item.realname);
                helper.setText(R.id.tv_time, item.createtime);

                // Without errormsg the left bubble is set; otherwise the cell's own background,
                // kept from its first binding, is restored.
                View cell = helper.getView(R.id.ll_cell);
                // The tag is written only while it is empty, so setting the bubble resource later
                // never replaces the saved original.
                if (cell.getTag(R.id.ll_cell) == null) {
                    cell.setTag(R.id.ll_cell, cell.getBackground());
                }
                if (TextUtils.isEmpty(item.errormsg)) {
                    // setGone(..., false) makes tv_refuse visible; the errormsg branch leaves its
                    // visibility as it was.
                    helper.setGone(R.id.tv_refuse, false);
                    helper.setBackgroundResource(R.id.ll_cell, R.mipmap.ic_audit_bubble_left);
                } else {
                    cell.setBackground((android.graphics.drawable.Drawable) cell.getTag(R.id.ll_cell));
                }
                // Set in both branches; rows without errormsg get empty text.
                helper.setText(R.id.tv_refuse, item.errormsg);

            }
        });
    }

    /**
     * Shows the progress dialog first; the handler's branches and onDestroy hide it.
     */
    private void pullData() {
        MyProgressBarDialogTools.show(mContext);
        Runnable runnable = () -> {
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("act", "getFlowOpinionList");
                jsonObject.put("uid", Utils.getUid());
                jsonObject.put("wid", wid);

                // A blocking network call, so it runs on the thread started below.
                String result = HttpClientUtils.sendPostToGP(mContext, Urls.CCMTVAPP_GpApi, jsonObject.toString());

                Message msg = new Message();
                msg.obj = result;
                msg.what = 1;
                handler.sendMessage(msg);
            } catch (Exception e) {
                e.printStackTrace();
                // Message 500 marks a failed request, which leads to a toast and the empty layout.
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
                        // A null reply becomes the text "null", which JSONObject rejects, so the
                        // catch block shows the empty layout.
                        JSONObject jsonObject = new JSONObject(msg.obj + "");
                        // If code is not 200 or status is not 1, nothing is replaced and no empty
                        // layout is shown; only finally hides the dialog.
                        if (jsonObject.getInt("code") == 200) {
                            jsonObject = jsonObject.getJSONObject("data");
                            if (jsonObject.getInt("status") == 1) {
                                mOptionList.clear();
                                JSONArray array = jsonObject.getJSONArray("data");
                                for (int i = 0; i < array.length(); i++) {
                                    JSONObject item = array.getJSONObject(i);
                                    AuditOptionsBean bean = new AuditOptionsBean();
                                    // getString throws when a key is absent, so a row missing any
                                    // of these five keys stops the whole parse and goes to the
                                    // catch block.
                                    bean.realname = item.getString("realname");
                                    bean.photo = item.getString("photo");
                                    bean.icon = item.getString("icon");
                                    bean.errormsg = item.getString("errormsg");
                                    bean.createtime = item.getString("createtime");
                                    mOptionList.add(bean);
                                }
                                // The empty check below counts the adapter after this replacement.
                                mAdapter.replaceData(mOptionList);

                                if (mAdapter.getItemCount() == 0) {
                                    showNoData(-1);
                                }
                            }
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        showNoData(-1);
                        // The dialog is hidden here and again in finally, so this path calls hide
                        // twice.
                        MyProgressBarDialogTools.hide();
                    } finally {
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
            // The icon choice is left to HttpClientUtils.isNetConnectError; every caller here
            // passes -1.
            if (HttpClientUtils.isNetConnectError(mContext, errorcode)) {
                empty_layout.setNetErrorIcon();
            } else {
                empty_layout.setLastEmptyIcon();
            }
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
