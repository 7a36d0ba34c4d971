/*
 * Shows one user's answer record for a skill exam. initData posts the user id and the intent's pid
 * and user_exam_number, then parses the reply into three shared lists: answerRecords (one
 * AnswerRecord per video, each holding its QuestionRecords and options), typelist (answer-sheet
 * legend entries) and cardBeans (per-video answer-sheet cells). A horizontal, page-snapping
 * RecyclerView shows one video per page. Each page nests a vertical MultipleItemQuickAdapter that
 * draws choice questions as coloured option lists and fill-in-the-blank questions through
 * RecordFillBlankView. Scrolling updates the page counter, and the answer-sheet icon opens a popup
 * whose adapters read typelist and cardBeans as they stand at that moment.
 */
package com.telvoto.cloudlibrary.activity.video_train_exams.exams;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telvoto.baselibrary.base.BaseActivity;
import com.telvoto.baselibrary.config.Urls;
import com.telvoto.baselibrary.network.OkGoUtils;
import com.telvoto.baselibrary.network.callback.CommonStringCallback;
import com.telvoto.baselibrary.toast.UIToast;
import com.telvoto.baselibrary.utils.LogUtil;
import com.telvoto.baselibrary.utils.Utils;
import com.telvoto.baselibrary.widget.gridview.MyGridView;
import com.telvoto.baselibrary.widget.recyclerview.BetterGesturesRecyclerView;
import com.telvoto.baselibrary.widget.textview.BaseShapeTextView;
import com.telvoto.cloudlibrary.R;
import com.telvoto.cloudlibrary.widget.SpacesItemDecoration;
import com.telvoto.cloudlibrary.widget.holder.BaseListAdapter;
import com.telvoto.cloudlibrary.widget.holder.ListHolder;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AnswerQuestionsRecordActivity extends BaseActivity {

    @BindView(R.id.arrow_back)
    LinearLayout arrowBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_answer_record)
    BetterGesturesRecyclerView rlAnswerRecord;
    @BindView(R.id.tv_exam_name)
    TextView tvExamName;
    @BindView(R.id.tv_total_video_num)
    TextView tvTotalVideoNum;
    @BindView(R.id.tv_order)
    TextView tvOrder;
    @BindView(R.id.top_at_view)
    View topAtView;
    @BindView(R.id.iv_answer_record)
    ImageView ivAnswerRecord;

    /**
     * Set to this in initWidget before initview runs; the layout managers and the popup builder
     * all take it.
     */
    private Context context;
    /**
     * Display height in pixels, read once in initview; dialog caps the popup at 70% of it.
     */
    private int screenHeight;
    /**
     * Pager adapter over answerRecords; initview creates it and the network callback calls
     * notifyDataSetChanged on it, so it must exist before the reply arrives.
     */
    private BaseQuickAdapter adapter;
    /**
     * Each of these three is replaced by a new instance every time dialog() runs; nothing else
     * reads them.
     */
    private VideoSkillAnswerCard skillAnswerCard;
    private BaseQuickAdapter typeAdapter;
    private BaseQuickAdapter baseRecyclerViewAdapter;


    /**
     * Filled in the same order as the reply's question_content array; the pager page index equals
     * the list index.
     */
    private List<AnswerRecord> answerRecords = new ArrayList<>();
    /**
     * Each map holds the String values "name" and "color"; the colour is later passed to
     * Color.parseColor, which throws on text it cannot parse.
     */
    private List<Map<String, Object>> typelist = new ArrayList<>();
    /**
     * One card per entry of answer_sheet_list, each with the numbered, coloured cells of one
     * video.
     */
    private List<CardBean> cardBeans = new ArrayList<>();


    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_answer_questions_record;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        hideTitleBar();
        // context has to be assigned before initview, which hands it to the LinearLayoutManager
        // constructors.
        context = this;
        initview();
    }



    @Override
    public void initData() {
        try {
            // Request body for the "getSkillExamUserAnswerLogInfo" action; the JSON text is sent
            // as the POST body to Urls.CCMTVAPP_GpApi.
            JSONObject object = new JSONObject();
            object.put("act", "getSkillExamUserAnswerLogInfo");
            object.put("uid", Utils.getUid());
            // A missing string extra yields null, and org.json's put with a null value leaves the
            // key out of the body instead of sending it.
            object.put("pid", getIntent().getStringExtra("pid"));
            object.put("user_exam_number", getIntent().getStringExtra("user_exam_number"));
            OkGoUtils.post(Urls.CCMTVAPP_GpApi, object.toString(), new CommonStringCallback() {
                @Override
                protected void onSuccess(String result) {
                    LogUtil.e("答题记录数据列表", result);
                    try {
                        JSONObject obj = new JSONObject(result);
                        // The reply is checked on two levels: the outer code must be "200" and the
                        // inner data.status must be "1"; each failure shows a different message
                        // field as a toast.
                        if (obj.getString("code").equals("200")) {
                            JSONObject data = obj.getJSONObject("data");
                            if (data.getString("status").equals("1")) {
                                JSONObject data2 = data.getJSONObject("data");
                                tvExamName.setText(data2.getString("title"));
                                tvExamName.setSelected(true);
                                JSONArray array = data2.getJSONArray("question_content");
                                // The total page count is shown as "/" plus the number of videos,
                                // for example "/3" for three entries; tvOrder supplies the current
                                // number in front of it.
                                tvTotalVideoNum.setText("/"+array.length());
                                for (int i = 0; i < array.length(); i++) {
                                    JSONObject object1 = array.getJSONObject(i);
                                    AnswerRecord answerRecord = new AnswerRecord();
                                    answerRecord.setVideo_id(object1.getString("video_id"));
                                    answerRecord.setVideo_name(object1.getString("video_name"));
                                    answerRecord.setCoverURL(object1.getString("CoverURL"));
                                    JSONObject questionList = object1.getJSONObject("question_list");
                                    // question_list is an object keyed by question; each value is
                                    // read as text and parsed again into its own JSONObject.
                                    Iterator<String> iterator = questionList.keys();
                                    List<AnswerRecord.QuestionRecord> questionRecords = new ArrayList<>();
                                    while (iterator.hasNext()) {
                                        // a question with malformed JSON is skipped, the others are still shown
                                        try {
                                            String key = iterator.next();
                                            JSONObject problemObj = new JSONObject(questionList.getString(key));
                                            // type_number is parsed twice, once as the constructor
                                            // argument that the multi-type adapter uses to choose
                                            // a layout, and once as a stored string; parseInt
                                            // throws NumberFormatException, which the
                                            // JSONException catch below does not handle, so it
                                            // escapes to the outer catch and stops the whole
                                            // parse.
                                            AnswerRecord.QuestionRecord questionRecord = new AnswerRecord.QuestionRecord(Integer.parseInt(problemObj.getString("type_number")));
                                            questionRecord.setType(problemObj.getString("type"));
                                            questionRecord.setNumber(problemObj.getString("number"));
                                            questionRecord.setQuestion_id(problemObj.getString("question_id"));
                                            questionRecord.setQuestion(problemObj.getString("question"));
                                            questionRecord.setType_number(problemObj.getString("type_number"));
                                            questionRecord.setAnswer(problemObj.getString("answer"));
                                            questionRecord.setStandard_analysis(problemObj.getString("standard_analysis"));
                                            questionRecord.setUser_answer(problemObj.getString("user_answer"));
                                            questionRecord.setUser_answer_original(problemObj.getString("user_answer_original"));
                                            questionRecord.setProblem(questionRecord);

                                            // Each config entry becomes one option; an empty color
                                            // means the option is drawn unhighlighted in the grey
                                            // style, a non-empty one is drawn filled in that
                                            // colour.
                                            JSONArray configArray = problemObj.getJSONArray("config");
                                            List<AnswerRecord.Option> options = new ArrayList<>();
                                            for (int j = 0; j < configArray.length(); j++) {
                                                JSONObject option = configArray.getJSONObject(j);
                                                AnswerRecord.Option answerRecordOption = new AnswerRecord.Option();
                                                answerRecordOption.setOption_number(option.getString("option_number"));
                                                answerRecordOption.setOption_name(option.getString("option_name"));
                                                answerRecordOption.setColor(option.getString("color"));
                                                options.add(answerRecordOption);
                                            }
                                            questionRecord.setOptions(options);
                                            questionRecords.add(questionRecord);
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                    answerRecord.setQuestionRecords(questionRecords);
                                    answerRecords.add(answerRecord);
                                }

                                // Called once after every video is added. If the sheet arrays
                                // below then fail to parse, the pages are already shown but
                                // typelist and cardBeans stay partly or wholly empty.
                                adapter.notifyDataSetChanged();

                                // Legend of answer states shown at the top of the answer-sheet
                                // popup, one name and colour per entry.
                                JSONArray answerSheetTitle=data2.getJSONArray("answer_sheet_title");
                                for (int i=0;i<answerSheetTitle.length();i++){
                                    JSONObject config=answerSheetTitle.getJSONObject(i);
                                    Map<String, Object> mapType = new HashMap<>();
                                    mapType.put("name", config.getString("name"));
                                    mapType.put("color", config.getString("color"));
                                    typelist.add(mapType);
                                }
                                // Per-video answer-sheet cells; each cell carries a question
                                // number and the colour for its state.
                                JSONArray answeResheetList=data2.getJSONArray("answer_sheet_list");
                                for (int i=0;i<answeResheetList.length();i++){
                                    JSONObject config=answeResheetList.getJSONObject(i);
                                    CardBean bean=new CardBean();
                                    bean.setVideo_name(config.getString("video_name"));
                                    JSONArray dataArray=config.getJSONArray("data");
                                    List<CardBean.CardData> dataList=new ArrayList<>();
                                    for (int j=0;j<dataArray.length();j++){
                                        JSONObject item=dataArray.getJSONObject(j);
                                        CardBean.CardData item2=new CardBean.CardData();
                                        item2.setNumber(item.getString("number"));
                                        item2.setColor(item.getString("color"));
                                        dataList.add(item2);
                                    }
                                    bean.setDataList(dataList);
                                    cardBeans.add(bean);
                                }
                            } else {
                                // Server-side failure with code 200: the inner errorMessage is
                                // shown.
                                UIToast.showMessage(data.getString("errorMessage"));
                            }
                        } else {
                            // Any code other than "200": the outer message is shown.
                            UIToast.showMessage(obj.getString("message"));
                        }
                    } catch (Exception e) {
                        // Any parse or view exception in the callback is only printed; lists keep
                        // whatever was added before the failure.
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            // Catches JSONException from building the request body, in which case no request is
            // sent.
            e.printStackTrace();
        }
    }

    @OnClick({R.id.arrow_back, R.id.iv_answer_record})
    public void onViewClicked(View view) {
        // arrow_back closes the screen; iv_answer_record opens the answer-sheet popup.
        int id = view.getId();
        if (id == R.id.arrow_back) {
            finish();
        } else if (id == R.id.iv_answer_record) {
            dialog();
        }
    }

    /**
     * Index of the page left in view once scrolling stops; only the scroll listener writes it.
     */
    private int v_position = 0;

    private void initview() {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Stored for dialog, which sizes the popup from this value.
        screenHeight = dm.heightPixels;
        final LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rlAnswerRecord.setLayoutManager(layoutManager);
        // PagerSnapHelper makes every fling settle on exactly one video page, so the first visible
        // position matches the page the user sees.
        PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
        pagerSnapHelper.attachToRecyclerView(rlAnswerRecord);
        adapter = new BaseQuickAdapter(R.layout.adapter_answer_record, answerRecords) {
            @Override
            protected void convert(BaseViewHolder helper, Object item) {
                AnswerRecord answerRecord = (AnswerRecord) item;
                helper.setText(R.id.tv_video_name, answerRecord.getVideo_name());

                RecyclerView recyclerView = helper.getView(R.id.question_recyclerview);
                LinearLayoutManager manager = new LinearLayoutManager(context);
                manager.setOrientation(LinearLayoutManager.VERTICAL);
                recyclerView.setLayoutManager(manager);
                MultipleItemQuickAdapter recordadapter = new MultipleItemQuickAdapter(answerRecord.getQuestionRecords());
                recyclerView.setAdapter(recordadapter);

            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

            }
        };
        rlAnswerRecord.setAdapter(adapter);
        rlAnswerRecord.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // 0 is RecyclerView.SCROLL_STATE_IDLE; the counter updates only after the snap
                // finishes. Example: settling on the second page gives position 1, shown as "2"
                // next to "/3".
                if (newState == 0) {
                    v_position = layoutManager.findFirstVisibleItemPosition();
                    tvOrder.setText(v_position + 1 + "");
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }


    private void dialog() {
        // A new popup is built on every click, so its adapters pick up the current contents of
        // typelist and cardBeans.
        skillAnswerCard = new VideoSkillAnswerCard(context) {
            @Override
            protected void onCreate() {
                super.onCreate();
                // The views are looked up after super.onCreate() because the popup's layout is
                // only in place from that point.
                LinearLayout ll_cancle = findViewById(R.id.ll_cancle);
                RecyclerView recycler_type = findViewById(R.id.recycler_type);
                RecyclerView recycler_list = findViewById(R.id.recycler_list);
                LinearLayoutManager manager = new LinearLayoutManager(context);
                manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                recycler_type.setLayoutManager(manager);
                recycler_type.addItemDecoration(new SpacesItemDecoration(20));
                recycler_list.setLayoutManager(new LinearLayoutManager(context));
                // Legend adapter: each item shows its name and a shape filled with the map's
                // colour string.
                typeAdapter = new BaseQuickAdapter(R.layout.adapter_card_type, typelist) {
                    @Override
                    protected void convert(BaseViewHolder helper, Object item) {
                        Map<String, Object> map = (Map<String, Object>) item;
                        helper.setText(R.id.tv_type_name, map.get("name").toString());

                        BaseShapeTextView tv_flag = helper.getView(R.id.tv_flag);
                        tv_flag.setDrawShapeColor(Color.parseColor(map.get("color").toString()));
                    }

                    @Override
                    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

                    }
                };
                recycler_type.setAdapter(typeAdapter);

                // One row per video: the name plus a grid of numbered cells, each drawn in its own
                // colour.
                baseRecyclerViewAdapter = new BaseQuickAdapter(R.layout.adapter_answer_card_list, cardBeans) {
                    @Override
                    protected void convert(BaseViewHolder helper, Object item) {
                        CardBean cardBean = (CardBean) item;
                        helper.setText(R.id.tv_video_name, cardBean.getVideo_name());

                        MyGridView gridView = helper.getView(R.id.gridview_card);
                        // The grid gets its own list adapter over the card's cells; convert sets
                        // each cell's number text and shape colour.
                        gridView.setAdapter(new BaseListAdapter(gridView, cardBean.getDataList(), R.layout.adapter_answer_card_list_item) {
                            @Override
                            public void convert(ListHolder holder, Object item, boolean isSelected) {
                                super.convert(holder, item, isSelected);
                                CardBean.CardData cardData = (CardBean.CardData) item;
                                BaseShapeTextView tv_card_item =(BaseShapeTextView) holder.getView(R.id.tv_card_item);
                                tv_card_item.setText(cardData.getNumber());
                                tv_card_item.setDrawShapeColor(Color.parseColor(cardData.getColor()));
                            }
                        });
                    }

                    @Override
                    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

                    }
                };
                recycler_list.setAdapter(baseRecyclerViewAdapter);

                ll_cancle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                    }
                });
            }
        };
        // The popup is anchored to topAtView and limited to 70% of the screen; for a 2000 px
        // display, maxHeight is 1400 px.
        new XPopup.Builder(context).atView(topAtView)
                .maxHeight(new Double(screenHeight * 0.7).intValue())
                .asCustom(skillAnswerCard)
                .show();
    }

    /**
     * Maps type_number to a layout: types 1, 2 and 3 share the option layout, type 4 uses the
     * fill-in-the-blank layout. A type with no registered layout is not drawn by any branch of
     * convert.
     */
    public class MultipleItemQuickAdapter extends BaseMultiItemQuickAdapter<AnswerRecord.QuestionRecord, BaseViewHolder> {
        public MultipleItemQuickAdapter(List data) {
            super(data);
            addItemType(1, R.layout.adapter_answer_record_option);
            addItemType(2, R.layout.adapter_answer_record_option);
            addItemType(3, R.layout.adapter_answer_record_option);
            addItemType(4, R.layout.adapter_fill_blank);
        }

        @Override
        protected void convert(BaseViewHolder helper, AnswerRecord.QuestionRecord item) {
            // The view type comes from each QuestionRecord's constructor argument, so the branch
            // matches the question's type_number.
            switch (helper.getItemViewType()) {
                case 1:
                case 2:
                case 3:
                    // The title is built from type, number and question text and passed through
                    // Html.fromHtml, so HTML tags in the question are rendered instead of shown as
                    // text.
                    helper.setText(R.id.item_tv_title, Html.fromHtml(item.getType() + "第" + item.getNumber() + "题" + "：" + item.getQuestion()));
                    // setGone(..., false) makes the answer block and the analysis visible for
                    // choice questions.
                    helper.setGone(R.id.ll_answer, false);
                    helper.setGone(R.id.tv_analysis, false);
                    helper.setText(R.id.tv_standard_answer, Html.fromHtml(item.getAnswer()));
                    // An empty standard_analysis shows a fixed placeholder instead of a bare
                    // label.
                    if (item.getStandard_analysis().equals("")) {
                        helper.setText(R.id.tv_analysis, "标准解析：暂无解析");
                    } else {
                        helper.setText(R.id.tv_analysis, "标准解析：" + item.getStandard_analysis());
                    }
                    String user_answer = item.getUser_answer();
                    // An empty user answer shows a fixed placeholder; otherwise the answer is
                    // rendered as HTML.
                    if (user_answer.equals("")) {
                        helper.setText(R.id.tv_my_answer, "无");
                    } else {
                        helper.setText(R.id.tv_my_answer, Html.fromHtml(user_answer));
                    }
                    // Each bind builds a new options list whose rows read the enclosing question's
                    // type_number to choose the marker shape.
                    RecyclerView itemRvOptions = helper.getView(R.id.item_rv_options);
                    LinearLayoutManager manager = new LinearLayoutManager(context);
                    itemRvOptions.setLayoutManager(manager);
                    BaseQuickAdapter adapter = new BaseQuickAdapter(R.layout.adapter_video_exams_train_question, item.getOptions()) {
                        @Override
                        protected void convert(BaseViewHolder helper, Object optionItem) {
                            AnswerRecord.Option option = (AnswerRecord.Option) optionItem;
                            String optionColor = option.getColor();
                            BaseShapeTextView tv_choose_order = helper.getView(R.id.tv_choose_order);
                            tv_choose_order.setText(option.getOption_number());
                            helper.setText(R.id.tv_choose_name, option.getOption_name());
                            // Parsed once per option row. Only types 1, 2 and 3 reach this
                            // adapter, and each of them has a case below.
                            int type_number = Integer.parseInt(item.getType_number());
                            switch (type_number) {
                                case 1:
                                case 3:
                                    // Types 1 and 3 get a round marker (corner 50); type 2 gets a
                                    // square one (corner 2).
                                    tv_choose_order.setCorner(50);
                                    // Empty colour gives a grey outline, unfilled marker and dark
                                    // text; any other value fills the marker with that colour,
                                    // turns its number white and colours the option name to match.
                                    if (optionColor.equals("")) {
                                        tv_choose_order.setDrawShapeColor(Color.parseColor("#BFBEBE"));
                                        tv_choose_order.setIsFull(false);
                                        tv_choose_order.setTextColor(Color.parseColor("#333333"));
                                        helper.setTextColor(R.id.tv_choose_name, Color.parseColor("#333333"));
                                    } else {
                                        tv_choose_order.setDrawShapeColor(Color.parseColor(optionColor));
                                        tv_choose_order.setIsFull(true);
                                        tv_choose_order.setTextColor(Color.parseColor("#ffffff"));

                                        helper.setTextColor(R.id.tv_choose_name, Color.parseColor(optionColor));
                                    }
                                    break;
                                case 2:
                                    tv_choose_order.setCorner(2);
                                    if (optionColor.equals("")) {
                                        tv_choose_order.setDrawShapeColor(Color.parseColor("#BFBEBE"));
                                        tv_choose_order.setIsFull(false);
                                        tv_choose_order.setTextColor(Color.parseColor("#333333"));
                                        helper.setTextColor(R.id.tv_choose_name, Color.parseColor("#333333"));
                                    } else {
                                        tv_choose_order.setDrawShapeColor(Color.parseColor(optionColor));
                                        tv_choose_order.setIsFull(true);
                                        tv_choose_order.setTextColor(Color.parseColor("#ffffff"));
                                        helper.setTextColor(R.id.tv_choose_name, Color.parseColor(optionColor));
                                    }
                                    break;
                            }
                        }

                        @Override
                        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

                        }
                    };
                    itemRvOptions.setAdapter(adapter);
                    break;
                case 4:
                    // The fill-answer block is made visible and the blank view is given the
                    // question before its blanks are filled.
                    helper.setGone(R.id.ll_fill_answer, false);
                    RecordFillBlankView recordFillBlankView = helper.getView(R.id.record_fill_blank);
                    recordFillBlankView.setVisibility(View.VISIBLE);
                    recordFillBlankView.setProblem(item);
                    recordFillBlankView.setData();

                    // the user's blanks are joined with "$$"
                    if (!item.getUser_answer_original().equals("")) {
                        // The split uses a regex, because "$" is special there. Example: "A$$$$C"
                        // gives ["A", "", "C"]; the empty middle part is skipped but the index
                        // stays, so "C" goes into blank 2. Trailing empty parts are dropped by
                        // String.split.
                        String[] answers = item.getUser_answer_original().split("[$][$]");
                        for (int i = 0; i < answers.length; i++) {
                            if (answers[i].length() > 0) {
                                recordFillBlankView.fillAnswer(answers[i], i);
                            }
                        }
                    }
                    // Unlike the choice branch, an empty user answer here is rendered as an empty
                    // text rather than a placeholder.
                    helper.setText(R.id.tv_standard_answer, Html.fromHtml(item.getAnswer()));
                    helper.setText(R.id.tv_my_answer, Html.fromHtml(item.getUser_answer()));
                    if (item.getStandard_analysis().equals("")) {
                        helper.setText(R.id.tv_analysis, "标准解析：暂无解析");
                    } else {
                        helper.setText(R.id.tv_analysis, "标准解析：" + item.getStandard_analysis());
                    }
                    break;
            }
        }
    }
}
