/*
 * Shows a full-screen, transparent dialog that displays a logo, a name and a QR-code image, and
 * can save a snapshot of its content to the gallery. onCreate inflates the layout and caches the
 * views, so initData only fills them once the dialog has been created, for example after show().
 * Any touch that reaches the dialog itself dismisses it. Tapping the save text first checks the
 * storage permission group and may show an explanatory PermissionDialog. The actual request goes
 * through AndPermissionHelper using the activity passed to initData. On success, the content view
 * is drawn to a bitmap and written as a JPEG under the app's external files folder. The file is
 * then inserted into MediaStore and a media-scanner broadcast is sent for it, after which the
 * dialog closes.
 */
package com.telvoto.ccmtv.yx.activity.medlineData.widget

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.demo.common.dialog.PermissionDialog
import com.hjq.permissions.Permission
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.permission.andPermission.AndPermissionHelper
import com.telvoto.baselibrary.permission.andPermission.callback.PermissionWithOutFinishCallBack
import com.telvoto.baselibrary.toast.UIToast
import com.telvoto.baselibrary.widget.image.CircleImageView
import com.telvoto.ccmtv.yx.R
import com.yanzhenjie.permission.AndPermission
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

class QrcodeDialog(context: Context, themeResId: Int) : Dialog(context, themeResId),
    View.OnClickListener {
    /**
     * Sizing the window to MATCH_PARENT in both directions with a transparent background makes the
     * dialog cover the screen. Touches outside the content views then land in onTouchEvent.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_qrcode_layout)
        val window: Window? =
            window
        window?.setGravity(Gravity.CENTER)
        //设置dialog背景透明
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        val lp =
            window?.attributes
        lp?.width = ViewGroup.LayoutParams.MATCH_PARENT //设置dialog宽度
        lp?.height = ViewGroup.LayoutParams.MATCH_PARENT //设置dialog高度
        window?.attributes = lp
        logoImg = findViewById(R.id.qrcode_logo)
        nameTv = findViewById(R.id.qrcode_name)
        codeImg = findViewById(R.id.qrcode_icon)
        saveTv = findViewById(R.id.qrcode_save)
        saveTv?.setOnClickListener(this)
        setCanceledOnTouchOutside(true)
    }

    /**
     * Views are null before onCreate, and each one is skipped in that case, although the activity
     * is still stored. The save text is made visible again because a previous successful save
     * leaves it GONE. Both images show their placeholder while Glide loads and the same drawable
     * on error.
     */
    fun initData(
        activity: BaseActivity,
        logo: String,
        name: String,
        code: String
    ) {
        this.activity = activity
        if (null != saveTv) {
            saveTv?.visibility = View.VISIBLE
        }
        if (null != logoImg) {
            Glide.with(context).load(logo)
                .apply(
                    RequestOptions().placeholder(R.mipmap.anti_cheating)
                        .error(R.mipmap.anti_cheating)
                ).into(logoImg!!)
        }
        if (null != codeImg) {
            Glide.with(context).load(code)
                .apply(
                    RequestOptions().placeholder(R.mipmap.icon_qrcode)
                        .error(R.mipmap.icon_qrcode)
                ).into(codeImg!!)
        }
        if (null != nameTv) nameTv?.text =name
    }

    private var logoImg: CircleImageView? = null
    private var nameTv: TextView? = null
    private var codeImg: ImageView? = null
    private var saveTv: TextView? = null
    /**
     * Needed by saveImage for the permission request, and null until initData has been called.
     */
    private var activity: BaseActivity? = null

    /**
     * Dialog.onTouchEvent only receives touches that no view consumed. Because the window fills
     * the screen, any ACTION_DOWN on empty space closes the dialog.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            if (isShowing) {
                dismiss()
            }
        }
        return super.onTouchEvent(event)
    }

    override fun onClick(v: View?) {
        if (null != v && v.id == R.id.qrcode_save) {
            saveImageToGallery(context)
        }
    }

    /**
     * The bitmap takes the view's current measured size, so the view must already be laid out.
     * Bitmap.createBitmap throws when the width or height is 0. For example, a 600×900 view needs
     * 600·900·4 = 2,160,000 bytes in ARGB_8888.
     */
    private fun createViewBitmap(v: View): Bitmap {
        val bitmap = Bitmap.createBitmap(
            v.width,
            v.height,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        v.draw(canvas)
        return bitmap
    }

    /**
     * When the permission is already granted, saveImage runs directly. Otherwise, confirming the
     * explanation dialog leads to saveImage, which makes the real request, and cancelling does
     * nothing.
     */
    private fun saveImageToGallery(context: Context) {
        if (!AndPermission.hasPermissions(
                context,
                Permission.Group.STORAGE
            )
        ) {
            //没有权限
            val dialog: PermissionDialog =
                object : PermissionDialog(
                    context,
                    "存储权限",
                    "保存到相册"
                ) {
                    override fun onViewClick() {
                        // permissionDialog is assigned before show(), so it is set by the time
                        // this click can happen.
                        permissionDialog!!.dismiss()
                        saveImage()
                    }

                    override fun onCancelClick() {}
                }
            permissionDialog = dialog
            dialog.show()
        } else {
            //有权限
            saveImage()
        }
    }

    var permissionDialog: PermissionDialog? = null
    fun saveImage() {
        AndPermissionHelper.getInstance().init(activity)
            .permission(Permission.Group.STORAGE)
            .callback(object : PermissionWithOutFinishCallBack() {
                override fun onSuccess() {
                    // Views set to GONE are skipped when their parent draws, so hiding the save
                    // text keeps it out of the snapshot. It stays hidden until initData runs
                    // again, or until writing the file fails.
                    if (null != saveTv) {
                        saveTv?.visibility = View.GONE
                    }
                    val view: ConstraintLayout =
                        findViewById(R.id.dialog_qrcode_view)
                    //通过view 生成Bitmap
                    val bitmap =
                        createViewBitmap(view)
                    val sdcardPath =
                        context.getExternalFilesDir(null)
                    // mkdir creates only this single folder, inside the app-specific external
                    // directory.
                    val ccmtv =
                        File(sdcardPath?.absolutePath, "ccmtv")
                    if (!ccmtv.exists()) {
                        ccmtv.mkdir()
                    }
                    // The name is the current epoch milliseconds, so saves made in different
                    // milliseconds get distinct files.
                    val fileName: String = System.currentTimeMillis().toString() + ".jpg"
                    val file = File(ccmtv, fileName)
                    var fos: FileOutputStream? = null
                    try {
                        fos = FileOutputStream(file)
                        bitmap?.compress(
                            Bitmap.CompressFormat.JPEG,
                            100,
                            fos
                        )
                        fos.flush()
                        fos.close()
                    } catch (e: FileNotFoundException) {
                        e.printStackTrace()
                        saveTv?.visibility = View.VISIBLE
                        return
                    } catch (e: IOException) {
                        e.printStackTrace()
                        saveTv?.visibility = View.VISIBLE
                        return
                    }

                    //通知图库更新
                    try {
                        // insertImage reads the saved file and adds it as a new entry in the
                        // shared image collection. The scan broadcast below asks the media scanner
                        // to index the file at its own path.
                        MediaStore.Images.Media.insertImage(
                            context.contentResolver,
                            file.absolutePath,
                            fileName,
                            null
                        )
                    } catch (e: FileNotFoundException) {
                        e.printStackTrace()
                    }
                    context.sendBroadcast(
                        Intent(
                            Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                            Uri.fromFile(file)
                        )
                    )
                    UIToast.showMessage("图片已保存到相册")
                    dismiss()
                }
            }).apply()
    }
}
