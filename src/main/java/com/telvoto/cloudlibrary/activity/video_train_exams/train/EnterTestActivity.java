/*
 * Runs a training test for one video. initData posts the video_id and tid from the launching
 * intent to fetch the question list and turns each JSON question into a TrainQuestion with its
 * options. These are shown in a RecyclerView whose rows each hold a nested option list. Tapping an
 * option changes the in-memory selection, posts that question's answer at once through saveAnswer,
 * and refreshes the answered count. The submit button posts the attempt and, on success, opens
 * TrainCompleteActivity with the score and closes this screen. The num value from the list
 * response is shared state that later answer and submit requests send back, so those calls expect
 * the list to have loaded first.
 */
package com.telvoto.cloudlibrary.activity.video_train_exams.train;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.telvoto.baselibrary.network.httpclient.HttpClientUtils;
import com.telvoto.baselibrary.toast.UIToast;
import com.telvoto.baselibrary.utils.LogUtil;
import com.telvoto.baselibrary.utils.Utils;
import com.telvoto.baselibrary.widget.textview.BaseShapeTextView;
import com.telvoto.cloudlibrary.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class EnterTestActivity extends BaseActivity {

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
     * Set in initWidget and used by the network callbacks, the nested LayoutManagers and the
     * result Intent.
     */
    private Context context;

    /**
     * Shared by reference with the adapter. Clicks change its items in place, and the answered
     * count is recounted over it. It is only ever appended to, in initData.
     */
    private List<TrainQuestion> questionBeans = new ArrayList<>();
    private MultipleItemQuickAdapter multipleItemQuickAdapter;
    /**
     * Counts the questions that already had a checked option at load time. After that, the click
     * handler recounts into a local variable and leaves this field unchanged.
     */
    private int select_question_num = 0;
    /**
     * Read from the list response and sent back with each saved answer and with the submit. It
     * stays null until the list loads, and org.json's put drops a key whose value is null.
     */
    private String num;


    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_enter_test;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        hideTitleBar();
        context = this;
        // Only sets the layout manager; the adapter is attached later, inside the list request's
        // callback.
        initview();

    }

    private void initview() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        rlTestQuestion.setLayoutManager(linearLayoutManager);

    }

    @Override
    public void initData() {
        try {
            // One JSON body whose act field picks the server operation. The video_id and tid
            // extras come from the launching intent and are left out of the body if the caller did
            // not supply them.
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("act", "trainTestQuestionList");
            jsonObject.put("uid", Utils.getUid());
            jsonObject.put("video_id", getIntent().getStringExtra("video_id"));
            jsonObject.put("tid", getIntent().getStringExtra("tid"));
            OkGoUtils.post(Urls.CCMTVAPP_GpApi, jsonObject.toString(), new CommonStringLoadingCallback() {
                @Override
                protected void onSuccess(String s) {
                    LogUtil.e("技能训练进入测试试题列表", s);
                    try {
                        JSONObject obj = new JSONObject(s);
                        // The response is nested: the outer code must be "200", then data.status
                        // must be "1", then data.data holds the payload. Each failure level shows
                        // its own message field.
                        if (obj.getString("code").equals("200")) {
                            JSONObject dataobj = obj.getJSONObject("data");
                            if (dataobj.getString("status").equals("1")) {
                                JSONObject detailobj = dataobj.getJSONObject("data");
                                detailobj.getString("video_id");
                                detailobj.getString("tid");
                                num = detailobj.getString("num");
                                JSONArray questionArr = detailobj.getJSONArray("question_list");
                                for (int i = 0; i < questionArr.length(); i++) {
                                    JSONObject questionobj = questionArr.getJSONObject(i);
                                    // type_number becomes the adapter view type. A non-numeric
                                    // value throws here, the catch below swallows it, and no
                                    // adapter is ever set.
                                    TrainQuestion trainquestion = new TrainQuestion(Integer.parseInt(questionobj.getString("type_number")));
                                    trainquestion.setQuestion_id(questionobj.getString("test_id"));
                                    trainquestion.setType(questionobj.getString("type"));
                                    trainquestion.setQuestion(questionobj.getString("question"));
                                    trainquestion.setType_number(questionobj.getString("type_number"));
                                    trainquestion.setNumber(questionobj.getString("number"));
                                    // Starts false and is switched to true in the pass below if
                                    // any option arrives already checked.
                                    trainquestion.setIs_finish(false);
                                    JSONArray optionArr = questionobj.getJSONArray("config");
                                    List<TrainQuestion.TrainOption> options = new ArrayList<>();
                                    for (int m = 0; m < optionArr.length(); m++) {
                                        JSONObject optionobj = optionArr.getJSONObject(m);
                                        TrainQuestion.TrainOption option = new TrainQuestion.TrainOption();
                                        option.setOption_number(optionobj.getString("option_number"));
                                        option.setOption_name(optionobj.getString("option_name"));
                                        // Each option copies its question's id so the click
                                        // handler can save an answer from the option alone.
                                        option.setQuestion_id(trainquestion.getQuestion_id());
                                        // checked brings back answers saved earlier, so a reopened
                                        // test shows its previous choices.
                                        option.setIs_select(optionobj.getBoolean("checked"));
                                        options.add(option);
                                    }
                                    trainquestion.setTrainOptions(options);
                                    questionBeans.add(trainquestion);
                                }
                                // Created only once every question is parsed. It wraps the same
                                // list, so later item changes show after a notify.
                                multipleItemQuickAdapter = new MultipleItemQuickAdapter(questionBeans);
                                rlTestQuestion.setAdapter(multipleItemQuickAdapter);
                                // The total appears as "/N" beside the selected count. For
                                // example, 5 questions with 2 already answered display "2" and
                                // "/5".
                                tvTotalQuestionNum.setText("/" + questionBeans.size());
                                //已经选中的答案
                                for (int i = 0; i < questionBeans.size(); i++) {
                                    // The inner loop breaks at the first checked option, so a
                                    // multi-choice question with several checks still counts once.
                                    List<TrainQuestion.TrainOption> trainOptions = questionBeans.get(i).getTrainOptions();
                                    for (int j = 0; j < trainOptions.size(); j++) {
                                        if (trainOptions.get(j).isIs_select()) {
                                            select_question_num++;
                                            questionBeans.get(i).setIs_finish(true);
                                            break;
                                        }
                                    }
                                }
                                // Concatenated with "" because setText(int) would treat the number
                                // as a string resource id.
                                tvSelectNum.setText(select_question_num + "");
                            } else {
                                UIToast.showMessage(dataobj.getString("errorMessage"));
                            }
                        } else {
                            UIToast.showMessage(obj.getString("message"));
                        }
                    } catch (Exception e) {
                        // Any parse failure is only printed: no toast is shown and the list stays
                        // empty.
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * 保存问题的答案
     */
    private void saveAnswer(String question_id, JSONArray array) {
        try {
            // Sends the question's whole current answer as a JSON array of option names, not a
            // change. Single-choice sends one name; multi-choice sends every selected name,
            // possibly none.
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("act", "trainTestQuestionAnswerLog");
            jsonObject.put("uid", Utils.getUid());
            jsonObject.put("video_id", getIntent().getStringExtra("video_id"));
            jsonObject.put("tid", getIntent().getStringExtra("tid"));
            jsonObject.put("test_id", question_id);
            jsonObject.put("answer", array);
            jsonObject.put("num", num);
            // The local selection was already changed before this call and is not reverted if the
            // server rejects it; only an error toast appears.
            OkGoUtils.post(Urls.CCMTVAPP_GpApi, jsonObject.toString(), new CommonStringCallback() {
                @Override
                protected void onSuccess(String s) {
                    LogUtil.e("技能训练进入测试保存答案", s);
                    try {
                        JSONObject obj = new JSONObject(s);
                        if (obj.getString("code").equals("200")) {
                            JSONObject dataobj = obj.getJSONObject("data");
                            if (!dataobj.getString("status").equals("1")) {
                                UIToast.showMessage(dataobj.getString("errorMessage"));
                            }
                        } else {
                            UIToast.showMessage(obj.getString("message"));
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


    private void submmit_test() {
        try {
            // No answers are included here. The submit relies on the per-click saveAnswer posts,
            // identified by video_id, tid and num.
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("act", "trainTestQuestionPost");
            jsonObject.put("uid", Utils.getUid());
            jsonObject.put("video_id", getIntent().getStringExtra("video_id"));
            jsonObject.put("tid", getIntent().getStringExtra("tid"));
            jsonObject.put("num", num);
            // The same payload is also passed to HttpClientUtils, which sends nothing on the main
            // thread; only the OkGo post reaches the server and drives the UI.
            HttpClientUtils.sendPost(context, Urls.CCMTVAPP_GpApi, jsonObject.toString());
            OkGoUtils.post(Urls.CCMTVAPP_GpApi, jsonObject.toString(), new CommonStringCallback() {
                @Override
                protected void onSuccess(String s) {
                    LogUtil.e("提交测试", s);
                    try {
                        JSONObject obj = new JSONObject(s);

                        if (obj.getString("code").equals("200")) {
                            JSONObject dataobj = obj.getJSONObject("data");
                            if (dataobj.getString("status").equals("1")) {
                                JSONObject detailobj = dataobj.getJSONObject("data");
                                // Both score values are passed on as strings, exactly as the
                                // server returned them.
                                String exact_num = detailobj.getString("exact_num");
                                String exact_percentage = detailobj.getString("exact_percentage");
                                Intent intent = new Intent(context, TrainCompleteActivity.class);
                                intent.putExtra("exact_num", exact_num);
                                intent.putExtra("exact_percentage", exact_percentage);
                                startActivity(intent);
                                // Finishing after starting the results screen means Back from the
                                // results does not return to this test.
                                finish();
                            } else {
                                UIToast.showMessage(dataobj.getString("errorMessage"));
                            }

                        } else {
                            UIToast.showMessage(obj.getString("message"));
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

    @OnClick({R.id.arrow_back, R.id.tv_summit_test})
    public void onViewClicked(View view) {
        // ButterKnife routes both bound views here, so the handler dispatches on the view id.
        int id = view.getId();
        if (id == R.id.arrow_back) {
            finish();
        } else if (id == R.id.tv_summit_test) {
            submmit_test();
        }
    }

    /**
     * 适配器
     */
    public class MultipleItemQuickAdapter extends BaseMultiItemQuickAdapter<TrainQuestion, BaseViewHolder> {
        //传递过来的数据
        public MultipleItemQuickAdapter(List data) {
            // The raw List is passed straight through; it is the activity's questionBeans.
            super(data);
            //多种类型对应的现实条目的布局
            addItemType(1, R.layout.adapter_enter_test);
            addItemType(2, R.layout.adapter_enter_test);
            addItemType(3, R.layout.adapter_enter_test);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, TrainQuestion item) {
            SpannableStringBuilder builder = new SpannableStringBuilder();
            // Title reads "【type】第N题：question", with only the bracketed type label in the colour
            // span. For example, type "单选" gives "【单选】", so characters 0 to 3 are coloured.
            builder.append("【" + item.getType() + "】" + "第" + item.getNumber() + "题：" + item.getQuestion());
            //设置前景色为蓝色
            builder.setSpan(new ForegroundColorSpan(Color.parseColor("#3897F9")), 0, ("【" + item.getType() + "】").length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            // The view type equals type_number, so 1 to 3 are filled in; any other value hits the
            // empty default and the row is left unfilled.
            switch (helper.getItemViewType()) {
                case 1:
                case 2:
                case 3:
                    helper.setText(R.id.item_tv_title, builder);
                    Integer.parseInt(item.getType_number());
                    // Each bind builds a new layout manager and option adapter over the item's own
                    // option list, so the option rows read the same objects the click handler
                    // changes.
                    RecyclerView view = helper.getView(R.id.item_rv_options);
                    view.setLayoutManager(new LinearLayoutManager(context));

                    BaseQuickAdapter<TrainQuestion.TrainOption, BaseViewHolder> optionAdapter = new BaseQuickAdapter<TrainQuestion.TrainOption, BaseViewHolder>(R.layout.adapter_video_exams_train_question, item.getTrainOptions()) {
                        @Override
                        protected void convert(@NonNull BaseViewHolder helper, TrainQuestion.TrainOption option) {
                            helper.setText(R.id.tv_choose_name, option.getOption_name());
                            helper.setTextColor(R.id.tv_choose_name, option.isIs_select() ? Color.parseColor("#3698F9") : Color.parseColor("#333333"));
                            BaseShapeTextView tv_choose_order = helper.getView(R.id.tv_choose_order);
                            tv_choose_order.setText(option.getOption_number());
                            int type = Integer.parseInt(item.getType_number());

                            // Types 1 and 3 get a round badge (corner 50) and type 2 a near-square
                            // one (corner 2). Selected options are filled blue with white text;
                            // unselected ones are grey outlines with dark text.
                            switch (type) {
                                case 1:
                                case 3:
                                    tv_choose_order.setCorner(50);
                                    if (option.isIs_select()) {
                                        tv_choose_order.setDrawShapeColor(Color.parseColor("#3698F9"));
                                        tv_choose_order.setIsFull(true);
                                        tv_choose_order.setTextColor(Color.parseColor("#ffffff"));
                                    } else {
                                        tv_choose_order.setDrawShapeColor(Color.parseColor("#BFBEBE"));
                                        tv_choose_order.setIsFull(false);
                                        tv_choose_order.setTextColor(Color.parseColor("#333333"));
                                    }
                                    break;
                                case 2:
                                    tv_choose_order.setCorner(2);
                                    if (option.isIs_select()) {
                                        tv_choose_order.setDrawShapeColor(Color.parseColor("#3698F9"));
                                        tv_choose_order.setIsFull(true);
                                        tv_choose_order.setTextColor(Color.parseColor("#ffffff"));
                                    } else {
                                        tv_choose_order.setDrawShapeColor(Color.parseColor("#BFBEBE"));
                                        tv_choose_order.setIsFull(false);
                                        tv_choose_order.setTextColor(Color.parseColor("#333333"));
                                    }
                                    break;
                            }
                        }

                    };
                    view.setAdapter(optionAdapter);
                    // names of the options currently chosen for this question
                    List<String> select_liet = new ArrayList<>();
                    // Seeded from the options selected at bind time. The multi-choice branch then
                    // toggles names in it, keeping it in step with the selection without
                    // rescanning.
                    for (TrainQuestion.TrainOption option : item.getTrainOptions()) {
                        if (option.isIs_select()) {
                            select_liet.add(option.getOption_name());
                        }
                    }
                    optionAdapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            // position indexes the same option list the inner adapter displays.
                            TrainQuestion.TrainOption trainOption = item.getTrainOptions().get(position);
                            int type = Integer.parseInt(item.getType_number());
                            switch (type) {
                                case 1:
                                case 3:
                                    // Single-choice: tapping the option already chosen does
                                    // nothing and sends nothing. Otherwise every option is cleared
                                    // except those whose name matches the tapped one.
                                    if (!trainOption.isIs_select()) {
                                        List<TrainQuestion.TrainOption> trainOptions = item.getTrainOptions();
                                        for (int i = 0; i < trainOptions.size(); i++) {
                                            TrainQuestion.TrainOption trainOption1 = trainOptions.get(i);
                                            if (trainOption1.getOption_name().equals(trainOption.getOption_name())) {
                                                trainOption1.setIs_select(true);
                                            } else {
                                                trainOption1.setIs_select(false);
                                            }
                                        }
                                        JSONArray array = new JSONArray();
                                        array.put(trainOption.getOption_name());
                                        saveAnswer(trainOption.getQuestion_id(), array);
                                    }
                                    break;
                                default:
                                    // Every other type toggles the tapped option and sends the
                                    // full selected list, so deselecting the last option sends an
                                    // empty array.
                                    if (trainOption.isIs_select()) {
                                        trainOption.setIs_select(false);
                                    } else {
                                        trainOption.setIs_select(true);
                                    }

                                    // Example: with [A] selected, tapping B sends [A, B]; tapping
                                    // A next sends [B].
                                    if (select_liet.contains(trainOption.getOption_name())) {
                                        select_liet.remove(trainOption.getOption_name());
                                    } else {
                                        select_liet.add(trainOption.getOption_name());
                                    }
                                    JSONArray array = new JSONArray();
                                    for (int i = 0; i < select_liet.size(); i++) {
                                        array.put(select_liet.get(i));
                                    }
                                    saveAnswer(trainOption.getQuestion_id(), array);
                                    break;
                            }
                            List<TrainQuestion.TrainOption> trainOptions = item.getTrainOptions();
                            // is_finish is recomputed from scratch: it is true exactly when at
                            // least one option is selected.
                            boolean complete = false;
                            for (int i = 0; i < trainOptions.size(); i++) {
                                if (trainOptions.get(i).isIs_select()) {
                                    complete = true;
                                    break;
                                }
                            }
                            if (complete) {
                                item.setIs_finish(true);
                            } else {
                                item.setIs_finish(false);
                            }

                            // Recounts across all questions instead of adding or subtracting one,
                            // so the count stays right after a question is fully deselected.
                            int select_num = 0;
                            for (int i = 0; i < questionBeans.size(); i++) {
                                if (questionBeans.get(i).isIs_finish()) {
                                    select_num++;
                                }
                            }
                            tvSelectNum.setText(select_num + "");
                            // Notifies only the inner option adapter. The outer row is not
                            // rebound, so this row's select_liet carries over to the next click.
                            adapter.notifyDataSetChanged();
                        }
                    });
                    break;
                default:

            }
        }
    }
}
