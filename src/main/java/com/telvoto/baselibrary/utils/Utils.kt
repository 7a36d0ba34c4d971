/*
 * The app's shared helpers. Utils keeps the logged-in user (uid, account, password, phone, login
 * type, profile fields, the hospital-platform user) in the "ccmtv_user" SharedPreferences, which
 * cleanUp clears on logout, and the device settings and caches that outlive a login (current system,
 * browse flag, download and reminder switches, page caches) in the "ccmtv" SharedPreferences. The
 * other members convert units, times, HTML and files, and read the device.
 */
package com.telvoto.baselibrary.utils

import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Point
import android.media.MediaMetadataRetriever
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.StatFs
import android.provider.MediaStore
import android.provider.Settings
import android.text.Html
import android.text.Spanned
import android.util.Base64
import android.view.View
import android.view.WindowManager
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.base.BaseApplication
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringCallback
import com.telvoto.baselibrary.permission.andPermission.util.FileProvider
import org.json.JSONObject
import java.io.File
import java.io.InputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object Utils {
    private const val USER = "ccmtv_user"
    private const val SETTING = "ccmtv"
    private var lastFastClick = 0L
    private var lastIsFastClick = 0L

    /** Login screens alive now; a finished login closes them all. */
    @JvmField
    val loginActivities = ArrayList<BaseActivity>()

    /** Doctor main screens alive now; the public main screen closes them. */
    @JvmField
    val mainActivities = ArrayList<Activity>()

    /** Public main screens alive now. */
    @JvmField
    val llClientMainActivities = ArrayList<Activity>()

    private val app: Context
        get() = BaseApplication.getInstance() ?: Class.forName("android.app.ActivityThread")
            .getMethod("currentApplication").invoke(null) as Context

    private fun sp(name: String): SharedPreferences = app.getSharedPreferences(name, Context.MODE_PRIVATE)
    private fun str(key: String, def: String = "", file: String = USER) = sp(file).getString(key, def) ?: def
    private fun bool(key: String, def: Boolean = false, file: String = USER) = sp(file).getBoolean(key, def)
    private fun int(key: String, def: Int = 0, file: String = USER) = sp(file).getInt(key, def)
    private fun put(key: String, value: Any?, file: String = USER) {
        val e = sp(file).edit()
        when (value) {
            is Boolean -> e.putBoolean(key, value)
            is Int -> e.putInt(key, value)
            is Long -> e.putLong(key, value)
            else -> e.putString(key, value?.toString() ?: "")
        }
        e.apply()
    }

    private fun setting(key: String, def: String = "") = str(key, def, SETTING)

    /** A field of the hospital-platform user ("new_yun_user") that the login reply carried. */
    private fun yun(vararg keys: String): String {
        val info = getNewUserInfo()
        if (info.isEmpty()) return ""
        return try {
            val json = JSONObject(info)
            keys.firstOrNull { json.has(it) }?.let { json.getString(it) } ?: ""
        } catch (e: Exception) {
            ""
        }
    }

    /** Logs the user out locally: every stored user field is cleared; device settings stay. */
    @JvmStatic
    fun cleanUp() {
        sp(USER).edit().clear().commit()
    }

    // ---- the logged-in user ----
    @JvmStatic fun getUid() = str("uid")
    @JvmStatic fun saveUid(v: String?) = put("uid", v)
    @JvmStatic fun isLogin() = getUid().isNotEmpty()
    @JvmStatic fun getLogin() = isLogin()
    @JvmStatic fun getIsLogin() = bool("is_login")
    @JvmStatic fun saveIsLogin(v: Boolean) = put("is_login", v)
    @JvmStatic fun getAccount() = str("account")
    @JvmStatic fun saveAccount(v: String?) = put("account", v)
    @JvmStatic fun getUserName(context: Context?) = getAccount()
    @JvmStatic fun getPassword() = str("password")
    @JvmStatic fun savePassword(v: String?) = put("password", v)
    @JvmStatic fun getPhone() = str("phone")
    @JvmStatic fun savePhone(v: String?) = put("phone", v)
    @JvmStatic fun getLogin_type() = str("login_type")
    @JvmStatic fun saveLogin_type(v: String?) = put("login_type", v)
    /** The "sourceflag" of older requests: how the user logged in, as getLogin_type. */
    @JvmStatic fun getWhether_the_quick_login() = getLogin_type()
    @JvmStatic fun getLogin_type_name() = str("login_type_name")
    @JvmStatic fun saveLogin_type_name(v: String?) = put("login_type_name", v)
    @JvmStatic fun getCurrentLoginSystem() = int("current_login_system", 1)
    @JvmStatic fun saveCurrentLoginSystem(v: Int) = put("current_login_system", v)
    @JvmStatic fun getUnionid() = str("unionid")
    @JvmStatic fun saveUnionid(v: String?) = put("unionid", v)
    @JvmStatic fun getWxlogin_headimgurl() = str("wxlogin_headimgurl")
    @JvmStatic fun saveWxlogin_headimgurl(v: String?) = put("wxlogin_headimgurl", v)
    @JvmStatic fun getNickName() = str("nickname")
    @JvmStatic fun saveNickName(v: String?) = put("nickname", v)
    @JvmStatic fun getReal_name() = str("real_name")
    @JvmStatic fun saveReal_name(v: String?) = put("real_name", v)
    @JvmStatic fun getUserIcon() = str("user_icon")
    @JvmStatic fun saveUserIcon(v: String?) = put("user_icon", v)
    @JvmStatic fun getSex() = str("sex")
    @JvmStatic fun saveSex(v: String?) = put("sex", v)
    @JvmStatic fun getAddress() = str("address")
    @JvmStatic fun saveAddress(v: String?) = put("address", v)
    @JvmStatic fun saveCityname(v: String?) = put("cityname", v)
    @JvmStatic fun getDanwei() = str("danwei")
    @JvmStatic fun saveDanwei(v: String?) = put("danwei", v)
    @JvmStatic fun getHospitalId() = str("hospital_id")
    @JvmStatic fun saveHospitalId(v: String?) = put("hospital_id", v)
    @JvmStatic fun getHospitalname() = str("hospital_name")
    @JvmStatic fun saveHospitalname(v: String?) = put("hospital_name", v)
    @JvmStatic fun getDepartmentMaxId() = str("department_max_id")
    @JvmStatic fun saveDepartmentMaxId(v: String?) = put("department_max_id", v)
    @JvmStatic fun getStrBigKeShi() = str("big_keshi")
    @JvmStatic fun saveStrBigKeShi(v: String?) = put("big_keshi", v)
    @JvmStatic fun getStrSmallKeShi() = str("small_keshi")
    @JvmStatic fun saveStrSmallKeShi(v: String?) = put("small_keshi", v)
    @JvmStatic fun getHyleibie() = str("hyleibie")
    @JvmStatic fun saveHyleibie(v: String?) = put("hyleibie", v)
    @JvmStatic fun getZhicheng() = str("zhicheng")
    @JvmStatic fun saveZhicheng(v: String?) = put("zhicheng", v)
    @JvmStatic fun getId_card() = str("id_card")
    @JvmStatic fun saveId_card(v: String?) = put("id_card", v)
    @JvmStatic fun getMob_yz() = str("mob_yz")
    @JvmStatic fun saveMob_yz(v: String?) = put("mob_yz", v)
    @JvmStatic fun saveIntegral(v: String?) = put("integral", v)
    @JvmStatic fun getTotalIntegral() = str("total_integral")
    @JvmStatic fun saveTotalIntegral(v: String?) = put("total_integral", v)
    @JvmStatic fun saveCountmoney(v: String?) = put("countmoney", v)
    @JvmStatic fun saveCountpersonalmoney(v: String?) = put("countpersonalmoney", v)
    @JvmStatic fun savePersonalmoney(v: String?) = put("personalmoney", v)
    @JvmStatic fun getCurrentDayMonyFlg() = bool("current_day_mony_flg")
    @JvmStatic fun saveCurrentDayMonyFlg(v: Boolean) = put("current_day_mony_flg", v)
    @JvmStatic fun getVipFlag() = bool("vip_flag")
    @JvmStatic fun saveVipFlag(v: Boolean) = put("vip_flag", v)
    @JvmStatic fun getVipEndTime() = str("vip_end_time")
    @JvmStatic fun saveVipEndTime(v: String?) = put("vip_end_time", v)
    @JvmStatic fun getWithdrawUrl() = str("withdraw_url")
    @JvmStatic fun saveWithdrawUrl(v: String?) = put("withdraw_url", v)
    @JvmStatic fun getFanscount() = str("fanscount")
    @JvmStatic fun saveFanscount(v: String?) = put("fanscount", v)
    @JvmStatic fun getAttentioncount() = str("attentioncount")
    @JvmStatic fun saveAttentioncount(v: String?) = put("attentioncount", v)
    @JvmStatic fun hasSetPwd() = bool("has_set_pwd")
    @JvmStatic fun saveHasSetPwd(v: Boolean) = put("has_set_pwd", v)
    @JvmStatic fun getIsdocexam() = bool("isdocexam")
    @JvmStatic fun saveIsdocexam(v: Boolean) = put("isdocexam", v)
    @JvmStatic fun getGp_type() = str("gp_type")
    @JvmStatic fun saveGp_type(v: String?) = put("gp_type", v)
    @JvmStatic fun getUserType() = int("user_type", 1)
    @JvmStatic fun setUserType(v: Int) = put("user_type", v)
    @JvmStatic fun getYwgSeed() = str("ywg_seed")
    @JvmStatic fun getFacePhoto(uid: String?) = str("face_photo_$uid")
    @JvmStatic fun saveFacePhoto(uid: String?, url: String?) = put("face_photo_$uid", url)
    @JvmStatic fun saveFaceAuth(v: Boolean) = put("face_auth", v)
    @JvmStatic fun saveSign(v: String?) = put("sign", v)
    @JvmStatic fun saveSign_in_num(v: String?) = put("sign_in_num", v)

    // ---- the hospital-platform user ----
    @JvmStatic fun getNewUserInfo() = str("new_yun_user")
    @JvmStatic fun saveNewUser(v: String?) = put("new_yun_user", v)
    @JvmStatic fun getYunUrl() = str("yun_url")
    @JvmStatic fun saveYunUrl(v: String?) = put("yun_url", v)
    @JvmStatic fun getYunUid() = yun("uid")
    @JvmStatic fun getHosid() = yun("hosid", "org_id")
    @JvmStatic fun getUserRoleId() = yun("role_id")
    @JvmStatic fun getStudentType() = yun("student_type")
    @JvmStatic fun getChannelId() = yun("channel_id")
    @JvmStatic fun getSource() = yun("source").ifEmpty { "Android" }
    @JvmStatic fun getUseFace() = yun("use_face")
    @JvmStatic fun getUseLocation() = yun("use_location")
    @JvmStatic fun getUseUpload() = yun("use_upload")

    // ---- the public version's user ----
    @JvmStatic fun getLLCcmtvUid() = str("ll_ccmtv_uid")
    @JvmStatic fun saveLLCcmtvUid(v: String?) = put("ll_ccmtv_uid", v)
    @JvmStatic fun getLLCityId() = str("ll_city_id")
    @JvmStatic fun saveLLCityId(v: String?) = put("ll_city_id", v)
    @JvmStatic fun saveLLProvinceId(v: String?) = put("ll_province_id", v)
    @JvmStatic fun saveLLAddress(v: String?) = put("ll_address", v)
    @JvmStatic fun getLLFaceIcon() = str("ll_face_icon")
    @JvmStatic fun saveLLFaceIcon(v: String?) = put("ll_face_icon", v)
    @JvmStatic fun getLLTrueName() = str("ll_true_name")
    @JvmStatic fun saveLLTrueName(v: String?) = put("ll_true_name", v)
    @JvmStatic fun saveLLSex(v: String?) = put("ll_sex", v)
    @JvmStatic fun saveLLLikeDiseaseIds(v: String?) = put("ll_like_disease_ids", v)
    @JvmStatic fun saveLLLikeDiseaseStr(v: String?) = put("ll_like_disease_str", v)

    // ---- settings and caches that outlive a login ----
    @JvmStatic fun getCurrentSystem() = int("current_system", 1, SETTING)
    @JvmStatic fun saveCurrentSystem(v: Int) = put("current_system", v, SETTING)
    @JvmStatic fun getBrowseFlag() = setting("browse_flag")
    @JvmStatic fun setBrowseFlag(v: String?) = put("browse_flag", v, SETTING)
    @JvmStatic fun getIsFrist() = bool("is_first", false, SETTING)
    @JvmStatic fun saveIsFrist(v: Boolean) = put("is_first", v, SETTING)
    @JvmStatic fun getIsPersonRecommand() = bool("is_person_recommand", false, SETTING)
    @JvmStatic fun saveIsPersonRecommand(v: Boolean) = put("is_person_recommand", v, SETTING)
    @JvmStatic fun getIsFingerPrint() = bool("is_finger_print", false, SETTING)
    @JvmStatic fun saveIsFingerPrint(v: Boolean) = put("is_finger_print", v, SETTING)
    @JvmStatic fun getisPass() = bool("is_pass", false, SETTING)
    @JvmStatic fun saveisPass(v: Boolean) = put("is_pass", v, SETTING)
    @JvmStatic fun getIsyhy() = setting("is_yhy")
    @JvmStatic fun getAppgrayening() = setting("app_grayening", "0")
    @JvmStatic fun getNeedChangeIcon() = int("need_change_icon", 0, SETTING)
    @JvmStatic fun saveNeedChangeIcon(v: Int) = put("need_change_icon", v, SETTING)
    @JvmStatic fun getOnlyWifiDown() = bool("only_wifi_down", false, SETTING)
    @JvmStatic fun saveOnlyWifiDown(v: Boolean) = put("only_wifi_down", v, SETTING)
    @JvmStatic fun getIsEveryReminder() = bool("is_every_reminder", false, SETTING)
    @JvmStatic fun saveIsEveryReminder(v: Boolean) = put("is_every_reminder", v, SETTING)
    @JvmStatic fun getIsOneReminder() = bool("is_one_reminder", true, SETTING)
    @JvmStatic fun saveIsOneReminder(v: Boolean) = put("is_one_reminder", v, SETTING)
    @JvmStatic fun getCachePath() = setting("cache_path")
    @JvmStatic fun saveCachePath(v: String?) = put("cache_path", v, SETTING)
    @JvmStatic fun getFunction_Editor() = bool("function_editor", false, SETTING)
    @JvmStatic fun saveFunction_Editor(v: Boolean) = put("function_editor", v, SETTING)
    @JvmStatic fun setDiscusComOne(v: Boolean) = put("discus_com_one", v, SETTING)
    @JvmStatic fun getMeeting_id() = setting("meeting_id")
    @JvmStatic fun saveMeeting_id(v: String?) = put("meeting_id", v, SETTING)
    @JvmStatic fun getMeeting_name() = setting("meeting_name")
    @JvmStatic fun saveMeeting_name(v: String?) = put("meeting_name", v, SETTING)
    @JvmStatic fun getMeeting_password() = setting("meeting_password")
    @JvmStatic fun saveMeeting_password(v: String?) = put("meeting_password", v, SETTING)
    @JvmStatic fun getcategory() = setting("category")
    @JvmStatic fun savecategory(v: String?) = put("category", v, SETTING)
    @JvmStatic fun getTime() = sp(SETTING).getLong("case_time", 0L)
    @JvmStatic fun saveTime(v: Long) = put("case_time", v, SETTING)

    /** Exams: whether questions show one by one (page mode). */
    @get:JvmName("patternValue")
    val pattern: Boolean get() = getPattern()
    @JvmStatic fun getPattern() = bool("pattern", false, SETTING)
    @JvmStatic fun savePattern(v: Boolean) = put("pattern", v, SETTING)
    @JvmStatic fun getTelephone_hang_up_time() = setting("telephone_hang_up_time")
    @JvmStatic fun saveTelephone_hang_up_time(v: String?) = put("telephone_hang_up_time", v, SETTING)
    @JvmStatic fun getWhether_or_not_run_backstage() = bool("run_backstage", false, SETTING)
    @JvmStatic fun saveWhether_or_not_run_backstage(v: Boolean) = put("run_backstage", v, SETTING)
    @JvmStatic fun getScreenStatus() = bool("screen_status", false, SETTING)
    @JvmStatic fun saveScreenStatus(v: Boolean) = put("screen_status", v, SETTING)
    @JvmStatic fun getFaceStatus() = bool("face_status", false, SETTING)
    @JvmStatic fun saveFaceStatus(v: Boolean) = put("face_status", v, SETTING)
    @JvmStatic fun getEvent_details_status() = setting("event_details_status")
    @JvmStatic fun saveEvent_details_status(v: String?) = put("event_details_status", v, SETTING)
    @JvmStatic fun getCommonData() = setting("common_data")
    @JvmStatic fun saveCommonData(v: String?) = put("common_data", v, SETTING)
    @JvmStatic fun getHomeCommandData() = setting("home_command_data")
    @JvmStatic fun setHomeCommandData(v: String?) = put("home_command_data", v, SETTING)
    @JvmStatic fun getHomeCommandSize() = int("home_command_size", 0, SETTING)
    @JvmStatic fun setHomeCommandSize(v: Int) = put("home_command_size", v, SETTING)
    @JvmStatic fun getHomeStudyData() = setting("home_study_data")
    @JvmStatic fun setHomeStudyData(v: String?) = put("home_study_data", v, SETTING)
    @JvmStatic fun getHomeStudySize() = int("home_study_size", 0, SETTING)
    @JvmStatic fun setHomeStudySize(v: Int) = put("home_study_size", v, SETTING)
    @JvmStatic fun getHomeDefaultDataNew() = setting("home_default_data_new")
    @JvmStatic fun setHomeDefaultDataNew(v: String?) = put("home_default_data_new", v, SETTING)
    @JvmStatic fun getHomeDefaultLive() = setting("home_default_live")
    @JvmStatic fun setHomeDefaultLive(v: String?) = put("home_default_live", v, SETTING)
    @JvmStatic fun getLLCcmtvHomePageCache() = setting("ll_home_page_cache")
    @JvmStatic fun saveLLCcmtvHomePageCache(v: String?) = put("ll_home_page_cache", v, SETTING)
    @JvmStatic fun getLLCcmtvMainCache() = setting("ll_main_cache")
    @JvmStatic fun saveLLCcmtvMainCache(v: String?) = put("ll_main_cache", v, SETTING)

    /** Records that the user opened a banner (type "1") or a platform entry (type "2"); only with a login. */
    @JvmStatic
    fun postUserBrowsingHistory(id: String?, type: String?) {
        if (!isLogin()) return
        val json = JSONObject()
        json.put("act", "postUserBrowsingHistory")
        json.put("uid", getUid())
        json.put("id", id ?: "")
        json.put("type", type ?: "")
        OkGoUtils.post(Urls.CCMTVAPPTP, json.toString(), object : CommonStringCallback(false) {
            override fun onSuccess(response: String) {}
        })
    }

    // ---- clicks ----
    /** True when at least 500 ms passed since the last allowed click, so the click may run. */
    @JvmStatic
    fun fastClick(): Boolean {
        val now = System.currentTimeMillis()
        if (now - lastFastClick < 500) return false
        lastFastClick = now
        return true
    }

    /** Same gate as fastClick with its own clock: true when the click may run. */
    @JvmStatic
    fun isFastClick(): Boolean {
        val now = System.currentTimeMillis()
        if (now - lastIsFastClick < 500) return false
        lastIsFastClick = now
        return true
    }

    // ---- units and screen ----
    @JvmStatic
    fun dp2px(context: Context?, dp: Float): Int =
        (dp * (context ?: app).resources.displayMetrics.density + 0.5f).toInt()

    @JvmStatic
    fun px2dp(context: Context?, px: Float): Int =
        (px / (context ?: app).resources.displayMetrics.density + 0.5f).toInt()

    @JvmStatic
    fun getScreenWidth(context: Context?): Int = (context ?: app).resources.displayMetrics.widthPixels

    @JvmStatic
    fun getScreenHeight(context: Context?): Int = (context ?: app).resources.displayMetrics.heightPixels

    /** Width and height of the screen in pixels. */
    @JvmStatic
    fun getScreenInfo(activity: Activity?): IntArray = intArrayOf(getScreenWidth(activity), getScreenHeight(activity))

    @JvmStatic
    fun getStatusBarHeight(context: Context?): Int {
        val res = (context ?: app).resources
        val id = res.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) res.getDimensionPixelSize(id) else 0
    }

    /** True when the real screen is taller or wider than the app's area, the rest being a navigation bar. */
    @JvmStatic
    fun checkDeviceHasNavigationBar(context: Context?): Boolean {
        val wm = (context ?: app).getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val real = Point()
        val size = Point()
        @Suppress("DEPRECATION")
        wm.defaultDisplay.getRealSize(real)
        @Suppress("DEPRECATION")
        wm.defaultDisplay.getSize(size)
        return real.y > size.y || real.x > size.x
    }

    /** The height a view takes when laid out with unlimited height. */
    @JvmStatic
    fun getLongHeight(view: View): Int {
        val w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        val h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        view.measure(w, h)
        return view.measuredHeight
    }

    @JvmStatic
    fun scanForActivity(context: Context?): Activity? = when (context) {
        is Activity -> context
        is ContextWrapper -> scanForActivity(context.baseContext)
        else -> null
    }

    // ---- device and app ----
    @JvmStatic
    fun isNetWorkAvailable(context: Context?): Boolean {
        val cm = (context ?: app).getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        @Suppress("DEPRECATION")
        return cm?.activeNetworkInfo?.isConnected == true
    }

    @JvmStatic fun getDeviceBrand(): String = Build.BRAND
    @JvmStatic fun getSystemModel(): String = Build.MODEL
    @JvmStatic fun getSystemVersion(): String = Build.VERSION.RELEASE

    /** Brand, model and system version in one JSON text. */
    @JvmStatic
    fun getDevice_params(): String = JSONObject().put("brand", Build.BRAND).put("model", Build.MODEL)
        .put("system_version", Build.VERSION.RELEASE).toString()

    @JvmStatic
    fun getDeviceId(context: Context?): String =
        Settings.Secure.getString((context ?: app).contentResolver, Settings.Secure.ANDROID_ID) ?: ""

    /** The app's version name, sent as "version" with each request. */
    @JvmStatic
    fun packageName(): String = getversionName()

    @JvmStatic
    fun getversionName(): String = try {
        app.packageManager.getPackageInfo(app.packageName, 0).versionName ?: ""
    } catch (e: Exception) {
        ""
    }

    @JvmStatic
    fun getVersion(context: Context?): Int = try {
        val c = context ?: app
        @Suppress("DEPRECATION")
        c.packageManager.getPackageInfo(c.packageName, 0).versionCode
    } catch (e: Exception) {
        0
    }

    @JvmStatic
    fun getVersionCode(context: Context?): Int = getVersion(context)

    @JvmStatic
    fun getAvailableInternalMemorySize(): Long {
        val stat = StatFs(Environment.getDataDirectory().path)
        return stat.availableBlocksLong * stat.blockSizeLong
    }

    @JvmStatic
    fun getTotalInternalMemorySize(): Long {
        val stat = StatFs(Environment.getDataDirectory().path)
        return stat.blockCountLong * stat.blockSizeLong
    }

    /** The root of the removable (true) or the built-in (false) storage, or "" when there is none. */
    @JvmStatic
    fun getStoragePath(context: Context?, isRemovable: Boolean): String {
        val dirs = (context ?: app).getExternalFilesDirs(null).filterNotNull()
        val dir = dirs.firstOrNull { Environment.isExternalStorageRemovable(it) == isRemovable }
            ?: return if (isRemovable) "" else Environment.getExternalStorageDirectory().absolutePath
        val path = dir.absolutePath
        val cut = path.indexOf("/Android/data/")
        return if (cut > 0) path.substring(0, cut) else path
    }

    /** The folder that downloaded videos go to, ending with "/". */
    @JvmStatic
    fun getVideoPath(context: Context?): String {
        val c = context ?: app
        val dir = File(c.getExternalFilesDir(null) ?: c.filesDir, "video")
        dir.mkdirs()
        return dir.absolutePath + "/"
    }

    // ---- text, HTML and time ----
    @JvmStatic
    fun getHtml(html: String?): Spanned =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(html ?: "", Html.FROM_HTML_MODE_LEGACY)
        else @Suppress("DEPRECATION") Html.fromHtml(html ?: "")

    /** Wraps a fragment of HTML in a page whose images fit the width of the web view. */
    @JvmStatic
    fun getHtmlData(body: String?): String =
        "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\">" +
            "<style>img{max-width:100% !important;height:auto;}</style></head><body>" + (body ?: "") + "</body></html>"

    @JvmStatic
    fun delHTMLTag(html: String?): String = (html ?: "")
        .replace(Regex("(?is)<script[^>]*?>.*?</script>"), "")
        .replace(Regex("(?is)<style[^>]*?>.*?</style>"), "")
        .replace(Regex("<[^>]+>"), "")
        .replace("&nbsp;", " ")
        .trim()

    @JvmStatic
    fun validatePhoneNumber(phone: String?): Boolean = phone != null && Regex("^1[3-9]\\d{9}$").matches(phone)

    /** A count for display: 10000 and more in units of 万 with one decimal. */
    @JvmStatic
    fun intChange2Str(count: Int): String =
        if (count >= 10000) String.format(Locale.CHINA, "%.1f万", count / 10000.0) else count.toString()

    @JvmStatic
    fun getCurrentTimeStamp(): String = (System.currentTimeMillis() / 1000).toString()

    /** Formats a timestamp in seconds. */
    @JvmStatic
    fun timeStamp2Date(seconds: String?, format: String?): String {
        val s = seconds?.trim()?.toLongOrNull() ?: return ""
        return SimpleDateFormat(format ?: "yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(Date(s * 1000))
    }

    /** Formats a length of time in milliseconds, e.g. 65000 with "mm:ss" gives "01:05". */
    @JvmStatic
    fun milliTimeStamp2Date(millis: Long, format: String?): String {
        val f = SimpleDateFormat(format ?: "HH:mm:ss", Locale.CHINA)
        f.timeZone = TimeZone.getTimeZone("GMT")
        return f.format(Date(millis))
    }

    @JvmStatic
    fun milliTimeStamp2Date(millis: Int, format: String?): String = milliTimeStamp2Date(millis.toLong(), format)

    /** A countdown in seconds as days ("" when none), hours, minutes and seconds, two digits each. */
    @JvmStatic
    fun timeStamp2Date2(seconds: Long): Array<String> {
        val days = seconds / 86400
        val two = { v: Long -> String.format(Locale.CHINA, "%02d", v) }
        return arrayOf(if (days > 0) days.toString() else "", two(seconds % 86400 / 3600), two(seconds % 3600 / 60), two(seconds % 60))
    }

    /** Parses a date into seconds; a pattern without a year ("HH:mm:ss") is read as a length of time. */
    @JvmStatic
    fun date2TimeStamp(date: String?, format: String): String = try {
        val f = SimpleDateFormat(format, Locale.CHINA)
        if (!format.contains("y")) f.timeZone = TimeZone.getTimeZone("GMT")
        (f.parse(date ?: "")!!.time / 1000).toString()
    } catch (e: Exception) {
        ""
    }

    /** "HH:mm:ss" or "mm:ss" as seconds. */
    @JvmStatic
    fun getSecond(time: String?): Long =
        (time ?: "").trim().split(":").fold(0L) { acc, part -> acc * 60 + part.trim().toLong() }

    /** A posting time (seconds, or milliseconds) as "yyyy-MM-dd HH:mm". */
    @JvmStatic
    fun getChatTimeStr(time: Long): String {
        val millis = if (time < 100000000000L) time * 1000 else time
        return SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(Date(millis))
    }

    /** A sign point as the text of its time in minutes ("0" when empty). */
    @JvmStatic
    fun getStringTimeLength(value: String?): String = value?.trim()?.ifEmpty { null } ?: "0"

    /** A time in minutes (text, may hold decimals) as milliseconds. */
    @JvmStatic
    fun getTimeLengthFormat(minutes: String): Long = ((minutes.trim().toDoubleOrNull() ?: 0.0) * 60000).toLong()

    /** An ISO-8601 UTC time ("2020-01-01T00:00:00Z") as Beijing time in "yyyy-MM-dd'T'HH:mm:ss". */
    @JvmStatic
    fun utcToBeijing(utc: String?): String {
        val input = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.CHINA)
        input.timeZone = TimeZone.getTimeZone("UTC")
        val date = input.parse((utc ?: "").removeSuffix("Z").substringBefore('.'))!!
        val out = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.CHINA)
        out.timeZone = TimeZone.getTimeZone("Asia/Shanghai")
        return out.format(date)
    }

    // ---- files ----
    @JvmStatic
    fun getString(input: InputStream): String = input.use { it.readBytes().toString(Charsets.UTF_8) }

    /** A file of the app's assets as text. */
    @JvmStatic
    fun getJson(fileName: String, context: Context?): String = try {
        getString((context ?: app).assets.open(fileName))
    } catch (e: Exception) {
        ""
    }

    /** The path of a file of that name in the app's cache folder. */
    @JvmStatic
    fun getFileName(name: String): String = File(app.cacheDir, name).absolutePath

    @JvmStatic
    fun deleteFile(path: String?): Boolean {
        if (path.isNullOrEmpty()) return false
        return File(path).deleteRecursively()
    }

    /** Renames a file to the given name, keeping its folder and extension. */
    @JvmStatic
    fun FixFileName(path: String?, newName: String?): Boolean {
        if (path.isNullOrEmpty() || newName.isNullOrEmpty()) return false
        val file = File(path)
        if (!file.exists()) return false
        val ext = file.name.substringAfterLast('.', "")
        val target = File(file.parentFile, if (ext.isEmpty()) newName else "$newName.$ext")
        return file.renameTo(target)
    }

    @JvmStatic
    fun isImageFile(path: String?): Boolean {
        if (path.isNullOrEmpty()) return false
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(path, options)
        return options.outWidth > 0 && options.outHeight > 0
    }

    @JvmStatic
    fun imageToBase64(path: String?): String {
        if (path.isNullOrEmpty()) return ""
        val file = File(path)
        return if (file.isFile) Base64.encodeToString(file.readBytes(), Base64.NO_WRAP) else ""
    }

    /** The first frame of a video (local path or URL). */
    @JvmStatic
    fun getFirstThumb(path: String): Bitmap {
        val retriever = MediaMetadataRetriever()
        try {
            if (path.startsWith("http")) retriever.setDataSource(path, HashMap()) else retriever.setDataSource(path)
            return retriever.frameAtTime ?: throw IllegalStateException("no frame in $path")
        } finally {
            retriever.release()
        }
    }

    /** The file path of a media content URI, or "" when it has none. */
    @JvmStatic
    fun getRealPathFromURI(uri: Uri): String {
        if ("file" == uri.scheme) return uri.path ?: ""
        return try {
            app.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)?.use {
                if (it.moveToFirst()) it.getString(it.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA)) ?: "" else ""
            } ?: ""
        } catch (e: Exception) {
            ""
        }
    }

    /** Copies the content of a URI into the app's cache folder and returns the copy's path. */
    @JvmStatic
    fun getFilePathFromURI(context: Context?, uri: Uri): String {
        val c = context ?: app
        if ("file" == uri.scheme) return uri.path ?: ""
        var name = uri.lastPathSegment?.substringAfterLast('/') ?: "file"
        c.contentResolver.query(uri, arrayOf(android.provider.OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
            if (it.moveToFirst() && !it.isNull(0)) name = it.getString(0)
        }
        val file = File(c.cacheDir, name)
        c.contentResolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } }
        return file.absolutePath
    }

    /** The media-store URI of an image file, added to the store when it is not there yet. */
    @JvmStatic
    fun getImageContentUri(context: Context?, file: File): Uri {
        val resolver = (context ?: app).contentResolver
        resolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI, arrayOf(MediaStore.Images.Media._ID),
            MediaStore.Images.Media.DATA + "=? ", arrayOf(file.absolutePath), null
        )?.use {
            if (it.moveToFirst()) {
                return Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, it.getLong(0).toString())
            }
        }
        val values = ContentValues()
        @Suppress("DEPRECATION")
        values.put(MediaStore.Images.Media.DATA, file.absolutePath)
        return resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: Uri.fromFile(file)
    }

    /** Offers a file to other apps through the system share sheet. */
    @JvmStatic
    fun showShareFileDialog(path: String?) {
        if (path.isNullOrEmpty() || !File(path).exists()) return
        val activity = RxActivityUtils.currentActivity()
        val context: Context = activity ?: app
        val uri = FileProvider.getUriForFile(context, context.packageName + ".file.path.share", File(path))
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "*/*"
        intent.putExtra(Intent.EXTRA_STREAM, uri)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        val chooser = Intent.createChooser(intent, File(path).name)
        if (activity == null) chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(chooser)
    }
}
