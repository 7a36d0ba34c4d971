/*
 * Shows a points-mall order form in one of two modes chosen by the "type" int in the launch
 * bundle: redeeming goods (1) or editing the shipping address of an existing order (2). initArgs
 * reads the mode and the serializable goods or order model, and it must run before initBefore,
 * initWidget and initData, which all branch on type. The area field is filled from a three-level
 * province/city/area picker built from a bundled JSON asset. Both submit paths post a JSON body
 * tagged with an "act" key to the same endpoint and close the screen on success. The address path
 * runs through UpdateAddressClickListener and a confirmation popup, which call back into
 * checkParams and submitUpdate.
 */
package com.telvoto.ccmtv.yx.activity.integral_mall

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.google.gson.Gson
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.model.GoodsDetailsModel
import com.telvoto.baselibrary.model.IntegralRecordModel
import com.telvoto.baselibrary.model.JsonBean
import com.telvoto.baselibrary.model.LogisticsModel
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.toast.UIToast
import com.telvoto.baselibrary.utils.loadImage
import com.telvoto.baselibrary.utils.MoshiHelper
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.ccmtv.yx.R

import org.json.JSONArray
import org.json.JSONObject

class ExchangeGoodsDetailActivity : BaseActivity() {
    /**
     * Set only in redeem mode; updateUI and submit read its price, count and ids.
     */
    private var goodsDetailsModel: GoodsDetailsModel? = null
    /**
     * Set only in address mode; its order_num keys both the address load and the update request.
     */
    private var integralRecordModel: IntegralRecordModel? = null
    /**
     * 1 means redeem and 2 means edit address; any other value leaves the default title and
     * buttons.
     */
    var type: Int? = null
    /**
     * The three picker lists are parallel: options2Items[i] holds the cities of options1Items[i],
     * and options3Items[i][c] holds the areas of that city.
     */
    private var options1Items = ArrayList<JsonBean>()
    private val options2Items = ArrayList<ArrayList<String>>()
    private val options3Items = ArrayList<ArrayList<ArrayList<String>>>()
    override val contentLayoutId: Int
        get() = R.layout.item_exchange_goods_detail

    // 供修改地址弹窗使用的上下文
    internal val popupContext: Context?
        get() = mContext

    override fun initArgs(bundle: Bundle?): Boolean {
        // getInt returns 0 when the key is absent, so type is never null after this line and an
        // absent key selects neither mode.
        type = bundle!!.getInt("type")
        // A missing key yields null, and updateUI then leaves the goods summary empty.
        goodsDetailsModel = bundle.getSerializable(GOODS_DETAIL_MODEL) as GoodsDetailsModel?
        integralRecordModel = bundle.getSerializable(ORDER_DETAIL_MODEL) as IntegralRecordModel?
        return super.initArgs(bundle)
    }

    override fun initBefore() {
        super.initBefore()
        titleBar.setBackgroundColor(Color.parseColor("#f5f6f8"))
        // Only the title changes here; the button swap for mode 2 happens in initWidget.
        if (type != null && type == 1) {
            titleBar.title = "兑换商品"
        } else if (type != null && type == 2) {
            titleBar.title = "修改地址"
        }
    }

    override fun initWidget() {
        super.initWidget()
        updateUI()
        initListener()
        // The layout shows the redeem button by default, so address mode hides it and shows the
        // update button in its place.
        if (type != null && type == 2) {
            findViewById<View>(R.id.tv_confirm_exchange).visibility = View.GONE
            findViewById<View>(R.id.tv_confirm_update_addr).visibility = View.VISIBLE
        }
    }

    private fun initListener() {
        // The picker is rebuilt from the asset on every tap.
        findViewById<View>(R.id.tv_area).setOnClickListener { showPickerView() }
        findViewById<View>(R.id.tv_confirm_exchange).setOnClickListener(View.OnClickListener {
            if (checkParams()) {
                submit()
            }
        })
        // The update button validates first and then asks for confirmation before anything is
        // sent.
        findViewById<View>(R.id.tv_confirm_update_addr).setOnClickListener(UpdateAddressClickListener(this))
    }

    override fun initData() {
        super.initData()
        if (type != null && type == 2) {
            // Address mode requires ORDER_DETAIL_MODEL in the bundle, otherwise the !! throws.
            pullData(integralRecordModel!!.order_num)
        }
    }

