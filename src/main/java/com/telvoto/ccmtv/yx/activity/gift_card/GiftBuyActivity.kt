/*
 * Lets the user buy the gift card described by the Gift_CardModel in the launch bundle, paying
 * with Alipay, WeChat or the in-app wallet. initArgs reads the model, initBefore sets the title
 * bar, and initWidget fills the views and wires the three payment check boxes and the buy button.
 * The buy button opens a bottom-sheet confirmation (ShowDialog), whose confirm button starts
 * wexinpay, alipaypay or getBalance_paymentRulest, each posting a JSON request. Alipay results
 * come back through mHandler (message 1, then a server confirmation as message 3), WeChat success
 * arrives as a "gift_card_buy_success" broadcast, and payOver handles a result string passed in by
 * the base class. On success each path either opens Gift_CardActivity with the returned id and
 * salt when fromPresentFriend is set, or finishes the screen.
 */
package com.telvoto.ccmtv.yx.activity.gift_card

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat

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
import com.telvoto.baselibrary.utils.loadImage
import com.telvoto.ccmtv.yx.R
import com.telvoto.ccmtv.yx.activity.cashier.Cashier_recharge
import com.telvoto.ccmtv.yx.activity.pay.PayResult
import com.telvoto.ccmtv.yx.activity.pay.PaymentActivity
import com.telvoto.ccmtv.yx.old.utils.CustomRoundAngleImageView
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import org.json.JSONObject

/**
 * 礼品卡购买页面
 */
class GiftBuyActivity : BaseActivity(),View.OnClickListener {

    /**
     * Order number from the Alipay order response in alipaypay; mHandler's confirmation thread
     * sends it with "completePayment". Null until an Alipay order has been created.
     */
    var out_trade_no: String? = null
    /**
     * prepayId and timestamp are filled by a successful wexinpay response and read by genPayReq
     * right after.
     */
    private var prepayId: String? = null
    private var timestamp: String? = null
    /**
     * Created in initData. ShowDialog and wexinpay dereference it with !!, so initData must have
     * run before any payment is confirmed.
     */
    private var msgApi: IWXAPI? = null
    /**
     * Created empty in initData and filled field by field in genPayReq before being sent to
     * WeChat.
     */
    var req : PayReq?= null

    /**
     * Read from the launch bundle in initArgs. Every later use dereferences it with !!, so a
     * bundle without "giftCardModel" makes the first access throw.
     */
    private var giftCardModel:Gift_CardModel? = null
    /**
     * Chooses the success path everywhere: true opens Gift_CardActivity with sendId and sendSalt,
     * false finishes this screen.
     */
    var fromPresentFriend :Boolean = false
    /**
     * Start empty and are overwritten by broadcast extras or by the "data" object of a server
     * reply before being handed to Gift_CardActivity.
     */
    var sendId:String = ""
    var sendSalt:String = ""
    // Registered in initWidget, unregistered in onDestroy; null when the screen built no views.
    private var buySuccessReceiver: BroadcastReceiver? = null

    /**
     * The bundle is dereferenced with !!, so a launch without extras throws here. getBoolean
     * yields false when "fromPresentFriend" is absent.
     */
    override fun initArgs(bundle: Bundle?): Boolean {
        giftCardModel = bundle!!.getSerializable("giftCardModel") as Gift_CardModel?
        fromPresentFriend = bundle.getBoolean("fromPresentFriend")
        return super.initArgs(bundle)
    }

    override fun initBefore() {
        super.initBefore()
        // Runs after initArgs, so giftCardModel is already set when its title is read.
        titleBar.setBackgroundColor(Color.parseColor("#f5f6f8"))
        titleBar.setTitle(giftCardModel!!.title)
    }

