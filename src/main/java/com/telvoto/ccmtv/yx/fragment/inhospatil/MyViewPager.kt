package com.telvoto.ccmtv.yx.fragment.inhospatil

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

/** The home tab's pager of the article, study and follow pages; its height is set by the tab. */
class MyViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs)
