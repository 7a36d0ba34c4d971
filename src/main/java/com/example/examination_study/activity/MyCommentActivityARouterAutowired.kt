/*
 * Copies the "qid" and "is_mine" intent extras into a MyCommentActivity's public fields, keeping
 * each field's current value when there are no extras or the key is absent.
 */
package com.example.examination_study.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by the class name "<activity>$$ARouter$$Autowired"
class `MyCommentActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as MyCommentActivity
        // getString with a default returns the field's existing value when the key is missing, so
        // the defaults "" and "0" survive.
        substitute.qid = if (substitute.getIntent().getExtras() == null) substitute.qid else substitute.getIntent().getExtras()!!
            .getString("qid", substitute.qid)
        substitute.is_mine = if (substitute.getIntent().getExtras() == null) substitute.is_mine else substitute.getIntent().getExtras()!!
            .getString("is_mine", substitute.is_mine)
    }
}
