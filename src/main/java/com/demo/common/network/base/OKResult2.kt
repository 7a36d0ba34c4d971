/*
 * Mirrors OKResult, but Success keeps the whole BaseBean so code and msg stay reachable;
 * checkResult passes success that BaseBean and passes error a possibly null message.
 */
package com.demo.common.network.base

sealed class OKResult2<out T> {
    data class Success<out T>(val response: BaseBean<T>) : OKResult2<T>()
    data class Error(val exception: Exception) : OKResult2<Nothing>()

    fun checkResult(success: (response: BaseBean<T>) -> Unit, error: (errorMsg: String?) -> Unit) {
        when (this) {
            is Success -> {
                success(this.response)
            }
            is Error -> {
                error(this.exception.message)
            }
        }
    }
}
