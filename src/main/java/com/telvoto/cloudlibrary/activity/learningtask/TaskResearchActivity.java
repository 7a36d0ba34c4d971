/*
 * Shows a task's survey questionnaire, lets the user answer it and posts the answers back.
 * initWidget reads the task id and survey status from the intent, then pullData posts
 * getTaskSurvey and turns the returned dataList into SurveyQuestionMultBean rows held in
 * mQuestionMultBeans and shown by MultipleItemQuickAdapter. The adapter writes answers straight
 * into those beans: option clicks flip is_selected and essay edits update commit_content_str. The
 * submit button reads the beans back, checks required questions, builds one JSON object per
 * question and hands the array to commitData, which finishes the activity when the server reports
 * status 1. Survey status "3" makes the screen read-only.
 */
package com.telvoto.cloudlibrary.activity.learningtask;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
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
import com.telvoto.baselibrary.utils.LogUtil;
import com.telvoto.baselibrary.utils.Utils;
import com.telvoto.cloudlibrary.R;
import com.telvoto.cloudlibrary.activity.questionnaire_survey.SurveyQuestionDetailActivity;
import com.telvoto.cloudlibrary.enums.QuestionTypeEnum;
import com.telvoto.cloudlibrary.model.SurveyQuestionMultBean;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TaskResearchActivity extends BaseActivity {

    /**
     * Extra keys that runActivity writes into its intent.
     */
    public static final String QUESNAIRE_ID_KEY = "QUESNAIRE_ID_KEY";
    public static final String TYPE_ID_KEY = "TYPE_ID_KEY";
    @BindView(R.id.ll_container)
    LinearLayout ll_container;
    private Context context;
    private int is_finish;
    private int is_ni;
    TextView ques_tv_title;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_submit)
    TextView tv_submit;
    /**
     * Question rows parsed by pullData, cleared and refilled on each successful load and then
     * handed to the adapter with replaceData, so the adapter's rows are these same bean objects
     * and answer edits land in them.
     */
    private List<SurveyQuestionMultBean> mQuestionMultBeans = new ArrayList<>();
    /**
     * Created in initView; the submit handler reads the current answers from its data.
     */
    private BaseQuickAdapter<SurveyQuestionMultBean, BaseViewHolder> mAdapter;
    /**
     * Taken from the "survey_status" intent extra; "3" hides submit, ignores option taps and
     * disables the essay box.
     */
    private String survey_status;

    /**
     * Starts SurveyQuestionDetailActivity, passing the questionnaire id and type id as extras
     * under the two keys above.
     */
    public static void runActivity(Context context, String quesnaireId, int typeId) {
        Intent intent = new Intent(context, SurveyQuestionDetailActivity.class);
        intent.putExtra(QUESNAIRE_ID_KEY, quesnaireId);
        intent.putExtra(TYPE_ID_KEY, typeId);
        context.startActivity(intent);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_task_research;
    }

    /**
     * Task id sent as "tid" in both requests and as quesnaire_id on every answer object; initView
     * replaces this empty default with the intent's "tid" extra.
     */
    private String taskid="";
    @Override
    protected void initWidget() {
        super.initWidget();
        hideTitleBar();
        context = this;
        // initView must come first: it sets taskid and survey_status and creates mAdapter, all of
        // which pullData's callback and the row bindings use.
        initView();
        pullData(taskid);


    }

    /**
     * Loads the survey for the given task id and fills the header and question list; the whole
     * request is skipped when fastClick() returns false, and the loading dialog shown here is
     * hidden in the success callback.
     */
    private void pullData(String taskid){
        if (fastClick()){
            MyProgressBarDialogTools.show(context);
            JSONObject json = new JSONObject();
            try {
                // The body posted to Urls.Medical_examination carries act getTaskSurvey with the
                // user id and task id.
                json.put("act","getTaskSurvey");
                json.put("uid",Utils.getUid());
                json.put("tid",taskid);
                OkGoUtils.post(Urls.Medical_examination, json.toString(), new CommonStringLoadingCallback() {
                    @Override
                    protected void onSuccess(String s) {
                        LogUtil.e("调研问卷",s);
                        try {
                            MyProgressBarDialogTools.hide();
                            JSONObject object = new JSONObject(s);

                            MyProgressBarDialogTools.hide();
                            JSONObject jsonObject = object.getJSONObject("data");
                            // status is read as an int here, whereas commitData reads it as a
                            // string; anything but 1 toasts errorMessage and leaves the list as it
                            // was.
                            int status = object.getInt("status");
                            if (status == 1) {
                                tvSurveyName.setText(jsonObject.getString("temp_title"));
                                if (jsonObject.getString("temp_description").equals("")){
                                    tvSurveyInstructions.setVisibility(View.GONE);
                                }else {
                                    tvSurveyInstructions.setVisibility(View.VISIBLE);
                                    tvSurveyInstructions.setText(jsonObject.getString("temp_description"));
                                }
                                // Clearing first keeps a repeated load from appending a second
                                // copy of the questions.
                                mQuestionMultBeans.clear();
                                JSONArray array = jsonObject.getJSONArray("dataList");
                                for (int i = 0; i < array.length(); i++) {
                                    JSONObject jsonobject = array.getJSONObject(i);
                                    // question_type picks the row layout in the adapter (1 and 2
                                    // choice, 3 essay) and decides below whether commit_content is
                                    // read as a string or as an array of options.
                                    int type = jsonobject.getInt("question_type");
                                    SurveyQuestionMultBean mlutbeen = new SurveyQuestionMultBean(type);
                                    mlutbeen.question_id = jsonobject.getString("question_id");
                                    mlutbeen.question_name = jsonobject.getString("question");
                                    mlutbeen.is_must = jsonobject.getInt("is_must");
                                    mlutbeen.question_number = jsonobject.getInt("question_num");
                                    // type is kept as a string; the adapter and the submit handler
                                    // parse it back with Integer.parseInt.
                                    mlutbeen.type = String.valueOf(type);
                                    if (type == 3) {// essay question: answer is plain text
                                        String commit_content_str = jsonobject.getString("commit_content");
                                        mlutbeen.commit_content_str = commit_content_str;
                                    } else {// choice question: answer is a list of options
                                        JSONArray commit_content = jsonobject.getJSONArray("commit_content");
                                        for (int j = 0; j < commit_content.length(); j++) {
                                            JSONObject jsonObjects = commit_content.getJSONObject(j);
                                            String option = jsonObjects.getString("option");
                                            // is_selected 1 marks an option as chosen; the option
                                            // rows and the submit handler treat any other value as
                                            // unselected.
                                            int is_selected = jsonObjects.getInt("is_selected");
                                            SurveyQuestionMultBean.CommitContentBean contentBean = new SurveyQuestionMultBean.CommitContentBean();
                                            contentBean.is_selected = is_selected;
                                            contentBean.option_content = option;
                                            mlutbeen.mCommitContentBeanList.add(contentBean);
                                        }
                                    }
                                    mQuestionMultBeans.add(mlutbeen);
                                }
                                mAdapter.replaceData(mQuestionMultBeans);
                            } else {
                                UIToast.showMessage(object.getString("errorMessage"));
                            }
                        } catch (
                                Exception e) {
                            // Parse failures, such as a missing key, are only printed; no message
                            // reaches the user.
                            e.printStackTrace();
                        }
                    }
                });
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @BindView(R.id.activity_title_name)
    TextView activityTitleName;
    @BindView(R.id.tv_survey_name)
    TextView tvSurveyName;
    @BindView(R.id.tv_survey_instructions)
    TextView tvSurveyInstructions;
    @BindView(R.id.arrow_back)
    LinearLayout arrow_back;

    /**
     * Reads the intent extras, sets the read-only or editable header, and wires the question list
     * and the submit and back buttons.
     */
    private void initView() {
        taskid = getIntent().getStringExtra("tid");

        // survey_status "3": the survey can only be viewed
        survey_status = getIntent().getStringExtra("survey_status");

        if (survey_status.equals("3")) {
            tv_submit.setVisibility(View.GONE);
            activityTitleName.setText("查看调研");
        } else {
            tv_submit.setVisibility(View.VISIBLE);
            activityTitleName.setText("填写调研");
        }

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter = new MultipleItemQuickAdapter());

        // Builds one object per question from the adapter's beans; a required question without an
        // answer toasts a message and returns from the whole handler, so nothing is sent until
        // every required question is answered.
        tv_submit.setOnClickListener((View v) -> {
            List<SurveyQuestionMultBean> da = mAdapter.getData();
            JSONArray commitDataActyay = new JSONArray();
            for (int i = 0; i < da.size(); i++) {
                try {
                    SurveyQuestionMultBean mXueyuanTiKuFragmentBean = da.get(i);
                    JSONObject obj = new JSONObject();
                    obj.put("question_id", mXueyuanTiKuFragmentBean.question_id);
                    if (Integer.parseInt(mXueyuanTiKuFragmentBean.type) == 3) {
                        obj.put("commit_content", mXueyuanTiKuFragmentBean.commit_content_str);
                        if (mXueyuanTiKuFragmentBean.is_must == 1) {
                            String commit_content_str = mXueyuanTiKuFragmentBean.commit_content_str;
                            // trim() makes an answer made only of spaces count as empty.
                            if (TextUtils.isEmpty(commit_content_str.trim())) {
                                UIToast.showMessage("必填项不能为空");
                                return;
                            }
                        }
                    } else {
                        // Selected options are joined with "||": with options A, B and C and only
                        // A and C selected the buffer becomes "A||C||", and the substring below
                        // sends "A||C".
                        StringBuffer commitContentBuffer = new StringBuffer();
                        List<SurveyQuestionMultBean.CommitContentBean> mCommitContentBeanList = mXueyuanTiKuFragmentBean.mCommitContentBeanList;
                        for (int j = 0; j < mCommitContentBeanList.size(); j++) {
                            SurveyQuestionMultBean.CommitContentBean mCommitContentBean = mCommitContentBeanList.get(j);
                            if (mCommitContentBean.is_selected == 1) {
                                commitContentBuffer.append(mCommitContentBean.option_content);
                                commitContentBuffer.append("||");
                            }
                            // The required check runs once, when the loop reaches the last option,
                            // by which point every selected option has already been appended.
                            if (mXueyuanTiKuFragmentBean.is_must == 1 && j == mCommitContentBeanList.size() - 1) {
                                if (TextUtils.isEmpty(commitContentBuffer.toString())) {
                                    UIToast.showMessage("必填项不能为空");
                                    return;
                                }
                            }
                        }
                        // When no option is selected, commit_content is left out of this
                        // question's object entirely.
                        if (!TextUtils.isEmpty(commitContentBuffer.toString())) {
                            // selected options joined by "||", trailing separator dropped
                            obj.put("commit_content", commitContentBuffer.substring(0, commitContentBuffer.toString().length() - 2));
                        }
                    }
                    // quesnaire_id is always the task id, the same value sent as "tid".
                    obj.put("quesnaire_id", taskid);
                    commitDataActyay.put(obj);
                } catch (Exception e) {
                    // An exception while building one question's object skips just that question;
                    // the others are still sent.
                    e.printStackTrace();
                }
            }
            commitData(commitDataActyay);
        });


        arrow_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    // Multiple type
    public class MultipleItemQuickAdapter extends BaseMultiItemQuickAdapter<SurveyQuestionMultBean, BaseViewHolder> {
        /**
         * Holds the option adapter made in the most recent convert call, replaced on every
         * choice-row bind; the click handler uses its own lambda parameter of the same name, not
         * this field.
         */
        BaseQuickAdapter<SurveyQuestionMultBean.CommitContentBean, BaseViewHolder> adapter = null;
        /**
         * super(null) starts with no rows, which arrive through replaceData; types 1 and 2 share
         * the choice layout and 3 uses the essay layout, matching the question_type each bean was
         * built with in pullData.
         */
        public MultipleItemQuickAdapter() {
            super(null);
            addItemType(1, R.layout.item_survey_question_multiple_choice);
            addItemType(2, R.layout.item_survey_question_multiple_choice);
            addItemType(3, R.layout.item_survey_question_essay);
        }

        @Override
        protected void convert(BaseViewHolder helper, SurveyQuestionMultBean item) {
            switch (helper.getItemViewType()) {
                case 1:
                case 2:
                    // single choice / multiple choice
                    String type = QuestionTypeEnum.findByType(Integer.parseInt(item.type));
                    // For question 12 with a type label of length L the title is "12、[label]name":
                    // span_1 is 3, covering "12、"; the next span runs from 3 to 3 + L + 2, the
                    // label plus its two brackets; the rest, the question name, is dark grey.
                    String title = item.question_number + "、" + "[" + type + "]" + item.question_name;
                    SpannableStringBuilder builder = new SpannableStringBuilder(title);
                    ForegroundColorSpan blueSpan = new ForegroundColorSpan(Color.parseColor("#3997f9"));
                    ForegroundColorSpan blueTypeSpan = new ForegroundColorSpan(Color.parseColor("#3997f9"));
                    ForegroundColorSpan blackSpan = new ForegroundColorSpan(Color.parseColor("#FF333333"));
                    int span_1 = String.valueOf(item.question_number).length() + 1;
                    builder.setSpan(blueSpan, 0, span_1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    builder.setSpan(blueTypeSpan, span_1, span_1 + type.length() + 2, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    builder.setSpan(blackSpan, span_1 + type.length() + 2, title.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    helper.setText(R.id.item_tv_title, builder);
                    // The required marker is hidden unless is_must is 1.
                    helper.setGone(R.id.item_tv_must, item.is_must != 1);

                    RecyclerView recyclerView = helper.getView(R.id.item_rv_options);
                    // A fresh option adapter is made on each bind, so the nested list shows only
                    // this item's options and no click listener from an earlier item survives
                    // recycling.
                    recyclerView.setLayoutManager(new LinearLayoutManager(context));
                    recyclerView.setAdapter(adapter = new BaseQuickAdapter<SurveyQuestionMultBean.CommitContentBean, BaseViewHolder>(R.layout.item_question_option_rvlist) {
                        @Override
                        protected void convert(BaseViewHolder helper, SurveyQuestionMultBean.CommitContentBean item) {
                            helper.setText(R.id.item_tv_option_content, item.option_content);
                            // Selected options get the other icon and the blue text colour; all
                            // others get the default icon and dark text.
                            helper.setImageResource(R.id.item_iv_option_status, item.is_selected == 1 ? R.mipmap.exams2_10 : R.mipmap.exams2_07);
                            helper.setTextColor(R.id.item_tv_option_content, Color.parseColor(item.is_selected == 1 ? "#3698F9" : "#333333"));
                        }
                    });

                    adapter.replaceData(item.mCommitContentBeanList);
                    // Only taps on item_view_click inside an option row count as option clicks.
                    adapter.addChildClickViewIds(R.id.item_view_click);
                    adapter.setOnItemChildClickListener((adapter, view, position) -> {
                        // view-only survey: options cannot be changed
                        if (survey_status.equals("3")) {
                            return;
                        }

                        // position matches item.mCommitContentBeanList because the nested adapter
                        // was filled from that list in order.
                        SurveyQuestionMultBean.CommitContentBean commitContentBean = item.mCommitContentBeanList.get(position);
                        if (Integer.parseInt(item.type) == 1) {
                            // single choice: select only the clicked option
                            if (commitContentBean.is_selected==0) {
                                // subscribe() with no scheduler runs the map over every option
                                // synchronously on this thread, so the flags are final before
                                // notifyDataSetChanged; matching is by option text, so every
                                // option equal to the clicked one ends selected and the rest are
                                // cleared, while the mapped values are discarded.
                                Flowable.fromIterable(item.mCommitContentBeanList)
                                        .map(new Function<SurveyQuestionMultBean.CommitContentBean, SurveyQuestionMultBean.CommitContentBean>() {
                                            @Override
                                            public SurveyQuestionMultBean.CommitContentBean apply(SurveyQuestionMultBean.CommitContentBean bean) throws Exception {
                                                bean.is_selected = 0;
                                                if (bean.option_content.equals(commitContentBean.option_content)) {
                                                    bean.is_selected = 1;
                                                }
                                                return commitContentBean;
                                            }
                                        }).subscribe();
                                adapter.notifyDataSetChanged();
                            }
                        } else {// multiple choice: toggle the clicked option
                            // 0 becomes 1 and any other value becomes 0.
                            commitContentBean.is_selected = commitContentBean.is_selected == 0 ? 1 : 0;
                            adapter.notifyDataSetChanged();
                        }

                    });
                    break;
                case 3:
                    // essay question
                    String type_3 = QuestionTypeEnum.findByType(Integer.parseInt(item.type));
                    String title_2 = item.question_number + "、" + "[" + type_3 + "]" + item.question_name;
                    SpannableStringBuilder builder_2 = new SpannableStringBuilder(title_2);
                    ForegroundColorSpan blueSpan_2_1 = new ForegroundColorSpan(Color.parseColor("#3997f9"));
                    ForegroundColorSpan blueSpan_2_3 = new ForegroundColorSpan(Color.parseColor("#3997f9"));
                    ForegroundColorSpan blackSpan_2_2 = new ForegroundColorSpan(Color.parseColor("#FF333333"));
                    // Length of the number plus the "、" after it, the same split used for choice
                    // rows.
                    int span_2 = String.valueOf(item.question_number).length() + 1;
                    builder_2.setSpan(blueSpan_2_1, 0, span_2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    builder_2.setSpan(blueSpan_2_3, span_2, span_2 + type_3.length() + 2, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    builder_2.setSpan(blackSpan_2_2, span_2 + type_3.length() + 2, title_2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    helper.setText(R.id.item_tv_title, builder_2);
                    helper.setGone(R.id.item_tv_must, item.is_must == 1 ? false : true);
                    // drop the watcher of the item this recycled view showed before
                    EditText recycledEditText = helper.getView(R.id.item_et_answer);
                    Object oldWatcher = recycledEditText.getTag(R.id.item_et_answer);
                    if (oldWatcher instanceof TextWatcher) {
                        recycledEditText.removeTextChangedListener((TextWatcher) oldWatcher);
                    }
                    // This runs after the old watcher is gone, so filling the box with this item's
                    // text cannot write into the previous item's bean.
                    helper.setText(R.id.item_et_answer, item.commit_content_str);
                    if (survey_status.equals("3")) {
                        helper.setEnabled(R.id.item_et_answer, false);
                    }
                    TextWatcher textWatcher = new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            // Every edit is written back into the bean, where the submit handler
                            // reads it as commit_content_str.
                            item.commit_content_str = s.toString();
                        }
                    };
                    EditText editText = helper.getView(R.id.item_et_answer);
                    editText.addTextChangedListener(textWatcher);
                    // The watcher is kept as a tag keyed by the view id so the next bind of this
                    // recycled view can find and remove it.
                    editText.setTag(R.id.item_et_answer, textWatcher);
                    break;
            }

        }
    }

    /**
     * Posts the collected answers with act addTaskSurvey; commit_data carries the array serialised
     * as a string inside the JSON body, not as a nested array.
     */
    private void commitData(JSONArray array) {
        JSONObject json = new JSONObject();
        try {
            json.put("act","addTaskSurvey");
            json.put("uid", Utils.getUid());
            json.put("tid",taskid);
            json.put("commit_data",array.toString());
            OkGoUtils.post(Urls.Medical_examination, json.toString(), new CommonStringCallback() {
                @Override
                protected void onSuccess(String s) {
                    LogUtil.e("调研问卷",s);
                    try {
                        JSONObject object = new JSONObject(s);
                        String status = object.getString("status");
                        // "1" toasts the server's message and closes the screen; any other status
                        // only toasts it.
                        if (!TextUtils.isEmpty(status) && status.equals("1")) {
                            UIToast.showMessage(object.getString("errorMessage"));
                            finish();
                        } else {
                            UIToast.showMessage(object.getString("errorMessage"));
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


}
