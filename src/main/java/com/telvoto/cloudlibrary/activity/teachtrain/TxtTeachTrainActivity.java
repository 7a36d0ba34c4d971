/*
 * Shows one teacher-training article and runs its timed sign-in checks. setValue posts the article
 * request and fills the title, sign-in counts, exam button and sign schedule from the reply, then
 * hands a preview URL to preViewAliUrl, whose queued handler message starts a countdown and a
 * one-second tick chain. Each tick adds 1000 to currentSecond and compares it with the offsets in
 * slist; a match opens Sign_Dialog, whose sign button calls getTaskPptInfo and then sign_result. A
 * missed point can lead to isReStart, which resets the shared counters, list and timers and calls
 * setValue again.
 */
package com.telvoto.cloudlibrary.activity.teachtrain;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvoto.baselibrary.base.BaseActivity;
import com.telvoto.baselibrary.config.Urls;
import com.telvoto.baselibrary.dialog.MyProgressBarDialogTools;
import com.telvoto.baselibrary.network.OkGoUtils;
import com.telvoto.baselibrary.network.callback.CommonStringCallback;
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback;
import com.telvoto.baselibrary.toast.UIToast;
import com.telvoto.baselibrary.utils.LogUtil;
import com.telvoto.baselibrary.utils.Utils;
import com.telvoto.baselibrary.widget.dialog.BaseCenterPopupView;
import com.telvoto.baselibrary.widget.textview.TimerTextView;
import com.telvoto.cloudlibrary.R;
import com.telvoto.cloudlibrary.activity.learningtask.Examination_instructions2;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Fields here are shared by the network callbacks, the handler, the tick Runnable and the popup,
 * all of which run on the thread that created the activity.
 */
public class TxtTeachTrainActivity extends BaseActivity {

    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    private TextView end_time, start_time, title_name, sign_t2, video_s1, video_s3, sign_t4, time_empty, tv_text_test, ppt_time, total_page, pdf_pageNum;
    private EditText ppt_signNum;
    private ImageView ppt_image;
    /**
     * Page counter that initData1 resets to 1 and shows in pdf_pageNum.
     */
    private int page;
    private TextView ppt_title;
    private Context context;
    private TimerTextView mTextView;
    /**
     * Filled from the "tid" and "aid" intent extras in initView; every request sends them as tid
     * and aid.
     */
    private String tid = "", pptid = "";
    /**
     * Key of the sign point whose sign button was last pressed, set just before getTaskPptInfo;
     * sent as sign_number in single-sign requests and compared with sign_num in sign_result.
     */
    public String signnum = "";
    /**
     * Server's sign_complete value; only "0" makes setValue collect rand_time and lets the handler
     * start the timer, and a reply without that key leaves it as "".
     */
    public String is_sign = "";
    /**
     * Required sign-in total from training_info.sign_number, kept as text and parsed with
     * Integer.parseInt wherever it is compared.
     */
    public String sign_num = "";
    public String be_sign_number = "";
    /**
     * Each map holds one entry, sign point key to offset in seconds as text, so the list order is
     * the order in which the rand_time keys were iterated.
     */
    List<Map<String, Object>> slist = new ArrayList<>();
    private byte[] PDFcontent;

    /**
     * sign_model from the server; with task_sign "0", the value "1" sends every sign-in at once,
     * and any other value collects timestamps and sends them together.
     */
    private String is_miss = "0";
    /**
     * sign_type from the server; getTaskPptInfo and the countdown's onFinish branch only on "0"
     * and "1".
     */
    private String task_sign;
    /**
     * One-based number of the sign-in about to be recorded; used as the key for its timestamp in
     * Json and raised only after a successful result, so a failed request reuses the same key.
     */
    private int signCount = 1;
    private LinearLayout ll_sign, ll_sign_warn, ll_about_prompt, ll_about_sign,
            p_ll_sign_warn;
    private TextView tv_total_sign, tv_care, tv_confirm, tv_cancel, tv_content,
            tv_already_signed, p_tv_countdown, tv_countdown;

