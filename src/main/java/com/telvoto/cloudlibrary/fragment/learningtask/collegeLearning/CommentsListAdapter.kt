/*
 * Binds each CommentsListModel to one row of a comment list, filling in a circular avatar, the
 * author's real name, the creation time and the comment text. The caller supplies the layout,
 * which must contain all four view ids.
 */
package com.telvoto.cloudlibrary.fragment.learningtask.collegeLearning

import android.widget.ImageView
import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telvoto.baselibrary.model.CommentsListModel
import com.telvoto.baselibrary.utils.loadCircleImage
import com.telvoto.cloudlibrary.R

class CommentsListAdapter (@LayoutRes layoutId:Int
):BaseQuickAdapter<CommentsListModel,BaseViewHolder>(layoutId){


    override fun convert(holder: BaseViewHolder, item: CommentsListModel) {

        holder.getView<ImageView>(R.id.item_iv_portview).loadCircleImage(item.personal_img,R.mipmap.img_default2)

        holder.setText(R.id.item_tv_title,item.realname)

        // create_time is shown exactly as stored, with no date formatting here.
        holder.setText(R.id.item_tv_date,item.create_time)

        holder.setText(R.id.item_tv_comment,item.content)

    }
}
