/*
 * Parses a post-details list response and pushes its rows into the activity's
 * followDetailsAdapter. With isReflash the list is always replaced. Otherwise PopComentDialog
 * receives the count first, and the list is replaced only when rows came back.
 */
package com.demo.community.activityv2

import com.alibaba.fastjson.JSON
import com.demo.community.model.response.FollowDetailsResponseV2
import com.telvoto.baselibrary.network.callback.CommonStringCallback
import com.telvoto.baselibrary.utils.LogUtil

/**
 * 社区帖子详情
 */
class FollowDetailsV2CommonListCallback(val isReflash: Boolean,val activity: FollowDetailsV2Activity) : CommonStringCallback() {
    override fun onSuccess(result: String) {
        try {
            val v = JSON.parseObject(result, FollowDetailsResponseV2::class.java)
            if (isReflash) {
                activity.followDetailsAdapter.setList(v.data!!.data!!.data)
            } else {
                activity. PopComentDialog(v.data!!.data!!.count.toString())
                if ((v.data!!.data!!.data?.size ?: 0) > 0) {
                    activity.followDetailsAdapter.setList(v.data!!.data!!.data)
                }
            }
        }catch (e:Exception){
            LogUtil.e("卡卡西报错",e.toString());
        }

    }
}
