/*
 * Lists users fetched with the "getfollowusers" request for the current uid, one server page at a
 * time, and lets each row toggle following. initData posts the current page and appends the parsed
 * rows to data, which the adapter shows directly, so the list only grows. Load-more raises page
 * and calls initData again only when the last response held at least ten rows. follow posts an
 * attention request, rewrites the row's follow flag from the reply and redraws the list. Pausing
 * records a homepage address in BaseActivity.enterUrl, and closing broadcasts NOTIFY_USERHOME_UI.
 */
package com.telvoto.ccmtv.yx.activity.workmate

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.enums.ActionEnum
import com.telvoto.baselibrary.model.FansModel
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.ccmtv.yx.R
import com.telvoto.ccmtv.yx.activity.user_statistics.UserHomesActivity
import com.telvoto.baselibrary.dialog.MyProgressBarDialogTools
import com.telvoto.baselibrary.toast.UIToast
import kotlinx.android.synthetic.main.activity_myfans.*
import org.json.JSONObject

class MyFansActivity : BaseActivity() {
    /**
     * Shared with the adapter by reference; initData appends to it and never clears it, and item
     * clicks index into it by position.
     */
    var data = ArrayList<FansModel>()
    var baseQuickAdapter: BaseQuickAdapter<FansModel, BaseViewHolder>? = null
    /**
     * Server page to request next; starts at 1 and is raised before each load-more check.
     */
    var page = 1
    /**
     * Row count of the latest response, which load-more uses to judge whether another page may
     * exist.
     */
    var count = 0
    override fun initWidget() {
        super.initWidget()
        titleBar.setTitle("我的粉丝")
        titleBar.setRightVisible(true)
        titleBar.setRightImageResource(R.mipmap.direct_broadcast_icon15)
        titleBar.setRightClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                var intent = Intent(this@MyFansActivity, UserSearchActivity::class.java)
                startActivity(intent)
            }
        })
        var layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        workmate_list.layoutManager = layoutManager
        baseQuickAdapter = object : BaseQuickAdapter<FansModel, BaseViewHolder>(R.layout.workmate_item,
                data) {
            override fun convert(holder: BaseViewHolder, item: FansModel) {
                holder.setText(R.id.follow_item_title, item.username)
                holder.setText(R.id.follow_item_subtitle, item.name)
                val requestOptions = RequestOptions()
                        .placeholder(R.mipmap.img_default2)
                        .error(R.mipmap.img_default2).diskCacheStrategy(DiskCacheStrategy.ALL)

                var requestBuilder = Glide.with(this@MyFansActivity).load(item.icon).apply(requestOptions)
                requestBuilder.into(holder.getView<View>(R.id.iv_headImg) as ImageView)
                // The department field is hidden on every row.
                holder.setGone(R.id.tv_department, true)
                // The flag is compared as text: only "1" gets the grey followed style with the
                // tick shown, and any other value gets the blue "+ 关注" style with the tick hidden.
                if (item.follow.equals("1")) {
                    holder.setTextColor(R.id.is_attention, Color.parseColor("#333333"))
                    holder.setText(R.id.is_attention, "已关注")
                    holder.setBackgroundResource(R.id.ll_fouces, R.drawable.anniu20)
                    holder.setGone(R.id.iv_dui, false)
                } else {
                    holder.setTextColor(R.id.is_attention, Color.parseColor("#3897F9"))
                    holder.setText(R.id.is_attention, "+ 关注")
                    holder.setBackgroundResource(R.id.ll_fouces, R.drawable.anniu26)
                    holder.setGone(R.id.iv_dui, true)
                }
                // The listener is set again on every bind, so a recycled view always passes its
                // current item to follow.
                holder.getView<TextView>(R.id.is_attention).setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        follow(item)
                    }
                })
            }

        }
        workmate_list.adapter = baseQuickAdapter
        baseQuickAdapter!!.setOnItemClickListener(object : OnItemClickListener{
            override fun onItemClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                // Opens the clicked user's home screen, marked FROM_OTHER, with that row's uid.
                BaseActivity.runActivity(mContext, UserHomesActivity::class.java, Bundle().apply {
                    putString("FROM_KEY", "FROM_OTHER")
                    putString("ID_KEY", data[position].uid)
                })
            }

        })
        // Pull-down refresh is off, so the list only grows through load-more.
        layout_refresh.setEnableRefresh(false)
        layout_refresh.setOnLoadmoreListener { refreshLayout ->
            page++
            if (page == 1 || count >= 10) {
                initData()
            } else {
                UIToast.showMessage("暂无更多数据")
            }
            // Runs in both branches, so the indicator stops at once while any request started
            // above finishes later.
            layout_refresh.finishLoadmore()
        }
    }

    /**
     * Sends uid, page and act to the list endpoint; parsed rows are appended to data, not
     * replaced.
     */
    override fun initData() {
        super.initData()
        var json = JSONObject()
        json.put("uid", Utils.getUid())
        json.put("page", page)
        json.put("act", "getfollowusers")
        OkGoUtils.post(Urls.CCMTVAPPTP, json.toString(), object : CommonStringLoadingCallback() {
            override fun onSuccess(str: String) {
                try {
                    var json = JSONObject(str)
                    var datai = json.getJSONObject("data")
                    var l = datai.getJSONArray("data")
                    // count is set before the empty check, so an empty page also sets it to 0 and
                    // blocks further load-more.
                    count = l.length()
                    // An empty first page shows the no-data layout; an empty later page leaves the
                    // current list as it is.
                    if (l.length() == 0) {
                        if (page == 1) {
                            layout_nodata.visibility = View.VISIBLE
                            workmate_list.visibility = View.GONE
                        }
                    } else {
                        layout_nodata.visibility = View.GONE
                        workmate_list.visibility = View.VISIBLE
                        for (i in 0 until l.length()) {
                            var json = l.getJSONObject(i)
                            // Every field is read with getString, so a row missing any key throws;
                            // the catch ends parsing, rows added before it stay in data, and the
                            // refresh below is skipped.
                            data.add(FansModel(json.getString("keshi"), json.getString("uid"), json.getString("username"), json.getString("icon"), json.getString("name"), json.getString("cityid")))
                        }
                        baseQuickAdapter!!.notifyDataSetChanged()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })


    }

    /**
     * Toggles following for the row's user through a different endpoint than the list request.
     */
    fun follow(item: FansModel) {
        var json = JSONObject()
        json.put("act", "attention")
        json.put("uid", Utils.getUid())
        json.put("auid", item.uid)

        OkGoUtils.post(Urls.CCMTVAPP, json.toString(), object : CommonStringLoadingCallback() {
            override fun onSuccess(str: String) {
                try {
                    var json = JSONObject(str)
                    if (json.getInt("status") == 1) {
                        // The server's data value decides the new state: "1" means followed, and
                        // anything else means not followed.
                        if ("1" == json.getString("data")) {
                            item.follow = "1"
                        } else {
                            item.follow = "0"
                        }

                        baseQuickAdapter!!.notifyDataSetChanged()
                    } else {
                        UIToast.showMessage(json.getString("errorMessage"))
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                } finally {
                    // Runs in finally, so the progress dialog is hidden whether the status fails
                    // or the reply cannot be parsed.
                    MyProgressBarDialogTools.hide()
                }
            }
        })
    }

    override fun getContentLayoutId(): Int {
        return R.layout.activity_myfans
    }

    override fun onPause() {
        // Before the base class pauses, stores a homepage address built from the current uid in
        // the shared BaseActivity.enterUrl.
        BaseActivity.enterUrl = "http://www.videohub.example/homepage-" + Utils.getUid() + ".html"
        super.onPause()
    }

    override fun onDestroy() {
        val intent = Intent()
        intent.action = ActionEnum.NOTIFY_USERHOME_UI.action
        // Announces NOTIFY_USERHOME_UI to any receiver registered for that action, before the base
        // class is destroyed.
        sendBroadcast(intent)
        super.onDestroy()
    }
}
