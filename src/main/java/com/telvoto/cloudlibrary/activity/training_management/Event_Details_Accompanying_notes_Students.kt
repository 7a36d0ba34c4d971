/*
 * Lists residents in a two-column grid and opens the attachment screen for the one tapped.
 * initArgs keeps the id and base URL from the bundle. initWidget sets up the grid, its dividers
 * and the empty view. initData fills the adapter from the shared Event_utils.residents list rather
 * than from the bundle. A tap on a resident with files launches Event_Details_Accompanying_notes
 * with that resident's files; a resident without files gets a toast instead.
 */
package com.telvoto.cloudlibrary.activity.training_management

import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.model.Resident_model
import com.telvoto.baselibrary.toast.UIToast
import com.telvoto.baselibrary.widget.EmptyView
import com.telvoto.baselibrary.widget.recyclerview.DividerItemDecoration
import com.telvoto.cloudlibrary.R

import java.io.Serializable

class Event_Details_Accompanying_notes_Students : BaseActivity() {
    var id = ""
    /**
     * Base URL forwarded unchanged to Event_Details_Accompanying_notes, which prefixes it to each
     * file path.
     */
    var http = ""
    override fun initArgs(bundle: Bundle): Boolean {
        id = bundle.getString("id","");
        http = bundle.getString("http","");
        return super.initArgs(bundle)
    }

    override fun getContentLayoutId(): Int {
        return R.layout.event_details_accompanying_notes_students
    }

    override fun initWidget() {
        super.initWidget()
        titleBar.setTitle(R.string.label_training_112)

        findViewById<RecyclerView>(R.id.students).layoutManager = GridLayoutManager(this,2)
        // Two decorations with the same white colour and size 10, differing only in their first
        // argument.
        findViewById<RecyclerView>(R.id.students).addItemDecoration(DividerItemDecoration(0,ContextCompat.getColor(mContext,R.color.white),10))
        findViewById<RecyclerView>(R.id.students).addItemDecoration(DividerItemDecoration(1,ContextCompat.getColor(mContext,R.color.white),10))
        findViewById<RecyclerView>(R.id.students).adapter = training_adapter
        findViewById<EmptyView>(R.id.emptyView).bind(findViewById<RecyclerView>(R.id.students))
    }
    override fun initData() {
        super.initData()
        // The grid shows whatever Event_utils.residents holds when this runs; if that list is
        // empty, the empty view is triggered with false.
        training_adapter.addData(Event_utils.residents);
        findViewById<EmptyView>(R.id.emptyView).triggerOkOrEmpty(training_adapter.data.size > 0)
    }
    val training_adapter = object :
        BaseQuickAdapter<Resident_model, BaseViewHolder>(R.layout.item_accompanying_notes)  {

        override fun convert(helper: BaseViewHolder, item: Resident_model) {
            helper.setText(R.id._item_text,item.name)
            // The evaluate marker shows only for residents with at least one file, matching the
            // check in the click handler.
            helper.setGone(R.id._item_evaluate,item.files_info.size <= 0)
        }
    }
        .apply { this.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                var resident_model = adapter.getItem(position) as Resident_model;
                // The bundle carries "http" and "list", which Event_Details_Accompanying_notes
                // reads in initArgs.
                if (resident_model.files_info.size > 0)runActivity(mContext,Event_Details_Accompanying_notes::class.java, Bundle().apply {
                    putString("http",http)
                    putString("id",resident_model.id)
                    // The list travels as a Serializable so the next screen can read it back with
                    // getSerializable.
                    putSerializable("list",resident_model.files_info as Serializable)
                })
                else
                    UIToast.showMessage(R.string.label_training_130)
            }
        })}
}
