/*
 * Shows the details of one points-mall order. After the screen's arguments are read, the order
 * number is posted to the server and the response's nested "data" object is parsed into a
 * LogisticsModel. That model is saved for the logistics dialog and drawn into the layout. The
 * goods type passed in decides whether the virtual-goods card or the physical-goods block is
 * shown.
 */
package com.telvoto.ccmtv.yx.activity.integral_mall

import android.content.ClipboardManager
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.model.LogisticsModel
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.utils.MoshiHelper
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.baselibrary.utils.loadImage
import com.telvoto.baselibrary.widget.dialog.LogisticsBottomDialog
import com.telvoto.baselibrary.widget.textview.CTextView
import com.telvoto.ccmtv.yx.R
import com.telvoto.ccmtv.yx.activity.account.MyContact_us
import com.telvoto.baselibrary.toast.UIToast
import org.json.JSONObject

class IntegralOrderDetailsActivity : BaseActivity() {
    /**
     * Required argument: the !! in initArgs throws if ORDER_ID_KEY is missing from the bundle.
     */
    private var orderId: String = ""
    /**
     * A missing GOOD_TYPE becomes the string "null", so it falls into the physical-goods branch of
     * updateUI.
     */
    private var type = ""
    /**
     * Empty until the request succeeds, so the logistics dialog gets an empty list if it is opened
     * before then.
     */
    private var logisticsModels: MutableList<LogisticsModel> = ArrayList()

    override fun initArgs(bundle: Bundle): Boolean {
        //用于接收传递的参数
        orderId = bundle.getString(ORDER_ID_KEY)!!
        type = bundle.getString(GOOD_TYPE).toString()
        return super.initArgs(bundle)
    }

    override fun initBefore() {
        super.initBefore()
        titleBar.setTitle("订单详情")
        // The listeners read logisticsModels only when tapped, so setting them up before any data
        // arrives still hands the latest list to the dialog.
        initListener()
    }

    override fun initData() {
        super.initData()
        pullData(orderId)
    }

    override fun getContentLayoutId(): Int {
        return R.layout.activity_integral_order_details
    }

    //监听事件
    private fun initListener() {
        //查看物流
        findViewById<TextView>(R.id.tv_check_logistics).setOnClickListener {
            val logisticsBottomDialog = LogisticsBottomDialog(mContext)
            logisticsBottomDialog.show()
            // The data is set only after show(), on the dialog that is already visible.
            logisticsBottomDialog.setData(logisticsModels)
        }

        //联系客服
        findViewById<TextView>(R.id.tv_contact_us).setOnClickListener {
            runActivity(mContext, MyContact_us::class.java)
        }
    }

