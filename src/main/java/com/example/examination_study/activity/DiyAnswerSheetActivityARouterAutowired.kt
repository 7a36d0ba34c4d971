/*
 * Copies intent extras into the public fields of DiyAnswerSheetActivity when inject is called with
 * that activity. Each read uses the field's current value as its default, so a missing extra
 * leaves the field at 0 or null.
 */
package com.example.examination_study.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

public class `DiyAnswerSheetActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    var substitute = target
    // A target of any other type makes this cast throw ClassCastException.
    substitute = substitute as DiyAnswerSheetActivity
    substitute.status_id=substitute.intent.getIntExtra("status_id",substitute.status_id)
    substitute.type_id=substitute.intent.getIntExtra("type_id",substitute.type_id)
    substitute.analysis=substitute.intent.getIntExtra("analysis",substitute.analysis)
    substitute.ANS_MODEL=substitute.intent.getIntExtra("ANS_MODEL",substitute.ANS_MODEL)
    substitute.mode_type=substitute.intent.getIntExtra("mode_type",substitute.mode_type)
    // pagerid is read through the extras bundle; when the intent has no extras, the field keeps
    // its current value.
    substitute.pagerid=substitute.intent.extras?.getString("pagerid",substitute.pagerid) ?: substitute.pagerid
  }
}