    override fun initWidget() {
        super.initWidget()
        // Fills the card details before the payment controls are wired. Alipay is then the only
        // box checked, which makes it the default method.
        updateUI()
        findViewById<CheckBox>(R.id.pay_zhi_check).setOnClickListener(this)
        findViewById<CheckBox>(R.id.pay_zhi_check).isChecked = true//支付宝默认选中
        findViewById<CheckBox>(R.id.pay_wechat_check).setOnClickListener(this)
        findViewById<CheckBox>(R.id.pay_wechat_check).isChecked = false
        findViewById<CheckBox>(R.id.pay_cash_check)!!.setOnClickListener(this)
        findViewById<CheckBox>(R.id.pay_cash_check)!!.isChecked = false

        findViewById<TextView>(R.id.tv_buy_now).setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                // Starts at 1, and each later check overrides it, so if several boxes were checked
                // the last match wins: wallet (3) over WeChat (2) over Alipay (1). With no box
                // checked the value stays 1. The dialog opens only when fastClick lets the click
                // through.
                var payType = 1
                if (findViewById<CheckBox>(R.id.pay_zhi_check)!!.isChecked){
                    payType = 1
                }
                if (findViewById<CheckBox>(R.id.pay_wechat_check)!!.isChecked){
                    payType = 2
                }
                if (findViewById<CheckBox>(R.id.pay_cash_check)!!.isChecked){
                    payType = 3
                }
                if (fastClick()){
                    ShowDialog(payType)
                }
            }
        })

        val filter = IntentFilter()
        filter.addAction("gift_card_buy_success")
        // WeChat and other flows that finish outside this screen report success through a local
        // broadcast. The receiver is unregistered in onDestroy.
        buySuccessReceiver = object :BroadcastReceiver(){
            override fun onReceive(context: Context?, intent: Intent?) {
                // Extras are read only when present, so a broadcast without "id" or "salt" keeps
                // the previous value. getStringExtra(...).toString() turns a null extra into the
                // text "null".
                if (intent!!.getAction() == "gift_card_buy_success") {
                    if(intent!!.hasExtra("id")){
                        sendId = intent!!.getStringExtra("id").toString()//赠送礼品卡Id
                    }
                    if(intent!!.hasExtra("salt")){
                        sendSalt = intent!!.getStringExtra("salt").toString()//盐
                    }
                    // In the gift-for-a-friend case Gift_CardActivity opens on top and this screen
                    // is not finished; otherwise the screen just closes.
                    if(fromPresentFriend){
                        runActivity(mContext, Gift_CardActivity::class.java, Bundle().apply {
                            putString("id",sendId)
                            putString("salt",sendSalt)
                        })
                    }else{
                        finish()
                    }
                }
            }

        }
        registerReceiver(buySuccessReceiver, filter)

    }

    override fun onDestroy() {
        super.onDestroy()
        // let skips unregistering when no receiver was created.
        buySuccessReceiver?.let { unregisterReceiver(it) }
    }

    override fun initData() {
        super.initData()
        // The API is created without an app id; wexinpay and sendPayReq call registerApp before
        // use.
        msgApi = WXAPIFactory.createWXAPI(this,null)
        req = PayReq()
        // PaymentActivity.payfor is a shared static. Message 3 in mHandler branches on it, so with
        // "giftCard" set here neither the "recharge" nor the "VideoFive" branch runs unless the
        // value is changed after this call.
        PaymentActivity.payfor = "giftCard"
    }

    private fun updateUI(){
        findViewById<CustomRoundAngleImageView>(R.id.detail_img).loadImage(giftCardModel!!.picurl)
        findViewById<TextView>(R.id.detail_title).text = giftCardModel!!.title
        findViewById<TextView>(R.id.user_id).text = "用户账号：${Utils.getUserName(mContext)}"

        val type = giftCardModel!!.type
        // Type "1" maps to a VIP card and "2" to a course card. Any other value leaves the name
        // empty, so the label shows only its prefix.
        val typeName = when(type){
            "1"->"VIP卡"
            "2"->"精品课卡"
            else ->""
        }
        findViewById<TextView>(R.id.detail_type).text = "礼品卡类型：$typeName"
        // The raw money string is shown here, and getBalance_paymentRulest later parses this text
        // with toFloat, so it must stay a plain number such as "99.00".
        findViewById<TextView>(R.id.detail_price).text = giftCardModel!!.money
    }

    /**
     * Makes the three check boxes behave as one radio group. All are cleared and given the
     * unchecked background, then the clicked one is checked again. Because this runs after the
     * CheckBox's own toggle, tapping an already selected box leaves it selected rather than
     * clearing it.
     */
    override fun onClick(v: View) {
        findViewById<CheckBox>(R.id.pay_zhi_check)!!.isChecked = false
        findViewById<CheckBox>(R.id.pay_wechat_check)!!.isChecked = false
        findViewById<CheckBox>(R.id.pay_cash_check)!!.isChecked = false

        findViewById<CheckBox>(R.id.pay_zhi_check)!!.setBackgroundResource(if(findViewById<CheckBox>(R.id.pay_zhi_check)!!.isChecked()) R.mipmap.gift_buy_pay_check else R.mipmap.gift_buy_pay_uncheck)
        findViewById<CheckBox>(R.id.pay_wechat_check)!!.setBackgroundResource(if(findViewById<CheckBox>(R.id.pay_wechat_check)!!.isChecked()) R.mipmap.gift_buy_pay_check else R.mipmap.gift_buy_pay_uncheck)
        findViewById<CheckBox>(R.id.pay_cash_check)!!.setBackgroundResource(if(findViewById<CheckBox>(R.id.pay_cash_check)!!.isChecked()) R.mipmap.gift_buy_pay_check else R.mipmap.gift_buy_pay_uncheck)

        when (v.id) {
            R.id.pay_zhi_check -> {
                findViewById<CheckBox>(R.id.pay_zhi_check)!!.isChecked = true
                findViewById<CheckBox>(R.id.pay_zhi_check)!!.setBackgroundResource(if(findViewById<CheckBox>(R.id.pay_zhi_check)!!.isChecked()) R.mipmap.gift_buy_pay_check else R.mipmap.gift_buy_pay_uncheck)
            }
            R.id.pay_wechat_check -> {
                findViewById<CheckBox>(R.id.pay_wechat_check)!!.isChecked = true
                findViewById<CheckBox>(R.id.pay_wechat_check)!!.setBackgroundResource(if(findViewById<CheckBox>(R.id.pay_wechat_check)!!.isChecked()) R.mipmap.gift_buy_pay_check else R.mipmap.gift_buy_pay_uncheck)

            }
            R.id.pay_cash_check -> {
                findViewById<CheckBox>(R.id.pay_cash_check)!!.isChecked = true
                findViewById<CheckBox>(R.id.pay_cash_check)!!.setBackgroundResource(if(findViewById<CheckBox>(R.id.pay_cash_check)!!.isChecked()) R.mipmap.gift_buy_pay_check else R.mipmap.gift_buy_pay_uncheck)
            }
        }
    }

    /**
     * Builds the bottom-sheet confirmation dialog showing account, card title, price with a "￥"
     * prefix, and the payment-method label. A payType outside 1 to 3 keeps the layout's default
     * label, while confirm still takes the wallet branch.
     */
    fun ShowDialog(payType:Int) {
        val dialog = Dialog(this, R.style.ActionSheetDialogStyle)
        val inflate = LayoutInflater.from(this).inflate(R.layout.dialog_vip_pay, null)
        val iv_cancle = inflate.findViewById<ImageView>(R.id.iv_cancle)
        val tv_username_vip = inflate.findViewById<TextView>(R.id.tv_username_vip)
        val tv_taocan_name = inflate.findViewById<TextView>(R.id.tv_taocan_name)
        val tv_price = inflate.findViewById<TextView>(R.id.tv_price)
        val vipName = inflate.findViewById<TextView>(R.id.vip_name)
        val bt_confirm = inflate.findViewById<Button>(R.id.bt_confirm)
        tv_username_vip!!.text = Utils.getAccount()
        tv_taocan_name!!.setText(giftCardModel!!.title)
        tv_price!!.setText("￥"+giftCardModel!!.money)
        //支付方式文案回显
        if (payType == 1){
            vipName!!.setText("支付宝支付")
        }else if (payType == 2){
            vipName!!.setText("微信支付")
        }else if (payType == 3){
            vipName!!.setText("钱包支付")
        }

        bt_confirm!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // Each branch returns early without dismissing the dialog when fastClick rejects
                // the tap. Otherwise the payment request is started and the dialog closes at once,
                // before any reply arrives.
                when {
                    payType == 2 -> {
                        if (!fastClick()) return
                        //微信
                        if ((msgApi!!.getWXAppSupportAPI() >= 570425345)) {
                            wexinpay(giftCardModel!!.money,giftCardModel!!.id)
                        } else {
                            UIToast.showMessage("请安装或升级微信客户端！")
                        }
                    }
                    payType == 1 -> {
                        if (!fastClick()) return
                        alipaypay(giftCardModel!!.money,giftCardModel!!.id)
                    }
                    else -> {
                        if (!fastClick()) return
                        // Handles payType 3 and any other value not matched above.
                        getBalance_paymentRulest(giftCardModel!!.id)
                    }
                }
                dialog.dismiss()
            }
        })

        // 退出
        iv_cancle.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                dialog.dismiss()
            }
        })

        dialog.setContentView(inflate)
        val dialogWindow = dialog.window
        // Anchors the sheet to the bottom of the screen at full width, with height following its
        // content.
        dialogWindow!!.setGravity(Gravity.BOTTOM)
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val lp = dialogWindow.attributes
        dialog.window!!.attributes = lp
        dialog.show()
    }

    /*
     * 获取微信签名信息
     */
    fun wexinpay(money: String,cid:String) {
        // Registers the app, then posts act "getInformation" to CCMTVAppPayNew. On status 1, the
        // trade number and nonce are stored in PaymentActivity statics and prepay id and timestamp
        // in this activity before genPayReq sends the request. Any other status shows the server's
        // errorMessage. Parse errors are only printed, so the user sees no message.
        msgApi!!.registerApp("YOUR_WECHAT_APP_ID")
        UIToast.showMessage("微信支付中...")
        try {
            val json = JSONObject()
            json.put("uid", Utils.getUid())
            json.put("money", money)
            json.put("vipflg_str", giftCardModel!!.vipflg)
            json.put("act", "getInformation")
            json.put("cid",cid)
            OkGoUtils.post(Urls.CCMTVAppPayNew, json.toString(), object : CommonStringCallback() {
                override fun onSuccess(m_result: String) {
                    try {
                        val js = JSONObject(m_result)
                        LogUtil.e("签名",js.toString())
                        if (js.getInt("status") == 1) {
                            // "resultdata" holds JSON as a string, so it is parsed a second time.
                            val js_return = JSONObject(js.getString("resultdata"))
                            prepayId = js_return.getString("prepayid")
                            timestamp = js_return.getString("timestamp")
                            PaymentActivity.trade_no = js_return.getString("trade_no")
                            PaymentActivity.nonceStr = js_return.getString("noncestr")
                            genPayReq(js_return.getString("sign"))
                        } else {
                            UIToast.showMessage(js.getString("errorMessage"))
                        }
                    } catch (e1: Exception) {
                        e1.printStackTrace()
                    }

                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /*
     * 生成对接数据
     */
    private fun genPayReq(sign: String) {
        // nonceStr is read back from the PaymentActivity static that wexinpay set just before this
        // call. The prepay id, timestamp and sign come from the same response, so this must run
        // only after that response has been stored.
        req!!.appId = "YOUR_WECHAT_APP_ID"
        req!!.partnerId = "YOUR_WECHAT_PARTNER_ID"
        req!!.prepayId = prepayId
        req!!.packageValue = "Sign=WXPay"
        req!!.nonceStr = PaymentActivity.nonceStr
        req!!.timeStamp = timestamp
        req!!.sign = sign
        sendPayReq()
    }

    /*
     * 调起微信界面
     */
    private fun sendPayReq() {
        // Hands the filled request to the WeChat app. Its outcome reaches this screen only through
        // the "gift_card_buy_success" broadcast registered in initWidget.
        msgApi!!.registerApp("YOUR_WECHAT_APP_ID")
        msgApi!!.sendReq(req)
    }

    /*
    * 支付宝传参  获取签名 获取支付后数据
    */
    fun alipaypay(money: String,cid:String) {
        try {
            val jsonObject1 = JSONObject()
            jsonObject1.put("uid", Utils.getUid())
            // The amount is sent as a number. A non-numeric money string throws
            // NumberFormatException, which the outer catch only prints, so no order is requested.
            jsonObject1.put("money", java.lang.Float.valueOf(money))
            jsonObject1.put("cid",cid)
            jsonObject1.put("vipflg_str", giftCardModel!!.vipflg)
            jsonObject1.put("act", "alipayInfo")
            jsonObject1.put("system", "android")

            OkGoUtils.post(Urls.CCMTVAPPNEW, jsonObject1.toString(), object : CommonStringCallback() {
                override fun onSuccess(res: String) {
                    try {
                        //获取订单信息后调起支付宝支付
                        val json = JSONObject(res)
                        if (json.getInt("status") == 1) {
                            // "data" is itself a JSON string and is parsed again. Its out_trade_no
                            // is kept for the later completePayment call.
                            val data = JSONObject(json.getString("data"))
                            out_trade_no = data.getString("out_trade_no")
                            val subject = data.getString("subject")
                            val payInfo = data.getString("payInfo")

                            // PayTask.pay blocks until the user leaves the Alipay screens, so it
                            // runs on its own thread. The raw result string is posted to mHandler
                            // as message 1 to be handled on the main thread.
                            val payRunnable = Runnable {
                                val alipay = PayTask((mContext as Activity))
                                val result = alipay.pay(payInfo, true)
                                val msg = Message()
                                msg.what = 1
                                msg.obj = result
                                mHandler.sendMessage(msg)
                            }
                            // 必须异步调用
                            val payThread = Thread(payRunnable)
                            payThread.start()
                        } else {
                            UIToast.showMessage(json.getString("errorMessage"))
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

    /*
    *钱包支付
    */
    fun getBalance_paymentRulest(fid: String) {
        try {
            val json = JSONObject()
            json.put("act", "cashierPayMoney")
            json.put("uid", Utils.getUid())
            json.put("vipflg_str", giftCardModel!!.vipflg)
            json.put("cid",fid)
            PayWalletPwd.goodsPrice = findViewById<TextView>(R.id.detail_price).text.toString().toFloat()
            OkGoUtils.post(Urls.CCMTVAPP, json.toString(), object : CommonStringCallback() {
                override fun onSuccess(m_result: String) {
                    try {
                        val json = JSONObject(m_result)
                        // On status 1, the server's errorMessage text is shown as the message, and
                        // RESULT_OK is set with payResult "ok". In the friend case the id and salt
                        // come from the reply's "data" object. If that object is missing, the
                        // JSONException is caught and printed, so no navigation happens.
                        if (json.getInt("status") == 1) {
                            UIToast.showMessage(json.getString("errorMessage"))
                            val intent = Intent()
                            intent.putExtra("payResult","ok")
                            setResult(Activity.RESULT_OK,intent)
                            if(fromPresentFriend){
                                sendId = json.getJSONObject("data").getString("id")//赠送礼品卡Id
                                sendSalt = json.getJSONObject("data").getString("salt")//盐
                                runActivity(mContext, Gift_CardActivity::class.java, Bundle().apply {
                                    putString("id",sendId)
                                    putString("salt",sendSalt)
                                })
                            }else{
                                finish()
                            }

                        } else {
                            UIToast.showMessage(json.getString("errorMessage"))
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }, mContext)
        } catch (e1: Exception) {
            e1.printStackTrace()
        }
    }

    @SuppressLint("HandlerLeak")
    val mHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                1 -> {
                    val payResult = PayResult((msg.obj as String))
                    // 支付宝返回此次支付结果及加签，建议对支付宝签名信息拿签约时支付宝提供的公钥做验签
                    val resultInfo = payResult.getResult()// 同步返回需要验证的信息
                    val resultStatus = payResult.getResultStatus()
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        object : Thread() {
                            override fun run() {
                                try {
                                    val jsonObject = JSONObject()
                                    jsonObject.put("uid", Utils.getUid())
                                    jsonObject.put("out_trade_no", out_trade_no)
                                    jsonObject.put("act", "completePayment")
                                    val result = HttpClientUtils.sendPost(mContext, Urls.CCMTVAPP, jsonObject.toString())
                                    val msg = Message()
                                    msg.what = 3
                                    msg.obj = result
                                    // The anonymous Thread runs inside the Handler object, so
                                    // sendMessage posts back to this handler as message 3 on the
                                    // main thread.
                                    sendMessage(msg)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    // Paid, but the confirmation did not reach the server: the user
                                    // is told on the main thread that the result is still being
                                    // confirmed.
                                    post { UIToast.showMessage("支付结果确认中") }
                                }
                            }
                        }.start()
                    }else if (TextUtils.equals(resultStatus, "8000")) {
                        UIToast.showMessage("支付结果确认中")
                    }else if (TextUtils.equals(resultStatus, "6001")) {
                        UIToast.showMessage("支付取消")
                    }else {
                        UIToast.showMessage("支付失败")
                    }
                }
                3 -> try {
                    var result = "" + msg.obj.toString()
                    val json = JSONObject(result)
                    // Only status 1 from completePayment counts as success; any other status shows
                    // the Alipay failure toast even though the Alipay SDK reported 9000.
                    if (json.getInt("status") == 1) {
                        UIToast.showMessage("支付成功")
                        // This screen sets payfor to "giftCard" in initData, so these branches run
                        // only if that static has been changed since.
                        if(PaymentActivity.payfor == "recharge"){
                            Cashier_recharge.finish.finish()
                            UIToast.showMessage("充值成功")
                        }else if(PaymentActivity.payfor == "VideoFive"){
                            val intent = Intent()
                            intent.putExtra("payResult","ok")
                            setResult(Activity.RESULT_OK,intent)
                            UIToast.showMessage("支付宝支付成功")
                        }
                        // Same success routing as the broadcast and wallet paths: open
                        // Gift_CardActivity with the returned id and salt, or finish.
                        if(fromPresentFriend){
                            sendId = json.getJSONObject("data").getString("id")//赠送礼品卡Id
                            sendSalt = json.getJSONObject("data").getString("salt")//盐
                            runActivity(mContext, Gift_CardActivity::class.java, Bundle().apply {
                                putString("id",sendId)
                                putString("salt",sendSalt)
                            })
                        }else{
                            finish()
                        }
                    } else {
                        UIToast.showMessage("支付宝支付失败")
                    }
                } catch (e1: Exception) {
                    e1.printStackTrace()
                }
            }
        }
    }

    /**
     * Applies the same success steps as wallet payment to a result string supplied by the base
     * class. It returns true when status is 1 and false otherwise, leaving the caller to handle
     * failure. A malformed string or a missing "data" object in the friend case throws out of this
     * method, since nothing here catches it.
     */
    override fun payOver(m_result: String): Boolean {
        val json = JSONObject(m_result)
        if (json.getInt("status") == 1) {
            UIToast.showMessage(json.getString("errorMessage"))
            val intent = Intent()
            intent.putExtra("payResult","ok")
            setResult(Activity.RESULT_OK,intent)
            if(fromPresentFriend){
                sendId = json.getJSONObject("data").getString("id")//赠送礼品卡Id
                sendSalt = json.getJSONObject("data").getString("salt")//盐
                runActivity(mContext, Gift_CardActivity::class.java, Bundle().apply {
                    putString("id",sendId)
                    putString("salt",sendSalt)
                })
            }else{
                finish()
            }
            return true
        } else {
            return false
        }
    }

    /**
     * Content layout inflated by the base class; it must contain every view id looked up in this
     * activity.
     */
    override fun getContentLayoutId(): Int = R.layout.activity_gift_buy

}
