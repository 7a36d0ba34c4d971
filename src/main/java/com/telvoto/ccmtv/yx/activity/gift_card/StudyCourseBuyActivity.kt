/*
 * Shows a gift card order and takes payment for it through Alipay, WeChat Pay or the wallet
 * balance. The order fields are filled from intent extras, and initWidget renders them. The buy
 * button reads which of three checkboxes is checked and opens a bottom confirmation dialog, which
 * calls the matching payment method. Each method posts a JSON request to the server: Alipay
 * results come back through mHandler, wallet results come back in the post callback, and payOver
 * and a local "gift_card_buy_success" broadcast handle other completions. On success,
 * fromPresentFriend decides between opening Gift_CardActivity with the returned id and salt, or
 * finishing this screen.
 */
package com.telvoto.ccmtv.yx.activity.gift_card

import android.annotation.SuppressLint
import com.alibaba.android.arouter.launcher.ARouter
import android.app.Activity
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView

import com.alipay.sdk.app.PayTask
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringCallback
import com.telvoto.baselibrary.network.httpclient.HttpClientUtils
import com.telvoto.baselibrary.network.pay.PayWalletPwd
import com.telvoto.baselibrary.toast.UIToast
import com.telvoto.baselibrary.utils.LogUtil
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.ccmtv.yx.R
import com.telvoto.ccmtv.yx.activity.cashier.Cashier_recharge
import com.telvoto.ccmtv.yx.activity.pay.PayResult
import com.telvoto.ccmtv.yx.activity.pay.PaymentActivity
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import org.json.JSONObject

class StudyCourseBuyActivity : BaseActivity(), View.OnClickListener {

    //是显示单独购买还是赠送好友的界面（显示相同，但点击后效果不同）
    var fromPresentFriend: Boolean = false

    //购买成功后返回的id（赠送好友时传递）
    @JvmField
    var sendId: String = ""

    //与id对应的salt值
    @JvmField
    var sendSalt: String = ""

    /**
     * Set by alipaypay from the server's order data and read by mHandler when it sends
     * completePayment, so Alipay confirmation depends on alipaypay having stored it first.
     */
    @JvmField
    var out_trade_no: String? = null

    var demo: Int = 1

    // Registered in initWidget, unregistered in onDestroy; null when the screen built no views.
    private var buySuccessReceiver: BroadcastReceiver? = null


    /**
     * Only fromPresentFriend is read here; a null bundle leaves it false. The return value comes
     * from the base class.
     */
    protected override fun initArgs(bundle: Bundle?): Boolean {
        if (bundle != null) {
            fromPresentFriend = bundle.getBoolean("fromPresentFriend")
        }
        return super.initArgs(bundle)
    }

    protected override fun initBefore() {
        super.initBefore()
        ARouter.getInstance().inject(this)
        // Shows the title field, which stays empty unless the "title" extra was injected.
        titleBar.setBackgroundColor(Color.parseColor("#f5f6f8"))
        titleBar.setTitle(title)
    }

