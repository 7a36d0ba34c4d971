package com.telvoto.cloudlibrary.activity.medical_examination

import java.util.TimerTask

/**
 * Timer task that closes the listener's activity when it runs.
 */
class FinishTimerTask internal constructor(private val listener: ScreenRecordListener) : TimerTask() {
    override fun run() {
        listener.outer.finish()
    }

}
