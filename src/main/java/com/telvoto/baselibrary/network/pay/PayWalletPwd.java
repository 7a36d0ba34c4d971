/*
 * Runs a wallet payment that is gated by a six-digit payment password. checkPayPwd takes a request
 * JSON and, when its act is "cashierPayMoney", asks the server for the user's pay status. It
 * compares the returned balance with the static goodsPrice, then shows a bind-phone or
 * set-password dialog or the password keypad. Each keypad digit fills the next of six boxes. The
 * sixth digit writes the password into the original request and commitPay posts it. The reply goes
 * to the hosting BaseActivity's payOver, which decides between closing the keypad and showing an
 * error tip. goodsPrice must be set before the call, and the static baseCenterPopupView links the
 * keypad to commitPay's callbacks.
 */
package com.telvoto.baselibrary.network.pay;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.telvoto.baselibrary.R;
import com.telvoto.baselibrary.base.BaseActivity;
import com.telvoto.baselibrary.config.Urls;
import com.telvoto.baselibrary.dialog.BaseBottomPopup;
import com.telvoto.baselibrary.network.OkGoUtils;
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback;
import com.telvoto.baselibrary.toast.UIToast;
import com.telvoto.baselibrary.utils.Utils;
import com.telvoto.baselibrary.widget.dialog.BaseCenterPopupView;
import com.lxj.xpopup.XPopup;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 钱包支付、检查密码
 */
public class PayWalletPwd {
    /**
     * The price compared against the wallet balance. Callers set it before checkPayPwd; at its
     * default of 0, any non-negative balance passes.
     */
    public static float goodsPrice = 0;

