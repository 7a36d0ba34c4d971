/*
 * The icon that a video card shows for the video's label. The labels that the server sends
 * (department names such as "心血管内科") have no icon in the app, so findResByLabel gives 0 for
 * them and the cards hide the icon.
 */
package com.telvoto.baselibrary.enums

enum class VideoLabelEnum(val label: String, val resId: Int) {
    ;

    companion object {
        /** The icon's drawable id for a label, or 0 when the label has none. */
        @JvmStatic
        fun findResByLabel(label: String?): Int = values().firstOrNull { it.label == label }?.resId ?: 0
    }
}
