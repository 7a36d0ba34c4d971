package com.telvoto.baselibrary.widget.listview

/** Scale for the pointer translation in the bounce animation when flinging. */
private const val FLING_TRANSLATION_MAGNITUDE = 0.5f

/** Scale for the pointer translation in the bounce animation when overscrolling. */
private const val OVERSCROLL_TRANSLATION_MAGNITUDE = 0.2f
