/*
 * Shows a detail screen with a title and header image, a two-column grid that shows each item's
 * picurl, and a server request made during setup. The routing injector fills titlename and imgurl
 * from intent extras. initBindData reads both fields, so they must already hold their values by
 * then. The grid is set up before the request is sent.
 */
package com.demo.guide.activity2

import com.alibaba.fastjson.JSON
import com.bumptech.glide.Glide
import androidx.recyclerview.widget.GridLayoutManager
import com.demo.common.base.BaseBindActivity
import com.demo.common.base.BaseViewBindingAdapter
import com.demo.common.base.VBViewHolder
import com.demo.guide.R
import com.demo.guide.databinding.ActivityGuideMettingDetailBinding
import com.demo.guide.databinding.ItemGuideMettingListBinding
import com.demo.guide.model.GuideMettingResponse
import com.demo.guide.model.GuideMettingResponse.Data.Data_2.GuideMettingItem
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.utils.Utils
import org.json.JSONObject

class GuideMettingDetailActivity : BaseBindActivity<ActivityGuideMettingDetailBinding>() {
    @JvmField
    var titlename: String? = ""

    @JvmField
    var imgurl: String? = ""

    /**
     * Each row loads the item's picurl into ivGuideMetting; it binds no other field.
     */
    var mainadapter: BaseViewBindingAdapter<GuideMettingItem, ItemGuideMettingListBinding> =
        object : BaseViewBindingAdapter<GuideMettingItem, ItemGuideMettingListBinding>() {
            override fun convert(holder: VBViewHolder<ItemGuideMettingListBinding>, item: GuideMettingItem) {
                holder.vb.run {
                    Glide.with(mContext).load(item.picurl).into(ivGuideMetting)
                }
            }

        }.apply {
            setOnItemClickListener { _, _, _ ->
            }
        }

    override fun init() {
    }

    /**
     * Sets the title and back button and loads the header image, then sets up the grid and sends
     * the request, in that order.
     */
    override fun initBindData() {

        binding.titleTv.text = titlename
        binding.titleTv.requestFocus()

        binding.titleBackImg.setOnClickListener { finish() }


        Glide.with(mContext).load(imgurl).into(binding.ivGuideMetting)
        //上半部分

        initRecyclerView()
        getPublicationSpecialData()
    }

    fun initRecyclerView() {

        // Two items per row.
        val manager = GridLayoutManager(this, 2)
        binding.rvMetdetail.layoutManager = manager
        binding.rvMetdetail.adapter = mainadapter

        // The emp_view layout is shown whenever the adapter's data list is empty.
        mainadapter.setEmptyView(R.layout.emp_view)


    }

    /**
     *   专刊活动列表接口
     */
    private fun getPublicationSpecialData() {
        // Posts a JSON string body holding act and the current uid to Urls.CCMTVAPPTP; the loading
        // callback handles the reply.
        OkGoUtils.post(
            Urls.CCMTVAPPTP,
            JSONObject().apply {
                put("act", "getPublicationSpecialData")
                put("uid", Utils.getUid())
            }.toString(),
            object : CommonStringLoadingCallback() {
                override fun onSuccess(s: String) {
                    // fastjson maps the response JSON onto GuideMettingResponse by field name.
                    val responses = JSON.parseObject(s, GuideMettingResponse::class.java)
                    mainadapter.setList(responses.data.data.list)
                }
            }
        )

    }

}
