/*
 * Builds the user's "mine" screen: avatar and name header, favorites and likes counts, shortcut
 * rows and an ad banner. Each onResume restyles the system bars, hides some rows and calls
 * getUserData. When the stored uid is empty, getUserData fills guest placeholders; otherwise it
 * posts a getMineData request and, on success, caches the profile fields through Utils, fills the
 * header and counts, and hands the ads to initBanner. initBanner reads picture urls from
 * bannerUrls, which getUserData refills just before calling it, so that order must hold. Rows that
 * need a session send a logged-out user to the login route instead.
 */
package com.demo.popular.fragment_main

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.demo.common.utils.GlideCircleTransform
import com.demo.popular.LLClientCompleteBasicInfo
import com.demo.popular.R
import com.demo.popular.activity.LLClientMyCollectionActivity
import com.demo.popular.activity.LLClientSettingActivity
import com.demo.popular.bean.mBanner
import com.demo.popular.setLLClientAdvertisementClick
import com.gyf.immersionbar.ImmersionBar
import com.telvoto.baselibrary.base.BaseFragment
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringCallback
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.baselibrary.widget.glide.GlideRoundTransform
import com.youth.banner.Banner
import com.youth.banner.Transformer
import com.youth.banner.listener.OnBannerListener
import com.youth.banner.loader.ImageLoader

import org.json.JSONObject

class MineFragment : BaseFragment() {
    /**
     * Picture urls of the current ads. The Banner is given this list, so its order must match the
     * mBanner list whose positions OnBannerClick uses.
     */
    private val bannerUrls: MutableList<String> = mutableListOf()
    /**
     * True only until the first onResume, which picks the delayed bar-styling path.
     */
    var firstIn = true

    override fun getContentLayoutId(): Int {
        return R.layout.fragment_llclient_mine
    }

    override fun initWidget(root: View) {
        super.initWidget(root)

        //标题栏占位高度设为状态栏高度
        requireView().findViewById<View>(R.id.view_title_bar).layoutParams.height =
            Utils.getStatusBarHeight(mContext)
        initClick()
    }


    override fun onResume() {
        super.onResume()
        if (firstIn) {
            firstIn = false
            // On the first resume, styling is deferred 200 ms and also sets a white navigation
            // bar. Later resumes apply at once and leave the navigation bar color unchanged.
            Handler().postDelayed({
                ImmersionBar.with(this)
                    .statusBarDarkFont(false)
                    .navigationBarColor(R.color.white)
                    .navigationBarDarkIcon(true).init()
            }, 200)
        } else {
            ImmersionBar.with(this).statusBarDarkFont(false).navigationBarDarkIcon(true).init()
        }
        // Runs on every resume, so a login or profile edit made in another screen shows up on
        // return.
        getUserData()
        // These two views are hidden on every resume, whatever the login state.
        requireView().findViewById<LinearLayout>(R.id.iv_go_doctor).visibility = View.GONE
        requireView().findViewById<View>(R.id.has_login_line).visibility = View.GONE

        // Top padding is 25dp and bottom padding is 16.25dp, both converted to pixels by
        // Utils.dp2px.
        requireView().findViewById<LinearLayout>(R.id.iv_watch_history).setPadding(
            0,
            Utils.dp2px(mContext, 25f),
            0,
            Utils.dp2px(mContext, (16.25).toFloat())
        )
    }

