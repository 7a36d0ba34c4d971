/*
 * Logs the position passed in each time the player view reports that a seek has started, and does
 * nothing else.
 */
package com.telvoto.ccmtv.yx.activity.video

import android.util.Log
import com.aliyun.vodplayerview.widget.AliyunVodPlayerView

internal object SeekStartListener : AliyunVodPlayerView.OnSeekStartListener{
	override fun onSeekStart(position: Int) {
		Log.e("=======Seek", "position: " + position)
	}
}
