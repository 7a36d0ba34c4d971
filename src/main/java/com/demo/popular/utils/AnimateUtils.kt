/*
 * Fades a view in or out with an alpha animation resource and sets its visibility once the
 * animation ends. Both functions follow the same steps: load the animation, keep its final frame,
 * attach a listener, then start it on the view.
 */
package com.demo.popular.utils

import android.content.Context
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils

import com.demo.popular.R

class AnimateUtils {
    companion object{
        fun toVisible(view: View, mContext: Context) {
            val animation = AnimationUtils.loadAnimation(mContext, R.anim.alph_anim_to_visibility) // 加载动画资源文件
            //让动画结束后可见
            animation.fillAfter=true
            animation.isFillEnabled=true
            animation.setAnimationListener(object :Animation.AnimationListener{
                override fun onAnimationRepeat(animation: Animation) {

                }

                override fun onAnimationEnd(animation: Animation) {
                    // Visibility is set again here, so the view stays visible once the fade has finished.
                    view.visibility=View.VISIBLE
                }

                override fun onAnimationStart(animation: Animation) {

                }

            })
            // Starting the animation is the last step, after the listener is attached, so
            // onAnimationEnd is always delivered to it.
            view.visibility=View.VISIBLE
            view.startAnimation(animation)
        }

        fun toGone(view: View, mContext: Context) {
            val animation = AnimationUtils.loadAnimation(mContext, R.anim.alph_anim_to_gone) // 加载动画资源文件
            //让动画结束后不可见
            animation.fillAfter=true
            animation.isFillEnabled=true
            animation.setAnimationListener(object :Animation.AnimationListener{
                override fun onAnimationRepeat(animation: Animation) {

                }

                override fun onAnimationEnd(animation: Animation) {
                    // GONE also frees the view's layout space, but only after the fade-out has
                    // played.
                    view.visibility=View.GONE
                }

                override fun onAnimationStart(animation: Animation) {

                }

            })
            view.startAnimation(animation)
        }
    }
}
