package com.telvoto.cloudlibrary.activity.learningtask

import android.media.MediaPlayer
import android.os.Bundle
import android.widget.TextView

import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.toast.UIToast
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.cloudlibrary.R
import org.json.JSONObject

/**
 * 音频任务: one audio item of a learning task (aid, tid, expired, title). Its address comes with
 * getVideoInfo as a video's does; the play button plays and pauses it, and a finished play is
 * reported with taskPlayComplete, as NewVideoSignActivity reports a finished video.
 */
class AudioSignActivity : BaseActivity() {

    var aid = ""
    var tid = ""
    var expired = ""
    var audio_title = ""
    var mvurl = ""
    private var player: MediaPlayer? = null

    override fun getContentLayoutId(): Int = R.layout.activity_audio_sign

    override fun initArgs(bundle: Bundle): Boolean {
        aid = bundle.getString("aid", "")
        tid = bundle.getString("tid", "")
        expired = bundle.getString("expired", "")
        audio_title = bundle.getString("title", "")
        return super.initArgs(bundle)
    }

    override fun initWidget() {
        super.initWidget()
        titleBar.setTitle(audio_title)
        findViewById<TextView>(R.id.audio_sign_title).text = audio_title
        findViewById<TextView>(R.id.audio_sign_play).setOnClickListener { playOrPause() }
    }

    override fun initData() {
        super.initData()
        val map = JSONObject()
        map.put("act", "getVideoInfo")
        map.put("uid", Utils.getUid())
        map.put("aid", aid)
        OkGoUtils.post(Urls.CCMTVAPP, map.toString(), object : CommonStringLoadingCallback() {
            override fun onSuccess(t: String) {
                val json = JSONObject(t)
                if (json.getInt("status") == 1) {
                    val data = json.getJSONObject("data")
                    mvurl = data.getString("mvurl")
                    if (data.has("title") && data.getString("title").isNotEmpty()) {
                        audio_title = data.getString("title")
                        titleBar.setTitle(audio_title)
                        findViewById<TextView>(R.id.audio_sign_title).text = audio_title
                    }
                } else {
                    UIToast.showMessage(json.getString("errorMessage"))
                }
            }
        })
    }

    private fun playOrPause() {
        if (mvurl.isEmpty()) return
        val playing = player
        if (playing == null) {
            player = MediaPlayer().apply {
                setDataSource(mvurl)
                setOnPreparedListener { it.start() }
                setOnCompletionListener { playComplete() }
                prepareAsync()
            }
            findViewById<TextView>(R.id.audio_sign_play).setText(R.string.cloud_task_audio_pause)
        } else if (playing.isPlaying) {
            playing.pause()
            findViewById<TextView>(R.id.audio_sign_play).setText(R.string.cloud_task_audio_play)
        } else {
            playing.start()
            findViewById<TextView>(R.id.audio_sign_play).setText(R.string.cloud_task_audio_pause)
        }
    }

    /** 保存音频完成 */
    fun playComplete() {
        findViewById<TextView>(R.id.audio_sign_play).setText(R.string.cloud_task_audio_play)
        val jsonObject = JSONObject()
        jsonObject.put("act", "taskPlayComplete")
        jsonObject.put("uid", Utils.getUid())
        jsonObject.put("aid", aid)
        jsonObject.put("tid", tid)
        OkGoUtils.post(Urls.Medical_examination, jsonObject.toString(), SaveVideoCompleteCallback())
    }

    override fun onDestroy() {
        player?.release()
        player = null
        super.onDestroy()
    }
}