    private fun initClick() {
        requireView().findViewById<LinearLayout>(R.id.btn_head).setOnClickListener { //如果当前未登录,跳转到登陆界面
            // Acts only when the uid is empty, so a tap while logged in does nothing. The !!
            // throws if getUid returns null.
            if (Utils.getUid()!!.isEmpty()) {
                ARouter.getInstance().build("/login/LoginActivity").navigation(mContext)
            }
        }

        //修改个人信息
        requireView().findViewById<ImageView>(R.id.iv_alter_info).setOnClickListener {
            val bundle = Bundle()
            // Opens the profile editor with type 2 and the current uid. getUserData keeps this
            // button INVISIBLE while no uid is stored.
            bundle.putInt("type", 2)
            bundle.putString("uid", Utils.getUid()) //传当前用户uid
            runActivity(mContext, LLClientCompleteBasicInfo::class.java, bundle)
        }

        requireView().findViewById<LinearLayout>(R.id.btn_feedback).setOnClickListener {
            // This check uses Utils.isLogin, while the head button and getUserData test for an
            // empty uid.
            if (Utils.isLogin()) {
                ARouter.getInstance().build("/feedback/MyYjfkActivity").withInt("type", 2)
                    .navigation(mContext)
            } else {
                ARouter.getInstance().build("/login/LoginActivity").navigation(mContext)
            }
        }
        requireView().findViewById<LinearLayout>(R.id.iv_linear_collection)
            .setOnClickListener { onClickMyCollection("1") }
        requireView().findViewById<LinearLayout>(R.id.iv_linear_like)
            .setOnClickListener { onClickMyCollection("2") }
        requireView().findViewById<LinearLayout>(R.id.iv_watch_history)
            .setOnClickListener { onClickMyCollection("3") }
        requireView().findViewById<ImageView>(R.id.btn_setting)
            .setOnClickListener { runActivity(mContext, LLClientSettingActivity::class.java) }
        requireView().findViewById<LinearLayout>(R.id.iv_go_doctor).setOnClickListener { }
    }

    /**
     * The TAG values "1", "2" and "3" come from the collection, like and watch-history rows and
     * are passed on as the "TAG" extra.
     */
    private fun onClickMyCollection(TAG: String) {
        if (Utils.isLogin()) {
            val bundle = Bundle()
            bundle.putString("TAG", TAG)
            runActivity(mContext, LLClientMyCollectionActivity::class.java, bundle)
        } else {
            ARouter.getInstance().build("/login/LoginActivity").navigation(mContext)
        }
    }

    fun getUserData() {
        // Guest state: default avatar, login prompt, edit button hidden and both counts set to 0.
        // The banner is not touched, so it keeps any ads shown before.
        if (Utils.getUid()!!.isEmpty()) {
            loadHeadImg(R.mipmap.llclient_mine_head_default)
            requireView().findViewById<TextView>(R.id.iv_name).text = "点击登录"
            requireView().findViewById<ImageView>(R.id.iv_alter_info).visibility = View.INVISIBLE
            requireView().findViewById<TextView>(R.id.tv_favorites).text = "0"
            requireView().findViewById<TextView>(R.id.tv_likes).text = "0"
        } else {
            val json = JSONObject()
            json.put("act", "getMineData")
            json.put("uid", Utils.getUid())
            // The profile and counts are read from data.data.userinfo and the ads from
            // data.data.ads. A missing key makes getJSONObject or getString throw JSONException
            // inside onSuccess, which stops the rest of the screen update.
            OkGoUtils.post(Urls.PATIENTAPP, json.toString(), object : CommonStringCallback() {
                override fun onSuccess(result: String) {
                    var jsonObject = JSONObject(result)
                    val data = jsonObject.getJSONObject("data")
                    jsonObject = data.getJSONObject("data")
                    jsonObject = jsonObject.getJSONObject("userinfo")
                    // The profile is cached before the view check below, so it is stored even when
                    // the screen is already gone.
                    Utils.saveLLCcmtvUid(jsonObject.getString("ccmtvuid"))
                    val headImg = jsonObject.getString("faceicon")
                    Utils.saveLLFaceIcon(headImg)
                    val userName = jsonObject.getString("truename")
                    Utils.saveLLTrueName(userName)
                    Utils.saveLLSex(jsonObject.getString("sex"))
                    Utils.saveLLProvinceId(jsonObject.getString("provinceid"))
                    Utils.saveLLCityId(jsonObject.getString("cityid"))
                    Utils.saveLLLikeDiseaseIds(jsonObject.getString("like_disease_ids"))
                    Utils.saveLLLikeDiseaseStr(jsonObject.getString("like_disease_str"))
                    // The view is null if the response arrives after the view was destroyed.
                    // Returning here keeps the requireView calls below from throwing
                    // IllegalStateException.
                    if (view == null) return
                    // On Android, a JSON null read with getString comes back as the text "null",
                    // hence that check. needRefreshHead lives in the companion, so the avatar is
                    // loaded once, and later responses skip it until the flag is set back to true.
                    if (headImg.isNotEmpty() && headImg != "null" && needRefreshHead) {
                        loadHeadImg(headImg)
                        needRefreshHead = false
                    }
                    if (userName.isNotEmpty() && userName != "null") {
                        requireView().findViewById<TextView>(R.id.iv_name).text = userName
                    } else {
                        // With no usable real name, the stored account is shown instead.
                        requireView().findViewById<TextView>(R.id.iv_name).text = Utils.getAccount()
                    }
                    requireView().findViewById<ImageView>(R.id.iv_alter_info).visibility = View.VISIBLE
                    val likes_count = jsonObject.getString("likes_count")
                    val favorites_count = jsonObject.getString("favorites_count")
                    //填充数据
                    requireView().findViewById<TextView>(R.id.tv_favorites).text = favorites_count
                    requireView().findViewById<TextView>(R.id.tv_likes).text = likes_count
                    // The whole result is parsed again because jsonObject now points at userinfo,
                    // not at the level that holds ads.
                    val bannerDatas = JSONObject(result).getJSONObject("data").getJSONObject("data")
                        .getJSONArray("ads")
                    val bannerList: MutableList<mBanner> = mutableListOf()
                    for (i in 0 until bannerDatas.length()) {
                        val item = mBanner()
                        // Each array element is turned into a string and parsed again for every
                        // field. id is always left blank.
                        item.title = JSONObject(bannerDatas[i].toString()).getString("title")
                        item.linkurl = JSONObject(bannerDatas[i].toString()).getString("linkurl")
                        item.id = ""
                        item.urlflg = JSONObject(bannerDatas[i].toString()).getString("urlflg")
                        item.picurl = JSONObject(bannerDatas[i].toString()).getString("picurl")
                        bannerList.add(item)
                    }
                    // Cleared before refilling so urls do not pile up across resumes. For example,
                    // 3 ads give urls at indices 0 to 2, matching bannerList positions 0 to 2.
                    bannerUrls.clear()
                    for (banner in bannerList) {
                        bannerUrls.add(banner.picurl)
                    }
                    initBanner(bannerList)
                }
            })
        }
    }


