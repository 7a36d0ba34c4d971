/*
 * Wraps every chat-assistant backend call the app makes, plus the banner display helper that shows
 * the results. Each public request method builds a JSON body with an "act" name and the user id
 * and posts it to the same endpoint through OkGoUtils. On a response whose nested status is "1",
 * it parses the payload and packs it into a Bundle tagged with a "type" code, then hands that
 * Bundle to the caller's RequestCallBack. The caller branches on that code. Banner images and
 * banner entries collected by getConfig live in instance fields, and each successful getConfig
 * refills them from scratch.
 */
package com.demo.chatgpt.repository

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.widget.ImageView
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.demo.chatgpt.R
import com.demo.chatgpt.callback.RequestCallBack
import com.demo.chatgpt.model.ChatInit
import com.demo.chatgpt.model.ChatPurchase
import com.demo.chatgpt.model.ChatRecord
import com.demo.chatgpt.model.ChatSession
import com.demo.chatgpt.model.HomeListBean
import com.google.gson.Gson
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringCallback
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.baselibrary.widget.glide.GlideRoundTransform
import com.lzy.okgo.model.Response
import com.taobao.accs.ACCSManager
import com.youth.banner.Banner
import com.youth.banner.Transformer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Callers tell results apart only by the Bundle's "type" int, so each code must stay distinct
 * unless two requests are meant to share handling, as the session count does.
 */
class ChatGPTSource {
    private var TYPE_BANNER = 0
    /**
     * Filled only by getConfig, which clears it first, so a second getConfig call on the same
     * instance replaces the pictures rather than appending them.
     */
    private val images: MutableList<String> = ArrayList()
    /**
     * Kept in the same order as images, so a banner index picks the matching entry; it is
     * refilled like images on repeated calls.
     */
    private var bannerList: MutableList<HomeListBean.mBanner> = ArrayList()
    private val gson = Gson()
    private val TYPE_SESSION = 1
    private val TYPE_MESSAGE = 2
    private val TYPE_CHAT = 3
    private val TYPE_RECORD = 4
    private val TYPE_DELETE = 5
    private val TYPE_PURCHASE = 6
    private val TYPE_SEARCH = 7
    /**
     * Page size sent as "limit" by both the message history request and the record search request.
     */
    private val limit = 20

    /**
     * Fetches the system config: top banners, a single lower advertisement and hot search words,
     * all delivered together as one TYPE_BANNER Bundle.
     */
    fun getConfig(listener: RequestCallBack) {
        val mJsonObj = JSONObject()
        mJsonObj.put("act", "gptSysConfig")
        mJsonObj.put("uid", Utils.getUid())
        OkGoUtils.post(Urls.CCMTVAPPTP, mJsonObj.toString(), object :
            CommonStringCallback() {
            override fun onSuccess(obj: String) {
                // The reply nests the payload twice: the outer "data" holds the status, and the
                // inner "data" holds the real fields.
                val objData = JSONObject(obj).getJSONObject("data")
                val status = objData.getString("status")
                // Any other status ends silently with no callback, and a missing key makes the
                // JSON getters throw inside the callback.
                if (status == "1") {
                    val objData = objData.getJSONObject("data")
                    val topAdList = objData.getJSONArray("top_ad_list")
                    images.clear()
                    bannerList.clear()
                    val listLength2  =  topAdList.length()
                    for (u in 0 until listLength2) {
                        val item4 = topAdList.getJSONObject(u)
                        // A fresh one-item list is made per entry and added at once, so bannerList
                        // ends with one entry per top ad, in response order.
                        val advertising4: MutableList<HomeListBean.mBanner> = ArrayList()
                        val mBanner = HomeListBean.mBanner()
                        mBanner.id = item4.getString("id")
                        mBanner.picurl = item4.getString("picurl")
                        mBanner.title = item4.getString("title")
                        mBanner.linkurl = item4.getString("linkurl")
                        mBanner.urlflg = item4.getString("urlflg")
                        mBanner.aid = item4.getString("aid")
                        images.add(mBanner.picurl)
                        advertising4.add(mBanner)
                        bannerList.addAll(advertising4)
                    }

                    val downAdList = objData.getJSONArray("down_ad_list")
                    // One object is created outside the loop and overwritten on each pass, so with
                    // three entries only the third one's fields remain; with an empty array it
                    // stays a blank object that is still sent.
                    val mBanner = HomeListBean.mBanner()
                    val listLength3  =  downAdList.length()
                    for (q in 0 until listLength3) {
                        val item5 = downAdList.getJSONObject(q)
                        mBanner.id = item5.getString("id")
                        mBanner.picurl = item5.getString("picurl")
                        mBanner.title = item5.getString("title")
                        mBanner.linkurl = item5.getString("linkurl")
                        mBanner.urlflg = item5.getString("urlflg")
                        mBanner.aid = item5.getString("aid")
                    }

                    // Hot words sit one level deeper, under "hot_words" inside an object of the
                    // same name, and each element is kept as its string form.
                    val hotWords = objData.getJSONObject("hot_words").getJSONArray("hot_words")
                    val dataList1: MutableList<String> = ArrayList()
                    val listLength5  =  hotWords.length()
                    for (l in 0 until listLength5) {
                        dataList1 += hotWords.get(l).toString()
                    }

                    // The casts hold because both lists were created as ArrayList; the Bundle keys
                    // here are what the caller reads back.
                    val bundle = Bundle()
                    bundle.putInt("type", TYPE_BANNER)
                    bundle.putStringArrayList("images", images as java.util.ArrayList<String>)
                    bundle.putSerializable("bannerList", bannerList as java.io.Serializable)
                    bundle.putSerializable("downAdvertise", mBanner as java.io.Serializable)
                    bundle.putStringArrayList("hotWords", dataList1 as java.util.ArrayList<String>)
                    listener.onSuccess(bundle, listener)
                }
            }

            // Only the base class runs on failure, so the listener gets no onFailed call from this
            // request.
            override fun onError(response: Response<String>?) {
                super.onError(response)
            }
        })
    }

