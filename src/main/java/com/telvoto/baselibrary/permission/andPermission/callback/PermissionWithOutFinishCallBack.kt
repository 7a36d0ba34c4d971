/*
 * A PermissionCallBack whose refusal only shows a toast and leaves the asking activity open.
 */
package com.telvoto.baselibrary.permission.andPermission.callback

import com.telvoto.baselibrary.R
import com.telvoto.baselibrary.toast.UIToast

abstract class PermissionWithOutFinishCallBack : PermissionCallBack() {
    override fun onFailed(code: Int) {
        UIToast.showMessage(R.string.permission_denied_tips)
    }
}
