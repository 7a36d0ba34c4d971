/*
 * Lists the hospitals for the city id received in the arguments and returns the chosen one to the
 * caller. initData posts act "hosName" with cityId, and each entry under data.data becomes a
 * Department appended to the adapter. Tapping a row sets the result with code as the result code,
 * carrying the given province and city plus the hospital id and name, then finishes. A result
 * coming back from another activity is passed on unchanged. Pressing back reports result code 1
 * with an empty Intent.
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

import org.json.JSONArray
import org.json.JSONObject

/**
 * 选择省市对应的医院。
 */
public class Hospital : BaseActivity() {

    var provinceId: String = ""
    var provinceName: String = ""
    var cityId: String = ""
    var cityName: String = ""
    /**
     * code is used as the result code on selection. If it is absent it defaults to 0, which equals
     * RESULT_CANCELED.
     */
    var code: Int = 0

    override fun initArgs(bundle: Bundle): Boolean {
        provinceId = bundle.getString("provinceId", "")
        provinceName = bundle.getString("provinceName", "")
        cityId = bundle.getString("cityId", "")
        cityName = bundle.getString("cityName", "")
        code = bundle.getInt("code", 0)
        return super.initArgs(bundle)
    }

    override fun getContentLayoutId(): Int {
        return R.layout.hospital
    }

    override fun initWidget() {
        super.initWidget()
        titleBar.setTitle(R.string.label_profile_41)
        val linearLayoutManager = LinearLayoutManager(this)
        hospital_list.layoutManager = linearLayoutManager
        // adapter is a property set at construction, so it already exists when initWidget attaches
        // it.
        hospital_list.adapter = adapter
    }

    override fun initData() {
        super.initData()
        hosName()
    }

    fun hosName() {
        val url = Urls.CCMTVAPPTP;
        val obj = JSONObject()
        obj.put("act", "hosName")
        // If no cityId was passed, the empty string is sent as it is.
        obj.put("id", cityId);

        OkGoUtils.post(url, obj.toString(), object : CommonStringLoadingCallback() {
            override fun onSuccess(result: String) {
                // The list is nested at data.data. Missing keys throw inside onSuccess, and then
                // no rows are added.
                val data: JSONArray = JSONObject(result).getJSONObject("data").getJSONArray("data")
                for (i in 0 until data.length()) {
                    // addData appends to any existing rows rather than replacing them.
                    adapter.addData(Department(id = data.getJSONObject(i).getString("id"), name = data.getJSONObject(i).getString("name")))
                }
            }
        })
    }

    val adapter = object : BaseQuickAdapter<Department, BaseViewHolder>(R.layout.hospital_item) {
        override fun convert(holder: BaseViewHolder, item: Department) {
            holder.setText(R.id.hospital_list_id, item.id)
            holder.setText(R.id.hospital_list_name, item.name)
        }
    }.apply {
        // The lambda's adapter parameter shadows the property, and the item is looked up by the
        // tapped position.
        setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position) as Department
            // The caller reads the choice through a resultCode equal to the code it passed in. For
            // example, code 5 arrives as resultCode 5.
            setResult(code, Intent().apply {
                putExtra("cityId", cityId)
                putExtra("cityName", cityName)
                putExtra("provinceId", provinceId)
                putExtra("provinceName", provinceName)
                putExtra("hospitalId", item.id)
                putExtra("hospitalName", item.name)
            })
            finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The result is passed on only when it has extras, and both resultCode and data are kept.
        if (data != null && data.extras != null) {
            setResult(resultCode, data)
            finish()
        }
    }


    override fun onBackPressed() {
        // Result code 1 marks a back exit. It is set before super so it is recorded before the
        // activity finishes.
        setResult(1, Intent())
        super.onBackPressed()
    }
}
