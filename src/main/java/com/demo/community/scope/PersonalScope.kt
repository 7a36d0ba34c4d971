/*
 * Loads a user's personal home page from one server endpoint and reports every result through a
 * single RequestCallBack. Each request posts a JSON body whose 'act' field picks the operation and
 * parses the reply with fastjson or org.json. It then hands the callback a Bundle whose 'code'
 * entry names the request that produced it, so a receiver must branch on that code rather than on
 * arrival order. getUserInfo starts seven requests together on a shared IO coroutine scope, the
 * paging, follow and review methods each send one request, and dynamicCheck reloads the pending
 * list after a successful review. Callers reach the class through its lazily created companion
 * instance.
 */
package com.demo.community.scope

import android.os.Bundle
import com.alibaba.fastjson.JSON
import com.demo.community.model.response.PersonalCare
import com.demo.community.model.response.PersonalDynamic
import com.demo.community.model.response.PersonalEvent
import com.demo.community.model.response.PersonalHomeResponse
import com.demo.community.model.response.PersonalLabel
import com.demo.community.model.response.VideoCollection
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringCallback
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.utils.Utils
import com.lzy.okgo.model.Response
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.io.Serializable

/**
 * @Description:    个人主页单例协程对象
 */
class PersonalScope {

    /**
     * Shared by every launch in this class. The SupervisorJob keeps one failing child coroutine
     * from cancelling the requests started alongside it, and Dispatchers.IO runs the launch bodies
     * off the main thread.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    /**
     * These are the values written under the Bundle key 'code' so one callback can tell results
     * apart: 0 user info, 1 labels, 2 first page of dynamics, 3 later pages, 4 videos, 5 events, 6
     * follow, 7 pending dynamics, 8 permission.
     */
    private val INFO_CODE = "0"
    private val LABEL_CODE = "1"
    private val DYNAMIC_CODE = "2"
    private val DYNAMIC_MORE = "3"
    private val VIDEO_CODE = "4"
    private val EVENT_CODE = "5"
    private val CARE_CODE = "6"
    private val CHRCK_CODE = "7"
    private val PERMISSION_CODE = "8"

    //    获取个人主页用户信息,调用该方法时请在onFailed中进行setError
    fun getUserInfo(auid: String, callback: RequestCallBack) {
        // The seven async children start at once, so their callbacks can arrive in any order. Each
        // async finishes as soon as its post call returns, and results come only through the
        // callback. Only getInfo forwards failures to onFailed, because the other requests pass
        // on at most a failed later page, and here they ask for page 1 or none.
        scope.launch {
            val getinfo = async { getInfo(auid, callback) }
            val gettag = async { getTag(auid, callback) }
            // is_loading is true only in this call, so the first dynamics page uses the
            // loading-style callback. tag_id and action are empty and page is 1, so the reply is
            // tagged DYNAMIC_CODE.
            val getdynamic = async { getDynamic(auid, "", 1, "", true, callback) }
            val getvideo = async { getVideoCollection(auid, "", 1, "", callback) }
            val getevent = async { getEvent(auid, "", 1, "", callback) }
            val getper = async { getPermission(auid, callback) }
            // check_state and action are empty, so the pending list is asked for without a state
            // value.
            val getdychk = async { getDynamicCheck(auid, 1, "", "", callback) }
            ("" + getinfo.await() + " " + gettag.await() + " " + getdynamic.await() + " " + getvideo.await() + " " + getevent.await() + " " + getper.await() + " " + getdychk.await()).toString()
        }
    }

