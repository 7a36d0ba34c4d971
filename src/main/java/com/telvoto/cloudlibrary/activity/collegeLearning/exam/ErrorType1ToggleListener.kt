/*
 * Flips the first error-type flag and swaps its icon between check_yes and check_no to match. The
 * flag is a shared Ref.BooleanRef box, so the submit listener reads the new value.
 */
package com.telvoto.cloudlibrary.activity.collegeLearning.exam

import android.view.View
import android.widget.ImageView
import com.telvoto.cloudlibrary.R
import kotlin.jvm.internal.Ref

class ErrorType1ToggleListener(
    private val err1: Ref.BooleanRef,
    private val errType1Icon: ImageView,
) : View.OnClickListener {

    override fun onClick(v: View) {
        err1.element = !err1.element
        errType1Icon.setImageResource(
            if (err1.element) R.mipmap.check_yes else R.mipmap.check_no)
    }
}
