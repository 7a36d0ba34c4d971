/*
 * Shows the cities of one province as a list and passes the user's choice back up a chain of
 * picker screens. initArgs stores the province and request code, initWidget binds the list to the
 * adapter, and initData asks the server for that province's cities and appends each one to the
 * adapter. Tapping a city opens Hospital with the province, the city and the code. When Hospital
 * returns a result whose intent has extras, the same result code and intent are passed on to this
 * screen's caller and the screen closes.
 */
package com.telvoto.ccmtv.yx.activity.account

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.model.Department
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.ccmtv.yx.R
import kotlinx.android.synthetic.main.hospital.*
import org.json.JSONObject

class HospitalCity : BaseActivity() {
    var provinceId: String = ""
    var provinceName: String = ""
    /**
     * Request code from the caller, or 0 when the bundle has none. It is sent on to Hospital and
     * is also used as the request code for that screen.
     */
    var code:Int = 0

    override fun initArgs(bundle: Bundle): Boolean {
        provinceId = bundle.getString("provinceId", "")
        provinceName = bundle.getString("provinceName", "")
        code = bundle.getInt("code", 0)

        return super.initArgs(bundle)
    }

    override fun getContentLayoutId(): Int {
        return R.layout.hospital
    }

    override fun initWidget() {
        super.initWidget()
        titleBar.setTitle(R.string.label_profile_40)
        hospital_list.layoutManager = LinearLayoutManager(this)
        hospital_list.adapter = adapter
    }

    override fun initData() {
        super.initData()
        hosCity()
    }

    //根据省份id查询市级城市
    fun hosCity() {
        val url = Urls.CCMTVAPPTP
        val jsonObject = JSONObject()
        jsonObject.put("act", "hosCity")
        jsonObject.put("id", provinceId)
        // The reply must have the form {"data":{"data":[{"id":..,"name":..}]}}, and org.json
        // throws JSONException when any of these keys is missing. Rows are appended to what the
        // adapter already holds, so a second call adds duplicates rather than replacing the list.
        OkGoUtils.post(
            url,
            jsonObject.toString(),
            object : CommonStringLoadingCallback() {
                override fun onSuccess(result: String) {
                    val json = JSONObject(result)
                    val array = json.getJSONObject("data").getJSONArray("data")
                    for (i in 0 until array.length()) {
                        val id = array.getJSONObject(i).getString("id")
                        val name = array.getJSONObject(i).getString("name")
                        adapter.addData(Department(id, name))
                    }
                }
            })
    }

    /**
     * The adapter is created when the activity is constructed, before initWidget attaches it to
     * the list, so the request callback always has an adapter to fill.
     */
    val adapter = object: BaseQuickAdapter<Department, BaseViewHolder>(R.layout.hospital_item) {
        override fun convert(holder: BaseViewHolder, item: Department) {
            holder.setText(R.id.hospital_list_id, item.id)
            holder.setText(R.id.hospital_list_name, item.name)
        }

    }.apply {
        setOnItemClickListener { _, _, position ->
            val item = getItem(position) as Department
            val intent = Intent(mContext, Hospital::class.java)
            intent.putExtra("provinceId", provinceId)
            intent.putExtra("provinceName", provinceName)
            intent.putExtra("cityId", item.id)
            intent.putExtra("cityName", item.name)
            intent.putExtra("code", code)
            startActivityForResult(intent, code)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a result that carries extras is forwarded. A bare Intent() has no extras, so that
        // kind of result leaves this screen open for another choice.
        if (data != null && data.extras != null) {

                setResult(resultCode,data)
                finish()
        }
    }

    override fun onBackPressed() {
        // new Intent() has no extras, so HospitalProvince's onActivityResult skips its finish
        // branch and the user is back at the province list.
        setResult(1, Intent())
        super.onBackPressed()
    }

}
