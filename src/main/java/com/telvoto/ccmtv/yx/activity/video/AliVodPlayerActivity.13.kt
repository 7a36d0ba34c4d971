/*
 * Plays a video in an AliyunVodPlayerView and reports viewing activity to the backend at
 * Urls.CCMTVAPPTP. getVidSts and getVidAuth build playback sources from GlobalPlayerConfig, and
 * aliDownload prepares an Aliyun download from PlayParameter. onActivityResult resumes playback
 * after a purchase or VIP result, or binds MusicService once the overlay permission is granted.
 * calWatchTime counts seconds of playback to decide when to show a reward toast. The lateinit
 * fields (mHomeVideoInfo, aid, FROMTAG, nums, ywg_detail_id, mhandler, mConnection) are shared by
 * these methods and must be assigned before any method that reads them runs.
 */
package com.telvoto.ccmtv.yx.activity.video

import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.text.format.Formatter
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import cn.sharesdk.framework.PlatformActionListener
import com.alibaba.android.arouter.launcher.ARouter
import com.aliyun.downloader.AliDownloaderFactory
import com.aliyun.downloader.AliMediaDownloader
import com.aliyun.player.VidPlayerConfigGen
import com.aliyun.player.nativeclass.TrackInfo
import com.aliyun.player.source.Definition
import com.aliyun.player.source.VidAuth
import com.aliyun.player.source.VidSts
import com.aliyun.vodplayerview.constants.GlobalPlayerConfig
import com.aliyun.vodplayerview.constants.PlayParameter
import com.aliyun.vodplayerview.widget.AliyunVodPlayerView
import com.demo.common.manager.AudioServiceManager
import com.demo.common.service.audio.MusicService
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.base.BaseApplication
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.enums.SourceEnum
import com.telvoto.baselibrary.model.DownloadVideoModel
import com.telvoto.baselibrary.model.HomeVideoInfo
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringCallback
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.toast.UIToast
import com.telvoto.baselibrary.utils.LogUtil
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.ccmtv.yx.R
import com.telvoto.ccmtv.yx.activity.user_statistics.UserHomesActivity
import com.lzy.okgo.db.DownloadManager
import com.lzy.okgo.model.Response
import com.lzy.okserver.OkDownload
import java.io.File
import java.util.ArrayList
import org.json.JSONException
import org.json.JSONObject
import org.matomo.sdk.Tracker
import org.matomo.sdk.extra.TrackHelper

/**
 * Acts as its own click listener and as a share-platform listener, so callbacks for both arrive on
 * this activity.
 */
class AliVodPlayerActivity : BaseActivity(), View.OnClickListener, PlatformActionListener {

    /**
     * Read by the overlay-permission branch of onActivityResult and by doGetPoints, which uses its
     * ywg_info question fields.
     */
    lateinit var mHomeVideoInfo: HomeVideoInfo
    /**
     * finish compares this with SourceEnum.SOURCE_YNT.value, so it must be assigned before the
     * activity can finish.
     */
    private lateinit var FROMTAG: String
    /**
     * Sent back to the caller with result code 88 when FROMTAG marks the YNT source.
     */
    private lateinit var ynt_index: String
    private lateinit var ywg_detail_id: String
    /**
     * A value of "0" makes doGetPoints return before any request; otherwise it is sent as nums for
     * every type except "7".
     */
    private lateinit var nums: String
    /**
     * Used as article_id in all ynt requests and as the yntid extra of the refresh broadcast.
     */
    lateinit var aid: String

    /**
     * When false, calWatchTime returns at once and no watch-time counting happens.
     */
    private var needPopIntegralToast = false
    /**
     * doGetPoints sends it an empty message with what = 0 for type "7", before the nums check.
     */
    private lateinit var mhandler: Handler

    /**
     * Restored after a successful purchase: the player seeks here only when it is not negative and
     * the current item is not an ad.
     */
    private var currentPosition: Long = 0

