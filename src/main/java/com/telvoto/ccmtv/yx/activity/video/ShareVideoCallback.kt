/*
 * Takes the share link from the response's videourl field, stores it on the activity and opens a
 * new ShareUI offering six targets. A tapped item is matched by its numeric type to a ShareHelper
 * call that shares the video's title and picture along with the link, or copies the link, and the
 * panel then closes.
 */
package com.telvoto.ccmtv.yx.activity.video

import com.telvoto.baselibrary.dialog.ShareHelper
import com.telvoto.baselibrary.dialog.ShareItem
import com.telvoto.baselibrary.dialog.ShareUI
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.toast.UIToast
import com.telvoto.ccmtv.yx.R
import org.json.JSONObject

class ShareVideoCallback(private val activity: AliVodPlayerActivity) :
    CommonStringLoadingCallback() {
    override fun onSuccess(result: String) {
        // getString throws if videourl is missing, before the link or the panel is changed.
        val shareUrl = JSONObject(result).getString("videourl")
        activity.link = shareUrl
        // Each response replaces any earlier ShareUI, and the panel is shown before its items and
        // listener are set.
        activity.shareUI = ShareUI(activity.mContext)
        activity.shareUI.show()
        val data =
            mutableListOf<ShareItem>()
        val qq =
            ShareItem(R.mipmap.ic_share_qq, "QQ", 1)
        val qzone =
            ShareItem(R.mipmap.ic_share_qzone, "QQ空间", 2)
        val wechat =
            ShareItem(
                R.mipmap.ic_share_wechat_friend,
                "微信",
                3
            )
        val wechatcircle =
            ShareItem(
                R.mipmap.ic_share_wechat_circle,
                "微信朋友圈",
                4
            )
        val weibo =
            ShareItem(R.mipmap.ic_share_weibo, "微博", 5)
        val link =
            ShareItem(R.mipmap.ic_share_link, "复制链接", 6)
        // Display order comes from these add calls, not from the type numbers: types 3, 4, 1, 5, 2
        // and 6.
        data.add(wechat)
        data.add(wechatcircle)
        data.add(qq)
        data.add(weibo)
        data.add(qzone)
        data.add(link)

        activity.shareUI.setShareData(data)
        activity.shareUI.setOnItemClickListener(object :
            ShareUI.onItemClickListener {
            override fun click(item: ShareItem) {
                // A new ShareHelper is configured with the activity on every tap.
                val helper = ShareHelper()
                helper.initConfig(activity, activity.mContext)
                // These numbers must match the types given to the ShareItems above; an unmatched
                // type shares nothing but still closes the panel. Each target gets the title as
                // both title and text.
                when (item.type) {
                    1 -> helper.shareQQ(
                        activity.mHomeVideoInfo.title,
                        activity.mHomeVideoInfo.title,
                        activity.mHomeVideoInfo.picurl,
                        shareUrl
                    )
                    2 -> helper.shareQZone(
                        activity.mHomeVideoInfo.title,
                        activity.mHomeVideoInfo.title,
                        activity.mHomeVideoInfo.picurl,
                        shareUrl
                    )
                    3 -> helper.share2WxFriend(
                        activity.mHomeVideoInfo.title,
                        activity.mHomeVideoInfo.title,
                        activity.mHomeVideoInfo.picurl,
                        shareUrl
                    )
                    4 -> helper.share2WxCircle(
                        activity.mHomeVideoInfo.title,
                        activity.mHomeVideoInfo.title,
                        activity.mHomeVideoInfo.picurl,
                        shareUrl
                    )
                    // The Weibo call takes no picture, only the title twice and the link.
                    5 -> helper.share2Weibo(
                        activity.mHomeVideoInfo.title,
                        activity.mHomeVideoInfo.title,
                        shareUrl
                    )
                    6 -> {
                        helper.copy2Clipboard(activity.mContext, shareUrl)
                        UIToast.showMessage("已经复制到剪切板")
                    }
                }
                activity.shareUI.dismiss()
            }
        })
    }
}