    private fun submit() {
        val jsonObject = JSONObject()
        jsonObject.put("act", "redeempoint")
        jsonObject.put("uid", Utils.getUid())
        // With org.json, putting a null value drops the key, so a null model sends no id, code or
        // num.
        jsonObject.put("id", goodsDetailsModel?.id)
        jsonObject.put("code", goodsDetailsModel?.code)
        jsonObject.put("num", goodsDetailsModel?.count)
        // area_id carries the picked display text, such as a joined province, city and area name,
        // not a numeric id.
        jsonObject.put("area_id", findViewById<TextView>(R.id.tv_area).text.toString())
        jsonObject.put("address", findViewById<EditText>(R.id.et_address).text.toString())
        jsonObject.put("postcode", findViewById<EditText>(R.id.et_postcode).text.toString())
        jsonObject.put("receiver", findViewById<EditText>(R.id.et_receiver).text.toString())
        jsonObject.put("telephone", findViewById<EditText>(R.id.et_phone).text.toString())
        jsonObject.put("email", findViewById<EditText>(R.id.et_email).text.toString())
        jsonObject.put("note", findViewById<EditText>(R.id.et_remark).text.toString())
        OkGoUtils.post(Urls.CCMTVAPPTP, jsonObject.toString(), object : CommonStringLoadingCallback() {
            override fun onSuccess(result: String) {
                UIToast.showMessage("兑换成功")
                // After redeeming, the user is taken to the record list, and this screen is
                // removed from the back stack.
                runActivity(mContext, IntegralRecordActivity::class.java)
                finish()
            }
        })
    }

    /**
     * Internal so UpdateAddressPopView can call it through its listener once the user confirms.
     */
    internal fun submitUpdate() {
        val jsonObject = JSONObject()
        jsonObject.put("act", "updatepointaddress")
        jsonObject.put("uid", Utils.getUid())
        jsonObject.put("order_num", integralRecordModel?.order_num)
        jsonObject.put("receiver", findViewById<EditText>(R.id.et_receiver).text.toString())
        jsonObject.put("telephone", findViewById<EditText>(R.id.et_phone).text.toString())
        jsonObject.put("email", findViewById<EditText>(R.id.et_email).text.toString())
        jsonObject.put("area_id", findViewById<TextView>(R.id.tv_area).text.toString())
        jsonObject.put("address", findViewById<EditText>(R.id.et_address).text.toString())
        jsonObject.put("postcode", findViewById<EditText>(R.id.et_postcode).text.toString())
        jsonObject.put("note", findViewById<EditText>(R.id.et_remark).text.toString())
        OkGoUtils.post(Urls.CCMTVAPPTP, jsonObject.toString(), object : CommonStringLoadingCallback() {
            override fun onSuccess(result: String) {
                UIToast.showMessage("修改成功")
                finish()
            }
        })
    }

    /**
     * Fields are checked top to bottom, so only the first empty one is reported; the remark is
     * optional and never checked.
     */
    internal fun checkParams(): Boolean {
        if (findViewById<TextView>(R.id.tv_area).text.toString().isEmpty()) {
            UIToast.showMessage("请选择所在地区")
            return false
        }
        if (findViewById<EditText>(R.id.et_address).text.toString().isEmpty()) {
            UIToast.showMessage("请输入详情地址")
            return false
        }
        if (findViewById<EditText>(R.id.et_postcode).text.toString().isEmpty()) {
            UIToast.showMessage("请输入邮编")
            return false
        }
        if (findViewById<EditText>(R.id.et_receiver).text.toString().isEmpty()) {
            UIToast.showMessage("请输入收件人姓名")
            return false
        }
        if (findViewById<EditText>(R.id.et_phone).text.toString().isEmpty()) {
            UIToast.showMessage("请输入联系电话")
            return false
        }
        if (findViewById<EditText>(R.id.et_email).text.toString().isEmpty()) {
            UIToast.showMessage("请输入邮箱")
            return false
        }
        return true
    }

    private fun updateUI() {
        if (goodsDetailsModel != null) {
            // The total is the unit points times the count; for example points "50" and count 3
            // show "150积分". points must be an integer string, or parseInt throws.
            findViewById<TextView>(R.id.tv_all_integral).text = (Integer.parseInt(goodsDetailsModel!!.points) * goodsDetailsModel!!.count).toString() + "积分"
            findViewById<TextView>(R.id.tv_title).text = goodsDetailsModel!!.name.toString()
            // An empty kind hides the subtitle instead of showing a blank line.
            if (goodsDetailsModel!!.kind.isEmpty()) {
                findViewById<TextView>(R.id.tv_sub_title).visibility = View.GONE
            } else {
                findViewById<TextView>(R.id.tv_sub_title).text = goodsDetailsModel!!.kind
            }
            findViewById<TextView>(R.id.tv_integral_single).text = goodsDetailsModel!!.points + "积分"
            findViewById<TextView>(R.id.tv_count).text = "x" + goodsDetailsModel!!.count
            findViewById<TextView>(R.id.tv_left_money).text = "积分余额：" + Utils.getTotalIntegral()
            // Only the first cover image is shown, and an empty list leaves the icon unchanged.
            if (goodsDetailsModel!!.cover_imgs.isNotEmpty()) {
                findViewById<ImageView>(R.id.iv_icon).loadImage(goodsDetailsModel!!.cover_imgs[0])
            }
        }
    }

