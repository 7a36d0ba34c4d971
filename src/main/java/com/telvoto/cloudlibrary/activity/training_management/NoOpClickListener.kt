/*
 * Singleton click listener whose onClick ignores every click.
 */
package com.telvoto.cloudlibrary.activity.training_management

import android.view.View

object NoOpClickListener: View.OnClickListener {
    override fun onClick(view: View?) {

    }

}
