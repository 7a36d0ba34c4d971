package com.telvoto.baselibrary.model

import java.io.Serializable

/** 积分商城中，医疗服务列表的model*/
data class MedicalCardModel (
    var id: String = "",
    var cover_img: String = "",
    var name: String = "",
    var subtitle: String = "",
    var points: String = "",
    var cost: String = "",
    var type: String = ""
): Serializable
