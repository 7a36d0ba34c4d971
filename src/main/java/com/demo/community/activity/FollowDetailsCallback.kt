/*
 * A plain CommonStringCallback subclass with an empty success handler.
 */
package com.demo.community.activity

import com.telvoto.baselibrary.network.callback.CommonStringCallback

class FollowDetailsCallback : CommonStringCallback() {
    override fun onSuccess(response: String) {

    }
}
