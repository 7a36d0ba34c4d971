/*
 * Shows learning tasks in three tabs of a TitleViewPager, giving each tab's fragment an int "type"
 * argument of 1, 2 or 3. Search and filtering run no query here. Instead the activity sends a
 * broadcast whose action depends on the selected tab and which carries the type code and keyword
 * held in the type and input_keyword fields. The keyword comes back from Task_search through
 * onActivityResult, and the type code comes from the label popup built in screen. search() clears
 * the shown search state and broadcasts empty values.
 */
package com.telvoto.cloudlibrary.activity.learningtask

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.widget.viewpager.TitleViewPager
import com.telvoto.cloudlibrary.R
import com.telvoto.cloudlibrary.activity.learningtask.fragment.ExpiredFragment
import com.telvoto.cloudlibrary.activity.learningtask.fragment.NotStartFragment
import com.telvoto.cloudlibrary.activity.learningtask.fragment.OngoingFragment
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.donkingliang.labels.LabelsView

class LearningTaskActivity : BaseActivity() {
    /**
     * Holds the popup content built in screen, while basepopup holds the shown XPopup view that
     * the confirm button dismisses.
     */
    var base_popup: BaseCustomPartShadowPopup? = null
    var basepopup: BasePopupView? = null
    /**
     * ss sets this field to 0; the parameter of the same name in onActivityResult shadows it.
     */
    var requestCode = 0
    var context: Context = this
    /**
     * Filter code sent in every broadcast; an empty string matches the first label, label clicks
     * set it and reset clears it.
     */
    var type = ""
    /**
     * Last non-empty keyword returned by the search screen; reset clears it.
     */
    var input_keyword = ""

    override fun getContentLayoutId(): Int {
        return R.layout.activity_learning_task_new
    }

    override fun initWidget() {
        super.initWidget()
        hideTitleBar()
        // Tabs are added in order, so pager positions 0, 1 and 2 line up with the task_ongoing,
        // task_not_start and task_expired actions used below; load() runs after all three put
        // calls.
        findViewById<TitleViewPager>(R.id.pager).put(
            getString(R.string.label_task_1),
            OngoingFragment().apply {
                arguments = Bundle().apply {
                    putInt("type", 1)
                }
            })
        findViewById<TitleViewPager>(R.id.pager).put(
            getString(R.string.label_task_2),
            NotStartFragment().apply {
                arguments = Bundle().apply {
                    putInt("type", 2)
                }
            })
        findViewById<TitleViewPager>(R.id.pager).put(
            getString(R.string.label_task_3),
            ExpiredFragment().apply {
                arguments = Bundle().apply {
                    putInt("type", 3)
                }
            })
        findViewById<TitleViewPager>(R.id.pager).load()
    }

    override fun initData() {
        super.initData()
    }

    protected override fun onPause() {
        // Sets the inherited enterUrl to a fixed portal page before the base onPause runs.
        enterUrl = "http://www.portal.example/Member/Index.html"
        super.onPause()
    }

    fun back(view: View) {
        finish()
    }

    fun ss(view: View?) {
        // The also block stores 0 in the requestCode field and passes 0 as the request code, which
        // onActivityResult matches.
        startActivityForResult(Intent(context, Task_search::class.java), 0.also { requestCode = it })
    }

