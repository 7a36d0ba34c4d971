/*
 * Loads the full reply list for one comment: it reads data.slave_comments from the response, turns
 * each element into a ChildrenModel with Moshi and replaces the given reply adapter's items with
 * the result.
 */
package com.telvoto.ccmtv.yx.activity.video

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telvoto.baselibrary.model.ChildrenModel
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.utils.LogUtil
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import org.json.JSONObject

/**
 * Des：展开全部回复 的回调
 */
class PullReplyCommentsCallback(private val adapter: BaseQuickAdapter<ChildrenModel, BaseViewHolder>) :
    CommonStringLoadingCallback() {
    override fun onSuccess(result: String) {
        LogUtil.e("===pullAllReplyComments===", result)
        val list = mutableListOf<ChildrenModel>()
        val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
        val jsonObject = JSONObject(result)
        val jsObj = jsonObject.getJSONObject("data")
        // A missing data object or slave_comments array throws here, before the adapter is
        // touched.
        val jsonArray = jsObj.getJSONArray("slave_comments")
        for (i in 0 until jsonArray.length()) {
            moshi.adapter(ChildrenModel::class.java)
                .fromJson(jsonArray.getJSONObject(i).toString())?.let { list.add(it) }
        }
        adapter.replaceData(list)
    }

}
