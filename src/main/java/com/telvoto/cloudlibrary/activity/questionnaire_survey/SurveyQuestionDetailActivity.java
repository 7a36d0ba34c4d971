/*
 * Shows one questionnaire and, when allowed, collects and submits its answers. After launch with a
 * questionnaire id and a mode, initView builds the list and the submit handler, and pullData posts
 * a detail request. parseListData turns the reply into SurveyQuestionMultBean rows for the
 * multi-type adapter. Option taps and essay edits write straight into those beans, so the beans
 * hold the shared answer state. The submit handler reads them back, checks required questions and
 * hands the answers to commitData, and parseData closes the screen on success. Answering is
 * possible only when the launch mode is 1 and the server reports is_finish as 0.
 */
package com.telvoto.cloudlibrary.activity.questionnaire_survey;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telvoto.baselibrary.base.BaseActivity;
import com.telvoto.baselibrary.config.Urls;
import com.telvoto.baselibrary.dialog.MyProgressBarDialogTools;
import com.telvoto.baselibrary.network.OkGoUtils;
import com.telvoto.baselibrary.network.callback.CommonStringCallback;
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback;
import com.telvoto.baselibrary.toast.UIToast;
import com.telvoto.baselibrary.utils.Utils;
import com.telvoto.cloudlibrary.R;
import com.telvoto.cloudlibrary.enums.QuestionTypeEnum;
import com.telvoto.cloudlibrary.model.SurveyQuestionMultBean;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 *  问卷详情
 */
public class SurveyQuestionDetailActivity extends BaseActivity {

