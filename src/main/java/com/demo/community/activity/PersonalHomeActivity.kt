/*
 * Builds a user's personal home page: a header with profile details and follow/share actions, and
 * a ViewPager holding four tabs (dynamics, videos, events, check) that each get this page's auid.
 * initBefore asks PersonalScope for the user data, passing this activity as the RequestCallBack.
 * The results come back through onSuccess as Bundles whose "code" string picks an apply* method,
 * and each apply* method fills the header or forwards a list to the matching fragment. The
 * NestedScrollView listener fades in the title and turns the fragments' own scrolling on or off. A
 * later permission result can remove the check tab, so code that touches checkFragment first
 * checks that it is still listed.
 */
package com.demo.community.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.util.Log
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import cn.finalteam.toolsfinal.adapter.FragmentAdapter
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.demo.common.base.BaseBindActivity
import com.demo.community.R
import com.demo.community.databinding.ActivityPersonalHomeBinding
import com.demo.community.fragment.CheckFragment
import com.demo.community.fragment.DynamicFragment
import com.demo.community.fragment.EventFragment
import com.demo.community.fragment.VideoFragment
import com.demo.community.model.response.PersonalHomeResponse
import com.demo.community.scope.PersonalScope
import com.demo.community.scope.RequestCallBack
import com.google.android.material.tabs.TabLayout
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.kotlinExtension.share
import com.telvoto.baselibrary.model.Shareinfo
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringCallback
import com.telvoto.baselibrary.utils.Utils
import com.lzy.okgo.model.Response
import java.io.Serializable
import java.util.ArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * 个人主页
 */
