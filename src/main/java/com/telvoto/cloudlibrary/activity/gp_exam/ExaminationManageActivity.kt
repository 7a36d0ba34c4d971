/*
 * Builds the exam list screen: it reads fid and name from the launch bundle, then on data load
 * posts a JSON request with act "dailyExamList", the user id, an exam type code and fid. The
 * reply's data.dataList object is parsed into an ExaminationModel. initArgs has to run before
 * initData, since pullData reads the lateinit fid.
 */
package com.telvoto.cloudlibrary.activity.gp_exam

import android.os.Bundle

import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.model.ExaminationModel
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringCallback
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.cloudlibrary.R
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

import org.json.JSONObject

class ExaminationManageActivity : BaseActivity() {

    override fun getContentLayoutId(): Int = R.layout.activity_examination_manafer
    /**
     * Each entry's type is the number sent in the request's "data" field.
     */
    enum class TYPE(val type: Int) {
        TYPE_ALL(1),
        TYPE_DAILY(2),
        TYPE_CK(3)
    }


    override fun initArgs(bundle: Bundle): Boolean {
        // A missing key yields an empty string, so both lateinit fields are always set.
        fid = bundle.getString(FID_KEY) ?: ""
        name = bundle.getString(NAME_KEY) ?: ""
        return super.initArgs(bundle)
    }

    override fun initBefore() {
        super.initBefore()
        titleBar.setTitle("考核列表")
    }

    override fun initWidget() {
        super.initWidget()

    }

    override fun initData() {
        super.initData()
        pullData(TYPE.TYPE_ALL)
    }

    private fun pullData(examType: TYPE) {
        val jsonObject = JSONObject()
        jsonObject.put("act", "dailyExamList")
        jsonObject.put("uid", Utils.getUid())
        // The enum's code goes here, for example TYPE_ALL sends 1.
        jsonObject.put("data", examType.type)
        jsonObject.put("fid", fid)
        OkGoUtils.post(Urls.CCMTVAPP_GpApi, jsonObject.toString(), object : CommonStringCallback() {
            override fun onSuccess(result: String) {
                // A body without data.dataList as an object (an empty result) has nothing to read.
                val json = JSONObject(result).optJSONObject("data")?.optJSONObject("dataList") ?: return

                // KotlinJsonAdapterFactory lets Moshi build an adapter for a Kotlin class by
                // reflection.
                val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                // Parse errors are caught and printed, so malformed JSON does not throw out of the
                // callback.
                try {
                    moshi.adapter(ExaminationModel::class.java).fromJson(json.toString() )?.man_type
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
    }

    companion object {
        const val FID_KEY = "FID_KEY"
        const val NAME_KEY = "NAME_KEY"
    }

    /**
     * Reading either field before initArgs throws UninitializedPropertyAccessException.
     */
    private lateinit var fid: String
    private lateinit var name: String



}
