/*
 * Shows the current chapter's notes as a list inside CollegeLearningActivity. The user can write a
 * new note, stamped with the video's current play position, and can jump the video to a saved
 * note's time. The host must be a CollegeLearningActivity, because the code casts activity or
 * mContext to it to read the chapter id and play position and to seek the video. initData loads
 * the list through pullData, and each successful createNote calls pullData again. A broadcast
 * receiver, live between initReceiver and onDestroyView, forwards seek requests carrying
 * POSITION_KEY to the activity.
 */
package com.telvoto.cloudlibrary.fragment.learningtask.collegeLearning

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telvoto.baselibrary.base.BaseFragment
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.enums.ActionEnum
import com.telvoto.baselibrary.model.NotesModel
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.toast.UIToast
import com.telvoto.baselibrary.utils.LogUtil
import com.telvoto.baselibrary.utils.MoshiHelper
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.baselibrary.utils.loadCircleImage
import com.telvoto.cloudlibrary.R
import com.telvoto.cloudlibrary.activity.collegeLearning.CollegeLearningActivity
import com.telvoto.cloudlibrary.activity.collegeLearning.CollegeLearningNotesDetailsActivity
import com.telvoto.cloudlibrary.widget.NotesBottomDialog
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import kotlinx.android.synthetic.main.fragment_learn_notes.*
import necer.expandtextview.ExpandTextView
import org.json.JSONObject

class NotesFragment : BaseFragment() {

    private lateinit var mAdapter: BaseQuickAdapter<NotesModel, BaseViewHolder>
    /**
     * Kept so onDestroyView unregisters the same instance; it stays null if no activity was
     * attached when initReceiver ran.
     */
    private var homeReceiver: MyReceiver? = null

    override fun getContentLayoutId(): Int {
        return R.layout.fragment_learn_notes
    }

    override fun initWidget(root: View?) {
        super.initWidget(root)
        mEmptyView.bind(mRecyclerView)
        initReceiver()
        // pullData's callback writes into the lateinit mAdapter, so the adapter must exist before
        // any list response arrives.
        initRecycler()
        initRefresh()
        initListener()
    }

    private fun initReceiver() {
        activity?.let {
            val homeReceiver = MyReceiver()
            this.homeReceiver = homeReceiver
            val filter = IntentFilter()
            filter.addAction(ActionEnum.ACTION_COLLEGE_VIDEO_PLAY.action)
            // The receiver is registered on the activity and unregistered in onDestroyView.
            it.registerReceiver(homeReceiver, filter)
        }
    }

    override fun onDestroyView() {
        homeReceiver?.let { activity?.unregisterReceiver(it) }
        // Clearing the field stops a second onDestroyView from unregistering again, which Android
        // rejects with IllegalArgumentException.
        homeReceiver = null
        super.onDestroyView()
    }

    private fun initListener() {
        ll_write_notes.setOnClickListener {
            val dialog = NotesBottomDialog(mContext)
            dialog.setOnItemClickListener(object : NotesBottomDialog.onItemClickListener {
                override fun click() {
                    // Only an empty string is rejected, so whitespace-only text is still posted.
                    // On rejection the dialog stays open.
                    if (dialog.getContent().isEmpty()) {
                        UIToast.showMessage("请输入内容")
                    } else {
                        // The play time is the activity's current video position string, sent
                        // unchanged as play_time.
                        createNote(dialog.getContent(), (activity as CollegeLearningActivity).renderCurrentVideoPosition())
                        dialog.dismiss()
                    }
                }

            })
            // allow the soft keyboard to show for the dialog's input
            dialog.window?.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
            dialog.show()
        }
    }

    /**
     * Posts a ChapterNoteAdd request for the activity's chapter. On success it shows the server's
     * errorMessage text as the status and then reloads the list.
     */
    fun createNote(content: String, seconds: String) {
        val jsonObject = JSONObject()
        jsonObject.put("act", "ChapterNoteAdd")
        jsonObject.put("uid", Utils.getUid())
        jsonObject.put("chapter_id", (activity as CollegeLearningActivity).renderChapterId())
        jsonObject.put("content", content)
        jsonObject.put("play_time", seconds)
        OkGoUtils.post(
            Urls.CollegeLearning,
            jsonObject.toString(),
            object : CommonStringLoadingCallback() {
                override fun onSuccess(result: String) {
                    LogUtil.e("createNote", result)
                    // If errorMessage is missing, getString throws, and the reload below is
                    // skipped.
                    val json = JSONObject(result)
                    UIToast.showMessage(json.getString("errorMessage"))
                    pullData()
                }

            })
    }

