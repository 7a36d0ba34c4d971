/*
 * Fixed guest-login values: user ID, account name and password.
 */
package com.telvoto.baselibrary.config

object StaticConstans {

    const val KTouristsID = "10008594"
    const val KTouristsAccount = "游客"
    const val KTouristsPwd = "<tourist-password>"

}
