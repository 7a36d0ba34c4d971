/*
 * Hosts the forum screen as a two-page ViewPager2 of FollowFragment instances, with tab buttons,
 * underline views and a message badge. init builds the pages and the underline list in the same
 * order, so page index i matches underline i in onPageSelected. Clicks switch pages or route
 * through ARouter, and sending a user to login first when no uid is stored. loadData asks the
 * server for notice tips to show or hide the badge. Activity results and back-from-fullscreen
 * requests are passed on to the child pages.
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
import com.demo.community.databinding.FragmentForumMainBinding
import com.gyf.immersionbar.ImmersionBar
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringCallback
import com.telvoto.baselibrary.utils.Utils
import org.json.JSONObject

class ForumFragment : BaseBindFragment<FragmentForumMainBinding>(), View.OnClickListener {
    /**
     * Built in init, so it stays null until init runs; onActivityResult and backFullScreen check
     * for that case.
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
        // Sets the title bar's height to the status bar height, so the bar sits under the
        // immersive status bar.
        binding.titleBar.layoutParams.height =
            ImmersionBar.getStatusBarHeight(_mActivity)
        val uid: String = Utils.getUid()
        // Page 0 is type "1" and page 1 is type "2", which match the forumFollow and forumDiscuss
        // buttons in onClick.
        fragmentList!!.add(FollowFragment.newInstance(uid = uid, flg = "1"))
        val uid2: String = Utils.getUid()
        fragmentList!!.add(FollowFragment.newInstance(uid = uid2, flg = "2"))

        binding.forumVp.setAdapter(CommVpAdapter(fragmentList!!, this))
        lineView!!.add(binding.forumFollowLine)
        lineView!!.add(binding.forumDiscussLine)

        binding.forumVp.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                // Only the selected page's line is visible. For example, position 1 makes
                // forumFollowLine INVISIBLE and forumDiscussLine VISIBLE, and INVISIBLE keeps the
                // layout space so the tabs don't shift.
                val size = lineView!!.size
                for (i in 0 until size) {
                    if (i == position) {
                        lineView!![i].visibility = View.VISIBLE
                    } else {
                        lineView!![i].visibility = View.INVISIBLE
                    }
                }
            }
        })

        val uid3: String = Utils.getUid()
        // With no logged-in user, the pager jumps without animation to the last page, after a
        // short post delay that lets the pager lay out first.
        if (uid3.isEmpty()) {
            binding.forumVp.postDelayed({
                binding.forumVp.setCurrentItem(
                    fragmentList!!.size - 1
                    , false
                )
            }, 10)
        }

        binding.iconEmail.setOnClickListener(this)
        binding.iconSearch.setOnClickListener(this)
        binding.forumFollow.setOnClickListener(this)
        binding.forumDiscuss.setOnClickListener(this)
        binding.followPost.setOnClickListener(this)
    }

    override fun onResume() {
        super.onResume()
        // Clears the inherited isLoaded flag on every resume rather than leaving it set after the
        // first load.
        isLoaded = false
    }

    override fun loadData() {
        // Without a uid no request is made and the badge stays hidden.
        if (TextUtils.isEmpty(Utils.getUid())) {
            binding.forumMsg.setVisibility(View.GONE)
        } else {
            OkGoUtils.post(
                Urls.CCMTVAPPTP,
                JSONObject()
                    .put("act", "noticeTips")
                    .put("uid", Utils.getUid())
                    .toString(),
                object : CommonStringCallback() {
                    override fun onSuccess(result: String?) {
                        // Expects a body shaped as data.data. The value "0" hides the badge and
                        // any other value shows it; a null or malformed body makes JSONObject
                        // throw.
                        val data = JSONObject(result).getJSONObject("data").getString("data")
                        if (data == "0") {
                            binding.forumMsg.setVisibility(View.GONE)
                        } else {
                            binding.forumMsg.setVisibility(View.VISIBLE)
                        }
                    }
                })
        }
    }

    override fun onClick(v: View?) {
        val areEqual = (v == binding.iconEmail)
        if (areEqual) {
            val uid = Utils.getUid()
            if (uid.isEmpty()) {
                ARouter.getInstance().build("/login/LoginActivity").navigation(_mActivity)
                return
            }
            ARouter.getInstance().build("/message/NewMessageActivity").navigation(_mActivity)
        } else if (v != binding.iconSearch) {
            if (v == binding.forumFollow) {
                binding.forumVp.setCurrentItem(0)
            } else if (v == binding.forumDiscuss) {
                binding.forumVp.setCurrentItem(1)
            } else if (v == binding.followPost) {
                val uid2 = Utils.getUid()
                if (uid2.isEmpty()) {
                    ARouter.getInstance().build("/login/LoginActivity").navigation(_mActivity)
                    return
                }
                // Request code 1002 comes back through onActivityResult, which passes it on to the
                // visible child page.
                ARouter.getInstance().build("/community/PostActivity").navigation(_mActivity, 1002)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only pages that are added and visible receive the result, so a hidden page doesn't react
        // to it.
        if (fragmentList != null) {
            for (fragment in fragmentList!!) {
                if (fragment.isAdded && fragment.isVisible) {
                    fragment.onActivityResult(requestCode, resultCode, data)
                }
            }
        }
    }

    fun backFullScreen(): Boolean {
        if (fragmentList == null) return false
        // The current pager index picks the page; it handles back only if it is resumed, and false
        // is returned in every other case.
        val fragment: Fragment = fragmentList!![binding.forumVp.currentItem]
        if (fragment.isResumed) {
            if (fragment is FollowFragment) return fragment.backFullScreen()
            else if (fragment is DiscussFragment) return fragment.backFullScreen()
        }
        return false
    }
}
