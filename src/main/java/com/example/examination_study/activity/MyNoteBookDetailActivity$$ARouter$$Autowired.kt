/*
 * Copies the launching intent's "id" extra into MyNoteBookDetailActivity.id_2.
 */
package com.example.examination_study.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MyNoteBookDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        target as MyNoteBookDetailActivity
        val substitute = target.intent.extras
        // getString with a default keeps id_2 when the key is absent, and the elvis keeps it when
        // there are no extras at all.
        target.id_2 = substitute?.getString("id", target.id_2)?: target.id_2    }
}
