/*
 * Builds a view's background from GradientDrawables that callers configure through lambdas,
 * choosing a plain shape, a ripple over the shape, or a pressed/normal state list. rootShapeView
 * creates fresh drawables on every call, assigns them to the view, and makes the view clickable
 * whenever a pressed effect is requested. getCornerRadii supplies the dp-converted radius array
 * that callers pass to cornerRadii inside their render lambdas.
 */
package com.example.examination_study.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.StateListDrawable
import android.view.View

import com.telvoto.baselibrary.utils.DisplayUtil

/**
 * 同时控制：点击效果，圆角 背景色
 */
object ShapeView {
    /**
     *  normalRender 普通的初始状态  pressed 点击
     *  d.cornerRadii=getCornerRadii(mContext,leftTop,rightTop,leftBottom,rightBottom /dp)
     *  d.setColor(bgColor)
     */
    fun rootShapeView(
        root: View,
        normalRender:(d: GradientDrawable)->Unit,
        pressedRender:(d: GradientDrawable)->Unit={},
        pressed: Boolean = false,
        ripple: Boolean = false,
        rippleColor:Int = 0
    ){
        // The normal drawable serves every branch: it is the whole background when pressed is
        // false, the content under the ripple, or the fallback entries of the state list.
        val normal=GradientDrawable()
        normalRender?.let {
            it(normal)
        }
        if(!pressed){
            //统一背景
            root.setBackground(normal)
        }else{
            //点击效果
            val pressedDrawable=GradientDrawable()
            pressedRender?.let {
                it(pressedDrawable)
            }
            // In the ripple branch, rippleColor is given alike for the pressed, focused and
            // activated states, normal is the content drawn under the ripple, and the
            // ShapeDrawable is passed as the ripple's mask.
            if(ripple){
                //水波纹效果
                val drawable=RippleDrawable(
                    ColorStateList(
                        arrayOf(
                            intArrayOf(android.R.attr.state_pressed),
                            intArrayOf(android.R.attr.state_focused),
                            intArrayOf(android.R.attr.state_activated)
                        ), intArrayOf(rippleColor,rippleColor,rippleColor)
                    )
                    ,normal
                    ,ShapeDrawable()
                )
                // Clickable is set so the view can enter the pressed state even without a click
                // listener of its own.
                root.isClickable=true
                root.setBackground(drawable)
            }else{
                //按下与普通状态切换
                val drawable= StateListDrawable()
                // StateListDrawable uses the first entry whose states all match, so the order
                // matters. An enabled view being pressed fails this three-state entry unless it is
                // also focused, then matches the pressed entry and shows pressedDrawable. An
                // enabled idle view falls through to the enabled entry and shows normal.
                var pressedEnabledState=intArrayOf(android.R.attr.state_focused, android.R.attr.state_pressed,android.R.attr.state_enabled);
                drawable.addState(pressedEnabledState, pressedDrawable);
                drawable.addState(intArrayOf(android.R.attr.state_pressed), pressedDrawable);
                drawable.addState(intArrayOf(android.R.attr.state_focused), pressedDrawable);
                drawable.addState(intArrayOf(android.R.attr.state_enabled), normal);
                // The empty state set matches any state, so it must stay last; it covers a
                // disabled, idle view.
                drawable.addState(intArrayOf(), normal)//默认
                root.isClickable=true
                root.setBackground(drawable)
            }
        }
    }

    /**
     * GradientDrawable.cornerRadii takes eight values, an x and a y radius per corner, in the
     * order top-left, top-right, bottom-right, bottom-left. Each dp value is therefore converted
     * with DisplayUtil.dp2px and written twice, and leftBottom goes last despite its parameter
     * position. For example, arguments (8, 8, 0, 0) round only the two top corners.
     */
    fun getCornerRadii(mContext:Context,leftTop: Float, rightTop: Float, leftBottom: Float, rightBottom: Float):FloatArray{
        return floatArrayOf(
            DisplayUtil.dp2px(mContext, leftTop).toFloat(), DisplayUtil.dp2px(mContext, leftTop).toFloat(),
            DisplayUtil.dp2px(mContext, rightTop).toFloat(), DisplayUtil.dp2px(mContext, rightTop).toFloat(),
            DisplayUtil.dp2px(mContext, rightBottom).toFloat(), DisplayUtil.dp2px(mContext, rightBottom).toFloat(),
            DisplayUtil.dp2px(mContext, leftBottom).toFloat(), DisplayUtil.dp2px(mContext, leftBottom).toFloat()
        )
    }

}
