/*
 * Lists top-level hospital departments fetched from the server and passes the user's pick on to
 * DepartmentMin. initData triggers the fetch, and its callback fills the shared adapter. Tapping a
 * row starts DepartmentMin for a result, and a result that carries extras is handed straight back
 * to this screen's caller before the screen closes.
 */
package com.telvoto.ccmtv.yx.activity.account

import android.content.Intent
import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.model.Department
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.ccmtv.yx.R

import org.json.JSONObject

/**
 * 选择医院一级科室
 */
class DepartmentMax : BaseActivity() {

    /**
     * Each row shows a department's id and name; the adapter is built with the activity, so it
     * exists before initWidget attaches it.
     */
    val adapter =
        object : BaseQuickAdapter<Department, BaseViewHolder>(R.layout.hospital_item) {
            override fun convert(helper: BaseViewHolder, item: Department) {
                helper.setText(R.id.hospital_list_id, item.id)
                helper.setText(R.id.hospital_list_name, item.name)
            }
        }.apply {
            // Sends the chosen department's id and name, plus code 16, which also serves as the
            // request code.
            setOnItemClickListener { adapter, view, position ->
                val item = this.getItem(position)
                val intent = Intent(mContext, DepartmentMin::class.java)
                val bundle = Bundle()
                bundle.putString("departmentMaxId", item.id)
                bundle.putString("departmentMaxName", item.name)
                bundle.putInt("code", 16)
                intent.putExtras(bundle)
                startActivityForResult(intent, 16)
            }
        }


    override fun initWidget() {
        super.initWidget()
        titleBar!!.setTitle(R.string.label_profile_37)
        findViewById<RecyclerView>(R.id.hospital_list).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.hospital_list).adapter = adapter
    }


    override fun initData() {
        super.initData()
        hosDepartment()

    }

    /**
     * Posts {"act":"hosDepartment"} to Urls.CCMTVAPPTP and reads the array at data.data, whose
     * objects carry id and name. Each entry is appended, so existing rows remain and a second call
     * would list them twice.
     */
    fun hosDepartment() {
        val json = JSONObject()
        json.put("act", "hosDepartment")
        OkGoUtils.post(
            Urls.CCMTVAPPTP, json.toString(),
            object : CommonStringLoadingCallback() {
                override fun onSuccess(result: String) {
                    val job = JSONObject(result)
                    val data = job.getJSONObject("data")
                    val dataArray = data.getJSONArray("data");
                    for (i in 0 until dataArray.length()) {
                        adapter.addData(
                            Department(
                                dataArray.getJSONObject(i).getString("id"),
                                dataArray.getJSONObject(i).getString("name")
                            )
                        )
                    }
                }
            })
    }


    /**
     * requestCode is not checked: any returned intent with extras is forwarded with its own result
     * code and this screen finishes. A result without extras leaves the list open.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data != null && data.extras != null) {
            setResult(resultCode, data)
            finish()
        }
    }


    /**
     * Backing out reports result code 1 with an intent that carries no extras.
     */
    override fun onBackPressed() {
        val resultIntent = Intent()
        setResult(1, resultIntent)
        super.onBackPressed()
    }

    override fun getContentLayoutId(): Int {
        return R.layout.hospital
    }
}
