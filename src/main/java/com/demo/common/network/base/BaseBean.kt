/*
 * Wraps a server reply as a numeric code, a message and a typed payload.
 */
package com.demo.common.network.base

data class BaseBean<out T>(
    val code: Int,
    val msg: String,
    val data: T
)
