/*
 * Shows a points-mall item for exchange when type is 1, or lets the user change the delivery
 * address of an existing order when type is 2. initArgs reads the type and the serialized goods or
 * order model from the launch bundle, and initWidget fills the goods section and wires the count
 * stepper and the buttons. onResume loads either the order's current delivery details or the
 * user's first saved address. An address picked in ExchangeGoodsSelectAddrActivity comes back
 * through onNewIntent, which stores it and sets isOnNewIntent so the next onResume does not reload
 * over it. submit and submitUpdate post JSON requests and close the screen on success.
 */
package com.telvoto.ccmtv.yx.activity.integral_mall

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView

import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.model.GoodsDetailsModel
import com.telvoto.baselibrary.model.IntegralRecordModel
import com.telvoto.baselibrary.model.LogisticsModel
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.toast.UIToast
import com.telvoto.baselibrary.utils.loadImage
import com.telvoto.baselibrary.utils.MoshiHelper
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.baselibrary.widget.textview.CTextView
import com.telvoto.ccmtv.yx.R
import com.telvoto.ccmtv.yx.activity.integral_mall.model.AddressInfo

import org.json.JSONObject

class ExchangeGoodsDetailActivityNew : BaseActivity() {

    /**
     * Type 1 gives the exchange layout and type 2 the address-change layout; it is set once in
     * initArgs, and a missing bundle key reads as 0, which matches neither branch.
     */
    var type: Int? = null
    /**
     * Sent as addr_id, filled by getFirstAddress or replaced in onNewIntent; it stays null when
     * the user has no saved address, which stops submit for physical goods.
     */
    var addressModel: AddressInfo? = null
    /**
     * Needed on every non-2 path, since getFirstAddress dereferences it with !! inside its
     * callback.
     */
    private var goodsDetailsModel: GoodsDetailsModel? = null
    /**
     * Needed when type is 2, because onResume and submitUpdate read order_num from it with !!.
     */
    private var integralRecordModel: IntegralRecordModel? = null
    /**
     * Set by onNewIntent and cleared by the onResume that follows, so only the one resume right
     * after an address pick skips the reload.
     */
    var isOnNewIntent = false
    /**
     * Per-item points cached by updateUI so the stepper can recompute the total; it stays 0
     * without a goods model.
     */
    private var unitPrice: Int = 0

    override fun initArgs(bundle: Bundle?): Boolean {
        // bundle!! means the screen must be launched with extras, while the casts yield null when
        // a model key is absent.
        type = bundle!!.getInt("type")
        goodsDetailsModel = bundle.getSerializable(GOODS_DETAIL_MODEL) as GoodsDetailsModel?
        integralRecordModel = bundle.getSerializable(ORDER_DETAIL_MODEL) as IntegralRecordModel?
        return super.initArgs(bundle)
    }

    override fun initBefore() {
        super.initBefore()
        titleBar.setBackgroundColor(Color.parseColor("#f5f6f8"))
        if (type == 1) {
            titleBar.setTitle("兑换商品")
        } else if (type == 2) {
            titleBar.setTitle("修改地址")
        }
    }

    override fun initWidget() {
        super.initWidget()
        // Runs before the stepper is wired, so tv_count already holds the model's count when the
        // first click reads it.
        updateUI()
        if (type == 2) {
            findViewById<TextView>(R.id.tv_confirm_exchange)!!.visibility = View.GONE
            findViewById<TextView>(R.id.tv_confirm_update_addr)!!.visibility = View.VISIBLE
        }
        findViewById<TextView>(R.id.tv_minus)!!.setOnClickListener {
            // The count lives only in tv_count's text and never drops below 1; at 1 the click
            // returns early.
            if (Integer.parseInt(findViewById<TextView>(R.id.tv_count).text.toString()) <= 1) return@setOnClickListener
            // From 2, the button is greyed, the text becomes 1 and the total becomes 1 ×
            // unitPrice.
            if (Integer.parseInt(findViewById<TextView>(R.id.tv_count).text.toString()) <= 2) {
                findViewById<TextView>(R.id.tv_minus)!!.setBackgroundResource(R.drawable.bg_plus_disenable)
                findViewById<TextView>(R.id.tv_minus)!!.setTextColor(Color.parseColor("#C9C9C9"))
            }
            findViewById<TextView>(R.id.tv_count).text = (Integer.parseInt(findViewById<TextView>(R.id.tv_count).text.toString()) - 1).toString()
            findViewById<TextView>(R.id.tv_all_integral)!!.text = "￥" + (unitPrice * Integer.parseInt(findViewById<TextView>(R.id.tv_count).text.toString())).toString()
        }
        findViewById<TextView>(R.id.tv_plus)!!.setOnClickListener {
            // Any click from a count of 1 or more restores the minus look, so from 1 the count
            // becomes 2 and the total 2 × unitPrice.
            if (Integer.parseInt(findViewById<TextView>(R.id.tv_count).text.toString()) >= 1) {
                findViewById<TextView>(R.id.tv_minus)!!.setBackgroundResource(R.drawable.bg_plus_enable)
                findViewById<TextView>(R.id.tv_minus)!!.setTextColor(Color.parseColor("#333333"))
            }
            findViewById<TextView>(R.id.tv_count).text = (Integer.parseInt(findViewById<TextView>(R.id.tv_count).text.toString()) + 1).toString()
            findViewById<TextView>(R.id.tv_all_integral)!!.text = "￥" + (unitPrice * Integer.parseInt(findViewById<TextView>(R.id.tv_count).text.toString())).toString()
        }
        // Both address cards open the same picker, and onNewIntent reads a chosen address back
        // from the addressModel extra.
        findViewById<CardView>(R.id.have_address)!!.setOnClickListener { runActivity(mContext, ExchangeGoodsSelectAddrActivity::class.java) }
        findViewById<CardView>(R.id.no_address)!!.setOnClickListener { runActivity(mContext, ExchangeGoodsSelectAddrActivity::class.java) }
        findViewById<TextView>(R.id.tv_confirm_exchange)!!.setOnClickListener {
            submit()
        }
        // Until a new address is picked the order keeps its own, so there is nothing to send.
        findViewById<TextView>(R.id.tv_confirm_update_addr)!!.setOnClickListener {
            addressModel?.let { submitUpdate(it.id) }
        }
    }

