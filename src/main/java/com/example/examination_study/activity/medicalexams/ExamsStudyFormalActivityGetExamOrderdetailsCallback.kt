/*
 * Handles the order-details response for a question purchase. The callback parses the JSON into
 * CourseBuyInfoResponse and reads the username, icon, question name and type from the nested
 * data.data object. It opens /app/StudyCourseBuyActivity with those values plus the price, buy id,
 * VIP flag string and question type passed to its constructor.
 */
package com.example.examination_study.activity.medicalexams

import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSON
import com.example.examination_study.model.CourseBuyInfoResponse
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback

class ExamsStudyFormalActivityGetExamOrderdetailsCallback(private var price:String,private var buyid:String,private var vipflg_str:String,private var question_type:String) : CommonStringLoadingCallback() {
    override fun onSuccess(result: String?) {

        // Any exception, from a parse failure or a null nested field, is caught and ignored, so
        // the purchase screen is simply not opened.
        try {
            val getdata = JSON.parseObject(result, CourseBuyInfoResponse::class.java)
            val usernameitem = getdata.data.data.username
            val icon = getdata.data.data.icon
            val questionName = getdata.data.data.questionName
            val type = getdata.data.data.type
            ARouter.getInstance()
                    .build("/app/StudyCourseBuyActivity").withString("title", "题目购买").withString("username", usernameitem).withString("icon", icon).withString("question_name", questionName).withString("type", type).withString("price", price).withString("buyid", buyid).withString("vipflg_str", vipflg_str).withString("question_type", question_type)
                    .navigation()
        } catch (e: Exception) {

        }
    }
}
