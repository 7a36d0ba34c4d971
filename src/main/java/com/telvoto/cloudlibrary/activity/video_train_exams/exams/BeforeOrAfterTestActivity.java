/*
 * Shows a test of questions loaded from the server, saves each answer as soon as an option is
 * tapped, and submits the whole test on request. initData parses the response into TrainQuestion
 * objects with their TrainOption lists and hands the list to MultipleItemQuickAdapter. Each
 * question row gets its own option adapter, whose click handler changes the shared option objects,
 * calls saveAnswer for that one question and recounts the answered questions. submmit_test sends
 * only pid and type, so the server relies on the answers already saved per click. All three
 * requests read pid and type from the Intent extras.
 */
package com.telvoto.cloudlibrary.activity.video_train_exams.exams;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telvoto.baselibrary.base.BaseActivity;
import com.telvoto.baselibrary.config.Urls;
import com.telvoto.baselibrary.network.OkGoUtils;
import com.telvoto.baselibrary.network.callback.CommonStringCallback;
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback;
import com.telvoto.baselibrary.toast.UIToast;
import com.telvoto.baselibrary.utils.LogUtil;
import com.telvoto.baselibrary.utils.Utils;
import com.telvoto.baselibrary.widget.textview.BaseShapeTextView;
import com.telvoto.cloudlibrary.R;
import com.telvoto.cloudlibrary.activity.video_train_exams.train.TrainQuestion;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 前测 考后测 考试
 *
 */
public class BeforeOrAfterTestActivity extends BaseActivity {

    @BindView(R.id.arrow_back)
    LinearLayout arrowBack;
    @BindView(R.id.activity_title_name)
    TextView activityTitleName;
    @BindView(R.id.rl_test_question)
    RecyclerView rlTestQuestion;
    @BindView(R.id.tv_summit_test)
    BaseShapeTextView tvSummitTest;
    @BindView(R.id.tv_select_num)
    TextView tvSelectNum;
    @BindView(R.id.tv_total_question_num)
    TextView tvTotalQuestionNum;
    /**
     * This list is the adapter's data and is also scanned by the click handler, so the is_finish
     * flags set there feed the answered count directly.
     */
    private List<TrainQuestion> questionBeans = new ArrayList<>();
    private MultipleItemQuickAdapter multipleItemQuickAdapter;

