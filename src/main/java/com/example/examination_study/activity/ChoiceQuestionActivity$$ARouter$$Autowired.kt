/*
 * Copies intent extras into a ChoiceQuestionActivity: the "titleOne" and "id" strings and the
 * "checkType" int. Each field keeps its current value when its extra is missing or the intent has
 * no extras.
 */
package com.example.examination_study.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ChoiceQuestionActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        // The cast throws ClassCastException if the target is any other type.
        val substitute = target as ChoiceQuestionActivity
        substitute.titleOne =
            if (null == substitute.intent.extras) substitute.titleOne else substitute.intent.extras!!
                .getString("titleOne", substitute.titleOne)
        substitute.checkType =
            substitute.intent.getIntExtra("checkType", substitute.checkType)

        substitute.id_2=if (null == substitute.intent.extras) substitute.id_2 else substitute.intent.extras!!
                .getString("id", substitute.id_2)
    }
}
