/*
 * Fills the gift card popup from a response string. Card details under data.data.data go into the
 * popup's views. The share block under data.data.share goes into fields on the popup's fragment,
 * which the share handlers later read.
 */
package com.telvoto.ccmtv.yx.activity.gift_card

import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.utils.MoshiHelper
import com.telvoto.baselibrary.utils.loadImage
import com.telvoto.ccmtv.yx.activity.gift_card.My_Gift_Card_Fragment.BottomPopup
import org.json.JSONObject

class BottomPopupDataCallback internal constructor(private val popup: BottomPopup) : CommonStringLoadingCallback() {

    override fun onSuccess(result: String?) {
        // The result is parsed once for each nested object. getJSONObject throws a JSONException
        // if any key along the path is missing.
        val straightenModel = MoshiHelper.getInstance().convertObj(Gift_CardModel::class.java,
                JSONObject(result).getJSONObject("data").getJSONObject("data").getJSONObject("data").toString())
        // Keeps only the first 10 characters, so "2021-05-06 10:20:30" shows as "2021-05-06"; a
        // value of 10 or fewer characters is shown whole.
        popup.tv_time!!.text = straightenModel.usagetime.take(10)
        popup.gift_img!!.loadImage(straightenModel.picurl, true)
        popup.et_content!!.setText(straightenModel.words)
        popup.tv_title!!.text = straightenModel.title
        // The three leading newlines push the name down three lines inside its text view.
        popup.this_name!!.text = "\n\n\n" + straightenModel.username

        // Saving the picture and the words on the fragment lets the edit flow replace mShareWords
        // later.
        popup.fragment.mSharePicUrl = straightenModel.picurl
        popup.fragment.mShareWords = straightenModel.words

        val sendModel = MoshiHelper.getInstance().convertObj(Gift_SendModel::class.java,
                JSONObject(result).getJSONObject("data").getJSONObject("data").getJSONObject("share").toString())
        popup.fragment.mLinkUrl = sendModel.linkurl
        popup.fragment.mTitle = sendModel.title
        popup.fragment.mDescription = sendModel.description
        popup.fragment.mShareIcon = sendModel.shareicon
    }
}
