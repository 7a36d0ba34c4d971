/*
 * Logs each seek completion that the player reports and has no other effect.
 */
package com.telvoto.ccmtv.yx.activity.video

import android.util.Log
import com.aliyun.player.IPlayer

internal object SeekCompleteListener : IPlayer.OnSeekCompleteListener{
	override fun onSeekComplete() {
		Log.e("=======Seek", "position: onSeekComplete" )
	}
}
