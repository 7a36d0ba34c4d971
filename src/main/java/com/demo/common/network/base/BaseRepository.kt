/*
 * Offers three steps for a request: handleApiCall runs the call as is, handleErrorApiCall turns
 * any thrown Exception into OKResult.Error, and handleErrorApiResponse maps a BaseBean to Success
 * or Error by its code, running the matching optional block first.
 */
package com.demo.common.network.base

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

open class BaseRepository {

    /**
     * 第一层 直接执行请求
     */
    suspend inline fun <T> handleApiCall(call: () -> BaseBean<T>): BaseBean<T> {
        return call()
    }

    /**
     * 第二层 处理异常
     */
    suspend fun <T> handleErrorApiCall(call: suspend () -> OKResult<T>, errorMsg: String = ""): OKResult<T> {
        return try {
            call()
        } catch (e: Exception) {
            e.printStackTrace()
            // The Error holds a new Exception without a message, so the caught exception's text
            // does not reach the caller.
            OKResult.Error(Exception())
        }
    }

    /**
     * 第三层 业务处理
     */
    suspend fun <T : Any> handleErrorApiResponse(
        response: BaseBean<T>,
        successBlock: (suspend CoroutineScope.() -> Unit)? = null,
        errorBlock: (suspend CoroutineScope.() -> Unit)? = null
    ): OKResult<T> {

        return coroutineScope {
            // Only code 200 counts as success; for example, code 500 runs errorBlock and yields an
            // Error whose message is null.
            if (response.code != 200) {//todo code 的值根据实际后台的返回值进行修改
                errorBlock?.invoke(this)
                OKResult.Error(Exception())
            } else {
                successBlock?.invoke(this)
                OKResult.Success(response.data)
            }
        }
    }
}
