package com.demo.common.utils

import android.content.Context
import android.hardware.SensorManager
import android.view.ViewConfiguration
import kotlin.math.exp
import kotlin.math.ln

/**
 * The fling physics of Android's OverScroller, both ways: how far a fling of a given velocity
 * travels before friction stops it, and the velocity that travels a given distance. It lets a
 * scroll view hand the rest of a fling on to an inner list.
 */
class FlingHelper(context: Context) {
    private val physicalCoeff: Double =
        SensorManager.GRAVITY_EARTH * 39.37 * context.resources.displayMetrics.density * 160.0f * 0.84
    private val flingFriction = ViewConfiguration.getScrollFriction().toDouble()

    private fun getSplineDeceleration(velocity: Int): Double =
        ln(INFLEXION * Math.abs(velocity) / (flingFriction * physicalCoeff))

    /** The distance in pixels that a fling at this velocity (pixels per second) travels. */
    fun getSplineFlingDistance(velocity: Int): Double {
        val l = getSplineDeceleration(velocity)
        val decelMinusOne = DECELERATION_RATE - 1.0
        return flingFriction * physicalCoeff * exp(DECELERATION_RATE / decelMinusOne * l)
    }

    /** The velocity (pixels per second) of a fling that travels this distance in pixels. */
    fun getVelocityByDistance(distance: Double): Int {
        val l = getSplineDecelerationByDistance(distance)
        return Math.abs(exp(l) * flingFriction * physicalCoeff / INFLEXION).toInt()
    }

    private fun getSplineDecelerationByDistance(distance: Double): Double {
        val decelMinusOne = DECELERATION_RATE - 1.0
        return decelMinusOne * ln(distance / (flingFriction * physicalCoeff)) / DECELERATION_RATE
    }

    private companion object {
        val DECELERATION_RATE = ln(0.78) / ln(0.9)
        const val INFLEXION = 0.35
    }
}
