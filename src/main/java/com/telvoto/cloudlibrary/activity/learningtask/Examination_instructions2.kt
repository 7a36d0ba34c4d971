package com.telvoto.cloudlibrary.activity.learningtask

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.telvoto.baselibrary.utils.FaceCompareUtil
import com.telvoto.baselibrary.utils.FaceVerifyUtil
import com.telvoto.cloudlibrary.R
import com.telvoto.cloudlibrary.activity.medical_examination.Examination_instructions
import com.telvoto.cloudlibrary.activity.medical_examination.FaceCompareCallback
import com.telvoto.cloudlibrary.activity.medical_examination.getDetailsVerify

/**
 * 考试说明 of a task's test (aid, tid; type teach / ppt / one_task_test / video, pptid): the same
 * checks and countdown as an online exam, then the test itself in Formal_examination_text.
 */
class Examination_instructions2 : Examination_instructions() {

    var aid = ""
    var tid = ""
    var test_type = ""
    var pptid = ""

    override fun initArgs(bundle: Bundle): Boolean {
        aid = bundle.getString("aid", "")
        tid = bundle.getString("tid", "")
        test_type = bundle.getString("type", "")
        pptid = bundle.getString("pptid", "")
        return super.initArgs(bundle)
    }

    /** A task test has no paper details of its own: the paper comes with its start request. */
    override fun setValue2() {
        findViewById<TextView>(R.id.examination_instructions_buttpm).text = getString(R.string.label_medical_examination_18)
        findViewById<ImageView>(R.id.examination_instructions_buttpm_img).setImageResource(R.drawable.base_blue_button)
        findViewById<FrameLayout>(R.id.examination_instructions_buttpm_layout).isClickable = true
        findViewById<LinearLayout>(R.id.face_layout).visibility = if (is_Face) View.VISIBLE else View.INVISIBLE
        if (is_Face) getDetailsVerify()
    }

    override fun authentication(faceList: ArrayList<String>, instance: FaceVerifyUtil) {
        FaceCompareUtil.instance.compare(faceList, FaceCompareCallback(instance, this))
    }

    /** After the countdown the test opens; Test_End closes this screen when it is handed in. */
    override fun checkCheat() {
        val intent = Intent(this, Formal_examination_text::class.java)
        intent.putExtra("aid", aid)
        intent.putExtra("tid", tid)
        intent.putExtra("type", test_type)
        intent.putExtra("pptid", pptid)
        startActivity(intent)
        findViewById<FrameLayout>(R.id.examination_instructions_buttpm_layout).isClickable = true
    }
}
