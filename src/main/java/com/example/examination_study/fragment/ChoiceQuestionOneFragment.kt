/*
 * Drives a two-pane picker over a three-level tree of ChoiceQuestionOneResponse nodes: the left
 * list holds the top-level entries, and the right list shows either the children of the
 * highlighted left entry or a flat list of every checked leaf. The host calls setOneData after
 * init has built the adapters and before loadData, so the state it stores is in place when the
 * lists are filled. Clicks, the parent-check switch and the select-all check box all change the
 * isCheck, isAllCheck and currentCount flags on the shared nodes in place, then redraw the
 * affected rows. Opening a right-hand item that has children hands the whole right list to
 * ChoiceQuestionTowFragment through the host activity, and refresh lets the counts be rebuilt
 * afterwards.
 */
package com.example.examination_study.fragment

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.CompoundButton
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.demo.common.base.BaseBindFragment
import com.demo.common.utils.TextUtil
import com.example.examination_study.R
import com.example.examination_study.activity.ChoiceQuestionActivity
import com.example.examination_study.adapter.ChoiceQuestionOneEndAdapter
import com.example.examination_study.adapter.ChoiceQuestionOneStartAdapter
import com.example.examination_study.databinding.FragmentChoiceQuestionOneBinding
import com.example.examination_study.model.ChoiceQuestionOneResponse

