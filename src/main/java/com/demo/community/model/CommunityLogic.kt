/*
 * Builds request bodies for community actions on posts identified by eid and sends each one as a
 * POST through OkGoUtils. Every method creates a fresh JSONObject, or for comments serializes a
 * request object with fastjson. It puts an act key that selects the operation, adds the needed
 * ids, and passes the string with the caller's callback to OkGoUtils.post. No state is kept
 * between calls, so the methods can be used in any order and from any instance.
 */
package com.demo.community.model

import com.alibaba.fastjson.JSON
import com.demo.community.model.request.PostSendCommentRequest
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringCallback
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.utils.Utils
import org.json.JSONObject

class CommunityLogic {


    /***
     * 删除评论
     */
    fun delParentAndSons(
        act: String,
        uid: String,
        eid: String,
        cid: String,
        commonStringLoadingCallback: CommonStringLoadingCallback
    ) {
        // Unlike the other methods, act comes from the caller, so this same body of uid, eid and
        // cid serves whatever operation the caller names.
        val json = JSONObject()
        json.put("act", act)
        json.put("uid", uid)
        json.put("eid", eid)
        json.put("cid", cid)
        OkGoUtils.post(Urls.CCMTVAPPTP, json.toString(), commonStringLoadingCallback)
    }

    /**
     * 查询全部回复
     */
    fun getRecommentParentAndSons(
        uid: String,
        eid: String,
        cid: String,
        commonStringLoadingCallback: CommonStringLoadingCallback
    ) {
        val json: JSONObject = JSONObject()
        json.put("act", "getRecommentParentAndSons")
        json.put("uid", uid)
        json.put("eid", eid)
        json.put("cid", cid)
        OkGoUtils.post(Urls.CCMTVAPPTP, json.toString(), commonStringLoadingCallback)
    }

    /**
     * Sends act doEssay with flg passed through unchanged. This overload takes a loading callback,
     * and the next one a plain CommonStringCallback, with identical bodies.
     */
    fun likeCollect(
        uid: String,
        eid: String,
        flg: String,
        commonStringLoadingCallback: CommonStringLoadingCallback
    ) {
        val json: JSONObject = JSONObject()
        json.put("act", "doEssay")
        json.put("uid", uid)
        json.put("eid", eid)
        json.put("flg", flg)
        OkGoUtils.post(Urls.CCMTVAPPTP, json.toString(), commonStringLoadingCallback)
    }

    fun likeCollect(
        uid: String,
        eid: String,
        flg: String,
        commonStringLoadingCallback: CommonStringCallback
    ) {
        val json: JSONObject = JSONObject()
        json.put("act", "doEssay")
        json.put("uid", uid)
        json.put("eid", eid)
        json.put("flg", flg)
        OkGoUtils.post(Urls.CCMTVAPPTP, json.toString(), commonStringLoadingCallback)
    }


    /**
     * The body is the fastjson serialization of the request object, so the act key and field names
     * come from PostSendCommentRequest rather than from this method.
     */
    fun addEssayRecomment(
        postSendCommentRequest: PostSendCommentRequest,
        commonStringLoadingCallback: CommonStringCallback
    ) {
        OkGoUtils.post(
            Urls.CCMTVAPPTP,
            JSON.toJSONString(postSendCommentRequest),
            commonStringLoadingCallback
        )
    }


    /**
     * The response goes to an anonymous callback whose onSuccess does nothing, so callers receive
     * no result and cannot observe completion.
     */
    fun viewEssay(eid: String){
        val json: JSONObject = JSONObject()
        json.put("act", "viewEssay")
        json.put("eid", eid)
        OkGoUtils.post(Urls.CCMTVAPPTP, json.toString(), object : CommonStringCallback() {
            override fun onSuccess(result: String) {

            }
        })
    }

    /**
     * Posts to Urls.CCMTVAPP, unlike every other method here, which uses Urls.CCMTVAPPTP.
     */
    fun attention(
        uid: String,
        auid: String,
        commonStringLoadingCallback: CommonStringLoadingCallback
    ) {
        val json: JSONObject = JSONObject()
        json.put("act", "attention")
        json.put("uid", uid)
        json.put("auid", auid)
        OkGoUtils.post(Urls.CCMTVAPP, json.toString(), commonStringLoadingCallback)
    }


    /**
     * Only the act key is sent; no user or post id is included.
     */
    fun getEmoticons(
        commonStringLoadingCallback: CommonStringCallback
    ) {
        val json: JSONObject = JSONObject()
        json.put("act", "getEmoticons")
        OkGoUtils.post(Urls.CCMTVAPPTP, json.toString(), commonStringLoadingCallback)
    }

    /**
     * uid is read from Utils.getUid() at call time rather than passed in, so the currently stored
     * user id is always sent.
     */
    fun reportEssay(eid:String,commonStringLoadingCallback: CommonStringLoadingCallback){
        val json: JSONObject = JSONObject()
        json.put("act", "recordReportInfo")
        json.put("uid", Utils.getUid())
        json.put("eid", eid)
        OkGoUtils.post(Urls.CCMTVAPPTP, json.toString(), commonStringLoadingCallback)
    }

    /**
     * 删除动态
     */
    fun delEssay(eid: String,commonStringLoadingCallback: CommonStringLoadingCallback){
        val json: JSONObject = JSONObject()
        json.put("act", "delEssay")
        json.put("uid", Utils.getUid())
        json.put("eid", eid)
        // cate is put as the integer 1, so it serializes as a JSON number, not a string.
        json.put("cate", 1)
        OkGoUtils.post(Urls.CCMTVAPPTP, json.toString(), commonStringLoadingCallback)
    }


}
