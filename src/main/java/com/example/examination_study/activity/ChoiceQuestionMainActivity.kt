/*
 * Hosts the question home and mine fragments behind a three-tab bar and keeps the tab icons and
 * text colours in step with the selection. init builds fragmentList in a fixed order, index 0 for
 * QuestionHomeFragment and 1 for QuestionMineFragment, and switchFragment uses those indices. The
 * vip tab passes -1, which restyles the tabs without touching the fragments. initBindData shows
 * the home fragment first. When the activity receives a new intent, both fragments are told to
 * reload their data.
 */
package com.example.examination_study.activity

import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.demo.common.base.BaseBindActivity
import com.example.examination_study.R
import com.example.examination_study.databinding.ActivityChoiceQuestionMainBinding
import com.example.examination_study.fragment.QuestionHomeFragment
import com.example.examination_study.fragment.QuestionMineFragment
import com.telvoto.baselibrary.utils.LogUtil

class ChoiceQuestionMainActivity : BaseBindActivity<ActivityChoiceQuestionMainBinding>(),
    View.OnClickListener {
    /**
     * Order matters: switchFragment and onNewIntent index into this list as 0 = home and 1 = mine.
     */
    private val fragmentList: MutableList<Fragment> = mutableListOf()

    @JvmField
    var id_2: String = ""
    override fun isStatusBar(): Boolean =
        false

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Any failure, such as an empty fragmentList, is swallowed so the activity keeps running
        // without a reload.
        try {
            //防止空指针崩溃
            LogUtil.e("卡卡西刷新", "onNewIntent")
            (fragmentList[0] as QuestionHomeFragment?)!!.loadData()
            (fragmentList[1] as QuestionMineFragment?)!!.loadData()
        } catch (e: Exception) {
        }
    }

    override fun init() {
        fragmentList.add(QuestionHomeFragment.newInstance(id_2))
        fragmentList.add(QuestionMineFragment.newInstance())
        binding.questionMainHome.setOnClickListener(this)
        binding.questionMainVip.setOnClickListener(this)
        binding.questionMainMine.setOnClickListener(this)
    }

    override fun initBindData() {
        switchFragment(0)
    }

    override fun onClick(v: View?) {
        if (v === binding.questionMainHome) {
            switchFragment(0)
        } else if (v === binding.questionMainVip) {
            // -1 marks the vip tab, which has no fragment in fragmentList.
            switchFragment(-1)
        } else if (v === binding.questionMainMine) {
            switchFragment(1)
        }
    }


    private fun switchFragment(pos: Int) {
        if (-1 != pos) {
            val fragment = fragmentList[pos]
            // One transaction shows the target, hides every other fragment and adds the target to
            // question_main_frame the first time. Because of this, fragments are kept between tab
            // switches instead of being recreated.
            val transaction = supportFragmentManager.beginTransaction()
            for (fragment1 in fragmentList) {
                if (fragment === fragment1) {
                    transaction.show(fragment1)
                } else {
                    transaction.hide(fragment1)
                }
            }
            if (!fragment.isAdded) {
                transaction.add(R.id.question_main_frame, fragment)
            }
            // commitAllowingStateLoss does not throw if the activity state is already saved, but
            // the change may then be lost on restore.
            transaction.commitAllowingStateLoss()
        }
        if (-1 != pos) {
            // The selected tab gets its highlighted drawable and colour _23A87B, and the others
            // get their not_ drawable and _999999. For example, pos 1 lights only the mine tab.
            when (pos) {
                0 -> {
                    binding.questionMainHome.setCompoundDrawablesWithIntrinsicBounds(
                        0, R.drawable.examination_home, 0, 0
                    )
                    binding.questionMainHome.setTextColor(ContextCompat.getColor(mContext, R.color._23A87B))
                    binding.questionMainVip.setCompoundDrawablesWithIntrinsicBounds(
                        0, R.drawable.examination_not_vip, 0, 0
                    )
                    binding.questionMainVip.setTextColor(ContextCompat.getColor(mContext, R.color._999999))
                    binding.questionMainMine.setCompoundDrawablesWithIntrinsicBounds(
                        0, R.drawable.examination_not_mine, 0, 0
                    )
                    binding.questionMainMine.setTextColor(ContextCompat.getColor(mContext, R.color._999999))
                }

                1 -> {
                    binding.questionMainHome.setCompoundDrawablesWithIntrinsicBounds(
                        0, R.drawable.examination_not_home, 0, 0
                    )
                    binding.questionMainHome.setTextColor(ContextCompat.getColor(mContext, R.color._999999))
                    binding.questionMainVip.setCompoundDrawablesWithIntrinsicBounds(
                        0, R.drawable.examination_not_vip, 0, 0
                    )
                    binding.questionMainVip.setTextColor(ContextCompat.getColor(mContext, R.color._999999))
                    binding.questionMainMine.setCompoundDrawablesWithIntrinsicBounds(
                        0, R.drawable.examination_mine, 0, 0
                    )

                    binding.questionMainMine.setTextColor(ContextCompat.getColor(mContext, R.color._23A87B))
                }
            }
        } else {
            binding.questionMainHome.setCompoundDrawablesWithIntrinsicBounds(
                0, R.drawable.examination_not_home, 0, 0
            )
            binding.questionMainHome.setTextColor(ContextCompat.getColor(mContext, R.color._999999))
            binding.questionMainVip.setCompoundDrawablesWithIntrinsicBounds(
                0, R.drawable.examination_vip, 0, 0
            )
            binding.questionMainVip.setTextColor(ContextCompat.getColor(mContext, R.color._23A87B))
            binding.questionMainMine.setCompoundDrawablesWithIntrinsicBounds(
                0, R.drawable.examination_not_mine, 0, 0
            )
            binding.questionMainMine.setTextColor(ContextCompat.getColor(mContext, R.color._999999))
        }
    }
}
