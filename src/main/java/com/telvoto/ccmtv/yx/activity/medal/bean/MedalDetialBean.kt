package com.telvoto.ccmtv.yx.activity.medal.bean

import com.telvoto.baselibrary.model.MedalDetailModel
import java.io.Serializable

/**
 * What MedalListActivity hands to MedalDetialActivity under "medalDetialActivity_detial_key": the
 * detail of one medal as seeMedal returned it.
 */
class MedalDetialBean : Serializable {
    var data: MedalDetailModel? = null
}
