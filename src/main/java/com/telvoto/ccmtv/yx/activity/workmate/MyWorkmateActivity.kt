/*
 * Shows a paged list of the current user's colleagues, with a follow button on each row and a
 * title-bar button that opens user search. initWidget builds an adapter over the shared `data`
 * list and sets a load-more listener. initData posts a "myColleague" request for the current
 * `page`, appends the parsed rows to `data` and refreshes the adapter. follow posts an "attention"
 * request and sets the row's follow flag from the server's reply. `page` and `count` are shared
 * between the load-more listener and initData, where `count` records the size of the last page
 * received.
 */
package com.telvoto.ccmtv.yx.activity.workmate

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.ccmtv.yx.R
import com.telvoto.ccmtv.yx.activity.user_statistics.UserHomesActivity
import com.telvoto.baselibrary.dialog.MyProgressBarDialogTools
import com.telvoto.baselibrary.toast.UIToast
import com.telvoto.baselibrary.widget.empty.NodataEmptyLayout
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener

import org.json.JSONArray
import org.json.JSONObject

class MyWorkmateActivity : BaseActivity() {

    /**
     * Created in initWidget, and every callback uses it through safe calls.
     */
    var baseQuickAdapter: BaseQuickAdapter<WorkMate, BaseViewHolder>? = null
    /**
     * The page number sent with each request, starting at 1 and raised before each load-more
     * request.
     */
    var page = 1
    /**
     * The row count of the last successful response. Load-more fetches again only while this is at
     * least 10.
     */
    var count = 0

    /**
     * The list the adapter displays. Pages are appended and nothing here clears it, so rows build
     * up across pages.
     */
    var data = ArrayList<WorkMate>()

    override fun getContentLayoutId(): Int {
        return R.layout.activity_myworkmate
    }

    override fun initWidget() {
        super.initWidget()

        titleBar.setTitle(R.string.label_workmate_1)
        titleBar.setRightVisible(true)
        titleBar.setRightImageResource(R.mipmap.direct_broadcast_icon15)
        (titleBar.setRightClickListener {
            var intent = Intent(this@MyWorkmateActivity, UserSearchActivity::class.java)
            startActivity(intent)
        })


        val manager = LinearLayoutManager(this)
        manager.orientation = LinearLayoutManager.VERTICAL
        findViewById<RecyclerView>(R.id.workmate_list).layoutManager = manager
        // The adapter wraps `data` itself, so rows added to `data` appear once
        // notifyDataSetChanged runs.
        baseQuickAdapter = object : BaseQuickAdapter<WorkMate, BaseViewHolder>(R.layout.workmate_item, data) {
            override fun convert(helper: BaseViewHolder, item: WorkMate) {
                helper.setText(R.id.follow_item_title, item.username)
                helper.setText(R.id.tv_department, item.name)
                var options = RequestOptions()
                options.placeholder(R.mipmap.img_default2)
                options.error(R.mipmap.img_default2)
                options.diskCacheStrategy(DiskCacheStrategy.ALL)
                Glide.with(this@MyWorkmateActivity).load(item.icon).apply(options).into(helper.getView(R.id.iv_headImg))

                // The department text is set above but then hidden in every row.
                helper.setGone(R.id.tv_department, true)
                // Only the string "1" counts as followed. Any other value gets the "+ 关注" style,
                // and the check mark iv_dui shows only for followed rows.
                if ("1" == item.follow) {
                    helper.setTextColor(R.id.is_attention, Color.parseColor("#333333"))
                    helper.setText(R.id.is_attention, "已关注")
                    helper.setBackgroundResource(R.id.ll_fouces, R.drawable.anniu20)
                    helper.setGone(R.id.iv_dui, false)

                } else {
                    helper.setTextColor(R.id.is_attention, Color.parseColor("#3897F9"))
                    helper.setText(R.id.is_attention, "+ 关注")
                    helper.setBackgroundResource(R.id.ll_fouces, R.drawable.anniu26)
                    helper.setGone(R.id.iv_dui, true)

                }

                // The listener is set again on each bind, so it always acts on the item now bound
                // to the row.
                helper.getView<TextView>(R.id.is_attention).setOnClickListener {
                    follow(item)
                }
            }
        }

        findViewById<RecyclerView>(R.id.workmate_list).adapter = baseQuickAdapter
        // The position indexes `data` directly and opens that user's home screen with the row's
        // uid.
        baseQuickAdapter?.setOnItemClickListener { adapter, view, i ->
            runActivity(mContext, UserHomesActivity::class.java, Bundle().apply {
                putString("FROM_KEY", "FROM_OTHER")
                putString("ID_KEY", data.get(i).uid.toString())
            })
        }

        findViewById<SmartRefreshLayout>(R.id.layout_refresh).setEnableRefresh(false)
        findViewById<SmartRefreshLayout>(R.id.layout_refresh).setOnLoadmoreListener {
            // For example, if page 1 returns 10 rows, the next pull asks for page 2. If page 2
            // then returns 7 rows, `count` becomes 7 and later pulls only show the no-more-data
            // toast.
            page++
            // a page with fewer than 10 entries was the last one
            if (page == 1 || count >= 10) {
                initData()
            } else {
                UIToast.showMessage("暂无更多数据")
            }
            // The load-more spinner stops right away and does not wait for the response.
            findViewById<SmartRefreshLayout>(R.id.layout_refresh).finishLoadmore()
        }
    }

