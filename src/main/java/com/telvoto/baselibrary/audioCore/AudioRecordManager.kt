/*
 * Records the microphone into an AAC file in the save folder, at most maxVoiceDuration seconds. A
 * recording under one second is dropped (setAudioShortTipView); otherwise onFinish gets the file and
 * its length in seconds. The level is reported every 200 ms, and the last ten seconds count down.
 */
package com.telvoto.baselibrary.audioCore

import android.content.Context
import android.media.MediaRecorder
import android.net.Uri
import android.os.Handler
import android.os.Looper
import com.telvoto.baselibrary.utils.LogUtil
import java.io.File
import kotlin.math.log10

class AudioRecordManager private constructor(private val context: Context) {
    private var listener: IAudioRecordListener? = null
    private var maxSeconds = 60
    private var savePath: String = context.cacheDir.absolutePath
    private var recorder: MediaRecorder? = null
    private var file: File? = null
    private var startTime = 0L
    private val handler = Handler(Looper.getMainLooper())

    private val tick = object : Runnable {
        override fun run() {
            val r = recorder ?: return
            val amplitude = try { r.maxAmplitude } catch (e: Exception) { 0 }
            listener?.onAudioDBChanged(if (amplitude > 1) (20 * log10(amplitude.toDouble())).toInt() else 0)
            val left = maxSeconds - ((System.currentTimeMillis() - startTime) / 1000).toInt()
            if (left <= 0) {
                stopRecord()
                return
            }
            if (left <= 10) listener?.setTimeoutTipView(left)
            handler.postDelayed(this, 200)
        }
    }

    fun setAudioRecordListener(listener: IAudioRecordListener?): AudioRecordManager {
        this.listener = listener
        return this
    }

    fun setMaxVoiceDuration(seconds: Int): AudioRecordManager {
        maxSeconds = seconds
        return this
    }

    fun setAudioSavePath(path: String?): AudioRecordManager {
        if (!path.isNullOrEmpty()) savePath = path
        return this
    }

    fun startRecord() {
        if (recorder != null) return
        val dir = File(savePath)
        dir.mkdirs()
        val out = File(dir, "${System.currentTimeMillis()}.aac")
        try {
            @Suppress("DEPRECATION")
            val r = MediaRecorder()
            r.setAudioSource(MediaRecorder.AudioSource.MIC)
            r.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS)
            r.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            r.setOutputFile(out.absolutePath)
            r.prepare()
            r.start()
            recorder = r
            file = out
            startTime = System.currentTimeMillis()
            listener?.initTipView()
            listener?.onStartRecord()
            listener?.setRecordingTipView()
            handler.postDelayed(tick, 200)
        } catch (e: Exception) {
            LogUtil.e("AudioRecordManager", e.toString())
            out.delete()
        }
    }

    fun stopRecord() {
        val r = recorder ?: return
        recorder = null
        handler.removeCallbacks(tick)
        val seconds = ((System.currentTimeMillis() - startTime) / 1000).toInt()
        try {
            r.stop()
        } catch (e: Exception) {
            LogUtil.e("AudioRecordManager", e.toString())
        }
        r.release()
        val out = file
        file = null
        if (seconds < 1 || out == null || !out.exists()) {
            out?.delete()
            listener?.setAudioShortTipView()
        } else {
            listener?.onFinish(Uri.fromFile(out), seconds)
        }
        listener?.destroyTipView()
    }

    /** Stops without keeping the file, and forgets the listener. */
    fun destroyRecord() {
        recorder?.let {
            handler.removeCallbacks(tick)
            try { it.stop() } catch (e: Exception) { }
            it.release()
        }
        recorder = null
        file?.delete()
        file = null
        listener = null
    }

    companion object {
        private var instance: AudioRecordManager? = null

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): AudioRecordManager =
            instance ?: AudioRecordManager(context.applicationContext).also { instance = it }
    }
}
