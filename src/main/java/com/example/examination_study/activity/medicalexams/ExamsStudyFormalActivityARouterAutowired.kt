/*
 * Copies launch extras from an ExamsStudyFormalActivity's intent into that activity's fields when
 * ARouter calls inject with it. Each field passes its current value as the default, so a missing
 * key leaves the field unchanged. String fields are read from the extras Bundle and guarded
 * against a null bundle. Int fields go through getIntExtra, which applies the default by itself.
 */
package com.example.examination_study.activity.medicalexams

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 考试 自动注入 模块
 */
class `ExamsStudyFormalActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null


    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast needs the target to be an ExamsStudyFormalActivity and throws
        // ClassCastException for any other object.
        val activity = target as ExamsStudyFormalActivity
        // When the intent has no extras at all, the field keeps its current value. Otherwise
        // getString returns the stored value, or the current value if the key is absent.
        activity.tv_questiontoptitle = if (null == activity.intent.extras) activity.tv_questiontoptitle else activity.intent.extras!!.getString(
            "tv_questiontoptitle", activity.tv_questiontoptitle)
        activity.pagerid = if (null == activity.intent.extras) activity.pagerid else activity.intent.extras!!.getString("pagerid",
            activity.pagerid)
        activity.show_one = if (null == activity.intent.extras) activity.show_one else activity.intent.extras!!.getString("show_one",
            activity.show_one)
        // getIntExtra returns the given default when the key is missing, so the Int fields need no
        // null check on extras.
        activity.type_id = activity.intent.getIntExtra("type_id",activity.type_id)
        activity.status_id =activity.intent.getIntExtra("status_id",activity.status_id)
        activity.test_answered =  activity.intent.getIntExtra("test_answered",activity.test_answered)
        activity.init_index = activity.intent.getIntExtra("init_index",activity.init_index)
        activity.mode_type = if (null == activity.intent.extras) activity.mode_type else activity.intent.extras!!.getString("mode_type",
            activity.mode_type)
        activity.isCanBeiti = if (null == activity.intent.extras) activity.isCanBeiti else activity.intent.extras!!.getString("isCanBeiti",
            activity.isCanBeiti)
        activity.index = if (null == activity.intent.extras) activity.index else activity.intent.extras!!.getString("index",
            activity.index)
        activity.question_id = if (null == activity.intent.extras) activity.question_id else activity.intent.extras!!.getString("question_id",
            activity.question_id)
        activity.time = activity.intent.getIntExtra("time",activity.time)
    }
}