    override fun initData() {
        super.initData()
        pullData()
    }

    private fun initRefresh() {
        mRefreshLayout.setRefreshHeader(ClassicsHeader(mContext).setEnableLastTime(false))
        // Pull-to-refresh and load-more are turned off, so the list changes only through pullData.
        mRefreshLayout.setEnableRefresh(false)
        mRefreshLayout.setEnableLoadmore(false)
        mRefreshLayout.setEnableLoadmoreWhenContentNotFull(false)
    }

    private fun initRecycler() {
        mRecyclerView.layoutManager = LinearLayoutManager(mContext)
        mAdapter = object : BaseQuickAdapter<NotesModel, BaseViewHolder>(R.layout.item_learning_notes_list) {
            override fun convert(holder: BaseViewHolder, item: NotesModel) {
                holder.getView<ImageView>(R.id.item_iv_portview).loadCircleImage(item.personal_img, R.mipmap.img_default2)
                holder.setText(R.id.item_tv_title, item.username)
                holder.setText(R.id.item_tv_date, item.create_time)
                holder.setText(R.id.item_tv_from, Utils.getHtml(item.note_chapter_title))
                holder.getView<ExpandTextView>(R.id.item_tv_comment).setText(item.content)
                holder.getView<ExpandTextView>(R.id.item_tv_comment).setOnShowDetailClickListener(object : ExpandTextView.OnShowDetailClickListener {
                    override fun click(isExpand: Boolean) {
                        // Only the expand action opens the details screen, which receives the
                        // whole note under DATA_KEY.
                        if (isExpand) {
                            BaseFragment.runActivity(mContext, CollegeLearningNotesDetailsActivity::class.java, Bundle().apply {
                                putSerializable("DATA_KEY", item)
                            })
                        }
                    }

                })
            }

        }
        mRecyclerView.adapter = mAdapter
        mAdapter.addChildClickViewIds(R.id.item_ll_play)
        // Utils.getSecond converts the note's play_time to seconds. If it throws for any reason,
        // playback seeks to 0 instead.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val playTime = mAdapter.data[position].play_time
            try {
                playVideoByPosition(Utils.getSecond(playTime).toInt())
            } catch (e: Exception) {
                playVideoByPosition(0)
            }
        }
    }

    private fun pullData() {
        val jsonObject = JSONObject()
        jsonObject.put("act", "ChapterNoteList")
        jsonObject.put("uid", Utils.getUid())
        jsonObject.put("chapter_id", (activity as CollegeLearningActivity).renderChapterId())
        OkGoUtils.post(Urls.CollegeLearning,jsonObject.toString(), object : CommonStringLoadingCallback() {
            override fun onSuccess(result: String) {
                LogUtil.e("pullData", result)
                // Expects the array at data.list. The parsed list replaces the adapter contents
                // rather than appending to them.
                val list = MoshiHelper.getInstance().convertJsonArr(NotesModel::class.java, JSONObject(result).getJSONObject("data").getJSONArray("list").toString())
                mAdapter.setList(list)
                // An empty list switches the empty view on; one or more notes switch the content
                // on.
                mEmptyView.triggerOkOrEmpty(mAdapter.data.size > 0)
            }

        })
    }

    inner class MyReceiver : BroadcastReceiver() {

        override fun onReceive(context: Context?, intent: Intent?) {
            intent?.let {
                // A broadcast without this extra seeks to position 0.
                val position = it.getIntExtra(POSITION_KEY, 0)
                playVideoByPosition(position)
            }
        }
    }

    /**
     * Casts mContext, not activity, so it fails unless the fragment's context is a
     * CollegeLearningActivity.
     */
    private fun playVideoByPosition(position: Int) {
        (mContext as CollegeLearningActivity).playVideoByPosition(position)
    }

    companion object {
        fun newInstance(): NotesFragment {
            return NotesFragment()
        }

        /**
         * Intent extra key holding the int position that MyReceiver passes to playVideoByPosition.
         */
        const val POSITION_KEY = "POSITION_KEY"
    }
}
