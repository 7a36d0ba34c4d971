/*
 * Fetches, adds, edits and deletes tags for the current user, and reports each result to a
 * RequestCallBack as a Bundle. The Bundle's "action" string tells the receiver which operation
 * finished. Each method builds a JSON body whose "act" field picks the server operation and posts
 * it through OkGoUtils on a shared IO scope. It then parses the response with fastjson inside the
 * success callback. Callers reach the single instance through instance and pass the action
 * constants into editTag and deleteTag, which copy them back into the result bundle.
 */
package com.demo.community.scope

import android.os.Bundle
import com.alibaba.fastjson.JSON
import com.demo.community.model.response.DeleteLabel
import com.demo.community.model.response.EditLabel
import com.demo.community.model.response.LabelResponse
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringCallback
import com.telvoto.baselibrary.utils.Utils
import com.lzy.okgo.model.Response
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class LabelScope {
    companion object {
        /**
         * Created on first access without any locking.
         */
        val instance by lazy(mode = LazyThreadSafetyMode.NONE){ LabelScope() }
    }

    /**
     * SupervisorJob keeps one failing request coroutine from cancelling the scope, so later calls
     * can still launch.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    /**
     * Put under "action" in getLabel's bundle; EDIT_ACTION and ADD_ACTION also decide which id key
     * editTag sends.
     */
    internal val GET_ACTION = "get_label"
    internal val EDIT_ACTION = "edit_label"
    internal val ADD_ACTION = "add_label"

    fun getLabel(callback: RequestCallBack) {
        scope.launch {
            // await only waits for the post call itself to return; the parsed results reach the
            // caller through the callback object.
            val req = async {
                OkGoUtils.post(Urls.CCMTVAPPTP, org.json.JSONObject().apply {
                    put("act", "getTag")
                    put("auid", Utils.getUid())
                }.toString(), object : CommonStringCallback() {
                    override fun onSuccess(result: String?) {
                        // A missing data.data list is treated as an empty tag list.
                        val data = JSON.parseObject(result, LabelResponse::class.java).data?.data as ArrayList<LabelResponse.Data.Item>? ?: arrayListOf()
                        // Flatten the three-level tag tree into a single list
                        val sortList = arrayListOf<LabelResponse.Data.Item>()
                        // Depth-first order: a top item A with children B (which has child C) and
                        // D yields A, B, C, D.
                        for (d in data) {
                            sortList.add(d)
                            if (d.children.isNullOrEmpty()) {
                                continue
                            }
                            for (dr in d.children!!) {
                                sortList.add(dr)
                                if (dr.children.isNullOrEmpty()) {
                                    continue
                                }
                                for (dd in dr.children!!) {
                                    // Third-level items get their children cleared, so the flat
                                    // list never carries a fourth level.
                                    dd.children = arrayListOf()
                                    sortList.add(dd)
                                }
                            }
                        }

                        val bundle = Bundle().also {
                            it.putString("action", GET_ACTION)
                            it.putSerializable("list", sortList)
                        }
                        callback.onSuccess(bundle)
                    }

                    // Failed requests pass the raw OkGo response straight to the caller.
                    override fun onError(response: Response<String>?) {
                        callback.onFailed(response)
                    }
                })
            }
            req.await()
        }
    }

    fun editTag(
        item: LabelResponse.Data.Item,
        content: String,
        action: String,
        callback: RequestCallBack
    ) {
        scope.launch {
            val req = async {
                OkGoUtils.post(Urls.CCMTVAPPTP, org.json.JSONObject().apply {
                    put("act", "editTag")
                    put("uid", Utils.getUid())
                    put("title", content)
                    // For EDIT_ACTION the item id goes out as tag_id, and for ADD_ACTION as pid;
                    // any other action sends neither key.
                    if (action == EDIT_ACTION)
                        put("tag_id", item.id)
                    else if (action == ADD_ACTION)
                        put("pid", item.id)
                }.toString(), object : CommonStringCallback() {
                    override fun onSuccess(result: String?) {
                        val resp = JSON.parseObject(result, EditLabel::class.java)
                        // The callback fires only when code is "1"; other codes produce no
                        // callback at all, and there is no onError override here.
                        if (resp.data!!.code == "1") {
                            val bundle = Bundle().also {
                                it.putSerializable("item", item)
                                it.putString("action", action)
                                // The server's returned tag travels under "tag" alongside the item
                                // that was passed in.
                                it.putSerializable("tag", resp.data?.data)
                            }
                            callback.onSuccess(bundle)
                        }
                    }
                })
            }
            req.await()
        }
    }

    fun deleteTag(
        item: LabelResponse.Data.Item,
        action: String,
        callback: RequestCallBack
    ) {
        scope.launch {
            val req = async {
                OkGoUtils.post(
                    Urls.CCMTVAPPTP, org.json.JSONObject().apply {
                        put("act", "delTag")
                        put("uid", Utils.getUid())
                        put("tag_id", item.id)
                    }.toString(),
                    object : CommonStringCallback() {
                        override fun onSuccess(result: String?) {
                            val resp = JSON.parseObject(result, DeleteLabel::class.java)
                            // Delete checks status rather than code, and like editTag it stays
                            // silent unless the value is "1".
                            if (resp.data!!.status == "1") {
                                val bundle = Bundle().also {
                                    it.putSerializable("item", item)
                                    it.putString("action", action)
                                }
                                callback.onSuccess(bundle)
                            }
                        }
                    })
            }
            req.await()
        }
    }
}
