/*
 * Loads the purchasable packages from the server, lets the user pick one package and one payment
 * channel, and pays for it by WeChat, Alipay or wallet balance. initData calls pullData to fill
 * listdata, which backs the adapter. Item clicks move the isCheck flag, and the three payment rows
 * toggle checkboxes that become payType. Pressing ll_pay opens a bottom dialog whose confirm
 * button calls wexinpay, alipaypay or getBalance_paymentRulest. The Alipay result comes back
 * through mHandler, which confirms the order with the server before finishing, while wallet
 * success and payOver set RESULT_OK with payResult "ok" and finish.
 */
package com.telvoto.ccmtv.yx.activity.helptest

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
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
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.alipay.sdk.app.PayTask
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.base.BindingBaseActivity
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringCallback
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.network.httpclient.HttpClientUtils
import com.telvoto.baselibrary.network.pay.PayWalletPwd
import com.telvoto.baselibrary.toast.UIToast
import com.telvoto.baselibrary.utils.LogUtil
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.ccmtv.yx.R
import com.telvoto.ccmtv.yx.activity.cashier.Cashier_recharge
import com.telvoto.ccmtv.yx.activity.pay.PayResult
import com.telvoto.ccmtv.yx.activity.pay.PaymentActivity
import com.telvoto.ccmtv.yx.databinding.ActivityHelpTestBuyBinding
import com.telvoto.ccmtv.yx.old.utils.FirstLetter
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import necer.expandtextview.DensityUtil
import org.json.JSONObject

/**
 * Implements View.OnClickListener so the three payment-method rows can share the single onClick
 * handler below.
 */
class HelpTestBuyActivity : BindingBaseActivity(),View.OnClickListener{

    /**
     * Set by alipaypay from the server's order data and read by mHandler when it sends
     * completePayment, so it must be filled before a "9000" result arrives.
     */
    var out_trade_no : String? = null
    /**
     * Comes from the launch bundle in initArgs and is forwarded to pullData; when it is null,
     * JSONObject.put removes the key, so the request is sent without it.
     */
    private var identity : String? = null
    private var binding : ActivityHelpTestBuyBinding? = null
    private var context : Context? = null
    /**
     * Sent as vipflg_str with the WeChat, Alipay and wallet requests alike.
     */
    private val vipflg_str = "150"
    private var msgApi: IWXAPI? = null
    var req: PayReq? = null
    /**
     * Filled together with timestamp when wexinpay gets a successful response, then copied into
     * req by genPayReq.
     */
    private var prepayId: String? = null
    private var timestamp: String? = null
    /**
     * Time in milliseconds of the last click accepted by isFastDoubleClick; all three confirm
     * branches share it.
     */
    private var lastClickTime:Long = 0
    /**
     * Backing list for the adapter and the source of the current selection; an item click leaves
     * exactly one item with isCheck set, although the server may pre-check several.
     */
    val listdata = ArrayList<ListDataBean>()
    companion object{
        // Lives in the companion object, so one value is shared by every instance of this activity
        // and outlives it; pullData sends it as btn_id.
        var btn_id = ""
    }

