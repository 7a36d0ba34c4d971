package com.telvoto.ccmtv.yx.activity.medlineData

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.squareup.moshi.Moshi
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.model.ConferenceDepartmentBean
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.ccmtv.yx.R
import com.telvoto.ccmtv.yx.activity.medlineData.adapter.Medical_databaseDepartmentAdapter
import org.json.JSONObject

/**
 * 医学文库 (home grid "5"): the articles of the medical database (getMedicalDatabase), filtered by the
 * department chosen in the strip above; an article opens Article_details.
 */
class Medical_database_Main : BaseActivity() {
    private val departments = ArrayList<ConferenceDepartmentBean>()
    private lateinit var departmentAdapter: Medical_databaseDepartmentAdapter
    private lateinit var articleAdapter: BaseQuickAdapter<JSONObject, BaseViewHolder>
    private var keshi = ""

    override fun initBefore() {
        super.initBefore()
        titleBar.setTitle("医学文库")
    }

    override fun initWidget() {
        super.initWidget()
        departmentAdapter = Medical_databaseDepartmentAdapter(mContext, departments)
        departmentAdapter.setType(Medical_databaseDepartmentAdapter.TYPE_LINE)
        departmentAdapter.setOnItemClickListener { position ->
            departmentAdapter.setSelected(position)
            keshi = departments[position].kname
            pullData()
        }
        findViewById<RecyclerView>(R.id.rv_md_department).apply {
            layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
            adapter = departmentAdapter
        }
        articleAdapter = object : BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.item_medical_database) {
            override fun convert(holder: BaseViewHolder, item: JSONObject) {
                holder.setText(R.id.tv_md_title, item.optString("title"))
                holder.setText(R.id.tv_md_time, item.optString("posttime"))
            }
        }
        articleAdapter.setOnItemClickListener { _, _, position ->
            runActivity(mContext, Article_details::class.java, Bundle().apply {
                putString("aid", articleAdapter.getItem(position).optString("aid"))
            })
        }
        findViewById<RecyclerView>(R.id.rv_md_list).apply {
            layoutManager = LinearLayoutManager(mContext)
            adapter = articleAdapter
        }
    }

    override fun initData() {
        super.initData()
        pullData()
    }

    private fun pullData() {
        val params = JSONObject()
        params.put("act", "getMedicalDatabase")
        params.put("uid", Utils.getUid())
        params.put("keshi", keshi)
        OkGoUtils.post(Urls.CCMTVAPP, params.toString(), object : CommonStringLoadingCallback() {
            override fun onSuccess(result: String) {
                val data = JSONObject(result).getJSONObject("data")
                val keshiArr = data.optJSONArray("keshi")
                if (departments.isEmpty() && keshiArr != null) {
                    val adapter = Moshi.Builder().build().adapter(ConferenceDepartmentBean::class.java)
                    for (i in 0 until keshiArr.length()) {
                        adapter.fromJson(keshiArr.getJSONObject(i).toString())?.let { departments.add(it) }
                    }
                    departmentAdapter.notifyDataSetChanged()
                }
                val list = data.getJSONArray("list")
                articleAdapter.setList((0 until list.length()).map { list.getJSONObject(it) })
            }
        })
    }

    override fun getContentLayoutId(): Int = R.layout.activity_medical_database_main
}