    /**
     * All listeners are registered before prepare, so the prepared callback can pick a track and
     * start. Only the "vidsts" parameter type reaches prepare; for any other type the downloader
     * is never prepared and nothing downloads.
     */
    private fun aliDownload() {
        val downloader = AliDownloaderFactory.create(applicationContext)
        downloader.setSaveDir(Utils.getVideoPath(mContext))

        downloader.setOnPreparedListener {
            // Always takes the first track info; if the prepared media has no tracks, this index
            // access throws instead of starting.
            downloader.selectItem((it.trackInfos[0] as TrackInfo).index)
            downloader.start()
            LogUtil.e("=====zzz====","准备下载项成功 ")
        }

        downloader.setOnProgressListener(object : AliMediaDownloader.OnProgressListener {
            override fun onDownloadingProgress(percent: Int) {
            }

            override fun onProcessingProgress(percent: Int) {
            }
        })
        downloader.setOnErrorListener {
            LogUtil.e("=====zzz====", "${it.code}  ${it.extra}    ${it.msg}")
        }
        downloader.setOnCompletionListener {
            LogUtil.e("=====zzz====","下载成功")
        }

        if ("vidsts" == PlayParameter.PLAY_PARAM_TYPE) {

            val sts = VidSts()
            sts.vid = PlayParameter.PLAY_PARAM_VID
            sts.region = PlayParameter.PLAY_PARAM_REGION
            sts.setAccessKeyId(PlayParameter.PLAY_PARAM_AK_ID)
            sts.setAccessKeySecret(PlayParameter.PLAY_PARAM_AK_SECRE)
            sts.setSecurityToken(PlayParameter.PLAY_PARAM_SCU_TOKEN)

            // The same STS source is also given to the player view when the view exists, so
            // playback and download use the same vid and credentials.
            if (findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView) != null) {
                findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).setVidSts(sts)
            }

