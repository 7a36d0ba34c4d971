/*
 * Shows the user's profile screen in one of two states: a logged-out placeholder, or the logged-in
 * user's avatar, name, counters and an ad banner. Every onResume styles the system bars and calls
 * getUserData. That method posts a getMineData request and, on success, caches the user fields
 * through Utils, fills the views and passes the parsed ads to initBanner. The click handlers set
 * up in initWidget send users without a uid to login; otherwise they open the collection, edit or
 * settings screens, or switch to the ccmtvUid account through getCCMTVUserInfo, which restarts at
 * MainActivity2. ccmtvUid, user_type and patient_uid are written by the getMineData response and
 * read later by the click handlers.
 */
package com.demo.popular.activity.main.fragment

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.demo.common.utils.GlideCircleTransform
import com.demo.popular.R
import com.demo.popular.activity.collection.LLClientMyCollectionActivity
import com.demo.popular.bean.mBanner
import com.demo.popular.activity.register.LLClientCompleteBasicInfo
import com.demo.popular.activity.setting.LLClientSettingActivity
import com.demo.popular.setLLClientAdvertisementClick
import com.gyf.immersionbar.ImmersionBar
import com.telvoto.baselibrary.base.BaseFragment
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringCallback
import com.telvoto.baselibrary.toast.UIToast
import com.telvoto.baselibrary.utils.LogUtil
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.baselibrary.widget.glide.GlideRoundTransform
import com.youth.banner.Banner
import com.youth.banner.Transformer
import com.youth.banner.loader.ImageLoader
import org.json.JSONObject

class MineFragment : BaseFragment() {

    /**
     * True only until the first onResume, which uses it to pick the one-time delayed bar setup.
     */
    var firstIn: Boolean = true
    /**
     * Picture URLs of the current ads, in the same order as the mBanner list given to initBanner,
     * so a banner click index selects the matching ad.
     */
    private val bannerUrls = ArrayList<String>()
    /**
     * Stays empty until a getMineData response arrives, so a settings tap before then passes empty
     * strings.
     */
    private var patient_uid = ""
    private var user_type = ""

    override fun onResume() {
        super.onResume()
        if (firstIn) {
            firstIn = false
            // On the first resume the bar styling is posted 200 ms later and also sets a white
            // navigation bar; later resumes apply it at once without the navigation color.
            Handler().postDelayed({
                ImmersionBar.with(this)
                    .statusBarDarkFont(false)
                    .navigationBarColor(R.color.white)
                    .navigationBarDarkIcon(true)
                    .init()
            }, 200)
        } else {
            ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .navigationBarDarkIcon(true)
                .init()
        }
        // Runs on every resume, so coming back from login, edit or settings refreshes the header.
        getUserData()
        // The doctor entry and its divider are hidden on every resume whatever the login state,
        // and the watch-history row gets 25 dp top and 16.25 dp bottom padding converted to
        // pixels.
        requireView().findViewById<LinearLayout>(R.id.iv_go_doctor).visibility = View.GONE
        requireView().findViewById<View>(R.id.has_login_line).visibility = View.GONE
        requireView().findViewById<LinearLayout>(R.id.iv_watch_history).setPadding(0,Utils.dp2px(mContext,25F),0,Utils.dp2px(mContext,16.25F))
    }

    override fun getContentLayoutId(): Int {
        return R.layout.fragment_llclient_mine
    }

    override fun initWidget(root: View?) {
        super.initWidget(root)
        // The placeholder view's height is set to the status bar height, so the content below
        // starts under the bar that ImmersionBar styles.
        val titleBar = requireView().findViewById<View>(R.id.view_title_bar)
        val param = titleBar.layoutParams
        param.height = Utils.getStatusBarHeight(mContext)
        initClick()
    }

