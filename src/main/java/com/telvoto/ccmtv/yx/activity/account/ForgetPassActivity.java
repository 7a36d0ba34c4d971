/*
 * Runs a password-reset screen: the user enters a phone number, a verification code and a new
 * password, asks for a code, then submits all three. Three text watchers keep the submit view
 * clickable only while every field has non-blank text. sendCode and forgetPass each check input
 * locally, build a JSON body with an act name and user_port from the launch arguments, and post it
 * to Urls.CCMTVAPPTP. A successful code request starts a Timer that relabels and locks the send
 * view for a countdown, and onDestroy cancels that timer.
 */
package com.telvoto.ccmtv.yx.activity.account;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import butterknife.BindView;

import com.telvoto.baselibrary.base.BaseActivity;
import com.telvoto.baselibrary.config.Urls;
import com.telvoto.baselibrary.network.OkGoUtils;
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback;
import com.telvoto.baselibrary.toast.UIToast;
import com.telvoto.ccmtv.yx.R;

import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

public class ForgetPassActivity extends BaseActivity {
    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_forgetpass;
    }
    @BindView(R.id.forget_phone)
    TextView forget_phone;
    @BindView(R.id.forget_pass)
    TextView forget_pass;
    @BindView(R.id.forget_code)
    TextView forget_code;
    @BindView(R.id.forget_sendCode)
    TextView sendCode;
    @BindView(R.id.submit_)
    TextView submit_;
    Timer timer;
    /**
     * Sent as user_port with both requests.
     */
    int type=0;
    @Override
    protected boolean initArgs(Bundle bundle) {
        // Bundle.getInt returns 0 when the key is missing, so type stays 0 in that case.
        type=bundle.getInt("type");
        return super.initArgs(bundle);
    }
    @Override
    protected void initBefore() {
        super.initBefore();
        getTitleBar().setTitle(R.string.label_forgetpass_12);
        getTitleBar().setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // All three watchers run the same test on every change and check all fields, not just the
        // edited one. For example, phone "13800000000", code " " and any password leave submit
        // disabled, because the code is blank after trim.
        forget_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(forget_phone.getText().toString().trim().length()>0&&
                        forget_code.getText().toString().trim().length()>0&&
                        forget_pass.getText().toString().trim().length()>0){
                    submit_.setBackgroundResource(R.drawable.button_bg1);
                    submit_.setClickable(true);
                }else{
                    submit_.setBackgroundResource(R.drawable.button_bg3);
                    submit_.setClickable(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        forget_code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(forget_phone.getText().toString().trim().length()>0&&
                        forget_code.getText().toString().trim().length()>0&&
                        forget_pass.getText().toString().trim().length()>0){
                    submit_.setBackgroundResource(R.drawable.button_bg1);
                    submit_.setClickable(true);
                }else{
                    submit_.setBackgroundResource(R.drawable.button_bg3);
                    submit_.setClickable(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        forget_pass.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(forget_phone.getText().toString().trim().length()>0&&
                        forget_code.getText().toString().trim().length()>0&&
                        forget_pass.getText().toString().trim().length()>0){
                    submit_.setBackgroundResource(R.drawable.button_bg1);
                    submit_.setClickable(true);
                }else{
                    submit_.setBackgroundResource(R.drawable.button_bg3);
                    submit_.setClickable(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // During the countdown the send view is set unclickable, so touches stop reaching this
        // listener until the countdown ends.
        sendCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendCode();
            }
        });
    }

    @Override
    protected void initWidget() {
        super.initWidget();
    }

    @Override
    protected void initData() {
        super.initData();
    }

    /**
     * 获取验证码
     */
    public void sendCode(){
        // Only emptiness and a length of exactly 11 characters are checked here; the characters
        // themselves are not tested.
        String phone=forget_phone.getText().toString();
        if(TextUtils.isEmpty(phone)){
            UIToast.showMessage(R.string.label_forgetpass_6);
            forget_phone.requestFocus();
            return;
        }
        // A 10-character entry stops here with the length message and moves focus back to the
        // phone field, so no request is sent.
        if(phone.length()!=11){
            UIToast.showMessage(R.string.label_forgetpass_7);
            forget_phone.requestFocus();
            return;
        }
        JSONObject json=new JSONObject();
        try {
            json.put("phone",phone);
            json.put("act","sendMesg");
            json.put("source","findPassword");
            json.put("user_port",type);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Only onSuccess is overridden here, so any other outcome follows the callback type's own
        // handling.
        OkGoUtils.post(Urls.CCMTVAPPTP, json.toString(), new CommonStringLoadingCallback() {
            @Override
            protected void onSuccess(String t) {
                // The server's data.errorMessage is shown whatever it says, and the countdown
                // starts once it has been read. If data or errorMessage is missing, the exception
                // is caught and no countdown starts.
                try {
                    JSONObject json=new JSONObject(t);
                    json=json.getJSONObject("data");
                    String errorMessage=json.getString("errorMessage");
                    UIToast.showMessage(errorMessage);
                    timer = new Timer();
                    timer.schedule(new TimerTask() {
                        // Belongs to this task and is decremented before each test. The first run
                        // is immediate and then one runs every 1000 ms, so the label shows 59, 58
                        // … 1. The 60th run, about 59 seconds in, finds 0 and restores the view.
                        int countdown = 60;
                        public void run() {
                            countdown--;
                            if (countdown > 0) {
                                // TimerTask runs on the timer's own thread, so view changes are
                                // posted to the UI thread.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        sendCode.setText("    "+countdown+"秒    ");
                                        sendCode.setBackgroundResource(R.drawable.anniu4);
                                        sendCode.setClickable(false);
                                    }
                                });

                            } else {
                                // Cancelling from inside the task lets this run finish but stops
                                // any further runs.
                                timer.cancel();
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        sendCode.setText(getString(R.string.label_forgetpass_3));
                                        sendCode.setBackgroundResource(R.drawable.anniu3);
                                        sendCode.setClickable(true);
                                    }
                                });
                            }
                        }
                    }, 0, 1000);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 保存密码
     */
    public void forgetPass(View view){
        // All three emptiness checks come before any length check. With phone "123" and an empty
        // code, the code-empty message is shown first, not the phone-length one.
        String phone=forget_phone.getText().toString();
        String code=forget_code.getText().toString();
        String pass=forget_pass.getText().toString();
        if(TextUtils.isEmpty(phone)){
            UIToast.showMessage(R.string.label_forgetpass_6);
            forget_phone.requestFocus();
            return;
        }
        if(TextUtils.isEmpty(code)){
            UIToast.showMessage(R.string.label_forgetpass_9);
            forget_code.requestFocus();
            return;
        }
        if(TextUtils.isEmpty(pass)){
            UIToast.showMessage(R.string.label_forgetpass_10);
            forget_pass.requestFocus();
            return;
        }
        // The phone must be exactly 11 characters and the code exactly 4; the password gets no
        // length rule here.
        if(phone.length()!=11){
            UIToast.showMessage(R.string.label_forgetpass_7);
            forget_phone.requestFocus();
            return;
        }
        if(code.length()!=4){
            UIToast.showMessage(R.string.label_forgetpass_11);
            forget_code.requestFocus();
            return;
        }

        JSONObject json=new JSONObject();
        try {
            json.put("phone",phone);
            json.put("verificationCode",code);
            json.put("password",pass);
            json.put("act","findPassword");
            json.put("user_port",type);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // On a parsed reply the server message is shown and the screen closes, whatever the
        // message says. A reply without data.errorMessage leaves the screen open.
        OkGoUtils.post(Urls.CCMTVAPPTP, json.toString(), new CommonStringLoadingCallback() {
            @Override
            protected void onSuccess(String t) {
                try {
                    JSONObject json=new JSONObject(t);
                    json=json.getJSONObject("data");
                    String errorMessage=json.getString("errorMessage");
                    UIToast.showMessage(errorMessage);
                    finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Stopping the timer keeps its task from posting label updates to the views of a destroyed
        // activity.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    /**
     * Reached only by touches that no child view consumed, so tapping empty space hides the soft
     * keyboard when a focused view has a window token. The return value is the result of the hide
     * request.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm.isActive() && getCurrentFocus() != null){
            if (getCurrentFocus().getWindowToken() != null) {
                //隐藏软键盘
                return imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
        return false;
    }
}
