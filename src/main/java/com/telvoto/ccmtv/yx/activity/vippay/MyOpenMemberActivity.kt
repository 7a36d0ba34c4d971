/*
 * Shows the VIP purchase screen. On every resume it posts a costDetails request, fills the plan
 * list and the rights grid from the parsed CostDetails, and shows the user's VIP end date. Tapping
 * a plan sets select_position, and notifyPayInfoChanged copies that plan's price, flag string,
 * tag, prompt and title into fields. The pay button, the confirmation dialog and the three payment
 * paths all read those fields. Three check boxes act as one choice that sets banktype, and the
 * dialog's confirm button starts WeChat Pay, Alipay or a wallet charge based on it.
 */
package com.telvoto.ccmtv.yx.activity.vippay

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alipay.sdk.app.PayTask
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.demo.common.utils.GlideCircleTransform
import com.demo.common.utils.TextUtil
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringCallback
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.network.httpclient.HttpClientUtils
import com.telvoto.baselibrary.network.pay.PayWalletPwd
import com.telvoto.baselibrary.toast.UIToast
import com.telvoto.baselibrary.utils.LogUtil
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.baselibrary.widget.listview.BounceEdgeEffectFactory
import com.telvoto.baselibrary.widget.recyclerview.ChildRecyclerviewHorizontal
import com.telvoto.ccmtv.yx.R
import com.telvoto.ccmtv.yx.activity.gift_card.scroll.BounceNestedScrollView
import com.telvoto.ccmtv.yx.activity.pay.PayResult
import com.telvoto.ccmtv.yx.activity.pay.PaymentActivity
import com.telvoto.ccmtv.yx.activity.web.ActivityWebActivity
import com.lzy.okgo.model.Response
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import org.json.JSONObject

class MyOpenMemberActivity : BaseActivity() {

    /**
     * WeChat API handle created in initWidget. It is used by the confirm button's version check,
     * by wexinpay and by sendPayReq, and the `!!` uses there assume initWidget has already run.
     */
    private var msgApi: IWXAPI? = null
    /**
     * One PayReq is reused for every WeChat payment; genPayReq overwrites each field it sends
     * before every sendReq.
     */
    var req: PayReq? = null
    var sb: StringBuffer? = null
    /**
     * Index into vipTypeList. getData keeps it when it reloads the list unless it falls outside the
     * new list, so after a refresh the same position stays highlighted and priced.
     */
    var select_position: Int = 0// 记录当前选中type
    private var choose_type: String = ""
    /**
     * Backing list handed to vipTypeAdapter. getData clears and refills this same instance so the
     * adapter keeps seeing it.
     */
    private val vipTypeList = ArrayList<VipType>()

    /**
     * viptitle, tag, prompt and money are copies of the selected plan made by
     * notifyPayInfoChanged. The pay button checks tag and prompt, and the dialog and payment
     * requests read money and viptitle.
     */
    private var viptitle: String = ""
    var tag:String = ""
    var prompt:String=""
    /**
     * The initial 60.0 is replaced by the selected plan's price as soon as notifyPayInfoChanged
     * runs.
     */
    private var money = 60.0// 微信钱包支付所需参数
    private val DZSID = ""
    /**
     * Backing list for vipRightAdapter, refilled in place by getData.
     */
    var vipRightList: ArrayList<Viplist> = ArrayList()

