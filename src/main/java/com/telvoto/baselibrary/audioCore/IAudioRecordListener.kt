/*
 * What AudioRecordManager reports while it records: the tip views to show, the start, the level and
 * the finished file with its length in seconds.
 */
package com.telvoto.baselibrary.audioCore

import android.net.Uri

interface IAudioRecordListener {
    fun initTipView()
    fun setTimeoutTipView(counter: Int)
    fun setRecordingTipView()
    fun setAudioShortTipView()
    fun setCancelTipView()
    fun destroyTipView()
    fun onStartRecord()
    fun onFinish(audioPath: Uri?, duration: Int)
    fun onAudioDBChanged(db: Int)
}
