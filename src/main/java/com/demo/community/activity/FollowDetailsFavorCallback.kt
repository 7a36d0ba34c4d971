/*
 * Applies a successful like or unlike to a comment item and its TextView, then shows the server's
 * message. It flips is_favor between 1 and 0, moves favornum by one in the matching direction, and
 * redraws the count and icon. The toggle is based on the item's current state, so the item must
 * still hold its state from before the request.
 */
package com.demo.community.activity

import android.view.View
import android.widget.TextView
import com.demo.community.R
import com.demo.community.model.response.FollowDetailsResponse
import com.telvoto.baselibrary.network.callback.CommonStringCallback
import com.telvoto.baselibrary.toast.UIToast
import org.json.JSONObject

/*
* 评论点赞接口回调
* */
class FollowDetailsFavorCallback(private val item: FollowDetailsResponse.Data1.Data2.Data, private val view: View) : CommonStringCallback() {
    override fun onSuccess(response: String) {
        if (item.is_favor != 1){
            item.is_favor = 1
            // favornum is stored as a string, so "4" becomes "5" on a like. A null or non-numeric
            // value throws.
            item.favornum = (item.favornum!!.toInt() + 1).toString()
        }else{
            item.is_favor = 0
            // Unliking from "1" gives "0", which the label below shows as 点赞 instead of a number.
            item.favornum = (item.favornum!!.toInt() - 1).toString()
        }
        (view as TextView).text = if (item.favornum == "0"){
            "点赞"
        } else item.favornum
        // A null is_favor counts as 0 and gets the not-liked icon.
        view.setCompoundDrawablesWithIntrinsicBounds(if ((item.is_favor
                ?: 0) == 1
        ) R.drawable.follow_lick else R.drawable.follow_not_lick, 0, 0, 0)
        // The message is read from data.errorMessage. Parsing comes after the view update, so a
        // malformed body throws only after the toggle is already shown.
        val jsonObject = JSONObject(response)
        val data = jsonObject.getJSONObject("data")
        UIToast.showMessage(data.getString("errorMessage"))
    }
}
