/*
 * Shows a customer-contact QR image loaded from the server and lets the user long-press it to save
 * it to the gallery. initData calls getUsersNew, which posts act=myClient, reads
 * data.data.qrcode_img_url and has Glide decode it into both the ImageView and the bitmap field.
 * onLongClick goes on only once bitmap is set. savePermission then either saves at once or first
 * shows a PermissionDialog and asks for storage permission. saveImage writes the bitmap as a JPEG
 * under the app's external files directory, inserts it into MediaStore and asks the media scanner
 * to index it.
 */
package com.telvoto.ccmtv.yx.activity.account

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.demo.common.dialog.PermissionDialog
import com.hjq.permissions.Permission
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.permission.andPermission.AndPermissionHelper
import com.telvoto.baselibrary.permission.andPermission.callback.PermissionWithOutFinishCallBack
import com.telvoto.baselibrary.toast.UIToast
import com.telvoto.ccmtv.yx.R
import com.yanzhenjie.permission.AndPermission

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

import org.json.JSONObject

import com.telvoto.baselibrary.permission.andPermission.util.AndPermission as AndPermissionUtil

open class HelpContact : BaseActivity(), View.OnLongClickListener{
    /**
     * Stays null until Glide delivers the image; the long-press save is ignored while it is null.
     */
    var bitmap: Bitmap?=null
    /**
     * Kept as a field so that the dialog's own click callback can dismiss it.
     */
    var permissionDialog : PermissionDialog?=null
    override fun getContentLayoutId(): Int {
        return R.layout.activity_help_contact
    }

    override fun initWidget() {
        super.initWidget()
        titleBar.setTitle(R.string.label_contact_1)

        findViewById<ImageView>(R.id.icon_customer).setOnLongClickListener (this)
        


    }

    override fun initData() {
        super.initData()
        getUsersNew()

    }



    /**
     * The response is read as data.data.qrcode_img_url. If the key is missing or the URL is empty,
     * no load starts, so bitmap stays null and saving stays disabled.
     */
    private fun getUsersNew() {
        val url = Urls.CCMTVAPPTP
        val param = JSONObject()
        param.put("act", "myClient")
        OkGoUtils.post(url, param.toString(), object : CommonStringLoadingCallback() {
            override fun onSuccess(  result:String) {
                var obj = JSONObject(result).getJSONObject("data").getJSONObject("data")
                if (obj.has("qrcode_img_url")){
                    var url =obj.getString("qrcode_img_url")

                    if (url.length>0){
                        Glide.with(this@HelpContact)
                            .asBitmap()
                            .load(url)
                            .into(object : SimpleTarget<Bitmap>() {
                                // Setting bitmap here is what makes onLongClick able to save.
                                override fun onResourceReady(  resource:Bitmap,  transition: Transition<in Bitmap>?) {
                                    findViewById<ImageView>(R.id.icon_customer).setImageBitmap(resource)
                                    bitmap=resource
                                }
                            })

                    }

                }
            }
        })
    }


    /**
     * The context is passed through to saveImage. If the storage permission group is already
     * granted, no dialog is shown. On cancel nothing is requested and nothing is saved.
     */
    private fun savePermission(context: Context) {

        if (!AndPermission.hasPermissions(mContext, Permission.Group.STORAGE)) {
            permissionDialog = object :  PermissionDialog(this@HelpContact,"存储权限","保存到相册"){

                override fun onViewClick() {
                    permissionDialog!!.dismiss()
                    AndPermissionHelper.getInstance().init(this@HelpContact)
                        .permission(arrayOf(Permission.Group.STORAGE))
                        .callback(object : PermissionWithOutFinishCallBack() {
                            override fun onSuccess() {
                                saveImage(context)
                            }

                        }).apply()
                }

                override fun onCancelClick() {

                }

            }
            permissionDialog!!.show()
        } else {
            saveImage(context)

        }

    }





    /**
     * Files go into a "ccmtv" folder under getExternalFilesDir(null). Each file is named by the
     * current time in milliseconds, so two saves in the same millisecond write to the same name.
     */
    fun saveImage(context: Context){
        val filesDir =
            this@HelpContact.getExternalFilesDir(null)
        //创建存放图片的文件夹
        val file = File(filesDir?.absolutePath, "ccmtv")
        if (!file.exists()) {
            file.mkdir()
            //这应该是在原文件夹下新建一个文件夹
        }

        //取当前时间作为文件名称
        val fileName = "${System.currentTimeMillis()}.jpg"

        //定义文件
        val imageFile = File(file, fileName)

        // Write and close errors are printed and end the save before the gallery steps run.
        try {
            //使用fileoutputstream,关键
            FileOutputStream(imageFile).use { fileOutputStream ->
            //将图片写入文件
            val written = bitmap?.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream) == true
            fileOutputStream.flush()
            if (!written) throw IOException("JPEG compress failed")
            }
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
            return
        } catch (e: IOException) {
            e.printStackTrace()
            return
        }

        //插入图片到系统相册中
        try {
            // MediaStore.insertImage copies the file into the system gallery, with fileName as its
            // title and no description.
            MediaStore.Images.Media.insertImage(context.contentResolver, imageFile.absolutePath, fileName, null)

        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        }

        //通知系统扫描图片文件
        context.sendBroadcast(
            Intent(
                Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                AndPermissionUtil.getFileUri(context, imageFile)
            )
        )

        // This toast is shown even when the gallery insert above hits a caught exception.
        UIToast.showMessage("图片已保存到相册")
    }


    override fun onLongClick(v: View?): Boolean {
        bitmap?.let {
            savePermission(this@HelpContact)
        }

        // Returning false leaves the long click unconsumed, so other long-click handling on the
        // view still runs.
        return false
    }


}