    /**
     * 获取个人信息
     */
    fun getInfo(auid: String, callback: RequestCallBack) {
        OkGoUtils.post(
            Urls.CCMTVAPPTP,
            JSONObject().apply {
                put("act", "getUserInfo")
                put("uid", Utils.getUid())
                put("auid", auid)
            }.toString(),
            object : CommonStringCallback() {
                override fun onSuccess(result: String?) {
                    val personalHomeResponse = JSON.parseObject(result, PersonalHomeResponse::class.java)
                    // The reply's outer data must be non-null. Its inner data object is what goes
                    // to the callback under 'data'.
                    val data = personalHomeResponse.data!!.data
                    val bundle = Bundle()
                    bundle.putString("code", INFO_CODE)
                    bundle.putSerializable("data", data as Serializable?)
                    callback.onSuccess(bundle)
                }

                // Every failure of this request reaches callback.onFailed; the paging requests pass
                // on only a failed later page (page above 1).
                override fun onError(response: Response<String>?) {
                    callback.onFailed(response)
                }
            }
        )
    }

    /**
     * 获取用户标签
     */
    private suspend fun getTag(auid: String, callback: RequestCallBack) {
        OkGoUtils.post(
            Urls.CCMTVAPPTP,
            JSONObject().apply {
                put("act", "getUserTag")
                put("auid", auid)
            }.toString(),
            object : CommonStringCallback() {
                override fun onSuccess(result: String?) {

                    val personalLabel = JSON.parseObject(result, PersonalLabel::class.java)
                    // The labels arrive as a flat list of entries with id, title and pid. A pid of
                    // '0' marks a top-level label, and parents must come before their children in
                    // the list.
                    val labelList = personalLabel.data?.data as ArrayList<PersonalLabel.Data.Data_2>

                    // 按类型分类,相同id的分类（一级标签）
                    val labelMap = LinkedHashMap<String, ArrayList<PersonalLabel.Data.Data_2>>()
                    // 平铺的集合
                    val data1 = ArrayList<PersonalLabel.Data.Data_2>()

                    // 遍历所有类别,将同一类别放在同一个List中,并存入对应的Map中,这里的Map的Key是当前标签类别的Id
                    // 【根节点】的pid为零
                    for (label in labelList) {
                        // 临时list
                        val tempListA = ArrayList<PersonalLabel.Data.Data_2>()
                        // 如果标签的类别是【0】即为根节点
                        if (label.pid == "0") {
                            // 逆向，根节点加到list的头部
                            tempListA.add(label)
                            // A root replaces any list already stored under its own id. Its
                            // children are only kept if they come after it, because an earlier
                            // child finds no matching key.
                            labelMap.put(label.id.toString(), tempListA)
                        } else {
                            // Map keys are root ids, so this branch covers direct children of a
                            // root. The stored list is copied, extended by this label and stored
                            // back under the same key.
                            if (labelMap.containsKey(label.pid)) {
                                // 如果当前标签的父级ID已经存在,
                                val tempListB = labelMap.get(label.pid)as ArrayList<PersonalLabel.Data.Data_2>
                                // 逆向,将旧的n级标签集插入到新的n+1级标签前
                                tempListA.addAll(tempListB)
                                // 再添加自身
                                tempListA.add(label)
                                labelMap.put(label.pid.toString(), tempListA)
                            } else {
                                // 父级不在Map中时,在已有标签中查找父级并追加自身,同时重建平铺集合
                                data1.clear()
                                // This branch is reached by a label whose parent is itself a
                                // child. Every list is scanned for an entry whose id equals
                                // label.pid, and a copy of the label is appended at the end of
                                // that list. Example: A(id 1, pid 0), B(id 2, pid 1), C(id 3, pid
                                // 2) first gives {1: [A, B]}; C's pid 2 then matches B, giving [A,
                                // B, C] and data1 = [A, B, C].
                                for ((_, value) in labelMap) {
                                    for (t in value) {
                                        // Entries with pid '0' are skipped, so a label whose
                                        // parent is a root is never matched here. Such labels are
                                        // handled only by the branch above.
                                        if (t.pid != "0" && label.pid.equals(t.id)) {
                                            value.add(PersonalLabel.Data.Data_2(label.id,label.title,label.pid,""))
                                            // Stopping right after the add keeps the loop from
                                            // stepping through a list it just changed. Without it,
                                            // the ArrayList iterator would throw
                                            // ConcurrentModificationException on its next call.
                                            break
                                        }
                                    }
                                    // data1 is rebuilt from every list each time this branch runs,
                                    // so it holds the flattening made at the last such label. A
                                    // label that matched no parent is not added anywhere.
                                    data1.addAll(value)
                                }
                            }
                        }
                    }
                    // data1 is emptied and the map is flattened here, so labels read after the
                    // last scan are kept. The order is the map's insertion order, with each
                    // root followed by its children.
                    data1.clear()
                    if (data1.size == 0) {
                        for ((_, value) in labelMap) {
                            data1.addAll(value)
                        }
                    }
                    val bundle = Bundle()
                    bundle.putString("code", LABEL_CODE)
                    // The flat list is sent under 'label', not under 'data' as the other results
                    // are.
                    bundle.putSerializable("label",data1)
                    callback.onSuccess(bundle)
                }
            }
        )
    }

