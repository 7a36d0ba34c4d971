package com.telvoto.ccmtv.yx.activity.practiceTest

import android.os.Bundle
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.squareup.moshi.Moshi
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.model.Data
import com.telvoto.baselibrary.model.ListDataModel
import com.telvoto.baselibrary.model.PracticeModelJsonAdapter
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.ccmtv.yx.R
import org.json.JSONObject

/**
 * 执业医师 (home grid "6"): the practising-physician exam subjects by section (examDocQualification);
 * a subject opens its video list in PracticingPhysicianDetailListActivity.
 */
class PracticingPhysicianActivity : BaseActivity() {
    private lateinit var sectionAdapter: BaseQuickAdapter<Data, BaseViewHolder>

    override fun initBefore() {
        super.initBefore()
        titleBar.setTitle("执业医师")
    }

    override fun initWidget() {
        super.initWidget()
        sectionAdapter = object : BaseQuickAdapter<Data, BaseViewHolder>(R.layout.item_practice_section) {
            override fun convert(holder: BaseViewHolder, item: Data) {
                holder.setText(R.id.tv_practice_section, item.title)
                val subjects = holder.getView<RecyclerView>(R.id.rv_practice_subjects)
                subjects.layoutManager = GridLayoutManager(context, 3)
                subjects.adapter = object : BaseQuickAdapter<ListDataModel, BaseViewHolder>(R.layout.item_practice_subject, item.listdata.toMutableList()) {
                    override fun convert(holder: BaseViewHolder, item: ListDataModel) {
                        holder.setText(R.id.tv_practice_subject, item.name)
                        Glide.with(context).load(item.logo).into(holder.getView<ImageView>(R.id.iv_practice_subject))
                    }
                }.apply {
                    setOnItemClickListener { _, _, position ->
                        runActivity(mContext, PracticingPhysicianDetailListActivity::class.java, Bundle().apply {
                            putString(PracticingPhysicianDetailListActivity.FID_KEY, getItem(position).fid)
                            putString(PracticingPhysicianDetailListActivity.TITLE_KEY, getItem(position).name)
                        })
                    }
                }
            }
        }
        val list = findViewById<RecyclerView>(R.id.rv_practice_sections)
        list.layoutManager = LinearLayoutManager(mContext)
        list.adapter = sectionAdapter
    }

    override fun initData() {
        super.initData()
        val params = JSONObject()
        params.put("act", "examDocQualification")
        OkGoUtils.post(Urls.CCMTVAPP, params.toString(), object : CommonStringLoadingCallback() {
            override fun onSuccess(result: String) {
                val model = PracticeModelJsonAdapter(Moshi.Builder().build()).fromJson(result) ?: return
                if (model.topicon.isNotEmpty()) {
                    Glide.with(mContext).load(model.topicon).into(findViewById<ImageView>(R.id.iv_practice_top))
                }
                sectionAdapter.setList(model.list)
            }
        })
    }

    override fun getContentLayoutId(): Int = R.layout.activity_practicing_physician
}