    protected override fun initWidget() {
        super.initWidget()
        // Renders the order fields, so they must already hold their extras by the time initWidget
        // runs.
        updateUI()
        findViewById<CheckBox>(R.id.pay_zhi_check).setOnClickListener(this)
        findViewById<CheckBox>(R.id.pay_zhi_check).setChecked(true)
        findViewById<CheckBox>(R.id.pay_wechat_check).setOnClickListener(this)
        findViewById<CheckBox>(R.id.pay_wechat_check).setChecked(false)
        findViewById<CheckBox>(R.id.pay_cash_check).setOnClickListener(this)
        findViewById<CheckBox>(R.id.pay_cash_check).setChecked(false)
        findViewById<TextView>(R.id.tv_buy_now).setOnClickListener {
            // Defaults to Alipay (1) when no box is checked. Later checks override earlier ones,
            // but onClick keeps only one box checked, so exactly one branch normally applies.
            var selectPayType = 1;
            //支付宝
            if (findViewById<CheckBox>(R.id.pay_zhi_check).isChecked()) {
                selectPayType = 1
            }
            //微信
            if (findViewById<CheckBox>(R.id.pay_wechat_check).isChecked()) {
                selectPayType = 2
            }
            //钱包
            if (findViewById<CheckBox>(R.id.pay_cash_check).isChecked()) {
                selectPayType = 3
            }
            // The dialog opens only when BaseActivity.fastClick() returns true; otherwise the tap
            // is ignored.
            if (BaseActivity.fastClick()) {
                ShowDialog(selectPayType)
            }
        }

        // Listens for purchase success reported as a broadcast, so this screen can move on without
        // its own callback.
        var intentFilter = IntentFilter()
        intentFilter.addAction("gift_card_buy_success")
        buySuccessReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                // The id and salt are copied only when present; otherwise the previous sendId or
                // sendSalt is kept. Prefixing "" turns the nullable extra into a non-null String.
                if (intent!!.action == "gift_card_buy_success") {
                    if (intent!!.hasExtra("id")) {
                        sendId = "" + intent!!.getStringExtra("id")
                    }
                    if (intent!!.hasExtra("salt")) {
                        sendSalt = "" + intent!!.getStringExtra("salt")
                    }
                    // Same outcome as the Alipay and wallet paths: gifting opens Gift_CardActivity
                    // with id and salt, otherwise the screen closes.
                    if (fromPresentFriend) {
                        var obj = Bundle()
                        obj!!.putString("id", sendId)
                        obj!!.putString("salt", sendSalt)
                        BaseActivity.runActivity(mContext, Gift_CardActivity::class.java, obj)
                    } else {
                        finish()
                    }
                }
            }
        }
        // On Android 13 and later the flag is required, and RECEIVER_NOT_EXPORTED stops other apps
        // from delivering this action.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(buySuccessReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            registerReceiver(buySuccessReceiver, intentFilter)
        }
    }

    @JvmField
    var title: String = ""

    @JvmField
    var username: String = ""
    @JvmField
    var icon: String = ""
    @JvmField
    var question_name: String = ""
    @JvmField
    var type: String = ""
    /**
     * Used both as the display text and as the money sent in the Alipay and WeChat requests.
     */
    @JvmField
    var price: String = ""
    /**
     * Sent to the server as cid in every payment request.
     */
    @JvmField
    var buyid: String = ""
    @JvmField
    var vipflg_str: String = ""
    @JvmField
    var question_type: String = ""

    /**
     * Creates the WeChat API handle and PayReq that wexinpay, genPayReq and sendPayReq dereference
     * with !!, so those calls need initData to have run. Setting payfor to "giftCard" means
     * mHandler's recharge and VideoFive branches do not apply to this screen.
     */
    protected override fun initData() {
        super.initData()
        msgApi = WXAPIFactory.createWXAPI(this, null)
        req = PayReq()
        PaymentActivity.payfor = "giftCard"
    }

    /**
     * Only the text fields are filled; icon is not displayed here.
     */
    private fun updateUI() {
        findViewById<TextView>(R.id.detail_title).setText(question_name)
        findViewById<TextView>(R.id.user_id).setText("用户账号：" + username)
        findViewById<TextView>(R.id.detail_type).setText("礼品卡类型：" + type);
        findViewById<TextView>(R.id.detail_price).setText(price.toString())
    }

    /**
     * Makes the three checkboxes behave as a single choice: all are cleared and given the
     * unchecked image, then only the tapped one is re-checked. For example, tapping WeChat while
     * Alipay is checked leaves only WeChat checked, and tapping an already checked box keeps it
     * checked.
     */
    override fun onClick(view: View) {
        findViewById<CheckBox>(R.id.pay_zhi_check).setChecked(false)
        findViewById<CheckBox>(R.id.pay_wechat_check).setChecked(false)
        findViewById<CheckBox>(R.id.pay_cash_check).setChecked(false)
        findViewById<CheckBox>(R.id.pay_zhi_check).setBackgroundResource(R.mipmap.gift_buy_pay_uncheck)
        findViewById<CheckBox>(R.id.pay_wechat_check).setBackgroundResource(R.mipmap.gift_buy_pay_uncheck)
        findViewById<CheckBox>(R.id.pay_cash_check).setBackgroundResource(R.mipmap.gift_buy_pay_uncheck)

        when (view.getId()) {
        //点击支付宝支付
            R.id.pay_zhi_check -> {
                findViewById<CheckBox>(R.id.pay_zhi_check).setChecked(true)
                findViewById<CheckBox>(R.id.pay_zhi_check).setBackgroundResource(R.mipmap.gift_buy_pay_check)
            }
        //点击微信支付
            R.id.pay_wechat_check -> {
                findViewById<CheckBox>(R.id.pay_wechat_check).setChecked(true)
                findViewById<CheckBox>(R.id.pay_wechat_check).setBackgroundResource(R.mipmap.gift_buy_pay_check)
            }
        //点击钱包支付
            R.id.pay_cash_check -> {
                findViewById<CheckBox>(R.id.pay_cash_check).setChecked(true)
                findViewById<CheckBox>(R.id.pay_cash_check).setBackgroundResource(R.mipmap.gift_buy_pay_check)
            }
        }
    }

    /**
     * Builds a bottom-sheet confirmation that repeats account, name, price and channel. Confirming
     * sends selectPayType to one of the three payment methods.
     */
    fun ShowDialog(selectPayType: Int) {
        val dialog = Dialog(this, R.style.ActionSheetDialogStyle)
        //填充对话框的布局
        val inflate = LayoutInflater.from(this).inflate(R.layout.dialog_vip_pay, null)
        //初始化控件
        val iv_cancle = inflate.findViewById(R.id.iv_cancle) as ImageView
        val tvAccount = inflate.findViewById(R.id.tv_username_vip) as TextView
        val tvVipName = inflate.findViewById(R.id.tv_taocan_name) as TextView
        val tvVipPrice = inflate.findViewById(R.id.tv_price) as TextView
        val tvPayChannel = inflate.findViewById(R.id.vip_name) as TextView
        val bt_confirm = inflate.findViewById(R.id.bt_confirm) as Button
        tvAccount.text = Utils.getAccount()
        tvVipName.text = question_name
        // The price is shown with a ￥ prefix here, while detail_price shows the bare value.
        tvVipPrice.text = "￥" + price
        // Only 1, 2 and 3 are passed in; any other value would leave the channel label as the
        // layout's default.
        when (selectPayType) {
            1 -> tvPayChannel.text = "支付宝支付"
            2 -> tvPayChannel.text = "微信支付"
            3 -> tvPayChannel.text = "钱包支付"
        }
        // Each branch rechecks fastClick. A rejected click returns early and keeps the dialog
        // open, while every accepted click dismisses it, even when WeChat is unsupported and no
        // request was sent.
        bt_confirm.setOnClickListener {
            when (selectPayType) {
                1 -> {
                    if (BaseActivity.fastClick()) {
                        alipaypay(price.toString(), buyid)
                    } else {
                        return@setOnClickListener
                    }
                }
                2 -> {
                    if (BaseActivity.fastClick()) {
                        //微信客户端支持支付所需的最低SDK版本
                        var isPaySupported: Boolean = msgApi!!.getWXAppSupportAPI() >= 570425345
                        // When the installed WeChat reports too low an API level, only a toast is
                        // shown and no order is created.
                        if (isPaySupported) {
                            wexinpay(price.toString(), buyid)
                        } else {
                            UIToast.showMessage("请安装或升级微信客户端！")
                        }
                    } else {
                        return@setOnClickListener
                    }
                }
                else -> {
                    if (BaseActivity.fastClick()) {
                        getBalance_paymentRulest(buyid)
                    } else {
                        return@setOnClickListener
                    }
                }
            }
            dialog.dismiss()
        }
        iv_cancle.setOnClickListener {
            dialog.dismiss()
        }
        dialog.setContentView(inflate)
        // Anchors the dialog to the bottom edge at full width, with its height wrapping the
        // content.
        val dialogWindow = dialog.getWindow()!!
        dialogWindow.setGravity(Gravity.BOTTOM)
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        dialogWindow.setAttributes(dialogWindow.getAttributes())
        dialog.show()
    }

    /**
     * prepayId and timestamp carry the server's WeChat order data from wexinpay's callback into
     * genPayReq.
     */
    private var msgApi: IWXAPI? = null
    private var prepayId: String? = null
    private var timestamp: String? = null
    var req: PayReq? = null
    /**
     * Asks the server to create a WeChat order. On success the response flows through genPayReq
     * and sendPayReq into the WeChat app, and the outcome is not handled in this method.
     */
    fun wexinpay(money: String, cid: String) {
        msgApi!!.registerApp("YOUR_WECHAT_APP_ID")
        UIToast.showMessage("微信支付中...")
        try {
            val obj_request = JSONObject()
            obj_request.put("uid", Utils.getUid())
            obj_request.put("money", money)
            obj_request.put("vipflg_str", vipflg_str)
            obj_request.put("act", "getInformation")
            obj_request.put("cid", cid)
            obj_request.put("question_type", question_type)
            // The server returns the prepay id, timestamp, trade number, nonce and a ready-made
            // signature; the client never computes the sign itself.
            OkGoUtils.post(Urls.CCMTVAppPayNew, obj_request.toString(), object : CommonStringCallback() {
                override fun onSuccess(m_result: String) {
                    try {
                        val jb = JSONObject(m_result)
                        LogUtil.e("签名", jb.toString())
                        // resultdata arrives as a JSON string inside the response, so it is parsed
                        // a second time. trade_no and noncestr go into PaymentActivity's static
                        // fields before the request is built.
                        if (jb.getInt("status") == 1) {
                            val objecData = JSONObject(jb.getString("resultdata"))
                            prepayId = objecData.getString("prepayid")
                            timestamp = objecData.getString("timestamp")
                            PaymentActivity.trade_no = objecData.getString("trade_no")
                            PaymentActivity.nonceStr = objecData.getString("noncestr")
                            var sign = objecData.getString("sign")
                            genPayReq(sign)
                        } else {
                            UIToast.showMessage(jb.getString("errorMessage"))
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Copies the server-supplied values into the shared PayReq. nonceStr is read back from
     * PaymentActivity, so it must have been set by wexinpay just before this call.
     */
    private fun genPayReq(sign: String) {
        req!!.appId = "YOUR_WECHAT_APP_ID"
        req!!.partnerId = "YOUR_WECHAT_PARTNER_ID"
        req!!.prepayId = prepayId
        req!!.packageValue = "Sign=WXPay"
        req!!.nonceStr = PaymentActivity.nonceStr
        req!!.timeStamp = timestamp
        req!!.sign = sign
        sendPayReq()
    }

    /**
     * 发起微信支付请求
     */
    private fun sendPayReq() {
        // sendReq hands the request to the WeChat app; this class receives no result from it.
        msgApi!!.registerApp("YOUR_WECHAT_APP_ID")
        msgApi!!.sendReq(req)
    }

    /**
     * 支付宝支付
     */
    fun alipaypay(money: String, cid: String) {
        // Requests an Alipay order string from the server with act "alipayInfo". PayTask then runs
        // it off the main thread, and the result is passed to mHandler as message 1.
        try {
            val obj_ali = JSONObject()
            obj_ali.put("uid", Utils.getUid())
            obj_ali.put("money", money)
            obj_ali.put("cid", cid)
            obj_ali.put("question_type", question_type)
            obj_ali.put("vipflg_str", vipflg_str)
            obj_ali.put("act", "alipayInfo")
            //用于区分是安卓还是ios支付
            obj_ali.put("system", "android")
            OkGoUtils.post(Urls.CCMTVAPPNEW, obj_ali.toString(), object : CommonStringCallback() {
                override fun onSuccess(m_result: String) {
                    try {
                        val jb = JSONObject(m_result)
                        if (jb.getInt("status") == 1) {
                            val json3 = jb.getString("data")
                            val obj3 = JSONObject(json3)
                            out_trade_no = obj3.getString("out_trade_no")
                            obj3.getString("subject")
                            // Despite its name, this holds the server's payInfo order string,
                            // which is passed straight to PayTask.pay.
                            var total_amount = obj3.getString("payInfo")
                            // PayTask.pay blocks until the user finishes in Alipay, so it runs on
                            // a new thread. Its raw result is posted to mHandler so it is handled
                            // on the handler's thread.
                            val alipayRunnable = Runnable {
                                val alipay = PayTask(mContext as Activity)
                                val result = alipay.pay(total_amount, true)
                                val msg = Message()
                                msg.what = 1
                                msg.obj = result
                                mHandler.sendMessage(msg)
                            }
                            val alipayThread = Thread(alipayRunnable)
                            alipayThread.start()
                        } else {
                            UIToast.showMessage(jb.getString("errorMessage"))
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Handles two message kinds: 1 carries the raw Alipay result, and 3 carries the server's
     * answer to completePayment. Message 1 with status 9000 triggers the server call that produces
     * message 3.
     */
    @SuppressLint("HandlerLeak")
    private val mHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
            // 支付宝支付结果回调
                1 -> {
                    var payResult: PayResult = PayResult(msg.obj as String)
                    // 支付宝返回此次支付结果及加签，建议对支付宝签名信息拿签约时支付宝提供的公钥做验签
                    val resultInfo = payResult.getResult()
                    val resultStatus = payResult.getResultStatus()
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        Thread(Runnable {
                            try {
                                val obj_request = JSONObject()
                                obj_request.put("uid", Utils.getUid())
                                obj_request.put("out_trade_no", out_trade_no)
                                obj_request.put("act", "completePayment")
                                val m_result = HttpClientUtils.sendPost(mContext, Urls.CCMTVAPP, obj_request.toString())
                                var msg = Message()
                                msg.what = 3
                                msg.obj = m_result
                                sendMessage(msg)
                            } catch (e: Exception) {
                                e.printStackTrace()
                                // Paid, but the confirmation did not reach the server: the user is told
                                // on the main thread that the result is still being confirmed.
                                post { UIToast.showMessage("支付结果确认中") }
                            }
                        }).start()
                    } else {
                        // 判断resultStatus 为非"9000"则代表可能支付失败
                        // "8000"代表支付结果因为支付渠道原因或者系统原因还在等待支付结果确认，最终交易是否成功以服务端异步通知为准（小概率状态）
                        if (TextUtils.equals(resultStatus, "8000")) {
                            UIToast.showMessage("支付结果确认中")
                        } else if (TextUtils.equals(resultStatus, "6001")) {
                            UIToast.showMessage("支付取消")
                        } else {
                            UIToast.showMessage("支付失败")
                        }
                    }
                }
            // 支付宝支付完成后服务端确认结果回调
                3 -> {
                    try {
                        // Prefixing "" turns a null reply into the text "null". JSON parsing then
                        // throws, the catch logs it, and no message is shown.
                        val resultJson = "" + msg.obj
                        var objParam = JSONObject(resultJson)
                        if (objParam.getInt("status") == 1) {
                            UIToast.showMessage("支付成功")
                            // payfor is set to "giftCard" in initData, so neither branch runs
                            // unless payfor was changed after that.
                            if (PaymentActivity.payfor == "recharge") {
                                Cashier_recharge.finish.finish()
                                UIToast.showMessage("充值成功")
                            } else if (PaymentActivity.payfor == "VideoFive") {
                                val intent = Intent()
                                intent.putExtra("payResult", "ok")
                                setResult(-1, intent)
                                UIToast.showMessage("支付宝支付成功")
                            }
                            //赠送好友
                            if (fromPresentFriend) {
                                // The gift id and salt come from the server's data object, not
                                // from the broadcast.
                                sendId = objParam.getJSONObject("data").getString("id")
                                sendSalt = objParam.getJSONObject("data").getString("salt")
                                var obj = Bundle()
                                obj!!.putString("id", sendId)
                                obj!!.putString("salt", sendSalt)
                                BaseActivity.runActivity(mContext, Gift_CardActivity::class.java, obj)
                            } else {
                                finish()
                            }
                        } else {
                            UIToast.showMessage("支付宝支付失败")
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    /*
    * 钱包余额支付
     */
    fun getBalance_paymentRulest(fid: String) {
        // Pays from the wallet balance with act "cashierPayMoney". It first stores the price as
        // PayWalletPwd.goodsPrice, then applies the same success handling as the other payment
        // paths.
        try {
            val obj = JSONObject()
            obj.put("act", "cashierPayMoney")
            obj.put("uid", Utils.getUid())
            obj.put("vipflg_str", vipflg_str)
            obj.put("cid", fid)
            // Parses the displayed price text, for example "99.00" becomes 99.0f. Text that is not
            // numeric throws, the outer catch logs it, and no request is sent.
            PayWalletPwd.goodsPrice = findViewById<TextView>(R.id.detail_price).getText().toString().toFloat()
            OkGoUtils.post(Urls.CCMTVAPP, obj.toString(), object : CommonStringCallback() {
                override fun onSuccess(m_result: String) {
                    try {
                        val objectData = JSONObject(m_result)
                        // On status 1 the server's message is shown even on success, and the
                        // result is set to -1 (RESULT_OK) before the gift or finish step.
                        if (objectData.getInt("status") == 1) {
                            UIToast.showMessage(objectData.getString("errorMessage"))
                            var intent = Intent()
                            intent.putExtra("payResult", "ok")
                            setResult(-1, intent)

                            //赠送好友
                            if (fromPresentFriend) {
                                sendId = objectData.getJSONObject("data").getString("id")
                                sendSalt = objectData.getJSONObject("data").getString("salt")
                                var obj = Bundle()
                                obj!!.putString("id", sendId)
                                obj!!.putString("salt", sendSalt)
                                BaseActivity.runActivity(mContext, Gift_CardActivity::class.java, obj)
                            } else {
                                finish()
                            }
                        } else {
                            UIToast.showMessage(objectData.getString("errorMessage"))
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }, mContext)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Applies the same success handling as the wallet callback to a result handed in by the base
     * class. It returns true only for status 1, and JSON errors are not caught here, so they
     * propagate to the caller.
     */
    override fun payOver(m_result: String): Boolean {
        var objectData = JSONObject(m_result)
        if (objectData.getInt("status") == 1) {
            UIToast.showMessage(objectData.getString("errorMessage"))
            var intent = Intent()
            intent.putExtra("payResult", "ok")
            setResult(-1, intent)

            //赠送好友
            if (fromPresentFriend) {
                sendId = objectData.getJSONObject("data").getString("id")
                sendSalt = objectData.getJSONObject("data").getString("salt")
                var obj = Bundle()
                obj!!.putString("id", sendId)
                obj!!.putString("salt", sendSalt)
                BaseActivity.runActivity(mContext, Gift_CardActivity::class.java, obj)
            } else {
                finish()
            }
            return true
        }
        return false
    }

    override fun onDestroy() {
        super.onDestroy()
        buySuccessReceiver?.let { unregisterReceiver(it) }
    }

    /**
     * The page layout that holds the detail fields, the three checkboxes and tv_buy_now.
     */
    protected override fun getContentLayoutId(): Int {
        return R.layout.activity_gift_buy
    }
}
