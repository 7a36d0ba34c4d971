/*
 * Lets the user pick a publication team and hands the choice back to the caller as an activity
 * result. init connects the search box, the add button, the list and the letter side bar to this
 * activity. initBindData posts a queryPublicationTeam request, and its results fill the adapter.
 * searchTitle stores the typed text in query and runs that request again. A team is chosen either
 * by tapping a list row (onItemClick) or through PreparedAuthorDialog, which calls back
 * onViewClick. Both paths put preId and preText on the activity's own intent, set RESULT_OK and
 * finish.
 */
package com.demo.guide.activity

import android.view.KeyEvent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSON
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.demo.common.base.BaseBindActivity
import com.demo.common.utils.SoftInputUtil
import com.demo.common.widget.OnViewClick
import com.demo.guide.R
import com.demo.guide.adapter.PreparedAuthorAdapter
import com.demo.guide.databinding.ActivityPreparedAuthorBinding
import com.demo.guide.dialog.PreparedAuthorDialog
import com.demo.guide.model.GuideAuthorAddResponse
import com.demo.guide.model.GuideAuthorResponse
import com.demo.guide.view.LetterSideBar
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.toast.UIToast
import com.telvoto.baselibrary.utils.LogUtil
import com.telvoto.baselibrary.utils.Utils
import org.json.JSONObject

class GuidePreparedAuthorActivity : BaseBindActivity<ActivityPreparedAuthorBinding>(), View.OnClickListener, OnViewClick, OnItemClickListener, View.OnKeyListener, LetterSideBar.OnLetterSelectedListener {
    private lateinit var preparedAuthorAdapter: PreparedAuthorAdapter
    /**
     * Search text sent with every request; it stays empty until searchTitle stores a typed
     * keyword, so a load before any search sends an empty query.
     */
    private var query = ""
    override fun init() {
        binding.guideTitle.guideTvSearch.setOnClickListener(this)
        binding.prepdAuthorAdd.setOnClickListener(this)
        binding.prepdAuthorRv.layoutManager = LinearLayoutManager(this)
        preparedAuthorAdapter = PreparedAuthorAdapter()
        binding.prepdAuthorRv.adapter = preparedAuthorAdapter
        // The empty layout shows whenever the adapter holds no rows.
        preparedAuthorAdapter.setEmptyView(R.layout.emp_view)
        preparedAuthorAdapter.setOnItemClickListener(this)
        binding.guideTitle.guideEtWord.setOnKeyListener(this)
        binding.letterSideBar.setOnLetterSelectedListener(this)
    }

    override fun initBindData() {
        val url = Urls.CCMTVAPPTP
        val jsonObject = JSONObject()
        jsonObject.put("act", "queryPublicationTeam")
        jsonObject.put("uid", Utils.getUid())
        jsonObject.put("query", query)
        OkGoUtils.post(url, jsonObject.toString(), object : CommonStringLoadingCallback(){
            override fun onSuccess(result: String?) {
                // Skips the update when the screen has been destroyed while the request was in
                // flight, so a dead activity's adapter is never touched.
                if (_mActivity == null || _mActivity.isDestroyed)return
                val parseObject = JSON.parseObject(result, GuideAuthorResponse::class.java)
                // Only status "1" replaces the list; any other status leaves the previous rows on
                // screen.
                if (parseObject.data?.status == "1"){
                    preparedAuthorAdapter.setList(parseObject.data?.data)
                }
            }
        })
    }

    override fun onClick(v: View?) {
        if (v === binding.guideTitle.guideTvSearch) {
            searchTitle(v)
        } else if (v === binding.prepdAuthorAdd) {
            // Passes this activity as the OnViewClick target, so a team added in the dialog comes
            // back through onViewClick.
            PreparedAuthorDialog(_mActivity, this).show()
        }
    }

    override fun onViewClick(v: View, data: Any?) {
        // The dialog hands back GuideAuthorAddResponse.Data.Data1 rather than the list's item
        // type, yet both paths fill the same preId and preText extras; this path also hides the
        // keyboard before finishing.
        val dData = data as GuideAuthorAddResponse.Data.Data1
        intent.putExtra("preId", dData.id)
        intent.putExtra("preText", dData.team)
        SoftInputUtil.hideSoftInput(v)
        // The result reuses the intent that started this activity, so any extras it already
        // carried go back to the caller too.
        setResult(RESULT_OK, intent)
        finish()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = adapter.getItem(position)
        item as GuideAuthorResponse.Data.Data1
        intent.putExtra("preId", item.id)
        intent.putExtra("preText", item.team)
        setResult(RESULT_OK, intent)
        finish()
    }


    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
        // Enter's key-up triggers a search and both halves are consumed; other keys return
        // false and keep their default handling.
        if (keyCode == KeyEvent.KEYCODE_ENTER) {
            if (event?.action == KeyEvent.ACTION_UP) searchTitle(v)
            return true
        }
        return false
    }

    private fun searchTitle(v: View?) {
        // An empty box shows a toast and leaves both query and the list unchanged.
        if (binding.guideTitle.guideEtWord.length() == 0) {
            UIToast.showMessage("请输入关键词")
            return
        }
        query = binding.guideTitle.guideEtWord.text.toString()
        SoftInputUtil.hideSoftInput(v)
        initBindData()
    }

    // Scrolls to the first team whose name starts with the selected letter
    override fun onSelected(letter: String?) {
        if (letter == null)return
        LogUtil.e("卡卡西当前字母", letter)
        // Scans the loaded rows in adapter order and stops at the first match; with no match
        // nothing scrolls. startsWith is case-sensitive, so a letter only matches names beginning
        // with that exact character.
        for (indexedValue in preparedAuthorAdapter.data.withIndex()) {
            if (indexedValue.value.team?.startsWith(letter) == true){
                binding.prepdAuthorRv.smoothScrollToPosition(indexedValue.index)
                return
            }
        }
    }
}
