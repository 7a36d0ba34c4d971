package com.telvoto.ccmtv.yx.activity.gift_card.scroll

import android.content.Context
import android.util.AttributeSet
import androidx.core.widget.NestedScrollView

/**
 * 开通会员页外层的纵向滚动容器（布局中的 nsv_all）。
 */
class BounceNestedScrollView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : NestedScrollView(context, attrs)
