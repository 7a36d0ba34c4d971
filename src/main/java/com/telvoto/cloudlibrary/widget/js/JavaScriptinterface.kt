/*
 * Exposes native actions to pages shown in a WebView: once this object is registered on the
 * WebView, script can call each @JavascriptInterface method. The methods report device and user
 * data, move through the WebView's history, close or return from the hosting activity, open native
 * screens with ids passed from the page, and download images into the device gallery. Calls that
 * touch the WebView are posted to the UI thread, because bridge methods run on a background
 * thread. The context must be an Activity, since most methods cast it to one.
 */
package com.telvoto.cloudlibrary.widget.js

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Environment
import android.os.SystemClock
import android.provider.MediaStore
import android.webkit.JavascriptInterface
import android.webkit.WebView

import com.telvoto.baselibrary.permission.andPermission.util.AndPermission
import com.telvoto.baselibrary.toast.UIToast
import com.telvoto.baselibrary.utils.LogUtil
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.cloudlibrary.activity.bigcase.BigCaseActivity
import com.telvoto.cloudlibrary.activity.learningtask.LearningTaskActivity
import com.telvoto.cloudlibrary.activity.learningtask.TaskDetailActivity
import com.telvoto.cloudlibrary.activity.medical_examination.My_exams_LearningTaskActivity
import com.telvoto.cloudlibrary.activity.teachtrain.TxtTeachTrainActivity
import com.telvoto.cloudlibrary.activity.teachtrain.VideoTeachTrainActivity
import com.telvoto.cloudlibrary.activity.training_management.Training_management
import com.telvoto.cloudlibrary.activity.training_management.Training_management2
import com.telvoto.cloudlibrary.activity.training_management.Training_management3
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.lzy.okgo.request.base.Request

import java.io.File
import java.io.FileNotFoundException

import org.json.JSONObject

class JavaScriptinterface {
    val context:Context
    val webView: WebView
    /**
     * Uptime in milliseconds of the last yun_x call that was let through; zero until the first
     * one.
     */
    private var lastClickTime: Long = 0
    /**
     * Set to true just before every redirect; it is public, so code holding this object can read
     * and reset it.
     */
    var IS_NEED_CLAER:Boolean

    constructor(context: Context, webView: WebView, IS_NEED_CLAER:Boolean) {
        this.context = context
        this.webView = webView
        this.IS_NEED_CLAER = IS_NEED_CLAER
    }

    @JavascriptInterface
    fun getUid():String {
        return Utils.getUid()
    }
    @JavascriptInterface
    fun getDEVICE():String {
        // Builds a JSON string with source, version, model and systemversion keys, where model is
        // the brand and model joined with no separator.
        val jsonObject = JSONObject()
        jsonObject.put("source", "Android")
        jsonObject.put("version", Utils.packageName())
        jsonObject.put("model", Build.BRAND + Build.MODEL)
        jsonObject.put("systemversion", Build.VERSION.RELEASE)
        return jsonObject.toString()
    }

    @JavascriptInterface
    fun redirect(url:String?) {
        (context as Activity).runOnUiThread(object :Runnable{
            override fun run() {
                // The flag is raised before loading, so it is already true when the new page
                // starts.
                IS_NEED_CLAER = true
                webView.loadUrl(url)
            }
        })
    }

    @JavascriptInterface
    fun goBack() {
        (context as Activity).finish()
    }

    @JavascriptInterface
    fun goBack(type:String?) {
        var intent = Intent()
        intent.putExtra("type", type)
        (context as Activity).setResult(-1,intent)
        (context as Activity).finish()
    }

    @JavascriptInterface
    fun goHistory(number:Int) {
        (context as Activity).runOnUiThread(object :Runnable{
            override fun run() {
                // Zero closes the activity; a negative number moves back and a positive one
                // forward by that many entries, e.g. -2 goes back two pages. Steps beyond the
                // history are ignored.
                if (number == 0) {
                    (context as Activity).finish()
                } else {
                    if (webView.canGoBackOrForward(number)) {
                        webView.goBackOrForward(number)
                    }
                }
            }
        })
    }

    @JavascriptInterface
    fun web_go_back() {
        (context as Activity).runOnUiThread(object :Runnable{
            override fun run() {
                // Falls back to closing the activity once the WebView has no earlier page.
                if (webView.canGoBack()) {
                    webView.goBack()
                } else {
                    (context as Activity).finish()
                }
            }
        })
    }

    @JavascriptInterface
    fun testPlayOver(msg:String) {
        UIToast.showMessage(msg)
    }