    /**
     * Reads only the user's remaining question count and reports it as TYPE_SESSION; there is no
     * failure callback.
     */
    fun getSession(listener: RequestCallBack) {
        val mJsonObj = JSONObject()
        mJsonObj.put("act", "gptSession")
        mJsonObj.put("uid", Utils.getUid())
        OkGoUtils.post(Urls.CCMTVAPPTP, mJsonObj.toString(), object :
            CommonStringCallback() {
            override fun onSuccess(obj: String) {
                val objData = JSONObject(obj).getJSONObject("data")
                val status = objData.getString("status")
                if (status == "1") {
                    val count = objData.getJSONObject("data").getInt("remaining_count")
                    val bundle = Bundle()
                    bundle.putInt("type", TYPE_SESSION)
                    bundle.putInt("count", count)
                    listener.onSuccess(bundle, listener)
                }
            }
        })
    }

    /**
     * Loads one page of chat history older than last_id, or starting data when the user has none.
     */
    fun gptMessageList(last_id: String, listener: RequestCallBack) {
        val mJsonObj = JSONObject()
        mJsonObj.put("act", "gptSessionMessageList")
        mJsonObj.put("uid", Utils.getUid())
        mJsonObj.put("last_id", last_id)
        mJsonObj.put("limit", limit)
        OkGoUtils.post(Urls.CCMTVAPPTP, mJsonObj.toString(), object :
            CommonStringCallback() {
            override fun onSuccess(obj: String) {
                val jsonObject = JSONObject(obj)
                val dataObject = jsonObject.getJSONObject("data")
                val status = dataObject.getString("status")
                if (status == "1") {
                    val data  =  dataObject.getJSONObject("data")
                    val count = data.getInt("message_count")
                    val remainingCount = data.getInt("remaining_count")
                    // The branch depends on message_count. With 0, the inner data object is parsed
                    // as ChatInit and sent as TYPE_SESSION, the same code getSession uses, so the
                    // caller's session handling must accept an optional "model". A negative count
                    // matches neither branch and sends nothing.
                    if (count == 0) {
                        // This walks the same path as the inner data object read above, so it is
                        // the same JSON.
                        val initModel = jsonObject.getJSONObject("data").getJSONObject("data")
                        val init = gson.fromJson(initModel.toString(), ChatInit::class.java)
                        val bundle = Bundle()
                        bundle.putInt("type", TYPE_SESSION)
                        bundle.putParcelable("model", init)
                        bundle.putInt("count", remainingCount)
                        listener.onSuccess(bundle, listener)
                    } else if (count > 0) {
                        val arr  =  data.getJSONArray("list")
                        val dataArray: MutableList<ChatSession> = ArrayList()
                        val json9 = arr.length()
                        for (i in 0 until json9) {
                            val item5 = arr.get(i).toString()
                            val chatModel = gson.fromJson(item5, ChatSession::class.java)
                            // Each record becomes a prompt-only entry followed by a reply-only entry
                            val chat = chatModel.copy()
                            chat.content = ""
                            dataArray.add(chat)
                            val gpt = chatModel.copy()
                            gpt.prompt = ""
                            dataArray.add(gpt)
                        }
                        val bundle = Bundle()
                        bundle.putInt("type", TYPE_MESSAGE)
                        bundle.putSerializable("data", dataArray as java.io.Serializable)
                        bundle.putInt("count", remainingCount)
                        listener.onSuccess(bundle, listener)
                    }
                }
            }
        })

    }

