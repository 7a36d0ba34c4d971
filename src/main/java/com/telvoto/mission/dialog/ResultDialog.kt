/*
 * Shows a bottom dialog that lists chosen treatments for a DisposeActivity and lets the user
 * submit them. initView supplies the activity, the rows and checkTab, a map from id to a program
 * item. The adapter looks up each row's pid, then its gid, in checkTab to show the program name
 * beside the row's own treatment. Confirm asks the activity to submit only when there are rows;
 * the cancel icon and both add controls just close the dialog.
 */
package com.telvoto.mission.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.ButterKnife

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.mission.R
import com.telvoto.mission.model.DisposeModel
import com.telvoto.mission.train.DisposeActivity

class ResultDialog(context1: Context, themeResId: Int) : Dialog(context1, themeResId) {

    private var listData = mutableListOf<DisposeModel.Data>()
    /**
     * Held by reference from initView, so later changes the caller makes to that map appear the
     * next time a row is bound.
     */
    private var checkTab = hashMapOf<String, DisposeModel.Data>()
    private var activity: BaseActivity? = null
    private val listAdapter: BaseQuickAdapter<DisposeModel.Data, BaseViewHolder>
            = object : BaseQuickAdapter<DisposeModel.Data, BaseViewHolder>(R.layout.item_dialog_dispose) {
        override fun convert(helper: BaseViewHolder, item: DisposeModel.Data) {
            var name: String? = ""
            when {
                // Texts are set only when checkTab has entries. The pid key wins over gid: with
                // checkTab {"3" -> treatment "A"}, a row with pid "3" shows "A", a row with pid
                // "9" and gid "3" also shows "A", and a row matching neither shows an empty name.
                // A row with a null pid, or a matched entry with a null treatment, throws on !!.
                checkTab.isNotEmpty() -> {
                    name = if (checkTab.containsKey(item.pid!!)) {
                        checkTab[item.pid!!]?.treatment!!
                    } else {
                        if (checkTab.containsKey(item.gid)) {
                            checkTab[item.gid]?.treatment!!
                        } else {
                            ""
                        }
                    }
                    helper.setText(R.id.medicine_program_text, name)
                    helper.setText(R.id.medicine_text, item.treatment)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_dispose_layout)
        ButterKnife.bind(this, this)

        window?.let {
            // show dialog at the bottom
            val window = it
            window.setGravity(Gravity.BOTTOM)
            // set background transparent
            it.setBackgroundDrawableResource(android.R.color.transparent)
            // set dialog width match screen, height wrap content
            val lp = window.attributes
            lp?.let { p ->
                p.width = WindowManager.LayoutParams.MATCH_PARENT
                p.height = WindowManager.LayoutParams.WRAP_CONTENT
            }
            window.attributes = lp
        }
        initWidget()
    }

    fun initWidget() {
        findViewById<RecyclerView>(R.id.dialog_bottom_list).layoutManager =
                LinearLayoutManager(context)
        findViewById<RecyclerView>(R.id.dialog_bottom_list).adapter = listAdapter
        findViewById<AppCompatImageView>(R.id.dialog_cancel).setOnClickListener {
            cancel()
        }
        // The cast requires the activity passed to initView to be a DisposeActivity; with no rows
        // the button does nothing and the dialog stays open.
        findViewById<AppCompatTextView>(R.id.dialog_bottom_confirm).setOnClickListener {
            if (listData.size > 0){
                (activity as DisposeActivity).submitDispose()
                cancel()
            }
        }

        findViewById<AppCompatImageView>(R.id.icon_add_dispose).setOnClickListener {
            cancel()
        }
        findViewById<AppCompatTextView>(R.id.text_add_dispose).setOnClickListener {
            cancel()
        }
    }

    /**
     * The rows are copied into listData, so later adds or removes in the caller's list do not
     * change what is shown. Call this before confirm, which casts the stored activity.
     */
    fun initView(activity: BaseActivity, data: MutableList<DisposeModel.Data>, checkTab: HashMap<String, DisposeModel.Data>) {
        this.activity = activity
        this.checkTab = checkTab
        listData.clear()
        listData.addAll(data)
        listAdapter.replaceData(listData)
    }
}
