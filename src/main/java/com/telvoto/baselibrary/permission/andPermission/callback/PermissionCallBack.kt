/*
 * What AndPermissionHelper reports after asking for permissions. onSuccess runs when all were
 * granted. By default a refusal shows a toast and closes the asking activity, which the screens that
 * can't work without the permissions rely on; PermissionWithOutFinishCallBack keeps it open.
 */
package com.telvoto.baselibrary.permission.andPermission.callback

import android.app.Activity
import com.telvoto.baselibrary.R
import com.telvoto.baselibrary.toast.UIToast

abstract class PermissionCallBack {
    /** The activity that asked; AndPermissionHelper sets it before asking. */
    internal var askingActivity: Activity? = null

    abstract fun onSuccess()

    /**
     * A permission was refused. [code] is [DENIED], or [ALWAYS_DENIED] when the system will not ask
     * again; then the helper offers the app's settings page and reports a dismissal through onCancel.
     */
    open fun onFailed(code: Int) {
        UIToast.showMessage(R.string.permission_denied_tips)
        askingActivity?.finish()
    }

    /** The user closed the offer to open the settings page. */
    open fun onCancel() {}

    companion object {
        const val DENIED = 0
        const val ALWAYS_DENIED = 1
    }
}
