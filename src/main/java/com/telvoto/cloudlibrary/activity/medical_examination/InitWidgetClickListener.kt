/*
 * Opens a menu popup anchored to the clicked view, with no background shade. It offers the answer
 * card, the wrong-question list and, unless onebyone_display is "1", a toggle for outer.pattern.
 * Each item first dismisses the menu and then calls into Formal_examination2. The toggle saves the
 * new value, rebuilds the question data and then sets whether the outer screen's previous and next
 * buttons are shown.
 */
package com.telvoto.cloudlibrary.activity.medical_examination

import android.annotation.SuppressLint
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.baselibrary.widget.dialog.My_PositionPopupView
import com.telvoto.cloudlibrary.R
import com.lxj.xpopup.XPopup

/**
* 初始化控件的事件（监听）
* */
internal class InitWidgetClickListener(private val outer: Formal_examination2) : View.OnClickListener {
    override fun onClick(v: View) {
        val builder = XPopup.Builder(outer.mContext)
            .atView(v)  // 依附于所点击的View
            .hasShadowBg(false)
            .hasStatusBarShadow(false)
        val positionPopupView = object : My_PositionPopupView(outer.mContext, outer.onebyone_display) {
            override fun getImplLayoutId(): Int = R.layout.my_positionpopupview
            @SuppressLint("SetTextI18n")
            override fun onCreate() {
                super.onCreate()
                val answer_card: TextView = findViewById(R.id.answer_card)
                val wrong_title: TextView = findViewById(R.id.wrong_title)
                val pattern: TextView = findViewById(R.id.pattern)
                val pattern_line: View = findViewById(R.id.pattern_line)
                val answer_bg: LinearLayout = findViewById(R.id.answer_bg)
                // When onebyone_display is "1", both the mode item and its divider are hidden. For
                // that reason, the icon and label below are set only when the item is visible.
                pattern.setVisibility(if (outer.onebyone_display == "1") View.GONE else View.VISIBLE)
                pattern_line.setVisibility(if (outer.onebyone_display == "1") View.GONE else View.VISIBLE)
                if (outer.onebyone_display != "1") {
                    //如果是一题一答就不显示答题模式
                    if (outer.pattern) {
                        pattern.setCompoundDrawablesWithIntrinsicBounds(context.resources.getDrawable(R.mipmap.examination_instructions_icon29, null)
                                , null, null, null)
                        pattern.setText(outer.getString(R.string.label_medical_examination_71))
                    } else {
                        pattern.setCompoundDrawablesWithIntrinsicBounds(context.resources.getDrawable(R.mipmap.examination_instructions_icon26, null)
                                , null, null, null)
                        pattern.setText(outer.getString(R.string.label_medical_examination_72))
                    }
                }
                answer_card.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        dismiss()
                        outer.showCard()
                    }
                })
                wrong_title.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        dismiss()
                        outer.showErrorProblem()
                    }
                })
                pattern.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        dismiss()
                        //进行切换
                        outer.pattern = !outer.pattern
                        Utils.savePattern(outer.pattern)
                        outer.setPatternData()
                        //背题模式时的特殊处理
                        val last_question: TextView = outer.findViewById(R.id.last_question)
                        // The previous button is hidden when pattern is true or no_back is "1".
                        // The next button depends only on pattern, so with pattern false and
                        // no_back "1", only next is shown.
                        last_question.setVisibility(if (outer.pattern || outer.no_back == "1") View.GONE else View.VISIBLE)
                        val next_question: TextView = outer.findViewById(R.id.next_question)
                        next_question.setVisibility(if (outer.pattern) View.GONE else View.VISIBLE)
                    }
                })
            }
        }
        builder.asCustom(positionPopupView)
            .show()
    }
}
