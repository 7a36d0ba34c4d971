/*
 * Builds a three-tab community screen whose pages are FollowV2Fragment instances in a ViewPager2,
 * with one underline view per tab. init fills fragmentList and lineView in the same order, so a
 * page index also picks its underline and its header button. loadData asks the server whether
 * there are notices and shows or hides the forumMsg badge, skipping the request when no user id is
 * stored. Header clicks either switch pages or route through ARouter, sending logged-out users to
 * login. Activity results and full-screen back handling are passed on to the page fragments.
 */
package com.demo.community.fragment

import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.launcher.ARouter
import com.demo.common.base.BaseBindFragment
import com.demo.common.base.CommVpAdapter
import com.demo.community.R
import com.demo.community.databinding.FragmentForumv2MainBinding
import com.gyf.immersionbar.ImmersionBar
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringCallback
import com.telvoto.baselibrary.utils.Utils
import org.json.JSONObject

/**
 * 社区二期
 * 1.全部
 * 2.关注
 * 3.讨论
 */
class ForumV2Fragment : BaseBindFragment<FragmentForumv2MainBinding>(), View.OnClickListener {
    /**
     * Page fragments in tab order: index 0 all, 1 follow, 2 discuss. It is null only before init
     * runs, which onActivityResult and backFullScreen check for.
     */
    private var fragmentList: MutableList<Fragment>? = null
    private var lineView: MutableList<View>? = null
    override fun init() {
        fragmentList = ArrayList()
        lineView = ArrayList()

        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .flymeOSStatusBarFontColor(R.color.black)
                .navigationBarDarkIcon(true)
                .init()

        //状态栏高度设置
        val statusBarHeight: Int = ImmersionBar.getStatusBarHeight(_mActivity)
        // The title bar acts as a spacer whose height is set to the status bar height.
        val layoutParams = binding.titleBar.layoutParams
        layoutParams.height = statusBarHeight
        //全部
        fragmentList!!.add(FollowV2Fragment.Companion.newInstance(cate = "1", uid = Utils.getUid(), leftindex = "0"))
        //关注
        fragmentList!!.add(FollowV2Fragment.Companion.newInstance(cate = "1", uid = Utils.getUid(), leftindex = "1"))
        //讨论
        fragmentList!!.add(FollowV2Fragment.Companion.newInstance(cate = "1", uid = Utils.getUid(), leftindex = "2"))
        binding.forumVp.setAdapter(CommVpAdapter(fragmentList!!, this))
        // Underlines are added in the same order as the pages, so lineView[i] belongs to page i.
        lineView!!.add(binding.forumFollowAllline)
        lineView!!.add(binding.forumFollowLine)
        lineView!!.add(binding.forumDiscussLine)

        binding.forumVp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Exactly one underline is shown, the one at the selected position. The others use
                // INVISIBLE rather than GONE, so they keep their layout space.
                for (i in lineView!!.indices) {
                    if (i == position) {
                        lineView!![i].visibility = View.VISIBLE
                    } else {
                        lineView!![i].visibility = View.INVISIBLE
                    }
                }
            }
        })

        // With no stored uid, the pager is sent back to page 0 without animation. The switch is
        // posted with a 10 ms delay, so it runs on a later pass of the main thread rather than
        // inside init.
        if (Utils.getUid().isEmpty()) {
            //未登录时切回第一页
            binding.forumVp.postDelayed(Runnable { binding.forumVp.setCurrentItem(0, false) }, 10)
        }

        binding.iconEmail.setOnClickListener(this)
        binding.iconSearch.setOnClickListener(this)
        binding.forumAll.setOnClickListener(this)
        binding.forumFollow.setOnClickListener(this)
        binding.forumDiscuss.setOnClickListener(this)
        binding.followPost.setOnClickListener(this)
    }

    override fun onResume() {
        super.onResume()
        // isLoaded, inherited from the base class, is cleared on every resume.
        isLoaded = false
    }

    override fun loadData() {
        // An empty uid means logged out, so the badge is hidden and no request is sent.
        if (TextUtils.isEmpty(Utils.getUid())) {
            binding.forumMsg.setVisibility(View.GONE)
            return
        }
        val jsonObject = JSONObject()
        jsonObject.put("act", "noticeTips")
        jsonObject.put("uid", Utils.getUid())
        OkGoUtils.post(Urls.CCMTVAPPTP, jsonObject.toString(), object : CommonStringCallback() {
            override fun onSuccess(response: String) {
                // The reply must hold a "data" object with a "data" string. "0" hides the badge
                // and any other value shows it. A missing key makes org.json throw JSONException.
                if (JSONObject(response).getJSONObject("data").getString("data") == "0") {
                    binding.forumMsg.setVisibility(View.GONE)
                } else {
                    binding.forumMsg.setVisibility(View.VISIBLE)
                }
            }
        })
    }

    override fun onClick(v: View) {
        if (v === binding.iconEmail) {
            //消息
            if (Utils.getUid().isEmpty()) {
                ARouter.getInstance().build("/login/LoginActivity").navigation(_mActivity)
            } else {
                ARouter.getInstance().build("/message/NewMessageActivity").navigation(_mActivity)
            }
        } else if (v === binding.iconSearch) {
            //搜索
        } else if (v === binding.forumAll) {
            //全部
            binding.forumVp.setCurrentItem(0)
        } else if (v === binding.forumFollow) {
            //关注
            binding.forumVp.setCurrentItem(1)
        } else if (v === binding.forumDiscuss) {
            //讨论
            binding.forumVp.setCurrentItem(2)
        } else if (v === binding.followPost) {
            //发帖
            if (Utils.getUid().isEmpty()) {
                ARouter.getInstance().build("/login/LoginActivity").navigation(_mActivity)
            } else {
                // Logged-in users open the post screen with request code 1002. Logged-out users go
                // to login instead, as with the message icon.
                ARouter.getInstance().build("/community/PostV2Activity").navigation(_mActivity, 1002)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (fragmentList != null) {
            for (it in fragmentList!!) {
                // Results are passed only to pages that are added and visible, so hidden pages are
                // skipped.
                if (it.isAdded && it.isVisible) {
                    it.onActivityResult(requestCode, resultCode, data)
                }
            }
        }
    }

    fun backFullScreen(): Boolean {
        if (fragmentList == null) {
            return false
        } else {
            // Returns true only when the current page is resumed, is a FollowV2Fragment and its
            // own backFullScreen returns true. Every other case returns false.
            if (fragmentList!![binding.forumVp.getCurrentItem()].isResumed) {
                if (fragmentList!![binding.forumVp.getCurrentItem()] is FollowV2Fragment) {
                    val FollowV2Fragment = fragmentList!![binding.forumVp.getCurrentItem()] as FollowV2Fragment
                    return FollowV2Fragment.backFullScreen()
                } else {
                    return false
                }
            }
            return false
        }
    }
}
