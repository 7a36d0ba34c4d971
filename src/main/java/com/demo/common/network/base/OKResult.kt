/*
 * Models a request outcome as Success with data or Error with an exception. The top-level helpers
 * run a suspend call returning BaseBean and treat any code other than 200, or any thrown
 * Exception, as Error; exRequestHttp keeps only the payload, exRequestHttp2 the whole BaseBean.
 */
package com.demo.common.network.base

sealed class OKResult<out T> {
    data class Success<out T : Any>(val data: T) : OKResult<T>()
    data class Error(val exception: Exception) : OKResult<Nothing>()

    /**
     * Calls exactly one callback; error gets the exception's message, which is null for Errors
     * built in this file.
     */
    fun checkResult(success: (data: T) -> Unit, error: (errorMsg: String?) -> Unit) {
        when (this) {
            is Success -> {
                success(this.data)
            }
            is Error -> {
                error(this.exception.message)
            }
        }
    }
}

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
