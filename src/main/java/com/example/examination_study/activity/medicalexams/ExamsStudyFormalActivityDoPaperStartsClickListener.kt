/*
 * Handles answer clicks reported by ExamStudyViewPagerAdapter. A multi-choice click can advance
 * the pager to the next question. In practice mode, or in an unsubmitted mock exam, the handler
 * opens the hand-in prompt once the last question is reached and every question has an answer.
 */
package com.example.examination_study.activity.medicalexams

import com.example.examination_study.adapter.ExamStudyViewPagerAdapter
import com.telvoto.baselibrary.utils.LogUtil

class ExamsStudyFormalActivityDoPaperStartsClickListener(private var activity : ExamsStudyFormalActivity) : ExamStudyViewPagerAdapter.OnClickExamsListener {
    override fun OnRadioClick() {
        LogUtil.e("卡卡西考试刷新", "OnRadioClick")
    }

    override fun OnMulterRadioClick(isnext: Boolean) {
        LogUtil.e("卡卡西考试刷新", "OnMulterRadioClick")
        // current_index is kept up to date by the page-change listener's onPageSelected, so this
        // moves one page past the question on screen.
        if (isnext) activity.binding.examinationViewpager.currentItem = activity.current_index + 1
        if ("0" == activity.mode_type||"2" == activity.mode_type && 0 == activity.test_answered){
            LogUtil.e("卡卡西答题交卷","${activity.current_index}::${activity.finaldata.size}::${activity.viewPagerAdapter.hadAnsIndex.size}::${activity.finaldata.size}")
            // The prompt opens only when both conditions hold. For example, with 30 questions, it
            // needs current_index 29 and 30 entries in hadAnsIndex.
            if (activity.current_index == activity.finaldata.size - 1 && activity.viewPagerAdapter.hadAnsIndex.size == activity.finaldata.size) { //最后一题且所有题目都已作答时，弹出交卷提示
                activity.ShowSubmitPaper(false)
            }
        }


    }

}
