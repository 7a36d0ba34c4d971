/*
 * Copies the "id" intent extra of a ChoiceQuestionMainActivity into its id_2 field when ARouter
 * injects it.
 */
package com.example.examination_study.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter resolves this class by name to inject the "id" extra into id_2
class `ChoiceQuestionMainActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(o: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Any other target type throws ClassCastException here.
        val target = o as ChoiceQuestionMainActivity
        // When there are no extras or no "id" key, the current id_2 is kept.
        target.id_2 =
            (if (target.intent.extras == null) target.id_2 else target.intent.extras!!.getString(
                "id",
                target.id_2
            )).toString()
    }
}
