/*
 * Copies the launch extras id, yz and iscreatetag into the matching fields of the
 * FollowDetailsV2Activity passed to inject. Each field keeps its current value when its extra is
 * absent.
 */
package com.demo.community.activityv2

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 社区帖子详情参数注入
 */
class `FollowDetailsV2Activity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as FollowDetailsV2Activity
        // With no extras bundle the field keeps its value. Otherwise getString falls back to that
        // value when the key is missing.
        substitute.id_2 = if (null == substitute .intent.extras) substitute.id_2
        else substitute.intent.extras!!.getString("id", substitute.id_2)
        substitute.yz = if (null == substitute .intent.extras) substitute.yz
        else substitute.intent.extras!!.getString("yz", substitute.yz)
        substitute.iscreatetag = substitute.intent.getBooleanExtra("iscreatetag", substitute.iscreatetag)
    }
}
