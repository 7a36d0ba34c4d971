/*
 * Shows the paged list of past chat sessions, in which dated header rows are followed by session
 * rows, and lets the user filter it through a search box. The view model supplies three streams:
 * record pages, search pages and the id of a deleted record. The activity observes these streams
 * and pushes the rows into the adapter. When a search starts, the unfiltered rows are saved in
 * allItems so that clearing the box can restore them. Deleting a record removes its row, removes
 * its header too when nothing else stays under it, and then broadcasts the removed session
 * locally.
 */
package com.demo.chatgpt.view.activity

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.demo.chatgpt.R
import com.demo.chatgpt.databinding.ActivityChatQuestionRecordBinding
import com.demo.chatgpt.model.ChatSession
import com.demo.chatgpt.view.adapter.ChatRecordAdapter
import com.demo.chatgpt.viewmodel.ChatGPTFactory
import com.demo.chatgpt.viewmodel.ChatRecordViewModel
import com.demo.common.base.BaseBindActivity
import com.telvoto.baselibrary.toast.UIToast
import java.io.Serializable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 功能描述: 问题记录
 */
class ChatRecordActivity : BaseBindActivity<ActivityChatQuestionRecordBinding>(), View.OnClickListener {
    private lateinit var mBinding: ActivityChatQuestionRecordBinding
    private lateinit var viewModel: ChatRecordViewModel
    /**
     * Page number of the unfiltered list; it starts at 1 and grows by one on each load-more while
     * the search box is empty.
     */
    private var page = 1
    /**
     * Value of viewModel.TYPE that marks an emission as a record page; other values skip the
     * append in the record observer.
     */
    private val TYPE_RECORD = 4
    private var adapter: ChatRecordAdapter? = null
    /**
     * Snapshot of the unfiltered rows, taken at the first search result; an empty list means no
     * snapshot is held.
     */
    private var allItems: MutableLiveData<ArrayList<ChatSession>> = MutableLiveData()
    /**
     * Page number for the current search text; it is reset to 1 whenever the text changes.
     */
    private var searchPage = 1
    private val coroutineScope = CoroutineScope(Dispatchers.IO)

