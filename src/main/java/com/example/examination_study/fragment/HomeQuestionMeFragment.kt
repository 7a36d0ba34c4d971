/*
 * Fragment for the home "me" tab that is bound to FragmentHomeMeBinding through its base class,
 * but sets up no views and loads no data.
 */
package com.example.examination_study.fragment

import android.os.Bundle
import com.demo.common.base.BaseBindFragment
import com.example.examination_study.databinding.FragmentHomeMeBinding

class HomeQuestionMeFragment : BaseBindFragment<FragmentHomeMeBinding>() {

    companion object {

        @JvmStatic
        fun newInstance(
        ): HomeQuestionMeFragment {
            // The arguments are an empty Bundle, because the fragment needs no input.
            val fragment = HomeQuestionMeFragment()
            fragment.arguments = Bundle()
            return fragment
        }
    }

    override fun init() {
    }

    override fun loadData() {
    }

}
