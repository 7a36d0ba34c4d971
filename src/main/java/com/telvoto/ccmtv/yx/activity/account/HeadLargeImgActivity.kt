/*
 * Shows an enlarged image from the "images" argument and offers a bottom sheet to pick a new photo
 * or save the current bitmap. Tapping the menu icon first asks for storage permission, and
 * ShowDialog builds the sheet only when that succeeds. Picking a photo opens the image selector
 * with request code 100 and a square crop. onActivityResult takes the last returned path, uploads
 * it with act "myPhoto" and the user id, stores the path locally as the user icon and closes. The
 * save action writes something only if bitmap1 has been set before.
 */
package com.telvoto.ccmtv.yx.activity.account

import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.LinearLayout

import com.hjq.permissions.Permission
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.permission.andPermission.AndPermissionHelper
import com.telvoto.baselibrary.permission.andPermission.callback.PermissionWithOutFinishCallBack
import com.telvoto.baselibrary.toast.UIToast
import com.telvoto.baselibrary.utils.SDCardUtils
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.baselibrary.utils.loadImage
import com.telvoto.ccmtv.yx.R
import com.telvoto.ccmtv.yx.activity.main.MainActivity2
import com.lzy.okgo.model.Response
import com.yuyh.library.imgsel.ISNav
import com.yuyh.library.imgsel.config.ISListConfig

import java.io.File

import kotlinx.android.synthetic.main.activity_headimg.*

import org.json.JSONObject

class HeadLargeImgActivity : BaseActivity() {

    //接收路径
    var url: String = ""
    // 保存屏幕图片
    lateinit var bitmap1: Bitmap

    override fun initArgs(bundle: Bundle): Boolean {
        // A missing key gives an empty string, so loadImage later gets "" instead of null.
        url = bundle.getString("images", "")
        return super.initArgs(bundle)
    }

    override fun getContentLayoutId(): Int = R.layout.activity_headimg

    override fun initWidget() {
        super.initWidget()

        // The base title bar is hidden, and the layout's own arrow_back handles going back.
        titleBar.visibility = View.GONE
        iv_showdialog.setOnClickListener (
                object :View.OnClickListener{
                    override fun onClick(v: View?) {
                        //申请存储权限后弹出选择框
                        AndPermissionHelper.getInstance().init(this@HeadLargeImgActivity).permission(arrayOf(Permission.Group.STORAGE))
                                .callback(object : PermissionWithOutFinishCallBack() {
                                    // Only onSuccess is overridden, so the sheet opens only after
                                    // storage permission is granted.
                                    override fun onSuccess() {
                                        ShowDialog()
                                    }
                                }).apply()
                    }
                }
        )

        arrow_back.setOnClickListener{
            finish()
        }

        largeimg.loadImage(url)


    }

