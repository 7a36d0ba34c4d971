/*
 * Describes one video entry, with every field held as a mutable String.
 */
package com.telvoto.baselibrary.model

import java.io.Serializable

/**
 * integral defaults to "0"; every other field defaults to an empty string.
 */
data class UserVideoModel(var aid: String = "", var fid: String = "", var hits: String = "",
                          var label: String = "", var label_tag: String = "", var picurl: String = "",
                          var posttime: String = "", var title: String = "", var integral: String = "0") : Serializable
