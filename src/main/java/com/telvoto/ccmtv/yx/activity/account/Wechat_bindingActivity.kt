/*
 * Shows and changes the link between the current user's uid and a WeChat unionid. The unionid
 * stored through Utils decides which of two layouts is visible. When it is non-empty, the bound
 * layout shows with the saved head image; otherwise the unbound one shows. Tapping check fetches
 * WeChat user info and posts a bindUnionid request, while tapping nocheck opens a confirmation
 * popup whose submit posts unbindUnionid. Each success path writes the unionid and head image
 * through Utils first and then recomputes visibility from that stored value.
 */
package com.telvoto.ccmtv.yx.activity.account

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.toast.UIToast
import com.telvoto.baselibrary.utils.loadImage
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.baselibrary.widget.bottom.CRoundedButton
import com.telvoto.baselibrary.widget.image.CircleImageView
import com.telvoto.ccmtv.yx.R
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import org.json.JSONObject

class Wechat_bindingActivity : BaseActivity() {
    override fun initWidget() {
        super.initWidget()
        // Both layouts are driven only by whether the stored unionid is non-empty. For example, ""
        // gives check_layout GONE and nocheck_layout VISIBLE.
        findViewById<LinearLayout>(R.id.check_layout).visibility= if (Utils.getUnionid().length>0)View.VISIBLE else View.GONE
        findViewById<LinearLayout>(R.id.nocheck_layout).visibility= if (Utils.getUnionid().length>0)View.GONE else View.VISIBLE
        if (Utils.getUnionid().length>0){
            findViewById<CircleImageView>(R.id.my_myhead).loadImage(Utils.getWxlogin_headimgurl())
        }else{
            findViewById<CRoundedButton>(R.id.check).setTextBG(true)
        }

        findViewById<CRoundedButton>(R.id.nocheck).setOnClickListener {
            hand_in_papersXpopup()
        }
        findViewById<CRoundedButton>(R.id.check).setOnClickListener {
            // The unionid, icon and nickname delivered to this callback by getWechatUserinfo are
            // passed unchanged into the bind request.
            getWechatUserinfo(this){unionid,icon,nickname->
                checkUnionidBindingUser(unionid,icon,nickname)
            }
        }
    }

    /**
     * Builds a centered popup from submit_toast3. Cancel only dismisses it, while submit starts
     * the unbind request and dismisses right away without waiting for the server reply.
     */
    fun hand_in_papersXpopup() {
        val basePopup = XPopup.Builder(mContext)
                .hasShadowBg(true)
                .hasStatusBarShadow(false)
                .asCustom(object : CenterPopupView(mContext) {
                    override fun onCreate() {
                        super.onCreate()
                        val item_title = findViewById<TextView>(R.id.item_title)
                        val item_msg = findViewById<TextView>(R.id.item_msg)
                        val cancel_text = findViewById<TextView>(R.id.cancel_text)
                        val submit_text = findViewById<TextView>(R.id.submit_text)
                        item_title.setText(R.string.label_setting_29)
                        item_msg.setText(R.string.label_setting_30)
                        submit_text.setText(R.string.label_medical_examination_1)
                        cancel_text.setOnClickListener {
                            dismiss()
                        }
                        submit_text.setOnClickListener {
                            unbindUnionid()
                            dismiss()
                        }
                    }

                    override fun getImplLayoutId(): Int {
                        return R.layout.submit_toast3
                    }
                })
        basePopup.show()
    }

    override fun getContentLayoutId(): Int =R.layout.wechat_binding

    /**
     * Posts act unbindUnionid with the current uid as a JSON string body to Urls.CCMTVAPPTP.
     */
    fun unbindUnionid(){
        OkGoUtils.post(Urls.CCMTVAPPTP, JSONObject().apply {
            put("act", "unbindUnionid")
            put("uid",Utils.getUid())
        }.toString(), object : CommonStringLoadingCallback() {
            override fun onSuccess(result: String) {
                // Clearing both stored values before the visibility lines is what switches the
                // screen to the unbound layout. The response body itself is never read.
                Utils.saveUnionid("")
                Utils.saveWxlogin_headimgurl("")
                findViewById<LinearLayout>(R.id.check_layout).visibility= if (Utils.getUnionid().length>0)View.VISIBLE else View.GONE
                findViewById<LinearLayout>(R.id.nocheck_layout).visibility= if (Utils.getUnionid().length>0)View.GONE else View.VISIBLE
            }
        })
    }

    /**
     * Sends the uid plus the WeChat unionid, headimgurl and nickname as act bindUnionid.
     */
    fun checkUnionidBindingUser(unionid:String,icon:String,nickname:String){

        OkGoUtils.post(Urls.CCMTVAPPTP, JSONObject().apply {
            put("act", "bindUnionid")
            put("uid",Utils.getUid())
            put("unionid",unionid)
            put("headimgurl",icon)
            put("nickname",nickname)
        }.toString(), object : CommonStringLoadingCallback() {
            override fun onSuccess(result: String) {
                // The result is expected to have the shape data.data.is_bindwx. If any of those
                // keys is missing, getJSONObject or getString throws JSONException here.
                val data=JSONObject(result).getJSONObject("data")
                // Only the exact string "1" counts as bound. Any other value shows
                // data.errorMessage as a toast and leaves the stored values untouched.
                if (JSONObject(result).getJSONObject("data").getJSONObject("data").getString("is_bindwx")=="1"){
                    // The unionid is saved before visibility is recomputed so the bound layout
                    // appears. The avatar is then loaded from the icon just saved.
                    Utils.saveUnionid(unionid)
                    Utils.saveWxlogin_headimgurl(icon)
                    findViewById<LinearLayout>(R.id.check_layout).visibility= if (Utils.getUnionid().length>0)View.VISIBLE else View.GONE
                    findViewById<LinearLayout>(R.id.nocheck_layout).visibility= if (Utils.getUnionid().length>0)View.GONE else View.VISIBLE
                    findViewById<CircleImageView>(R.id.my_myhead).loadImage(Utils.getWxlogin_headimgurl())
                }else{
                    UIToast.showMessage(data.getString("errorMessage"))
                }
            }
        })
    }

}
