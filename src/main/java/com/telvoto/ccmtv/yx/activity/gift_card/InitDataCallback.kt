/*
 * Fills a GiftCardOneButtonPopup from the gift card detail response. The card is read from
 * data.data.data and drives the popup's views. The share block at data.data.share is copied onto
 * the popup's fragment for a later share. Every popup view is dereferenced with !!, so all must be
 * bound before the response arrives.
 */
package com.telvoto.ccmtv.yx.activity.gift_card

import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.utils.MoshiHelper
import com.telvoto.baselibrary.utils.loadImage
import org.json.JSONObject

class InitDataCallback(private val popup: GiftCardOneButtonPopup) : CommonStringLoadingCallback() {
    override fun onSuccess(result: String?) {
        val giftCardModel = MoshiHelper.getInstance()
                .convertObj(Gift_CardModel::class.java, JSONObject(result).getJSONObject("data").getJSONObject("data").getJSONObject("data").toString())
        // A usage time longer than 10 characters is cut to its first 10; shorter values are shown
        // whole.
        if(giftCardModel.usagetime.length>10){
            popup.tv_time!!.text = giftCardModel.usagetime.subSequence(0,10)
        } else {
            popup.tv_time!!.text = giftCardModel.usagetime
        }
        popup.img!!.loadImage(giftCardModel.picurl, true)
        popup.et_content!!.setText(giftCardModel.words)
        popup.tv_title!!.text = popup.title
        popup.this_name!!.text = "\n\n\n" + giftCardModel.username

        val shareModel = MoshiHelper.getInstance()
                .convertObj(Gift_SendModel::class.java, JSONObject(result).getJSONObject("data").getJSONObject("data").getJSONObject("share").toString())
        popup.fragment.mLinkUrl = shareModel.linkurl
        popup.fragment.mTitle = popup.title
        popup.fragment.mDescription = shareModel.description
        popup.fragment.mShareIcon = shareModel.shareicon
    }

}