    private fun pullData(orderNum: String?) {
        val jsonObject = JSONObject()
        jsonObject.put("act", "getpointorderdetail")
        jsonObject.put("order_num", orderNum)
        jsonObject.put("uid", Utils.getUid())
        OkGoUtils.post(Urls.CCMTVAPPTP, jsonObject.toString(), object : CommonStringLoadingCallback() {
            override fun onSuccess(result: String) {
                // The address sits two levels deep, under data.data; if either level is missing,
                // getJSONObject throws inside onSuccess.
                val logisticsModel = MoshiHelper.getInstance().convertObj(LogisticsModel::class.java, JSONObject(result).getJSONObject("data").getJSONObject("data").toString())
                // Setting the area as text lets checkParams accept it without reopening the
                // picker.
                findViewById<TextView>(R.id.tv_area).text = logisticsModel.area_id
                findViewById<EditText>(R.id.et_address).setText(logisticsModel.address)
                findViewById<EditText>(R.id.et_postcode).setText(logisticsModel.postcode)
                findViewById<EditText>(R.id.et_receiver).setText(logisticsModel.receiver)
                findViewById<EditText>(R.id.et_phone).setText(logisticsModel.telephone)
                findViewById<EditText>(R.id.et_email).setText(logisticsModel.email)
                findViewById<EditText>(R.id.et_remark).setText(logisticsModel.note)
            }
        })
    }

    private fun showPickerView() {
        initJsonData()
        // The listener receives the selected index at each of the three levels, and the lambda
        // maps them back through the parallel lists.
        val pvOptions: OptionsPickerView<Any> = OptionsPickerBuilder(this, OnOptionsSelectListener { options1, options2, options3, v -> //返回的分别是三个级别的选中位置
            val province = if (options1Items.size > 0) options1Items[options1].pickerViewText else ""
            // The size guards yield an empty string for a level that has no entries, instead of
            // indexing into it.
            val city = if (options2Items.size > 0 && options2Items[options1].size > 0) options2Items[options1][options2] else ""
            val area = if (options2Items.size > 0 && options3Items[options1].size > 0 && options3Items[options1][options2].size > 0) options3Items[options1][options2][options3] else ""
            // When a province and its city share a name, the name is written once; for example
            // province "X", city "X" and area "Y" give "XY" and not "XXY".
            val tx = if (province == city) city + area else province + city + area
            findViewById<TextView>(R.id.tv_area).text = tx
        }).setTitleText("城市选择").setDividerColor(Color.BLACK).setTextColorCenter(Color.BLACK).setContentTextSize(20).build<Any>()
        pvOptions.setPicker(options1Items, options2Items, options3Items)
        pvOptions.show()
    }

    private fun initJsonData() { //解析数据
        // The province tree comes from an asset file bundled with the app, not from the network.
        var JsonData = Utils.getJson("allprovinces.json", mContext) //获取json文件数据
        val jsonBean = parseData(JsonData) //用Gson 转成实体
        // options1Items is replaced outright, while the city and area lists below are appended to.
        options1Items = jsonBean
        for (i in jsonBean.indices) { //遍历省份
            val CityList = ArrayList<String>() //该省的城市列表（第二级）
            val Province_AreaList =
                    ArrayList<ArrayList<String>>() //该省的所有地区列表（第三极）
            // Each city adds its name to the second level and its area list to the third, at the
            // same index c, which keeps the levels aligned.
            for (c in 0 until jsonBean[i].cityList.size) { //遍历该省份的所有城市
                val CityName = jsonBean[i].cityList[c].name
                CityList.add(CityName) //添加城市
                val City_AreaList =
                        ArrayList<String>() //该城市的所有地区列表
                City_AreaList.addAll(jsonBean[i].cityList[c].area)
                Province_AreaList.add(City_AreaList) //添加该省所有地区数据
            }
            options2Items.add(CityList)
            options3Items.add(Province_AreaList)
        }
    }

    private fun parseData(result: String?): ArrayList<JsonBean> { //Gson 解析
        val detail = ArrayList<JsonBean>()
        try {
            // Any parse failure is caught below, so the caller gets the entries read before the
            // error, possibly none.
            val data = JSONArray(result)
            val gson = Gson()
            for (i in 0 until data.length()) {
                // Each array element is turned back into a string and bound by Gson; an element
                // that is not an object fails and ends the loop through the catch.
                val entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean::class.java)
                detail.add(entity)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return detail
    }

    companion object {
        /**
         * Bundle keys that callers must use when putting the goods and order models.
         */
        const val GOODS_DETAIL_MODEL = "GOODS_DETAIL_MODEL"
        const val ORDER_DETAIL_MODEL = "ORDER_DETAIL_MODEL"
    }
}
