/*
 * One stored search: id 0 lets Room generate the key on insert, and userId defaults to the current
 * uid.
 */
package com.demo.guide.room

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.telvoto.baselibrary.utils.Utils

@Entity(tableName = "guid_search")
data class GuideSearchEntity(
    @PrimaryKey(autoGenerate = true)
    val id:Int = 0,

    /** 用户id*/
    val userId: String = Utils.getUid(),

    /** 搜索内容*/
    val keyWord:String,
)