class PersonalHomeActivity : BaseBindActivity<ActivityPersonalHomeBinding>(), View.OnClickListener,
        RequestCallBack {

    /**
     * Set only when the launching Intent carries "auid"; every request, fragment and own-profile
     * check below reads it.
     */
    private lateinit var auid: String //用户id
    /**
     * Requested start page; it is applied in initBindData and again in applyPermission when
     * permission is "1".
     */
    private var index = 0 //viewpager的下标

    /**
     * Assigned in applyTopInfo from the INFO_CODE result; the share click reads data.share, so the
     * header info must have arrived before sharing.
     */
    private lateinit var data: PersonalHomeResponse.Data.Item

    private var shareInfo: Shareinfo? = null
    //标题
    private var titles: MutableList<String> = ArrayList()

    //    fragment
    private val mFragmentList: MutableList<Fragment> = ArrayList()
    private lateinit var dynamicFragment: DynamicFragment
    private lateinit var videoFragment: VideoFragment
    private lateinit var eventFragment: EventFragment
    /**
     * Readable from outside but assigned only here; it may later be dropped from mFragmentList by
     * applyPermission.
     */
    lateinit var checkFragment: CheckFragment
        private set

    /**
     * Values compared with the Bundle "code" in onSuccess; each one routes to a single apply*
     * method.
     */
    private val INFO_CODE = "0"
    private val LABEL_CODE = "1"
    private val DYNAMIC_CODE = "2"
    private val VIDEO_CODE = "4"
    private val EVENT_CODE = "5"
    private val CARE_CODE = "6"
    private val CHECK_CODE = "7"
    private val PERMISSION_CODE = "8"

    /**
     * Request code for the profile editor opened from the setting button, matched again in
     * onActivityResult.
     */
    private val REQUEST_CODE = 100
    private lateinit var FROMTAG: String
    /**
     * Scroll offset at which the title text becomes fully opaque; the alpha in the scroll listener
     * is scaled against it.
     */
    private var titleHeight = 700 //滑动临界值

    override fun isStatusBar(): Boolean {
        return false
    }

    /**
     * Reads the Intent extras before the request is sent, because getUserInfo needs auid.
     */
    override fun initBefore() {
        super.initBefore()
        if (intent.hasExtra("auid")) auid = intent?.getStringExtra("auid").toString()
        if (intent.hasExtra("FROMTAG")) FROMTAG = intent?.getStringExtra("FROMTAG").toString()
        if (intent.hasExtra("index")) index = intent?.getIntExtra("index", 0)!!
        PersonalScope.instance.getUserInfo(auid, this)
    }

    override fun init() {
        // On the viewer's own profile only the setting button is shown; on anyone else's profile
        // only the comment button is shown.
        if (auid == Utils.getUid()) {
            binding.personHomeSetting.visibility = View.VISIBLE
        } else {
            binding.personHomeComment.visibility = View.VISIBLE
        }
        binding.personHomeSetting.setOnClickListener(this)
        binding.personHomeComment.setOnClickListener(this)
        binding.personHomeBack.setOnClickListener(this)
        binding.personHomeShare.setOnClickListener(this)
    }

    /**
     * Titles and fragments are added in the same order, so position i in titles labels position i
     * in mFragmentList.
     */
    override fun initBindData() {
        titles.add(getString(R.string.dynamic_text))
        titles.add(getString(R.string.video_collection_text))
        titles.add(getString(R.string.event_text))
        titles.add(getString(R.string.check_text))

        dynamicFragment = DynamicFragment.newInstance(auid)
        mFragmentList.add(dynamicFragment)

        videoFragment = VideoFragment.newInstance(auid)
        mFragmentList.add(videoFragment)

        eventFragment = EventFragment.newInstance(auid)
        mFragmentList.add(eventFragment)

        checkFragment = CheckFragment.newInstance(auid)
        mFragmentList.add(checkFragment)

        binding.personHomePager.adapter =
                FragmentAdapter(supportFragmentManager, mFragmentList, titles)
        // An out-of-range requested index falls back to the first page.
        if (index < mFragmentList.size) {
            binding.personHomePager.currentItem = index
        } else {
            binding.personHomePager.currentItem = 0
        }
        binding.personHomeTabLayout.tabMode = TabLayout.MODE_FIXED
        binding.personHomeTabLayout.setupWithViewPager(binding.personHomePager)
        // With a limit of 3, the three pages next to the current one stay alive, so all four
        // fragments are kept.
        binding.personHomePager.offscreenPageLimit = 3

        // 设置滑动界面渐变
        binding.personHomeSv.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            if (scrollY <= titleHeight) {
                // Alpha grows linearly with the scroll; for example scrollY 350 gives 350/700 =
                // 0.5, 0.5 * 255 = 127.5, and toInt gives 127. Past 700 the colour is no longer
                // updated.
                binding.personHomeTv.setTextColor(
                        Color.argb(((scrollY / titleHeight.toFloat()) * 255).toInt(), 255, 255, 255))
            }
            // At the very top the inner lists are locked so the outer view scrolls. At the exact
            // bottom (child height minus viewport height) they are unlocked, which hands scrolling
            // to the fragments. Positions in between keep the last setting.
            if (scrollY == 0) {
                dynamicFragment.enableScroll(false)
                videoFragment.enableScroll(false)
                eventFragment.enableScroll(false)
                checkFragment.enableScroll(false)
            } else if (scrollY == v.getChildAt(0).measuredHeight - v.measuredHeight) {
                dynamicFragment.enableScroll(true)
                videoFragment.enableScroll(true)
                eventFragment.enableScroll(true)
                checkFragment.enableScroll(true)
            }
        })

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.person_home_back -> {
                finish()
            }
            // Opens the editor for a result; onActivityResult reloads the info when it returns
            // RESULT_OK.
            R.id.person_home_setting -> {
                //编辑个人信息
                ARouter.getInstance().build("/app/UploadAuthorActivity")
                        .navigation(this as Activity, REQUEST_CODE)
            }
            // An empty uid means no one is logged in, so the comment, follow and share actions go
            // to login first.
            R.id.person_home_comment -> {
                if (Utils.getUid().isNullOrEmpty()) {
                    ARouter.getInstance().build("/login/LoginActivity").navigation(mContext)
                } else {
                    // Passes the displayed name, taken from personHomeName as filled by
                    // applyTopInfo, together with the profile's auid.
                    ARouter.getInstance().build("/user/New_Message").withString("username",
                            binding.personHomeName.text.toString()).withString("uid", auid)
                            .navigation()
                }
            }
            R.id.person_home_to_authentication -> {
                //认证
                ARouter.getInstance().build("/app/OfficialCertificationActivity").navigation()
            }
            R.id.person_home_care -> {
                //关注
                if (Utils.getUid().isNullOrEmpty()) {
                    ARouter.getInstance().build("/login/LoginActivity").navigation(mContext)
                } else {
                    // The outcome comes back as CARE_CODE in onSuccess, where applyCare redraws
                    // the button.
                    PersonalScope.instance.careOther(auid, this)
                }
            }
            R.id.person_home_share -> {  //分享
                if (Utils.getUid().isNullOrEmpty()) {
                    ARouter.getInstance().build("/login/LoginActivity").navigation(mContext)
                } else if (::data.isInitialized) {
                    // Builds the Shareinfo from the share block of the header data. The completion
                    // lambda receives a success flag, and only a successful share is reported
                    // through shareSuccess.
                    val title = data.share.title
                    val description = data.share.description
                    val picUrl = data.share.shareicon
                    val shareWebUrl = data.share.linkurl
                    val show = data.share.show
                    shareInfo = Shareinfo(shareWebUrl, title, picUrl, description, show)
                    shareInfo?.let { info ->
                        share(info.title, info.picurl, info.description, info.linkurl) {
                            if (it) shareSuccess(info.title, info.linkurl)
                        }
                    }
                }
            }
        }
    }

    override fun onSuccess(bundle: Bundle) {
        // Each code carries its payload under a different key: "data", "label", "type" or
        // "permisson", and "tcount" for dynamics.
        when (bundle.getString("code")) {
            INFO_CODE -> {
                //头部信息
                val serializable: Serializable? = bundle.getSerializable("data")
                applyTopInfo(serializable)
            }
            LABEL_CODE -> {
                //分类
                applyLabel(bundle.getSerializable("label"))
            }
            DYNAMIC_CODE -> {
                //最新动态
                applyDynamic(bundle.getSerializable("data"), bundle.getString("tcount")!!)
            }
            VIDEO_CODE -> {
                //最新视频
                applyVideo(bundle.getSerializable("data"))
            }
            EVENT_CODE -> {
                //最新活动
                applyEvent(bundle.getSerializable("data"))
            }
            CARE_CODE -> {
                //关注
                applyCare(bundle.getString("type"))
            }
            CHECK_CODE -> {
                //认证
                if (titles.size == 4) {
                    // The tab count stays 4 only while the check tab exists; once applyPermission
                    // removes it, check results are ignored.
                    applyCheck(bundle.getSerializable("data"))
                }
            }
            PERMISSION_CODE -> {
                applyPermission(bundle.getString("permisson"))
            }
        }
    }

    /**
     * Any failed request resets the header image and shows the empty view in each fragment. The
     * check fragment is only touched while it is still a page.
     */
    override fun onFailed(response: Response<String>?) {
        binding.personHomeTopImg.setBackgroundResource(R.mipmap.img_default)
        dynamicFragment.showEmptyView(false)
        videoFragment.showEmptyView(false)
        eventFragment.showEmptyView(false)
        if (mFragmentList.size > 0) {
            if (mFragmentList.contains(checkFragment)) {
                checkFragment.showEmptyView(false)
            }
        }
    }

    /**
     * 头部信息
     */
    @SuppressLint("SetTextI18n")
    private fun applyTopInfo(serializable: Serializable?) {
        // A null payload leaves the header unchanged. A non-null one must be a
        // PersonalHomeResponse.Data.Item, or the cast throws.
        serializable?.let {
            data = it as PersonalHomeResponse.Data.Item
            val wall = data.wall
            // Only the first wall entry is used as the top image.
            if (wall.isNotEmpty()) {
                val item = wall[0]
                // Each Glide load is skipped once the activity is finishing or destroyed, since
                // Glide.with would fail on a destroyed activity.
                if (!isFinishing && !isDestroyed) {
                    Glide.with(this)
                            .load(item.img)
                            .placeholder(R.mipmap.img_default)
                            .error(R.mipmap.img_default)
                            .into(binding.personHomeTopImg)
                }
            }
            if (!isFinishing && !isDestroyed) {
                Glide.with(this)
                        .load(data.icon)
                        .placeholder(R.mipmap.img_default2)
                        .error(R.mipmap.img_default2)
                        .into(binding.personHomeHeadIcon)
            }
            binding.personHomeTv.text = data.accountname
            binding.personHomeName.text = data.accountname
            binding.personHomeNoAuthentication.text = data.authflag
            // Each counter shows as a bold number followed by its label, built by textBold.
            binding.personHomeDynamic.text = textBold(data.dcount.toString(),
                    mContext.resources.getString(R.string.dynamic_text))
            binding.personHomeFans.text = textBold(data.fanscount.toString(),
                    mContext.resources.getString(R.string.fans_text))
            binding.personHomeRead.text = textBold(data.readcount.toString(),
                    mContext.resources.getString(R.string.read_text))
            val info = StringBuffer()
            info.append(data.hospitalname).append("  ").append(data.department)
            binding.personHomeGrade.text = "${info}"
            binding.personHomeMotto.text = data.introduce

            // The follow button is shown only on other users' profiles. is_care equal to 1 means
            // already followed; null or any other value shows the follow style.
            if (auid != Utils.getUid()) {
                val isCare = data.is_care
                var care: String? = null
                var careBack: Int? = null
                var careColor: Int? = null
                careBack = if (isCare != null && isCare == 1) {
                    care = getString(R.string.already_care_text)
                    careColor = getColor(R.color.color_gray_99)
                    R.drawable.shape_personal_home_care
                } else {
                    care = getString(R.string.care_text)
                    careColor = getColor(R.color.blue_3798F9)
                    R.drawable.shape_personal_home_no_care
                }
                binding.personHomeCare.text = care
                binding.personHomeCare.setTextColor(careColor)
                binding.personHomeCare.setBackgroundResource(careBack)
                binding.personHomeCare.visibility = View.VISIBLE
                binding.personHomeCare.setOnClickListener(this)
            }
        }
    }

    /**
     * 分类列表
     */
    private fun applyLabel(bundle: Serializable?) {
        // The same label list goes to dynamics, videos and events; the check fragment gets no
        // labels.
        bundle?.let {
            val labels = bundle as ArrayList<com.demo.community.model.response.PersonalLabel.Data.Data_2>
            dynamicFragment.updateLabel(labels)
            videoFragment.updateLabel(labels)
            eventFragment.updateLabel(labels)
        }
    }

    /**
     * 动态列表
     */
    private fun applyDynamic(data: Serializable?, tcount: String) {
        // tcount is passed to the fragment along with the list.
        data?.let {
            val dynamics = data as ArrayList<com.demo.community.model.response.PersonalDynamic.Data.Data_2>
            dynamicFragment.updateDynamic(dynamics, tcount)
        }
    }

    /**
     * 视频列表
     */
    private fun applyVideo(data: Serializable?) {
        data?.let {
            val videos = data as ArrayList<*>
            videoFragment.updateVideo(videos)
        }
    }

    /**
     * 活动列表
     */
    private fun applyEvent(data: Serializable?) {
        data?.let {
            val event = data as ArrayList<*>
            eventFragment.updateEvent(event)
        }
    }

    /**
     * 关注操作
     */
    private fun applyCare(type: String?) {
        // Same styling as in applyTopInfo, but keyed by the "type" string. "attent" shows the
        // followed style, and any other value, including null, shows the unfollowed one.
        var care: String? = null
        var careBack: Int? = null
        var careColor: Int? = null
        careBack = if (type == "attent") {
            care = getString(R.string.already_care_text)
            careColor = getColor(R.color.color_gray_99)
            R.drawable.shape_personal_home_care
        } else {
            care = getString(R.string.care_text)
            careColor = getColor(R.color.blue_3798F9)
            R.drawable.shape_personal_home_no_care
        }
        binding.personHomeCare.text = care
        binding.personHomeCare.setTextColor(careColor)
        binding.personHomeCare.setBackgroundResource(careBack)
    }

    /**
     * 有权限时跳转到指定页，否则移除认证fragment
     */
    private fun applyPermission(permisson: String?) {
        // Permission "1" keeps all four tabs and moves to the requested page when index is above 0
        // and in range.
        if (permisson != null && permisson == "1") {
            if (index > 0 && index < mFragmentList.size) {
                binding.personHomePager.currentItem = index
            }
        } else {
            // Without permission, the check title and fragment are removed from the lists given to
            // the adapter, and the pager is told its data changed. The contains checks make a
            // repeated call harmless.
            if (titles.contains(getString(R.string.check_text))) {
                titles.remove(getString(R.string.check_text))
            }
            if (mFragmentList.contains(checkFragment)) {
                mFragmentList.remove(checkFragment)
            }
            binding.personHomePager.adapter?.notifyDataSetChanged()
        }
    }

    /**
     * 认证通过
     */
    private fun applyCheck(data: Serializable?) {
        // Forwards the check list to the check fragment; a null payload is ignored.
        data?.let {
            val check = data as ArrayList<com.demo.community.model.response.PersonalDynamic.Data.Data_2>
            checkFragment.updateCheck(check)
        }
    }

    /**
     * Bolds the count and the space after it. For count "12" and a label, the string is "12 " plus
     * the label, and the span covers 0 to 3.
     */
    private fun textBold(count: String, text: String): SpannableString {
        val text = SpannableString("${count} ${text}")
        text.setSpan(StyleSpan(Typeface.BOLD), 0, count.length + 1,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        return text
    }

    /**
     * Reports a completed share to the Urls.CCMTVAPPTP endpoint as a JSON body with uid, act,
     * title and link. It runs in a new IO-dispatcher scope that nothing here cancels.
     */
    private fun shareSuccess(title: String?, link: String?) {
        CoroutineScope(Dispatchers.IO).launch {
            val params = JSONObject().apply {
                put("uid", Utils.getUid())
                put("act", "getshareprocessing")
                put("title", title)
                put("link", link)
            }
            OkGoUtils.post(Urls.CCMTVAPPTP, params.toString(), object : CommonStringCallback() {
                // The server reply is only logged.
                override fun onSuccess(result: String) {
                    Log.v("TAG", result)
                }
            })
        }
    }

    //回调
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful return from the editor started with REQUEST_CODE triggers a reload of
        // the info through getInfo, which again reports back to onSuccess.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE) {
                PersonalScope.instance.getInfo(auid, this)
            }
        }
    }
}
