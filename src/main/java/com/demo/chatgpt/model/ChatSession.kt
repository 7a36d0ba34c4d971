/*
 * Serializable record of one chat entry. Every parameter has a default, so an instance can be
 * built with no arguments.
 */
package com.demo.chatgpt.model

import java.io.Serializable

data class ChatSession(
    var date: String?="",
    var id: String?="",
    var uid: String?="",
    var type: String?="",
    var prompt: String?="",
    var content: String?="",
    var status: String?="",
    var create_time: String = "",
    var month_day: String = "",
    var hour_minute: String = "",
    var icon: String = "normal"
): Serializable