    /**
     * 分页加载动态
     */
    fun getDynamicList(auid: String, tag_id: String, page: Int, action: String, callback: RequestCallBack) {
        // Paging passes is_loading false, so these requests never use the loading-style callback.
        scope.launch {
            val getdynamic = async { getDynamic(auid, tag_id, page, action, false, callback) }
            ("" + getdynamic.await()).toString()
        }
    }

    /**
     * 获取动态集合
     */
    private suspend fun getDynamic(auid: String, tag_id: String, page: Int, action: String, is_loading: Boolean, callback: RequestCallBack) {
        // The two branches send the same body and differ only in the callback type. Both end in
        // parseDynamic.
        if (is_loading) {
            OkGoUtils.post(
                Urls.CCMTVAPPTP,
                JSONObject().apply {
                    put("act", "dynamicHall")
                    put("uid", Utils.getUid())
                    put("auid", auid)
                    put("cate", "2")
                    put("page", page)
                    put("tag_id", tag_id)
                }.toString(),
                object : CommonStringLoadingCallback() {
                    override fun onSuccess(result: String?) {
                        parseDynamic(page, action, result, callback)
                    }
                }
            )
        } else {
            OkGoUtils.post(
                Urls.CCMTVAPPTP,
                JSONObject().apply {
                    put("act", "dynamicHall")
                    put("uid", Utils.getUid())
                    put("auid", auid)
                    put("cate", "2")
                    put("page", page)
                    put("tag_id", tag_id)
                }.toString(),
                object : CommonStringCallback() {
                    override fun onSuccess(result: String?) {
                        parseDynamic(page, action, result, callback)
                    }

                    override fun onError(response: Response<String>?) {
                        super.onError(response)
                        if (page > 1) callback.onFailed(response)
                    }
                }
            )
        }
    }

    /**
     * 解析动态集合并回调
     */
    private fun parseDynamic(page: Int, action: String, result: String?, callback: RequestCallBack) {
        val personalDynamic = JSON.parseObject(result, PersonalDynamic::class.java)
        val bundle = Bundle()
        // Page 1 is tagged DYNAMIC_CODE and any other page DYNAMIC_MORE, so the receiver can tell
        // a first load from a further page. For example, page 2 gives '3'.
        if (page == 1) {
            bundle.putString("code", DYNAMIC_CODE)
        } else {
            bundle.putString("code", DYNAMIC_MORE)
        }
        bundle.putSerializable("data", personalDynamic.data?.data as Serializable?)
        // action and page are echoed back so the receiver can match the reply to its request.
        // tcount is passed through as the server sent it and may be null.
        bundle.putString("action",action)
        bundle.putInt("page",page)
        bundle.putString("tcount",personalDynamic.data?.tcount)
        callback.onSuccess(bundle)
    }