    override fun init() {
        viewModel = ViewModelProvider(this, ChatGPTFactory()).get(ChatRecordViewModel::class.java)
        // The first page is requested with empty search text before the layout is inflated.
        viewModel.getRecordList("", page)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_chat_question_record)
        mBinding.chatgptTitleBar.titleTv.text = getText(R.string.chatgpt_record_text)
        mBinding.lifecycleOwner = this
        mBinding.chatgptTitleBar.titleBackImg.setOnClickListener(this)
        // Pull-to-refresh is off, so paging only happens through load-more at the bottom.
        mBinding.chatgptSrReflash.setEnableRefresh(false)
    }

    override fun initBindData() {
        mBinding.chatQuestionRecordList.layoutManager = LinearLayoutManager(this)
        viewModel.recordList.observe(this) {
            // The first emission creates the adapter; later emissions are appended only when TYPE
            // equals TYPE_RECORD.
            if (adapter == null) {
                adapter = ChatRecordAdapter(it, viewModel)
                mBinding.chatQuestionRecordList.adapter = adapter
            } else {
                if (viewModel.TYPE == TYPE_RECORD) {
                    mBinding.chatgptSrReflash.finishLoadMore()
                    adapter!!.updateData(it)
                }
            }
        }
        viewModel.delRecord.observe(this) {
            delete(it)
        }
        viewModel.errorMessage.observe(this) {
            UIToast.showMessage(it)
        }
        mBinding.chatgptEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            // Non-empty trimmed text restarts the search at page 1. Empty text puts the snapshot
            // back into the adapter and clears allItems, so the next search takes a fresh
            // snapshot.
            override fun afterTextChanged(editable: Editable?) {
                val text = editable?.trim().toString()
                if (text.isNotEmpty()) {
                    searchPage = 1
                    viewModel.getRecordList(text, searchPage)
                } else {
                    allItems.value?.let { adapter?.refreshData(it) }
                    allItems.value = arrayListOf()
                }
            }

        })
        // Load-more advances whichever counter matches the box: searchPage when it holds text,
        // otherwise page.
        mBinding.chatgptSrReflash.setOnLoadMoreListener {
            if (mBinding.chatgptEditText.text?.trim().toString().isNotEmpty()) {
                searchPage++
                viewModel.getRecordList(mBinding.chatgptEditText.text?.trim().toString(), searchPage)
            } else {
                page++
                viewModel.getRecordList("", page)
            }
        }
        // The adapter rows are copied before they are changed. A first search page replaces the
        // rows, and later pages are appended.
        viewModel.searchList.observe(this) {
            val allDatas = arrayListOf<ChatSession>()
            allDatas.addAll(adapter?.data as ArrayList<ChatSession>)
            // A snapshot is taken only when none is held, so later search pages never overwrite
            // the unfiltered rows with search rows.
            if (allItems.value == null || allItems.value!!.isEmpty()) {
                allItems.value = allDatas
            }
            if (searchPage == 1) {
                adapter?.data?.clear()
            }
            mBinding.chatgptSrReflash.finishLoadMore()
            adapter!!.updateData(it)
        }
    }

    override fun onClick(view: View) {
        if (view.id == R.id.title_back_img) {
            this.onBackPressed()
        }
    }

    /**
     * Matches only session rows (empty date). Row i is removed before header i-1, so the header
     * index stays valid. Example: for [H1, a, H2, c], deleting a gives i=1; H2 differs in
     * month_day, so index 1 is removed and then index 0.
     */
    fun delete(id: String) {
        val items = adapter?.data as ArrayList<ChatSession>
        val removeStop = arrayListOf<Int>()
        var delItem = ChatSession()
        for (i in 0 until items.size) {
            delItem = items[i].copy()
            if (delItem.date == "" && delItem.id == id) {
                removeStop.add(i)
                addTitle(items, i, removeStop, delItem)
                break
            }
        }
        if (removeStop.size > 0) {
            for (i in removeStop) {
                items.removeAt(i)
                adapter!!.notifyItemRemoved(i)
            }
            // Updates the snapshot on the IO scope, away from the main thread.
            coroutineScope.launch {
                delItem(delItem)
            }
        }
        // The broadcast is sent even when no row matched; the extra then holds a copy of the last
        // row scanned.
        val intent = Intent()
        intent.action = "DELETE"
        intent.putExtra("child", delItem as Serializable)
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
    }

    /**
     * Queues the header at i-1 when the deleted row is the last item, or when the next row has a
     * different month_day, meaning no sibling is left under that header.
     */
    private fun addTitle(items: ArrayList<ChatSession>, i: Int, removeStop: ArrayList<Int>, delItem: ChatSession) {
        if (items[i - 1].date != "") {
            if (i + 1 == items.size) {
                removeStop.add(i - 1)
            } else if (i + 1 < items.size) {
                if (items[i + 1].month_day != delItem.month_day) {
                    removeStop.add(i - 1)
                }
            }
        }
    }

    /**
     * Repeats the same removal on the allItems snapshot, only while search text exists. Indices
     * come from the untouched copy allSearch, and up is removed before up-1 so both positions in
     * params stay correct. postValue is used because this runs off the main thread.
     */
    private fun delItem(delItem: ChatSession) {
        if (!mBinding.chatgptEditText.text.isNullOrEmpty()) {
            if (!allItems.value.isNullOrEmpty()) {
                val params = arrayListOf<ChatSession>()
                params.addAll(allItems.value as ArrayList<ChatSession>)
                val allSearch = ArrayList(params)
                for (up in 0 until allSearch.size) {
                    if (allSearch[up].date == "" && delItem.id == allSearch[up].id) {
                        params.removeAt(up)
                        if (allSearch[up - 1].date != "") {
                            if (up + 1 == allSearch.size) {
                                params.removeAt(up - 1)
                            } else if (up + 1 < allSearch.size) {
                                if (allSearch[up + 1].month_day != delItem.month_day) {
                                    params.removeAt(up - 1)
                                }
                            }
                        }
                        allItems.postValue(params)
                        return
                    }
                }
            }
        }
    }
}
