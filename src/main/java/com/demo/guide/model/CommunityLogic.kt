/*
 * Builds a JSON request body for each community essay action and posts it through OkGoUtils,
 * passing the raw string response to the caller's callback. Every method creates its own
 * JSONObject with an "act" name plus ids, so the class keeps no state and the calls can run in any
 * order. All requests go to Urls.CCMTVAPPTP except attention, which goes to Urls.CCMTVAPP.
 */
package com.demo.guide.model

import com.alibaba.fastjson.JSON
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringCallback
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.utils.Utils
import org.json.JSONObject

class CommunityLogic {
    //删除
    fun delParentAndSons(act: String, uid: String, eid: String, cid: String, commonStringLoadingCallback: CommonStringLoadingCallback){
        // Unlike the other methods, the act value comes from the caller, so this one body shape
        // serves whichever action name is passed in.
        val json = JSONObject()
        json.put("act", act)
        json.put("uid", uid)
        json.put("eid", eid)
        json.put("cid", cid)
        OkGoUtils.post(Urls.CCMTVAPPTP, json.toString(), commonStringLoadingCallback)
    }

    /**
     * Sends the same uid, eid and cid fields as delParentAndSons, with act fixed to
     * getRecommentParentAndSons.
     */
    fun getRecommentParentAndSons(uid: String, eid: String, cid: String, commonStringLoadingCallback: CommonStringLoadingCallback){
        val json = JSONObject()
        json.put("act", "getRecommentParentAndSons")
        json.put("uid", uid)
        json.put("eid", eid)
        json.put("cid", cid)
        OkGoUtils.post(Urls.CCMTVAPPTP, json.toString(), commonStringLoadingCallback)
    }

    /**
     * flg is sent unchanged beside act doEssay, so the caller's flg value alone tells this request
     * apart from other doEssay calls.
     */
    fun likeCollect(uid: String, eid: String, flg: String,commonStringLoadingCallback: CommonStringLoadingCallback){
        val json = JSONObject()
        json.put("act", "doEssay")
        json.put("uid", uid)
        json.put("eid", eid)
        json.put("flg", flg)
        OkGoUtils.post(Urls.CCMTVAPPTP, json.toString(), commonStringLoadingCallback)
    }

    /**
     * Overload for a plain CommonStringCallback; the request body is the same as the loading
     * variant above.
     */
    fun likeCollect(uid: String, eid: String, flg: String,commonStringLoadingCallback: CommonStringCallback){
        val json = JSONObject()
        json.put("act", "doEssay")
        json.put("uid", uid)
        json.put("eid", eid)
        json.put("flg", flg)
        OkGoUtils.post(Urls.CCMTVAPPTP, json.toString(), commonStringLoadingCallback)
    }

    /**
     * Serializes the whole request object with fastjson, so its property names become the JSON
     * keys, and no act is added here.
     */
    fun addEssayRecomment(postSendCommentRequest: GuidePostSendCommentRequest,commonStringLoadingCallback: CommonStringCallback){
        OkGoUtils.post(Urls.CCMTVAPPTP, JSON.toJSONString(postSendCommentRequest), commonStringLoadingCallback)
    }

    /**
     * The response is ignored because onSuccess is empty, and only eid is sent, with no uid.
     */
    fun viewEssay( eid: String){
        val json = JSONObject()
        json.put("act", "viewEssay")
        json.put("eid", eid)
        OkGoUtils.post(Urls.CCMTVAPPTP, json.toString(),object : CommonStringCallback(){
            override fun onSuccess(response: String) {
            }
        })
    }

    /**
     * auid is sent beside uid.
     */
    fun attention(uid: String, auid: String, commonStringLoadingCallback: CommonStringLoadingCallback){
        val json = JSONObject()
        json.put("act", "attention")
        json.put("uid", uid)
        json.put("auid", auid)
        OkGoUtils.post(Urls.CCMTVAPP, json.toString(), commonStringLoadingCallback)
    }
    /**
     * Sends only the act, with no user or essay id.
     */
    fun getEmoticons(commonStringLoadingCallback: CommonStringCallback){
        val json = JSONObject()
        json.put("act", "getEmoticons")
        OkGoUtils.post(Urls.CCMTVAPPTP, json.toString(), commonStringLoadingCallback)
    }

    fun reportEssay(eid: String, commonStringLoadingCallback: CommonStringLoadingCallback){
        val json = JSONObject()
        json.put("act", "reportEssay")
        // uid is read from Utils.getUid() when the call is made rather than taken as a parameter.
        json.put("uid", Utils.getUid())
        json.put("eid", eid)
        OkGoUtils.post(Urls.CCMTVAPPTP, json.toString(), commonStringLoadingCallback)
    }

    /**
     * Like reportEssay, it takes uid from Utils, and it also sends cate as the integer 1.
     */
    fun delEssay(eid: String, commonStringLoadingCallback: CommonStringLoadingCallback){
        val json = JSONObject()
        json.put("act", "delEssay")
        json.put("uid", Utils.getUid())
        json.put("eid", eid)
        json.put("cate", 1)//屏蔽、删除的标识
        OkGoUtils.post(Urls.CCMTVAPPTP, json.toString(), commonStringLoadingCallback)
    }
}