    /**
     * Receives listdata at construction, which works only because listdata is declared and
     * initialized above this property.
     */
    private var adapter: BaseQuickAdapter<ListDataBean, BaseViewHolder>? = object : BaseQuickAdapter<ListDataBean, BaseViewHolder>(R.layout.item_help_test_buy,listdata){
        override fun getItemCount(): Int {
            return listdata.size
        }
        override fun convert(holder: BaseViewHolder, item: ListDataBean) {
            holder.setText(R.id.tv_tiku_title,item.title)
            holder.setText(R.id.tv_content,item.subtitle)
            holder.setText(R.id.tv_price,item.price)
            val v = holder.getView<View>(R.id.view_shuiping_1)
            val v1 = holder.getView<View>(R.id.view_shuiping_2)
            // Widens the left spacer of the first row to 14dp and the right spacer of the last
            // row; with a single item, both spacers are widened.
            if (holder.layoutPosition == 0){
                val layoutParam = v.layoutParams as LinearLayout.LayoutParams
                layoutParam.width = DensityUtil.dip2px(mContext, 14f)
                v.layoutParams = layoutParam
            }
            if (holder.layoutPosition == listdata.size - 1){
                val layoutParam = v1.layoutParams as LinearLayout.LayoutParams
                layoutParam.width = DensityUtil.dip2px(mContext, 14f)
                v1.layoutParams = layoutParam
            }
            // The image address is passed through FirstLetter.getSpells before Glide loads it into
            // the row image.
            Glide.with(mContext).load(FirstLetter.getSpells(item.img)).apply(options).into(holder.getView(R.id.tv_tiku_img))
            // isCheck alone decides the card background and the colour of the price texts, so
            // changing the selection needs only a rebind.
            if (item.isCheck){
                holder.setBackgroundResource(R.id.item_card,R.drawable.help_test_buy_check)
                holder.setTextColor(R.id.tv_price,Color.parseColor("#3598F9"))
                holder.setTextColor(R.id.tv_before,Color.parseColor("#3598F9"))
            }else{
                holder.setBackgroundResource(R.id.item_card,R.drawable.help_test_buy_uncheck)
                holder.setTextColor(R.id.tv_price,Color.parseColor("#333333"))
                holder.setTextColor(R.id.tv_before,Color.parseColor("#333333"))
            }
        }
    }.apply {
        // Clears every flag, checks the clicked position and relabels tv_pay; for a price of "99",
        // the label reads "立即支付99元". notifyDataSetChanged rebinds all rows so the old card loses
        // its highlight.
        setOnItemClickListener { adapter, view, position ->
            listdata.forEach { it.isCheck = false }
            listdata[position].isCheck = true
            val view = findViewById<TextView>(R.id.tv_pay)
            view.text = "立即支付" + listdata[position].price + "元"
            notifyDataSetChanged()
        }
    }

    /**
     * Sets the content view through data binding; initWidget dereferences binding with !!, so this
     * must run first.
     */
    override fun initBindingLayout() {
        super.initBindingLayout()
        binding = DataBindingUtil.setContentView<ActivityHelpTestBuyBinding>(this, R.layout.activity_help_test_buy)
    }

    override fun initArgs(bundle: Bundle?): Boolean {
        identity = bundle?.getString("identity")
        return super.initArgs(bundle)
    }

