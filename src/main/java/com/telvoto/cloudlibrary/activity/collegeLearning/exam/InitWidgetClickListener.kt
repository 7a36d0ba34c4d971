/*
 * Opens the exam's options menu as a popup anchored at the tapped view, with three entries: answer
 * card, error report and a pattern switch. The menu reads and writes state on the shared
 * Colleage_Formal_examination2. onebyone_display decides whether the pattern entry shows, and
 * pattern and no_back decide which question-navigation buttons stay visible. Every entry dismisses
 * the menu before acting, and a new popup is built on each click.
 */
package com.telvoto.cloudlibrary.activity.collegeLearning.exam

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.baselibrary.widget.dialog.My_PositionPopupView
import com.telvoto.cloudlibrary.R
import com.lxj.xpopup.XPopup

class InitWidgetClickListener(
    private val formalExamination: Colleage_Formal_examination2,
) : View.OnClickListener {

    override fun onClick(v: View) {
        // With hasShadowBg and hasStatusBarShadow both false, the menu appears over the screen
        // without dimming it.
        val xPopup = XPopup.Builder(formalExamination.mContext).atView(v)
            .hasShadowBg(false).hasStatusBarShadow(false)
            .asCustom(object :
                My_PositionPopupView(formalExamination.mContext, formalExamination.onebyone_display) {

                override fun getImplLayoutId() = R.layout.my_positionpopupview

                override fun onCreate() {
                    super.onCreate()
                    val answerCard = findViewById<TextView>(R.id.answer_card)
                    val wrongTitle = findViewById<TextView>(R.id.wrong_title)
                    val patternText = findViewById<TextView>(R.id.pattern)
                    val patternLine = findViewById<View>(R.id.pattern_line)
                    val answerBg = findViewById<LinearLayout>(R.id.answer_bg)
                    // When onebyone_display is "1", the pattern label and its divider line are
                    // both hidden and the icon setup below is skipped.
                    patternText.visibility = if (formalExamination.onebyone_display == "1") View.GONE else View.VISIBLE
                    patternLine.visibility = if (formalExamination.onebyone_display == "1") View.GONE else View.VISIBLE
                    if (formalExamination.onebyone_display != "1") {
                        // The icon and label reflect the current pattern value; getDrawable with a
                        // null theme loads the mipmap, which is then placed on the left of the
                        // text.
                        if (formalExamination.pattern) {
                            val drawable = context.resources.getDrawable(R.mipmap.examination_instructions_icon29, null)
                            patternText.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
                            patternText.text = formalExamination.getString(R.string.label_medical_examination_71)
                        } else {
                            val drawable = context.resources.getDrawable(R.mipmap.examination_instructions_icon26, null)
                            patternText.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
                            patternText.text = formalExamination.getString(R.string.label_medical_examination_72)
                        }
                    }
                    answerCard.setOnClickListener {
                        dismiss()
                        formalExamination.showCard()
                    }
                    wrongTitle.setOnClickListener {
                        dismiss()
                        formalExamination.showErrorProblem()
                    }
                    patternText.setOnClickListener {
                        dismiss()
                        // Order matters here: the flag is flipped, saved and applied through
                        // setPatternData before the navigation buttons are updated from the new
                        // value.
                        formalExamination.pattern = !formalExamination.pattern
                        Utils.savePattern(formalExamination.pattern)
                        formalExamination.setPatternData()
                        val lastQuestion = formalExamination.findViewById<TextView>(R.id.last_question)
                        // Example: with pattern now false and no_back "1", last_question stays
                        // hidden while next_question becomes visible; with pattern true, both are
                        // hidden.
                        if (formalExamination.pattern || formalExamination.no_back == "1") {
                            lastQuestion.visibility = View.GONE
                        } else {
                            lastQuestion.visibility = View.VISIBLE
                        }
                        val nextQuestion = formalExamination.findViewById<TextView>(R.id.next_question)
                        if (formalExamination.pattern) {
                            nextQuestion.visibility = View.GONE
                        } else {
                            nextQuestion.visibility = View.VISIBLE
                        }
                    }
                }
            })
        xPopup.show()
    }

}
