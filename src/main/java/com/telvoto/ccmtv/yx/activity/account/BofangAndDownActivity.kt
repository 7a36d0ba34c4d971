/*
 * Builds a playback-and-download settings screen. initWidget reads stored preferences through
 * Utils and mirrors them into the selected state of check images, and each tapped row writes its
 * change straight back. The same method also rewrites the stored cache path and shows internal
 * storage totals as text and as a progress bar.
 */
package com.telvoto.ccmtv.yx.activity.account

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.utils.FileSizeUtil
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.baselibrary.widget.progressbar.CustomizedProgressBar2
import com.telvoto.ccmtv.yx.R
import com.telvoto.ccmtv.yx.old.config.URLConfig

import java.io.File

//播放和下载
class BofangAndDownActivity : BaseActivity() {
    /**
     * Holds the Android/data app folder on the root given by Utils.getStoragePath(this, true); it
     * stays empty until initWidget fills it, and it is one of the two values the stored cache path
     * can take.
     */
    var ccmtvapp_sdcardpath: String = ""
    override fun initWidget() {
        super.initWidget()
        titleBar!!.setTitle(R.string.label_bofanganddown_1)
        //是否仅WiFi下
        val isopen = findViewById<ImageView>(R.id.iv_opendown)
        isopen.isSelected = Utils.getOnlyWifiDown()

        //是否是提醒一次播放
        val IsEveryReminder = Utils.getIsEveryReminder()
        // Writes both reminder flags from the every-reminder value so they are complements on
        // entry; for example, stored true gives every=true and one=false. The click handlers
        // depend on this because they flip both flags.
        Utils.saveIsEveryReminder(IsEveryReminder)
        Utils.saveIsOneReminder(!IsEveryReminder)

        findViewById<ImageView>(R.id.iv_everyremind_check).isSelected =
            Utils.getIsEveryReminder()
        findViewById<ImageView>(R.id.iv_oneremind_check).isSelected =
            Utils.getIsOneReminder()

        val isoldcachepath = Utils.getCachePath()
        // Creates that folder if it is missing; mkdirs also builds missing parents, and its result
        // is not checked.
        val externalCacheDir = File(
            Utils.getStoragePath(
                this@BofangAndDownActivity,
                true
            ) + "/Android/data/com.telvoto.ccmtv.yx"
        )

        if (!externalCacheDir.exists()) {
            externalCacheDir.mkdirs()
        }

        // 默认使用的SD卡缓存路径
        ccmtvapp_sdcardpath =
            Utils.getStoragePath(
                this@BofangAndDownActivity,
                true
            ) + "/Android/data/com.telvoto.ccmtv.yx"

        // A stored path containing "emulated", such as one under /storage/emulated/0, becomes
        // URLConfig.ccmtvapp_basesdcardpath; any other path, including an empty one, becomes the
        // SD card path built above.
        Utils.saveCachePath(if (isoldcachepath.contains("emulated")) URLConfig.ccmtvapp_basesdcardpath else ccmtvapp_sdcardpath)

        //磁盘空间
        findViewById<TextView>(R.id.tv_phonememory).text = "总空间" + FileSizeUtil.FormetFileSize(
            Utils.getTotalInternalMemorySize()
        ) + "，当前可用空间" + FileSizeUtil.FormetFileSize(Utils.getAvailableInternalMemorySize())
        // The maximum is total space and the current value is free space, so 64 GB total with 16
        // GB free fills a quarter of the bar.
        findViewById<CustomizedProgressBar2>(R.id._item_progressbar).setMaxCount(Utils.getTotalInternalMemorySize().toFloat())
        findViewById<CustomizedProgressBar2>(R.id._item_progressbar).setCurrentCount(
            Utils.getAvailableInternalMemorySize().toFloat()
        )

        //每次提醒
        findViewById<LinearLayout>(R.id.layout_everyremind_check).setOnClickListener {
            // Flips and saves both checks, so starting from complementary flags exactly one stays
            // selected; tapping the row that is already selected moves the choice to the other
            // row.
            findViewById<ImageView>(R.id.iv_everyremind_check).isSelected =
                !findViewById<ImageView>(R.id.iv_everyremind_check).isSelected
            Utils.saveIsEveryReminder(findViewById<ImageView>(R.id.iv_everyremind_check).isSelected)
            findViewById<ImageView>(R.id.iv_oneremind_check).isSelected =
                !findViewById<ImageView>(R.id.iv_oneremind_check).isSelected
            Utils.saveIsOneReminder(findViewById<ImageView>(R.id.iv_oneremind_check).isSelected)
        }
        //仅此提醒
        findViewById<LinearLayout>(R.id.layout_oneremind_check).setOnClickListener {
            // Uses the same flip-both logic, so either row switches between the two choices.
            findViewById<ImageView>(R.id.iv_everyremind_check).isSelected =
                !findViewById<ImageView>(R.id.iv_everyremind_check).isSelected
            Utils.saveIsEveryReminder(findViewById<ImageView>(R.id.iv_everyremind_check).isSelected)
            findViewById<ImageView>(R.id.iv_oneremind_check).isSelected =
                !findViewById<ImageView>(R.id.iv_oneremind_check).isSelected
            Utils.saveIsOneReminder(findViewById<ImageView>(R.id.iv_oneremind_check).isSelected)
        }
        // Inverts the only-WiFi selection and stores it at once, keeping the image and the saved
        // preference equal.
        findViewById<LinearLayout>(R.id.layout_onlywifi).setOnClickListener {
            if (findViewById<ImageView>(R.id.iv_opendown).isSelected) {
                findViewById<ImageView>(R.id.iv_opendown).isSelected = false
                Utils.saveOnlyWifiDown(false)
            } else {
                findViewById<ImageView>(R.id.iv_opendown).isSelected = true
                Utils.saveOnlyWifiDown(true)
            }
        }
    }

    override fun initData() {
        super.initData()
    }

    override fun getContentLayoutId(): Int {
        return R.layout.activity_bifanganddown
    }
}
