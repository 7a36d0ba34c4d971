/*
 * Shows an about screen: a version label, a description and an inline video fetched from the
 * server, plus links to rate the app in a store and to open a website. initData posts a request,
 * and the response fills the text, loads the video cover and configures the player through
 * initAliyunPlayerView, setPlayParams and updatePlayerViewMode. The player stays hidden behind the
 * cover until the play image is tapped, because autoplay is switched off at setup and again on
 * each resume and stop. Rotation calls updatePlayerViewMode, which switches the player between a
 * windowed portrait layout and a full-screen landscape layout and shows or hides the surrounding
 * views to match.
 */
package com.telvoto.ccmtv.yx.activity.account

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.aliyun.player.source.UrlSource
import com.aliyun.svideo.common.utils.ScreenUtils
import com.aliyun.utils.VcPlayerLog
import com.aliyun.vodplayerview.constants.PlayParameter
import com.aliyun.vodplayerview.enums.Theme
import com.aliyun.vodplayerview.widget.AliyunScreenMode
import com.aliyun.vodplayerview.widget.AliyunVodPlayerView
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.toast.UIToast
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.baselibrary.utils.loadImage
import com.telvoto.ccmtv.yx.R

import org.json.JSONObject

class AboutOwnActivity : BaseActivity() {
    override fun initWidget() {
        super.initWidget()
        titleBar.setTitle(R.string.label_aboutown_1)
        (findViewById<TextView>(R.id.edition)).text = "版本号" + Utils.getversionName()
        // Tapping the play image is the only place playback is started. It shows the player,
        // starts it, and hides both the cover image and the play image, so the button cannot be
        // tapped a second time.
        findViewById<ImageView>(R.id.play_img).setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                findViewById<AliyunVodPlayerView>(R.id.video_view).visibility = View.VISIBLE
                findViewById<AliyunVodPlayerView>(R.id.video_view).start()
                findViewById<ImageView>(R.id.video_img).visibility = View.GONE
                findViewById<ImageView>(R.id.play_img).visibility = View.GONE
            }
        })
        // Opens this package's store page through a market: URI. If no installed app handles that
        // scheme, startActivity throws, and the catch shows a toast instead of letting the
        // exception escape.
        findViewById<LinearLayout>(R.id.scoring).setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                try {
                    val uri = Uri.parse("market://details?id=" + packageName)
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(intent)
                } catch (e: Exception) {
                    UIToast.showMessage(R.string.label_aboutown_2)
                    e.printStackTrace()
                }
            }
        })
        // The site address goes to whatever app handles ACTION_VIEW for it. Unlike the store link,
        // this call has no try block around it.
        findViewById<LinearLayout>(R.id.ccmtv_web).setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                val intent = Intent()
                intent.action = Intent.ACTION_VIEW
                intent.data = Uri.parse("http://www.example-portal.example/")
                startActivity(intent)
            }
        })

    }

    override fun onResume() {
        super.onResume()
        // Autoplay is set off again on every resume, so returning to the screen does not start
        // playback without a tap.
        if (findViewById<AliyunVodPlayerView>(R.id.video_view) != null) findViewById<AliyunVodPlayerView>(R.id.video_view).setAutoPlay(false)
    }

    override fun onStop() {
        super.onStop()
        // Autoplay is disabled and the player is stopped while the activity is not visible. The
        // null check skips layouts that have no video view.
        if (findViewById<AliyunVodPlayerView>(R.id.video_view) != null) {
            findViewById<AliyunVodPlayerView>(R.id.video_view).setAutoPlay(false)
            findViewById<AliyunVodPlayerView>(R.id.video_view).onStop()
        }

    }

    override fun onDestroy() {
        // The player's onDestroy runs before super.onDestroy, so the player is released while the
        // activity and its views are still in place.
        if (findViewById<AliyunVodPlayerView>(R.id.video_view) != null) {
            findViewById<AliyunVodPlayerView>(R.id.video_view).onDestroy()
        }
        super.onDestroy()
    }

    override fun initData() {
        super.initData()
        ccmtvAbout()
    }

    /**
     * 获取关于页面数据
     */
    fun ccmtvAbout() {
        // The request body is a JSON object carrying act and the stored uid, sent as a string to
        // Urls.CCMTVAPPTP.
        var json = JSONObject()
        json.put("act", "ccmtvAbout")
        json.put("uid", Utils.getUid())
        OkGoUtils.post(Urls.CCMTVAPPTP, json.toString(), object : CommonStringLoadingCallback() {
            override fun onSuccess(s: String) {
                // The payload sits two levels down, under data.data, and must contain describe,
                // video_url and video_cover_img. getJSONObject and getString throw JSONException
                // when a key is missing. The describe value is rendered as HTML through
                // Utils.getHtml.
                val jsonObject = JSONObject(s).getJSONObject("data").getJSONObject("data")
                findViewById<TextView>(R.id.context_view).text = Utils.getHtml(jsonObject.getString("describe"))
                // The player is configured with the URL here but not started, because setup
                // disables autoplay. The cover image is then loaded into the image that covers the
                // player.
                initAliyunPlayerView(jsonObject.getString("video_url"))
                findViewById<ImageView>(R.id.video_img).loadImage(jsonObject.getString("video_cover_img"))
            }
        })
    }

    /**
     * Sets up the player for direct URL playback. updatePlayerViewMode runs first, so the view
     * already has the size for the current orientation. The source is then set through
     * setPlayParams, before the play type and the cover resource.
     */
    private fun initAliyunPlayerView(mVideoPath: String) {
//        源地址播放
        updatePlayerViewMode()
        findViewById<AliyunVodPlayerView>(R.id.video_view).setIsShowMore(false)
        findViewById<AliyunVodPlayerView>(R.id.video_view).showNetChange(false)
        findViewById<AliyunVodPlayerView>(R.id.video_view).changeScreenMode(AliyunScreenMode.Small, false)
        findViewById<AliyunVodPlayerView>(R.id.video_view).keepScreenOn = true
        setPlayParams(true, mVideoPath, "")

        findViewById<AliyunVodPlayerView>(R.id.video_view).setPLayType(AliyunVodPlayerView.PlayVideo.SOURCE_VIDEO) //播放类型 源地址播放
        findViewById<AliyunVodPlayerView>(R.id.video_view).setCoverResource(R.mipmap.icon_video) //设置封面
        //init param
        val externalStorageDirectory = Environment.getExternalStorageDirectory()

        val path = externalStorageDirectory.absolutePath + "/test_save_cache"
        // 60 * 60 gives 3600 for the cache time argument, and 300 is the cache count. Cached files
        // go under test_save_cache in the root of external storage.
        findViewById<AliyunVodPlayerView>(R.id.video_view).setPlayingCache(true, path, 60 * 60, 300) //设置缓存目录 ，缓存时间，缓存个数

        findViewById<AliyunVodPlayerView>(R.id.video_view).setTheme(Theme.Blue)
        findViewById<AliyunVodPlayerView>(R.id.video_view).setAutoPlay(false)
        //播放器第一次占用屏幕位置的时候是否缓冲界面隐藏
        findViewById<AliyunVodPlayerView>(R.id.video_view).showPlayIcon(false)
        findViewById<AliyunVodPlayerView>(R.id.video_view).setIsFromVideoPlayer(false)
        findViewById<AliyunVodPlayerView>(R.id.video_view).setSeekIsFollowGestures(true)

        findViewById<AliyunVodPlayerView>(R.id.video_view).setIsDragSeekBar(true)
        findViewById<AliyunVodPlayerView>(R.id.video_view).enableNativeLog() //开启sdk的native log
    }
    private fun setPlayParams(isURL: Boolean, _Url: String, _Vid: String) {
        // Only the isURL branch does any work. It records the URL in the shared PlayParameter
        // static fields, wraps it in a UrlSource and hands it to the player.
        if (isURL) {
            PlayParameter.PLAY_PARAM_TYPE = "localSource"
            PlayParameter.PLAY_PARAM_URL = _Url
            val urlSource = UrlSource()
            urlSource.setUri(PlayParameter.PLAY_PARAM_URL)
            // The maximum delay defaults to 5000, and only URLs beginning with artp lower it to
            // 100. For example, an http URL keeps 5000.
            var maxDelayTime = 5000
            if (PlayParameter.PLAY_PARAM_URL.startsWith("artp")) {
                maxDelayTime = 100
            }

                    if (findViewById<AliyunVodPlayerView>(R.id.video_view) != null) {
                        // The player config is read, given the delay and SEI settings, and written
                        // back before setLocalSource, so the source is set after those values are
                        // applied. The !! throws if the player returns no config.
                        val playerConfig = findViewById<AliyunVodPlayerView>(R.id.video_view).playerConfig
                        playerConfig!!.mMaxDelayTime = maxDelayTime
                        playerConfig!!.mEnableSEI = true
                        findViewById<AliyunVodPlayerView>(R.id.video_view).playerConfig = playerConfig
                        findViewById<AliyunVodPlayerView>(R.id.video_view).setLocalSource(urlSource)
                    }

        }
    }
    /**
     * 适配运行时切换横竖屏方向
     *
     * @param newConfig
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        // This runs only when the activity handles orientation changes itself instead of being
        // recreated. It reapplies the player layout for the new orientation.
        super.onConfigurationChanged(newConfig)
        updatePlayerViewMode()
    }

    /**
     * 根据屏幕方向重新设置播放器的模式
     * 横屏的时候，设置全屏，非刘海屏手机设置沉浸式
     * 竖屏的时候，设置窗口模式，显示状态栏
     */
    private fun updatePlayerViewMode() {

        if (findViewById<AliyunVodPlayerView>(R.id.video_view) != null) {
            val configuration = resources.configuration
            val ori = configuration.orientation
            // Portrait clears full screen and shows the system UI. The player gets a 16:9 height
            // taken from the screen width, plus 40 dp side margins, and the header row,
            // description and title bar are shown. For example, a 1080 px wide screen gives 1080 *
            // 9 / 16 = 607.5, truncated to 607.
            if (ori == Configuration.ORIENTATION_PORTRAIT) {
                //Changed the full screen display.
                window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                findViewById<AliyunVodPlayerView>(R.id.video_view).systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
                //Set surface view of aliyun player   设置播放器宽高比
                val params = findViewById<AliyunVodPlayerView>(R.id.video_view).layoutParams as FrameLayout.LayoutParams
                params.height = (ScreenUtils.getWidth(this) * 9.0f / 16).toInt()
                params.width = ViewGroup.LayoutParams.MATCH_PARENT
                params.leftMargin = dp2px(mContext, 40f)
                params.rightMargin = dp2px(mContext, 40f)
                findViewById<LinearLayout>(R.id.ll_cell_top).visibility = View.VISIBLE;
                findViewById<TextView>(R.id.context_view).visibility = View.VISIBLE;
                titleBar.visibility = View.VISIBLE
                findViewById<AliyunVodPlayerView>(R.id.video_view).setTitleBarCanShow(false)
            } else if (ori == Configuration.ORIENTATION_LANDSCAPE) {
                // On devices matched by isStrangePhone, the window keeps its normal flags and
                // system UI. On every other device the window goes full screen, and immersive
                // sticky hides the status and navigation bars.
                if (!isStrangePhone) {
                    window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                            WindowManager.LayoutParams.FLAG_FULLSCREEN)
                    findViewById<AliyunVodPlayerView>(R.id.video_view).systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                }

                // Landscape makes the player fill its parent with no margins. The header row,
                // description and title bar are hidden, and the player is allowed to show its own
                // title bar.
                val params = findViewById<AliyunVodPlayerView>(R.id.video_view).layoutParams as FrameLayout.LayoutParams
                params.height = FrameLayout.LayoutParams.MATCH_PARENT
                params.width = FrameLayout.LayoutParams.MATCH_PARENT
                params.leftMargin = dp2px(mContext, 0f)
                params.rightMargin = dp2px(mContext, 0f)
                findViewById<LinearLayout>(R.id.ll_cell_top).visibility = View.GONE;
                findViewById<TextView>(R.id.context_view).visibility = View.GONE;
                titleBar.visibility = View.GONE
                findViewById<AliyunVodPlayerView>(R.id.video_view).setTitleBarCanShow(true)
            }

        }
    }

    protected val isStrangePhone: Boolean
        get() {
            // Compares Build.DEVICE case-insensitively against a fixed list. Two of the entries
            // also require a matching Build.MANUFACTURER. Every read logs the device name and the
            // result.
            var isStrangePhone = false
            if ("mx5".equals(Build.DEVICE, ignoreCase = true)
                    || "Redmi Note2".equals(Build.DEVICE, ignoreCase = true)
                    || "Z00A_1".equals(Build.DEVICE, ignoreCase = true)
                    || "hwH60-L02".equals(Build.DEVICE, ignoreCase = true)
                    || "hermes".equals(Build.DEVICE, ignoreCase = true)
                    || ("V4".equals(Build.DEVICE, ignoreCase = true) && "Meitu".equals(Build.MANUFACTURER, ignoreCase = true)
                            )
                    || ("m1metal".equals(Build.DEVICE, ignoreCase = true) && "Meizu".equals(Build.MANUFACTURER, ignoreCase = true))
            ) {
                isStrangePhone = true
            }
            VcPlayerLog.e("lfj1115 ", " Build.Device = " + Build.DEVICE + " , isStrange = " + isStrangePhone)
            return isStrangePhone
        }
    fun dp2px(context: Context, dpValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        // Multiplies by the display density and adds 0.5 before truncating, which rounds to the
        // nearest pixel. For example, 15 dp at density 1.5 gives 22.5 + 0.5 = 23.
        return (dpValue * scale + 0.5f).toInt()
    }
    override fun getContentLayoutId(): Int = R.layout.activity_aboutown

}
