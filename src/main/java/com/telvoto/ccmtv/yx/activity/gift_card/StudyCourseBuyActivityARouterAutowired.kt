/*
 * Fills StudyCourseBuyActivity's string fields from the launching intent's extras, implementing
 * ARouter's ISyringe injection contract. Each field keeps its current value when there are no
 * extras, or when its key is absent, because getString falls back to the given default.
 */
package com.telvoto.ccmtv.yx.activity.gift_card

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `StudyCourseBuyActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(obj: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The object must be a StudyCourseBuyActivity; any other type throws ClassCastException.
        val substitute = obj as StudyCourseBuyActivity

        // Example: extras holding "title" = "Gift" set title to "Gift", while extras without
        // "title" leave it as the empty default.
        substitute.title = if (substitute.intent.extras == null) substitute.title else substitute.intent.extras!!.getString("title", substitute.title)
        substitute.username = if (substitute.intent.extras == null) substitute.username else substitute.intent.extras!!.getString("username", substitute.username)
        substitute.icon = if (substitute.intent.extras == null) substitute.icon else substitute.intent.extras!!.getString("icon", substitute.icon)
        substitute.question_name = if (substitute.intent.extras == null) substitute.question_name else substitute.intent.extras!!.getString("question_name", substitute.question_name)
        substitute.type = if (substitute.intent.extras == null) substitute.type else substitute.intent.extras!!.getString("type", substitute.type)
        substitute.price = if (substitute.intent.extras == null) substitute.price else substitute.intent.extras!!.getString("price", substitute.price)
        substitute.buyid = if (substitute.intent.extras == null) substitute.buyid else substitute.intent.extras!!.getString("buyid", substitute.buyid)
        substitute.vipflg_str = if (substitute.intent.extras == null) substitute.vipflg_str else substitute.intent.extras!!.getString("vipflg_str", substitute.vipflg_str)
        substitute.question_type = if (substitute.intent.extras == null) substitute.question_type else substitute.intent.extras!!.getString("question_type", substitute.question_type)


    }

}