    private fun updateUI(logisticsModel: LogisticsModel) {
        //订单号
        findViewById<CTextView>(R.id.item_tv_order).text = "订单编号：" + logisticsModel.order_num
        //状态
        findViewById<TextView>(R.id.item_tv_status).text = logisticsModel.status_msg.toString()
        //图片
        findViewById<ImageView>(R.id.item_iv_icon).loadImage(logisticsModel.cover_img, true)
        //商品标题
        findViewById<CTextView>(R.id.item_tv_goods).text = logisticsModel.name.toString()
        //用户账号id
        findViewById<TextView>(R.id.item_tv_account).text = "用户账号：" + logisticsModel.username
        //单价积分
        findViewById<TextView>(R.id.item_tv_allIntegral).text = logisticsModel.points + "积分"
        //数量
        findViewById<TextView>(R.id.item_tv_count).text = "x" + logisticsModel.num
        //总计
        findViewById<CTextView>(R.id.item_tv_totalPrice).text = "总价：" + logisticsModel.total_points + "积分"
        //明细--用户账号
        findViewById<CTextView>(R.id.tv_user_account).text = "用户账号：" + "WVERFREW"
        //交易时间
        findViewById<CTextView>(R.id.tv_buy_date).text = "交易时间：" + "2021-05-12 10:02:10"
        //商品名称
        findViewById<CTextView>(R.id.tv_goods_name).text = logisticsModel.name.toString()
        //商品描述
        findViewById<CTextView>(R.id.tv_goods_desc).text = "虚拟商品无需快递"

        // Only status "0" counts as not shipped; any other value, including null, is shown as
        // shipped.
        if (logisticsModel.status == "0") { //未发货
            //状态
            findViewById<CTextView>(R.id.tv_status).text = "等待发货"
            findViewById<TextView>(R.id.item_tv_express).visibility = View.GONE
        } else {
            //状态
            findViewById<CTextView>(R.id.tv_status).text = "已发货"
            findViewById<TextView>(R.id.item_tv_express).text =
                logisticsModel.express + "：" + logisticsModel.express_order
            // The listener captures this model, so the copied number is the one from the last
            // response drawn.
            findViewById<TextView>(R.id.item_tv_express).setOnClickListener {
                UIToast.showMessage(
                    "已复制单号到粘贴板"
                )
                //获取粘贴板
                val cm: ClipboardManager =
                    getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                // Puts the express tracking number on the system clipboard.
                cm.text = logisticsModel.express_order
            }
        }
        //收货人姓名和电话
        findViewById<CTextView>(R.id.tv_user_phone).text =
            logisticsModel.receiver + " " + logisticsModel.telephone
        //地址
        //最后一个"市"的索引，没有时为字符串长度
        var indexCity2 = logisticsModel.area_id.length
        // The loop scans the whole string without breaking, so the last '市' wins. For "AB市CD市EF"
        // (length 8) it ends at index 5.
        for (i in 0 until logisticsModel.area_id.length) {
            if (logisticsModel.area_id[i] == '市') {
                indexCity2 = i
            }
        }
        //代表没有"市"
        if (indexCity2 == logisticsModel.area_id.length) {
            findViewById<CTextView>(R.id.tv_address).text =
                logisticsModel.area_id + "  " + logisticsModel.address

        } else {
            //有"市"，在"市"之后断开
            var headAddr = logisticsModel.area_id.subSequence(0, indexCity2 + 1).toString()
            // Continuing the example, head is "AB市CD市" and tail is "EF", so the text becomes
            // "AB市CD市 EF " plus the address.
            var tailAddr = logisticsModel.area_id.subSequence(
                indexCity2 + 1,
                logisticsModel.area_id.length
            ).toString()

            findViewById<CTextView>(R.id.tv_address).text =
                headAddr + " " + tailAddr + " " + logisticsModel.address
        }

        //虚拟商品卡片
        findViewById<CardView>(R.id.xuni_card).visibility = View.GONE
        //实体商品卡片
        findViewById<LinearLayout>(R.id.shiti_card).visibility = View.GONE
        // "0" means virtual goods; every other value shows the physical-goods block.
        if (type == "0") { //虚拟商品
            findViewById<CardView>(R.id.xuni_card).visibility = View.VISIBLE
        } else { //实体商品

            findViewById<LinearLayout>(R.id.shiti_card).visibility = View.VISIBLE
        }


    }

    private fun pullData(order_num: String) {
        //请求参数
        var json = JSONObject()
        // The server routes the request by the "act" value.
        json.put("act", "getpointorderdetail")
        // 订单号
        json.put("order_num", order_num)
        // 用户的uid
        json.put("uid", Utils.getUid())
        //请求接口
        OkGoUtils.post(Urls.CCMTVAPPTP, json.toString(),
            object : CommonStringLoadingCallback() {
                override fun onSuccess(result: String) {
                    // The order sits two levels deep, at data.data; if either level is missing,
                    // getJSONObject throws a JSONException.
                    val logisticsInfoModel = MoshiHelper.getInstance().convertObj(
                        LogisticsModel::class.java,
                        JSONObject(result).getJSONObject("data").getJSONObject("data").toString()
                    )
                    // The list is replaced by a new one holding only this order, rather than added
                    // to.
                    logisticsModels = mutableListOf(logisticsInfoModel)
                    //刷新UI
                    updateUI(logisticsInfoModel)
                }
            })
    }

    /**
     * Bundle keys that callers use to pass the order number and goods type.
     */
    companion object {
        const val ORDER_ID_KEY: String = "ORDER_ID_KEY"
        const val GOOD_TYPE: String = "GOOD_TYPE"
    }
}