    ///点击事件
    private fun initClick() {

        //点击头像
        requireView().findViewById<LinearLayout>(R.id.btn_head).setOnClickListener {
            // Only acts when no uid is stored; a tap while logged in does nothing.
            var uid = Utils.getUid()
            if (uid.isEmpty()) {
                ARouter.getInstance()
                    .build("/login/LoginActivity")
                    .navigation(mContext)
            }
        }

        requireView().findViewById<ImageView>(R.id.iv_alter_info).setOnClickListener {
            // Type 2 and the current uid are passed to the basic-info screen.
            runActivity(mContext, LLClientCompleteBasicInfo::class.java, Bundle().apply {
                putInt("type", 2)
                putString("uid", Utils.getUid())
            })
        }

        //意见反馈
        requireView().findViewById<LinearLayout>(R.id.btn_feedback).setOnClickListener {
            // Gated by Utils.isLogin, whereas the avatar tap checks whether the stored uid is
            // empty.
            val isLogin = Utils.isLogin()
            if (isLogin) {
                ARouter.getInstance().build("/feedback/MyYjfkActivity").withInt("type", 2)
                    .navigation(mContext)
            } else {
                ARouter.getInstance()
                    .build("/login/LoginActivity")
                    .navigation(mContext)
            }
        }

        requireView().findViewById<LinearLayout>(R.id.iv_linear_collection).setOnClickListener {
            onClickMyCollection("1")
        }
        //点赞
        requireView().findViewById<LinearLayout>(R.id.iv_linear_like).setOnClickListener {
            onClickMyCollection("2")
        }
        //观看历史
        requireView().findViewById<LinearLayout>(R.id.iv_watch_history).setOnClickListener {
            onClickMyCollection("3")
        }
        //点击设置
        requireView().findViewById<ImageView>(R.id.btn_setting).setOnClickListener {
            runActivity(mContext, LLClientSettingActivity::class.java, Bundle().apply {
                putString("user_type", user_type)
                putString("patient_uid", patient_uid)
            })
        }

        requireView().findViewById<LinearLayout>(R.id.iv_go_doctor).setOnClickListener {
            // ccmtvUid is empty before the first load and "0" while a request is pending or when
            // none was received; both cases only show the toast.
            if (ccmtvUid == "0" || ccmtvUid.isEmpty())
                UIToast.showMessage("您还不是临床频道用户，请前往注册")
            else {
                // getCCMTVUserInfo saves the uid and system once the user info has been read.
                getCCMTVUserInfo()
            }
        }
    }

    /**
     * Filled from userinfo "ccmtvuid" and read by the doctor-entry click.
     */
    var ccmtvUid = ""
    /**
     * Shared by the three rows; tagID "1", "2" or "3" travels as the "TAG" extra when logged in,
     * otherwise the login route opens.
     */
    private fun onClickMyCollection(tagID: String) {
        var uid = Utils.isLogin()
        if (uid) {
            runActivity(mContext, LLClientMyCollectionActivity::class.java, Bundle().apply {
                putString("TAG", tagID)
            })
        } else {
            ARouter.getInstance()
                .build("/login/LoginActivity")
                .navigation(mContext)
        }
    }

