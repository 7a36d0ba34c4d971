/*
 * Fills a PostActivity's routing fields from its launching Intent. The "id" extra goes into id_2,
 * and each string extra keeps the field's current value when the extras bundle or the key is
 * missing. The boolean extra falls back to the field's current value as its default.
 */
package com.demo.community.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `PostActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException when target is not a PostActivity.
        val substitute = target as PostActivity
        substitute.id_2 = substitute.intent.extras?.getString("id", substitute.id_2) ?: substitute.id_2
        substitute.eid = substitute.intent.extras?.getString("eid", substitute.eid) ?: substitute.eid
        substitute.title = substitute.intent.extras?.getString("title", substitute.title) ?: substitute.title
        substitute.iscreate = substitute.intent.getBooleanExtra("iscreate", substitute.iscreate);
    }
}
