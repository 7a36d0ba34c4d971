/*
 * loadtext in call form, loadtext(view, text), for the screens that call it so: the same as
 * view.loadtext(text) (HTML, with its pictures fetched).
 */
package com.telvoto.baselibrary.utils

import android.widget.TextView

fun loadtext(view: TextView, text: CharSequence) = view.loadtext(text)
