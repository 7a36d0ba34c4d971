/*
 * Shows one note passed in as a serializable NotesModel: the author's picture and name, the date,
 * the text and the source chapter. Tapping the play cell broadcasts ACTION_COLLEGE_VIDEO_PLAY with
 * a start position taken from the note's play time, then closes the screen.
 */
package com.telvoto.cloudlibrary.activity.collegeLearning

import android.content.Intent
import android.os.Bundle
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.enums.ActionEnum
import com.telvoto.baselibrary.model.NotesModel
import com.telvoto.baselibrary.utils.loadCircleImage
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.cloudlibrary.R
import kotlinx.android.synthetic.main.activity_learning_notes_details.*

class CollegeLearningNotesDetailsActivity : BaseActivity() {

    companion object {
        const val DATA_KEY = "DATA_KEY"
    }

    private var notesModel: NotesModel? = null

    override fun initArgs(bundle: Bundle?): Boolean {
        // Throws if the bundle is null or DATA_KEY is absent, because of the !! and the non-null
        // cast.
        notesModel = bundle!!.getSerializable(DATA_KEY) as NotesModel
        return super.initArgs(bundle)
    }

    override fun getContentLayoutId(): Int {
        return R.layout.activity_learning_notes_details
    }

    override fun initBefore() {
        super.initBefore()
        titleBar.setTitle("笔记详情")
    }

    override fun initWidget() {
        super.initWidget()

        notesModel?.let {
            item_iv_portview.loadCircleImage(it.personal_img, R.mipmap.img_default2)
            item_tv_title.text = it.realname
            item_tv_date.text = it.create_time
            item_tv_comment.text = it.content
            tv_from.text = "来源：${it.chapter_title}"
        }

        // Asks the video player to seek to the note's play time, then closes
        ll_play_cell.setOnClickListener {
            sendBroadcast(Intent().apply {
                action = ActionEnum.ACTION_COLLEGE_VIDEO_PLAY.action
                var start = 0
                // If play_time cannot be parsed as HH:mm:ss, the exception is swallowed and start
                // stays 0, so the broadcast still goes out.
                try {
                    start = Utils.date2TimeStamp(notesModel!!.play_time, "HH:mm:ss").toInt()
                } catch (ex: Exception) {
                }
                // The receiver must read the same "POSITION_KEY" extra.
                putExtra("POSITION_KEY", start)
            })
            // Closes the screen right after sending, without waiting for the player.
            finish()
        }
    }

}