    /**
     * Binds one horizontal plan card per VipType and paints the card at select_position with the
     * selected background and warm text colours.
     */
    val vipTypeAdapter: BaseQuickAdapter<VipType, BaseViewHolder> =
        object : BaseQuickAdapter<VipType, BaseViewHolder>(
            R.layout.adapter_vip_pay,
            vipTypeList
        )
    { override fun convert(helper: BaseViewHolder, bean: VipType) {
        helper.setText(R.id.tv_vip_type, bean.monetn)
        helper.setText(R.id.tv_vip_money_number, bean.money)
        helper.setText(R.id.tv_price_day, bean.moneyx)
        // `?.isEmpty() == true` is true only for a non-null empty string, so a null oprice takes
        // the else branch and the view is shown.
        if (bean.oprice?.isEmpty() == true) {
            helper.setVisible(R.id.tv_price_yuan, false)
        } else {
            helper.setVisible(R.id.tv_price_yuan, true)
            helper.setText(R.id.tv_price_yuan, bean.oprice)
        }
        if (bean.adtitle?.isEmpty() == true) {
            helper.setVisible(R.id.tv_giving, false)
        } else {
            helper.setVisible(R.id.tv_giving, true)
            helper.setText(R.id.tv_giving, bean.adtitle)
        }
        // Assigning flags rather than OR-ing them leaves the strike-through as the only paint flag
        // on the original price.
        helper.getView<TextView>(R.id.tv_price_yuan).paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        // Uses setGone rather than setVisible, so an empty label removes the tip from the layout
        // instead of just hiding it.
        if (bean.label?.isEmpty() == true) {
            helper.setGone(R.id.item_tv_tips, true)
        } else {
            helper.setText(R.id.item_tv_tips, bean.label)
            helper.setVisible(R.id.item_tv_tips, true)
        }
        // Compares against the holder's current adapter position, so every rebind decides the
        // highlight afresh.
        if (select_position == helper.adapterPosition) {//设置选中状态
            helper.setImageResource(R.id.icon_vip_bg,R.mipmap.vip_type_selected)
            helper.setTextColor(R.id.tv_vip_type, Color.parseColor("#64361F"))
            helper.setTextColor(R.id.tv_vip_money_number, Color.parseColor("#64361F"))
            helper.setTextColor(R.id.yuan, Color.parseColor("#6B3419"))
            helper.setTextColor(R.id.tv_price_day, Color.parseColor("#A0883E"))
        } else {//设置未点击状态
            helper.setImageResource(R.id.icon_vip_bg,R.mipmap.vip_type_unselected)
            helper.setTextColor(R.id.tv_vip_type, Color.parseColor("#666666"))
            helper.setTextColor(R.id.tv_vip_money_number, Color.parseColor("#666666"))
            helper.setTextColor(R.id.yuan, Color.parseColor("#999999"))
            helper.setTextColor(R.id.tv_price_day, Color.parseColor("#C0C0C0"))
        }
    }
    }.apply {
        // Stores the new index, rebinds all cards so the old highlight is cleared, then refreshes
        // the price and order fields from the new plan.
        setOnItemClickListener { _, _, position ->
            // 记录选中position
            select_position = position
            notifyDataSetChanged()
            notifyPayInfoChanged()
        }
    }

    /**
     * Fills the four-column rights grid with an icon and a title for each Viplist entry.
     */
    val vipRightAdapter: BaseQuickAdapter<Viplist, BaseViewHolder> =
        object : BaseQuickAdapter<Viplist, BaseViewHolder>(
            R.layout.item_vip_img,
            vipRightList
        ) {
            override fun convert(helper: BaseViewHolder, bean: Viplist) {
                val ivRight = helper.getView<ImageView>(R.id.iv_right)
                val vipTitle = helper.getView<TextView>(R.id.title)
                // Caches both the source and the transformed image on disk, so the icons are not
                // fetched again on later visits.
                Glide.with(mContext).load(bean.icon).apply(options)
                    .diskCacheStrategy(DiskCacheStrategy.ALL).into(ivRight)
                    vipTitle.setText(bean.title)
            }
        }

    /**
     * The presence check runs on the bundle but the value is read from the intent; a missing extra
     * leaves choose_type empty.
     */
    override fun initArgs(bundle: Bundle?): Boolean {
        if (bundle != null) {
            if (bundle.containsKey("vip_flg")) {
                choose_type = intent.getStringExtra("vip_flg").toString()
            }
        }
        return super.initArgs(bundle)
    }

