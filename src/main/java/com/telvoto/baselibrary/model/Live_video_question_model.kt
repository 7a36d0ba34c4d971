/*
 * Holds one question read from JSON, together with its attached files and image lists, and carries
 * two list adapters that render them. The file adapter shows each file's name and progress and
 * uses the upload flag and is_edit to choose between a progress bar and an image. The image
 * adapter loads each small image string into its own cell.
 */
package com.telvoto.baselibrary.model

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telvoto.baselibrary.R
import com.telvoto.baselibrary.utils.loadImage
import com.telvoto.baselibrary.widget.progressbar.CustomizedProgressBar
import com.squareup.moshi.JsonClass

/**
 * Moshi generates the JSON adapter for this class, and every field has a default, so keys missing
 * from the JSON keep these empty values.
 */
@JsonClass(generateAdapter = true)
data class Live_video_question_model(
    var type: String = "",
    var pid: String = "",
    var qid: String = "",//题目id
    var number: String = "",//题目号
    var type_name: String = "",//题目类型 名字
    var name: String = "",
    var descrip: String = "",
    var total_score: String = "",
    var weight: String = "",
    var btn_text: String = "",
    var question_score: String = "",
    var show_form_btn: String = "",
    var question_type: String = "",
    var is_edit: Boolean = false,
    var small_imgs: MutableList<String> = arrayListOf(),
    var large_imgs: MutableList<String> = arrayListOf(),
    var fileList: MutableList<Live_video_file_model> = arrayListOf(),
    @Transient val adapter:BaseQuickAdapter<Live_video_file_model, BaseViewHolder> =  object : BaseQuickAdapter<Live_video_file_model, BaseViewHolder>(R.layout.item_coursewares4){
        /**
         * Binds one file row: its name, its progress count and the visibility of the progress bar
         * and image.
         */
        override fun convert(helper: BaseViewHolder, item: Live_video_file_model) {
            helper.setText(R.id._item_text, item.name)
            helper.getView<CustomizedProgressBar>(R.id._item_progressbar).setCurrentCount(item.current_progress)
            // setGone hides the view when its flag is true, so the progress bar shows only while
            // is_upload is false.
            helper.setGone(R.id._item_progressbar, item.is_upload)
            // The image shows only when is_upload and is_edit are both true; if either is false,
            // the image is hidden.
            helper.setGone(R.id._item_img, !item.is_upload || !is_edit)
        }

    },

    @Transient val small_imgadapter:BaseQuickAdapter<String,BaseViewHolder> = object : BaseQuickAdapter<String,BaseViewHolder>(R.layout.item_look_my_case_image){
        override fun convert(helper: BaseViewHolder, item: String) {
            // Each list item is a plain string used as the image source for this cell.
            helper.getView<ImageView>(R.id.id_iv_item_mycase).loadImage(item, R.mipmap.img_default)
        }

    },
    ) {
}
