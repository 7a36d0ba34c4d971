package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * 学习收集数据model
 */

@JsonClass(generateAdapter = true)
data class StudyCollectionModel(var title:String = "",var id:String = "",var picurl:String = "",var charge:String = "",var money:String = "",var cid:String = "",var content_url:String = "",var cont_type:String = ""):Serializable
