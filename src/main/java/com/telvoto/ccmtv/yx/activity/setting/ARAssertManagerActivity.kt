package com.telvoto.ccmtv.yx.activity.setting

import android.widget.TextView
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.toast.UIToast
import com.telvoto.baselibrary.utils.DataCleanManager
import com.telvoto.ccmtv.yx.R
import java.io.File

/**
 * AR resource management (SettingActivityUsual): the size of the downloaded AR images (the arImage
 * folder whose size the general settings show) and a button that deletes them.
 */
class ARAssertManagerActivity : BaseActivity() {

    private val arFolder: File
        get() = File(Urls.ccmtvapp_basesdcardpath + "/arImage")

    override fun getContentLayoutId(): Int {
        return R.layout.activity_ar_assert_manager
    }

    override fun initWidget() {
        super.initWidget()
        titleBar.setTitle(R.string.label_ar_assert_title)
        showSize()
        findViewById<TextView>(R.id.tv_ar_clear).setOnClickListener {
            arFolder.listFiles()?.forEach { DataCleanManager.deleteFileSafely(it) }
            showSize()
            UIToast.showMessage(getString(R.string.label_ar_assert_cleared))
        }
    }

    private fun showSize() {
        val folder = arFolder
        findViewById<TextView>(R.id.tv_ar_size).text =
            if (folder.exists()) DataCleanManager.getCacheSize(folder) else DataCleanManager.getFormatSize(0L)
    }
}
