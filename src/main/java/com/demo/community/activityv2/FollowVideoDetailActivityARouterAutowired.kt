/*
 * Copies the "dongtai_id" intent extra into FollowVideoDetailActivity when ARouter injects it,
 * keeping the current value when extras are missing.
 */
package com.demo.community.activityv2

import android.os.Bundle

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `FollowVideoDetailActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java)
    val activity = target as FollowVideoDetailActivity
    val extras: Bundle? = activity.getIntent().getExtras()
    // Without extras, or without that key, dongtai_id keeps its existing value.
    activity.dongtai_id = if (extras == null) activity.dongtai_id else extras.getString("dongtai_id", activity.dongtai_id)
  }
}