    override fun initData() {
        super.initData()
        var `object` = JSONObject()
        `object`.put("uid", com.telvoto.baselibrary.utils.Utils.getUid())
        `object`.put("page", page)
        `object`.put("act", "myColleague")
        OkGoUtils.post(Urls.CCMTVAPP, `object`.toString(), object : CommonStringLoadingCallback() {
            override fun onSuccess(s: String) {
                var jsonObject: JSONObject
                var jsonArray: JSONArray
                try {
                    jsonObject = JSONObject(s)
                    val status = jsonObject.getInt("status")
                    if (status == 1) {
                        jsonArray = jsonObject.getJSONArray("data")
                        // `count` is set before the empty check, so an empty page sets it to 0 and
                        // stops further load-more.
                        count = jsonArray.length()
                        if (jsonArray.length() == 0) {
                            // An empty result shows the empty view only on the first page. A later
                            // empty page leaves the loaded rows visible.
                            if (page == 1) {
                                findViewById<NodataEmptyLayout>(R.id.layout_nodata).visibility = View.VISIBLE
                                findViewById<RecyclerView>(R.id.workmate_list).visibility = View.GONE
                            }
                        } else {
                            findViewById<NodataEmptyLayout>(R.id.layout_nodata).visibility = View.GONE
                            findViewById<RecyclerView>(R.id.workmate_list).visibility = View.VISIBLE
                            (0 until jsonArray.length()).forEach {
                                var jsonObject = jsonArray.getJSONObject(it)
                                // getInt and getString throw if a key is missing. Rows parsed
                                // before that stay in `data`, but the adapter is not notified.
                                data.add(WorkMate(
                                        jsonObject.getInt("uid"),
                                        jsonObject.getString("icon"),
                                        jsonObject.getString("username"),
                                        jsonObject.getString("name"),
                                        jsonObject.getString("follow")))
                            }
                            baseQuickAdapter?.notifyDataSetChanged()
                        }
                    } else {
                        // Any status other than 1 shows the empty view and hides rows that were
                        // already loaded.
                        findViewById<NodataEmptyLayout>(R.id.layout_nodata).visibility = View.VISIBLE
                        findViewById<RecyclerView>(R.id.workmate_list).visibility = View.GONE
                    }

                } catch (e: Exception) {
                    // Parse failures are only printed.
                    e.printStackTrace()
                }
            }
        })
    }

    /**
     * Sends the current uid and the target as `auid`. The new state comes from the reply's "data"
     * field ("1" means followed, anything else is stored as "0") and is not toggled locally.
     */
    fun follow(item: WorkMate) {
        var `object` = JSONObject()
        `object`.put("act", "attention")
        `object`.put("uid", com.telvoto.baselibrary.utils.Utils.getUid())
        `object`.put("auid", item.uid)
        OkGoUtils.post(Urls.CCMTVAPP, `object`.toString(), object : CommonStringLoadingCallback() {
            override fun onSuccess(result: String) {
                try {
                    var jsonObject = JSONObject(result)
                    val status = jsonObject.getInt("status")

                    if (status == 1) {
                        if ("1" == jsonObject.getString("data")) {
                            item.follow = "1"
                        } else {
                            item.follow = "0"
                        }
                        // Rebinds all rows so the changed button style appears.
                        baseQuickAdapter?.notifyDataSetChanged()
                    } else {
                        // Shows the server's error message, and the item's follow flag stays
                        // unchanged.
                        UIToast.showMessage(jsonObject.getString("errorMessage"))
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    // Hides the progress dialog whether parsing succeeds or throws.
                    MyProgressBarDialogTools.hide()
                }
            }
        })

    }

    override fun onPause() {
        // Before pausing, stores a homepage address built from the current uid in the shared
        // BaseActivity.enterUrl.
        BaseActivity.enterUrl = "http://www.medvideo.example/userhomepage-" + com.telvoto.baselibrary.utils.Utils.getUid() + ".html"
        super.onPause()
    }
}
