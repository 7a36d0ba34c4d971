/*
 * The chrome client of ActivityWebActivity's web view: a page's file input opens the activity's
 * file choosers, and a page that asks for the location is allowed it.
 */
package com.telvoto.ccmtv.yx.activity.web

import android.net.Uri
import android.webkit.GeolocationPermissions
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView

class ActivityWebChromeClient(private val activity: ActivityWebActivity) : WebChromeClient() {

    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>,
        fileChooserParams: FileChooserParams?
    ): Boolean {
        activity.onenFileChooseImpleForAndroid(filePathCallback)
        return true
    }

    // The chooser of older web views (before Android 5).
    override fun openFileChooser(uploadMsg: ValueCallback<Uri>, acceptType: String?, capture: String?) {
        activity.openFileChooserImpl(uploadMsg)
    }

    override fun onGeolocationPermissionsShowPrompt(origin: String?, callback: GeolocationPermissions.Callback) {
        callback.invoke(origin, true, false)
        super.onGeolocationPermissionsShowPrompt(origin, callback)
    }
}
