/*
 * A string callback whose success handler ignores the response entirely.
 */
package com.demo.community.activityv2

import com.telvoto.baselibrary.network.callback.CommonStringCallback

/**
 * 社区帖子详情
 */
class FollowDetailsV2RecordOperationLinkCallback : CommonStringCallback() {
    override fun onSuccess(result: String?) {
    }
}
