/*
 * Groups one user's profile, share details and video list into a single Serializable value.
 */
package com.telvoto.baselibrary.model

import java.io.Serializable

data class UserHomeModel(var userinfo: Userinfos?, var share: Shareinfo?,
                         var video: MutableList<UserVideoModel>? = mutableListOf()) : Serializable
