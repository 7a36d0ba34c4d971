/*
 * Shows the result screen after a test. initArgs copies eight strings from the launch Bundle into
 * fields, and each missing key becomes an empty string. initWidget then writes six of them into
 * text views, and shows or hides the retake button and its divider. back closes both this screen
 * and the open Examination_instructions2 activity, while again_test closes only this one. onPause
 * records a URL built from tid in the shared BaseActivity.enterUrl.
 */
package com.telvoto.cloudlibrary.activity.learningtask

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.utils.RxActivityUtils
import com.telvoto.cloudlibrary.R

class Test_End :BaseActivity(){
    var tid: String = ""
    var set_qualified: String = ""
    var task_user_qualified: String = ""
    var set_title: String = ""
    var user_title: String = ""
    var remark: String = ""
    var yes_no: String = ""
    var test_again: String = ""

    override fun initArgs(bundle: Bundle): Boolean {
        tid = bundle.getString("tid","")
        set_qualified = bundle.getString("set_qualified", "")
        // The Bundle key is "user_qualified", but the value is stored in task_user_qualified.
        task_user_qualified = bundle.getString("user_qualified", "")
        set_title = bundle.getString("set_title", "")
        user_title = bundle.getString("user_title", "")
        remark = bundle.getString("remark", "")
        yes_no = bundle.getString("yes_no", "")
        test_again = bundle.getString("test_again", "")
        return super.initArgs(bundle)
    }

    override fun getContentLayoutId(): Int {
        return R.layout.text_end
    }

    override fun initWidget() {
        super.initWidget()
        // initArgs fills the fields first, so the values read below are already set.
        titleBar.setTitle(R.string.label_medical_examination_104)
        var answer_yes_num = findViewById<TextView>(R.id.answer_yes_num)
        answer_yes_num.setText(set_qualified+"")
        var is_yes_no = findViewById<TextView>(R.id.is_yes_no)
        is_yes_no.setText(yes_no+"")
        var task_qualified = findViewById<TextView>(R.id.task_qualified)
        // remark is shown in the task_qualified view, not in a view with a matching name.
        task_qualified.setText(remark+"")
        var user_qualified = findViewById<TextView>(R.id.user_qualified)
        user_qualified.setText(task_user_qualified+"")

        var tv_text = findViewById<TextView>(R.id.tv_text)
        tv_text.setText(user_title+"")
        var tv_answer_num = findViewById<TextView>(R.id.tv_answer_num)
        tv_answer_num.setText(set_title+"")

        // Only the exact string "1" shows the retake controls; the empty default or any other
        // value hides them with GONE.
        if(test_again=="1"){
            var examination_again = findViewById<Button>(R.id.examination_again)
            examination_again.visibility=View.VISIBLE
            var view = findViewById<View>(R.id.view)
            view.visibility=View.VISIBLE
        }else{
            var examination_again = findViewById<Button>(R.id.examination_again)
            examination_again.visibility=View.GONE
            var view = findViewById<View>(R.id.view)
            view.visibility=View.GONE
        }


    }
    fun back(view: View){
        // Closing Examination_instructions2 as well means finishing here does not return the user
        // to the instructions screen.
        RxActivityUtils.finishActivity(Examination_instructions2::class.java)
        finish()
    }

    fun again_test(view: View){
        finish()
    }
    /**
     * This runs on every pause, so enterUrl always holds the latest tid; an empty tid leaves the
     * URL ending in "tid=".
     */
    override fun onPause() {
        BaseActivity.enterUrl="http://learning.example/Task/tid=${tid}"
         super.onPause()
    }
}
