package com.demo.common.utils

/**
 * The answer of PermissionPreDialogUtils: success when the user chose to go on from the
 * explanation dialog, fail when the permissions are already granted and no dialog was shown.
 */
interface PermissionDialogCallback {
    fun success()
    fun fail()
}