    /**
     * Counts questions that already had a checked option when loaded; it is written only in
     * initData, and later counts are recomputed from questionBeans instead.
     */
    private int select_question_num = 0;
    /**
     * Set in initWidget before initview runs, because initview and every bound row build
     * LinearLayoutManagers from it.
     */
    private Context context;
    private String num;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_enter_test;
    }

    /**
     * The order matters: context must be assigned before initview creates the RecyclerView's
     * layout manager.
     */
    @Override
    protected void initWidget() {
        super.initWidget();
        hideTitleBar();
        context = BeforeOrAfterTestActivity.this;
        this.initview();
    }

    private void initview() {

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        rlTestQuestion.setLayoutManager(linearLayoutManager);
    }

    @Override
    public void initData() {
        // The runnable only builds the JSON body and starts the post; the parsing below runs in
        // the callback and not in this thread's body.
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("act", "getSkillExamTestQuestionList");
                    jsonObject.put("uid", Utils.getUid());
                    jsonObject.put("pid", getIntent().getStringExtra("pid"));
                    jsonObject.put("type", getIntent().getStringExtra("type"));
                    OkGoUtils.post(Urls.CCMTVAPP_GpApi, jsonObject.toString(), new CommonStringLoadingCallback() {
                        @Override
                        protected void onSuccess(String responseBody) {
                            LogUtil.e("考前考后测试题", responseBody);
                            JSONObject jsonObject1 = null;
                            try {
                                jsonObject1 = new JSONObject(responseBody);
                                // Success needs two checks: the outer code must be "200" and the
                                // inner data.status must be "1". An outer failure shows "message"
                                // and an inner failure shows "errorMessage"; in both cases no
                                // adapter is set.
                                if (jsonObject1.getString("code").equals("200")) {
                                    JSONObject returndata = jsonObject1.getJSONObject("data");
                                    if (returndata.getString("status").equals("1")) {
                                        JSONObject data = returndata.getJSONObject("data");
                                        JSONArray questionLists = data.getJSONArray("question_list");
                                        for (int i = 0; i < questionLists.length(); i++) {// 循环题目
                                            JSONObject questionList = questionLists.getJSONObject(i);
                                            // The parsed type_number becomes the item's view type,
                                            // which must be 1, 2 or 3 to match the types
                                            // registered in the adapter. A value that is not an
                                            // integer throws here, and the catch below then stops
                                            // parsing with the adapter never set.
                                            TrainQuestion trainQuestion = new TrainQuestion(Integer.parseInt(questionList.getString("type_number")));
                                            trainQuestion.setQuestion_id(questionList.getString("test_id"));
                                            trainQuestion.setType(questionList.getString("type"));
                                            trainQuestion.setQuestion(questionList.getString("question"));
                                            trainQuestion.setType_number(questionList.getString("type_number"));
                                            trainQuestion.setNumber(questionList.getString("number"));
                                            // Each question starts unfinished; the loop after
                                            // parsing marks it finished if any of its options
                                            // arrives checked.
                                            trainQuestion.setIs_finish(false);
                                            JSONArray configs = questionList.getJSONArray("config");
                                            List<TrainQuestion.TrainOption> trainOptions = new ArrayList<>();
                                            for (int j = 0; j < configs.length(); j++) {
                                                JSONObject config = configs.getJSONObject(j);
                                                TrainQuestion.TrainOption option = new TrainQuestion.TrainOption();
                                                option.setOption_number(config.getString("option_number"));
                                                option.setOption_name(config.getString("option_name"));
                                                // The option keeps its question id so the click
                                                // handler can call saveAnswer from the option alone.
                                                option.setQuestion_id(trainQuestion.getQuestion_id());
                                                // The server's "checked" flag restores earlier
                                                // answers, so a reopened test shows its previous
                                                // selections.
                                                option.setIs_select(config.getBoolean("checked"));
                                                trainOptions.add(option);
                                            }
                                            trainQuestion.setTrainOptions(trainOptions);
                                            questionBeans.add(trainQuestion);
                                        }
                                        // The adapter is built only after every question has
                                        // parsed, so the list is never shown half filled.
                                        multipleItemQuickAdapter = new MultipleItemQuickAdapter(questionBeans);
                                        rlTestQuestion.setAdapter(multipleItemQuickAdapter);
                                        //题目数量
                                        tvTotalQuestionNum.setText("/" + questionBeans.size());
                                        // The break stops at the first checked option, so a
                                        // multi-choice question with three checked options still
                                        // counts once. Example: 5 questions, 2 with a checked
                                        // option, shows "2" beside "/5".
                                        for (int m = 0; m < questionBeans.size(); m++) {
                                            TrainQuestion question = questionBeans.get(m);
                                            List<TrainQuestion.TrainOption> optionList = question.getTrainOptions();
                                            for (int n = 0; n < optionList.size(); n++) {
                                                if (optionList.get(n).isIs_select()) {
                                                    select_question_num++;
                                                    questionBeans.get(m).setIs_finish(true);
                                                    break;
                                                }
                                            }
                                        }
                                        tvSelectNum.setText(select_question_num + "");
                                    } else {
                                        UIToast.showMessage(returndata.getString("errorMessage"));
                                    }
                                } else {
                                    UIToast.showMessage(jsonObject1.getString("message"));
                                }
                            } catch (Exception e) {
                                // Any JSON or parse error is only printed; questions already added
                                // stay in questionBeans but are not displayed.
                                e.printStackTrace();
                            }

                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        new Thread(runnable).start();

    }

    /**
     * 保存答案
     */
    private void saveAnswer(String id, JSONArray jsonArray) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("act", "insertUserSkillExamTestAnswer");
            jsonObject.put("uid", Utils.getUid());
            jsonObject.put("pid", getIntent().getStringExtra("pid"));
            jsonObject.put("type", getIntent().getStringExtra("type"));
            jsonObject.put("test_id", id);
            jsonObject.put("answer", jsonArray);
            OkGoUtils.post(Urls.CCMTVAPP_GpApi, jsonObject.toString(), new CommonStringCallback() {
                @Override
                protected void onSuccess(String responseBody) {
                    LogUtil.e("保存答案", responseBody);
                    JSONObject jsonObject1 = null;
                    try {
                        jsonObject1 = new JSONObject(responseBody);
                        if (jsonObject1.getString("code").equals("200")) {
                            JSONObject returndata = jsonObject1.getJSONObject("data");
                            if (!returndata.getString("status").equals("1")) {
                                UIToast.showMessage(returndata.getString("errorMessage"));
                            }
                        } else {
                            UIToast.showMessage(jsonObject1.getString("message"));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 提交测试
     */
    private void submmit_test() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("act", "paperSkillTestQuestionPostData");
            jsonObject.put("uid", Utils.getUid());
            jsonObject.put("pid", getIntent().getStringExtra("pid"));
            jsonObject.put("type", getIntent().getStringExtra("type"));
            OkGoUtils.post(Urls.CCMTVAPP_GpApi, jsonObject.toString(), new CommonStringCallback() {
                @Override
                protected void onSuccess(String responseBody) {
                    LogUtil.e("提交测试", responseBody);
                    JSONObject jsonObject1 = null;
                    try {
                        jsonObject1 = new JSONObject(responseBody);
                        if (jsonObject1.getString("code").equals("200")) {
                            JSONObject returndata = jsonObject1.getJSONObject("data");
                            if (returndata.getString("status").equals("1")) {
                                // On success the server's errorMessage text is still what gets
                                // shown, and the screen closes 2000 ms later so the message
                                // appears before it goes.
                                UIToast.showMessage(returndata.getString("errorMessage"));
                                Handler handler = new Handler();
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        finish();
                                    }
                                }, 2000);
                            } else {
                                UIToast.showMessage(returndata.getString("errorMessage"));
                            }
                        } else {
                            UIToast.showMessage(jsonObject1.getString("message"));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The back arrow closes without submitting; answers saved per click remain on the server.
     */
    @OnClick({R.id.arrow_back, R.id.tv_summit_test})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.arrow_back) {
            finish();
        } else if (id == R.id.tv_summit_test) {
            submmit_test();
        }
    }

    /**
     * Renders one question per row, with its own nested option list and click handling.
     */
    public class MultipleItemQuickAdapter extends BaseMultiItemQuickAdapter<TrainQuestion, BaseViewHolder> {

        public MultipleItemQuickAdapter(List data) {
            super(data);
            // All three question types use the same row layout; the view type only selects which
            // switch case in convert runs.
            addItemType(1, R.layout.adapter_enter_test);
            addItemType(2, R.layout.adapter_enter_test);
            addItemType(3, R.layout.adapter_enter_test);


        }

        @Override
        protected void convert(BaseViewHolder helper, TrainQuestion item) {
            SpannableStringBuilder style = new SpannableStringBuilder();
            // Example: type "单选", number "3" and question "Q" produce "【单选】第3题：Q".
            style.append("【" + item.getType() + "】第" + item.getNumber() + "题：" + item.getQuestion());
            // The blue span runs from 0 over the length of the "【type】" tag, so only that tag
            // is coloured.
            style.setSpan(new ForegroundColorSpan(Color.parseColor("#3897F9")), 0, ("【" + item.getType() + "】").length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            switch (helper.getItemViewType()) {
                case 1:
                case 2:
                case 3:
                    helper.setText(R.id.item_tv_title, style);
                    int type_number = Integer.parseInt(item.getType_number());//题目类型
                    RecyclerView recyclerView = helper.getView(R.id.item_rv_options);
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
                    recyclerView.setLayoutManager(linearLayoutManager);
                    // A new option adapter is made each time the row is bound. It is backed
                    // directly by the question's own option list, so changes made in the click
                    // handler show after notifyDataSetChanged.
                    BaseQuickAdapter baseQuickAdapter = new BaseQuickAdapter(R.layout.adapter_video_exams_train_question, item.getTrainOptions()) {
                        @Override
                        protected void convert(BaseViewHolder helper, Object item1) {
                            TrainQuestion.TrainOption trainOption = (TrainQuestion.TrainOption) item1;
                            helper.setText(R.id.tv_choose_name, trainOption.getOption_name());
                            // A selected option's name is shown blue and any other option's name
                            // dark grey.
                            helper.setTextColor(R.id.tv_choose_name, trainOption.isIs_select() ? Color.parseColor("#3698F9") : Color.parseColor("#333333"));
                            BaseShapeTextView textView = helper.getView(R.id.tv_choose_order);
                            textView.setText(trainOption.getOption_number());
                            // Types 1 and 3 get a round badge (corner 50) and type 2 a nearly
                            // square one (corner 2). In both, a selected badge is filled blue with
                            // white text and any other badge is outlined grey.
                            switch (Integer.parseInt(item.getType_number())) {
                                case 3:
                                case 1:
                                    textView.setCorner(50);
                                    if (trainOption.isIs_select()) {
                                        textView.setDrawShapeColor(Color.parseColor("#3698F9"));
                                        textView.setIsFull(true);
                                        textView.setTextColor(Color.parseColor("#ffffff"));
                                    } else {
                                        textView.setDrawShapeColor(Color.parseColor("#BFBEBE"));
                                        textView.setIsFull(false);
                                        textView.setTextColor(Color.parseColor("#333333"));
                                    }
                                    break;
                                case 2:
                                    textView.setCorner(2);
                                    if (trainOption.isIs_select()) {
                                        textView.setDrawShapeColor(Color.parseColor("#3698F9"));
                                        textView.setIsFull(true);
                                        textView.setTextColor(Color.parseColor("#ffffff"));
                                    } else {
                                        textView.setDrawShapeColor(Color.parseColor("#BFBEBE"));
                                        textView.setIsFull(false);
                                        textView.setTextColor(Color.parseColor("#333333"));
                                    }
                                    break;
                            }

                        }

                        @Override
                        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

                        }
                    };
                    recyclerView.setAdapter(baseQuickAdapter);
                    // The click listener captures this local list, so it lasts as long as this
                    // binding of the row. Rebinding the row seeds it again from the option flags.
                    List select_liet = new ArrayList<>();
                    // start from the answers already selected on the server
                    for (TrainQuestion.TrainOption selected : item.getTrainOptions()) {
                        if (selected.isIs_select()) {
                            select_liet.add(selected.getOption_name());
                        }
                    }
                    baseQuickAdapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            // The position indexes the same option list that backs the option
                            // adapter, so the tapped row and the option object always match.
                            TrainQuestion.TrainOption trainOption = item.getTrainOptions().get(position);
                            switch (Integer.parseInt(item.getType_number())) {
                                // Types 1 and 3 behave as single choice. Tapping an unselected
                                // option selects it, clears the others by matching the name, and
                                // saves a one-element array; tapping the option that is already
                                // selected does nothing and sends nothing. Example: A, B, C with B
                                // selected, tap A: A becomes true, B and C false, and ["A"] is
                                // saved.
                                case 1:
                                case 3:
                                    if (!trainOption.isIs_select()) {
                                        List<TrainQuestion.TrainOption> options = item.getTrainOptions();
                                        for (int j = 0; j < options.size(); j++) {
                                            TrainQuestion.TrainOption option = options.get(j);
                                            if (option.getOption_name().equals(trainOption.getOption_name())) {
                                                option.setIs_select(true);
                                            } else {
                                                option.setIs_select(false);
                                            }
                                        }
                                        JSONArray jsonArray = new JSONArray();
                                        jsonArray.put(trainOption.getOption_name());
                                        saveAnswer(trainOption.getQuestion_id(), jsonArray);
                                    }
                                    break;
                                // Any other type is multiple choice. The tap toggles the option
                                // and mirrors the change in select_liet, then saves every
                                // remaining name. Example: ["A"], tap C, saves ["A","C"]; then tap
                                // A, saves ["C"]; clearing the last one saves an empty array.
                                default:
                                    if (trainOption.isIs_select()) {
                                        trainOption.setIs_select(false);
                                    } else {
                                        trainOption.setIs_select(true);
                                    }
                                    if (select_liet.contains(trainOption.getOption_name())) {
                                        select_liet.remove(trainOption.getOption_name());
                                    } else {
                                        select_liet.add(trainOption.getOption_name());
                                    }
                                    JSONArray jsonArray = new JSONArray();
                                    for (int i = 0; i < select_liet.size(); i++) {
                                        jsonArray.put(select_liet.get(i));
                                    }
                                    saveAnswer(trainOption.getQuestion_id(), jsonArray);
                                    break;
                            }
                            // The question counts as finished only while at least one of its
                            // options is selected, so clearing a multi-choice question unmarks it.
                            List<TrainQuestion.TrainOption> optionList = item.getTrainOptions();
                            boolean isSelect = false;
                            for (int i = 0; i < optionList.size(); i++) {
                                if (optionList.get(i).isIs_select()) {
                                    isSelect = true;
                                    break;
                                }
                            }
                            if (isSelect) {
                                item.setIs_finish(true);
                            } else {
                                item.setIs_finish(false);
                            }
                            // The count is rebuilt from every question instead of being adjusted
                            // by one, so it also falls when a multi-choice question is cleared.
                            int finshQuestionNum = 0;
                            for (int k = 0; k < questionBeans.size(); k++) {
                                if (questionBeans.get(k).isIs_finish()) {
                                    finshQuestionNum++;
                                }
                            }
                            tvSelectNum.setText(finshQuestionNum + "");
                            // Only the option list is refreshed; the outer question row is not
                            // rebound.
                            adapter.notifyDataSetChanged();
                        }
                    });

                    break;
            }
        }
    }
}