    /**
     * 分页加载视频专辑
     */
    fun getVideoList(auid: String, tag_id: String, page: Int, action: String, callback: RequestCallBack) {
        scope.launch {
            // This starts one request for the given page and tag. The reply arrives tagged
            // VIDEO_CODE with action and page echoed.
            val getvideo = async { getVideoCollection(auid, tag_id, page, action, callback) }
            ("" + getvideo.await()).toString()
        }
    }

    /**
     * 获取视频专辑集合
     */
    private suspend fun getVideoCollection(auid: String, tag_id: String, page: Int, action: String, callback: RequestCallBack) {
        OkGoUtils.post(
            Urls.CCMTVAPPTP,
            JSONObject().apply {
                // Unlike the dynamics request, only the viewed auid is sent and no uid.
                put("act", "getCollections")
                put("auid", auid)
                put("page", page)
                put("tag_id", tag_id)
            }.toString(),
            object : CommonStringCallback() {
                override fun onSuccess(result: String?) {
                    val videoCollection = JSON.parseObject(result, VideoCollection::class.java)
                    val bundle = Bundle()
                    bundle.putString("code", VIDEO_CODE)
                    bundle.putSerializable("data", videoCollection.data?.data as Serializable?)
                    bundle.putString("action",action)
                    bundle.putInt("page",page)
                    callback.onSuccess(bundle)
                }

                override fun onError(response: Response<String>?) {
                    super.onError(response)
                    if (page > 1) callback.onFailed(response)
                }
            }
        )
    }

    /**
     * 分页加载活动
     */
    fun getEventList(auid: String, tag_id: String, page: Int, action: String, callback: RequestCallBack) {
        scope.launch {
            // This starts one request for the given page and tag. The reply arrives tagged
            // EVENT_CODE with action and page echoed.
            val getevent = async { getEvent(auid, tag_id, page, action, callback) }
            ("" + getevent.await()).toString()
        }
    }

    /**
     * 获取活动集合
     */
    private suspend fun getEvent(auid: String, tag_id: String, page: Int, action: String, callback: RequestCallBack) {
        OkGoUtils.post(
            Urls.CCMTVAPPTP,
            JSONObject().apply {
                // As with video collections, only auid, page and tag_id are sent and no uid.
                put("act", "getActivitys")
                put("auid", auid)
                put("page", page)
                put("tag_id", tag_id)
            }.toString(),
            object : CommonStringCallback() {
                override fun onSuccess(result: String?) {
                    val personalEvent = JSON.parseObject(result, PersonalEvent::class.java)
                    val bundle = Bundle()
                    bundle.putString("code", EVENT_CODE)
                    bundle.putSerializable("data", personalEvent.data?.data as Serializable?)
                    bundle.putString("action",action)
                    bundle.putInt("page",page)
                    callback.onSuccess(bundle)
                }

                override fun onError(response: Response<String>?) {
                    super.onError(response)
                    if (page > 1) callback.onFailed(response)
                }
            }
        )
    }

    /**
     * 增加关注
     */
    fun careOther(auid: String, callback: RequestCallBack) {
        scope.launch {
            // The follow request is sent from the IO scope. Its reply comes back through callback
            // tagged CARE_CODE.
            val request = async { care(auid, callback) }
            ("" + request.await()).toString()
        }
    }

    /**
     * 关注用户的网络请求
     */
    private fun care(auid: String, callback: RequestCallBack) {
        OkGoUtils.post(
            Urls.CCMTVAPPTP,
            JSONObject().apply {
                put("act", "saveAttent")
                put("uid", Utils.getUid())
                put("auid", auid)
            }.toString(),
            object : CommonStringCallback() {
                override fun onSuccess(result: String?) {
                    val personalCare = JSON.parseObject(result, PersonalCare::class.java)
                    val bundle = Bundle()
                    bundle.putString("code", CARE_CODE)
                    // 'type' carries the follow result exactly as the server returned it in
                    // data.type.
                    bundle.putSerializable("type", personalCare.data?.type as Serializable?)
                    callback.onSuccess(bundle)
                }
            }
        )
    }

