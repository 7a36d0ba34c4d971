/*
 * Holds one user's profile as mutable String fields, with the two counts kept as text rather than
 * numbers.
 */
package com.telvoto.baselibrary.model

import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor for this
 * class.
 */
data class Userinfos(var attentioncount: String = "", var fanscount: String = "",
                     var hospitalname: String = "",
                     var introduction: String = "", var icon: String = "", var keshi: String = "",
                     var keshilb: String = "", var my_694: String = "", var source: String = "",
                     var truename: String = "", var uid: String = "", var username: String = "") : Serializable
