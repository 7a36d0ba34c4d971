/*
 * Shows one tab of survey questionnaires for the current user, chosen by a type code, in a
 * RecyclerView backed by a quick adapter. initArgs reads the type from the fragment arguments and
 * initWidget builds the list. Each onResume then posts a getQuesnaireList request, and parseData
 * turns the response into beans for the adapter. The same type field decides which status views a
 * row shows and whether tapping a row opens the detail screen.
 */
package com.telvoto.cloudlibrary.fragment.learningtask.questionnaire_survey;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telvoto.baselibrary.base.BaseFragment;
import com.telvoto.baselibrary.config.Urls;
import com.telvoto.baselibrary.dialog.MyProgressBarDialogTools;
import com.telvoto.baselibrary.network.OkGoUtils;
import com.telvoto.baselibrary.network.callback.CommonStringCallback;
import com.telvoto.baselibrary.toast.UIToast;
import com.telvoto.baselibrary.utils.LogUtil;
import com.telvoto.baselibrary.utils.Utils;
import com.telvoto.baselibrary.widget.EmptyView;
import com.telvoto.cloudlibrary.R;
import com.telvoto.cloudlibrary.activity.questionnaire_survey.SurveyQuestionDetailActivity;
import com.telvoto.cloudlibrary.model.SurveyQuestionListBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SurveyQuesListFragment extends BaseFragment {

    private static final String TYPE_KEY = "TYPE_KEY";
    public static final int TYPE_ING = 1;
    public static final int TYPE_NOT_START = 2;
    public static final int TYPE_OVER = 3;

    /**
     * Tab code read from the arguments, with the values 1 to 3 as listed above newInstance.
     */
    private int type;

    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.empty_layout)
    EmptyView mEmptyView;

    private BaseQuickAdapter<SurveyQuestionListBean, BaseViewHolder> mAdapter;
    /**
     * Rebuilt from scratch on each successful response; the adapter only ever receives copies of
     * it.
     */
    private List<SurveyQuestionListBean> mList = new ArrayList<>();

    //type:1进行中2未开始3已结束
    public static SurveyQuesListFragment newInstance(int type) {
        SurveyQuesListFragment fragment = new SurveyQuesListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(TYPE_KEY, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_survey_question_list;
    }

    @Override
    protected void initArgs(Bundle bundle) {
        super.initArgs(bundle);
        // Reads getArguments() and not the bundle parameter, so a fragment created without
        // arguments fails here with a null dereference; create it through newInstance, which sets
        // TYPE_KEY.
        type = getArguments().getInt(TYPE_KEY);
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetches on every resume, not just once, so the list reloads each time the fragment
        // becomes visible again, for example after the detail activity closes.
        pullData(type);
    }

    private void initView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(mAdapter = new BaseQuickAdapter<SurveyQuestionListBean, BaseViewHolder>(R.layout.item_survey_question_rvlist) {
            @Override
            protected void convert(BaseViewHolder holder, SurveyQuestionListBean bean) {
                holder.setText(R.id.item_title,bean.quesnaire_name);
                holder.setText(R.id.item_time,bean.quesnaire_time);
                // is_finish "0" means not finished; any other value, including "" when the key was
                // missing, shows the finished label and icon.
                holder.setText(R.id.tv_status, bean.is_finish.equals("0") ? "去完成" : "去查看" );
                holder.setImageResource(R.id.iv_status, bean.is_finish.equals("0") ? R.mipmap.ic_not_finished : R.mipmap.ic_has_finished );
                // The icon shows only on the ended tab (3), and the text label only when type is
                // neither 2 nor 3; so type 2 hides both, and type 1 shows just the label.
                holder.setVisible(R.id.iv_status, type == 3);
                holder.setVisible(R.id.tv_status, type != 3 && type != 2);
            }
        });
        mEmptyView.bind(mRecyclerView);
        // Clicks are registered on the fl_cell child, so they arrive through the child-click
        // listener and not through an item-click listener.
        mAdapter.addChildClickViewIds(R.id.fl_cell);
        mAdapter.setOnItemChildClickListener((adapter, view, i) -> {
            // Not-started questionnaires (type 2) never open; for other tabs, the row's
            // quesnaire_id and the tab type go to the detail activity.
            if (type != 2) {
                SurveyQuestionDetailActivity.runActivity(getContext(), mAdapter.getItem(i).quesnaire_id, type);
            }
        });
    }

    /**
     * The parameter shadows the field; its only caller, onResume, passes the field, so the request
     * matches the tab.
     */
    private void pullData(int type) {
        JSONObject json = new JSONObject();
        String uid = Utils.getUid();
        try {
            json.put("act", "getQuesnaireList");
            json.put("uid", uid);
            json.put("type", type);
            LogUtil.e("调研问卷","");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Only the success path is handled here; parseData then checks the server's own code and
        // status values.
        OkGoUtils.post(Urls.CCMTVAPP_GpApi, json.toString(), new CommonStringCallback() {
            @Override
            protected void onSuccess(String s) {
                parseData(s);
            }
        });
    }

    private void parseData(String result) {
        try {
            JSONObject obj = new JSONObject(result);
            // Two checks come before the list is replaced: the outer code must be 200 and then
            // data.status must be 1. Each failure shows the server's text from its own key,
            // message or errorMessage.
            int errorCode = obj.getInt("code");
            if (errorCode == 200) {
                MyProgressBarDialogTools.hide();
                JSONObject jsonObjectData = obj.getJSONObject("data");
                int status = jsonObjectData.getInt("status");
                if (status == 1) {
                    mList.clear();
                    JSONArray jsonArray = jsonObjectData.getJSONArray("dataList");
                    // Missing keys become "" and not null, so convert can call equals on is_finish
                    // without a null check.
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject json = jsonArray.getJSONObject(i);
                        SurveyQuestionListBean bean = new SurveyQuestionListBean();
                        bean.quesnaire_id = json.has("quesnaire_id") ? json.getString("quesnaire_id") : "";
                        bean.quesnaire_name = json.has("quesnaire_name") ? json.getString("quesnaire_name") : "";

                        bean.quesnaire_time_start = json.has("quesnaire_time_start") ? json.getString("quesnaire_time_start") : "";
                        bean.quesnaire_time_end = json.has("quesnaire_time_end") ? json.getString("quesnaire_time_end") : "";
                        bean.quesnaire_time = json.has("quesnaire_time") ? json.getString("quesnaire_time") : "";
                        bean.is_finish = json.has("is_finish") ? json.getString("is_finish") : "";
                        mList.add(bean);
                    }
                    // The adapter is handed a copy of mList, so refilling mList does not change
                    // the adapter's rows behind its back.
                    mAdapter.setNewInstance(new ArrayList<>(mList));
                    // Puts the empty view in its content or empty state according to whether any
                    // rows arrived; an empty dataList gives false.
                    mEmptyView.triggerOkOrEmpty(mAdapter.getItemCount()>0?true:false);
                } else {
                    UIToast.showMessage(jsonObjectData.getString("errorMessage"));
                }
            } else {
                UIToast.showMessage(obj.getString("message"));
            }
            // The progress dialog is hidden on every path, including the catch branch, so a
            // non-JSON body or a missing required key does not leave it showing.
            MyProgressBarDialogTools.hide();
        } catch (Exception e) {
            e.printStackTrace();
            MyProgressBarDialogTools.hide();
        }
    }

}
