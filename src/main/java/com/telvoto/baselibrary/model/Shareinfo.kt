/*
 * Groups five share-related strings, each defaulting to empty, in a Serializable data class.
 */
package com.telvoto.baselibrary.model

import java.io.Serializable

data class Shareinfo (
        var linkurl:String="",
        var title:String="",
        var picurl:String="",
        var description:String="",
        var show:String=""
) :Serializable
