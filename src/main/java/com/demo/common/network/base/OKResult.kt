package com.demo.common.network.base

sealed class OKResult<out T> {
    data class Success<out T : Any>(val data: T) : OKResult<T>()
    data class Error(val exception: Exception) : OKResult<Nothing>()

    /**
     * Exactly one callback runs, chosen by the subtype.
     */
    fun checkResult(success: (data: T) -> Unit, error: (errorMsg: String?) -> Unit) {
        when (this) {
            is Success -> {
                success(this.data)
            }
            is Error -> {
                // Can be null when the exception carries no message.
                error(this.exception.message)
            }
        }
    }
}