    /**
     * 获取我的权限
     */
    private fun getPermission(auid: String, callback: RequestCallBack) {
        OkGoUtils.post(
            Urls.CCMTVAPPTP,
            JSONObject().apply {
                put("act", "isCheckUser")
                put("uid", Utils.getUid())
                put("auid", auid)
            }.toString(),
            object : CommonStringCallback() {
                override fun onSuccess(result: String?) {
                    // This reply is read with org.json instead of a model class. If it has no
                    // 'data' field, the callback is never called.
                    val jsonObject = JSONObject(result)
                    if (jsonObject.has("data")) {
                        val code = jsonObject.getJSONObject("data").getString("code")
                        val bundle = Bundle()
                        bundle.putString("code", PERMISSION_CODE)
                        // The key is spelled 'permisson', and receivers must read it with exactly
                        // that spelling.
                        bundle.putString("permisson", code)
                        callback.onSuccess(bundle)
                    }
                }
            }
        )
    }

    /**
     * 获取待审动态列表
     */
    fun getDynamicCheck(auid: String, page: Int, action: String, check_state: String, callback: RequestCallBack) {
        // This is public and not suspend, and both getUserInfo and dynamicCheck call it. is_check
        // '1' together with check_state selects dynamics awaiting review, and results are tagged
        // CHRCK_CODE.
        OkGoUtils.post(
            Urls.CCMTVAPPTP,
            JSONObject().apply {
                put("act", "dynamicHall")
                put("uid", Utils.getUid())
                put("auid", auid)
                put("cate", "2")
                put("page", page)
                put("check_state", check_state)
                put("is_check", "1")
            }.toString(),
            object : CommonStringCallback() {
                override fun onSuccess(result: String?) {
                    val personalDynamic = JSON.parseObject(result, PersonalDynamic::class.java)
                    val bundle = Bundle()
                    bundle.putSerializable("data", personalDynamic.data?.data as Serializable?)
                    bundle.putString("code", CHRCK_CODE)
                    bundle.putString("action",action)
                    bundle.putInt("page",page)
                    callback.onSuccess(bundle)
                }

                override fun onError(response: Response<String>?) {
                    super.onError(response)
                    if (page > 1) callback.onFailed(response)
                }
            }
        )
    }

    /**
     * 动态审核
     */
    fun dynamicCheck(auid: String, dongtai_id: String, action: String, check_state: Int, labelState: String, check_remark: String, callback: RequestCallBack) {
        // auid and labelState are not sent with the review. They are kept only for the reload that
        // follows a successful review.
        OkGoUtils.post(
            Urls.CCMTVAPPTP,
            JSONObject().apply {
                put("act", "doDongtaiCheck")
                put("uid", Utils.getUid())
                put("dongtai_id", dongtai_id)
                put("check_state", check_state)
                put("check_remark", check_remark)
            }.toString(),
            object : CommonStringCallback() {
                override fun onSuccess(result: String?) {
                    val jsonObject = JSONObject(result)
                    if (jsonObject.has("data")) {
                        val code = jsonObject.getJSONObject("data").getString("code")
                        // Only a data code of '1' triggers a reload of page 1, using labelState as
                        // the check_state filter. Any other reply, or one without 'data', produces
                        // no callback at all.
                        if (code == "1") {
                            getDynamicCheck(auid, 1, action, labelState, callback)
                        }
                    }
                }
            }
        )
    }


    /**
     * instance is created on first access with LazyThreadSafetyMode.NONE, which takes no lock.
     * Every caller that goes through it shares one scope and one set of codes.
     */
    companion object {
        /**
         * 获取单例
         */
        val instance: PersonalScope by lazy(mode = LazyThreadSafetyMode.NONE) { PersonalScope() }
    }
}
