/*
 * Routes taps on a voice row's child views: the close icon opens a delete confirmation, the
 * comment text opens a note editor, and the play icon toggles that clip. Each dialog gets its own
 * small listener that holds this object, the row's model and its position, and calls back into the
 * activity through it. Starting a clip pauses the video and clears the playing flag of the other
 * items, so the pause icon the adapter draws follows each model's flag.
 */
package com.telvoto.ccmtv.yx.activity.video

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.aliyun.vodplayerview.widget.AliyunVodPlayerView
import com.telvoto.baselibrary.utils.LogUtil
import com.telvoto.baselibrary.widget.dialog.CenterEditDialog
import com.telvoto.baselibrary.widget.dialog.CenterTipsDialog
import com.telvoto.ccmtv.yx.R

class VoiceItemChildClickListener(val activity:RecordAudioForVideoActivity): OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The model is looked up by position in activity.mAdapter's data, not in the adapter
        // argument.
        val model = activity.mAdapter.data[position]

        when (view.id) {
            R.id.item_iv_close ->{ val tipsDialog = CenterTipsDialog.Builder().init(activity.mContext).addContent("删除后无法恢复此段配音").addConfirm("确认").builder()
                tipsDialog.show()
                tipsDialog.setClickListener(TipsDialogClickListener(tipsDialog,this,model,position))}
            R.id.item_tv_comment ->{
                val centerEditDialog = CenterEditDialog.Builder().init(activity.mContext).addTitle("备注").addConfirm("确认").addHint("添加备注").builder()
                centerEditDialog.show()
                // The same dialog instance fills both the dialog to dismiss and the one passed on
                // to addMarks.
                centerEditDialog.setClickListener(CommentDialogClickListener(centerEditDialog,this,model,position,centerEditDialog))}
            R.id.item_iv_play ->{
                LogUtil.e("判断暂停还是播放","1")
                // A clip whose atime is exactly "00:00" ignores the tap, both pause and play.
                if ("00:00" == model.atime)
                {
                    return
                }
                if(model.isPlaying){
                    activity.hiAudioPlay.pause()
                    model.isPlaying = false
                    activity.mAdapter.notifyItemChanged(position)
                    LogUtil.e("判断暂停还是播放","2")
                }else{
                    // The video is paused so it does not play over the clip, and
                    // showPlayIcon(true) shows its play button again.
                    if (activity.findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).isPlaying) {
                        activity.findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).pause()
                        activity.findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).showPlayIcon(true)
                    }
                    model.isPlaying = true
                    activity.hiAudioPlay.startPlay(model.audiopath,model.id)
                    for (it in activity.mAdapter.data){
                        // Matching is by id, so any other item sharing the tapped item's id keeps
                        // its flag.
                        if (it.id != activity.mAdapter.data[position].id){
                            it.isPlaying = false
                        }
                    }
                    activity.notifyList()

                    LogUtil.e("判断暂停还是播放","3")
                }

            }
        }
    }

}
