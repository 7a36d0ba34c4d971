package com.telvoto.cloudlibrary.fragment.learningtask.collegeLearning

import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import com.telvoto.baselibrary.base.BaseFragment
import com.telvoto.cloudlibrary.R
import com.telvoto.cloudlibrary.activity.collegeLearning.CollegeLearningActivity

/**
 * 课后练习: the chapter's exercise page (the chapter's practice_url) in a web view.
 */
class ExerciseFragment : BaseFragment() {

    override fun getContentLayoutId(): Int = R.layout.fragment_college_exercise

    override fun initWidget(root: View?) {
        super.initWidget(root)
        val web = root!!.findViewById<WebView>(R.id.exercise_web)
        web.settings.javaScriptEnabled = true
        web.webViewClient = WebViewClient()
        val url = (activity as CollegeLearningActivity).renderExerciseUrl()
        if (url.isNotEmpty()) web.loadUrl(url)
    }

    companion object {
        fun newInstance(): ExerciseFragment {
            return ExerciseFragment()
        }
    }
}