    /**
     * Either resets the header for a logged-out user, or requests the mine data and applies the
     * response.
     */
    fun getUserData() {
        val uid = Utils.getUid()
        // With no uid no request is sent; the default avatar, the login label, the hidden edit
        // icon and zero counters are shown.
        if (uid.isEmpty()) {
            loadHeadImg(R.mipmap.llclient_mine_head_default)
            requireView().findViewById<TextView>(R.id.iv_name).text = "点击登录"
            requireView().findViewById<ImageView>(R.id.iv_alter_info).visibility = View.INVISIBLE
            requireView().findViewById<TextView>(R.id.tv_favorites).text = "0"
            requireView().findViewById<TextView>(R.id.tv_likes).text = "0"
            return
        } else {
            val json = JSONObject()
            json.put("act", "getMineData")
            json.put("uid", Utils.getUid())
            // Reset before posting so that a doctor-entry tap during the request is treated as
            // having no account.
            ccmtvUid = "0"
            OkGoUtils.post(Urls.PATIENTAPP, json.toString(), object :CommonStringCallback(){
                override fun onSuccess(result: String) {

                    try {
                        //我的信息
                        val userinfo = JSONObject(result).getJSONObject("data").getJSONObject("data").getJSONObject("userinfo")

                        ccmtvUid = userinfo.getString("ccmtvuid")
                        // isdocexam is optional and only "1" counts as true; gp_type is read only
                        // in that case.
                        if (userinfo.has("isdocexam")){
                            val isDocexam : String = userinfo.getString("isdocexam")
                            val bVar : Boolean = isDocexam.equals("1")
                            Utils.saveIsdocexam(bVar)
                            if (bVar)
                                Utils.saveGp_type(userinfo.getString("gp_type"))
                        }
                        Utils.saveLLCcmtvUid(ccmtvUid)

                        val faceicon = userinfo.getString("faceicon");
                        Utils.saveLLFaceIcon(faceicon)

                        val truename = userinfo.getString("truename");
                        Utils.saveLLTrueName(truename)

                        Utils.saveLLSex(userinfo.getString("sex"))

                        Utils.saveLLProvinceId(userinfo.getString("provinceid"))

                        Utils.saveLLCityId(userinfo.getString("cityid"))


                        Utils.saveLLLikeDiseaseIds(userinfo.getString("like_disease_ids"))
                        Utils.saveLLLikeDiseaseStr(userinfo.getString("like_disease_str"))
                        user_type = userinfo.getString("user_type")
                        // Falls back to ccmtvUid when the response has no patient_uid.
                        if (userinfo.has("patient_uid")){
                            patient_uid = userinfo.getString("patient_uid")
                        } else {
                            patient_uid = ccmtvUid
                        }

                        // The literal string "null" counts as no icon; needRefreshHead lives in
                        // the companion, so after one load the avatar is skipped for as long as
                        // the flag stays false.
                        if (faceicon.isNotEmpty()  && faceicon != "null" && needRefreshHead) {
                            loadHeadImg(faceicon)
                            needRefreshHead = false
                        }

                        // An empty or "null" name falls back to the stored account.
                        if (truename.isNotEmpty()  && truename != "null") {
                                requireView().findViewById<TextView>(R.id.iv_name).text = truename
                        } else {
                            requireView().findViewById<TextView>(R.id.iv_name).text = Utils.getAccount()
                        }

                        requireView().findViewById<ImageView>(R.id.iv_alter_info).visibility = View.VISIBLE;

                        // The counts are shown exactly as the received strings.
                        val likes_count = userinfo.getString("likes_count")
                        val favorites_count = userinfo.getString("favorites_count")

                        requireView().findViewById<TextView>(R.id.tv_favorites).text = favorites_count
                        requireView().findViewById<TextView>(R.id.tv_likes).text = likes_count


                        //banner
                        val ads = JSONObject(result).getJSONObject("data").getJSONObject("data").getJSONArray("ads")

                        val adsList = ArrayList<mBanner>()
                        for (index in 0 until  ads.length()) {
                            val mBanner = mBanner()
                            // Each element is parsed again from its string form for every field;
                            // id is always set empty.
                            mBanner.title = JSONObject(ads[index].toString()).getString("title")
                            mBanner.linkurl = JSONObject(ads[index].toString()).getString("linkurl")
                            mBanner.id = ""
                            mBanner.urlflg = JSONObject(ads[index].toString()).getString("urlflg")
                            mBanner.picurl = JSONObject(ads[index].toString()).getString("picurl")
                            adsList.add(mBanner)
                        }

                        // Rebuilt from adsList so its indices line up with the list given to
                        // initBanner.
                        bannerUrls.clear()
                        adsList.forEach {
                            bannerUrls.add(it.picurl)
                        }

                        initBanner(adsList)
                    } catch (e: Exception) {
                        // Any failure is only logged, so the views can be left partly updated.
                        LogUtil.e("数据异常", e.toString())
                    }
                }
            })
        }
    }

    /**
     * Sets up the banner again on each load; the images come from bannerUrls, while the click
     * index it looks up the matching entry in banners.
     */
    private fun initBanner(banners : List<mBanner>) {
        requireView().findViewById<Banner>(R.id.banner).setBannerStyle(1)
        requireView().findViewById<Banner>(R.id.banner).setImageLoader(
            object : ImageLoader() {
                override fun displayImage(context: Context, path: Any, imageView: ImageView) {
                    // Each image is shown with a default placeholder and error image and corners
                    // rounded with radius 6.
                    val options = RequestOptions()
                        .placeholder(R.mipmap.img_default)
                        .error(R.mipmap.img_default)
                        .transform(GlideRoundTransform(activity, 6))
                    Glide.with(context).load(path).apply(options).into(imageView)
                }
            })
        requireView().findViewById<Banner>(R.id.banner).setImages(bannerUrls)
        requireView().findViewById<Banner>(R.id.banner).setBannerAnimation(Transformer.DepthPage)
        requireView().findViewById<Banner>(R.id.banner).isAutoPlay(true)
        // Pages change automatically every 5000 ms.
        requireView().findViewById<Banner>(R.id.banner).setDelayTime(5000)
        requireView().findViewById<Banner>(R.id.banner).setOnBannerListener {

            setLLClientAdvertisementClick(mContext,banners[it])


        }
        requireView().findViewById<Banner>(R.id.banner).setIndicatorGravity(6)
        // With no ads the container is hidden and the banner is never started.
        if (bannerUrls.size > 0) {
            requireView().findViewById<FrameLayout>(R.id.fl_banner).visibility = View.VISIBLE
            requireView().findViewById<Banner>(R.id.banner).start()
        } else {
            requireView().findViewById<FrameLayout>(R.id.fl_banner).visibility = View.GONE
        }
    }

