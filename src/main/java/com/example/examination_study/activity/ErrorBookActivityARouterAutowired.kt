/*
 * Injector for ErrorBookActivity that copies the intent's string extra "sid" into its sid field.
 * When the intent has no extras, or the bundle has no such value, the field keeps its current "0".
 * The cast requires an ErrorBookActivity.
 */
package com.example.examination_study.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ErrorBookActivity$$ARouter$$Autowired`: ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as ErrorBookActivity
        substitute.sid = if (substitute.getIntent().extras == null) substitute.sid else substitute.getIntent().extras!!.getString("sid", substitute.sid)
    }
}
