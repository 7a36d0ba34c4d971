/*
 * Runs a checkout screen: it reads the purchase from the launching Intent, shows it, lets the user
 * pick WeChat, Alipay or account balance, and on the pay button asks the server for order data and
 * either hands it to the chosen SDK or completes the balance payment. initWidget calls findId,
 * onclick, initData and then setText, and that order matters because setText reads payfor,
 * viptitle, Str_vip_time and Str_money, which only initData fills. Alipay results return through
 * mHandler as message 1, which triggers a background completePayment post whose reply arrives as
 * message 3. WeChat results are not read here; the static finish reference and weixinPay let other
 * code set this screen's result. payfor, trade_no, nonceStr and finish are static, so they hold
 * the values of the most recently initialised instance.
 */
package com.telvoto.ccmtv.yx.activity.pay;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alipay.sdk.app.PayTask;
import com.telvoto.baselibrary.base.BaseActivity;
import com.telvoto.baselibrary.config.Urls;
import com.telvoto.baselibrary.network.OkGoUtils;
import com.telvoto.baselibrary.network.callback.CommonStringCallback;
import com.telvoto.baselibrary.network.httpclient.HttpClientUtils;
import com.telvoto.baselibrary.network.pay.PayWalletPwd;
import com.telvoto.baselibrary.toast.UIToast;
import com.telvoto.baselibrary.utils.LogUtil;
import com.telvoto.baselibrary.utils.Utils;
import com.telvoto.ccmtv.yx.R;
import com.telvoto.ccmtv.yx.activity.cashier.Cashier_recharge;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.json.JSONObject;

/**
 * Serves as the click listener for the three payment-choice icons and the pay button, all
 * registered in onclick.
 */
public class PaymentActivity extends BaseActivity implements View.OnClickListener {

