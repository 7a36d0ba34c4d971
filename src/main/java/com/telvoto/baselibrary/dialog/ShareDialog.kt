/*
 * Builds and immediately shows a share dialog anchored to the bottom of the screen, with a
 * three-column grid of six fixed share targets, each an icon and a label resource. The constructor
 * does all the work: it fills the adapter, shows the dialog, and only then sets the layout and
 * looks its views up from the window. Callers attach item and cancel listeners afterwards and
 * close the dialog with dismiss.
 */
package com.telvoto.baselibrary.dialog

import android.app.AlertDialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.RelativeLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telvoto.baselibrary.R
import com.telvoto.baselibrary.model.ShareModel

class ShareDialog(context: Context) {

    private val dialog: AlertDialog
    lateinit var gridView: RecyclerView
    lateinit var cancelButton:RelativeLayout
    val adapter: BaseQuickAdapter<ShareModel, BaseViewHolder>

    init {
        adapter = ShareAdapter(R.layout.share_item)
        adapter.addData(ShareModel(R.mipmap.umeng_socialize_sina_on, R.string.label_share_1))
        adapter.addData(ShareModel(R.mipmap.umeng_socialize_wechat, R.string.label_share_2))
        adapter.addData(ShareModel(R.mipmap.umeng_socialize_wxcircle, R.string.label_share_3))
        adapter.addData(ShareModel(R.mipmap.umeng_socialize_qq_on, R.string.label_share_4))
        adapter.addData(ShareModel(R.mipmap.umeng_socialize_qzone_on, R.string.label_share_5))
        adapter.addData(ShareModel(R.mipmap.umeng_socialize_bcopy, R.string.label_share_6))
        // Showing first creates the dialog, so the layout set below is not replaced by the
        // AlertDialog's own content.
        dialog = AlertDialog.Builder(context).create()
        dialog.show()

        val window = dialog.window!!
        window.setGravity(Gravity.BOTTOM)
        window.setContentView(R.layout.share_dialog)

        gridView = window.findViewById<RecyclerView>(R.id.share_gridView)
        cancelButton = window.findViewById<RelativeLayout>(R.id.share_cancel)
        // Six items in three columns give two rows.
        gridView.layoutManager = GridLayoutManager(context, 3)
        gridView.adapter = adapter
    }

    fun setCancelButtonOnClickListener(listener: View.OnClickListener?) {
        cancelButton.setOnClickListener(listener)
    }

    /**
     * Item positions follow the addData order, 0 through 5.
     */
    fun setOnItemClickListener(listener: OnItemClickListener) {
        adapter.setOnItemClickListener(listener)
    }

    fun dismiss() {
        dialog.dismiss()
    }
}