    protected override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request 0 is handled and resultCode is not checked; a return without data gives a
        // null keyword and changes nothing.
        if (requestCode == 0) {
            val keyword = data?.getStringExtra("keyword")
            if (keyword != null) {
                // A non-empty keyword shows the search bar, switches the title, stores the keyword
                // and broadcasts it with the current type; an empty one hides the bar and restores
                // the default title without broadcasting.
                if (keyword.isNotEmpty()) {
                    findViewById<LinearLayout>(R.id.arrow_search).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.activity_title_name).text = "搜索"
                    input_keyword = keyword
                    val position = findViewById<TitleViewPager>(R.id.pager).selectPosition
                    val intent = Intent()
                    // For example, with the second tab selected (position 1) the action is
                    // task_not_start.
                    when (position) {
                        0 -> intent.action = "task_ongoing"
                        1 -> intent.action = "task_not_start"
                        2 -> intent.action = "task_expired"
                    }
                    intent.putExtra("type", type)
                    intent.putExtra("keyword", input_keyword)
                    sendBroadcast(intent)
                } else {
                    findViewById<LinearLayout>(R.id.arrow_search).visibility = View.GONE
                    findViewById<TextView>(R.id.activity_title_name).text = "学习任务"
                }
            }
        }
    }

    fun screen(view: View) {
        // A new popup is built on each call, and its onCreate wires the labels and buttons.
        base_popup = object : BaseCustomPartShadowPopup(context) {
            override fun onCreate() {
                super.onCreate()
                val label_list = findViewById<LabelsView>(R.id.my_label_list)
                val reset = findViewById<TextView>(R.id.screen_reset)
                val yes = findViewById<TextView>(R.id.screen_yes)
                label_list.setLabels(arrayListOf<String>().apply {
                    add("不限")
                    add("文档")
                    add("视频")
                    add("图文")
                    add("音频")
                })
                // Preselects the label that matches the current type, so reopening shows the
                // earlier choice; for example, type "3" selects position 3, and an unlisted code
                // selects nothing.
                when (type) {
                    "" -> label_list.setSelects(0)
                    "5" -> label_list.setSelects(1)
                    "1" -> label_list.setSelects(2)
                    "3" -> label_list.setSelects(3)
                    "6" -> label_list.setSelects(4)
                }
                // Maps the selected label position to its type filter code
                label_list.setOnLabelClickListener(object : LabelsView.OnLabelClickListener {
                    // Inverse of the mapping above, turning a label position back into its type
                    // code.
                    override fun onLabelClick(label: TextView, data: Any?, position: Int) {
                        when (position) {
                            0 -> type = ""
                            1 -> type = "5"
                            2 -> type = "1"
                            3 -> type = "3"
                            4 -> type = "6"
                        }
                    }
                })
                reset.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View?) {
                        // Reset only clears fields and sends no broadcast; the confirm button must
                        // still be pressed.
                        label_list.setSelects(0)
                        type = ""
                        input_keyword = ""
                    }
                })
                yes.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View?) {
                        // Unqualified findViewById here looks up views inside the popup, as for
                        // the labels above, so the pager is found through the activity.
                        val position = this@LearningTaskActivity.findViewById<TitleViewPager>(R.id.pager).selectPosition
                        val intent = Intent()
                        when (position) {
                            0 -> intent.action = "task_ongoing"
                            1 -> intent.action = "task_not_start"
                            2 -> intent.action = "task_expired"
                        }
                        intent.putExtra("type", type)
                        intent.putExtra("keyword", input_keyword)
                        sendBroadcast(intent)
                        basepopup?.dismiss()
                    }
                })
            }
        }
        // Anchors the popup at top_view and keeps the shown view so confirm can dismiss it.
        basepopup = XPopup.Builder(context).atView(findViewById(R.id.top_view)).asCustom(base_popup)
            .show()
    }

    fun search(view: View) {
        // Hides the clicked view, which is the search bar, and restores the default title.
        view.visibility = View.GONE
        findViewById<TextView>(R.id.activity_title_name).text = "学习任务"
        val position = findViewById<TitleViewPager>(R.id.pager).selectPosition
        val intent = Intent()
        when (position) {
            0 -> intent.action = "task_ongoing"
            1 -> intent.action = "task_not_start"
            2 -> intent.action = "task_expired"
        }
        // Broadcasts an empty type and keyword, but the type and input_keyword fields keep their
        // values.
        intent.putExtra("type", "")
        intent.putExtra("keyword", "")
        sendBroadcast(intent)
    }
}
