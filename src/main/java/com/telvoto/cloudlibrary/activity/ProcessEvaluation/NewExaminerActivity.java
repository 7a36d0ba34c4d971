/*
 * Shows an examiner the students to assess for a chosen year, month and week, with an optional
 * name search. At startup getYear fetches the selectable years, months, weeks and the current
 * period on a worker thread. The handler parses that reply (what 1), fills the picker state and
 * calls initdata; initdata's reply (what 2) refills examStudentList and its adapter. The year,
 * month, week and search fields are shared by every request, so each change to them is followed by
 * initdata. initdata sends nothing until the first reply sets year. Tapping a student opens a
 * template chooser or the subject screen, depending on flags in that row.
 */
package com.telvoto.cloudlibrary.activity.ProcessEvaluation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvoto.baselibrary.base.BaseActivity;
import com.telvoto.baselibrary.config.Urls;
import com.telvoto.baselibrary.dialog.MyProgressBarDialogTools;
import com.telvoto.baselibrary.model.ExamStudent;
import com.telvoto.baselibrary.network.httpclient.HttpClientUtils;
import com.telvoto.baselibrary.toast.UIToast;
import com.telvoto.baselibrary.utils.Utils;
import com.telvoto.baselibrary.widget.empty.NodataEmptyLayout;
import com.telvoto.baselibrary.widget.listview.MyListView;
import com.telvoto.cloudlibrary.R;
import com.telvoto.cloudlibrary.activity.gp_exam.GpExamSubjectActivity;
import com.telvoto.cloudlibrary.widget.NewMyBasePopupView;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * @Description: 考官模式
 */
public class NewExaminerActivity extends BaseActivity {