    /**
     * Returns true only for act "cashierPayMoney", meaning this class has taken over the payment;
     * the dialogs then appear asynchronously. It returns false for other acts, and for input that
     * is not JSON or lacks "act", since getString throws and the catch falls through.
     */
    public static boolean checkPayPwd(String s, Context context) {
        try {
            JSONObject jsonObject = new JSONObject(s);
            String pay_type = jsonObject.getString("act");
            if (pay_type.equals("cashierPayMoney")) {
                checkIfSetPwd(jsonObject, context);
                return true;
            } else {
                return false;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * jsonObject is the caller's payment request. It is captured here and later passed to
     * showInputDialog, which adds the password to it.
     */
    private static void checkIfSetPwd(JSONObject jsonObject, Context context) {
        try {
            JSONObject object = new JSONObject();
            // The status query carries only the act and the current uid.
            object.put("act", "cashierPayStatus");
            object.put("uid", Utils.getUid());
            OkGoUtils.post(Urls.CCMTVAPPTP, object.toString(), new CommonStringLoadingCallback() {
                @Override
                protected void onSuccess(String response) {
                    try {
                        // The status fields sit two levels deep, under data.data. A missing level
                        // throws JSONException, which is printed and nothing is shown.
                        JSONObject jsonObject2 = new JSONObject(response)
                                .getJSONObject("data")
                                .getJSONObject("data");
                        String set_pwd = jsonObject2.getString("set_password");
                        // The balance arrives as a string and is parsed as a float.
                        float money = Float.parseFloat(jsonObject2.getString("personalmoney"));
                        // Example: goodsPrice 10.5 and balance "8.00" gives the toast and no
                        // dialog. Equal amounts proceed.
                        if (goodsPrice > money) {
                            UIToast.showMessage("用户余额不够");
                        } else {

                            String mobphone = jsonObject2.getString("set_mobphone");
                            //未绑定手机号
                            if ("0".equals(mobphone)) {
                                showSetPwdDialog(context, true);
                            } else if ("0".equals(set_pwd)) {//未设置支付密码
                                showSetPwdDialog(context, false);
                            } else if ("1".equals(set_pwd)) {//已设置支付密码
                                showInputDialog(jsonObject, context);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * phone true changes the tip and sends the user to the phone-binding route without dismissing.
     * phone false dismisses and opens SetPayPwdActivity with type 0.
     */
    private static void showSetPwdDialog(Context context, boolean phone) {
        BaseCenterPopupView pop = new BaseCenterPopupView(context, R.layout.dialog_set_pwd) {
            @Override
            protected void initPopupContent() {
                super.initPopupContent();
                TextView tv_cancel = findViewById(R.id.tv_cancel);
                TextView tv_go_set = findViewById(R.id.tv_go_set);

                tv_cancel.setOnClickListener(v -> dismiss());
                if (phone) {
                    TextView tv_tip = findViewById(R.id.tv_tip);
                    tv_tip.setText("您尚未绑定手机号，请绑定后进行购买");
                    tv_go_set.setOnClickListener(v -> {
                        ARouter.getInstance().build("/ccmtv/has_phone_num_activity")
                                .withString("Str_phonenum", "fromPwd")
                                .navigation();
                    });
                } else {
                    tv_go_set.setOnClickListener(v -> {
                        dismiss();
                        Bundle bundle = new Bundle();
                        bundle.putInt("type", 0);
                        BaseActivity.runActivity(context, SetPayPwdActivity.class, bundle);
                    });
                }
            }

            @Override
            protected void onDismiss() {
                super.onDismiss();
            }
        };

        // context is cast to Activity for the screen width, so callers must pass an Activity. The
        // dialog is limited to the screen width minus 80dp.
        new XPopup.Builder(context)
                .dismissOnTouchOutside(true)
                .dismissOnBackPressed(true)
                .maxWidth(Utils.getScreenWidth((Activity) context) - Utils.dp2px(context, 80))
                .asCustom(pop)
                .show();
    }

    /**
     * Holds the most recently shown keypad. commitPay's callbacks dismiss it or show tips through
     * this field, so a newer showInputDialog call redirects them.
     */
    public static BaseBottomPopup baseCenterPopupView;

    private static void showInputDialog(JSONObject jsonObject, Context context){
        baseCenterPopupView = new BaseBottomPopup(context, R.layout.dialog_input_password) {
            TextView tv_false_tip = null;
            // The typed digits, kept in step with the six text boxes: each digit added or removed
            // in a box is appended to or deleted from here at the same index.
            final StringBuilder pwd = new StringBuilder();
            private Vibrator vibrator;

            @Override
            protected void initPopupContent() {
                super.initPopupContent();
                LinearLayout ll_pwd = findViewById(R.id.ll_height);
                tv_false_tip = findViewById(R.id.tv_false_tip);
                vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
                LinearLayout ll_btn_1 = findViewById(R.id.ll_btn_height_1);
                LinearLayout ll_btn_2 = findViewById(R.id.ll_btn_height_1);
                LinearLayout ll_btn_3 = findViewById(R.id.ll_btn_height_1);
                LinearLayout ll_btn_4 = findViewById(R.id.ll_btn_height_1);
                // Each keypad row is 7% of the screen height.
                setBtnHeight(ll_btn_1);
                setBtnHeight(ll_btn_2);
                setBtnHeight(ll_btn_3);
                setBtnHeight(ll_btn_4);

                LinearLayout ll_btn = findViewById(R.id.ll_pwd_btn);
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) ll_btn.getLayoutParams();
                // The keypad's top margin is 9.6% of the screen height.
                params.topMargin = (int) (Utils.getScreenHeight((Activity) context) * 0.096);
                ll_btn.setLayoutParams(params);

                // The box row height in dp is (screen width dp - 71) / 6 with integer division.
                // For example, a 360dp screen gives 289 / 6 = 48dp.
                int screenWidth = Utils.px2dp(context, Utils.getScreenWidth((Activity) context));
                ViewGroup.LayoutParams layoutParams = ll_pwd.getLayoutParams();
                layoutParams.height = Utils.dp2px(context, (screenWidth - 24 - 40 - 7) / 6);
                ll_pwd.setLayoutParams(layoutParams);

                ImageView iv_cancel = findViewById(R.id.iv_cancel);
                iv_cancel.setOnClickListener(v -> dismiss());

                // Box order matters: index i shows the digit at position i of pwd.
                List<TextView> pwds = new ArrayList<>();
                pwds.add((TextView) findViewById(R.id.tv_pwd_1));
                pwds.add((TextView) findViewById(R.id.tv_pwd_2));
                pwds.add((TextView) findViewById(R.id.tv_pwd_3));
                pwds.add((TextView) findViewById(R.id.tv_pwd_4));
                pwds.add((TextView) findViewById(R.id.tv_pwd_5));
                pwds.add((TextView) findViewById(R.id.tv_pwd_6));

                List<Button> pwdBtns = new ArrayList<>();
                Button btn_pwd_1 = findViewById(R.id.btn_pwd_1);
                Button btn_pwd_2 = findViewById(R.id.btn_pwd_2);
                Button btn_pwd_3 = findViewById(R.id.btn_pwd_3);
                Button btn_pwd_4 = findViewById(R.id.btn_pwd_4);
                Button btn_pwd_5 = findViewById(R.id.btn_pwd_5);
                Button btn_pwd_6 = findViewById(R.id.btn_pwd_6);
                Button btn_pwd_7 = findViewById(R.id.btn_pwd_7);
                Button btn_pwd_8 = findViewById(R.id.btn_pwd_8);
                Button btn_pwd_9 = findViewById(R.id.btn_pwd_9);
                Button btn_pwd_0 = findViewById(R.id.btn_pwd_0);
                LinearLayout btn_pwd_delete = findViewById(R.id.btn_pwd_delete);

                pwdBtns.add(btn_pwd_1);
                pwdBtns.add(btn_pwd_2);
                pwdBtns.add(btn_pwd_3);
                pwdBtns.add(btn_pwd_4);
                pwdBtns.add(btn_pwd_5);
                pwdBtns.add(btn_pwd_6);
                pwdBtns.add(btn_pwd_7);
                pwdBtns.add(btn_pwd_8);
                pwdBtns.add(btn_pwd_9);
                pwdBtns.add(btn_pwd_0);

                // Scans for the first empty box and clears the one before it, along with that
                // character of pwd. For example, with three digits, i=3 is empty, so box 2 and
                // character 2 go. When all boxes are empty, i=0 removes nothing. When all six are
                // full, the pass at i=5 clears the last box. The error tip is hidden in every
                // case.
                btn_pwd_delete.setOnClickListener(v -> {
                    vibrator.vibrate(20);
                    for (int i = 0; i < pwds.size(); i++) {
                        if (!"".equals(pwds.get(i).getText().toString())) {
                            if (i == 5) {
                                setTipVisible(false, "");
                                pwds.get(5).setText("");
                                pwd.deleteCharAt(5);
                            }
                        } else {
                            setTipVisible(false, "");
                            if (i > 0) {
                                i--;
                                pwds.get(i).setText("");
                                pwd.deleteCharAt(i);
                            }
                            break;
                        }
                    }
                });

                // Each digit button fills the next box and submits on the sixth.
                setPwdBtnClick(pwds, pwdBtns);

                TextView btn_forget_pwd = findViewById(R.id.btn_forget_pwd);
                // Clears all boxes and pwd, then opens SetPayPwdActivity with type 1; the keypad
                // stays open behind it.
                btn_forget_pwd.setOnClickListener(v -> {
                    for (TextView tv : pwds) {
                        tv.setText("");
                    }
                    pwd.setLength(0);
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 1);
                    BaseActivity.runActivity(context, SetPayPwdActivity.class, bundle);
                });
            }

            @Override
            public void setTipVisible(boolean visible, String text) {
                if (visible) {
                    tv_false_tip.setText(text);
                    tv_false_tip.setVisibility(View.VISIBLE);
                    //动画开始
                    ObjectAnimator oa = ObjectAnimator.ofFloat(tv_false_tip, "translationX", 0, -20, 0, 0);
                    oa.setDuration(400);
                    oa.setRepeatCount(1);
                    AnimatorSet animSet = new AnimatorSet();
                    animSet.play(oa);
                    animSet.start();
                } else {
                    tv_false_tip.clearAnimation();
                    tv_false_tip.setVisibility(View.INVISIBLE);
                }
            }

            private void setBtnHeight(LinearLayout ll_btn_1) {
                ViewGroup.LayoutParams params = ll_btn_1.getLayoutParams();
                params.height = (int) (Utils.getScreenHeight((Activity) context) * 0.07);
                ll_btn_1.setLayoutParams(params);
            }

            @Override
            protected void onDismiss() {
                super.onDismiss();
            }

            // The digit appended is the button's label text. The loop skips filled boxes and fills
            // the first empty one. When all six are already full, a press changes nothing and does
            // not resubmit.
            void setPwdBtnClick(List<TextView> pwds, List<Button> pwdBtns) {
                for (Button pwdBtn : pwdBtns) {
                    pwdBtn.setOnClickListener(v -> {
                        vibrator.vibrate(20);
                        for (int i = 0; i < pwds.size(); i++) {
                            if (!"".equals(pwds.get(i).getText().toString())) {
                                if (i == 5 && "".equals(pwds.get(5).getText().toString())) {
                                    pwds.get(5).setText(pwdBtn.getText().toString());
                                    pwd.append(pwdBtn.getText().toString());
                                    try {
                                        jsonObject.put("password", pwd);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    commitPay(jsonObject.toString(), context);
                                }
                                continue;
                            }
                            pwds.get(i).setText(pwdBtn.getText().toString());
                            pwd.append(pwdBtn.getText().toString());
                            if (i == 5) {
                                try {
                                    // put replaces any earlier password, so a retry after clearing
                                    // digits sends only the newly entered value.
                                    jsonObject.put("password", pwd);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                //调用支付
                                commitPay(jsonObject.toString(), context);
                            }
                            break;
                        }
                    });
                }
            }
        };
        // The keypad closes on an outside touch or the back key, leaving the typed digits with
        // that popup instance.
        new XPopup.Builder(context)
                .dismissOnTouchOutside(true)
                .dismissOnBackPressed(true)
                .asCustom(baseCenterPopupView)
                .show();
    }

    /**
     * 提交支付请求
     */
    private static void commitPay(String json, Context context) {
        // The payment goes to the CCMTVAPP endpoint; the status check used CCMTVAPPTP. The loading
        // callback shows its dialog while the request runs.
        OkGoUtils.post(Urls.CCMTVAPP, json, new CommonStringLoadingCallback() {
            @Override
            protected void onSuccess(String response) {
                // context must be a BaseActivity. A true payOver closes the keypad; otherwise the
                // response's errorMessage is shown as the shaking tip and the boxes stay filled.
                if (((BaseActivity) context).payOver(response)) {
                    baseCenterPopupView.dismiss();
                } else {
                    try {
                        JSONObject object = new JSONObject(response);
                        baseCenterPopupView.setTipVisible(true, object.getString("errorMessage"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                // The error text comes from the JSON carried in the exception message; when that
                // message is not JSON, the base onError handles the error.
                try {
                    JSONObject object = new JSONObject(response.getException().getMessage());
                    // A JSON message without "errorMessage" also throws here, so it too goes to
                    // the base handling.
                    baseCenterPopupView.setTipVisible(true, object.getString("errorMessage"));
                } catch (Exception e) {
                    e.printStackTrace();
                    super.onError(response);
                }
            }
        });
    }


}
