/*
 * Bottom sheet of GuideUploadActivity listing the document types from getPublicationTypeApp.
 * Tapping one shows its name in guideUploadTvtype, makes its type_id the upload's type and closes
 * the sheet.
 */
package com.demo.guide.activity

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.demo.guide.R
import com.demo.guide.model.MyGuideTypeResponse
import com.telvoto.baselibrary.widget.dialog.MyBottomPopupView

class ChooseDialogView(
    private val activity: GuideUploadActivity,
    private val listdata: ArrayList<MyGuideTypeResponse.Data.Data_2>,
    contentLayoutId: Int
) : MyBottomPopupView(activity, contentLayoutId) {

    override fun onCreate() {
        super.onCreate()
        val list = findViewById<RecyclerView>(R.id.recycler_choose_list)
        list.layoutManager = LinearLayoutManager(activity)
        activity.madapter = object :
            BaseQuickAdapter<MyGuideTypeResponse.Data.Data_2, BaseViewHolder>(R.layout.item_upload_choose, listdata) {
            override fun convert(holder: BaseViewHolder, item: MyGuideTypeResponse.Data.Data_2) {
                holder.setText(R.id.tv_name, item.name)
            }
        }
        list.adapter = activity.madapter
        activity.madapter.setOnItemClickListener { _, _, position ->
            val item = listdata[position]
            activity.binding!!.guideUploadTvtype.text = item.name
            activity.type = item.typeId.toIntOrNull() ?: 0
            dismiss()
        }
    }
}
