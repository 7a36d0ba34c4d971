/*
 * Holds one icon record: id, show value, and start and end time strings.
 */
package com.telvoto.baselibrary.utils

data class AppIcon(var appiconendtime:String = "2022-01-01 00:00:00", var appiconstarttime:String = "2022-01-01 00:00:00",var id: String = "",  var show: String = "")
