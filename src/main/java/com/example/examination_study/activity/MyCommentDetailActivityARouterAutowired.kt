/*
 * Copies the "id" intent extra onto the detail activity's detailid field when the activity is
 * injected.
 */
package com.example.examination_study.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// Injects the "id" extra into MyCommentDetailActivity.detailid
class `MyCommentDetailActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(`object`: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val target = `object` as MyCommentDetailActivity
    // When the extras are missing, or when they have no id string, the field keeps its existing
    // value.
    target.detailid = target.intent.extras?.getString("id") ?: target.detailid
  }
}