    /**
     * Loads a remote avatar URL, cropped to a circle.
     */
    private fun loadHeadImg(url: String) {
        val options = RequestOptions()
        options.transform(GlideCircleTransform(mContext))
        Glide.with(mContext).load(url).apply(options).into(requireView().findViewById<ImageView>(R.id.img_head))
    }

    /**
     * The same as above, but for a drawable resource id such as the default head image.
     */
    private fun loadHeadImg(url: Int) {
        val options = RequestOptions()
        options.transform(GlideCircleTransform(mContext))
        Glide.with(mContext).load(url).apply(options).into(requireView().findViewById<ImageView>(R.id.img_head))
    }

    companion object {
        var needRefresh = false
        /**
         * Shared by every instance of the fragment; getUserData clears it after the first avatar
         * load.
         */
        var needRefreshHead = true
    }

    /**
     * Posts getUserInfo for ccmtvUid and copies the profile fields into Utils, then opens
     * MainActivity2 with empty extras; "money" is read as an int and stored as text, so 120
     * becomes "120".
     */
    fun getCCMTVUserInfo(){
        val json = JSONObject()
        json.put("act", "getUserInfo")
        json.put("uid", ccmtvUid)
        OkGoUtils.post(Urls.CCMTVAPP, json.toString(), object :CommonStringCallback(){
            override fun onSuccess(result: String) {
                try {
                val data = JSONObject(result).getJSONObject("data")
                Utils.saveDanwei(data.getString("danwei"))
                Utils.saveDepartmentMaxId(data.getString("keshilbxb"))
                Utils.saveAddress(data.getString("address"))
                Utils.saveZhicheng(data.getString("my_694"))
                Utils.saveHyleibie(data.getString("hyleibie"))
                Utils.saveStrBigKeShi(data.getString("keshilb"))
                Utils.saveStrSmallKeShi(data.getString("keshi"))
                Utils.saveReal_name(data.getString("truename"))
                Utils.saveSex(data.getString("sex"))
                Utils.saveAccount(data.getString("username"))
                Utils.saveMob_yz(data.getString("mob_yz"))
                Utils.savePersonalmoney(data.getString("personalmoney"))
                // Only "1" means VIP; a missing currentDayMonyFlg key saves false.
                Utils.saveVipFlag(data.getString("vipflg") == "1")
                Utils.saveCurrentDayMonyFlg(data.has("currentDayMonyFlg") && data.getString("currentDayMonyFlg") == "1")
                Utils.saveCountmoney(data.getString("countmoney"))
                Utils.saveCountpersonalmoney(data.getString("countpersonalmoney"))
                Utils.saveUserIcon(data.getString("icon"))
                Utils.saveVipEndTime(data.getString("vip_end_time"))
                Utils.saveIntegral(data.getInt("money").toString())
                val getHospitalId = data.getJSONObject("hosName")
                Utils.saveHospitalId(getHospitalId.getString("id"))
                Utils.saveCityname(getHospitalId.getString("name"))
                Utils.saveUid(ccmtvUid)
                Utils.saveCurrentSystem(1)
                // The login type is written only when the current login system reads back as 2.
                if (Utils.getCurrentLoginSystem()==2)
                    Utils.saveLogin_type("quick_login")
                ARouter.getInstance()
                    .build("/main/MainActivity2").withString("is_search_patch","")
                    .withString("message", "").withString("push_url", "")
                    .navigation(mContext)
                // The hosting activity is finished after navigating, so Back does not return to
                // this screen.
                requireActivity().finish()
                } catch (e: Exception) {
                    LogUtil.e("数据异常", e.toString())
                }
            }
        })
    }
}
