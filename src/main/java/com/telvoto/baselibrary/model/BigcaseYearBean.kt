/*
 * A row of the big-case list: a year header (isHeader true, the year in header) or one month,
 * wrapped as bigcaseMonthBean.
 */
package com.telvoto.baselibrary.model

import com.chad.library.adapter.base.entity.SectionEntity

/**
 * 大病历年份分组
 */
class BigcaseYearBean : SectionEntity {
    override val isHeader: Boolean
    var header: String = ""
    var bigcaseMonthBean: BigcaseMonthBean? = null

    constructor(isHeader: Boolean, header: String) {
        this.isHeader = isHeader
        this.header = header
    }

    constructor(bigcaseMonthBean: BigcaseMonthBean) {
        this.isHeader = false
        this.bigcaseMonthBean = bigcaseMonthBean
    }
}
