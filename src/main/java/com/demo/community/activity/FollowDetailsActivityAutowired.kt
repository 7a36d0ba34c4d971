/*
 * Copies launch extras into a FollowDetailsActivity: the "id" string goes to id_2 and the
 * "iscreatetag" boolean goes to iscreatetag. Each field keeps its current value when its extra is
 * absent, so inject must run after the activity's intent is set.
 */
package com.demo.community.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `FollowDetailsActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as FollowDetailsActivity
        val extras = substitute.getIntent().getExtras()
        // A null extras bundle leaves id_2 as it is instead of throwing.
        substitute.id_2 = if (extras == null) substitute.id_2
            else extras.getString("id", substitute.id_2)
        substitute.iscreatetag =
            substitute.getIntent().getBooleanExtra("iscreatetag", substitute.iscreatetag)
    }
}