    override fun initWidget() {
        super.initWidget()
        context = this
        binding!!.commTitle.publicTitle.apply {
            setDefaultTitlebar(this@HelpTestBuyActivity)
            setTitle("购买")
        }
        findViewById<LinearLayout>(R.id.btn_qb).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.btn_wx).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.btn_zfb).setOnClickListener(this)
        val manager = LinearLayoutManager(context)
        manager.orientation = LinearLayoutManager.VERTICAL
        binding!!.buyListView.layoutManager = manager
        binding!!.buyListView.adapter = adapter
        // Creates the API object that ShowDialog queries for the client's API level and that
        // registers the app before each WeChat request.
        msgApi = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID")
        findViewById<LinearLayout>(R.id.ll_pay).setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                //支付方式
               var  payType = 0
                if (findViewById<CheckBox>(R.id.pay_zhi_check).isChecked){
                    payType = 1
                }
                if (findViewById<CheckBox>(R.id.pay_wei_check).isChecked){
                    payType = 2
                }
                if (findViewById<CheckBox>(R.id.pay_wallet_check).isChecked){
                    payType = 3
                }
                // Without a checked package the dialog is not shown and only a toast appears.
                if (getSelectedItem() == null){
                    UIToast.showMessage("请选择课程包！")
                    return
                }
                //item 选中内容
                if (BaseActivity.fastClick()) {
                    // The dialog opens only when BaseActivity.fastClick() returns true.
                    ShowDialog(payType,getSelectedItem()!!)
                }
            }
        })
    }

    /**
     * Walks the whole list and returns the last item whose isCheck is set, or null when none is.
     */
    fun getSelectedItem() :ListDataBean? {
        var selected : ListDataBean? = null
        listdata.forEach {
            if (it.isCheck){
                selected = it
            }
        }
        if (selected == null){
            return null
        }
        return selected!!
    }

    /**
     * Hides and unchecks all three checkboxes first, then shows and checks only the one belonging
     * to the clicked row, so at most one stays checked. An id matching no branch leaves all three
     * hidden.
     */
    override fun onClick(p0: View?) {
        findViewById<CheckBox>(R.id.pay_zhi_check).visibility = View.GONE
        findViewById<CheckBox>(R.id.pay_wei_check).visibility = View.GONE
        findViewById<CheckBox>(R.id.pay_wallet_check).visibility = View.GONE
        findViewById<CheckBox>(R.id.pay_zhi_check).isChecked = false
        findViewById<CheckBox>(R.id.pay_wei_check).isChecked = false
        findViewById<CheckBox>(R.id.pay_wallet_check).isChecked = false
        when(p0!!.id) {
            R.id.btn_zfb -> {
                findViewById<CheckBox>(R.id.pay_zhi_check).visibility = View.VISIBLE
                findViewById<CheckBox>(R.id.pay_zhi_check).isChecked = true

            }
            R.id.btn_wx -> {
                findViewById<CheckBox>(R.id.pay_wei_check).visibility = View.VISIBLE
                findViewById<CheckBox>(R.id.pay_wei_check).isChecked = true
            }
            R.id.btn_qb -> {
                findViewById<CheckBox>(R.id.pay_wallet_check).visibility = View.VISIBLE
                findViewById<CheckBox>(R.id.pay_wallet_check).isChecked = true
            }
        }
    }

    override fun initData() {
        super.initData()
        // Starts the list request, creates the PayReq that genPayReq fills, and stores "helpTest"
        // in the static PaymentActivity.payfor that mHandler later compares.
        pullData()
        req = PayReq()
        PaymentActivity.payfor = "helpTest"
    }

    /**
     * Posts act examstarcart to TestHelpStar and reads the array at data.data. Each element needs
     * all seven string keys, because getString throws when one is missing. Items whose "selected"
     * is the string "true" start checked and set the pay label. Results are appended without
     * clearing listdata, so a second call repeats the packages.
     */
    private fun pullData() {
        OkGoUtils.post(Urls.TestHelpStar,JSONObject().apply {
            put("act","examstarcart")
            put("uid",Utils.getUid())
            put("identity",identity)
            put("btn_id", btn_id)
        }.toString(),object : CommonStringLoadingCallback(){
            override fun onSuccess(result: String) {
                val json = JSONObject(result).getJSONObject("data").getJSONArray("data")
                for (i in 0 until json.length()){
                    val json1 = json.getJSONObject(i)
                    val de = ListDataBean()
                    de.title = json1.getString("title")
                    de.subtitle = json1.getString("subtitle")
                    de.price = json1.getString("price")
                    de.img = json1.getString("img")
                    de.id = json1.getString("id")
                    de.type = json1.getString("type")
                    if (json1.getString("selected") == "true"){
                        de.isCheck = true
                        val view = findViewById<TextView>(R.id.tv_pay)
                        view.text = "立即支付" + de.price + "元"
                    }
                    listdata.add(de)
                }
                adapter!!.notifyDataSetChanged()
            }
        })
    }

    /**
     * Builds a bottom sheet that shows the account, package title, price and channel name. payType
     * decides both the label and the route taken by the confirm button.
     */
    fun ShowDialog(payType : Int,item : ListDataBean) {
        val dialog = Dialog(this, R.style.ActionSheetDialogStyle)
        val inflate = LayoutInflater.from(this).inflate(R.layout.dialog_vip_pay, null)
        val ivCancel = inflate.findViewById<View>(R.id.iv_cancle) as ImageView
        val tvUsername = inflate.findViewById<View>(R.id.tv_username_vip) as TextView
        val tvTaocan = inflate.findViewById<View>(R.id.tv_taocan_name) as TextView
        val tvPrice = inflate.findViewById<View>(R.id.tv_price) as TextView
        val vipname = inflate.findViewById<View>(R.id.vip_name) as TextView
        val btnConfirm = inflate.findViewById<View>(R.id.bt_confirm) as Button
        tvUsername.text = Utils.getAccount()
        tvTaocan.text = item.title
        tvPrice.text = "￥" + item.price
        // No label branch matches payType 0, so vipname keeps its layout text in that case.
        if (payType == 1) {
            vipname.text = "支付宝支付"
        } else if(payType == 2) {
            vipname.text = "微信支付"
        } else if (payType == 3) {
            vipname.text = "钱包支付"
        }
        // A confirm within 3 seconds of the previous accepted one returns early and leaves the
        // dialog open; otherwise the chosen route starts and the dialog is dismissed while the
        // request continues.
        btnConfirm.setOnClickListener{
            when(payType){
                2 -> {
                    if (isFastDoubleClick()) {
                        return@setOnClickListener
                    }
                    //判断微信客户端是否支持支付
                    var isWXAppInstalled: Boolean = msgApi!!.wxAppSupportAPI >= 570425345
                    if (isWXAppInstalled) {
                        wexinpay("0.01", item.id)
                    } else {
                        UIToast.showMessage("请安装或升级微信客户端！")
                    }
                }
                1 -> {
                    if (isFastDoubleClick()) {
                        return@setOnClickListener
                    }
                    // Sends the package id as cid together with the amount string; the Alipay
                    // outcome arrives later through mHandler.
                    alipaypay("0.01", item.id)
                }
                else -> {
                    if (isFastDoubleClick()) {
                        return@setOnClickListener
                    }
                    // The wallet route takes only the package id; the price it reports is read
                    // again from listdata inside that method.
                    getBalance_paymentRulest(item.id)
                }
            }
            dialog.dismiss()
        }

        ivCancel.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                dialog.dismiss()
            }
        })
        dialog.setContentView(inflate)
        // 对话框在底部显示
        val dialogWindow = dialog.getWindow()
        // Anchors the dialog to the bottom of the screen and stretches it to full width, with the
        // height wrapping its content.
        dialogWindow!!.setGravity(Gravity.BOTTOM)
        // 设置对话框宽度
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialogWindow.setAttributes(dialogWindow.attributes)
        dialog.show()
    }

    //微信支付
    fun wexinpay(money: String,cid:String) {
        msgApi!!.registerApp("YOUR_WX_APP_ID")
        UIToast.showMessage("微信支付中...")
        try {
            val json = JSONObject().apply {
                put("uid", Utils.getUid())
                put("money", money)
                put("vipflg_str", vipflg_str)
                put("act", "getInformation")
                put("cid", cid)
            }
            OkGoUtils.post(Urls.CCMTVAppPayNew, json.toString(), object : CommonStringCallback() {
                override fun onSuccess(m_result: String) {
                    try {
                        var json = JSONObject(m_result)
                        LogUtil.e("签名",json.toString())
                        when(json.getInt("status")){
                            1 -> {
                                val json = JSONObject(json.getString("resultdata"))
                                prepayId = json.getString("prepayid")
                                timestamp = json.getString("timestamp")
                                PaymentActivity.trade_no = json.getString("trade_no")
                                PaymentActivity.nonceStr = json.getString("noncestr")
                                val sign = json.getString("sign")
                                genPayReq(sign)
                            }
                            else -> UIToast.showMessage(json.getString("errorMessage"))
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
     * Copies the values saved by wexinpay into req, which initData creates, and uses a fixed
     * packageValue of "Sign=WXPay". The nonce is read from the PaymentActivity static that
     * wexinpay has just set.
     */
    private fun genPayReq(sign: String) {
        req!!.appId = "YOUR_WX_APP_ID"
        req!!.partnerId =  "YOUR_WX_PARTNER_ID"
        req!!.prepayId = prepayId
        req!!.packageValue = "Sign=WXPay"
        req!!.nonceStr = PaymentActivity.nonceStr
        req!!.timeStamp = timestamp
        req!!.sign = sign
        sendPayReq()
    }

    /**
     * Registers the app again, then hands req to the WeChat client through msgApi.
     */
    private fun sendPayReq() {
        msgApi!!.registerApp("YOUR_WX_APP_ID")
        msgApi!!.sendReq(req)
    }

    /**
     * Reports a fast click when 1 to 2999 ms have passed since the last accepted click, and then
     * leaves lastClickTime unchanged. For example, if the last accept was at 10000, a click at
     * 12000 is rejected and one at 13001 is accepted. A gap of 0 or less counts as a new click.
     */
    fun isFastDoubleClick(): Boolean {
        var time = System.currentTimeMillis()
        var timeD = time - lastClickTime
        if (timeD in 1..2999) {
            return true
        }
        lastClickTime = time
        return false
    }
    //pay
    fun alipaypay(money: String, cid: String) {

        try {
            val json = JSONObject().apply {
                put("uid",Utils.getUid())
                put("money",money.toFloat())
                put("cid",cid)
                put("vipflg_str",vipflg_str)
                put("act","alipayInfo")
                put("system","android")
            }
            OkGoUtils.post(Urls.CCMTVAPPNEW, json.toString(),object : CommonStringCallback(){
                override fun onSuccess(m_result: String) {
                    try {
                        val json = JSONObject(m_result)
                        when (json.getInt("status")) {
                            1 -> {
                                val json = JSONObject(json.getString("data"))
                                out_trade_no = json.getString("out_trade_no")
                                val subject = json.getString("subject")
                                val payInfo = json.getString("payInfo")
                                val runnable:Runnable = Runnable {
                                    // mContext is cast to Activity because PayTask is constructed
                                    // from an Activity.
                                    val payTask = PayTask(mContext as Activity)
                                    val result = payTask.pay(payInfo, true)
                                    val msg = Message()
                                    msg.what = 1
                                    msg.obj = result
                                    mHandler.sendMessage(msg)
                                }
                                // 必须异步调用
                                val payThread = Thread(runnable)
                                payThread.start()
                            }
                            else -> {
                                UIToast.showMessage(json.getString("errorMessage"))
                            }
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
     * Sets PayWalletPwd.goodsPrice from the checked item, then posts act cashierPayMoney with
     * mContext passed to the post call. A price that toFloat cannot parse throws before the post
     * and is only printed. Status 1 shows the message, returns RESULT_OK with payResult "ok" and
     * finishes; any other status only shows errorMessage.
     */
    fun getBalance_paymentRulest(fid:String) {

        try {
            val json = JSONObject()
            json.put("act", "cashierPayMoney")
            json.put("uid", Utils.getUid())
            json.put("vipflg_str", vipflg_str)
            json.put("cid", fid)
            listdata.forEach {
                if (it.isCheck){
                    PayWalletPwd.goodsPrice = it.price.toFloat()
                }
            }
            OkGoUtils.post(Urls.CCMTVAPP, json.toString(), object : CommonStringCallback() {
                override fun onSuccess(m_result: String) {
                    try {
                        val json = JSONObject(m_result)
                        when (json.getInt("status")) {
                            1 -> {
                                UIToast.showMessage(json.getString("errorMessage"))
                                val intent = Intent()
                                intent.putExtra("payResult", "ok")
                                setResult(Activity.RESULT_OK, intent)
                                finish()
                            }
                            else -> {
                                UIToast.showMessage(json.getString("errorMessage"))
                            }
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
     * Returns true and finishes with RESULT_OK only for status 1, and returns false otherwise.
     * Malformed JSON is not caught here and reaches the caller.
     */
    override fun payOver(m_result: String): Boolean {
        val json = JSONObject(m_result)
        when(json.getInt("status")){
            1 -> {
                UIToast.showMessage(json.getString("errorMessage"))
                val intent = Intent()
                intent.putExtra("payResult", "ok")
                setResult(Activity.RESULT_OK, intent)
                finish()
                return true
            }
            else -> return false
        }
    }

    /**
     * Built with the no-argument Handler constructor while the activity is created on the main
     * thread, so handleMessage runs on that thread and can show toasts and finish the activity.
     */
    val mHandler : Handler = object :Handler(){
        override fun handleMessage(msg: Message) {
            when(msg.what){
                1 -> {
                    // 支付返回的支付信息
                    val payResult = PayResult(msg.obj as String);
                    // 同步返回需要验证的信息
                    val resultInfo = payResult.result;
                    val resultStatus = payResult.resultStatus;
                    // On "9000", the order is confirmed with a synchronous sendPost of act
                    // completePayment and out_trade_no on a worker thread, whose reply is sent
                    // back to this handler as what 3.
                    if (TextUtils.equals(resultStatus,"9000")) {


                        Thread(Runnable {

                            try {
                                var json = JSONObject()
                                json.put("uid", Utils.getUid())
                                json.put("out_trade_no", out_trade_no)
                                json.put("act", "completePayment")
                                var m_result = HttpClientUtils.sendPost(mContext, Urls.CCMTVAPP,json.toString())
                                val msg = Message()
                                msg.what = 3;
                                msg.obj = m_result
                                sendMessage(msg)
                            } catch (e:java.lang.Exception){
                                e.printStackTrace()
                                // Paid, but the confirmation did not reach the server: the user is told
                                // on the main thread that the result is still being confirmed.
                                post { UIToast.showMessage("支付结果确认中") }
                            }
                        }).start()

                    }else {
                        // 判断resultStatus 为非"9000"则代表可能支付失败
                        if (TextUtils.equals(resultStatus, "8000")) {
                            // "8000" only reports that the result is being confirmed; no
                            // completePayment request is sent in this case.
                            UIToast.showMessage("支付结果确认中");

                        } else {
                            // 其他值就可以判断为支付失败，包括用户主动取消支付，或者系统返回的错误
                            if (TextUtils.equals(resultStatus, "6001")){
                                UIToast.showMessage("支付取消");
                            }else {
                                UIToast.showMessage("支付失败");
                            }

                        }
                    }
                }
                // Handles the completePayment reply; any status other than 1 leaves the activity
                // open with a failure toast, and parse errors are only printed.
                3 -> {
                    try {
                        val m_result = "" + msg.obj.toString()
                        val json = JSONObject(m_result)
                        if (json.getInt("status") == 1) {
                            UIToast.showMessage("支付成功");
                            // With the "helpTest" value that initData stores, neither branch runs,
                            // so a successful confirmation shows the success toast and finishes
                            // without setting a result.
                            if (PaymentActivity.payfor == "recharge") {
                                Cashier_recharge.finish.finish()
                                UIToast.showMessage("充值成功")
                            }
                            else if(PaymentActivity.payfor == "VideoFive"){
                                val intent = Intent()
                                intent.putExtra("payResult", "ok")
                                setResult(Activity.RESULT_OK, intent)
                                UIToast.showMessage("支付宝支付成功")
                            }

                            finish()
                        }
                        else {
                            UIToast.showMessage("支付宝支付失败")
                        }

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

            }
        }
    }
}
