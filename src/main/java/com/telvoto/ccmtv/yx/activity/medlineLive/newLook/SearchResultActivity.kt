/*
 * Searches live broadcasts by keyword, lists the matches and opens a chosen one in a web page.
 * initArgs stores the keyword, initWidget sets up the views and runs the first search, and getData
 * posts the query and refills liveList. The adapter is built on that same liveList object, so
 * filling the list and notifying the adapter is enough to redraw. A row tap clears the WebView
 * cookies and launches ActivityWebActivity with the stream URL plus the user's name.
 */
package com.telvoto.ccmtv.yx.activity.medlineLive.newLook

import android.app.Activity
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.base.BaseFragment
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringCallback
import com.telvoto.baselibrary.toast.UIToast
import com.telvoto.baselibrary.utils.MoshiHelper
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.baselibrary.utils.loadImage
import com.telvoto.ccmtv.yx.R
import com.telvoto.ccmtv.yx.activity.medlineLive.bean.LiveModel
import com.telvoto.ccmtv.yx.activity.web.ActivityWebActivity
import kotlinx.android.synthetic.main.activity_medical_live_room_search_result.*
import org.json.JSONObject

class SearchResultActivity : BaseActivity() {

    /**
     * Shared backing list of the adapter; it is declared before adapter so it is already
     * initialized when adapter captures it.
     */
    var liveList = arrayListOf<LiveModel>()
    var keyWord = ""

    override fun initArgs(bundle: Bundle?): Boolean {
        // bundle!! throws if no bundle is passed, and the string template turns a missing
        // "keyWord" into the text "null" rather than an empty string.
        keyWord = "${bundle!!.getString("keyWord")}"
        return super.initArgs(bundle)
    }

