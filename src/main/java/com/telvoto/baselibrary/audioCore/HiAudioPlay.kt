/*
 * Plays one audio URL at a time on a single MediaPlayer and reports state through one callback.
 * startPlay resumes when the URL equals lastUrl; otherwise it resets the player and prepares the
 * new source asynchronously, and playback starts in the prepared listener.
 * setOnAudioProgressListener stores the callback and starts a one-second poll. Completion, error
 * and pause report through the same callback on the main thread, and isPause decides whether the
 * poll reports.
 */
package com.telvoto.baselibrary.audioCore

import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import com.telvoto.baselibrary.utils.LogUtil
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class HiAudioPlay {

    /**
     * Single receiver for every status report; the poll, completion, error and pause paths all
     * call it with (duration, position, audioId, status).
     */
    private var mBlock: ((mDuration: Int, mCurrentPosition: Int, id: String, status: Int) -> Unit)? =
        null

    private var mediaPlayer: MediaPlayer? = null//音频
    var mDuration = 0 // 总时长
    var mCurrentPosition = 0 //当前进度
    var disposable: Disposable? = null //进度轮询disposable
    /**
     * When true, the progress poll skips its report; set by pause, completion and errors, cleared
     * by startPlay.
     */
    private var isPause = false
    private val mHandler: Handler
    var lastUrl: String? = "" //上一个播放的链接
    var audioId = "" //当前音频id

    companion object{
          const val STATUS_PLAY_COMPLETE = 1 //播放完成
          const val STATUS_SOURCE_ERROR = 2  //播放异常
          const val STATUS_SOURCE_PLAYING = 3 //一直执行中
          const val STATUS_SOURCE_PAUSE = 4 //暂停
    }

     private var url =  ""

    init {
        initMedia()
        // Assigned after initMedia, which works because the listeners only read mHandler when they
        // fire, after construction has finished.
        mHandler = Handler(Looper.getMainLooper())
        lastUrl = ""
        audioId = ""
    }

    private fun initMedia() {
        mediaPlayer = MediaPlayer()
        mediaPlayer?.run {
            setAudioStreamType(AudioManager.STREAM_MUSIC)
            // 准备监听
            setOnPreparedListener { mediaPlayer ->
                if (!isPause) {
                    mediaPlayer.start() //开始播放
                }
            }
            //播放完成监听
            setOnCompletionListener {
                mHandler.post {
                    // Passes the duration as the position too, so a listener sees full progress,
                    // e.g. 180000 of 180000.
                    mBlock?.invoke(mDuration,mDuration,audioId, STATUS_PLAY_COMPLETE)
                    isPause = true
                }
            }

            //异常回调 此时必须切换链接
            setOnErrorListener { mediaPlayer, what, extra ->
                try {
                    LogUtil.e("HiAudioPlay---", "有问题： " + what + "   " + extra)
                    mHandler.post {
                        //加载失败
                        mBlock?.invoke(mDuration,mCurrentPosition,audioId,
                            STATUS_SOURCE_ERROR
                        )
                        isPause = true
                        // Clearing lastUrl makes the next startPlay with the same URL reload the
                        // source instead of resuming a failed player.
                        lastUrl = ""
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Returning true marks the error as handled, so MediaPlayer does not also call the
                // completion listener.
                true
            }
        }
    }


    /**
     * 开始播放音频
     */
    fun startPlay(url: String, id: String) {
        //判断url是否发生改变  是否播放url是否重置
        isPause = false
        audioId = id

        // Same URL: resumes from the paused position through start(), which does nothing if the
        // player is already playing.
        if(url == lastUrl) { //链接相同直接从上次播放位置开始播放
            start()
            return
        }

        //链接改变，重新加载
        if (mediaPlayer != null) {
            try {
                mediaPlayer!!.reset() //重置
            } catch (e: Exception) {
                e.printStackTrace()
            }

            try {
                mediaPlayer!!.setDataSource(url)
                mediaPlayer!!.prepareAsync() //异步准备 部分机型可能抛出异常，必须使用try catch 去捕获
            } catch (e: Exception) {
                if (mediaPlayer!!.isPlaying) {
                    mediaPlayer!!.stop() //如果当前播放中强制停止
                }
                mHandler.post {
                    //加载失败
                    mBlock?.invoke(mDuration,
                        mCurrentPosition,
                        audioId,
                        STATUS_SOURCE_ERROR
                    )
                    isPause = true
                    lastUrl = ""
                }
                e.printStackTrace()
            }
        }
        this.url = url
        // Set even after the catch branch ran; when startPlay was called on the main thread, the
        // block that branch posted runs later and clears lastUrl again.
        lastUrl = url
    }


    /**
     * 开始播放
     */
    private fun start(){
        if (mediaPlayer != null && !mediaPlayer!!.isPlaying) {
            mediaPlayer!!.start()
        }
    }

    /**
     * 手动暂停播放
     */
    fun pause() {
        if (mediaPlayer != null && mediaPlayer!!.isPlaying) {
            mediaPlayer!!.pause()
        }
        isPause = true
        mHandler.post{ //暂停回调
            mBlock?.invoke(mDuration,
                mCurrentPosition,
                audioId,
                STATUS_SOURCE_PAUSE
            )
        }
    }

    /**
     * 释放监听
     */
    fun onDestroy() {
        if (mediaPlayer != null) {
            try {
                mediaPlayer!!.pause()
                mediaPlayer!!.stop()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            mediaPlayer!!.release()
        }
        // Stops the one-second poll so it no longer reads the released player.
        if (disposable != null && !disposable!!.isDisposed) disposable!!.dispose()
    }




    /**
     * 判断当前状态
     */
    fun is_playing(): Boolean {
        if (mediaPlayer != null) {
            if (mediaPlayer!!.isPlaying) {
                return true
            }
        }
        return false
    }

    /**
     * 对外回调
     */
    fun setOnAudioProgressListener(block: (mDuration: Int, mCurrentPosition: Int, id: String, status: Int) -> Unit) {
        mBlock = block
        // monitorProgress starts an interval ticking every 1000 ms on an io thread, with each tick
        // delivered on the main thread where the player is read.
        monitorProgress(block)
    }

    /**
     * 监听进程
     */
    private fun monitorProgress(block: (mDuration: Int, mCurrentPosition: Int, id: String, status: Int) -> Unit) {
        //每秒轮询一次进度
        if (disposable != null && !disposable!!.isDisposed) disposable!!.dispose()
        disposable = Flowable.interval(1000,
            TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                try {
                    if (!isPause){
                        if(mediaPlayer != null &&  mediaPlayer!!.isPlaying){
                            mDuration= mediaPlayer!!.duration
                            mCurrentPosition = mediaPlayer!!.currentPosition
                            val mSeek:Int = mCurrentPosition
                            // Reports only while the duration is known and the position is before
                            // the end, e.g. 179500 of 180000 is sent, while 180000 of 180000 is
                            // left to the completion listener.
                            if(mDuration > 0 && mDuration > mSeek) {
                                block.invoke(mDuration,mCurrentPosition,audioId, STATUS_SOURCE_PLAYING)
                            }
                        }
                    }
                }catch (e:Exception){
                    e.printStackTrace()
                }
            }
    }
}