    override fun initWidget() {
        super.initWidget()
        // The scroll content stays invisible until the getData callback finishes, whether the
        // status check succeeds or fails.
        findViewById<BounceNestedScrollView>(R.id.nsv_all).visibility = View.INVISIBLE
        hideTitleBar()
        // Sizes the placeholder view to the real status bar height, because the bar is transparent
        // and content is drawn under it.
        findViewById<View>(R.id.status_bar).layoutParams.height = ImmersionBar.getStatusBarHeight(this)
        ImmersionBar.with(this).statusBarDarkFont(false)
            .flymeOSStatusBarFontColor(R.color.white)
            .transparentNavigationBar().init()
        findViewById<LinearLayout>(R.id.ll_back).setOnClickListener { view: View? ->
            finish()
        }
        // Sets the shared payfor field on PaymentActivity before any payment can start from this
        // screen.
        PaymentActivity.payfor = "New_vip"
        sb = StringBuffer()
        req = PayReq()
        //在支付之前，如果应用没有注册到微信，应该先调用IWXMsg.registerApp将应用注册到微信
        msgApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID")
        //加载图片
        showImg()
        // 设置排列为横排
        val linearLayoutManager = LinearLayoutManager(mContext)
        // Plans scroll sideways inside the outer scroll view.
        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        findViewById<ChildRecyclerviewHorizontal>(R.id.vip_type_list).layoutManager =
            linearLayoutManager
        findViewById<ChildRecyclerviewHorizontal>(R.id.vip_type_list).adapter = vipTypeAdapter
        findViewById<ChildRecyclerviewHorizontal>(R.id.vip_type_list).edgeEffectFactory =
            BounceEdgeEffectFactory()
        // Nested scrolling is switched off so that vertical drags go to the outer
        // BounceNestedScrollView.
        findViewById<ChildRecyclerviewHorizontal>(R.id.vip_type_list).isNestedScrollingEnabled =
            false
        // The gap of 15 passed here is in pixels; SpacesDecoration puts it to the left of every
        // card.
        findViewById<ChildRecyclerviewHorizontal>(R.id.vip_type_list).addItemDecoration(
            SpacesDecoration(
                15
            )
        )

        // Rights icons are laid out four per row. Fixed size is allowed because the list size is
        // not expected to change the grid's own dimensions.
        findViewById<RecyclerView>(R.id.rv_vip_imgs).layoutManager = GridLayoutManager(mContext, 4)
        findViewById<RecyclerView>(R.id.rv_vip_imgs).adapter = vipRightAdapter
        findViewById<RecyclerView>(R.id.rv_vip_imgs).setHasFixedSize(true)
        findViewById<RecyclerView>(R.id.rv_vip_imgs).isNestedScrollingEnabled = false


        // Must run before the user can tap a payment row, because it wires both the boxes and the
        // row clicks.
        initCheckBox()
        // 立即支付
        findViewById<TextView>(R.id.tv_pay_now).setOnClickListener {
            // A plan whose tag is "0" cannot be bought here: its prompt is shown instead of the
            // confirmation dialog.
            if (banktype == "") {
                UIToast.showMessage("请选择支付方式")
            } else {
                if(tag=="0"){
                    UIToast.showMessage(prompt)
                }else{
                    showDialog()
                }
            }
        }
    }

    /**
     * Builds spans from the text already shown, so it runs after getData may have replaced
     * tv_shuo_ming with the server's prompt. The four phrases are drawn in vip_color.
     */
    private fun initSpanner() {
        val content = findViewById<TextView>(R.id.tv_shuo_ming).text.toString()

        TextUtil.create()
            .addString(content)
            .addTextClick("VIP视频", ContextCompat.getColor(mContext, R.color.vip_color))
            {
            }
            .addTextClick("免费视频", ContextCompat.getColor(mContext, R.color.vip_color))
            {
            }
            .addTextClick("5折", ContextCompat.getColor(mContext, R.color.vip_color))
            {

            }
            .addTextClick("7折", ContextCompat.getColor(mContext, R.color.vip_color))
            {
            }
            .setTextView(findViewById(R.id.tv_shuo_ming))

        // Makes the agreement title inside the privacy text a link that opens the in-app web page
        // with a fixed title and url.
        TextUtil.create()
            .addString(findViewById<TextView>(R.id.tv_privacy).text.toString())
            .addTextClick("《CCMTV会员服务协议》", ContextCompat.getColor(mContext, R.color.vip_privacy_color))
            {
                runActivity(mContext, ActivityWebActivity::class.java, Bundle().apply {
                    putString("title","CCMTV会员服务协议")
                    putString("url","https://www.vendor.example/apptp/Loginreg/Moblogin/agreement/agid/77")
                })
            }
            .setTextView(findViewById(R.id.tv_privacy))
    }

