/*
 * Screen for joining a live broadcast with a name, a broadcast ID and a password. The three fields
 * are prefilled from saved values, and each edit re-checks whether all three are non-blank to
 * enable the login button. A click posts the ID and password to the server. On success the reply
 * fills `param`, the three field values are saved, and reading `vall` logs into the SDK with the
 * name, which then opens the watch screen with `param`. `param` must therefore be filled before
 * `vall` is read, and `finish` logs the SDK out again.
 */
package com.telvoto.ccmtv.yx.activity.direct_broadcast

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.app.ActivityCompat
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.toast.UIToast
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.ccmtv.yx.R
import com.pelvador.business.PelvadorSDK
import com.pelvador.business.data.UserInfo
import com.pelvador.business.data.source.UserInfoDataSource
import com.pelvador.uilibs.Param
import com.pelvador.uilibs.watch.WatchActivity
import org.json.JSONObject

//观看直播
class Direct_broadcast_main2 : BaseActivity() {


    /**
     * Filled only by a successful server reply in getOALiveInfo, then handed to WatchActivity as a
     * serializable extra; it still holds defaults until that reply arrives.
     */
    var param = Param()

    companion object {
        // 动态权限申请码
        private const val REQUEST_PERMISSIONS = 0x01
    }

    /**
     * Evaluated on each access, so every login logs in again with the name field's current text.
     */
    val vall: Unit get() {
        // The name field's current text is passed for both of the first two arguments, so an edit
        // made after the server reply still changes what is sent.
        PelvadorSDK.loginByThirdId(
            findViewById<EditText>(R.id.name_ed).text.toString(),
            findViewById<EditText>(R.id.name_ed).text.toString(),
            Utils.getUserIcon(), object : UserInfoDataSource.UserInfoCallback {
                override fun onSuccess(userInfo: UserInfo) {
                    // The watch screen is started only when fastClick() returns true; otherwise
                    // the successful login opens nothing.
                    if (fastClick()) {
                        runActivity(
                            mContext,
                            WatchActivity::class.java,
                            Bundle().apply {
                                putInt("type", 1)
                                // `param` holds the webinar id and guest password set in
                                // getOALiveInfo just before this login was triggered.
                                putSerializable("param", param)
                            })
                    }
                }

                override fun onError(errorCode: Int, errorMessage: String) {
                    // The SDK's error text is shown as is; the user stays on this screen.
                    UIToast.showMessage("${errorMessage}")
                }
            })

    }

    override fun initWidget() {
        super.initWidget()
        titleBar.setTitle(R.string.label_meeting_1)
        //申请直播所需权限
        requestPermission()
        //名称、ID和密码设置粗体
        findViewById<EditText>(R.id.name_ed).paint.isFakeBoldText = true
        // Bold is applied through the text paint of each field.
        findViewById<EditText>(R.id.id_ed).paint.isFakeBoldText = true
        findViewById<EditText>(R.id.password_ed).paint.isFakeBoldText = true

        //-------------登陆框检测-------------
        findViewById<EditText>(R.id.name_ed).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {

            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Each of the three watchers re-runs the same check, so an edit in any field
                // updates the button state.
                islogin_click()
            }
        })
        findViewById<EditText>(R.id.id_ed).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {

            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                islogin_click()
            }
        })
        findViewById<EditText>(R.id.password_ed).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {

            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                islogin_click()
            }
        })
        //登陆事件
        findViewById<TextView>(R.id.login_Button).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                getOALiveInfo()
            }
        })
        // Android makes a view clickable when a click listener is set, so clickability is turned
        // off after setOnClickListener; otherwise the button would accept taps before any field
        // check.
        findViewById<TextView>(R.id.login_Button).isClickable = false
    }

    override fun initData() {
        super.initData()
        // Restores the last values saved after a successful lookup; a setText fires the text
        // watchers if they are already attached.
        findViewById<EditText>(R.id.name_ed).setText(Utils.getMeeting_name())
        findViewById<EditText>(R.id.id_ed).setText(Utils.getMeeting_id())
        findViewById<EditText>(R.id.password_ed).setText(Utils.getMeeting_password())
    }

    //登陆判断
    fun islogin_click() {
        // Trimming makes whitespace-only input count as empty, e.g. "  " gives length 0 and keeps
        // the button disabled.
        var islogin =
                /* 名称*/
            findViewById<EditText>(R.id.name_ed).text.toString().trim().length > 0 &&
                    /* 直播ID*/
                    findViewById<EditText>(R.id.id_ed).text.toString().trim().length > 0 &&
                    /* 密码*/
                    findViewById<EditText>(R.id.password_ed).text.toString().trim().length > 0
        if (islogin) {
            //可以链接事件
            findViewById<TextView>(R.id.login_Button).setBackgroundResource(R.drawable.button_bg1)
            // The background and clickability change together, so the look of the button always
            // matches whether it responds.
            findViewById<TextView>(R.id.login_Button).isClickable = true
        } else {
            //不可以链接事件
            findViewById<TextView>(R.id.login_Button).setBackgroundResource(R.drawable.button_bg3)
            findViewById<TextView>(R.id.login_Button).isClickable = false
        }
    }

    // 动态权限申请数组
    var permissions = arrayOf(
        Manifest.permission.CAMERA,
        Manifest.permission.RECORD_AUDIO,
        Manifest.permission.READ_PHONE_STATE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )


    //根据直播ID和密码获取直播信息
    fun getOALiveInfo() {
        var url = Urls.CCMTVAPP_PUTHApi
        var jsonObject = JSONObject()
        // The body names the server action and carries the user id plus the raw, untrimmed ID and
        // password text.
        jsonObject.put("act", "getOALiveInfo")
        jsonObject.put("uid", Utils.getUid())
        jsonObject.put("webinar_id", findViewById<EditText>(R.id.id_ed).text.toString())
        jsonObject.put("password", findViewById<EditText>(R.id.password_ed).text.toString())
        OkGoUtils.post(url, jsonObject.toString(), object : CommonStringLoadingCallback() {
            override fun onSuccess(response: String) {
                var jsonObject = JSONObject(response)
                // The reply's payload sits two levels deep, under "data" inside "data";
                // getJSONObject throws if either level is missing.
                jsonObject = jsonObject.getJSONObject("data").getJSONObject("data")
                // watchId and webinar_id both receive the same returned webinar_id.
                param.watchId = jsonObject.getString("webinar_id")
                param.webinar_id = jsonObject.getString("webinar_id")
                param.key = jsonObject.getString("guest_password")
                //------------------保存数据------------------
                Utils.saveMeeting_id(findViewById<EditText>(R.id.id_ed).text.toString())
                // Fields are saved only after a successful reply, so initData restores the last
                // values that worked.
                Utils.saveMeeting_password(findViewById<EditText>(R.id.password_ed).text.toString())
                Utils.saveMeeting_name(findViewById<EditText>(R.id.name_ed).text.toString())
                // Reading the property triggers the SDK login.
                vall
            }
        })
    }

    override fun finish() {
        // Logging out here pairs with the login in `vall`, whether or not it succeeded.
        PelvadorSDK.logout()
        super.finish()
    }

    //切记真机测试时需要动态请求相应的权限（camera，record，phone，sdcard）
    fun requestPermission() {
        // 6.0之前直接进入
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // Below API 23 permissions are granted at install time, so there is nothing to request
            // at runtime.
            return
        }
        ActivityCompat.requestPermissions(
            this,
            permissions,
            REQUEST_PERMISSIONS
        )
    }

    override fun getContentLayoutId(): Int {
        return R.layout.direct_broadcast_main2
    }
}
