package com.example.medical_scale.room

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.telvoto.baselibrary.utils.Utils

@Entity(tableName = "guid_search")
data class MSSearchEntity (
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    val userId: String = Utils.getUid(),
    val keyWord:String
)
