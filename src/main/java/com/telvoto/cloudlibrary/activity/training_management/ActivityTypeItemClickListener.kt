/*
 * Provides one shared item-click listener for an AdapterView, and its handler takes no action on
 * any click.
 */
package com.telvoto.cloudlibrary.activity.training_management

import android.view.View
import android.widget.AdapterView

internal object ActivityTypeItemClickListener: AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {

    }
}
