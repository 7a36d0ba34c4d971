/*
 * Handles the response to a request for all replies of one comment. It hides the row's expand view
 * and parses every entry of data.slave_comments into ChildrenModel with Moshi. It then replaces
 * the reply adapter's list with the result.
 */
package com.telvoto.ccmtv.yx.activity.video

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telvoto.baselibrary.model.ChildrenModel
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.utils.LogUtil
import com.telvoto.ccmtv.yx.R
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import org.json.JSONObject

class ReplyCommentsCallback(
    val holder: BaseViewHolder,
    val adapter: BaseQuickAdapter<ChildrenModel, BaseViewHolder>
) : CommonStringLoadingCallback() {
    override fun onSuccess(result: String) {
        LogUtil.e("===pullAllReplyComments===", result)
        holder.getView<View>(R.id.comment_itme4).visibility = View.GONE
        val list = ArrayList<ChildrenModel>()
        val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

        // A missing data or slave_comments key throws JSONException after the expand view is
        // already hidden, so the list is left unchanged.
        val jsonObject = JSONObject(result).getJSONObject("data").getJSONArray("slave_comments")
        for (i in 0 until jsonObject.length()) {
            val model = moshi.adapter(ChildrenModel::class.java).fromJson(jsonObject.getJSONObject(i).toString())
            // Entries that Moshi parses to null are skipped.
            model?.let { list.add(model) }
        }
        // Replacing the data discards the two-item preview, so every reply is shown once.
        adapter.replaceData(list)
    }
}