    /**
     * Intent extra key for the questionnaire id, read in initArgs and sent in both requests.
     */
    public static final String QUESNAIRE_ID_KEY = "QUESNAIRE_ID_KEY";
    /**
     * Intent extra key for the launch mode stored in type; a missing extra reads as 0.
     */
    public static final String TYPE_ID_KEY = "TYPE_ID_KEY";

    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.ll_container)  LinearLayout ll_container;
    @BindView(R.id.tv_submit)   TextView tv_submit;

    /**
     * Title view inside the list header, found in initView and filled from quesnaire_name in
     * parseListData.
     */
    TextView  ques_tv_title;

    /**
     * Launch mode from the intent; only 1, together with is_finish being 0, lets the user change
     * answers and shows the submit button.
     */
    private int type; //状态
    /**
     * Rebuilt on each successful detail reply; it is cleared first so a reload does not append
     * duplicate rows.
     */
    private List<SurveyQuestionMultBean> mQuestionMultBeans = new ArrayList<>();
    private BaseQuickAdapter<SurveyQuestionMultBean, BaseViewHolder>  mAdapter;
    private String quesnaire_id = "";
    /**
     * Server flag where 0 means still open; any other value makes the screen read-only. It stays 0
     * until a reply arrives.
     */
    private int is_finish;
    /**
     * Taken from the server, defaulting to 1 when absent; 1 labels the submit button "匿名提交", any
     * other value "提交".
     */
    private int is_ni;//是否匿名

    /**
     * Starts this screen with the questionnaire id and mode packed as extras under the two keys
     * above.
     */
    public static void runActivity(Context context, String quesnaire_id, int type) {
        Intent intent = new Intent(context, SurveyQuestionDetailActivity.class);
        intent.putExtra(QUESNAIRE_ID_KEY, quesnaire_id);
        intent.putExtra(TYPE_ID_KEY, type);
        context.startActivity(intent);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_survey_question_detail;
    }

    @Override
    protected boolean initArgs(Bundle bundle) {
        // getString returns null when the extra is absent, and that null is then sent as the id.
        quesnaire_id = bundle.getString(QUESNAIRE_ID_KEY);
        // The default 0 leaves the screen read-only.
        type = bundle.getInt(TYPE_ID_KEY,0);
        return super.initArgs(bundle);
    }

    @Override
    protected void initBefore() {
        super.initBefore();
        getTitleBar().setTitle("调研问卷");
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        initView();
    }
    @Override
    protected void initData() {
        super.initData();

        // The reply handler uses the header title, the submit button and the adapter, so initView
        // must already have run.
        pullData(quesnaire_id);
    }

    private void initView() {

        //初始化recyclerview
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter must exist before the header is added and before any reply calls
        // replaceData.
        mAdapter = new MultipleItemQuickAdapter();
        mRecyclerView.setAdapter(mAdapter);


        // Inflating against ll_container without attaching gives the header that parent's layout
        // params; the adapter then owns the view.
        View  headerView = LayoutInflater.from(mContext).inflate(R.layout.item_question_detail_headerview,ll_container,false);
        ques_tv_title = headerView.findViewById(R.id.ques_detail_tv_title);
        mAdapter.addHeaderView(headerView);

        //提交答案
        tv_submit.setOnClickListener(v -> {
            // Reads answers from the same beans that the option taps and text watchers have been
            // updating.
            List<SurveyQuestionMultBean> multBeans = mAdapter.getData();
            JSONArray  jsonArray = new JSONArray();//commit_data
            for (int i = 0; i < multBeans.size(); i++) {
                try {
                    SurveyQuestionMultBean   multBean = multBeans.get(i);
                    JSONObject jsonObject = new JSONObject();

                    jsonObject.put("question_id",multBean.question_id);
                    //1:单选 2：多选 3：问答
                    if (Integer.parseInt(multBean.type) == 3) {
                        //问答
                        jsonObject.put("commit_content",multBean.commit_content_str);
                        // Returning from the listener aborts the whole submit, so nothing is sent
                        // while any required essay answer is blank.
                        if (multBean.is_must == 1 && TextUtils.isEmpty(multBean.commit_content_str.trim())) {
                            UIToast.showMessage("必填项不能为空");
                            return;
                        }
                    }  else {
                        //选择
                        StringBuffer stringBuffer = new StringBuffer();
                        List<SurveyQuestionMultBean.CommitContentBean> contentBeanList = multBean.mCommitContentBeanList;
                        for (int i1 = 0; i1 < contentBeanList.size(); i1++) {
                            SurveyQuestionMultBean.CommitContentBean contentBean = contentBeanList.get(i1);
                            if (contentBean.is_selected == 1) {
                                stringBuffer.append(contentBean.option_content);
                                stringBuffer.append("||");
                            }
                            //判断必填项
                            if (multBean.is_must == 1 && i1 == contentBeanList.size() - 1) {
                                if (TextUtils.isEmpty(stringBuffer.toString())) {
                                    UIToast.showMessage("必填项不能为空");
                                    return;
                                }
                            }
                        }
                        if (!TextUtils.isEmpty(stringBuffer.toString())) {
                            // Drops the final "||": with "A" and "C" selected, "A||C||" becomes
                            // "A||C". When nothing is selected, the commit_content key is left
                            // out.
                            jsonObject.put("commit_content",stringBuffer.substring(0,stringBuffer.toString().length() - 2));
                        }
                    }
                    jsonObject.put("quesnaire_id",quesnaire_id);
                    jsonArray.put(jsonObject);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
            //提交答案
            commitData(jsonArray);
        });



    }

    /**
     * 问卷详情
     * @param quesnaire_id
     */
    private void pullData(String quesnaire_id) {
        // When Utils.fastClick() returns false, no request is made and the list stays empty.
        if (!Utils.fastClick()) return;

        //获取uid
        String uid = Utils.getUid();

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("act", "getQuesnaireDetail");
            jsonObject.put("uid", uid);
            jsonObject.put("quesnaire_id", quesnaire_id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Every request goes to the same URL, and the act field picks the operation; the reply
        // goes to parseListData.
        OkGoUtils.post(Urls.CCMTVAPP_GpApi, jsonObject.toString(),new CommonStringCallback(){
            @Override
            protected void onSuccess(String response) {
                parseListData(response);
            }
        });
    }

    /**
     * Needs code 200 and data.status 1 to rebuild the rows; otherwise it shows the server's
     * message or errorMessage. Any parse error is printed and skips the adapter refresh.
     */
    private void parseListData(String response) {
        try {
            MyProgressBarDialogTools.hide();
            JSONObject jsonObject = new JSONObject(response);
            if (jsonObject.getInt("code") == 200) {
                MyProgressBarDialogTools.hide();
                JSONObject  jsonObjectData = jsonObject.getJSONObject("data");

                if (jsonObjectData.getInt("status") == 1) {
                    mQuestionMultBeans.clear();
                    JSONObject dataListObject = jsonObjectData.getJSONObject("dataList");

                    // A missing is_finish counts as open.
                    is_finish  = dataListObject.has("is_finish")?dataListObject.getInt("is_finish"):0;
                   is_ni = dataListObject.has("is_ni")?dataListObject.getInt("is_ni"):1;
                    tv_submit.setText(is_ni == 1?"匿名提交":"提交");

                    ques_tv_title.setText(dataListObject.has("quesnaire_name")?dataListObject.getString("quesnaire_name"):"");

                    // The button shows only for an open questionnaire opened in mode 1; otherwise
                    // it is removed from the layout.
                    tv_submit.setVisibility(is_finish == 0 && type == 1?View.VISIBLE:View.GONE);

                    JSONArray question_data = dataListObject.getJSONArray("question_data");
                    for (int i = 0; i < question_data.length(); i++) {
                        JSONObject questionData = question_data.getJSONObject(i);
                        // This local shadows the field type, so inside the loop it means the
                        // question kind, not the launch mode.
                        int type = questionData.getInt("type");
                        SurveyQuestionMultBean   multBean = new SurveyQuestionMultBean(type);
                        multBean.question_id = questionData.getString("question_id");
                        multBean.quesnaire_id = questionData.getString("quesnaire_id");
                        multBean.question_name = questionData.getString("question_name");
                        multBean.is_must = questionData.getInt("is_must");//是否必填
                        multBean.question_number = questionData.getInt("question_number");//问题序号
                        multBean.type = String.valueOf(type); //问题类型 1:单选 2：多选 3：问答
                        // Essay answers arrive as one string; choice answers arrive as an array of
                        // options, each with its own is_selected flag.
                        if (type == 3)  {
                            //问答
                            multBean.commit_content_str = questionData.getString("commit_content");
                        }  else {
                            //选择
                            JSONArray commit_content = questionData.getJSONArray("commit_content");
                            for (int j = 0; j < commit_content.length(); j++) {
                                JSONObject objectson = commit_content.getJSONObject(j);
                                String option_content = objectson.getString("option_content");
                                int is_selected = objectson.getInt("is_selected");
                                SurveyQuestionMultBean.CommitContentBean   commitContentBean = new SurveyQuestionMultBean.CommitContentBean();
                                commitContentBean.is_selected = is_selected;
                                commitContentBean.option_content = option_content;
                                multBean.mCommitContentBeanList.add(commitContentBean);
                            }
                        }

                        mQuestionMultBeans.add(multBean);
                    }
                    //刷新
                    mAdapter.replaceData(mQuestionMultBeans);
                } else {
                    UIToast.showMessage(jsonObjectData.getString("errorMessage"));
                }
            } else {
                UIToast.showMessage(jsonObject.getString("message"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Binds each question by its view type and wires its answer controls back into the bean. Types
     * 1 and 2 share the choice layout and differ only in tap handling; type 3 uses the essay
     * layout.
     */
    public class MultipleItemQuickAdapter  extends BaseMultiItemQuickAdapter<SurveyQuestionMultBean,   BaseViewHolder> {

        /**
         * Overwritten on every choice-row bind, so it holds only the option adapter of the row
         * bound most recently.
         */
        BaseQuickAdapter<SurveyQuestionMultBean.CommitContentBean, BaseViewHolder>  adapter = null;

        public MultipleItemQuickAdapter() {
            // Starts with no data; parseListData supplies the rows through replaceData.
            super(null);

            //单选
            addItemType(1,R.layout.item_survey_question_multiple_choice);
            //多选
            addItemType(2,R.layout.item_survey_question_multiple_choice);
            //问答
            addItemType(3,R.layout.item_survey_question_essay);
        }

        @Override
        protected void convert(BaseViewHolder helper, SurveyQuestionMultBean item) {
            switch (helper.getItemViewType()) {
                // Case 1 falls through to case 2, so both choice kinds share all of the binding
                // code.
                case 1:
                    //单选
                case 2:
                    //多选
                        String question_type = QuestionTypeEnum.findByType(Integer.parseInt(item.type));
                        String s = item.question_number + "、[" + question_type + "]" + item.question_name;
                        SpannableStringBuilder builder = new SpannableStringBuilder(s);
                        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#3997f9"));
                        ForegroundColorSpan foregroundColorSpan1 = new ForegroundColorSpan(Color.parseColor("#FF333333"));
                        // Digit count of the number. For number 12 and a two-character type text,
                        // s is "12、[xx]name": blue covers 0..3 for "12、" and 3..7 for "[xx]", and
                        // grey runs from 7 to the end.
                        int start = String.valueOf(item.question_number).length();
                        builder.setSpan(foregroundColorSpan, 0, 1 + start, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        // A separate span object colors the type tag, so the number stays blue too.
                        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#3997f9")), start + 1, question_type.length() + 3 + start, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                        builder.setSpan(foregroundColorSpan1, question_type.length() + 3 + start, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        helper.setText(R.id.item_tv_title, builder);
                        // The required marker is hidden unless is_must is 1.
                        helper.setGone(R.id.item_tv_must, item.is_must != 1);

                        RecyclerView recyclerView = helper.getView(R.id.item_rv_options);
                        // A new layout manager and a new option adapter are created on every bind
                        // of the row.
                        recyclerView.setLayoutManager(new LinearLayoutManager(SurveyQuestionDetailActivity.this.mContext));
                        adapter = new BaseQuickAdapter<SurveyQuestionMultBean.CommitContentBean, BaseViewHolder>
                                (R.layout.item_question_option_rvlist) {
                            @Override
                            protected void convert(BaseViewHolder helper, SurveyQuestionMultBean.CommitContentBean item) {
                                helper.setText(R.id.item_tv_option_content,item.option_content);
                                // Icon and text colour both follow is_selected, so
                                // notifyDataSetChanged is enough to redraw a selection.
                                helper.setImageResource(R.id.item_iv_option_status,item.is_selected == 1?R.mipmap.exams2_10:R.mipmap.exams2_07);
                                helper.setTextColor(R.id.item_tv_option_content, Color.parseColor(item.is_selected == 1?"#3698F9":"#333333"));
                            }
                        };

                        // Only taps on item_view_click inside an option reach the listener below.
                        adapter.addChildClickViewIds(R.id.item_view_click);
                        recyclerView.setAdapter(adapter);
                        adapter.setNewInstance(item.mCommitContentBeanList);
                        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
                            // Taps are ignored unless the launch mode is 1 and the questionnaire
                            // is open.
                            if (type != 1 || is_finish != 0)return;
                            // The listener edits beans taken from item.mCommitContentBeanList, the
                            // same list the submit handler reads.
                            SurveyQuestionMultBean.CommitContentBean  contentBean = item.mCommitContentBeanList.get(position);
                            //单选
                            if (Integer.parseInt(item.type) == 1) {
                                // Tapping the option that is already chosen does nothing, so a
                                // single-choice answer can be changed but not cleared.
                                if (contentBean.is_selected == 0) {
                                    //单项，全部置为false, 只将当前选中的设置成true
                                    Flowable.fromIterable(item.mCommitContentBeanList).map(commitContentBean1 -> {
                                        commitContentBean1.is_selected = 0;
                                        if (commitContentBean1.option_content.equals(contentBean.option_content)) {
                                            commitContentBean1.is_selected = 1;
                                        }
                                        return contentBean;
                                    }).subscribe();
                                    adapter1.notifyDataSetChanged();
                                }
                            } else {
                                //可多项选择
                                contentBean.is_selected = contentBean.is_selected != 0 ? 0 : 1;
                                adapter1.notifyDataSetChanged();

                            }
                        });
                    break;
                case 3:
                    //问答
                    String questionAnswer = QuestionTypeEnum.findByType(Integer.parseInt(item.type));
                    String question_title = item.question_number + "、[" + questionAnswer + "]" + item.question_name;
                    SpannableStringBuilder builder1 = new SpannableStringBuilder(question_title);

                    ForegroundColorSpan foregroundColorSpan2 = new ForegroundColorSpan(Color.parseColor("#3997f9"));
                    ForegroundColorSpan foregroundColorSpan3 = new ForegroundColorSpan(Color.parseColor("#FF333333"));
                    // start1 already includes the "、". For 12 and type text "问答", blue spans 0..3
                    // and 3..7, and the rest is grey.
                    int start1 = String.valueOf(item.question_number).length() + 1;
                    builder1.setSpan(foregroundColorSpan2, 0, start1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    builder1.setSpan(new ForegroundColorSpan(Color.parseColor("#3997f9")), start1, questionAnswer.length() + start1 + 2, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    builder1.setSpan(foregroundColorSpan3, questionAnswer.length() + start1 + 2, question_title.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    helper.setText(R.id.item_tv_title, builder1);
                    helper.setGone(R.id.item_tv_must, item.is_must != 1);
                    EditText et_answer = helper.getView(R.id.item_et_answer);
                    // Rows are recycled, so the watcher left by an earlier bind is removed first;
                    // otherwise setting the text below would write this text into the earlier
                    // row's bean.
                    if (et_answer.getTag(R.id.item_et_answer) instanceof TextWatcher) {
                        et_answer.removeTextChangedListener((TextWatcher) et_answer.getTag(R.id.item_et_answer));
                    }
                    // The text is set before the new watcher is attached, so filling the field
                    // does not trigger a write-back.
                    helper.setText(R.id.item_et_answer,item.commit_content_str);

                    if (type != 1 || is_finish != 0) {
                        // Blocks typing when the screen is read-only.
                        helper.setEnabled(R.id.item_et_answer,false);
                    }

                    TextWatcher answerWatcher = new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            // Every edit is copied into the bean, and the submit handler sends it
                            // as commit_content.
                            item.commit_content_str = s.toString();
                        }
                    };
                    // The view's own id is used as the tag key, so the next bind can find and
                    // remove this watcher.
                    et_answer.setTag(R.id.item_et_answer, answerWatcher);
                    et_answer.addTextChangedListener(answerWatcher);

                    break;
            }

        }
    }

    /**
     * 提交问题答案
     */
    private void commitData(JSONArray  jsonArray) {
        // 网络请求
        JSONObject jsonObject = new JSONObject();
        // Builds the addQuesnaireCommit request with the user id and questionnaire id; JSON errors
        // are only printed.
        try {
            jsonObject.put("act", "addQuesnaireCommit");
            jsonObject.put("uid", Utils.getUid());
            jsonObject.put("quesnaire_id", quesnaire_id);
            // commit_data goes as the array's JSON text, a string inside the outer object rather
            // than a nested array.
            jsonObject.put("commit_data", jsonArray.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The reply is handled by parseData.
        OkGoUtils.post(Urls.CCMTVAPP_GpApi, jsonObject.toString(),new CommonStringLoadingCallback(){
            @Override
            protected void onSuccess(String response) {
                parseData(response);
            }
        });
    }

    /**
     * With code 200, status "1" shows the server message and closes the screen; any other status
     * shows the message and keeps the answers so the user can try again. Other codes show nothing.
     */
    private void parseData(String response) {
        try {
            JSONObject jsonObjectRoot = new JSONObject(response);
            if (jsonObjectRoot.getInt("code") == 200) {
                JSONObject jsonObject = jsonObjectRoot.getJSONObject("data");
                String status = jsonObject.getString("status");
                if (!TextUtils.isEmpty(status) && status.equals("1")) {
                    UIToast.showMessage(jsonObject.getString("errorMessage"));
                    finish();
                } else {
                    UIToast.showMessage(jsonObject.getString("errorMessage"));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
