/*
 * Copies the activity's intent extras into its injectable fields. type_id and mode_type keep their
 * current values when the extra is missing, and pagerid falls back to its current value when the
 * extras or the key are absent. hadAnsIndex is cast directly from a serializable extra.
 */
package com.example.examination_study.activity.medicalexams

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ExamAnswerSheetActivity$$ARouter$$Autowired` : ISyringe{
  private var serializationService: SerializationService? = null
  override fun inject(`object`: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute: ExamAnswerSheetActivity = `object` as ExamAnswerSheetActivity
    substitute.type_id = substitute.intent.getIntExtra("type_id", substitute.type_id)
    substitute.mode_type = substitute.intent.getIntExtra("mode_type", substitute.mode_type)
    substitute.pagerid = substitute.intent.extras?.getString("pagerid", substitute.pagerid) ?:
substitute.pagerid
    substitute.hadAnsIndex = substitute.intent.getSerializableExtra("hadAnsIndex") as ArrayList<Int>
  }
}