class ChoiceQuestionOneFragment : BaseBindFragment<FragmentChoiceQuestionOneBinding>(), OnItemClickListener,
    CompoundButton.OnCheckedChangeListener, View.OnClickListener, OnItemChildClickListener {
    companion object {
        @JvmStatic
        fun newInstance() = ChoiceQuestionOneFragment().apply {
            arguments = Bundle()
        }
    }

    private lateinit var choiceQuestionOneStartAdapter: ChoiceQuestionOneStartAdapter
    private lateinit var choiceQuestionOneEndAdapter: ChoiceQuestionOneEndAdapter

    /**
     * Holds the same list object that setOneData receives, so flag changes made here show up in
     * the caller's list too.
     */
    var oneList = mutableListOf<ChoiceQuestionOneResponse>()
    private var checkPosition: Int = 0
    private lateinit var choiceQuestionActivity: ChoiceQuestionActivity
    /**
     * The value 1 selects summary mode, where the right pane lists the checked leaves instead of
     * one entry's children.
     */
    private var checkType: Int = 0

    /**
     * Both adapters must exist before setOneData runs, because that method writes to them and they
     * are lateinit.
     */
    override fun init() {
        choiceQuestionActivity = _mActivity as ChoiceQuestionActivity
        choiceQuestionOneStartAdapter = ChoiceQuestionOneStartAdapter()
        binding.choiceQuestionOneLeftRv.adapter = choiceQuestionOneStartAdapter

        choiceQuestionOneStartAdapter.setOnItemClickListener(this)

        choiceQuestionOneEndAdapter = ChoiceQuestionOneEndAdapter()
        binding.choiceQuestionOneRightRv.adapter = choiceQuestionOneEndAdapter
        choiceQuestionOneEndAdapter.setOnItemClickListener(this)
        choiceQuestionOneEndAdapter.setOnItemChildClickListener(this)

        binding.choiceQuestionOneSwitchCheck.setOnCheckedChangeListener(this)

        binding.choiceQuestionOneCheck.setOnClickListener(this)


    }

    /**
     * Moves the left highlight back to row 0 on every call, and updates checkType only for a
     * non-empty list, so an empty list keeps the previous mode.
     */
    fun setOneData(twoList: MutableList<ChoiceQuestionOneResponse>, position: Int, checkType: Int) {
        choiceQuestionOneStartAdapter.checkPosition = 0
        oneList  =twoList
        checkPosition = position
        if (twoList.isNotEmpty()) {
            this.checkType = checkType
            choiceQuestionOneEndAdapter.checkType = checkType
        }
    }

    override fun loadData() {
        // With an empty list nothing is bound, so both panes keep whatever they showed before.
        if (oneList.isNotEmpty()) {
            choiceQuestionOneStartAdapter.setList(oneList)
            if (checkType == 1) {
                val addQuestion = addQuestion()
                choiceQuestionOneEndAdapter.setList(addQuestion)
            } else {
                // In normal mode the right pane starts on the children of left row 0, which
                // matches the highlight that setOneData reset.
                choiceQuestionOneEndAdapter.setList(oneList[0].value)
                binding.choiceQuestionOneFrame.visibility = View.VISIBLE
                binding.choiceQuestionOneSelected.visibility = View.GONE
            }

        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (adapter == choiceQuestionOneStartAdapter) {
            // Clicking the row that is already highlighted does nothing, so the right list is not
            // rebuilt.
            if (choiceQuestionOneStartAdapter.checkPosition == position) {
                return
            }
            // Both the new row and the old highlighted row are redrawn, so the highlight moves
            // from one to the other.
            adapter.notifyItemChanged(position)
            adapter.notifyItemChanged(choiceQuestionOneStartAdapter.checkPosition)
            choiceQuestionOneStartAdapter.checkPosition = position
            val item = choiceQuestionOneStartAdapter.getItem(position)
            binding.choiceQuestionOneCheck.isChecked = item.isAllCheck
            // A left entry whose itemType is 1 switches the right pane to the flat summary of
            // checked leaves.
            choiceQuestionOneEndAdapter.checkType = item.itemType
            if (choiceQuestionOneEndAdapter.checkType == 1) {
                val addQuestion = addQuestion()
                choiceQuestionOneEndAdapter.setList(addQuestion)
            } else {
                // In summary mode the counts of the entry being opened may be out of date, so they
                // are rebuilt from its children before the list is shown.
                if (checkType == 1) {
                    val itemEnd = item.value!!
                    refreshStartCheck(item, itemEnd)
                }
                choiceQuestionOneEndAdapter.setList(item.value)
                binding.choiceQuestionOneFrame.visibility = View.VISIBLE
                binding.choiceQuestionOneSelected.visibility = View.GONE
            }


        } else if (adapter == choiceQuestionOneEndAdapter) {
            val position1 = choiceQuestionOneStartAdapter.checkPosition
            val ChoiceQuestionOneResponse = choiceQuestionOneStartAdapter.getItem(position1)
            // Rows in the summary list are only removed through their close button, so a plain
            // click on them is ignored.
            if (ChoiceQuestionOneResponse.itemType == 1) {
                return
            }
            val item = choiceQuestionOneEndAdapter.getItem(position)
            // With the switch on, a click checks or unchecks the whole branch, and the item's
            // count becomes its number of children that are now checked.
            if (binding.choiceQuestionOneSwitchCheck.isChecked) {
                item.isCheck = !item.isCheck
                // Assumes each right-hand item has a non-null value list; a null one throws here.
                val itemList = item.value!!
                var count = 0
                itemList.forEach {
                    it.isCheck = item.isCheck
                    if (it.isCheck) {
                        count++
                    }
                }
                item.currentCount = count
                item.isAllCheck = count == itemList.size
                adapter.notifyItemChanged(position)

                // Recounts the checked siblings, so the select-all box and the left entry's badge
                // match, e.g. 2 of 3 checked gives count 2 and select-all off.
                var eCount = 0
                choiceQuestionOneEndAdapter.data.forEach {
                    if (it.isCheck) {
                        eCount++
                    }
                }
                binding.choiceQuestionOneCheck.isChecked = eCount == adapter.data.size
                ChoiceQuestionOneResponse.isAllCheck = eCount == adapter.data.size
                ChoiceQuestionOneResponse.currentCount = eCount
                choiceQuestionOneStartAdapter.notifyItemChanged(choiceQuestionOneStartAdapter.checkPosition)

            } else {
                val value = item.value!!
                if (value.isNotEmpty()) {
                    // The item has children, so the right list is passed to the second-level
                    // fragment instead of toggling the item.
                    val fragment: ChoiceQuestionTowFragment = choiceQuestionActivity.getFragment() as ChoiceQuestionTowFragment
                    choiceQuestionActivity.show()

                    // Posting delays setData and loadData until after the current message, which
                    // lets show() take effect first.
                    binding.root.post {
                        fragment.setData(choiceQuestionOneEndAdapter.data)
                        fragment.loadData()
                    }
                } else {
                    // A leaf item toggles itself, and then the same sibling recount updates the
                    // select-all box and the left badge.
                    item.isCheck = !item.isCheck
                    adapter.notifyItemChanged(position)
                    var count = 0
                    choiceQuestionOneEndAdapter.data.forEach {
                        if (it.isCheck) {
                            count++
                        }
                    }
                    binding.choiceQuestionOneCheck.isChecked = count == adapter.data.size
                    ChoiceQuestionOneResponse.isAllCheck = count == adapter.data.size
                    ChoiceQuestionOneResponse.currentCount = count

                    choiceQuestionOneStartAdapter.notifyItemChanged(choiceQuestionOneStartAdapter.checkPosition)
                }
            }
        }
    }

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // The switch turns parent-check mode on or off; the select-all box can only be seen while
        // the mode is on.
        if (buttonView == binding.choiceQuestionOneSwitchCheck) {
            choiceQuestionOneEndAdapter.isParentCheck = isChecked
            choiceQuestionOneEndAdapter.notifyDataSetChanged()
            binding.choiceQuestionOneCheck.visibility = if (isChecked) View.VISIBLE else View.GONE
        }
    }

    /**
     * Select-all copies the box state down two levels: for 3 right items with 4 children each,
     * ticking it makes count 3 and every item's currentCount 4.
     */
    override fun onClick(v: View) {
        if (v == binding.choiceQuestionOneCheck) {
            val position = choiceQuestionOneStartAdapter.checkPosition
            // Guards against a highlight index that is past the end of the left list, for example
            // after an empty list was bound.
            if (position < choiceQuestionOneStartAdapter.data.size) {
                val ChoiceQuestionOneResponse = choiceQuestionOneStartAdapter.getItem(choiceQuestionOneStartAdapter.checkPosition)
                ChoiceQuestionOneResponse.isAllCheck = binding.choiceQuestionOneCheck.isChecked
                var count = 0
                choiceQuestionOneEndAdapter.data.forEach {
                    it.isCheck = ChoiceQuestionOneResponse.isAllCheck
                    if (it.isCheck) {
                        count++
                    }
                    // Each item's count becomes the number of its children that are now checked,
                    // which is either all of them or zero.
                    var eCount = 0
                    if (it.value != null) {
                        it.value!!.forEach { it1 ->
                            it1.isCheck = it.isCheck
                            if (it1.isCheck) {
                                eCount++
                            }
                        }
                    }
                    it.currentCount = eCount
                }
                choiceQuestionOneEndAdapter.notifyDataSetChanged()
                ChoiceQuestionOneResponse.currentCount = count
                choiceQuestionOneStartAdapter.notifyItemChanged(choiceQuestionOneStartAdapter.checkPosition)
            }
        }
    }

    /**
     * Rebuilds the select-all state and the left badge from the current right list, after its
     * flags were changed somewhere else.
     */
    fun refresh() {
        val position = choiceQuestionOneStartAdapter.checkPosition
        if (position < choiceQuestionOneStartAdapter.data.size) {
            val ChoiceQuestionOneResponse = choiceQuestionOneStartAdapter.getItem(choiceQuestionOneStartAdapter.checkPosition)
            choiceQuestionOneEndAdapter.notifyDataSetChanged()


            var count = 0
            choiceQuestionOneEndAdapter.data.forEach {
                if (it.isCheck) {
                    count++
                }
            }
            // The count != 0 test stops an empty right list from being marked all checked.
            binding.choiceQuestionOneCheck.isChecked = count == choiceQuestionOneEndAdapter.data.size && count != 0
            ChoiceQuestionOneResponse.isAllCheck = count == choiceQuestionOneEndAdapter.data.size && count != 0
            ChoiceQuestionOneResponse.currentCount = count

            choiceQuestionOneStartAdapter.notifyItemChanged(choiceQuestionOneStartAdapter.checkPosition)
        }
    }

    /**
     * Recomputes each child's currentCount from its checked grandchildren, then the parent's badge
     * and all-checked flag; nothing here changes an isCheck flag.
     */
    fun refreshStartCheck(itemStart: ChoiceQuestionOneResponse, itemEnd: MutableList<ChoiceQuestionOneResponse>) {
        var count = 0
        itemEnd.forEach {
            if (it.isCheck) {
                count++
            }
            var eCount = 0
            if (it.value != null) {
                it.value!!.forEach { it1 ->
                    if (it1.isCheck) {
                        eCount++
                    }
                }
            }
            it.currentCount = eCount
        }
        // The count != 0 test stops an empty child list from being marked all checked.
        binding.choiceQuestionOneCheck.isChecked = count == itemEnd.size && count != 0
        itemStart.isAllCheck = count == itemEnd.size && count != 0
        itemStart.currentCount = count

        choiceQuestionOneStartAdapter.notifyItemChanged(choiceQuestionOneStartAdapter.checkPosition)
    }

    /**
     * 处理数据
     */
    private fun addQuestion(): List<ChoiceQuestionOneResponse> {
        val list = arrayListOf<ChoiceQuestionOneResponse>()
        oneList.forEach { three ->
            if (three.value != null) {
                three.value!!.forEach { two ->
                    if (two.isCheck) {
                        // A checked second-level node is assumed to have a non-null value list.
                        if (two.value!!.isEmpty()) {
                            list.add(two)
                        } else {
                            two.value!!.forEach { one ->
                                if (one.isCheck) {
                                    list.add(one)
                                }
                            }
                        }
                    } else if (two.value != null) {
                        two.value!!.forEach { one ->
                            if (one.isCheck) {
                                list.add(one)
                            }
                        }
                    }
                }
            }
        }
        Log.d("TAG", "addQuestion: " + list.size)
        binding.choiceQuestionOneFrame.visibility = View.GONE
        binding.choiceQuestionOneSelected.visibility = View.VISIBLE
        // The number inside the label is drawn in the accent color.
        TextUtil.create()
            .addString("已选" + list.size + "个题库")
            .addTextColor(list.size.toString(), ContextCompat.getColor(_mActivity, R.color._23A87B))
            .setTextView(binding.choiceQuestionOneSelectedText)
        return list
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Only the close button on a summary row is handled; it unchecks that leaf and takes it
        // off the list.
        if (view.id == R.id.end_add_close) {
            val item = choiceQuestionOneEndAdapter.getItem(position)
            item.isCheck = false
            choiceQuestionOneEndAdapter.remove(item)
            // The label shows how many rows remain after the removal.
            TextUtil.create()
                .addString("已选" + adapter.data.size + "个题库")
                .addTextColor(adapter.data.size.toString(), ContextCompat.getColor(_mActivity, R.color._23A87B))
                .setTextView(binding.choiceQuestionOneSelectedText)
            // Walks the tree to uncheck the node whose id matches the removed row, at level two or
            // level three. Summary entries (itemType 1) are skipped. Every level-two node that has
            // children gets its count and flag rebuilt on the way.
            oneList.forEach { one ->
                if (one.itemType != 1) {
                    var twoCount = 0
                    one.value!!.forEach { two ->

                        if (two.id == item.id) {
                            two.isCheck = false
                        } else if (two.value!!.isNotEmpty()) {
                            var threeCount = 0
                            two.value!!.forEach { three ->
                                if (three.id == item.id) {
                                    three.isCheck = false
                                }
                                if (three.isCheck) {
                                    threeCount++
                                }
                            }
                            two.currentCount = threeCount
                            // A level-two node stays checked only if all of its children are
                            // checked and it has at least one, e.g. 2 of 3 checked turns it off.
                            two.isCheck  =threeCount == two.value!!.size && threeCount != 0
                        }
                        if (two.isCheck) {
                            twoCount++
                        }

                    }
                    // A top-level entry is all checked only when every level-two child is checked
                    // and it has at least one.
                    one.isAllCheck = twoCount == one.value!!.size && twoCount != 0
                    one.currentCount = twoCount
                }
            }

            // Both lists are redrawn in full, because the removal may have changed counts in any
            // top-level entry.
            choiceQuestionOneStartAdapter.notifyDataSetChanged()
            choiceQuestionOneEndAdapter.notifyDataSetChanged()



        }
    }
}
