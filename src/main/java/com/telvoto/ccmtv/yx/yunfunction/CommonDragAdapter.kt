/*
 * Binds Common_tools items into rows of a draggable list. Each row shows the item's name and an
 * icon loaded by Glide, a red dot driven by is_show, and edit-mode styling and a delete icon
 * driven by Utils.getFunction_Editor().
 */
package com.telvoto.ccmtv.yx.yunfunction

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.DraggableModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telvoto.baselibrary.model.Common_tools
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.ccmtv.yx.R

class CommonDragAdapter : BaseQuickAdapter<Common_tools, BaseViewHolder>, DraggableModule {
	/**
	 * The adapter starts with an empty list; rows appear once data is set on it.
	 */
	constructor()
			: super(R.layout.item_personal_center_function_editor_adapter, ArrayList())

	//Glide配置
	var options : RequestOptions = RequestOptions()
        .placeholder(R.mipmap.img_default3)
        .error(R.mipmap.img_default3)

	override fun convert(
		helper : BaseViewHolder,
		item : Common_tools
	) {

		helper.setText(R.id.text_item, item.name)

		//是否显示小红点
		val show_red = item.is_show != "1"
		// Despite its name, show_red being true hides the dot, so the dot is visible only when
		// is_show equals "1".
		helper.setGone(R.id._item_id_dot2, show_red)

		helper.setBackgroundResource(
			R.id._item_layout,
			if (Utils.getFunction_Editor())
				R.color.app_Dividing_line_colro_efefef
			else
				R.color.colorWhiteNotice
		)

		//不让删除的函数Id
		var noDel = item.id == "27"

		// The delete icon shows only in edit mode, and never for the item whose id is "27".
		helper.setGone(R.id.item_del,
			!Utils.getFunction_Editor() || noDel)

		helper.setImageResource(
			R.id.item_del,
			R.mipmap.personal_center_function_editor_icon02
		)

		// Placeholder and error both use img_default3, so a missing or failed icon_url still fills
		// the image.
		Glide.with(context)
			.load(item.icon_url)
			.apply(options)
			.into(helper.getView<ImageView>(R.id.item_img))
	}
}
