/*
 * Supplies one tab for the CustomTabEntity interface: the title is the tab text, and both icon ids
 * are always 0.
 */
package com.telvoto.baselibrary.model

import com.flyco.tablayout.listener.CustomTabEntity
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PracticeTitleModel (
    var title: String=""
): CustomTabEntity {
    override fun getTabTitle(): String {
        return title
    }

    override fun getTabSelectedIcon(): Int {
        return 0
    }

    override fun getTabUnselectedIcon(): Int {
        return 0
    }
}
