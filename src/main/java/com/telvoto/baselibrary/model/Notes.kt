/*
 * Sectioned-list row: isHeader, from SectionEntity, marks header rows.
 */
package com.telvoto.baselibrary.model

import com.chad.library.adapter.base.entity.SectionEntity

data class Notes(
        override var isHeader:Boolean,
        var title:String="",
        var id:String="",
        var Is_show:Boolean
) :SectionEntity
