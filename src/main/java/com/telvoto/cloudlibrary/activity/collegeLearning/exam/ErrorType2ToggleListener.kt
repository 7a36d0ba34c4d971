/*
 * Flips the second error-type flag and swaps its icon between check_yes and check_no to match. The
 * flag is a shared Ref.BooleanRef box, so the submit listener reads the new value.
 */
package com.telvoto.cloudlibrary.activity.collegeLearning.exam

import android.view.View
import android.widget.ImageView
import com.telvoto.cloudlibrary.R
import kotlin.jvm.internal.Ref

class ErrorType2ToggleListener(
    private val err2: Ref.BooleanRef,
    private val errType2Icon: ImageView,
) : View.OnClickListener {

    override fun onClick(v: View) {
        err2.element = !err2.element
        errType2Icon.setImageResource(
            if (err2.element) R.mipmap.check_yes else R.mipmap.check_no)
    }
}