    //提示弹窗
    fun ShowDialog(){
        // A new dialog is built on every tap, using the bottom action sheet style.
        val dialog = Dialog(this,R.style.ActionSheetDialogStyle)
        //填充对话框的布局
        val inflate = LayoutInflater.from(this).inflate(R.layout.changehead_dialog, null)
        val choosephoto = inflate.findViewById(R.id.choosephoto) as LinearLayout
        val savephoto = inflate.findViewById(R.id.savephoto) as LinearLayout

        choosephoto.setOnClickListener{
            // The sheet is dismissed first, so it is not still showing when the selector returns.
            dialog.dismiss()
            //选择图片
           var configBuilder = ISListConfig.Builder()
                            // 是否多选
                            .multiSelect(false)
                            // 是否记住上次选中记录, 下次自动选中上次选中的
                            .rememberSelected(false)
                            // “确定”按钮背景色
                            .btnBgColor(Color.GRAY)
                            // “确定”按钮文字颜色
                            .btnTextColor(Color.BLUE)
                            // 状态栏颜色
                            .statusBarColor(resources.getColor(R.color.app_colorMainBlue))
                            // 返回图标ResId
                            .backResId(R.mipmap.bark)
                        // 标题
                        .title(getString(R.string.label_images_3))
                        // 标题文字颜色
                        .titleColor(Color.WHITE)
                        // TitleBar背景色
                        .titleBgColor(Color.parseColor("#3F51B5"))
                        // 裁剪大小。needCrop为true的时候配置
                        .cropSize(1, 1, 200, 200)
                        .needCrop(true)
                        // 第一个是否显示相机
                        .needCamera(false)
                        // 最大选择图片数量
                        .maxNum(9)
            // The 1:1 crop at 200x200 gives a square avatar. Request code 100 must match the check
            // in onActivityResult, or the picked image is ignored.
            ISNav.getInstance().toListActivity(this, configBuilder.build(), 100)

        }

        savephoto.setOnClickListener{
            dialog.dismiss()
            // bitmap1 is lateinit, so reading it unset would throw. The isInitialized guard shows
            // a toast and returns instead. Any exception from saveBitmap is only printed, so the
            // user gets no message in that case.
            try {
                //  判断图片是否为空
                if(!::bitmap1.isInitialized){
                    UIToast.showMessage(R.string.label_images_4)
                    return@setOnClickListener
                }
                //  文件保存到本地路径
                val uri: Uri = SDCardUtils.saveBitmap(this@HeadLargeImgActivity, bitmap1)
                // The toast adds the Uri returned by saveBitmap to the label text.
                UIToast.showMessage(getString(R.string.label_images_5) + uri)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        //  将布局设置给对话框
        dialog.setContentView(inflate)
        //  获取对话框的window
        val dialogWindow: Window = dialog.window!!
        //  设置对话框显示在底部
        dialogWindow.setGravity(Gravity.BOTTOM)
        //  设置窗口大小
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        //  获得窗口的属性
        val lp = dialogWindow.attributes
        dialogWindow.attributes = lp
        // The sheet is shown only after its content, bottom gravity and full-width layout are set.
        dialog.show()
    }

    /**
     * 获取图片路径 响应startActivityForResult
     * @param requestCode The integer request code originally supplied to
     * startActivityForResult(), allowing you to identify who this
     * result came from.
     * @param resultCode The integer result code returned by the child activity
     * through its setResult().
     * @param data An Intent, which can return result data to the caller
     * (various data can be attached to Intent "extras").
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
            // The screen stays as it is for a cancelled picker, another request code or missing
            // data.
            if (requestCode == 100 && resultCode == RESULT_OK && data != null) {
                val stringArrayListExtra = data.getStringArrayListExtra("result")

                //上传照片
                var file: File? = null
                // The last path in the result list is taken. A null or empty list throws here,
                // which shows the "not changed" toast and closes the screen.
                try {
                    //图片选择器选择头像后拿到照片路径
                     file = File(stringArrayListExtra!![stringArrayListExtra.size-1])
                } catch (e: Exception) {
                    UIToast.showMessage("头像未修改")

                    finish()
                    return
                }
                if (file == null) {
                    UIToast.showMessage("头像未修改")
                    return
                }
                // This local url shadows the field and points at the shared app endpoint, not the
                // image being shown.
                val url = Urls.CCMTVAPPTP
                val jsonObject = JSONObject()
                jsonObject.put("act", "myPhoto")
                jsonObject.put("uid", Utils.getUid())

                // The file goes under the form field "fileSource", along with the JSON parameters.
                OkGoUtils.uploadFile(url, jsonObject.toString(), "fileSource", file, object : CommonStringLoadingCallback() {
                    override fun onSuccess(result: String) {
                        // The message shown comes from data.errorMessage in the response. The JSON
                        // calls throw if those keys are missing.
                        UIToast.showMessage(JSONObject(result).getJSONObject("data").getString("errorMessage"))
                        //图片储存至本地
                        Utils.saveUserIcon(file.absolutePath)

                        // The screen closes only after the new icon path has been saved locally.
                        finish()
                    }

                    override fun onError(response: Response<String>?) {
                        super.onError(response)

                        // On failure the user is sent to MainActivity2 with type "register", and
                        // this screen closes.
                        runActivity(mContext, MainActivity2::class.java, Bundle().apply { putString("type", "register") })
                        finish()


                    }
                })
    }

}
}
