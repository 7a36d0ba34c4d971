/*
 * Runs after microphone permission is granted. It stores the video position where dubbing begins
 * and makes sure the video is playing. It then stops any clip playback, clears every item's
 * playing flag, starts the recorder and locks the record button.
 */
package com.telvoto.ccmtv.yx.activity.video

import android.widget.TextView
import com.aliyun.vodplayerview.widget.AliyunVodPlayerView
import com.telvoto.baselibrary.audioCore.AudioRecordManager
import com.telvoto.baselibrary.permission.andPermission.callback.PermissionWithOutFinishCallBack
import com.telvoto.ccmtv.yx.R

class RecordPermissionCallback(private val outer: RecordClickListener) : PermissionWithOutFinishCallBack() {
    override fun onSuccess() {
        val activity = outer.activity
        //记录开始配音的时间
        activity.startTime = activity.findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).getCurrentPosition()
        if (!activity.findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).isPlaying) {
            activity.findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).start()
            activity.findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).showPlayIcon(false)
        }
        // Pausing clip playback keeps a clip from sounding during the recording, and clearing the
        // flags turns the row icons back to play.
        if (activity.hiAudioPlay.is_playing()) {
            activity.hiAudioPlay.pause()
            for (model in activity.mAdapter.data) {
                model.isPlaying = false
                activity.mAdapter.notifyDataSetChanged()
            }

        }
        AudioRecordManager.getInstance(activity.mContext).startRecord()
        // Disabling the button stops a second recording from being started while this one runs.
        activity.findViewById<TextView>(R.id.tv_record).setText("正在配音")
        activity.findViewById<TextView>(R.id.tv_record).setEnabled(false)
    }
}