    override fun initWidget() {
        super.initWidget()

        hideTitleBar()
        et_key_word.setText(keyWord)
        ic_back.setOnClickListener {
            finish()
        }

        ImmersionBar.with(this).transparentNavigationBar().statusBarDarkFont(true)
            .navigationBarDarkIcon(true)
            .init()

        //设置高度
        val layoutParams: ViewGroup.LayoutParams = view_title_bar.layoutParams
        // The spacer view takes the status bar height, so content starts below the status bar now
        // that the title bar is hidden and the bars are transparent.
        layoutParams.height = Utils.getStatusBarHeight(mContext)

        rv_live_list.layoutManager = LinearLayoutManager(mContext)
        rv_live_list.adapter = adapter

        // Shown by the adapter whenever liveList is empty, e.g. when a search has no matches.
        adapter.setEmptyView(R.layout.lay_empty)

        et_key_word.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(p0: View, keyCode: Int, event: KeyEvent): Boolean {
                // Only the key-down of Enter starts a search; an empty field shows a toast and
                // consumes the event without searching.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN) {
                    if (et_key_word.text.isEmpty()) {
                        UIToast.showMessage("请输入关键字")
                        return true
                    }
                    keyWord = et_key_word.text.toString()
                    getData()
                    return false
                } else if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    if (et_key_word.text.isEmpty()) {
                        return true
                    }
                }
                return false
            }
        });

        // First search uses the keyword passed in, without waiting for the user to press Enter.
        getData()
    }


    fun getData() {
        showLoadingDialog(false)
        val json = JSONObject()
        json.put("act", "getCCMTVLiveList")
        json.put("ccmtvuid", Utils.getUid())
        // The current field text is sent as live_name, so the server does the keyword matching.
        json.put("live_name", keyWord)

        OkGoUtils.post(Urls.Medical_Living_Interface, json.toString(), object : CommonStringCallback() {
            override fun onSuccess(data: String?) {
                // Clearing first makes each search replace the old results instead of appending to
                // them.
                liveList.clear()
                // The rows sit two levels deep, in the "data" array inside the top-level "data"
                // object.
                val jsonArray = JSONObject(data).getJSONObject("data").getJSONArray("data")
                for (list in 0 until jsonArray.length()) {
                    // Each array element is turned back into a JSON string and converted to a
                    // LiveModel by Moshi.
                    val newsPicsDetails = MoshiHelper.getInstance()
                        .convertObj(LiveModel::class.java, jsonArray[list].toString())
                    liveList.add(newsPicsDetails)
                }
                // A full refresh is used because the whole list has been replaced.
                adapter.notifyDataSetChanged()
                hideLoadingDialog()
            }
        })
    }

    val adapter =
        object : BaseQuickAdapter<LiveModel, BaseViewHolder>(R.layout.item_live, liveList) {
            override fun convert(helper: BaseViewHolder, item: LiveModel) {
                val imgCover = helper.getView<ImageView>(R.id.img_cover)
                val layoutParams: ViewGroup.LayoutParams = imgCover.layoutParams
                // Cover height is 45% of screen width, e.g. 1080 px wide gives (1080 *
                // 0.45).toInt() = 486 px.
                layoutParams.height = (Utils.getScreenWidth(mContext as Activity) * 0.45).toInt()
                //设置高度
                imgCover.loadImage(item.live_cover_img_url)
                helper.setText(R.id.live_time, item.live_time)
                helper.setText(R.id.live_title, item.live_name)
                // Status "1" shows tip_living and hides tip_sub; "2" and "3" do the reverse and
                // differ only in the time_tip text. In all three, hot_num, btn_sub and
                // rv_live_child_list are hidden while fl_cover and ll_time are shown. Any other
                // value sets no visibility.
                when (item.status_value) {
                    "1" -> {
                        helper.setGone(R.id.hot_num, true)
                        helper.setGone(R.id.btn_sub, true)
                        helper.setGone(R.id.fl_cover, false)
                        helper.setGone(R.id.ll_time, false)
                        helper.setGone(R.id.rv_live_child_list, true)
                        helper.setGone(R.id.tip_living, false)
                        helper.setGone(R.id.tip_sub, true)
                    }
                    "2" -> {
                        helper.setGone(R.id.hot_num, true)
                        helper.setGone(R.id.btn_sub, true)
                        helper.setGone(R.id.fl_cover, false)
                        helper.setGone(R.id.ll_time, false)
                        helper.setGone(R.id.rv_live_child_list, true)
                        helper.setGone(R.id.tip_living, true)
                        helper.setGone(R.id.tip_sub, false)
                        helper.setText(
                            R.id.time_tip,
                            "未开始"
                        )
                    }
                    "3" -> {
                        helper.setGone(R.id.hot_num, true)
                        helper.setGone(R.id.btn_sub, true)
                        helper.setGone(R.id.fl_cover, false)
                        helper.setGone(R.id.ll_time, false)
                        helper.setGone(R.id.rv_live_child_list, true)
                        helper.setGone(R.id.tip_living, true)
                        helper.setGone(R.id.tip_sub, false)
                        helper.setText(
                            R.id.time_tip,
                            "已结束"
                        )
                    }
                }

                val mContainer = helper.getView<CardView>(R.id.card_view)
                // Both branches set the margin so a recycled view never keeps the first row's
                // extra gap; the cast requires card_view to be the item's root view.
                if (helper.position == 0) {
                    val marginLP = mContainer.layoutParams
                    val params = marginLP as RecyclerView.LayoutParams
                    params.topMargin = Utils.dp2px(mContext, 16f)
                } else {
                    val marginLP = mContainer.layoutParams
                    val params = marginLP as RecyclerView.LayoutParams
                    params.topMargin = Utils.dp2px(mContext, 0f)
                }
                // The last row gets 26dp at the bottom and every other row 16dp, so cards are 16dp
                // apart with 16dp above the first.
                if (helper.position == itemCount - 1) {
                    val marginLP = mContainer.layoutParams
                    val params = marginLP as RecyclerView.LayoutParams
                    params.bottomMargin = Utils.dp2px(mContext, 26f)
                } else {
                    val marginLP = mContainer.layoutParams
                    val params = marginLP as RecyclerView.LayoutParams
                    params.bottomMargin = Utils.dp2px(mContext, 16f)
                }
            }
        }.apply {
            setOnItemClickListener { adapter, view, position ->
                val bean = data[position]
                // All WebView cookies are removed and flushed before the page opens, so it loads
                // without earlier cookie state.
                CookieManager.getInstance().removeAllCookies(null);
                CookieManager.getInstance().flush();
                BaseFragment.runActivity(mContext, ActivityWebActivity::class.java, Bundle().apply {
                    // The real name is preferred, and the account is used when it is empty; the
                    // result is appended directly to play_live_url.
                    var userName = Utils.getReal_name()
                    if (userName.isEmpty()) {
                        userName = Utils.getAccount()
                    }
                    putString("url", bean.play_live_url + userName)
                    putString("title", "医学直播间")
                    putBoolean("is_title", true)
                    putBoolean("needLoadingDia", true)

                    putBoolean("is_close", true)
                    putBoolean("is_share", true)
                    putString("course", "1")
                })
            }
        }

    /**
     * The layout whose synthetic view references (et_key_word, rv_live_list, view_title_bar)
     * initWidget uses.
     */
    override fun getContentLayoutId() = R.layout.activity_medical_live_room_search_result
}