    /**
     * Sends one user prompt and returns the reply together with the original item, so the caller
     * can pair the answer with the row that asked it.
     */
    fun gptChat(item: ChatSession, listener: RequestCallBack) {
        val mJsonObj = JSONObject()
        mJsonObj.put("act", "gptChat")
        mJsonObj.put("uid", Utils.getUid())
        mJsonObj.put("prompt", item.prompt)
        OkGoUtils.post(Urls.CCMTVAPPTP, mJsonObj.toString(), object :
            CommonStringCallback() {
            override fun onSuccess(obj: String) {
                val dataObject = JSONObject(obj)
                    .getJSONObject("data")
                val status = dataObject.getString("status")
                if (status == "1") {
                    val data = dataObject.getJSONObject("data")
                    val count = data.getInt("remaining_count")
                    // The whole inner data object, remaining_count included, is parsed as a
                    // ChatSession for the reply.
                    val chatModel = gson.fromJson(data.toString(), ChatSession::class.java)
                    val bundle = Bundle()
                    bundle.putInt("type", TYPE_CHAT)
                    bundle.putSerializable("chat", chatModel)
                    // The same item object the caller passed in is sent back, so changes the
                    // caller makes to it are visible in the list that holds it.
                    bundle.putSerializable("item", item)
                    bundle.putInt("count", count)
                    listener.onSuccess(bundle, listener)
                }
            }

            // On transport failure the item is marked and sent back through onFailed, so the UI
            // can show that row as failed; "message" is null when there is no response.
            override fun onError(response: Response<String>?) {
                val bundle = Bundle()
                bundle.putInt("type", TYPE_CHAT)
                // This changes the caller's own object, not a copy.
                item.icon = "failed"
                bundle.putSerializable("item", item)
                bundle.putString("message", response?.message())
                listener.onFailed(bundle, response)
            }
        })
    }

    /**
     * Lists saved conversations grouped by date, one page at a time; the same call serves both
     * browsing and search.
     */
    fun getUserMessage(search: String, page: Int, listener: RequestCallBack) {
        val mJsonObj = JSONObject()
        mJsonObj.put("act", "gptUserMessageList")
        mJsonObj.put("uid", Utils.getUid())
        mJsonObj.put("page", page)
        mJsonObj.put("limit", limit)
        mJsonObj.put("search", search)
        OkGoUtils.post(Urls.CCMTVAPPTP, mJsonObj.toString(), object :
            CommonStringLoadingCallback() {
            override fun onSuccess(obj: String) {
                val list = JSONObject(obj).getJSONObject("data")
                val status = list.getString("status")
                if (status == "1") {
                    val record: MutableList<ChatSession> = ArrayList()
                    val arr = list.getJSONObject("data").getJSONArray("list")
                    val listLength  =  arr.length()
                    for (i in 0 until listLength) {
                        val item = arr.getJSONObject(i)
                        val date = item.getString("date")
                        /**
                         * Each date group's inner array is parsed as a list-like ChatRecord.
                         */
                        val chatRecord = gson.fromJson(item.getJSONArray("list").toString(), ChatRecord::class.java)
                        /**
                         * Empty or null groups add nothing, not even a date header.
                         */
                        if (chatRecord == null || chatRecord.size <= 0) continue
                        val m  =  chatRecord[0]
                        /**
                         * A copy of the group's first message, stamped with the date, comes before
                         * the group's messages as a header row. A group of 2 messages thus adds 3
                         * entries, and only the header carries the date from this loop.
                         */
                        val recordTime = m.copy()
                        recordTime.date = date
                        record.add(recordTime)
                        record.addAll(chatRecord)
                    }
                    val bundle = Bundle()
                    // An empty search string means plain browsing (TYPE_RECORD); any other text
                    // tags the result TYPE_SEARCH so the caller can route it to the search view.
                    if (search != "") {
                        bundle.putInt("type", TYPE_SEARCH)
                    } else {
                        bundle.putInt("type", TYPE_RECORD)
                    }
                    bundle.putSerializable("record", record as java.io.Serializable)
                    listener.onSuccess(bundle, listener)
                }
            }
        })
    }