    override fun initData() {
        super.initData()
    }

    override fun onResume() {
        super.onResume()
        // onNewIntent runs before onResume when the activity is brought back, so skipping here
        // keeps the just-picked address from being replaced; clearing the flag lets later resumes
        // reload.
        if (isOnNewIntent) {
            isOnNewIntent = false
        } else {
            // Type 2 shows the order's stored delivery details, and every other type loads the
            // first saved address.
            if (type == 2) {
                pullData(integralRecordModel!!.order_num)
            } else getFirstAddress()
        }
    }

    private fun submit() {
        val jsonObject: JSONObject = JSONObject()
        jsonObject.put("act", "redeempoint")
        jsonObject.put("uid", Utils.getUid())
        jsonObject.put("id", goodsDetailsModel!!.id)
        jsonObject.put("code", goodsDetailsModel!!.code)
        // The stepper's current text is sent as num unchanged.
        jsonObject.put("num", findViewById<TextView>(R.id.tv_count).text)
        // Goods of type "0" are virtual, so addr_id goes out as an empty string and no address is
        // required.
        if (goodsDetailsModel!!.type != "0") {
            if (addressModel == null) {
                UIToast.showMessage("请新建地址")
                return
            }
            jsonObject.put("addr_id", addressModel!!.id)
        } else {
            jsonObject.put("addr_id", "")
        }
        jsonObject.put("note", findViewById<EditText>(R.id.et_remark).text)
        // Only onSuccess is overridden; it shows a message, opens the records list and closes this
        // screen.
        OkGoUtils.post(Urls.CCMTVAPP_Gengwenwen, jsonObject.toString(), object : CommonStringLoadingCallback() {
            override fun onSuccess(result: String?) {
                UIToast.showMessage("兑换成功")
                runActivity(mContext, IntegralRecordActivity::class.java)
                finish()
            }
        })
    }

    /**
     * Sends the new addr_id with the order number and the remark, and is reached only with a
     * non-null picked address.
     */
    private fun submitUpdate(addr_id: String) {
        val jsonObject: JSONObject = JSONObject()
        jsonObject.put("act", "updatepointaddress")
        jsonObject.put("uid", Utils.getUid())
        jsonObject.put("order_num", integralRecordModel!!.order_num)
        jsonObject.put("addr_id", addr_id)
        jsonObject.put("note", findViewById<EditText>(R.id.et_remark).text)
        OkGoUtils.post(Urls.CCMTVAPP_Gengwenwen, jsonObject.toString(), object : CommonStringLoadingCallback() {
            override fun onSuccess(result: String?) {
                UIToast.showMessage("修改地址成功")
                finish()
            }
        })
    }

    private fun updateUI() {
        goodsDetailsModel?.let {
            // points is converted with toInt, so points 50 with count 3 shows 50积分 and a total of
            // 150.
            unitPrice = it.points.toInt()
            findViewById<TextView>(R.id.tv_one_integral).text = "${it.points.toInt()}积分"
            findViewById<TextView>(R.id.tv_all_integral)!!.text = "￥" + (it.points.toInt() * it.count).toString()
            findViewById<TextView>(R.id.tv_title)!!.text = it.name.toString()
            // An empty kind hides the subtitle view instead of showing it blank.
            if (it.kind.isEmpty()) {
                findViewById<TextView>(R.id.tv_sub_title)!!.visibility = View.GONE
            } else {
                findViewById<TextView>(R.id.tv_sub_title)!!.text = it.kind
            }
            findViewById<TextView>(R.id.tv_count).text = it.count.toString()
            findViewById<TextView>(R.id.tv_left_money)!!.text = "您当前累积积分为：${Utils.getTotalIntegral()}"
            // Only the first cover image is loaded, and none when the list is empty.
            if (it.cover_imgs.isNotEmpty()) {
                findViewById<ImageView>(R.id.iv_icon)!!.loadImage(it.cover_imgs[0], true)
            }
        }
    }