    @BindView(R.id.edit_search)
    EditText editSearch;
    @BindView(R.id.tv_year)
    TextView tvYear;
    @BindView(R.id.iv_back1)
    ImageView ivBack1;
    @BindView(R.id.rl_year)
    LinearLayout rlYear;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.iv_back2)
    ImageView ivBack2;
    @BindView(R.id.rl_month)
    LinearLayout rlMonth;
    @BindView(R.id.tv_week)
    TextView tvWeek;
    @BindView(R.id.iv_back3)
    ImageView ivBack3;
    @BindView(R.id.rl_week)
    LinearLayout rlWeek;
    @BindView(R.id.recycler_student)
    MyListView recyclerStudent;
    @BindView(R.id.ll_choose)
    LinearLayout llChoose;
    @BindView(R.id.layout_nodata)
    NodataEmptyLayout layoutNodata;


    /**
     * The activity itself, set in initBefore and passed to adapters, popups, toasts' dialog and
     * HTTP calls.
     */
    private Context context;
    /**
     * Years from the setup reply, appended in reply order; position1 indexes into this list.
     */
    private List<String> year_list = new ArrayList<>();
    /**
     * Fixed labels where index i holds month i+1, so a month id maps to index id-1 and a label
     * maps back to an id by cutting at its suffix.
     */
    private String[] month_list = {"1月", "2月", "3月", "4月", "5月", "6月", "7月", "8月", "9月", "10月", "11月", "12月"};
    /**
     * Week labels and their ids, filled in parallel from the same reply entries so a picker
     * position maps to the id sent to the server; null until the setup reply is parsed.
     */
    private String[] week_list;
    private String[] weekId_list;

    /**
     * Adapter of whichever picker popup was opened last; replaced each time a popup is created.
     */
    private GirdDropDownAdapter adapter;
    private NewMyBasePopupView popupView;

    /**
     * Which picker was last opened: 1 year, 2 month, 3 week.
     */
    private int flag = 1;
    /**
     * Selected index in each picker, highlighted when that picker opens again.
     */
    private int position1;
    private int position2;
    private int position3;

    /**
     * Sent as the name filter; an empty string asks for every student.
     */
    private String search = "";//搜索内容
    /**
     * An empty year makes initdata return without a request, which holds off loading until the
     * setup reply arrives.
     */
    private String year = "";//点击年份
    private String month = "";//点击月份
    private String week = "";//点击的周


    /**
     * Backing list handed to examStudentListAdapter; it is cleared and refilled in place so the
     * adapter keeps seeing the same instance.
     */
    private List<ExamStudent> examStudentList = new ArrayList<>();
    private NewGpExamStudentListAdapter examStudentListAdapter;//考核学生适配器

    /**
     * Created on the main thread, so it runs there and can touch views; worker threads post raw
     * response strings, what 1 for the setup data and what 2 for the student list.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    try {
                        // A null result becomes the text "null", which JSONObject rejects, so the
                        // catch below handles a failed call.
                        JSONObject object = new JSONObject("" + msg.obj);
                        // Success needs both an outer code of "200" and an inner status of "1";
                        // each failure level shows its own message field.
                        if (object.getString("code").equals("200")) {
                            JSONObject data = object.getJSONObject("data");
                            if (data.getString("status").equals("1")) {

                                // The lists sit one level deeper, under data.data.
                                JSONArray jsonArray1 = data.getJSONObject("data").getJSONArray("year_list");
                                for (int i = 0; i < jsonArray1.length(); i++) {
                                    JSONObject Object = jsonArray1.getJSONObject(i);
                                    year_list.add(Object.getString("val"));
                                }

                                JSONArray m_list = data.getJSONObject("data").getJSONArray("month_list");
                                JSONArray w_list = data.getJSONObject("data").getJSONArray("week_list");


                                JSONObject current_ymw = data.getJSONObject("data").getJSONObject("current_ymw");
                                String year_id = current_ymw.getString("year");//当前年份ID
                                String month_id = current_ymw.getString("month");//当前月份ID
                                String week_id = current_ymw.getString("week");//当前周ID
                                year = year_id;
                                // indexOf gives -1 when the current year is not in the list; the
                                // clamp makes the picker highlight the first entry instead.
                                position1 = Math.max(0, year_list.indexOf(year_id));//当前年份所在位置
                                month = month_id;
                                week = week_id;
                                // Ids are read as 1-based numbers: month id "3" gives position2 2,
                                // the "3月" entry; week id "2" gives position3 1. A non-numeric id
                                // throws here, so initdata is skipped.
                                position2 = Integer.parseInt(month_id) - 1;//当前月份所在位置
                                position3 = Integer.parseInt(week_id) - 1;//当前周所在位置

                                tvYear.setText(year_id);
                                //根据当前月份ID获取月份
                                for (int p = 0; p < m_list.length(); p++) {
                                    // The month label shown comes from the server's val for the
                                    // matching id, and the loop stops at the first match.
                                    JSONObject monthObject = m_list.getJSONObject(p);
                                    String id = monthObject.getString("id");
                                    if (id.equals(month_id)) {
                                        tvMonth.setText(monthObject.getString("val"));
                                        break;
                                    }
                                }
                                // Both arrays are sized to this reply and filled at the same index
                                // q.
                                week_list = new String[w_list.length()];
                                weekId_list = new String[w_list.length()];
                                //根据当前周ID获取周
                                for (int q = 0; q < w_list.length(); q++) {
                                    JSONObject weekObject = w_list.getJSONObject(q);
                                    String id = weekObject.getString("id");
                                    if (id.equals(week_id)) {
                                        // No break here, because the loop must go on filling both
                                        // arrays for every entry.
                                        tvWeek.setText(weekObject.getString("val"));
                                    }
                                    week_list[q] = weekObject.getString("val");
                                    weekId_list[q] = weekObject.getString("id");

                                }

                                // year is now set, so this first student request goes through.
                                initdata();//获取考核学生数据


                            } else {
                                UIToast.showMessage(data.getString("errorMessage"));
                            }
                        } else {
                            UIToast.showMessage(object.getString("message"));
                        }
                    } catch (Exception e) {
                        // Parse errors are only logged, so fields set before the failure keep
                        // their new values.
                        e.printStackTrace();
                    }

                    break;

                case 2:
                    try {
                        JSONObject object = new JSONObject("" + msg.obj);
                        if (object.getString("code").equals("200")) {
                            JSONObject data = object.getJSONObject("data");
                            if (data.getString("status").equals("1")) {
                                // Clearing first makes each reply replace the list instead of
                                // adding to it.
                                if (examStudentList.size() > 0) {
                                    examStudentList.clear();
                                }
                                JSONArray dataArray = data.getJSONArray("data");
                                // An empty array hides the list and shows the no-data view;
                                // otherwise the reverse.
                                if (dataArray.length() > 0) {
                                    recyclerStudent.setVisibility(View.VISIBLE);
                                    layoutNodata.setVisibility(View.GONE);
                                    for (int i = 0; i < dataArray.length(); i++) {
                                        JSONObject object1 = dataArray.getJSONObject(i);
                                        ExamStudent examStudent = new ExamStudent();
                                        examStudent.setRealname(object1.getString("realname"));//考生姓名
                                        examStudent.setUsername(object1.getString("username"));
                                        examStudent.setBasename(object1.getString("basename"));
                                        examStudent.setScore(object1.getString("score"));//考核等级
                                        examStudent.setUid(object1.getString("uid"));//学生uid
                                        examStudent.setStatus(object1.getString("status"));
                                        // leave_ks_id is stored as the exam id and forwarded under
                                        // the leave_ks_id key when the row is tapped.
                                        examStudent.setGp_exam_id(object1.getString("leave_ks_id"));
                                        examStudent.setStandard_kname(object1.getString("standard_kname"));
                                        examStudent.setStandard_kid(object1.getString("standard_kid"));
                                        examStudent.setYear(object1.getString("year"));
                                        examStudent.setMonth(object1.getString("month"));
                                        examStudent.setWeek(object1.getString("week"));
                                        examStudent.setBase_id(object1.getString("base_id"));//证书id
                                        examStudent.setDisabled(object1.getString("disabled"));
                                        // is_allow_enter, is_need_temp and noallow_reason decide
                                        // what a tap on this row does.
                                        examStudent.setIs_allow_enter(object1.getString("is_allow_enter"));//0不允许考核，1允许考核
                                        examStudent.setIs_need_temp(object1.getString("is_need_temp"));//是否需要选择预设模板：0不需要，1需要
                                        examStudent.setNoallow_reason(object1.getString("noallow_reason"));//不允许考核的原因描述

                                        examStudent.setMan_type(object1.getString("man_type"));
                                        examStudent.setFid(object1.getString("fid"));

                                        examStudentList.add(examStudent);
                                    }
                                } else {
                                    recyclerStudent.setVisibility(View.GONE);
                                    layoutNodata.setVisibility(View.VISIBLE);
                                }

                                // Notified in both branches, so a cleared list also redraws as
                                // empty.
                                examStudentListAdapter.notifyDataSetChanged();

                            } else {
                                UIToast.showMessage(data.getString("errorMessage"));
                            }
                        } else {
                            UIToast.showMessage(object.getString("message"));
                        }
                        // The progress dialog opened in initdata is hidden on every path,
                        // including error toasts and exceptions.
                        MyProgressBarDialogTools.hide();

                    } catch (Exception e) {
                        e.printStackTrace();
                        MyProgressBarDialogTools.hide();

                    }
                    break;
            }
        }
    };

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_new_examiner;
    }


    @Override
    protected void initBefore() {
        super.initBefore();
        context = NewExaminerActivity.this;
        // The title comes from the starting Intent's "title" extra.
        getTitleBar().setTitle(getIntent().getStringExtra("title"));


        // init must come before getYear: the setup reply calls initdata, whose reply notifies
        // examStudentListAdapter.
        init();

        getYear();//上来先获取年月周数据


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the list when returning from an assessment screen; on first start year is still
        // empty, so nothing is sent.
        initdata();
    }

    private void init() {

        examStudentListAdapter = new NewGpExamStudentListAdapter(context, examStudentList, "1");
        recyclerStudent.setAdapter(examStudentListAdapter);

        // Only the keyboard's search action runs a query while text is being typed.
        editSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Trimmed here, while afterTextChanged stores the raw text.
                    search = editSearch.getText().toString().trim();

                    initdata();

                    return true;
                }
                return false;
            }
        });

        recyclerStudent.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                try {

                    // For man_type "3", a row whose score is still the pending text only shows a
                    // toast that there is no score yet.
                    if (examStudentList.get(position).getMan_type() != null) {

                        if (examStudentList.get(position).getMan_type().equals("3")) {
                            if (examStudentList.get(position).getScore() != null && examStudentList.get(position).getScore().equals("待录入")) {
                                UIToast.showMessage("暂无成绩显示");
                                return;
                            }
                        }
                    }

                    // A null flag throws and is caught below; values other than "1" and "0" do
                    // nothing.
                    String allow = examStudentList.get(position).getIs_allow_enter();
                    if (allow.equals("1")) {
                        String temp = examStudentList.get(position).getIs_need_temp();
                        if (temp.equals("1")) {//需要选择预设模板


                            // Rows that need a preset template go to the chooser first, with flag
                            // "0" and the row's period and ids.
                            Intent intent = new Intent(context, ChooseModelActivity.class);
                            Bundle bundle = new Bundle();

                            bundle.putString("fid", examStudentList.get(position).getFid());//流程id
                            bundle.putString("standard_kid", examStudentList.get(position).getStandard_kid());//考核流程id
                            bundle.putString("year", examStudentList.get(position).getYear());
                            bundle.putString("month", examStudentList.get(position).getMonth());
                            bundle.putString("week", examStudentList.get(position).getWeek());

                            bundle.putString("gp_uid", examStudentList.get(position).getUid());//考生uid
                            bundle.putString("standard_kid", examStudentList.get(position).getStandard_kid());//考核流程id
                            bundle.putString("leave_ks_id", examStudentList.get(position).getGp_exam_id());
                            bundle.putString("disabled", examStudentList.get(position).getDisabled());

                            bundle.putString("flag", "0");
                            intent.putExtras(bundle);

                            startActivity(intent);

                        } else if (temp.equals("0")) {
                            // Rows without a template go straight to the subject screen, with the
                            // student's real name as its title.
                            Intent intent = new Intent(context, GpExamSubjectActivity.class);

                            intent.putExtra("fid", examStudentList.get(position).getFid());//流程id
                            intent.putExtra("gp_uid", examStudentList.get(position).getUid());//考生uid
                            intent.putExtra("standard_kid", examStudentList.get(position).getStandard_kid());//考核流程id
                            intent.putExtra("leave_ks_id", examStudentList.get(position).getGp_exam_id());
                            intent.putExtra("disabled", examStudentList.get(position).getDisabled());
                            intent.putExtra("year", examStudentList.get(position).getYear());
                            intent.putExtra("month", examStudentList.get(position).getMonth());
                            intent.putExtra("week", examStudentList.get(position).getWeek());
                            intent.putExtra("name", examStudentList.get(position).getRealname());//用来进入考核做标题
                            // pid is empty because no template was chosen on this path.
                            intent.putExtra("pid", "");//无此id，模板传空

                            intent.putExtra("flag", "0");
                            startActivity(intent);

                        }
                    } else if (allow.equals("0")) {//不允许考核，弹出原因
                        UIToast.showMessage(examStudentList.get(position).getNoallow_reason());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
        });
        /**
         * 添加EditText文字监听器
         */
        editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Only clearing the box reloads, so the full list comes back; other edits just
                // wait for the search key.
                search = s.toString();
                if (search.length() == 0) {
                    initdata();
                }
            }
        });

    }


    /**
     * Posts the ckExaminerUserlist request with the current year, month, week and search on a new
     * thread, then hands the reply to the handler as what 2.
     */
    private void initdata() {

        if (TextUtils.isEmpty(year)) {
            return;
        }
        // Shown on the main thread before the request; the what 2 branch hides it.
        MyProgressBarDialogTools.show(context);

        Runnable run = new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject object = new JSONObject();
                    object.put("act", "ckExaminerUserlist");
                    object.put("uid", Utils.getUid());
                    object.put("year", year);
                    object.put("month", month);
                    object.put("week", week);
                    object.put("name", search);

                    // A blocking network call, which is why it runs off the main thread.
                    String result = HttpClientUtils.sendPostToGP(context, Urls.CCMTVAPP_GpApi, object.toString());
                    Message message = new Message();
                    message.what = 2;
                    message.obj = result;
                    handler.sendMessage(message);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        new Thread(run).start();
    }

    /**
     * 获取年月周数据
     */
    private void getYear() {


        // Posts getExaminerYearMonthWeek for the user on a new thread and hands the reply to the
        // handler as what 1; no progress dialog is shown for this request.
        Runnable run = new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject object = new JSONObject();
                    object.put("act", "getExaminerYearMonthWeek");
                    object.put("uid", Utils.getUid());

                    String result = HttpClientUtils.sendPostToGP(context, Urls.CCMTVAPP_GpApi, object.toString());
                    Message message = new Message();
                    message.what = 1;
                    message.obj = result;
                    handler.sendMessage(message);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        new Thread(run).start();
    }


    @OnClick({R.id.tv_year, R.id.tv_month, R.id.tv_week})
    public void onViewClicked(View view) {
        // The same number is stored in flag and passed to dialog, which reads only its parameter.
        int id = view.getId();
        if (id == R.id.tv_year) {
            flag = 1;
            dialog(1);
        } else if (id == R.id.tv_month) {
            flag = 2;
            dialog(2);
        } else if (id == R.id.tv_week) {
            flag = 3;
            dialog(3);
        }
    }

    /**
     * Builds a dropdown list under llChoose for the given picker; choosing an entry updates that
     * picker's value, label and position, then reloads the students.
     */
    private void dialog(int flag) {

        // onCreate runs when XPopup shows the popup, so the lists are read then, not when dialog
        // is called.
        NewMyBasePopupView popupView = new NewMyBasePopupView(context) {
            @Override
            protected void onCreate() {
                super.onCreate();
                ListView listView = (ListView) findViewById(R.id.myListview);
                // year_list is passed directly, so the adapter shows its current contents.
                if (flag == 1) {
                    adapter = new GirdDropDownAdapter(context, year_list);
                    listView.setAdapter(adapter);
                    adapter.setCheckItem(position1);
                } else if (flag == 2) {
                    adapter = new GirdDropDownAdapter(context, Arrays.asList(month_list));
                    listView.setAdapter(adapter);
                    adapter.setCheckItem(position2);

                } else if (flag == 3) {

                    // week_list stays null until the setup reply has parsed it, so opening the
                    // week picker before that shows an empty list.
                    adapter = new GirdDropDownAdapter(context, week_list == null ? new ArrayList<String>() : Arrays.asList(week_list));
                    listView.setAdapter(adapter);
                    adapter.setCheckItem(position3);

                }

                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // The popup closes first, then the choice is applied.
                        dismiss();
                        adapter.setCheckItem(position);

                        if (flag == 1) {//年
                            String year_str = year_list.get(position);
                            year = year_str;
                            tvYear.setText(year);
                            position1 = position;


                        } else if (flag == 2) {//月
                            String getMonth = month_list[position];
                            tvMonth.setText(getMonth);
                            // The sent month is the label's digits: "10月" gives "10".
                            month = getMonth.substring(0, getMonth.indexOf("月"));
                            position2 = position;

                        } else if (flag == 3) {//周
                            String getWeek = week_list[position];
                            tvWeek.setText(getWeek);
                            // The server gets the week id from the parallel array, not the label
                            // shown.
                            week = weekId_list[position];
                            position3 = position;

                        }

                        // Each choice reloads the students with the new filter and the current
                        // search text.
                        initdata();
                    }
                });
            }
        };
        // Anchoring at llChoose places the dropdown against the filter row.
        new XPopup.Builder(context)
                .atView(llChoose)
                .asCustom(popupView)
                .show();

    }


}
