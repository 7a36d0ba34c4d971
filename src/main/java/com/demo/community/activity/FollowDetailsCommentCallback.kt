/*
 * Handles the reply to a comment-delete request. On code "200" it stops the comment video player,
 * removes the item from the activity's adapter and closes the confirmation dialog. It then writes
 * the server's new comment count into the result data, the top header and the bottom bar. Any
 * other code leaves the list and dialog unchanged.
 */
package com.demo.community.activity

import com.demo.community.databinding.ActivityFollowDetailsBinding
import com.demo.community.model.response.FollowDetailsResponse
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.toast.UIToast
import org.json.JSONObject

/*
* 评论删除接口请求
* */
class FollowDetailsCommentCallback(private val activity: FollowDetailsActivity, private val item: FollowDetailsResponse.Data1.Data2.Data) : CommonStringLoadingCallback() {

    override fun onSuccess(response: String) {
        val jsonObject = JSONObject(response)
        if (jsonObject.getString("code") == "200") {
            activity.aliVideoHelper.resetVideoPlayer()
            activity.followDetailsAdapter.remove(item)
            // commDialogOne must still be set here, since !! throws on null.
            activity.commDialogOne!!.dismiss()
            // The count comes from the nested data.data.count; for example, "12" appears as 评论(12)
            // in the header and as 12 in the bottom bar.
            val count = jsonObject.getJSONObject("data").getJSONObject("data").getString("count")
            activity.resultData?.bottomtab?.commention = (count)
            activity.topViewBinding.topCommentCount.text = String.format("评论(%s)", count)
            activity.binding.followDetailsComment.text =
                count
            val jsonObject1 = JSONObject(response)
            UIToast.showMessage(jsonObject1.getJSONObject("data").getString("errorMessage"))
        }
    }
}