    Button btn_topay;
    TextView tv_username_vip, vip_name, tv_vip_money, activity_title_name;
    Context context;
    private String Str_username, Str_money, orderInfo;
    private String uid, out_trade_no;
    ImageView iv_pay_weixin, iv_pay_zhifubao;
    private static final String TAG = "weiXinPayActivity";
    private String prepayId;
    private String timestamp;
    /**
     * Filled from the WeChat order reply in wexinpay; it is public static, so code outside this
     * class can read it.
     */
    public static String nonceStr;
    PayReq req;
    StringBuffer sb;
    private IWXAPI msgApi;
    private String vipflg_str;
    private String viptitle;
    private String DZSID = "";
    private String aid = "";
    private String Str_vip_time = "";
    /**
     * Points to the last instance that ran initWidget; weixinPay sets a result through it.
     */
    public static PaymentActivity finish;
    /**
     * payfor decides the branches in initData, setText, both SDK requests and the Alipay result
     * handler; trade_no comes from the WeChat order reply.
     */
    public static String payfor, trade_no;
    /**
     * Static, so the five-second guard in isFastDoubleClick covers every instance of this screen,
     * not just one.
     */
    private static long lastClickTime;
    /**
     * Starts as "wechat", so pressing pay without touching an icon takes the WeChat path.
     */
    public String banktype = "wechat";
    String sb_md5 = "";
    /**
     * These annotated fields are filled by PaymentActivity_ViewBinding; the other views are looked
     * up by hand in findId.
     */
    @BindView(R.id.ll_time_long)
    LinearLayout llTimeLong;
    @BindView(R.id.vip_time)
    TextView vipTime;
    @BindView(R.id.tv_can_time)
    TextView tvCanTime;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.iv_pay_change)
    ImageView ivPayChange;

    @BindView(R.id.rl_pay_yue)
    RelativeLayout rlPayYue;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_payment;
    }


    @Override
    protected void initWidget() {
        super.initWidget();
        hideTitleBar();
        // Created without an app id; wexinpay and sendPayReq register the id before each use.
        msgApi = WXAPIFactory.createWXAPI(PaymentActivity.this, null);
        context = this;
        finish = this;
        findId();
        onclick();
        // Must run before setText, which reads the fields this call fills.
        initData();
        setText();
    }

    public void findId() {
        activity_title_name = findViewById(R.id.activity_title_name);
        btn_topay = findViewById(R.id.btn_topay);
        tv_username_vip = findViewById(R.id.tv_username_vip);
        vip_name = findViewById(R.id.vip_name);
        tv_vip_money = findViewById(R.id.tv_vip_money);
        iv_pay_weixin = findViewById(R.id.iv_pay_weixin);
        iv_pay_zhifubao = findViewById(R.id.iv_pay_zhifubao);
    }

    public void setText() {
        activity_title_name.setText("收银台");
        // For a book, a non-empty cid extra means a quantity purchase and changes the row label;
        // without it the row shows a validity label. The balance row is hidden for books and shown
        // for "inte".
        if (payfor.equals("book") && !getIntent().getStringExtra("cid").equals("")) {
            rlPayYue.setVisibility(View.GONE);
            tvCanTime.setText("购买数量：");
        } else if (payfor.equals("book")) {
            rlPayYue.setVisibility(View.GONE);
            tvCanTime.setText("有效期限：");
        } else if (payfor.equals("inte")) {
            rlPayYue.setVisibility(View.VISIBLE);
            tvCanTime.setText("购买数量：");
        }
        // A separate check, so VideoFive also shows the balance row; other payfor values leave the
        // row as the layout defines it.
        if (payfor.equals("VideoFive")) {
            rlPayYue.setVisibility(View.VISIBLE);
        }
        vip_name.setText(viptitle);
        // Str_vip_time stays "" unless initData read vip_time for "book" or "inte", and then the
        // whole time row is hidden.
        if (Str_vip_time.equals("")) {
                llTimeLong.setVisibility(View.GONE);
        } else {
            llTimeLong.setVisibility(View.VISIBLE);
            vipTime.setText(Str_vip_time);
        }
        // With a money extra of "30" this shows "￥30"; getBalance_paymentRulest later drops that
        // first character to get the price back.
        tv_vip_money.setText("￥" + Str_money);

    }

    public void onclick() {
        btn_topay.setOnClickListener(this);
        iv_pay_weixin.setOnClickListener(this);
        iv_pay_zhifubao.setOnClickListener(this);
        ivPayChange.setOnClickListener(this);
    }

    @Override
    public void initData() {
        req = new PayReq();
        sb = new StringBuffer();
        uid = Utils.getUid();
        payfor = getIntent().getStringExtra("payfor");
        vipflg_str = getIntent().getStringExtra("vipflg_str");
        // Only VideoFive sets DZSID as well as aid, so only VideoFive purchases send an aid in the
        // balance request.
        if (payfor.equals("VideoFive")) {
            aid = DZSID = getIntent().getStringExtra("aid");
            viptitle = getIntent().getStringExtra("subject");

        } else if (payfor.equals("book")) {
            viptitle = getIntent().getStringExtra("viptitle");
            Str_vip_time = getIntent().getStringExtra("vip_time");
            aid = getIntent().getStringExtra("aid");
        } else if (payfor.equals("inte")) {
            viptitle = getIntent().getStringExtra("viptitle");
            Str_vip_time = getIntent().getStringExtra("vip_time");
        } else if (payfor.equals("package")) {
            // For packages aid is copied only when the extra exists; otherwise it keeps "", and
            // the payment requests then leave it out.
            if (getIntent().hasExtra("aid")) {
                aid = getIntent().getStringExtra("aid");
            }
            viptitle = getIntent().getStringExtra("viptitle");
        } else {
            viptitle = getIntent().getStringExtra("subject");
        }
        Str_money = getIntent().getStringExtra("money");
        Str_username = Utils.getAccount();
        tv_username_vip.setText(Str_username);//用户账户
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    public void back(View view) {
        finish();
    }

    @Override
    protected void onPause() {
        // Sets the enterUrl field inherited from BaseActivity each time this screen pauses.
        enterUrl = "http://www.medvideo.example/Member/Index.html";
        super.onPause();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Each of the three icons marks itself selected and clears the other two, so one
            // choice shows at a time and banktype records it.
            case R.id.iv_pay_weixin:
                iv_pay_zhifubao.setImageResource(R.mipmap.ic_round_notselected);
                ivPayChange.setImageResource(R.mipmap.ic_round_notselected);
                iv_pay_weixin.setImageResource(R.mipmap.delete_item_select2);
                banktype = "wechat";
                break;
            case R.id.iv_pay_zhifubao:
                iv_pay_weixin.setImageResource(R.mipmap.ic_round_notselected);
                ivPayChange.setImageResource(R.mipmap.ic_round_notselected);
                iv_pay_zhifubao.setImageResource(R.mipmap.delete_item_select2);
                banktype = "alipay";
                break;
            case R.id.iv_pay_change:
                iv_pay_weixin.setImageResource(R.mipmap.ic_round_notselected);
                iv_pay_zhifubao.setImageResource(R.mipmap.ic_round_notselected);
                ivPayChange.setImageResource(R.mipmap.delete_item_select2);
                banktype = "cashier";
                break;
            case R.id.btn_topay:
                // Ignores the press if an earlier press was accepted less than five seconds ago.
                if (isFastDoubleClick()) {
                    return;
                }
                if ("".equals(banktype)) {
                    UIToast.showMessage( "请选择支付方式");


                } else if ("wechat".equals(banktype)) {
                    // 微信支付
                    //判断微信客户端是否支持支付
                    boolean isWXAppInstalled = msgApi.getWXAppSupportAPI() >= 570425345;
                    if (isWXAppInstalled) {
                        wexinpay();
                    } else {
                        UIToast.showMessage( "请安装或升级微信客户端");
                    }
                } else if ("cashier".equals(banktype)) {
                    // 余额支付
                    getBalance_paymentRulest();
                } else {
                    // 支付宝支付
                    alipaypay();
                }
                break;
        }
    }

    /**
     * Accepts a click when more than five seconds have passed since the last accepted one. Only
     * accepted clicks update lastClickTime, so repeated taps inside the window do not extend it.
     * Example: accepted at 0 ms, a tap at 3000 ms is rejected, and a tap at 5000 ms is accepted
     * because 5000 is not below 5000. On the first call lastClickTime is 0, so the gap is huge and
     * the click passes.
     */
    public static boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        if (0 < timeD && timeD < 5000) {
            UIToast.showMessage("请不要频繁操作");
            return true;
        }
        lastClickTime = time;
        return false;
    }

    /*********************** 支付宝 *************************************/
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case 1: {
                    PayResult payResult = new PayResult((String) msg.obj);
                    // The returned value is discarded; only the result status is used below.
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // HttpClientUtils.sendPost returns the reply directly, so the call is made
                        // on a new thread and the reply comes back through the handler as message
                        // 3.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    JSONObject js = new JSONObject();
                                    js.put("uid", uid);
                                    js.put("out_trade_no", out_trade_no);
                                    js.put("act", "completePayment");
                                    String resultstr = HttpClientUtils.sendPost(PaymentActivity.this, Urls.CCMTVAPP, js.toString());
                                    Message msg = new Message();
                                    msg.what = 3;
                                    msg.obj = resultstr;
                                    mHandler.sendMessage(msg);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    // The failure toast is posted to the handler so it runs on the
                                    // handler's thread rather than the worker thread.
                                    mHandler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            UIToast.showMessage("支付结果确认中");
                                        }
                                    });
                                }


                            }
                        }).start();

                    } else {
                        // "8000"代表支付结果确认中
                        if (TextUtils.equals(resultStatus, "8000")) {
                            UIToast.showMessage("支付结果确认中");
                        } else if (TextUtils.equals(resultStatus, "6001")) {
                            // 用户取消支付
                            UIToast.showMessage("支付取消");
                        } else {
                            // 其他支付错误
                            UIToast.showMessage("支付失败");
                        }
                    }

                    break;
                }
                case 3:
                    try {
                        // Prefixing "" turns a null reply into the text "null", which JSONObject
                        // rejects, so the catch below runs and no toast appears.
                        JSONObject js2 = new JSONObject("" + msg.obj);
                        if (js2.getInt("status") == 1) {
                            UIToast.showMessage("支付成功");
                            // A recharge closes the Cashier_recharge screen through its static
                            // reference, and VideoFive returns RESULT_OK with payResult=ok. Every
                            // reply with status 1 then finishes this screen.
                            if (payfor.equals("recharge")) {
                                Cashier_recharge.finish.finish();
                                UIToast.showMessage("充值成功");
                            } else if (payfor.equals("VideoFive")) {
                                Intent intent = new Intent();
                                intent.putExtra("payResult", "ok");
                                PaymentActivity.this.setResult(RESULT_OK, intent);
                                UIToast.showMessage("支付宝支付成功");
                            }

                            finish();
                        } else {
                            UIToast.showMessage("支付宝支付失败");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }

        }
    };

    /**
     * Asks the server for signed Alipay order data, then runs the SDK payment on a worker thread.
     * The SDK's result reaches mHandler as message 1. The out_trade_no stored from the reply is
     * what the later completePayment call sends.
     */
    public void alipaypay() {
        try {
            JSONObject js = new JSONObject();
            js.put("uid", uid);
            // A money extra that is not a number throws here; the outer catch swallows it and no
            // request is sent.
            js.put("money", Float.valueOf(Str_money));
            if (payfor.equals("inte")) {
                js.put("type", "vippay");
                js.put("banktype", "alipay");
            }
            if (payfor.equals("package")) {
                // Package orders take banktype from the paytype extra instead of the fixed
                // "alipay" used for "inte".
                js.put("banktype", getIntent().getStringExtra("paytype"));
                js.put("type", "cloudpay");
            }
            if ((payfor.equals("VideoFive") || payfor.equals("book") || payfor.equals("package")) && !aid.equals("")) {
                js.put("aid", aid);
            }
            // cid is sent only for books and packages, and only when it is non-empty.
            if (((payfor.equals("book") || payfor.equals("package")) && !getIntent().getStringExtra("cid").equals(""))) {
                js.put("cid", getIntent().getStringExtra("cid"));
            }
            js.put("vipflg_str", vipflg_str);
            js.put("act", "alipayInfo");
            js.put("system", "android");
            OkGoUtils.post(Urls.CCMTVAPPNEW, js.toString(), new CommonStringCallback() {
                @Override
                protected void onSuccess(String s) {
                    try {
                        JSONObject jo = new JSONObject(s);
                        if (jo.getInt("status") == 1) {
                            JSONObject data = new JSONObject(jo.getString("data"));
                            out_trade_no = data.getString("out_trade_no");//唯一订单号
                            String subject = data.getString("subject");//商品名称
                            final String payInfo = data.getString("payInfo");// 订单数据
                            Runnable payRunnable = new Runnable() {

                                @Override
                                public void run() {
                                    PayTask alipay = new PayTask(PaymentActivity.this);
                                    // PayTask.pay does not return until the payment flow ends,
                                    // which is why it runs on payThread and not on the main
                                    // thread.
                                    String result = alipay.pay(payInfo, true);
                                    Message msg = new Message();
                                    msg.what = 1;
                                    msg.obj = result;
                                    mHandler.sendMessage(msg);
                                }
                            };
                            // 异步调用
                            Thread payThread = new Thread(payRunnable);
                            payThread.start();
                        } else {
                            UIToast.showMessage(jo.getString("errorMessage"));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Runs after any reply, whether it succeeded, failed or could not be parsed.
                    btn_topay.setClickable(true);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Registers the app with the WeChat API, asks the server for signed prepay parameters, and
     * passes them to genPayReq, which sends the request to the WeChat client. Unlike the Alipay
     * request, this one carries no type or banktype keys.
     */
    public void wexinpay() {
        msgApi.registerApp("YOUR_WECHAT_APP_ID");
        UIToast.showMessage("微信支付中...");
        try {
            JSONObject parameter = new JSONObject();
            parameter.put("uid", uid);
            parameter.put("money", Float.valueOf(Str_money));
            if ((payfor.equals("VideoFive") || payfor.equals("book") || payfor.equals("package")) && !aid.equals("")) {
                parameter.put("aid", aid);
            }
            if (((payfor.equals("book") || payfor.equals("package")) && !getIntent().getStringExtra("cid").equals(""))) {
                parameter.put("cid", getIntent().getStringExtra("cid"));
            }
            parameter.put("vipflg_str", vipflg_str);
            parameter.put("act", "getInformation");
            LogUtil.e("微签参数", parameter.toString() + "方式：" + payfor);
            OkGoUtils.post(Urls.CCMTVAppPayNew, parameter.toString(), new CommonStringCallback() {
                @Override
                protected void onSuccess(String response) {
                    try {
                        JSONObject jo = new JSONObject(response);
                        LogUtil.e("签名", jo.toString());
                        if (jo.getInt("status") == 1) {
                            JSONObject resultdata = new JSONObject(jo.getString("resultdata"));
                            // prepayId, nonceStr and timestamp are kept for genPayReq; trade_no
                            // and nonceStr are static, so other classes can read them.
                            prepayId = resultdata.getString("prepayid");
                            trade_no = resultdata.getString("trade_no");
                            nonceStr = resultdata.getString("noncestr");
                            timestamp = resultdata.getString("timestamp");
                            String sign = resultdata.getString("sign");
                            genPayReq(sign);
                        } else {
                            UIToast.showMessage(jo.getString("errorMessage"));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    btn_topay.setClickable(true);
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //使用余额支付
    public void getBalance_paymentRulest() {
        try {
            JSONObject js = new JSONObject();
            js.put("act", "cashierPayMoney");
            js.put("uid", Utils.getUid());
            if (DZSID.length() > 0) {
                js.put("aid", DZSID);
            }
            js.put("vipflg_str", vipflg_str);
            // Gets the price back from the displayed text by dropping its first character, so
            // "￥30" becomes "30" and then 30.0, and stores it for PayWalletPwd.
            PayWalletPwd.goodsPrice = Float.parseFloat(tv_vip_money.getText().subSequence(1, tv_vip_money.getText().length()).toString());
            OkGoUtils.post(Urls.CCMTVAPP, js.toString(), new CommonStringCallback() {
                @Override
                protected void onSuccess(String s) {
                    try {
                        JSONObject jo = new JSONObject(s);
                        if (jo.getInt("status") == 1) {
                            UIToast.showMessage(jo.getString("errorMessage"));
                            Intent intent = new Intent();
                            intent.putExtra("payResult", "ok");
                            PaymentActivity.this.setResult(RESULT_OK, intent);
                            finish();
                        } else {
                            UIToast.showMessage(jo.getString("errorMessage"));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, mContext);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Marks the most recently initialised instance as paid with RESULT_OK but does not close it.
     * It needs an instance to have run initWidget first.
     */
    public static void weixinPay() {
        Intent intent = new Intent();
        intent.putExtra("payResult", "ok");
        PaymentActivity.finish.setResult(RESULT_OK, intent);

    }

    @Override
    public boolean payOver(String s) {
        try {
            JSONObject jo = new JSONObject(s);
            if (jo.getInt("status") == 1) {
                UIToast.showMessage(jo.getString("errorMessage"));
                Intent intent = new Intent();
                intent.putExtra("payResult", "ok");
                PaymentActivity.this.setResult(RESULT_OK, intent);
                finish();
                return true;
            }
            return false;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }


    /****************** 微信支付 ***********************************/
    private void genPayReq(String sign) {
        // The app and partner ids are fixed; prepayId, nonceStr and timestamp come from the server
        // reply, and the server supplies the signature instead of this code computing it.
        // packageValue is the constant the SDK's payment request uses.
        req.appId = "YOUR_WECHAT_APP_ID";
        req.partnerId = "YOUR_WECHAT_PARTNER_ID";
        req.prepayId = prepayId;
        req.packageValue = "Sign=WXPay";
        req.nonceStr = nonceStr;
        req.timeStamp = timestamp;
        req.sign = sign;
        sendPayReq();
    }

    private void sendPayReq() {
        // Registers the app id again before sending, so the request does not rely on the
        // registration done in wexinpay.
        msgApi.registerApp("YOUR_WECHAT_APP_ID");
        msgApi.sendReq(req);
    }
}
