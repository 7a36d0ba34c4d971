/*
 * Fills ImagePageActivity's @Autowired fields from the intent that launched it. The "currentPage"
 * int extra falls back to the field's existing value, 0, when it is absent. A missing "stringList"
 * serializable extra leaves the list null.
 */
package com.demo.common

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ImagePageActivity$$ARouter$$Autowired` : ISyringe{
  @kotlin.Suppress("UNCHECKED_CAST","ARG_TYPE_NARROWED_BY_GENERIC_FUNCTION_WARNING")
  private var serializationService: SerializationService?=null

  @kotlin.Suppress("UNCHECKED_CAST","ARG_TYPE_NARROWED_BY_GENERIC_FUNCTION_WARNING")
  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // The cast throws if inject is given anything other than an ImagePageActivity.
    val substitute = target as ImagePageActivity
    substitute.currentPage = substitute.intent.getIntExtra("currentPage",  substitute.currentPage)
    substitute.stringList = substitute.intent.getSerializableExtra("stringList") as java.util.ArrayList<String>?
  }
}
