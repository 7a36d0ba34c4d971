/*
 * A RecyclerView that caps its measured height at maxHeight, 500 by default, and keeps the width
 * that the normal measure gives.
 */
package com.telvoto.ccmtv.yx.activity.inhospatil

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

class MyHeightRecycleView : RecyclerView{
    val TAG = "MyHeightRecycleView"

    /**
     * 最大高度
     */
    private var maxHeight = 500

    constructor(context: Context) : super(context){

    }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs){

    }
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context,attrs,defStyle)

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        super.onMeasure(widthSpec, heightSpec)
        val height = measuredHeight
        val width= measuredWidth
        // Example: content measuring 800 with maxHeight 500 is cut to 500, while 300 stays 300; a
        // maxHeight of 0 or less turns the cap off.
        if (maxHeight>0&&height>maxHeight){
            setMeasuredDimension(width,maxHeight)
        }
    }

    /**
     * 设置最大高度
     */
    fun setMaxHeight(height: Int) {
        // The new limit is applied at the next onMeasure pass.
        maxHeight=height
    }
}
