/*
 * Copies launch extras from the activity's intent into its fields when ARouter injects it, so
 * those fields hold their values only after inject runs.
 */
package com.demo.guide.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter loads this injector by its generated class name
class `GuideArticleDetailsActivity$$ARouter$$Autowired` :ISyringe{

    private var serializationService: SerializationService? = null



    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as GuideArticleDetailsActivity

        // A missing "id" extra keeps id_2 at its current value.
        substitute.id_2 = substitute.intent.getIntExtra("id", substitute.id_2)

        // Keeps the current FROMTAG when the intent has no extras or no "FROMTAG" key.
        substitute.FROMTAG = substitute.intent.extras?.getString("FROMTAG", substitute.FROMTAG) ?: substitute.FROMTAG

    }
}