    /**
     * Deletes one saved message by id and echoes the id back so the caller can remove that row.
     */
    fun delRecord(id: String, listener: RequestCallBack) {
        val mJsonObj = JSONObject()
        mJsonObj.put("act", "gptMessageDelete")
        mJsonObj.put("uid", Utils.getUid())
        mJsonObj.put("id", id)
        OkGoUtils.post(Urls.CCMTVAPPTP, mJsonObj.toString(), object :
            CommonStringCallback() {
            // The response body is only logged; any successful HTTP reply counts as a deletion,
            // whatever status it holds.
            override fun onSuccess(result: String?) {
                Log.v("tag", result.toString())
                val bundle = Bundle()
                bundle.putInt("type", TYPE_DELETE)
                bundle.putString("id", id)
                listener.onSuccess(bundle, listener)
            }

            // The failure Bundle carries only the type, not the id, so the caller must know which
            // deletion was pending.
            override fun onError(response: Response<String>?) {
                val bundle = Bundle()
                bundle.putInt("type", TYPE_DELETE)
                listener.onFailed(bundle, response)
            }
        })
    }

    /**
     * Loads purchasable packages and the user's "vipflg" string as one TYPE_PURCHASE result.
     */
    fun purchaseMeal(listener: RequestCallBack) {
        val mJsonObj = JSONObject()
        mJsonObj.put("act", "gptPackageOptions")
        mJsonObj.put("uid", Utils.getUid())
        OkGoUtils.post(Urls.CCMTVAPPTP, mJsonObj.toString(), object :
            CommonStringLoadingCallback() {
                override fun onSuccess(obj: String) {
                    val dataObject = JSONObject(obj)
                        .getJSONObject("data")
                    val status = dataObject.getString("status")
                    if (status == "1") {

                        val data = dataObject.getJSONObject("data")
                        val vipflg = data.getString("vipflg")
                        // The "packageOption" array is parsed straight into ChatPurchase, which
                        // must be Serializable for the Bundle put below.
                        val packageOption = gson.fromJson(data.getJSONArray("packageOption").toString(),
                            ChatPurchase::class.java)
                        val bundle = Bundle()
                        bundle.putInt("type", TYPE_PURCHASE)
                        bundle.putString("vipflg", vipflg)
                        bundle.putSerializable("purchase", packageOption)
                        listener.onSuccess(bundle, listener)
                    }
                }

                // Failures reach the listener with only the type code set.
                override fun onError(response: Response<String>?) {
                    val bundle = Bundle()
                    bundle.putInt("type", TYPE_PURCHASE)
                    listener.onFailed(bundle, response)
                }
            })
    }

    /**
     * Sets up and starts a banner carousel whose page clicks open the matching link in an in-app
     * web page.
     */
    fun showBanner(banner: Banner, images: List<String>?, flag: Int, mBanners: ArrayList<HomeListBean.mBanner>) {
        banner.setBannerStyle(1)
        banner.setImageLoader(object : com.youth.banner.loader.ImageLoader() {
            override fun displayImage(context: Context, path: Any, imageView: ImageView) {
                // Every path is loaded through Glide with the default image as placeholder and on
                // error, and with corners rounded by GlideRoundTransform at 4.
                if (flag == 1) {
                    val options = RequestOptions()
                        .placeholder(R.mipmap.img_default)
                        .error(R.mipmap.img_default)
                        .transform(GlideRoundTransform(context, 4))
                    Glide.with(context).load(path).apply(options)
                        .into(imageView)
                } else {
                    val options = RequestOptions()
                        .placeholder(R.mipmap.img_default)
                        .error(R.mipmap.img_default)
                        .transform(GlideRoundTransform(context, 4))
                    Glide.with(context).load(path).apply(options)
                        .into(imageView)
                }
            }
        })
        // The images list decides how many pages exist, while clicks index into mBanners, so both
        // must have the same order and mBanners must be at least as long.
        banner.setImages(images)
        banner.setBannerAnimation(Transformer.DepthPage)
        banner.isAutoPlay(true)
        // Pages advance automatically every 5000 ms, that is every 5 seconds.
        banner.setDelayTime(5000)
        // A click on page 2 opens mBanners[2]'s title and link through ARouter, using
        // ACCSManager's context for the navigation.
        banner.setOnBannerListener { position: Int ->
            val mBanner: HomeListBean.mBanner = mBanners[position]
            ARouter.getInstance()
                .build("/ccmtv/webactivity")
                .withString("title", mBanner.title)
                .withString("url", mBanner.linkurl)
                .navigation(ACCSManager.mContext)
        }
        banner.setIndicatorGravity(6)
        // start() is dispatched onto the main thread, so the view starts there even when
        // showBanner is called from another thread; with Dispatchers.Main it runs after the
        // current main-thread work finishes.
        CoroutineScope(Dispatchers.Main).launch {
            banner.start()
        }
    }
}