    /**
     * Starts as "wechat", matching the default choice. It is set when a box becomes checked and
     * cleared when the box holding the current choice is unchecked.
     */
    var banktype = "wechat"

    /**
     * Keeps the three boxes mutually exclusive. Checking one box sets the other two to false,
     * which fires their listeners only to swap their backgrounds; banktype follows the last box
     * checked.
     */
    private fun initCheckBox() {
        // The background is updated for both states, because the box image itself is the check
        // mark.
        findViewById<CheckBox>(R.id.cb_wechat).setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                findViewById<CheckBox>(R.id.cb_ali).isChecked = false
                findViewById<CheckBox>(R.id.cb_wallet).isChecked = false
                banktype = "wechat"
            } else if (banktype == "wechat") {
                banktype = ""
            }
            findViewById<CheckBox>(R.id.cb_wechat).setBackgroundResource(if(isChecked) R.mipmap.open_vip_check else R.mipmap.open_vip_uncheck)
        }
        findViewById<CheckBox>(R.id.cb_ali).setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                findViewById<CheckBox>(R.id.cb_wechat).isChecked = false
                findViewById<CheckBox>(R.id.cb_wallet).isChecked = false
                banktype = "alipay"
            } else if (banktype == "alipay") {
                banktype = ""
            }
            findViewById<CheckBox>(R.id.cb_ali).setBackgroundResource(if(isChecked) R.mipmap.open_vip_check else R.mipmap.open_vip_uncheck)
        }
        findViewById<CheckBox>(R.id.cb_wallet).setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                findViewById<CheckBox>(R.id.cb_wechat).isChecked = false
                findViewById<CheckBox>(R.id.cb_ali).isChecked = false
                banktype = "yue"
            } else if (banktype == "yue") {
                banktype = ""
            }
            findViewById<CheckBox>(R.id.cb_wallet).setBackgroundResource(if(isChecked) R.mipmap.open_vip_check else R.mipmap.open_vip_uncheck)
        }
        // Tapping anywhere on a payment row sets all three boxes explicitly, which in turn fires
        // the listeners above.
        findViewById<LinearLayout>(R.id.wechat_pay).setOnClickListener {
            findViewById<CheckBox>(R.id.cb_wechat).isChecked = true
            findViewById<CheckBox>(R.id.cb_ali).isChecked = false
            findViewById<CheckBox>(R.id.cb_wallet).isChecked = false
        }
        findViewById<LinearLayout>(R.id.alipay_check).setOnClickListener {
            findViewById<CheckBox>(R.id.cb_wechat).isChecked = false
            findViewById<CheckBox>(R.id.cb_ali).isChecked = true
            findViewById<CheckBox>(R.id.cb_wallet).isChecked = false
        }
        findViewById<LinearLayout>(R.id.wallet_pay).setOnClickListener {
            findViewById<CheckBox>(R.id.cb_wechat).isChecked = false
            findViewById<CheckBox>(R.id.cb_ali).isChecked = false
            findViewById<CheckBox>(R.id.cb_wallet).isChecked = true
        }
    }

    override fun getContentLayoutId(): Int {
        return R.layout.activity_open_vip
    }

    //设置图片
    fun showImg() {
        // Fills the header from the locally stored account name and avatar, before any network
        // data arrives.
        findViewById<TextView>(R.id.tv_username).text = Utils.getAccount()
        val headimg = Utils.getUserIcon()
        loadHeadImg(headimg)
    }

    private var timestamp: String? = null

    /**
     * Crops the avatar to a circle and falls back to img_default2 when loading fails.
     */
    private fun loadHeadImg(headimg: String) {
        val requestOptions = RequestOptions()
        requestOptions.transform(GlideCircleTransform(mContext))
        Glide.with(mContext).load(headimg).apply(requestOptions)
            .error(R.mipmap.img_default2).into(
                findViewById(R.id.iv_head)
            )
    }

    /**
     * Sets enterUrl before the base class handles the pause.
     */
    override fun onPause() {
        enterUrl = "http://www.vendor.example/obtainintegral.html"
        super.onPause()
    }

    /**
     * Reloads on every resume. When the user comes back from the WeChat or Alipay app, the plans
     * and VIP status are fetched again.
     */
    override fun onResume() {
        super.onResume()
            getData()
    }

    private var moreprivilegesurl: String? = null
    /**
     * Fetches plans, rights, prompt text and VIP end time in one request, then rebinds both lists
     * and the pay button.
     */
    private fun getData() {
        val paramMap = JSONObject()
        paramMap.put("act", "costDetails")
        paramMap.put("uid", Utils.getUid())
        paramMap.put("version", Utils.getVersionCode(mContext))
        OkGoUtils.post(Urls.CCMTVAPPTP,paramMap.toString(),object:CommonStringLoadingCallback(){
            override fun onSuccess(responst: String) {
                // Both lists are cleared before parsing, so a reply with a failed status leaves
                // them empty.
                vipTypeList.clear()
                vipRightList.clear()
                val costDetails = Gson().fromJson(responst, CostDetails::class.java)
                // The reply is nested twice: data.status decides success, and data.data holds the
                // plan list, the rights list, supplementdata and vipendtime.
                if (costDetails.data!!.status == "1") {
                    vipTypeList.addAll(costDetails.data!!.data!!.data!!.filterNotNull())
                    vipRightList.addAll(costDetails.data!!.data!!.viplist!!.filterNotNull())
                    // Walks backwards so removals do not shift the entries still to be checked.
                    // For example, with plans A, B (empty moneyx) and C, i=2 keeps C, i=1 removes
                    // B and i=0 keeps A.
                    for (i in vipTypeList.size - 1 downTo 0) {
                        if (vipTypeList[i].moneyx == null || vipTypeList!![i].moneyx!!.isEmpty()) {// 删除无效不能显示的type
                            vipTypeList.removeAt(i)
                        }
                    }
                    if (select_position >= vipTypeList.size) select_position = 0
                    vipTypeAdapter.notifyDataSetChanged()
                    vipRightAdapter.notifyDataSetChanged()
                    // 提示性文本内容
                    val supplementdata = costDetails.data!!.data!!.supplementdata
                    // Replaces the description only with a non-empty prompt; otherwise the
                    // layout's own text stays.
                    if (supplementdata!!.vipprompt != null && supplementdata!!.vipprompt!!.isNotEmpty() && supplementdata!!.vipprompt!!.isNotEmpty()) {
                        findViewById<TextView>(R.id.tv_shuo_ming).setText(supplementdata!!.vipprompt)
                    }
                    moreprivilegesurl = supplementdata!!.moreprivilegesurl
                    val vipflag = Utils.getVipFlag()
                    // The member state comes from locally stored flags, not from this reply.
                    if (vipflag!!) {
                        val vipendtime = Utils.getVipEndTime()
                        if (costDetails.data!!.data!!.vipendtime.isNotEmpty()) {
                            if (vipendtime.isNotEmpty()) {

                                // Every occurrence of the stored end time's first ten characters
                                // is replaced by the server's vipendtime, and the rest of the
                                // stored string is kept. The stored value needs at least ten
                                // characters for substring to succeed.
                                findViewById<TextView>(R.id.tv_showisvip).text =
                                    "有效期：" + vipendtime.replace(
                                        vipendtime.substring(
                                            0,
                                            10
                                        ),
                                        costDetails.data!!.data!!.vipendtime
                                    )

                            } else {
                                findViewById<TextView>(R.id.tv_showisvip).text =
                                    "有效期：" + costDetails.data!!.data!!.vipendtime
                            }
                        }
                        // For members this sets the result returned to the caller, with payResult
                        // equal to "dredge_vip", even when no purchase happened on this visit.
                        val resultIntent = Intent()
                        resultIntent.putExtra("payResult", "dredge_vip")
                        setResult(Activity.RESULT_OK, resultIntent)
                    } else {
                        findViewById<TextView>(R.id.tv_showisvip).text = "您还未开通会员"
                    }
                    // Runs after filtering, so the pay button shows the price of the plan now at
                    // select_position.
                    if (vipTypeList.isNotEmpty()) notifyPayInfoChanged()
                } else {
                    UIToast.showMessage(costDetails.data!!.errorMessage)
                }
                // Reached on both success and failure, so the page always becomes visible once the
                // reply is parsed.
                findViewById<BounceNestedScrollView>(R.id.nsv_all).visibility = View.VISIBLE
                initSpanner()
            }
        })
    }

    private var vipflg_Str =""
    /**
     * Copies the selected plan into the fields used for paying. It needs vipTypeList to hold an
     * entry at select_position.
     */
    private fun notifyPayInfoChanged() {
        findViewById<TextView>(R.id.tv_pay_now).text =
            "立即支付" + vipTypeList[select_position].money + "元"
        // The price string is parsed here, so "68" becomes 68.0f for the wallet and 68.0 for money
        // a few lines below.
        PayWalletPwd.goodsPrice =
            vipTypeList[select_position].money.toString().toFloat()

        vipflg_Str = vipTypeList[select_position].vipflg_str.toString()
        tag = vipTypeList[select_position].tag.toString()
        prompt= vipTypeList[select_position].prompt.toString()
        money = vipTypeList[select_position].money.toString().toDouble()
        viptitle = vipTypeList[select_position].monetn.toString()
    }

    var prepayId: String? = null
    var out_trade_no: String? = null

    private var dialog: Dialog? = null
    /**
     * Builds a new bottom sheet each time it is called. It shows the account, the plan title, the
     * price and the chosen channel, and its confirm button starts the payment.
     */
    fun showDialog() {
        dialog = Dialog(this,R.style.ActionSheetDialogStyle)
        // While the sheet is open the navigation bar is white with dark icons; the dismiss
        // listener restores the transparent bar.
        ImmersionBar.with(this).statusBarDarkFont(false).navigationBarColor(R.color.white).navigationBarDarkIcon(true).init()
        dialog!!.setOnDismissListener {
            ImmersionBar.with(this).statusBarDarkFont(false).transparentNavigationBar().init()
        }
        val view = LayoutInflater.from(this).inflate(R.layout.dialog_vip_pay,null)
        val iv_cancle: ImageView = view.findViewById(R.id.iv_cancle)
        val tv_username_vip: TextView = view.findViewById(R.id.tv_username_vip)
        val tv_taocan_name: TextView = view.findViewById(R.id.tv_taocan_name)
        val tv_price: TextView = view.findViewById(R.id.tv_price)
        val vip_name: TextView = view.findViewById(R.id.vip_name)
        val bt_confirm: Button = view.findViewById(R.id.bt_confirm)
        tv_username_vip.text = Utils.getAccount()
        tv_taocan_name.text = viptitle
        tv_price.text = "￥"+money
        if(banktype=="alipay"){
            vip_name.text = "支付宝支付"
        }else if(banktype=="wechat"){
            vip_name.text = "微信支付"
        }else if(banktype=="yue"){
            vip_name.text = "钱包支付"
        }
        // Dispatches on banktype. Any value other than "wechat" or "alipay" goes to the wallet
        // charge.
        bt_confirm.setOnClickListener {
            if ("wechat" == banktype) {// 微信支付
                // A click within three seconds of the last accepted one returns before dismiss, so
                // the sheet stays open.
                if (isFastDoubleClick) return@setOnClickListener
                val api = msgApi!!.wxAppSupportAPI
                // Starts WeChat Pay only when the installed WeChat app reports at least this API
                // level; otherwise it asks the user to install or update WeChat.
                if (api >= 570425345) {
                    wexinpay()
                } else {
                    UIToast.showMessage("请安装或升级微信客户端！")
                }
            } else if ("alipay" == banktype) {// 支付宝
                if (isFastDoubleClick) return@setOnClickListener
                alipaypay()
            } else {
                if (isFastDoubleClick) return@setOnClickListener
                getBalance_paymentRulest()

            }
            // Closes the sheet as soon as the request is sent, without waiting for the payment
            // result.
            dialog!!.dismiss()
        }
        iv_cancle.setOnClickListener{
            dialog!!.dismiss()
        }
        dialog!!.setContentView(view)
        // Pins the sheet to the bottom and makes it full width with content height.
        val dialogWindow = dialog!!.window
        dialogWindow!!.setGravity(Gravity.BOTTOM)
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        dialogWindow.attributes = dialogWindow.attributes
        dialog!!.show()
    }

    /**
     * First step of WeChat Pay. It registers the app, asks the server for a prepaid order for the
     * selected plan, and passes the signed fields on to genPayReq.
     */
    fun wexinpay() {
        val api = msgApi
        api!!.registerApp("YOUR_WECHAT_APP_ID")
        UIToast.showMessage("微信支付中...")
        val paramMap = JSONObject()
        paramMap.put("uid", Utils.getUid())
        paramMap.put("money", money)
        paramMap.put("vipflg_str",vipflg_Str)
        if (DZSID.isNotEmpty()) {
            paramMap.put("aid", DZSID)
        }
        paramMap.put("act", "getInformation")
        OkGoUtils.post(Urls.CCMTVAppPayNew,paramMap.toString(),object: CommonStringCallback(){
            override fun onSuccess(responst: String?) {
                val jsonObject = JSONObject(responst)
                // The order fields are stored before genPayReq, which reads prepayId, nonceStr and
                // timestamp from these fields rather than from parameters.
                if (jsonObject.getInt("status") == 1) {
                    val resultdata = JSONObject(jsonObject.getString("resultdata"))
                    // trade_no and nonceStr live in the companion object, so they outlive this
                    // activity instance.
                    prepayId = resultdata.getString("prepayid")
                    trade_no = resultdata.getString("trade_no")
                    nonceStr = resultdata.getString("noncestr")
                    timestamp = resultdata.getString("timestamp")
                    val sign = resultdata.getString("sign")
                    genPayReq(sign)
                } else {
                    val errorMessage = jsonObject.getString("errorMessage")
                    UIToast.showMessage(errorMessage)
                }
            }
        })
    }

    /**
     * Fills the shared PayReq with the app and merchant ids, the fixed package value, and the
     * server's prepay id, nonce, timestamp and signature, then sends it. The sign must match these
     * exact field values.
     */
    private fun genPayReq(sign:String) {
        req!!.appId = "YOUR_WECHAT_APP_ID"
        req!!.partnerId = "YOUR_WECHAT_PARTNER_ID"
        req!!.prepayId = prepayId
        req!!.packageValue = "Sign=WXPay"
        req!!.nonceStr = nonceStr
        req!!.timeStamp = timestamp
        req!!.sign = sign
        sendPayReq()
    }

    /**
     * Registers again before sending, then hands the request to the WeChat app. The result arrives
     * outside this class.
     */
    private fun sendPayReq() {
        val api = msgApi
        api!!.registerApp("YOUR_WECHAT_APP_ID")
        msgApi!!.sendReq(req)
    }

    /**
     * Asks the server for a signed Alipay order string for the selected plan. It runs the Alipay
     * checkout and then confirms completed payments with completePayment.
     */
    fun alipaypay() {
        val paramMap = JSONObject()
        paramMap.put("uid", Utils.getUid())
        paramMap.put("money", money)
        paramMap.put("vipflg_str",vipflg_Str)
        paramMap.put("type","vippay")
        paramMap.put("banktype","alipay")
        if (DZSID.isNotEmpty()) {
            paramMap.put("aid", DZSID)
        }
        paramMap.put("act", "alipayInfo")
        paramMap.put("system","android")
        OkGoUtils.post(Urls.CCMTVAPPTP,paramMap.toString(),object: CommonStringCallback(){
            override fun onSuccess(responst: String?) {
                val jsonObject = JSONObject(responst)
                // Success is read from data.status, while the failure branch reads errorMessage
                // from the top-level object.
                val data = jsonObject.getJSONObject("data")
                if (data.getString("status") == "1") {
                    val resultdata = JSONObject(data.getString("data"))
                    out_trade_no = resultdata.getString("out_trade_no")
                    val payInfo = resultdata.getString("payInfo")
                    //支付宝支付
                    UIToast.showMessage("支付宝支付中...")
                    // PayTask.pay blocks until the Alipay flow returns, so it runs on its own
                    // thread with this activity as the host.
                    Thread(Runnable { // 创建异步对象 传入当前界面对象和获取支付订单信息的json字符串
                        // 开始异步调用支付
                        val alipay =
                            PayTask(this@MyOpenMemberActivity)
                        val result: String =
                            alipay.pay(payInfo, true)

                        // 提取对象返回的结果
                        val payResult =
                            PayResult(
                                result
                            )
                        val resultInfo: String =
                            payResult.getResult() // 同步返回需要验证的信息
                        // Branches on the status string: "9000" confirms the order with the
                        // server, "8000" reports the result as still being checked, "6001" reports
                        // a cancel, and anything else reports a failure.
                        val resultStatus: String = payResult.getResultStatus()
                        // 判断resultStatus 为"9000"则代表支付成功，具体状态码代表含义可参考接口文档
                        if (TextUtils.equals(
                                resultStatus,
                                "9000"
                            )
                        ) {
                            //支付成功
                            Thread { // http请求要添加到子线程中
                                // The confirmation runs on yet another thread because sendPost is
                                // synchronous. Only a server status of 1 is shown as success, and
                                // a parse or network exception reports the result as still being
                                // checked.
                                try {
                                    val uid = Utils.getUid()
                                    //回调  completePayment
                                    val dialogReturnUrl =
                                        Urls.CCMTVAPP
                                    // The confirmation sends out_trade_no as saved from the order
                                    // reply; a later order on the same screen overwrites that
                                    // field.
                                    val paramMap = JSONObject()
                                    paramMap.put("uid", uid)
                                    paramMap.put("out_trade_no", out_trade_no)
                                    paramMap.put("act", "completePayment")
                                    val result = HttpClientUtils.sendPost(mContext, dialogReturnUrl, paramMap.toString())
                                    val json = JSONObject(result)
                                    if (json.getInt("status") == 1) {
                                        UIToast.showMessage("支付成功")
                                    } else {
                                        UIToast.showMessage("支付宝支付失败")
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    UIToast.showMessage("支付结果确认中")
                                }
                            }.start()
                        } else if (TextUtils.equals(
                                resultStatus,
                                "8000"
                            )
                        ) {
                            UIToast.showMessage("支付结果确认中")
                        } else if (TextUtils.equals(
                                resultStatus,
                                "6001"
                            )
                        ) {
                            UIToast.showMessage("支付取消")
                        } else {
                            UIToast.showMessage("支付失败")
                        }
                    }).start()
                } else {
                    val errorMessage = jsonObject.getString("errorMessage")
                    UIToast.showMessage(errorMessage)
                }
            }

            // Request errors are only logged; the user sees no message from this callback.
            override fun onError(response: Response<String>?) {
                super.onError(response)
                if (response != null) {
                    LogUtil.e("请求出错", response.message())
                }
            }
        })
    }
    /**
     * Charges the selected plan through the wallet with a single cashierPayMoney request. The
     * outcome is shown only as the server's errorMessage.
     */
    fun getBalance_paymentRulest() {
        try {
            val paramMap = JSONObject()
            paramMap.put("act", "cashierPayMoney")
            paramMap.put("uid",Utils.getUid())
            paramMap.put("vipflg_str",vipflg_Str)
            OkGoUtils.post(Urls.CCMTVAPP,paramMap.toString(),object:CommonStringLoadingCallback(){
                override fun onSuccess(s: String) {
                    try {
                        val jsonObject = JSONObject(s)
                        val status = jsonObject.getInt("status")
                        // Both branches show errorMessage, so the server text is the only thing
                        // that tells success from failure.
                        if (status == 1) {
                            UIToast.showMessage(jsonObject.getString("errorMessage"))
                        } else {
                            val errorMessage = jsonObject.getString("errorMessage")
                            UIToast.showMessage(errorMessage)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            },mContext)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Adds a fixed left gap before every item, the first one included, and no other offsets.
     */
    private class SpacesDecoration(private val space: Int) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            outRect.left = space
        }
    }

    private var lastClickTime:Long = 0
    /**
     * Debounce check with a side effect. It returns true when the last accepted click was 1 to
     * 2999 ms ago; otherwise it records now and returns false. Clicks at 10000, 11500 and 13100 ms
     * return false, true, false, because the rejected click does not move lastClickTime.
     */
    val isFastDoubleClick:Boolean
        get() {
            val time = System.currentTimeMillis()
            val timeD = time - lastClickTime
            if (1 <= timeD && timeD < 3000) {
                return true
            }
            lastClickTime = time
            return false
        }

    /**
     * Static WeChat order fields shared by every instance. Reading them before wexinpay's success
     * branch sets them throws UninitializedPropertyAccessException.
     */
    companion object {
        lateinit var nonceStr: String
        lateinit var trade_no:String
    }
}
