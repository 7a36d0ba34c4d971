/*
 * Serializable holder for a delivery address, with every field a String that defaults to empty so
 * no argument is required.
 */
package com.telvoto.ccmtv.yx.activity.integral_mall.model

import java.io.Serializable

data class AddressInfo(
        var id: String = "",
        var address: String = "",
        var receiver: String = "",
        var telephone: String = "",
        var email: String = "",
        var area_id: String = "",
        var postcode: String = "",
        var city: String = "",
        var province: String = "") : Serializable
