/*
 * Sends community actions for posts identified by dongtai_id as JSON POSTs through OkGoUtils. Each
 * method builds a new JSONObject, or serializes a comment request with fastjson. It sets an act
 * key that names the operation, adds ids from its arguments or from Utils, and hands the string
 * and the caller's callback to OkGoUtils.post. Nothing is stored on the instance, so calls are
 * independent and may come in any order.
 */
package com.demo.community.model

import com.alibaba.fastjson.JSON
import com.demo.community.model.request.PostSendCommentRequestV2
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringCallback
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.utils.Utils
import org.json.JSONObject

class CommunityLogicv2 {




    /**
     * act is supplied by the caller, and the body carries uid, dongtai_id and cid for whichever
     * operation it names.
     */
    fun delParentAndSons(
        act: String,
        uid: String,
        dongtai_id: String,
        cid: String,
        commonStringLoadingCallback: CommonStringLoadingCallback
    ) {
        val json = JSONObject()
        json.put("act", act)
        json.put("uid", uid)
        json.put("dongtai_id", dongtai_id)
        json.put("cid", cid)
        OkGoUtils.post(Urls.CCMTVAPPTP, json.toString(), commonStringLoadingCallback)
    }

    /**
     * 查询全部回复
     */
    fun getRecommentParentAndSons(
        uid: String,
        pid: String,
        dongtai_id: String,
        commonStringLoadingCallback: CommonStringLoadingCallback
    ) {
        // Uses act getRecommentParentAndSonsTwo, keyed by pid and dongtai_id rather than by a
        // comment id.
        val json: JSONObject = JSONObject()
        json.put("act", "getRecommentParentAndSonsTwo")
        json.put("uid", uid)
        json.put("pid", pid)
        json.put("dongtai_id", dongtai_id)
        OkGoUtils.post(Urls.CCMTVAPPTP, json.toString(), commonStringLoadingCallback)
    }

    fun likeCollect(
        uid: String,
        dongtai_id: String,
        flg: String,
        commonStringLoadingCallback: CommonStringLoadingCallback
    ) {
        val json: JSONObject = JSONObject()
        // flg only chooses the act and is not itself sent. Exactly "like" gives doZan, and any
        // other value gives doCollect; for example "Like" gives doCollect because == is
        // case-sensitive.
        json.put("act", if(("like" == flg)) "doZan" else "doCollect")
        json.put("uid", uid)
        json.put("dongtai_id", dongtai_id)
        OkGoUtils.post(Urls.CCMTVAPPTP, json.toString(), commonStringLoadingCallback)
    }


    /**
     * The fastjson serialization of PostSendCommentRequestV2 is the whole body, so its fields
     * decide the act and keys sent.
     */
    fun addEssayRecomment(
        postSendCommentRequest: PostSendCommentRequestV2,
        commonStringLoadingCallback: CommonStringCallback
    ) {
        OkGoUtils.post(
            Urls.CCMTVAPPTP,
            JSON.toJSONString(postSendCommentRequest),
            commonStringLoadingCallback
        )
    }

    fun viewEssay(eid: String){
        val json: JSONObject = JSONObject()
        json.put("act", "viewEssay")
        json.put("eid", eid)
        // uid is added only when Utils.isLogin() is true; otherwise the body holds just act and
        // eid.
        if(Utils.isLogin()){
            json.put("uid",Utils.getUid())
        }
        // The response is received by an empty onSuccess, so the caller gets no result back.
        OkGoUtils.post(Urls.CCMTVAPPTP, json.toString(), object : CommonStringCallback() {
            override fun onSuccess(result: String) {

            }
        })
    }

    fun attention(
        uid: String,
        auid: String,
        commonStringLoadingCallback: CommonStringLoadingCallback
    ) {
        val json: JSONObject = JSONObject()
        json.put("act", "attention")
        json.put("uid", uid)
        json.put("auid", auid)
        // Targets Urls.CCMTVAPP, the only method here not posting to Urls.CCMTVAPPTP.
        OkGoUtils.post(Urls.CCMTVAPP, json.toString(), commonStringLoadingCallback)
    }


    fun getEmoticons(
        commonStringLoadingCallback: CommonStringCallback
    ) {
        val json: JSONObject = JSONObject()
        json.put("act", "getEmoticons")
        OkGoUtils.post(Urls.CCMTVAPPTP, json.toString(), commonStringLoadingCallback)
    }

    fun reportEssay(eid:String,commonStringLoadingCallback: CommonStringLoadingCallback){
        val json: JSONObject = JSONObject()
        json.put("act", "recordReportInfo")
        // The user id comes from Utils.getUid() at call time, not from an argument.
        json.put("uid", Utils.getUid())
        json.put("eid", eid)
        OkGoUtils.post(Urls.CCMTVAPPTP, json.toString(), commonStringLoadingCallback)
    }

    /**
     * 删除动态
     */
    fun delDynamic(eid: String,commonStringLoadingCallback: CommonStringLoadingCallback){
        val json: JSONObject = JSONObject()
        json.put("act", "delDynamic")
        json.put("uid", Utils.getUid())
        // The eid parameter is sent under the key dongtai_id.
        json.put("dongtai_id", eid)
        OkGoUtils.post(Urls.CCMTVAPPTP, json.toString(), commonStringLoadingCallback)
    }

    /**
     * 删除评论
     */
    fun delComments(eid: String, cid: String, commonStringLoadingCallback: CommonStringLoadingCallback){
        val json: JSONObject = JSONObject()
        json.put("act", "delComments")
        json.put("uid", Utils.getUid())
        json.put("dongtai_id", eid)
        // eid goes out as dongtai_id, and cid names the comment to delete.
        json.put("cid", cid)
        OkGoUtils.post(Urls.CCMTVAPPTP, json.toString(), commonStringLoadingCallback)
    }


}