    private fun initBanner(banners: List<mBanner>) {
        requireView().findViewById<Banner>(R.id.banner).setBannerStyle(1)
        requireView().findViewById<Banner>(R.id.banner).setImageLoader(object : ImageLoader() {
            override fun displayImage(context: Context, path: Any, imageView: ImageView) {
                val options =
                    RequestOptions().placeholder(R.mipmap.img_default).error(R.mipmap.img_default)
                        .transform(GlideRoundTransform(activity, 6)) //圆角
                Glide.with(context).load(path).apply(options).into(imageView)
            }
        })
        requireView().findViewById<Banner>(R.id.banner).setImages(bannerUrls)
        requireView().findViewById<Banner>(R.id.banner).setBannerAnimation(Transformer.DepthPage)
        requireView().findViewById<Banner>(R.id.banner).isAutoPlay(true)
        // Auto-play moves to the next page every 5000 ms.
        requireView().findViewById<Banner>(R.id.banner).setDelayTime(5000)
        requireView().findViewById<Banner>(R.id.banner).setOnBannerListener(object : OnBannerListener {
            override fun OnBannerClick(position: Int) {
                // position indexes the banners list passed to this call, which was built together
                // with bannerUrls.
                setLLClientAdvertisementClick(mContext, banners[position])
            }
        })
        requireView().findViewById<Banner>(R.id.banner).setIndicatorGravity(6)
        // With no ads, the banner is hidden and never started.
        if (bannerUrls.size > 0) {
            requireView().findViewById<Banner>(R.id.banner).visibility = View.VISIBLE
            requireView().findViewById<Banner>(R.id.banner).start()
        } else {
            requireView().findViewById<Banner>(R.id.banner).visibility = View.GONE
        }
    }


    /**
     * Loads a remote avatar url. The Int overload below loads a drawable resource. Both crop to a
     * circle with GlideCircleTransform and draw into img_head.
     */
    private fun loadHeadImg(url: String) {
        val options = RequestOptions()
        options.transform(GlideCircleTransform(mContext))
        Glide.with(mContext).load(url).apply(options).into(requireView().findViewById(R.id.img_head))
    }

    private fun loadHeadImg(url: Int) {
        val options = RequestOptions()
        options.transform(GlideCircleTransform(mContext))
        Glide.with(mContext).load(url).apply(options).into(requireView().findViewById(R.id.img_head))
    }

    companion object {
        var needRefresh = false
        /**
         * Shared by every MineFragment instance. It starts true and is cleared after the first
         * avatar load; nothing in this class sets it back to true.
         */
        var needRefreshHead = true
    }
}
