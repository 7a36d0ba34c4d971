/*
 * Shows a two-pane selector: the left list holds parent entries from twoList, and the right list
 * shows the children of the selected parent. Tapping a child toggles it and all of its sub-items,
 * then recomputes the parent's all-checked flag and checked count. The check-all box pushes the
 * parent's state down to every shown child. init must run before setData, because setData touches
 * an adapter, and setData must run before loadData fills the panes. The back button reveals the
 * previous fragment in the host activity and refreshes it.
 */
package com.example.examination_study.fragment

import android.view.View
import android.widget.CompoundButton

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.demo.common.base.BaseBindFragment
import com.example.examination_study.activity.ChoiceQuestionActivity
import com.example.examination_study.adapter.ChoiceQuestionOneEndAdapter
import com.example.examination_study.adapter.ChoiceQuestionOneStartAdapter
import com.example.examination_study.databinding.FragmentChoiceQuestionTowBinding
import com.example.examination_study.model.ChoiceQuestionOneResponse

class ChoiceQuestionTowFragment : BaseBindFragment<FragmentChoiceQuestionTowBinding>(),
    View.OnClickListener,
    CompoundButton.OnCheckedChangeListener, OnItemClickListener {
    private lateinit var choiceQuestionOneStartAdapter: ChoiceQuestionOneStartAdapter
    private lateinit var choiceQuestionOneEndAdapter: ChoiceQuestionOneEndAdapter
    /**
     * These are the parent entries, each carrying its children in value; selection state lives in
     * their isCheck and currentCount fields.
     */
    var twoList: List<ChoiceQuestionOneResponse> = ArrayList<ChoiceQuestionOneResponse>()
    private lateinit var choiceQuestionActivity: ChoiceQuestionActivity

    override fun init() {
        // This cast throws a ClassCastException if the fragment is hosted by any other activity.
        choiceQuestionActivity = _mActivity as ChoiceQuestionActivity
        choiceQuestionOneStartAdapter = ChoiceQuestionOneStartAdapter()
        binding.choiceQuestionTwoLeftRv.adapter = choiceQuestionOneStartAdapter
        choiceQuestionOneStartAdapter.setOnItemClickListener(this)

        choiceQuestionOneEndAdapter = ChoiceQuestionOneEndAdapter()
        binding.choiceQuestionTwoRightRv.adapter = choiceQuestionOneEndAdapter
        choiceQuestionOneEndAdapter.setOnItemClickListener(this)
        // This starts the right pane in the same mode that onCheckedChanged sets when the switch
        // is on.
        choiceQuestionOneEndAdapter.isParentCheck = true
        binding.choiceQuestionTwoBack.setOnClickListener(this)
        binding.choiceQuestionTwoSwitchCheck.setOnCheckedChangeListener(this)
        binding.choiceQuestionTwoCheck.setOnClickListener(this)

    }

    /**
     * This resets the selection to the first parent so that loadData reads index 0. It only stores
     * the list and does not redraw either pane.
     */
    fun setData(twoList: MutableList<ChoiceQuestionOneResponse>) {
        //获取二级列表
        choiceQuestionOneStartAdapter.checkPosition = 0
        this.twoList = twoList
    }

    override fun loadData() {
        // With an empty list, both panes keep whatever they showed before.
        if (twoList.isNotEmpty()) {
            choiceQuestionOneStartAdapter.setList(twoList)
            // For example, with checkPosition 0 the right pane shows twoList[0].value.
            choiceQuestionOneEndAdapter.setList(twoList[choiceQuestionOneStartAdapter.checkPosition].value)
            binding.choiceQuestionTwoCheck.isChecked =
                twoList[choiceQuestionOneStartAdapter.checkPosition].isCheck
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (adapter == choiceQuestionOneStartAdapter) {
            // Tapping the parent that is already selected does nothing.
            if (choiceQuestionOneStartAdapter.checkPosition != position) {
                // Both the new row and the old row are redrawn so the highlight moves between
                // them.
                adapter.notifyItemChanged(position)
                adapter.notifyItemChanged(choiceQuestionOneStartAdapter.checkPosition)
                choiceQuestionOneStartAdapter.checkPosition = position

                val item = choiceQuestionOneStartAdapter.getItem(position)
                binding.choiceQuestionTwoCheck.isChecked = item.isCheck
                choiceQuestionOneEndAdapter.setList(item.value)
            }
        } else if (adapter == choiceQuestionOneEndAdapter) {
            // This is the parent whose children are currently shown on the right.
            val item = choiceQuestionOneStartAdapter.getItem(choiceQuestionOneStartAdapter.checkPosition)
            val item1 = choiceQuestionOneEndAdapter.getItem(position)
            // Toggling a child copies its state onto all of its sub-items, so currentCount ends up
            // as either the sub-item count or 0. For example, a child with 3 sub-items that is
            // toggled on gets a currentCount of 3.
            item1.isCheck = !item1.isCheck
            var size = 0
            item1.value?.forEach {
                it.isCheck = item1.isCheck
                if (it.isCheck) {
                    size++
                }
            }
            item1.currentCount = size
            adapter.notifyItemChanged(position)
            // The parent counts as checked only when every shown child is checked. For example,
            // with 3 of 4 children checked, the box is cleared and currentCount is 3.
            var checkedCount = 0
            choiceQuestionOneEndAdapter.data.forEach {
                if (it.isCheck) {
                    checkedCount++
                }
            }
            binding.choiceQuestionTwoCheck.isChecked = checkedCount == adapter.data.size
            item.isCheck = checkedCount == adapter.data.size
            item.currentCount = checkedCount
            choiceQuestionOneStartAdapter.notifyItemChanged(choiceQuestionOneStartAdapter.checkPosition)
        }
    }

    companion object {
        @JvmStatic
        fun newInstance() = ChoiceQuestionTowFragment()
    }

    override fun onClick(v: View?) {
        // This shows the second-to-last entry of fragmentList, which must be a
        // ChoiceQuestionOneFragment, or the cast throws.
        if (v == binding.choiceQuestionTwoBack) {
            choiceQuestionActivity.hide()
            choiceQuestionActivity.show(choiceQuestionActivity.fragmentList.size - 2)
            val fragment = choiceQuestionActivity.getFragment(choiceQuestionActivity.fragmentList.size - 2)
            //返回刷新二级列的数据
            (fragment as ChoiceQuestionOneFragment).refresh()
        } else if (v == binding.choiceQuestionTwoCheck) {
            // The box has already flipped when the click arrives, so its new state is applied to
            // the parent and to every shown child. The parent's count becomes either the child
            // count or 0.
            val item = choiceQuestionOneStartAdapter.getItem(choiceQuestionOneStartAdapter.checkPosition)
            item.isCheck = binding.choiceQuestionTwoCheck.isChecked
            var size = 0
            choiceQuestionOneEndAdapter.data.forEach {
                it.isCheck = item.isCheck
                var subSize = 0
                it.value?.forEach { sub ->
                    sub.isCheck = item.isCheck
                    if (sub.isCheck) {
                        subSize++
                    }
                }
                it.currentCount = subSize
                if (it.isCheck) {
                    size++
                }
            }
            choiceQuestionOneEndAdapter.notifyDataSetChanged()
            item.currentCount = size
            choiceQuestionOneStartAdapter.notifyItemChanged(choiceQuestionOneStartAdapter.checkPosition)
        }
    }

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // Every row is redrawn so it picks up the new mode. The check-all box is shown only while
        // the switch is on.
        if (buttonView == binding.choiceQuestionTwoSwitchCheck) {
            choiceQuestionOneEndAdapter.isParentCheck = isChecked
            choiceQuestionOneEndAdapter.notifyDataSetChanged()
            binding.choiceQuestionTwoCheck.visibility = if (isChecked) View.VISIBLE else View.GONE
        }
    }
}
