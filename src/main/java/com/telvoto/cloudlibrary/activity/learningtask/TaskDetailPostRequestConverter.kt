/*
 * OkGo converter that ignores the OkHttp response and always returns null.
 */
package com.telvoto.cloudlibrary.activity.learningtask

import com.lzy.okgo.convert.Converter

import okhttp3.Response

internal class TaskDetailPostRequestConverter : Converter<Any> {

    override fun convertResponse(response: Response): String? {
        return null
    }
}
