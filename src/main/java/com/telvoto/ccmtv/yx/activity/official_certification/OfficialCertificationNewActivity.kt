/*
 * Shows three certification entries, each an image plus a text button, and both views of an entry
 * open CertificationActivity with the same type: 1, 2 or 3. The whole list starts hidden and is
 * revealed only when pullData gets a successful reply. pullData runs from onResume, so the status
 * is fetched again each time the screen returns to the foreground. The reply's personal,
 * department and institution strings each pick an entry's icon and decide whether its text button
 * is shown.
 */
package com.telvoto.ccmtv.yx.activity.official_certification

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.utils.LogUtil
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.ccmtv.yx.R
import org.json.JSONObject

class OfficialCertificationNewActivity: BaseActivity() {

    override fun initWidget() {
        super.initWidget()
        titleBar.setTitle("CCMTV官方认证")
        // The cdr entry uses type 1, keshi uses 2, and hospital/jigou uses 3.
        findViewById<TextView>(R.id.go_certification_cdr).setOnClickListener {
            goCertificationActivity(1)
        }
        findViewById<ImageView>(R.id.img_cdr).setOnClickListener {
            goCertificationActivity(1)
        }
        findViewById<TextView>(R.id.go_certification_keshi).setOnClickListener {
            goCertificationActivity(2)
        }
        findViewById<ImageView>(R.id.img_keshi).setOnClickListener {
            goCertificationActivity(2)
        }
        findViewById<TextView>(R.id.go_certification_hospital).setOnClickListener {
            goCertificationActivity(3)
        }
        findViewById<ImageView>(R.id.img_jigou).setOnClickListener {
            goCertificationActivity(3)
        }

        // The list stays hidden until onSuccess in pullData sets it to VISIBLE, which is the only
        // place shown that reveals it.
        findViewById<LinearLayout>(R.id.ll_all).visibility = View.GONE

    }

    /**
     * Wraps the type in a Bundle under the "type" key and hands it to BaseActivity.runActivity
     * with CertificationActivity as the target.
     */
    private fun goCertificationActivity(type:Int){
        val bundle = Bundle()
        bundle.putInt("type",type)
        BaseActivity.runActivity(mContext, CertificationActivity::class.java, bundle)
    }

    /**
     * Fetching here rather than once at creation means the icons and buttons are redrawn after the
     * user comes back from CertificationActivity.
     */
    override fun onResume() {
        super.onResume()
        pullData()
    }

    /**
     * Posts act=getOfficialAuthStatus with the current uid. The status fields are read from a
     * "data" object nested inside another "data" object.
     */
    private fun pullData(){
        val jsonObject = JSONObject()
        jsonObject.put("act", "getOfficialAuthStatus")
        jsonObject.put("uid", Utils.getUid())
        OkGoUtils.post(Urls.CCMTVAPPTP, jsonObject.toString()
            , object : CommonStringLoadingCallback() {
                override fun onSuccess(result: String) {
                    LogUtil.e("pullData", result)
                    findViewById<LinearLayout>(R.id.ll_all).visibility = View.VISIBLE
                    // Only the cdr entry's clickability is set here; the other two entries keep
                    // whatever state the layout gave them.
                    findViewById<TextView>(R.id.go_certification_cdr).isClickable = true
                    findViewById<ImageView>(R.id.img_cdr).isClickable = true
                    // The list is already visible at this point. getJSONObject and getString throw
                    // if any of these keys is absent, so such a reply leaves the layout's default
                    // icons in place.
                    val json_ = JSONObject(result).getJSONObject("data").getJSONObject("data")
                    val personal = json_.getString("personal")
                    val department = json_.getString("department")
                    val institution = json_.getString("institution")
                    // Only "1" counts as certified: it shows the _already icon and hides the
                    // button. "0", "2" and "-1" all show the plain icon with the button visible.
                    // Any other value matches no branch and leaves both views unchanged.
                    when(personal){
                        "0" ->{
                            findViewById<ImageView>(R.id.img_cdr).setBackgroundResource(R.mipmap.official_certification_cdr_logo)
                            findViewById<TextView>(R.id.go_certification_cdr).visibility = View.VISIBLE
                        }
                        "1" ->{
                            findViewById<ImageView>(R.id.img_cdr).setBackgroundResource(R.mipmap.official_certification_cdr_logo_already)
                            findViewById<TextView>(R.id.go_certification_cdr).visibility = View.GONE
                        }
                        "2" ->{
                            findViewById<ImageView>(R.id.img_cdr).setBackgroundResource(R.mipmap.official_certification_cdr_logo)
                            findViewById<TextView>(R.id.go_certification_cdr).visibility = View.VISIBLE
                        }
                        "-1" ->{
                            findViewById<ImageView>(R.id.img_cdr).setBackgroundResource(R.mipmap.official_certification_cdr_logo)
                            findViewById<TextView>(R.id.go_certification_cdr).visibility = View.VISIBLE
                        }
                    }
                    // Uses the same mapping as personal, this time driving the keshi image and its
                    // button.
                    when(department){
                        "0" ->{
                            findViewById<ImageView>(R.id.img_keshi).setBackgroundResource(R.mipmap.official_certification_keshi)
                            findViewById<TextView>(R.id.go_certification_keshi).visibility = View.VISIBLE
                        }
                        "1" ->{
                            findViewById<ImageView>(R.id.img_keshi).setBackgroundResource(R.mipmap.official_certification_keshi_already)
                            findViewById<TextView>(R.id.go_certification_keshi).visibility = View.GONE
                        }
                        "2" ->{
                            findViewById<ImageView>(R.id.img_keshi).setBackgroundResource(R.mipmap.official_certification_keshi)
                            findViewById<TextView>(R.id.go_certification_keshi).visibility = View.VISIBLE
                        }
                        "-1" ->{
                            findViewById<ImageView>(R.id.img_keshi).setBackgroundResource(R.mipmap.official_certification_keshi)
                            findViewById<TextView>(R.id.go_certification_keshi).visibility = View.VISIBLE
                        }
                    }
                    // Uses the same mapping again for institution, driving the jigou image and the
                    // hospital button.
                    when(institution){
                        "0" ->{
                            findViewById<ImageView>(R.id.img_jigou).setBackgroundResource(R.mipmap.official_certification_jigou)
                            findViewById<TextView>(R.id.go_certification_hospital).visibility = View.VISIBLE
                        }
                        "1" ->{
                            findViewById<ImageView>(R.id.img_jigou).setBackgroundResource(R.mipmap.official_certification_jigou_already)
                            findViewById<TextView>(R.id.go_certification_hospital).visibility = View.GONE
                        }
                        "2" ->{
                            findViewById<ImageView>(R.id.img_jigou).setBackgroundResource(R.mipmap.official_certification_jigou)
                            findViewById<TextView>(R.id.go_certification_hospital).visibility = View.VISIBLE
                        }
                        "-1" ->{
                            findViewById<ImageView>(R.id.img_jigou).setBackgroundResource(R.mipmap.official_certification_jigou)
                            findViewById<TextView>(R.id.go_certification_hospital).visibility = View.VISIBLE
                        }
                    }
                }
            })
    }

    override fun getContentLayoutId(): Int {
        return R.layout.activity_official_certification_new
    }
}
