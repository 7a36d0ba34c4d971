package com.demo.common.network.base

/**
 * Only code 200 counts as success, and the whole BaseBean is kept, not just its data. Any other
 * code or a thrown exception becomes an Error carrying a new, empty Exception, so the cause is
 * only printed.
 */
suspend fun <T : Any> exRequestHttp2(call: suspend () -> BaseBean<T>): OKResult2<T> {
    return try {
        val suspendCall = call()
        if (suspendCall.code == 200) {
            OKResult2.Success(suspendCall)
        } else {
            OKResult2.Error(Exception())
        }
    } catch (e: Exception) {
        e.printStackTrace()
        OKResult2.Error(Exception())
    }
}


/**
 * Same rule as exRequestHttp2, but success unwraps to the bean's data field.
 */
suspend fun <T : Any> exRequestHttp(call: suspend () -> BaseBean<T>): OKResult<T> {

    return try {
        val suspendCall = call()
        if (suspendCall.code == 200) {
            OKResult.Success(suspendCall.data)
        } else {
            OKResult.Error(Exception())
        }
    } catch (e: Exception) {
        e.printStackTrace()
        OKResult.Error(Exception())
    }

}
