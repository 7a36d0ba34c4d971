/*
 * Injector for DIYQuestionReviewActivity that copies the intent's int extra "sid" into its sid
 * field. The current value, 0, is kept as the default when the extra is missing. The cast fails
 * for any other object.
 */
package com.example.examination_study.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `DIYQuestionReviewActivity$$ARouter$$Autowired`: ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as DIYQuestionReviewActivity
        substitute.sid = substitute.getIntent().getIntExtra("sid", substitute.sid)

    }
}
