/*
 * Responds to ViewPager2 page changes on the activity's exam screen. When a drag starts, the
 * callback records the starting page in currentIndex. onPageScrolled uses that index to warn when
 * the user drags past the first or last question. onPageSelected then refreshes the screen for the
 * new question: the VIP prompt, note, favourite and comment indicators, the counter and the title.
 * It also triggers a reload when that question's data is still empty. It writes current_index and
 * oldposition back to the activity for other handlers to read.
 */
package com.example.examination_study.activity.medicalexams

import androidx.viewpager2.widget.ViewPager2
import com.example.examination_study.R
import com.telvoto.baselibrary.toast.UIToast
import com.telvoto.baselibrary.utils.LogUtil

class ExamsStudyFormalActivityDoPaperStartsPageListener(private var activity : ExamsStudyFormalActivity) : ViewPager2.OnPageChangeCallback(){
    override fun onPageScrollStateChanged(state: Int) {
        super.onPageScrollStateChanged(state)
        LogUtil.e("卡卡西滑动onPageScrollStateChanged", state.toString())
        // State 1 is ViewPager2.SCROLL_STATE_DRAGGING. The page where the drag began is later
        // compared with the scrolled position to detect a drag at either end.
        if (1 == state) { // 手势滑动，开始拖动
            activity.currentIndex = activity.binding.examinationViewpager.currentItem
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels)
        LogUtil.e("考试滑动", "position>" + position + ":positionOffset>" + positionOffset + ":positionOffsetPixels>" + positionOffsetPixels)

        //练习模式或模拟考试未交卷时，提示已到首题或末题
        if ("2" == activity.mode_type && 0 == activity.test_answered || "0" == activity.mode_type) { //如果滑动到起始位置
            if (activity.currentIndex == position && 0 == activity.currentIndex && 0 == positionOffsetPixels) { //因为系统的ViewPager2加载时会默认先滑动一次，为了避免刚进入时出现该提示，这里用一个标记值slidtag控制
                if (activity.slidtag) {
                    UIToast.showMessage("当前是第一道题")
                }
                activity.slidtag = true
            }
            // Staying on the last index while dragging means there is no next page. The size > 1
            // check keeps a single-question paper from showing this warning.
            if (activity.currentIndex == position && activity.currentIndex == activity.finaldata.size - 1 && activity.finaldata.size > 1) { //判断到了最后一个了
                UIToast.showMessage("当前是最后一题了")
            }
        }
    }


    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        // A question flagged isNeedVip == 1 opens the purchase dialog with the activity's buyinfo
        // as soon as the question is selected.
        if (activity.finaldata[position].isNeedVip == 1) {
            activity.showBuyDialog(activity.buyinfo)
        }
        activity.binding.nscMain.scrollTo(0, 0) //每次切换问题要滚动到顶部，防止上次滑动的距离

        //更新下方笔记
        if (activity.finaldata[position].note.isNotEmpty()) { //有笔记
            activity.setTopIconView(R.drawable.ic_study_note_true, activity.binding.tvBom2)
        } else {
            activity.setTopIconView(R.drawable.ic_exam_bottom3, activity.binding.tvBom2)
        }

        //如果问题为空，进行重新加载
        if (activity.finaldata[position].question.isEmpty()) {
            activity.currentPage = 0
            while (activity.currentPage < activity.chunk) {
                if (position < (activity.currentPage + 1) * activity.limit && position >= activity.currentPage * activity.limit) {
                    activity.ReflashStarts(0)
                    break
                } else {
                    activity.currentPage++
                }
            }
        }

        //viewpager页码更新
        activity.binding.scheduleText.text = "${position + 1}/${activity.finaldata.size}"
        //viewpager 切换更新问题类型
        activity.binding.tvQuestiontoptype.text = activity.finaldata[position].questionType

        //更新收藏
        if (activity.finaldata[position].collection == 1) {
            activity.setTopIconView(R.drawable.collect_comment_stars, activity.binding.tvBom1)
            activity.setTopIconView(R.drawable.collect_comment_stars, activity.binding.tvAnscoll)
        } else {
            activity.setTopIconView(R.drawable.collect_comment_stars_false, activity.binding.tvBom1)
            activity.setTopIconView(R.drawable.collect_comment_stars_false, activity.binding.tvAnscoll)
        }
        //更新题干
        activity.binding.tvQuestiontoptitle.text = activity.finaldata[position].questionTitle

        //更新题目评论数
        activity.current_index = position
        // commentNum is a string. toInt throws on a non-numeric value. Counts above 99, such as
        // "120", are shown as "评论99+".
        if (activity.finaldata[activity.current_index].commentNum != "0") {
            if (activity.finaldata[activity.current_index].commentNum.toInt() > 99) {
                activity.binding.tvCommentNums.text = "评论99+"
            } else {
                activity.binding.tvCommentNums.text = "评论" + activity.finaldata[activity.current_index].commentNum
            }
        } else {
            activity.binding.tvCommentNums.text = "评论"
        }
        activity.oldposition = position
    }

}
