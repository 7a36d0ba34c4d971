/*
 * Fills PostForwardV2Activity's routed fields from the extras of its launching intent. Each extra
 * key equals the field name, and a missing key or a missing bundle leaves the field at its current
 * value.
 */
package com.demo.community.activityv2

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `PostForwardV2Activity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The target must be a PostForwardV2Activity; any other type throws ClassCastException
        // here.
        val activity = target as PostForwardV2Activity
        // Both the getString default and the elvis fall back to the field's own value. For
        // example, FromDetail stays "0" when no extra is supplied.
        activity.forwoardtitle = activity.intent.extras?.getString("forwoardtitle", activity.forwoardtitle)?:activity.forwoardtitle
        activity.FromDetail = activity.intent.extras?.getString("FromDetail", activity.FromDetail)?:activity.FromDetail
        activity.forwoardimg = activity.intent.extras?.getString("forwoardimg", activity.forwoardimg)?:activity.forwoardimg
        activity.linkurl = activity.intent.extras?.getString("linkurl", activity.linkurl)?:activity.linkurl
        activity.dongtai_id = activity.intent.extras?.getString("dongtai_id", activity.dongtai_id)?:activity.dongtai_id
        activity.ywg_detail_id = activity.intent.extras?.getString("ywg_detail_id", activity.ywg_detail_id)?:activity.ywg_detail_id
    }
}