    private String PDF_url = "";
    private WebView mWebview;
    private RelativeLayout tbsView;
    private LinearLayout ll_s1, video_sign_i1;
    private TextView sign_t1, sign_t3;

    /**
     * Collects signCount-to-seconds timestamps across sign-ins so that batch mode can send them as
     * one array.
     */
    private JSONObject Json = new JSONObject();

    private boolean isClickSign = false;

    /**
     * Layout that the base class inflates for this screen.
     */
    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_txt_teach_train;
    }

    /**
     * Binds the views and reads the intent extras, so tid and pptid hold their values before
     * setValue sends them.
     */
    @Override
    protected void initWidget() {
        super.initWidget();
        context = this;
        hideTitleBar();
        initView();
    }

    @Override
    protected void initData() {
        super.initData();
        setValue();
    }

    /**
     * Fetches the article and training settings, stores the sign rules in fields and sets up the
     * exam button; any missing required key throws into the inner catch and leaves the rest of the
     * screen unfilled.
     */
    private void setValue() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("act", "teachers_training_article");
            jsonObject.put("uid", Utils.getUid());
            jsonObject.put("tid", tid);
            jsonObject.put("aid", pptid);
            OkGoUtils.post(Urls.Medical_examination, jsonObject.toString(), new CommonStringLoadingCallback() {
                @Override
                protected void onSuccess(String s) {
                    JSONObject object1 = null;
                    try {
                        object1 = new JSONObject(s);
                        JSONObject mdata = object1.getJSONObject("data");
                        // Replaces the title taken from the intent with the server's article
                        // title.
                        title_name.setText(mdata.getString("article_title"));
                        JSONObject user_sign_test_log = mdata.getJSONObject("user_sign_test_log");


                        JSONObject training_info = mdata.getJSONObject("training_info");
                        ppt_title.setText(training_info.getString("title"));
                        ppt_time.setText(mdata.getString("timesjc"));

                        video_s1.setText(training_info.getString("sign_number"));
                        // video_s1 shows the required count and video_s3 the count already signed;
                        // later code reads both back as text, so they double as state.
                        video_s3.setText(user_sign_test_log.getString("sign_number"));

                        sign_num = training_info.getString("sign_number");
                        // sign_length: "0" makes a sign dialog pause everything and wait, while
                        // any other value gives the user a one-minute countdown.
                        tips_time = training_info.getString("sign_length");
                        if (user_sign_test_log.has("sign_complete")) {
                            is_sign = user_sign_test_log.getString("sign_complete");
                        } else {
                            is_sign = "";
                        }
                        is_miss = training_info.getString("sign_model");
                        task_sign = training_info.getString("sign_type");
                        String type = training_info.getString("complete_type");
                        // complete_type "3" enables the exam only when required and signed counts
                        // match as displayed text, e.g. "3" and "3"; "2" hides the sign counts and
                        // always enables the exam; "1" hides the exam button.
                        if (type.equals("3")) {
                            video_sign_i1.setVisibility(View.VISIBLE);
                            if (video_s1.getText().toString().equals(video_s3.getText().toString())) {
                                video_sign_i1.setBackgroundResource(R.mipmap.learning_task04);
                                tv_text_test.setTextColor(context.getResources().getColor(R.color.white));
                                video_sign_i1.setClickable(true);
                                video_sign_i1.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Intent intent = new Intent(context, Examination_instructions2.class);
                                        intent.putExtra("aid", pptid);
                                        intent.putExtra("tid", tid);
                                        intent.putExtra("type", "teach");
                                        intent.putExtra("pptid", pptid);
                                        startActivity(intent);
                                    }
                                });
                            } else {
                                video_sign_i1.setBackgroundResource(R.mipmap.video_sign2);
                                video_sign_i1.setClickable(false);
                            }
                        } else if (type.equals("2")) {
                            ll_s1.setVisibility(View.GONE);
                            video_sign_i1.setVisibility(View.VISIBLE);
                            video_sign_i1.setBackgroundResource(R.mipmap.learning_task04);
                            tv_text_test.setTextColor(context.getResources().getColor(R.color.white));
                            video_sign_i1.setClickable(true);
                            video_sign_i1.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(context, Examination_instructions2.class);
                                    intent.putExtra("aid", pptid);
                                    intent.putExtra("tid", tid);
                                    intent.putExtra("type", "teach");
                                    intent.putExtra("pptid", pptid);
                                    startActivity(intent);
                                }
                            });
                        } else if (type.equals("1")) {

                            video_sign_i1.setVisibility(View.GONE);
                        }
                        // The preview URL is optional, and without one preViewAliUrl is never
                        // called, so handler message 2 is not sent and neither the timer nor the
                        // sign schedule starts.
                        String aliPreviewUrl = "";
                        if (mdata.has("aliPreviewUrl")) {
                            aliPreviewUrl = mdata.getString("aliPreviewUrl");
                        }

                        if (!TextUtils.isEmpty(aliPreviewUrl)) {
                            preViewAliUrl(aliPreviewUrl);
                        }
                        // Sign points are only scheduled while sign-in is incomplete; a reply
                        // without rand_time is caught here and leaves slist empty, so no dialog
                        // appears.
                        if (is_sign.equals("0")) {
                            try {
                                JSONObject rand_time = mdata.getJSONObject("rand_time");
                                
                                // Each key becomes its own single-entry map, e.g.
                                // {"1":"120","2":"300"} gives two maps that fire at 120000 and
                                // 300000 elapsed milliseconds.
                                Iterator<String> it = rand_time.keys();
                                while (it.hasNext()) {
                                    Map<String, Object> map = new HashMap<>();
                                    String key = it.next();
                                    map.put(key, rand_time.getString(key));
                                    slist.add(map);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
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
     * Sets up the WebView, loads the preview, then queues message 2; the message runs on a later
     * pass of the looper and does not wait for the page to finish loading.
     */
    private void preViewAliUrl(String aliPreviewUrl) {

        mWebview.setVisibility(View.VISIBLE);
        // Hides the progress dialog before the WebView takes over the screen.
        MyProgressBarDialogTools.hide();
        //支持js
        mWebview.getSettings().setJavaScriptEnabled(true);
        //不使用缓存
        mWebview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        mWebview.getSettings().setJavaScriptEnabled(true);
        mWebview.getSettings().setUseWideViewPort(false);
        mWebview.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        mWebview.getSettings().setLoadWithOverviewMode(true);
        mWebview.getSettings().setDisplayZoomControls(false);
        mWebview.getSettings().setBuiltInZoomControls(true);  // 启用内置缩放
        mWebview.getSettings().setSupportZoom(true);  // 支持缩放
        mWebview.getSettings().setDomStorageEnabled(true);//DOM Storage
        mWebview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        mWebview.getSettings().setLoadsImagesAutomatically(true);

        mWebview.getSettings().setSaveFormData(true);
        //开启对文件的访问权限
        mWebview.getSettings().setAllowFileAccess(true);
        mWebview.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        mWebview.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        // setMediaPlaybackRequiresUserGesture exists only from API 17, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            mWebview.getSettings().setMediaPlaybackRequiresUserGesture(false);
        }

        // Loading starts here, while the timer is started separately through the handler.
        mWebview.loadUrl(aliPreviewUrl);

        Message message = new Message();
        message.what = 2;
        handler.sendMessage(message);
    }

    /**
     * Created with no Looper argument, so messages run on the thread that built the activity; only
     * what == 2 is handled.
     */
    private Handler handler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            if (msg.what == 2) {
                // The "status" extra must be present, since equals is called on it directly; "1"
                // disables the exam button and skips the timer, and any other value starts it only
                // while is_sign is "0".
                String status = getIntent().getStringExtra("status");
                initData1();
                if (status.equals("1")) {
                    time_empty.setVisibility(View.VISIBLE);
                    video_sign_i1.setBackgroundResource(R.mipmap.video_sign2);
                    video_sign_i1.setClickable(false);
                } else {
                    if (is_sign.equals("0")) {
                        // startTimer also posts the first tick, which begins the sign schedule.
                        startTimer();
                        time_empty.setVisibility(View.GONE);
                    } else {
                        time_empty.setVisibility(View.VISIBLE);
                    }
                }

            }
        }

        ;
    };

    /**
     * Holds training_info.sign_length as text; Sign_Dialog compares it with "0".
     */
    private String tips_time;

    /**
     * Resets the page display to 1 and shows the placeholder image each time message 2 is handled.
     */
    private void initData1() {
        page = 1;
        ppt_image.setImageResource(R.mipmap.learning_task03);
        try {
            pdf_pageNum.setText("" + page);
        } catch (NullPointerException e) {
            e.printStackTrace();
            UIToast.showMessage("暂无数据，请稍后尝试");
        }

    }

    /**
     * Binds every view field used later and reads the extras that setValue sends.
     */
    private void initView() {
        title_name = (TextView) findViewById(R.id.activity_title_name);
        ppt_title = (TextView) findViewById(R.id.ppt_sign_title);
        ppt_image = (ImageView) findViewById(R.id.ppt_sign_image);
        ppt_signNum = (EditText) findViewById(R.id.ppt_sign_pageNum);
        pdf_pageNum = (TextView) findViewById(R.id.pdf_pageNum);
        total_page = (TextView) findViewById(R.id.ppt_total_page);

        start_time = (TextView) findViewById(R.id.ppt_sign_starttime);
        end_time = (TextView) findViewById(R.id.ppt_sign_endtime);
        ppt_time = (TextView) findViewById(R.id.ppt_time);
        mTextView = (TimerTextView) findViewById(R.id.timer);

        mWebview = (WebView) findViewById(R.id.webview);
        ll_s1 = (LinearLayout) findViewById(R.id.ll_s1);
        video_sign_i1 = (LinearLayout) findViewById(R.id.video_sign_i1);
        sign_t1 = (TextView) findViewById(R.id.sign_t1);
        sign_t2 = (TextView) findViewById(R.id.sign_t2);
        sign_t3 = (TextView) findViewById(R.id.sign_t3);
        sign_t4 = (TextView) findViewById(R.id.sign_t4);
        video_s1 = (TextView) findViewById(R.id.video_s1);
        video_s3 = (TextView) findViewById(R.id.video_s3);
        time_empty = (TextView) findViewById(R.id.time_empty);
        tv_text_test = (TextView) findViewById(R.id.tv_text_test);
        tbsView = (RelativeLayout) findViewById(R.id.tbsView);

        title_name.setText(getIntent().getStringExtra("title"));
        title_name.setSelected(true);
        // tid and pptid come from "tid" and "aid"; pptid is later sent both as "aid" and as
        // "pptid" to the exam screen.
        tid = getIntent().getStringExtra("tid");
        pptid = getIntent().getStringExtra("aid");
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onPause() {
        enterUrl = "http://portal.example/Task/tid=" + tid;
        super.onPause();
    }


    /**
     * Closes the screen without saving sign progress.
     */
    public void back(View v) {
        finish();
    }


    /**
     * Records the current second timestamp, then picks how to report it: per-sign mode posts now,
     * batch mode waits until the last required sign-in, and sign_type "1" always posts now.
     */
    private void getTaskPptInfo() {
        try {
            JSONArray jsonArray = new JSONArray();
            // The timestamp goes in before any branch, so batch mode gains one entry per press,
            // e.g. presses 1 and 2 store keys "1" and "2".
            Json.put(signCount + "", getSecondTimestamp(new Date()));
            // The array wraps the same Json object, so the batch request carries every timestamp
            // collected so far.
            jsonArray.put(Json);
            if (task_sign.equals("0")) {
                if (is_miss.equals("1")) {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("act", "teachers_training_sign");
                    jsonObject.put("uid", Utils.getUid());
                    jsonObject.put("tid", tid);
                    jsonObject.put("aid", pptid);
                    jsonObject.put("sign_number", signnum);
                    OkGoUtils.post(Urls.Medical_examination, jsonObject.toString(), new CommonStringCallback() {
                        @Override
                        protected void onSuccess(String s) {
                            sign_result(s, "3");
                        }
                    });
                } else {
                    // With sign_num "3", presses 1 and 2 are counted locally through sign_result
                    // type "4", and press 3 posts [{"1":t1,"2":t2,"3":t3}].
                    if (signCount >= Integer.parseInt(sign_num)) {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("act", "teachers_training_sign");
                        jsonObject.put("uid", Utils.getUid());
                        jsonObject.put("tid", tid);
                        jsonObject.put("aid", pptid);
                        jsonObject.put("sign_number", jsonArray);
                        OkGoUtils.post(Urls.Medical_examination, jsonObject.toString(), new CommonStringCallback() {
                            @Override
                            protected void onSuccess(String s) {
                                sign_result(s, "3");
                            }

                            @Override
                            public void onError(Response<String> response) {
                                // Errors only go to the base callback, so the dialog stays open
                                // and signCount is unchanged.
                                super.onError(response);
                            }
                        });
                    } else {
                        sign_result("", "4");
                    }

                }
            } else if (task_sign.equals("1")) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("act", "teachers_training_sign");
                jsonObject.put("uid", Utils.getUid());
                jsonObject.put("tid", tid);
                jsonObject.put("aid", pptid);
                jsonObject.put("sign_number", signnum);
                OkGoUtils.post(Urls.Medical_examination, jsonObject.toString(), new CommonStringCallback() {
                    @Override
                    protected void onSuccess(String s) {
                        sign_result(s, "3");
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Type "3" handles a server reply and type "4" counts a batch-mode sign-in locally; both raise
     * signCount, then either show the restart prompt or close the sign dialog.
     */
    private void sign_result(String s, String type) {
        if (type.equals("3")) {
            try {
                JSONObject jsonObject = new JSONObject(s);
                // Only status 1 counts as success; any other status shows errorMessage and leaves
                // the dialog open.
                if (jsonObject.getInt("status") == 1) {
                    Utils.saveSign_in_num("0");
                    // The displayed signed count rises by one, capped at sign_num: with sign_num 3
                    // and 3 shown, number is 4, the view keeps "3", and saveSign still receives
                    // "4".
                    int number = Integer.parseInt(video_s3.getText().toString()) + 1;
                    if (number > Integer.parseInt(sign_num)) {
                        video_s3.setText(sign_num);
                    } else {
                        video_s3.setText("" + number);
                    }
                    Utils.saveSign("" + number);
                    UIToast.showMessage("签到成功");
                    JSONObject mdata = jsonObject.getJSONObject("data");
                    String sign_complete = mdata.getString("sign_complete");
                    // When the server reports completion, the exam button becomes active, even in
                    // the middle of the schedule.
                    if (sign_complete.equals("1")) {
                        video_sign_i1.setBackgroundResource(R.mipmap.learning_task04);
                        tv_text_test.setTextColor(context.getResources().getColor(R.color.white));
                        video_sign_i1.setClickable(true);
                        video_sign_i1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(context, Examination_instructions2.class);
                                intent.putExtra("aid", pptid);
                                intent.putExtra("tid", tid);
                                intent.putExtra("type", "teach");
                                intent.putExtra("pptid", pptid);
                                startActivity(intent);
                            }
                        });
                    }

                    signCount++;
                    int be_sign_number = Integer.parseInt(video_s3.getText().toString());

                    // In per-sign mode, pressing the last point (key equal to the total) while the
                    // count is still short means an earlier point was missed; e.g. total 3, point
                    // 3 signed with 2 shown, so the prompt appears.
                    if (task_sign.equals("0") && is_miss.equals("1")
                            && Integer.parseInt(signnum) == Integer.parseInt(sign_num)
                            && be_sign_number < Integer.parseInt(sign_num)) {
                        isshowPrompt();
                        tv_content.setText("您有签到点漏签，是否重新开始学习此任务？");
                    } else {
                        // basePopupView is the dialog opened by Sign_Dialog; it is dismissed
                        // before its reference is dropped.
                        basePopupView.dismiss();
                        cancleDialog();
                    }

                } else {
                    UIToast.showMessage(jsonObject.getString("errorMessage"));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (type.equals("4")) {
            try {
                // The local count is not capped, and the exam button is greyed and disabled until
                // the batch is sent.
                int number = Integer.parseInt(video_s3.getText().toString()) + 1;
                video_s3.setText(number + "");
                Utils.saveSign("" + number);
                Utils.saveSign_in_num("0");
                UIToast.showMessage("签到成功");
                video_sign_i1.setBackgroundResource(R.mipmap.video_sign2);
                tv_text_test.setTextColor(context.getResources().getColor(R.color.color_test));
                video_sign_i1.setClickable(false);
                signCount++;
                int be_sign_number = Integer.parseInt(video_s3.getText().toString());

                // The only caller reaches type "4" when is_miss is not "1", so this check fails
                // there and the dialog is closed.
                if (task_sign.equals("0") && is_miss.equals("1")
                        && Integer.parseInt(signnum) == Integer.parseInt(sign_num)
                        && be_sign_number < Integer.parseInt(sign_num)) {
                    isshowPrompt();
                    tv_content.setText("您有签到点漏签，是否重新开始学习此任务？");
                } else {
                    basePopupView.dismiss();
                    cancleDialog();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Cuts the last three digits off the millisecond value, e.g. 12345 ms gives "12" seconds; null
     * input or a value under 1000 ms gives 0.
     */
    public static int getSecondTimestamp(Date date) {
        if (date == null) {
            return 0;
        }
        String timestamp = String.valueOf(date.getTime());
        int length = timestamp.length();
        if (length > 3) {
            return Integer.valueOf(timestamp.substring(0, length - 3));
        } else {
            return 0;
        }
    }


    /**
     * Converts the minutes shown in ppt_time to milliseconds, e.g. "30" gives 1800000, and starts
     * the countdown and tick chain only if the view is not already running, which keeps a second
     * call from adding a second chain.
     */
    public void startTimer() {
        try {
            long times = Long.parseLong(ppt_time.getText().toString()) * 60000;
            mTextView.setTimes(times);
            if (!mTextView.isRun()) {
                mTextView.start();
                mhandle.postDelayed(timeRunable, 1000);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Each run adds one second of elapsed time, opens a dialog for every sign point whose offset
     * matches exactly, and posts itself again unless paused.
     */
    private Runnable timeRunable = new Runnable() {

        @Override
        public void run() {
            currentSecond += 1 * 1000;
            LogUtil.e("计时器", String.valueOf(currentSecond));
            for (Map<String, Object> map : slist) {
                for (String key : map.keySet()) {
                    if (map.containsKey(key)) {
                        // Offsets are seconds, possibly fractional; since currentSecond steps by
                        // 1000, only values that become an exact multiple of 1000 ms ever match.
                        long time = (long) (Double.parseDouble(map.get(key).toString()) * 1000);
                        if (time == currentSecond) {
                            Sign_Dialog(key);
                        }
                    }
                }
            }

            // Once isPause is set, the chain ends here; resuming code must post timeRunable again.
            if (!isPause) {
                mhandle.postDelayed(this, 1000);
            }
        }
    };

    private Handler mhandle = new Handler();
    private boolean isPause = false;
    private long currentSecond = 0;//已计时的毫秒数

    BaseCenterPopupView popupView = null;

    BasePopupView basePopupView = null;

    /**
     * Builds and shows the dialog for one sign point; key is captured by the listeners and the
     * countdown, and the content views are stored in activity fields that isshowPrompt and
     * sign_result use later.
     */
    private void Sign_Dialog(String key) {
        popupView = new BaseCenterPopupView(context, R.layout.dialog_leakage_sign) {
            @Override
            protected void initPopupContent() {
                super.initPopupContent();


                ll_about_sign = findViewById(R.id.ll_about_sign);
                ll_about_prompt = findViewById(R.id.ll_about_prompt);
                ll_sign = findViewById(R.id.ll_sign);
                p_ll_sign_warn = findViewById(R.id.ll_sign_warn);
                tv_care = findViewById(R.id.tv_care);
                p_tv_countdown = findViewById(R.id.tv_countdown);
                tv_content = findViewById(R.id.tv_content);
                tv_cancel = findViewById(R.id.tv_cancel);
                tv_confirm = findViewById(R.id.tv_confirm);
                tv_already_signed = findViewById(R.id.tv_already_signed);
                tv_total_sign = findViewById(R.id.tv_total_sign);
                shake_sign();
                tv_already_signed.setText(video_s3.getText().toString());
                tv_total_sign.setText(sign_num);
                // With sign_length "0" the timer and ticks stop until the user signs or cancels;
                // otherwise a 60-second countdown runs while ticks continue.
                if (tips_time.equals("0")) {
                    p_ll_sign_warn.setVisibility(View.GONE);
                    tv_care.setVisibility(View.VISIBLE);
                    mTextView.stop();
                    isPause = true;
                } else {
                    p_ll_sign_warn.setVisibility(View.VISIBLE);
                    tv_care.setVisibility(View.GONE);
                    // A countdown is only created when none is active, so a dialog opened during
                    // another countdown gets none of its own.
                    if (timer1 == null) {
                        timer1 = new CountDownTimer(1 * 60 * 1000, 1000) {
                            @Override
                            public void onTick(long millisUntilFinished) {

                                if (p_tv_countdown != null) {//倒计时控件可能为空
                                    p_tv_countdown.setText(millisUntilFinished / 1000 + "s");
                                }
                            }

                            @Override
                            public void onFinish() {

                                // On timeout, per-sign mode prompts only when the missed point is
                                // the last and the count is short, otherwise closing quietly;
                                // batch mode prompts with the point number, and sign_type "1"
                                // always prompts.
                                if (task_sign.equals("0")) {
                                    if (is_miss.equals("1")) {
                                        int be_sign_number1 = Integer.parseInt(video_s3.getText().toString());
                                        if (Integer.parseInt(key) == Integer.parseInt(sign_num)) {
                                            if (be_sign_number1 < Integer.parseInt(sign_num)) {
                                                isshowPrompt();
                                                tv_content.setText("您有签到点漏签，是否重新开始学习此任务？");
                                            } else {
                                                dismiss();
                                                cancleDialog();
                                            }
                                        } else {
                                            dismiss();
                                            cancleDialog();
                                        }
                                    } else {
                                        isshowPrompt();
                                        tv_content.setText("您错过了第" + key + "次签到，是否重新开始学习此任务？");
                                    }
                                } else if (task_sign.equals("1")) {
                                    isshowPrompt();
                                    tv_content.setText("您有签到点漏签，是否重新开始学习此任务？");
                                }
                                // Clearing timer1 lets the next sign dialog create a fresh
                                // countdown.
                                cancleTime();
                            }
                        }.start();
                    }
                }


                // Cancel resumes the countdown view and the tick chain, which the prompt or the
                // "0" sign_length path had stopped.
                tv_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mTextView.start();
                        isPause = false;
                        mhandle.postDelayed(timeRunable, 1000);
                        dismiss();
                        cancleDialog();
                    }
                });

                // Restart discards all progress and reloads the article.
                tv_confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                        cancleDialog();
                        isReStart();
                    }
                });

                // signnum must be set before getTaskPptInfo because the per-sign requests send it;
                // ticks resume without waiting for the server, and in countdown mode the countdown
                // is cancelled so onFinish cannot prompt.
                ll_sign.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (fastClick()) {
                            signnum = key;
                            getTaskPptInfo();
                            if (tips_time.equals("0")) {
                                mTextView.start();
                                isPause = false;
                                mhandle.postDelayed(timeRunable, 1000);
                            } else {
                                cancleTime();
                            }
                        }
                    }
                });
            }
        };

        // Outside touches and the back key cannot close it, so only the buttons or the result code
        // dismiss it.
        basePopupView = new XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .maxWidth(1000)
                .asCustom(popupView)
                .show();
    }

    /**
     * Stops the timer and ticks and switches the open sign dialog to its prompt section; it needs
     * the views bound by Sign_Dialog.
     */
    private void isshowPrompt() {
        mTextView.stop();
        isPause = true;
        ll_about_sign.setVisibility(View.GONE);
        ll_about_prompt.setVisibility(View.VISIBLE);
    }

    private CountDownTimer timer1;

    private void cancleTime() {
        if (timer1 != null) {
            timer1.cancel();
            timer1 = null;
        }
    }

    /**
     * Only drops the reference; callers dismiss the popup first.
     */
    private void cancleDialog() {
        if (popupView != null) {
            popupView = null;
        }
    }

    private void shake_sign() {
        // The pattern lasts 4500 ms in total, three rounds of 500 plus 1000.
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        long[] pattern = new long[]{500, 1000, 500, 1000, 500, 1000};  //静止500毫秒、振动1000毫秒，交替三次
        vibrator.vibrate(pattern, -1);  //-1表示不重复
    }

    @Override
    protected void onDestroy() {
        // Stops the tick chain so it cannot fire dialogs after the activity is gone. timer1 is
        // cancelled here as well.
        mhandle.removeCallbacks(timeRunable);
        cancleTime();
        super.onDestroy();

    }

    private boolean isShow = false;

    private void leakageSign_Dialog() {
        new XPopup.Builder(this).dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .maxWidth(850)
                .asConfirm("提示", "您有签到点漏签，是否重新开始学习此任务？", "取消", "重新学习", new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        isReStart();
                    }
                }, new OnCancelListener() {
                    @Override
                    public void onCancel() {

                    }
                }, false, R.layout.dialog_leakage_sign).show();
    }

    private void leakageSign_Dialog1(String number) {
        isShow = true;
        new XPopup.Builder(this).dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .maxWidth(850)
                .asConfirm("提示", "您错过了第" + number + "次签到，是否重新开始学习此任务？", "取消", "重新学习", new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        isShow = false;
                        isReStart();
                    }
                }, new OnCancelListener() {
                    @Override
                    public void onCancel() {
                        isShow = false;
                    }
                }, false, R.layout.dialog_leakage_sign).show();

    }

    /**
     * Clears progress and removes pending ticks before refetching, so the new startTimer call
     * cannot stack on an old chain; setValue refills slist and, through the preview, starts the
     * timer again.
     */
    private void isReStart() {
        signCount = 1;
        slist.clear();
        // Empties the tbsView container as part of the reset.
        tbsView.removeAllViews();
        if (mTextView.isRun()) {
            mTextView.stop();
        }
        // Elapsed time goes back to zero so the refetched offsets are matched from the start.
        currentSecond = 0;
        isPause = false;
        mhandle.removeCallbacks(timeRunable);
        setValue();
    }
}
