/*
 * One month of the big-case list: its title, the month as sent and as shown (new_month), the
 * number of cases, the list type and the year. Every value may be null.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonClass

/**
 * 大病历月份
 */
@JsonClass(generateAdapter = true)
class BigcaseMonthBean {
    var count: String? = null
    var id: String? = null
    var month: String? = null
    var new_month: String? = null
    var title: String? = null
    var type: String? = null
    var year: String? = null
}