            downloader.prepare(sts)
        }
    }

    /**
     * Builds an STS source from the global config. A preview config is attached only when
     * mPreviewTime > 0, and the definition list is set to the single entry DEFINITION_AUTO only
     * when auto switching is on.
     */
    private fun getVidSts(vid: String): VidSts {
        val sts = VidSts()
        sts.setVid(vid)
        sts.setRegion(GlobalPlayerConfig.mRegion)
        sts.setAccessKeyId(GlobalPlayerConfig.mStsAccessKeyId)
        sts.setSecurityToken(GlobalPlayerConfig.mStsSecurityToken)
        sts.setAccessKeySecret(GlobalPlayerConfig.mStsAccessKeySecret)
        if (GlobalPlayerConfig.mPreviewTime > 0) {
            val conf = VidPlayerConfigGen()
            conf.setPreviewTime(GlobalPlayerConfig.mPreviewTime)
            sts.setPlayConfig(conf)
        }
        if (GlobalPlayerConfig.PlayConfig.mAutoSwitchOpen) {
            val defList: MutableList<Definition> =
                ArrayList()
            defList.add(Definition.DEFINITION_AUTO)
            sts.setDefinition(defList)
        }
        return sts
    }

    /**
     * Same steps as getVidSts, but authorises with a play-auth string instead of STS access keys
     * and a token.
     */
    private fun getVidAuth(vid: String): VidAuth {
        val vidAuth = VidAuth()
        vidAuth.setVid(vid)
        vidAuth.setRegion(GlobalPlayerConfig.mRegion)
        vidAuth.setPlayAuth(GlobalPlayerConfig.mPlayAuth)
        if (GlobalPlayerConfig.mPreviewTime > 0) {
            val conf = VidPlayerConfigGen()
            conf.setPreviewTime(GlobalPlayerConfig.mPreviewTime)
            vidAuth.setPlayConfig(conf)
        }
        if (GlobalPlayerConfig.PlayConfig.mAutoSwitchOpen) {
            val defList: MutableList<Definition> =
                ArrayList()
            defList.add(Definition.DEFINITION_AUTO)
            vidAuth.setDefinition(defList)
        }
        return vidAuth
    }


    private lateinit var mConnection: ServiceConnection

    /**
     * Overlay-permission requests use code 0; payment results arrive with code 1.
     */
    private val REQUEST_CODE_FLOATVIEW_PERMISSION = 0
    /**
     * Request 1 is handled only when data is present, and only for the payResult values "ok" and
     * "dredge_vip". Any other value is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1) {
            if (data != null) {
                if ("ok" == data.getStringExtra("payResult")) {
                    //购买成功后,继续播放视频
                    try {
                        // After a purchase, the trailer and buy overlays are hidden and try-see
                        // time is set to -1. The video frame replaces the play layout, playback
                        // resumes, and watch-time counting restarts. Any exception is caught and
                        // printed, so the activity stays open.
                        findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).mTrailersView.hideAll()
                        findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).mBuyView.hideAll()
                        findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).setTry_see_time(-1)
                        findViewById<ConstraintLayout>(R.id.video_play_layout).setVisibility(View.GONE)
                        findViewById<ConstraintLayout>(R.id.video_frame).setVisibility(View.VISIBLE)
                        // Seeking to an ad would be wrong, so the saved position is applied only
                        // to regular content.
                        if (currentPosition >= 0 && !findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).currentIsAdVideo()) {
                            findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).seekTo(currentPosition.toInt())
                        }
                        findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).start()

                        calWatchTime()


                    } catch (e: Exception) {
                        println(e.message)
                    }

                    LogUtil.e("==========", "支付成功，开始播放吧")
                } else if ("dredge_vip" == data.getStringExtra("payResult")) {
                    //开通Vip成功后,继续播放视频
                    findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).mTrailersView.hideAll()
                    // The VIP branch also hides mVipView. Unlike the purchase branch, it does not
                    // seek to currentPosition and has no exception guard.
                    findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).mBuyView.hideAll()
                    findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).mVipView.hideAll()
                    findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).setTry_see_time(-1)
                    findViewById<ConstraintLayout>(R.id.video_play_layout).setVisibility(View.GONE)
                    findViewById<ConstraintLayout>(R.id.video_frame).setVisibility(View.VISIBLE)
                    findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).start()
                    calWatchTime()
                    LogUtil.e("==========", "支付成功，开始播放吧      开通vip了")
                }
            }
        } else if (requestCode == REQUEST_CODE_FLOATVIEW_PERMISSION) {
            // While the permission is still missing, the app asks again instead of starting audio.
            if (!Settings.canDrawOverlays(this)) {
                openFloatViewPermission()
            } else {

                // With no existing binder, the service is bound through mConnection, so that field
                // must already be initialised. Otherwise the existing binder is reused to play
                // mHomeVideoInfo directly.
                if (AudioServiceManager.getBind() == null) {
                    val intent = Intent(mContext, MusicService::class.java)
                    mContext.bindService(intent, mConnection, BIND_AUTO_CREATE)
                } else {
                    val bind = AudioServiceManager.getBind()
                    if (bind != null) {
                        bind.setResource(mHomeVideoInfo)
                        bind.start()
                    }
                }
            }
        }
    }

    /**
     * 是否已下载
     * @param fileName
     */
    private fun hasDownload(fileName: String): Boolean {
        /** 默认首先判断本地文件   */


        val downloadVideoFiles = getDownloadVideoFiles(File(Utils.getVideoPath(mContext)))
        // A local file counts only if its name starts with a space and matches after trimming both
        // sides. For example, " abc.mp4" matches "abc.mp4", but "abc.mp4" on disk does not.
        for (item in downloadVideoFiles) {
            if (item.videoName.startsWith(" ") && item.videoName.trim().toString() == fileName.trim().toString()) {
                return true
            }
        }

        /** 再判断下载中的文件  文件名一致  则认为已下载 */
        val infos = OkDownload.restore(DownloadManager.getInstance().downloading)
        // Tasks still downloading count as downloaded when their file name matches exactly, with
        // no trimming.
        for (item in infos) {
            if (item.progress.fileName == fileName)
                return true
        }

        return false
    }

    private fun getDownloadVideoFiles(file: File): MutableList<DownloadVideoModel> {
        val fileList = mutableListOf<DownloadVideoModel>()
        // listFiles returns null for a missing path or a non-directory, which yields an empty
        // list. Subdirectories are skipped, not searched.
        val files = file.listFiles() ?: return fileList
        for (i in files.indices) {
            val dfile = files[i]
            if (dfile.isDirectory) {
                continue
            } else {
                val fileName = dfile.name
                val downloadVideoModel = DownloadVideoModel()
                downloadVideoModel.videoName = (fileName)
                val filePath = dfile.absolutePath
                downloadVideoModel.videoPath = (filePath)
                // Stores a readable size string, not the byte count, so the size cannot be
                // compared numerically later.
                val fileSize = Formatter.formatFileSize(mContext, dfile.length())
                downloadVideoModel.videoSize = (fileSize)
                fileList.add(downloadVideoModel)
            }
        }
        return fileList
    }

    /**
     * Holds seconds counted while the source video was playing. calWatchTime increments it.
     */
    var watchTime = 0

    /**
     * Each call schedules one check after 1000 ms on a new Handler, and the check schedules the
     * next one. Seconds count only while the source video (not an ad) is playing; other ticks just
     * reschedule. The chain ends once the toast is shown, and each external call starts its own
     * independent chain.
     */
    private fun calWatchTime() {
        if (needPopIntegralToast) {
            Handler().postDelayed({
                if (findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).getPlayType() == AliyunVodPlayerView.PlayVideo.SOURCE_VIDEO
                    && findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).isPlaying) {
                    watchTime++
                    //当前视频资源观看时长大于总时长一半,弹出奖励提示
                    if (watchTime >= findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).duration / 1000 / 2) {
                        UIToast.showMessage("恭喜您观看视频,获得100积分~")
                    } else {
                        calWatchTime()
                    }
                } else {
                    calWatchTime()
                }
            }, 1000)
        }
    }

    /**
     * 跳转到用户主页
     */
    fun goToUserHome(itemUid: String) {
        // The user's own profile opens with FROM_USER and no id; any other user opens with
        // FROM_OTHER plus ID_KEY.
        if (itemUid == Utils.getUid()) {
            BaseActivity.runActivity(mContext, UserHomesActivity::class.java, Bundle().apply { putString("FROM_KEY","FROM_USER") })
        } else {
            BaseActivity.runActivity(mContext, UserHomesActivity::class.java, Bundle().apply { putString("FROM_KEY","FROM_OTHER");putString("ID_KEY",itemUid) })
        }

    }


    /**
     * Posts a recordUserOperationLink record with the uid, op_type and op_mark. Both success and
     * error responses are ignored, and JSONException from put is declared to callers.
     */
    @Throws(JSONException::class)
    fun dewfuk(op_type: String, op_mark: String) {
        val url = Urls.CCMTVAPPTP
        val obj = JSONObject()
        obj.put("act", "recordUserOperationLink") //请求方法
        obj.put("uid",Utils.getUid())
        obj.put("op_type",op_type)
        obj.put("op_mark",op_mark)
        OkGoUtils.post<String>(url, obj.toString(), object : CommonStringCallback() {
            override fun onSuccess(result: String) {
            }

            override fun onError(response: Response<String>) {
            }
        })
    }

    /**
     * 功能说明：  阅读一统文章记录
     *
     */
    private fun yntArticleRead(){
        // A user who is not logged in is sent to the login route and no request is made.
        val uid = Utils.getUid()
        if (uid.isEmpty()){
            ARouter.getInstance().build("/login/LoginActivity").navigation()
            return
        }
        val url = Urls.CCMTVAPPTP
        var obj = JSONObject()
        obj.put("act","yntArticleRead")         //请求方法
        obj.put("uid", Utils.getUid())
        obj.put("article_id",aid)
        obj.put("article_type","video")
        obj.put("article_source","source_article")
       // On success, a "refresh_ynt" broadcast carries yntid = aid so that listening screens can
       // refresh that article.
       OkGoUtils.post<String>(url, obj.toString(), object: CommonStringCallback(){
           override fun onSuccess(result: String){
               val intent = Intent()
               intent.action = "refresh_ynt"
               intent.putExtra("yntid",aid)
               sendBroadcast(intent)
           }

           override fun onError(response: Response<String>) {
           }
       })
    }

    /**
     * The result must be set before super.finish so the caller receives code 88 with ynt_index.
     */
    override fun finish() {
        if(FROMTAG.equals(SourceEnum.SOURCE_YNT.value)){
            setResult(88,Intent().putExtra("ynt_index",ynt_index))
        }
        super.finish()
    }
    /**
     * 功能说明：  阅读一统视频记录
     *
     */
    private fun yntVideoPlay(){
        // Same login guard as yntArticleRead. The loading callback ignores the response.
        val uid = Utils.getUid()
        if (uid.isEmpty()){
             ARouter.getInstance().build("/login/LoginActivity").navigation()
            return
         }
        val url = Urls.CCMTVAPPTP
        val obj = JSONObject()
        obj.put("act","yntVideoPlay")         //请求方法
        obj.put("uid", Utils.getUid())
        obj.put("article_id",aid)
        obj.put("article_type","video")
        obj.put("article_source","source_article")
       OkGoUtils.post<String>(url, obj.toString(), object: CommonStringLoadingCallback(){
           override fun onSuccess(result: String) {
           }
       })
    }
    /**
     * 功能说明：  上报阅读时长
     *
     */
    private fun yntReadDuration(){
            // Each call reports a fixed duration of "10" as a string, so totals depend on how
            // often this is called.
            val uid = Utils.getUid()
            if (uid.isEmpty()){
                ARouter.getInstance().build("/login/LoginActivity").navigation()
                return
            }
            val url = Urls.CCMTVAPPTP
            var obj = JSONObject()
            obj.put("act","yntReadDuration")        //请求方法
            obj.put("uid", Utils.getUid())
            obj.put("time","10")
            obj.put("article_id",aid)
            obj.put("article_type","video")
            obj.put("article_source","source_article")
            // The response is ignored; nothing is retried if the report fails.
            OkGoUtils.post<String>(url, obj.toString(), object: CommonStringLoadingCallback(){
                override fun onSuccess(result: String) {
                }
            })

    }

    /**
     * 阅读记录matomo
     */
    private fun yntArticleReadMatomo(category: String, action: String, name: String, value: Float) {
        // Any failure in getting the tracker or sending the event is caught and logged, so
        // tracking never interrupts playback.
        try {
            val tracker: Tracker = BaseApplication.getInstance().getTracker()
            TrackHelper.track().event(category, action).name(name).value(value).with(tracker)
            LogUtil.e("接口yntArticleRead", "记录category${category}action:$action:$name:$value")
        } catch (e: Exception) {
            LogUtil.e("接口yntArticleRead", "记录事件错误$e")
        }
    }


    /**
     * 功能说明：  上报积分
     */
    private fun doGetPoints(type:String){
        // The order of steps matters. After the login guard, type "7" messages mhandler before the
        // nums check, so that message is sent even when nums is "0". A nums of "0" then stops
        // everything. Type "6" with a question link pauses playback and opens the dialog, but
        // still goes on to post the points.
        val uid=Utils.getUid()
        if (uid.isEmpty()){
            ARouter.getInstance().build("/login/LoginActivity").navigation()
            return
        }
        if("7"==type){
            mhandler.sendEmptyMessage(0)
        }

       if(nums =="0"){
           LogUtil.e("接口医务官","返回nums"+nums)
           return
       }
        if("6"==type
            && mHomeVideoInfo.ywg_info != null
            && mHomeVideoInfo.ywg_info!!.question_linkurl.length > 0){
            findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).pause()
            popYWGdialog()
        }
        // Type "7" with zero question points makes no request, though mhandler has already been
        // messaged.
        if ("7"== type && "0" == mHomeVideoInfo.ywg_info!!.question_points){
            return //积分为0,则不作请求
        }


        val url = Urls.CCMTVAPPTP
        val obj = JSONObject()
        obj.put("act","doGetPoints")         //请求方法
        obj.put("uid", Utils.getUid())
        obj.put("ywg_detail_id",ywg_detail_id)
        obj.put("type",type)
         // Type "7" reports the question's points; every other type reports nums.
         if("7"==type){
             obj.put("nums",mHomeVideoInfo.ywg_info!!.question_points)
         }else{
             obj.put("nums",nums)
        }
        OkGoUtils.post<String>(url, obj.toString(), object : CommonStringCallback() {
            override fun onSuccess(result: String) {
                LogUtil.e("接口doGetPoints", "type$type:$result")
            }

            override fun onError(response: Response<String>) {
            }
        })

    }
}
