/*
 * Lists the user's labels and lets them add new ones through a LabelDialog, with fetch and add
 * results both arriving through RequestCallBack. init asks LabelScope for the labels, and
 * initBindData attaches the list and a refresh that re-runs the fetch with load-more turned off.
 * onSuccess checks the bundle's "action" string: a fetch replaces the adapter contents, and an add
 * appends the created label and scrolls to it. onFailed stops the refresh and switches the empty
 * view.
 */
package com.demo.community.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.demo.common.base.BaseBindActivity
import com.demo.community.R
import com.demo.community.adapter.LabelAdapter
import com.demo.community.databinding.ActivityLabelBinding
import com.demo.community.model.response.EditLabel
import com.demo.community.model.response.LabelResponse
import com.demo.community.scope.LabelScope
import com.demo.community.scope.RequestCallBack
import com.demo.community.wiget.LabelDialog
import com.lzy.okgo.model.Response

class LabelActivity : BaseBindActivity<ActivityLabelBinding>(), RequestCallBack,View.OnClickListener {

    private val adapter = LabelAdapter()
    private lateinit var layout: LinearLayoutManager
    /**
     * Created on the first add click and reused on every later click.
     */
    private lateinit var dialog:LabelDialog
    /**
     * These strings are matched against the bundle's "action" in onSuccess to tell an add result
     * from a fetch result.
     */
    private val ADD_ACTION = "add_label"
    private val GET_ACTION = "get_label"
    override fun init() {
        LabelScope.instance.getLabel(this)
        binding.title.titleTv.text = getText(R.string.select_label_text)
    }

    override fun initBindData() {


        layout = LinearLayoutManager(this)
        binding.labelRv.layoutManager = layout
        binding.labelRv.adapter = adapter
        binding.labelRefresh.setEnableLoadMore(false)

        binding.btnLabelAdd.setOnClickListener(this)
        // Pull-to-refresh repeats the same fetch, and its result again replaces the whole adapter
        // list in onSuccess.
        binding.labelRefresh.setOnRefreshListener { LabelScope.instance.getLabel(this) }
    }
    override fun onSuccess(bundle: Bundle) {
        val action = bundle.getString("action");
        if(action == GET_ACTION){
            val serializable = bundle.getSerializable("list")
            if (serializable != null && serializable is ArrayList<*>){
                // Only the ArrayList type is checked, so the element type is taken on trust by an
                // unchecked cast.
                val list = serializable as ArrayList<LabelResponse.Data.Item>
                if (list.size > 0){
                    adapter.update(list)
                    // true is passed when labels exist and false when the list is empty or the
                    // request failed.
                    showEmptyView(true)
                }else{
                    adapter.update(list)
                    showEmptyView(false)
                }
            }
            // The refresh indicator is stopped for every fetch result, even when the bundle has no
            // list.
            binding.labelRefresh.finishRefresh()
        }else if(action == ADD_ACTION){
            val tag = bundle.getSerializable("tag")
            if (tag is EditLabel.Data.Data_2){
                // The created tag is turned into a list item with the same id, title and pid, and
                // null for the last field.
                val item = LabelResponse.Data.Item(tag.tag_id,tag.title,tag.pid,null)
                val data=   adapter.data
                data.add(item)
                adapter.notifyItemInserted(data.size-1)
                binding.labelRv.smoothScrollToPosition(data.size-1)
            }
            // After an add, the empty state is only switched to the content state here and never
            // back.
            if(adapter.data.size > 0){
                showEmptyView(true)
            }
        }
    }

    override fun onFailed(response: Response<String>?) {
        binding.labelRefresh.finishRefresh()
        showEmptyView(false)
    }

    fun showEmptyView(show:Boolean){
        binding.personHomeLabelEmptyView.triggerOkOrEmpty(show)
    }

    override fun onClick(view: View) {

        if(view.id == R.id.btn_label_add){

            // A blank item puts the dialog into add mode with empty fields.
            val labelItem = LabelResponse.Data.Item("","","",null)
            // The isInitialized check builds the dialog once, and later clicks refill that
            // instance through updateData.
            if (!::dialog.isInitialized){
                dialog = LabelDialog(this, this, labelItem,ADD_ACTION)
            }else{
                dialog.updateData(labelItem,ADD_ACTION)
            }
            dialog.show()
        }
    }

}
