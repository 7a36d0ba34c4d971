/*
 * Copies the "sid" intent extra into NoteBookListActivity.sid when inject receives that activity,
 * and casts any other object, which throws.
 */
package com.example.examination_study.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `NoteBookListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        val target: NoteBookListActivity = `object` as NoteBookListActivity
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Without an extras bundle, sid is left unchanged. With one, getString falls back to the
        // current sid when the key is missing.
        val substitute =
            target.intent.extras == null
        // 必须等于null否者会引起NPE
        if (substitute) {
            target.sid =
                target.sid
        } else {
            target.sid =
                target.intent.extras!!.getString("sid", target.sid)
        }
    }
}
