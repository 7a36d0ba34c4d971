/*
 * Binds each voice clip model to a list row: title, remark, total time, elapsed time, a progress
 * bar and a play or pause icon. The remark tip is hidden when the remark is empty. The bar takes
 * duration as its max and currentPosition as its progress, both unchanged from the model. Each
 * bind also attaches a touch listener to the play icon that feeds the activity's isClicking flag.
 */
package com.telvoto.ccmtv.yx.activity.video

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telvoto.baselibrary.model.VoiceListModel
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.ccmtv.yx.R

class VoiceListAdapter(val activity:RecordAudioForVideoActivity,layoutResId:Int) : BaseQuickAdapter<VoiceListModel, BaseViewHolder>(layoutResId){
    override fun convert(holder: BaseViewHolder, item: VoiceListModel) {
        holder.setText(R.id.item_title,item.title)
        holder.setText(R.id.item_remark,item.remarks)
        holder.setGone(R.id.item_remark_tips,(item.remarks.length == 0))
        // Non-empty atime text is shown as is; otherwise the total time is formatted from duration
        // as mm:ss.
        if (item.atime.length>0){
            holder.setText(R.id.item_tv_totalTime,item.atime)
        }else{
            holder.setText(R.id.item_tv_totalTime,Utils.milliTimeStamp2Date(item.duration, "mm:ss"))
        }
        var              currentPosition = "00:00"
        // A completed clip copies the total time text just set above, so this read must stay after
        // that setText.
        if(item.complete){
            currentPosition =   holder.getView<TextView>(R.id.item_tv_totalTime).text.toString()
        }else{
            currentPosition =   Utils.milliTimeStamp2Date(item.currentPosition, "mm:ss")
            // An empty formatted result falls back to "00:00".
            if (currentPosition.length==0){
                currentPosition = "00:00"
            }else{
                currentPosition =  Utils.milliTimeStamp2Date(item.currentPosition, "mm:ss")
            }
        }
        holder.setText(R.id.item_tv_time_start,currentPosition)
        val progressBar = holder.getView<ProgressBar>(R.id.item_progressbar)
        progressBar.max = item.duration
        progressBar.progress = item.currentPosition
        holder.setImageResource(R.id.item_iv_play,  if(item.isPlaying) R.mipmap.ic_audio_pause_black else R.mipmap.ic_audio_start_black)
        // A fresh touch listener is created on every bind and replaces any one left on a recycled
        // view.
        holder.getView<View>(R.id.item_iv_play).setOnTouchListener(VoiceItemTouchListener(this))
    }

}
