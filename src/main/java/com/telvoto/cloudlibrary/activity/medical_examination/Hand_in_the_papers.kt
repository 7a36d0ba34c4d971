package com.telvoto.cloudlibrary.activity.medical_examination

import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.utils.RxActivityUtils
import com.telvoto.cloudlibrary.R
import com.telvoto.cloudlibrary.activity.collegeLearning.exam.Colleage_Check_the_answer_sheet
import com.telvoto.cloudlibrary.activity.collegeLearning.exam.Colleage_Examination_instructions

/**
 * 交卷结果: the score (unless score_show is "0"; pending while sub_marking is "1") and the
 * server's message after a paper is handed in. The answer sheet opens where hasper is "1"; a new
 * attempt is offered where restart_code is "1".
 */
class Hand_in_the_papers : BaseActivity() {

    var pid = ""
    var point = ""
    var text1 = ""
    var hasper = "0"
    var my_exams_id = ""
    var my_exams_eid = ""
    var is_mock_exam = true
    var is_collegeLearning = false
    var score_show = "1"
    var restart_code = "1"
    var sub_marking = "0"

    override fun getContentLayoutId(): Int = R.layout.activity_hand_in_the_papers

    override fun initArgs(bundle: Bundle): Boolean {
        pid = bundle.getString("pid", "")
        point = bundle.getString("hand_in_the_papers_point", "")
        text1 = bundle.getString("hand_in_the_papers_text1", "")
        hasper = bundle.getString("hasper", "0")
        my_exams_id = bundle.getString("my_exams_id", "")
        my_exams_eid = bundle.getString("my_exams_eid", "")
        is_mock_exam = bundle.getBoolean("is_mock_exam", true)
        is_collegeLearning = bundle.getBoolean("is_collegeLearning", false)
        score_show = bundle.getString("score_show", "1")
        restart_code = bundle.getString("restart_code", "1")
        sub_marking = bundle.getString("sub_marking", "0")
        return super.initArgs(bundle)
    }

    override fun initWidget() {
        super.initWidget()
        titleBar.setTitle(R.string.label_medical_examination_1)
        val pointText = findViewById<TextView>(R.id.hand_in_the_papers_point)
        when {
            score_show == "0" -> pointText.visibility = View.GONE
            sub_marking == "1" -> pointText.setText(R.string.hand_in_the_papers_marking)
            else -> pointText.text = getString(R.string.hand_in_the_papers_score, point)
        }
        findViewById<TextView>(R.id.hand_in_the_papers_text1).text = text1
        val sheet = findViewById<TextView>(R.id.hand_in_the_papers_sheet)
        sheet.visibility = if (hasper == "1") View.VISIBLE else View.GONE
        sheet.setOnClickListener {
            if (fastClick()) {
                runActivity(mContext, if (is_collegeLearning) Colleage_Check_the_answer_sheet::class.java else Check_the_answer_sheet::class.java,
                    Bundle().apply {
                        putString("pid", pid)
                        putString("my_exams_id", my_exams_id)
                        putString("my_exams_eid", my_exams_eid)
                        putBoolean("is_mock_exam", is_mock_exam)
                    })
            }
        }
        // 重新考试: back to the instructions screen below, which starts a new attempt.
        val again = findViewById<TextView>(R.id.hand_in_the_papers_again)
        again.visibility = if (restart_code == "1") View.VISIBLE else View.GONE
        again.setOnClickListener { finish() }
        // 返回: the instructions screen closes too.
        findViewById<TextView>(R.id.hand_in_the_papers_back).setOnClickListener {
            RxActivityUtils.finishActivity(if (is_collegeLearning) Colleage_Examination_instructions::class.java else Examination_instructions::class.java)
            finish()
        }
    }
}