    @JavascriptInterface
    fun jump_task_detail(tid:String?,cid:String?,expired:String?, ongoing:String?) {
        // Utils.fastClick decides whether the call goes through; the screen is opened for result
        // with request code 3, the same code jump_teachers_detail uses.
        if (Utils.fastClick()) {
            var intent = Intent(context, TaskDetailActivity::class.java)
            intent.putExtra("taskid", tid)
            intent.putExtra("cid", cid)
            intent.putExtra("expired", expired)
            intent.putExtra("ongoing", ongoing)
            (context as Activity).startActivityForResult(intent,3)
        }
    }
    @JavascriptInterface
    fun jump_teachers_detail(tid:String?,aid:String?,status:String?,type:String?) {
        if (Utils.fastClick()) {
            var intent:Intent? = null
            // Any type other than the two known ones leaves intent null, so nothing opens.
            if (type == "teachers_video") {
                intent = Intent(context, VideoTeachTrainActivity::class.java)
                intent!!.putExtra("tid", tid)
                intent!!.putExtra("aid", aid)
                intent!!.putExtra("status", status)
            } else if (type == "teachers_article") {
                intent = Intent(context, TxtTeachTrainActivity::class.java)
                intent!!.putExtra("tid", tid)
                intent!!.putExtra("aid", aid)
                intent!!.putExtra("status", status)
            }
            if (intent != null) {
                (context as Activity).startActivityForResult(intent,3)
            }
        }
    }
    @JavascriptInterface
    fun yun_x(type:String,name:String,id:String,url:String) {
            LogUtil.e("网页传值", "$type-type $name-name $id-id $url-url")
            // Checked before the type is matched, so every call, even one with an unknown type,
            // takes part in the 500 ms window.
            var fast = checkDoubleClick()
            var intent :Intent? = null
            // exam and task open their screens with no extras; the other four types pass the
            // page's id as fid and its name as name. An unmatched type opens nothing.
            when(type) {
                "exam" -> {
                    intent = Intent(context, My_exams_LearningTaskActivity::class.java)
                }
                "task" -> {
                    intent = Intent(context, LearningTaskActivity::class.java)
                }
                "activities" -> {
                    intent = Intent(context, Training_management::class.java)
                    intent.putExtra("fid",id)
                    intent.putExtra("name",name)
                }
                "my_activities" -> {
                    intent = Intent(context, Training_management2::class.java)
                    intent.putExtra("fid",id)
                    intent.putExtra("name",name)
                }
                "big_case" -> {
                    intent = Intent(context, BigCaseActivity::class.java)
                    intent.putExtra("fid",id)
                    intent.putExtra("name",name)
                }
                "tealist" -> {
                    intent = Intent(context, Training_management3::class.java)
                    intent.putExtra("fid",id)
                    intent.putExtra("name",name)
                }
            }
            if (intent != null && !fast) {
                context.startActivity(intent)
            }
    }

    @JavascriptInterface
    fun downloadImg(url:String?) {
        // Images go into the download_file folder under ccmtvCache on external storage, each named
        // from the current time in milliseconds plus .jpg.
        var file = File(Environment.getExternalStorageDirectory().toString() + File.separator + "ccmtvCache", "download_file")
        if (!file.exists()) {
            file.mkdir()
        }
        var imgPath = System.currentTimeMillis().toString() + ".jpg"
        OkGo.get<File>(url)
                .execute(object : com.lzy.okgo.callback.FileCallback(file.getAbsolutePath(),imgPath ){
                    override fun onStart(request: Request<File, out Request<*, *>>?) {
                        super.onStart(request)
                    }

                    override fun onSuccess(response: Response<File>) {
                        // The downloaded file is then added to the gallery.
                        saveImageToGallery(context,response.body())
                    }

                    override fun onError(response: Response<File>) {
                        super.onError(response)
                        // Shows the failure's exception message to the user.
                        UIToast.showMessage(response.exception.message)
                    }
                })

    }

    internal fun saveImageToGallery(context: Context, file: File) {
        try {
            // insertImage adds the file to the media store; a FileNotFoundException is only
            // printed, and the broadcast and message below still run.
            MediaStore.Images.Media.insertImage(context.contentResolver, file.absolutePath, file.name, null)
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        }

        //最后通知图库更新
        context.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, AndPermission.getFileUri(context, file)))
        UIToast.showMessage("图片已经保存到相册")
    }

    fun checkDoubleClick(): Boolean {
        // uptimeMillis is monotonic, so changes to the wall clock can't open or close the window.
        val now = SystemClock.uptimeMillis()
        // Example: a call at 1000 ms is let through and recorded; one at 1300 ms returns true
        // since 1000 >= 800 and leaves lastClickTime at 1000; one at 1600 ms returns false since
        // 1000 < 1100.
        if (lastClickTime >= now - 500) {
            return true
        }
        lastClickTime = now
        return false
    }
}
