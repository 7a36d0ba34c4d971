/*
 * Fills PostForwardActivity's routed fields from its intent extras, one string extra per field of
 * the same name.
 */
package com.demo.community.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `PostForwardActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException if inject receives any other kind of target.
        val substitute: PostForwardActivity = target as PostForwardActivity
        // A field keeps its current value, the empty default, when the key is absent or its value
        // is null. A null extras bundle is covered by the elvis fallback.
        substitute.tranfertype = substitute.intent.extras?.getString("tranfertype", substitute.tranfertype) ?: substitute.tranfertype
        substitute.forwoardtitle = substitute.intent.extras?.getString("forwoardtitle", substitute.forwoardtitle) ?: substitute.forwoardtitle
        substitute.forwoardimg = substitute.intent.extras?.getString("forwoardimg", substitute.forwoardimg) ?: substitute.forwoardimg
        substitute.linkurl = substitute.intent.extras?.getString("linkurl", substitute.linkurl) ?: substitute.linkurl
        substitute.aid = substitute.intent.extras?.getString("aid", substitute.aid) ?: substitute.aid
    }
}
