/*
 * Lists Normal items for one tab of the real-exam screen. newInstance packs the list and a
 * trueType into the arguments. init unpacks them and attaches a QuestionTrueTopicAdapter to the
 * RecyclerView. loadData shows the argument list only when trueType is 0. setData lets the caller
 * push a new list for trueType 0 or 1, and toggles the no-data layout to match.
 */
package com.example.examination_study.fragment

import android.os.Bundle
import android.view.View
import com.demo.common.base.BaseBindFragment
import com.example.examination_study.adapter.QuestionTrueTopicAdapter
import com.example.examination_study.databinding.FragmentQuestionTrueTopicBinding
import com.example.examination_study.model.Normal
import com.telvoto.baselibrary.utils.LogUtil

/**
 *+++++++++++++++真实试题----（1）
 */
class QuestionTrueTopicFragment : BaseBindFragment<FragmentQuestionTrueTopicBinding>() {

    /**
     * Assigned in init, so loadData must run after init or this access throws.
     */
    private lateinit var normal: List<Normal>
    private var trueType = -1
    private lateinit var questionTrueTopicAdapter: QuestionTrueTopicAdapter


    companion object {

        @JvmStatic
        fun newInstance(
            normal: List<Normal>?,
            trueType: Int
        ): QuestionTrueTopicFragment {
            val fragment = QuestionTrueTopicFragment()
            val bundle = Bundle()
            // A null list is stored as an empty ArrayList, so the arguments always hold a list.
            bundle.putParcelableArrayList(
                "normal",
                ArrayList(normal ?: ArrayList())
            )
            bundle.putInt("trueType", trueType)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun init() {
        // Falls back to an empty list if the arguments or the key are missing.
        this.normal = arguments?.getParcelableArrayList<Normal>("normal") ?: ArrayList()
        // The !! throws only when arguments is null. A missing key gives 0, which selects the list
        // branch.
        this.trueType = arguments?.getInt("trueType")!!

        LogUtil.e("卡卡西首页", "${normal}" + ">>" + "${trueType}")

        questionTrueTopicAdapter = QuestionTrueTopicAdapter()
        binding.questionTrueTopicRv.adapter = questionTrueTopicAdapter
    }

    override fun loadData() {
        // trueType 1 shows nothing at load time and waits for setData. Any value other than 0 or 1
        // leaves the screen unchanged.
        when (trueType) {
            0 -> {  //题库
                if (normal.isEmpty()) {
                    binding.layoutNodata.visibility = View.VISIBLE
                } else {
                    binding.layoutNodata.visibility = View.GONE
                }
                questionTrueTopicAdapter.setList(normal)
            }
            1 -> {  //章节

            }
        }
    }


    /**
     * Both branches behave the same. A null or empty list shows the no-data layout, and the list
     * is still passed to the adapter. The normal field is not updated, so a later loadData shows
     * the argument list again.
     */
    fun setData(normal: List<Normal>?) {
        when (trueType) {
            0 -> {  //题库
                if (normal == null || normal.isEmpty()) {
                    binding.layoutNodata.visibility = View.VISIBLE
                } else {
                    binding.layoutNodata.visibility = View.GONE
                }
                questionTrueTopicAdapter.setList(normal)
            }
            1 -> {  //章节
                if (normal == null || normal.isEmpty()) {
                    binding.layoutNodata.visibility = View.VISIBLE
                } else {
                    binding.layoutNodata.visibility = View.GONE
                }
                questionTrueTopicAdapter.setList(normal)
            }
        }
    }
}
