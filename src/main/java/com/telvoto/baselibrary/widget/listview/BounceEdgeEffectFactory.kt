package com.telvoto.baselibrary.widget.listview

import android.graphics.Canvas
import android.widget.EdgeEffect
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.dynamicanimation.animation.SpringForce
import androidx.recyclerview.widget.RecyclerView

/** Scale for the pointer translation in the bounce animation when flinging. */
private const val FLING_TRANSLATION_MAGNITUDE = 0.5f

/** Scale for the pointer translation in the bounce animation when overscrolling. */
private const val OVERSCROLL_TRANSLATION_MAGNITUDE = 0.2f

/** Damping ratio of the spring that brings the list back after an overscroll or fling. */
private const val SPRING_DAMPING = 0.5f

/**
 * Edge effect factory for horizontal RecyclerViews: instead of the glow, the list is pulled along
 * with the finger past its edge and springs back when released or when a fling hits the edge.
 */
class BounceEdgeEffectFactory : RecyclerView.EdgeEffectFactory() {

    override fun createEdgeEffect(recyclerView: RecyclerView, direction: Int): EdgeEffect {
        return object : EdgeEffect(recyclerView.context) {
            private var anim: SpringAnimation? = null

            override fun onPull(deltaDistance: Float) {
                super.onPull(deltaDistance)
                handlePull(deltaDistance)
            }

            override fun onPull(deltaDistance: Float, displacement: Float) {
                super.onPull(deltaDistance, displacement)
                handlePull(deltaDistance)
            }

            private fun handlePull(deltaDistance: Float) {
                val sign = if (direction == DIRECTION_RIGHT || direction == DIRECTION_BOTTOM) -1 else 1
                val delta = sign * recyclerView.width * deltaDistance * OVERSCROLL_TRANSLATION_MAGNITUDE
                recyclerView.translationX += delta
                anim?.cancel()
            }

            override fun onRelease() {
                super.onRelease()
                if (recyclerView.translationX != 0f) {
                    anim = spring().also { it.start() }
                }
            }

            override fun onAbsorb(velocity: Int) {
                super.onAbsorb(velocity)
                val sign = if (direction == DIRECTION_RIGHT || direction == DIRECTION_BOTTOM) -1 else 1
                anim?.cancel()
                anim = spring().setStartVelocity(sign * velocity * FLING_TRANSLATION_MAGNITUDE).also { it.start() }
            }

            override fun draw(canvas: Canvas?): Boolean = false

            override fun isFinished(): Boolean = anim?.isRunning != true

            private fun spring() = SpringAnimation(recyclerView, DynamicAnimation.TRANSLATION_X)
                .setSpring(SpringForce().setFinalPosition(0f).setDampingRatio(SPRING_DAMPING)
                    .setStiffness(SpringForce.STIFFNESS_LOW))
        }
    }
}
