/*
 * Copies the titlename and imgurl intent extras into a GuideMettingDetailActivity. If the intent
 * has no extras bundle, or a key is missing, the field keeps the value it already had, because
 * that value is passed as the getString default.
 */
package com.demo.guide.activity2

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `GuideMettingDetailActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // The cast throws ClassCastException if inject is given any other target type.
    val substitute = target as GuideMettingDetailActivity
    substitute.titlename = if (substitute.getIntent().extras == null) substitute.titlename
        else substitute.getIntent().extras!!.getString("titlename", substitute.titlename)
    substitute.imgurl = if (substitute.getIntent().extras == null) substitute.imgurl
        else substitute.getIntent().extras!!.getString("imgurl", substitute.imgurl)
  }
}