    private fun pullData(order_num: String) {
        val jsonObject: JSONObject = JSONObject()
        jsonObject.put("act", "getpointorderdetail")
        jsonObject.put("order_num", order_num)
        jsonObject.put("uid", Utils.getUid())
        OkGoUtils.post(Urls.CCMTVAPPTP, jsonObject.toString(), object : CommonStringLoadingCallback() {
            override fun onSuccess(result: String) {
                // The order record sits under data.data in the response and is parsed as
                // LogisticsModel.
                val obj = JSONObject(result).getJSONObject("data").getJSONObject("data")
                val model = MoshiHelper.getInstance().convertObj(LogisticsModel::class.java, obj.toString())
                // These fields show the order's address without assigning addressModel.
                findViewById<TextView>(R.id.et_receiver)!!.text = model.receiver
                findViewById<TextView>(R.id.et_phone)!!.text = model.telephone
                findViewById<TextView>(R.id.tv_address)!!.text = model.address
            }
        })
    }

    private fun getFirstAddress() {
        // 请求网络，获取第一个地址
        val jsonObject: JSONObject = JSONObject()
        jsonObject.put("act", "personaladdresslist")
        jsonObject.put("uid", Utils.getUid())
        OkGoUtils.post(Urls.CCMTVAPP_Gengwenwen, jsonObject.toString(), object : CommonStringLoadingCallback() {
            override fun onSuccess(result: String?) {
                val resultJson = JSONObject(result)
                val arr = resultJson.getJSONObject("data").getJSONArray("data")
                // An empty list shows the no-address card; otherwise the first entry becomes
                // addressModel and is shown as province, city and address joined by spaces.
                if (arr.length() < 1) {
                    findViewById<CardView>(R.id.no_address)!!.visibility = View.VISIBLE
                    findViewById<CardView>(R.id.have_address)!!.visibility = View.GONE
                } else {
                    findViewById<CardView>(R.id.no_address)!!.visibility = View.GONE
                    findViewById<CardView>(R.id.have_address)!!.visibility = View.VISIBLE
                    val addressModel = MoshiHelper.getInstance().convertObj(AddressInfo::class.java, arr.get(0).toString())
                    // The qualified this is needed because the local val shadows the field of the
                    // same name.
                    this@ExchangeGoodsDetailActivityNew.addressModel = addressModel
                    findViewById<TextView>(R.id.et_receiver)!!.text = addressModel.receiver
                    findViewById<TextView>(R.id.et_phone)!!.text = addressModel.telephone
                    findViewById<TextView>(R.id.tv_address)!!.text = addressModel.province + " " + addressModel.city + " " + addressModel.address
                }
                // For virtual goods both address cards are hidden after either branch above and
                // the virtual card is shown instead, so this check has to come last.
                if (goodsDetailsModel!!.type == "0") {
                    findViewById<CardView>(R.id.xuni_card)!!.visibility = View.VISIBLE
                    findViewById<CardView>(R.id.have_address)!!.visibility = View.GONE
                    findViewById<CardView>(R.id.no_address)!!.visibility = View.GONE
                    findViewById<CTextView>(R.id.tv_goods_name)!!.text = goodsDetailsModel!!.name.toString()
                    findViewById<CTextView>(R.id.tv_goods_desc)!!.text = "虚拟商品无需快递"
                    findViewById<TextView>(R.id.tv_express)!!.text = "虚拟商品无需快递"
                }
            }
        })
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        isOnNewIntent = true
        // The extra must be present, since both the !! and the non-null cast throw otherwise.
        addressModel = intent!!.getSerializableExtra("addressModel") as AddressInfo

        // The have-address card is shown because an address now exists, even if the list was empty
        // before.
        findViewById<CardView>(R.id.no_address)!!.visibility = View.GONE
        findViewById<CardView>(R.id.have_address)!!.visibility = View.VISIBLE
        findViewById<TextView>(R.id.et_receiver)!!.text = addressModel!!.receiver
        findViewById<TextView>(R.id.et_phone)!!.text = addressModel!!.telephone
        findViewById<TextView>(R.id.tv_address)!!.text = addressModel!!.province + " " + addressModel!!.city + " " + addressModel!!.address
    }

    override fun getContentLayoutId(): Int {
        return R.layout.item_exchange_goods_detail_new
    }

    companion object {
        /**
         * Bundle keys read in initArgs for the goods model and the order model.
         */
        const val GOODS_DETAIL_MODEL = "GOODS_DETAIL_MODEL"
        const val ORDER_DETAIL_MODEL = "ORDER_DETAIL_MODEL"
    }
}
