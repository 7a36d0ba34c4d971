/*
 * Fills AnswerSheetActivity's mode_type, pagerid and status_id from the extras of its launching
 * intent. Each field keeps its current value when its extra is absent.
 */
package com.example.examination_study.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `AnswerSheetActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // The cast throws if the target is not an AnswerSheetActivity.
    val substitute: AnswerSheetActivity = target as AnswerSheetActivity
    substitute.mode_type = substitute.intent.extras?.getString("mode_type",
        substitute.mode_type) ?: substitute.mode_type

    substitute.pagerid = substitute.intent.extras?.getString("pagerid",
        substitute.pagerid) ?: substitute.pagerid

    substitute.status_id = substitute.intent.getIntExtra("status_id", substitute.status_id)
  }
}
