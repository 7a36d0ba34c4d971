/*
 * Wallet screen that loads the user's balance and total income and routes to recharge, withdrawal,
 * records and VIP screens. initData calls getMyCashier, whose reply fills two labels and stores
 * the balance in Str_personalmoney, which the click handlers from initClick pass on to the
 * recharge and record screens. The withdraw button first asks the server for the real-name status
 * through checkVerify. Depending on the returned code, it then opens a web withdrawal page, offers
 * to start verification or shows a pending-review notice. Each request posts a JSON body with an
 * act name and the uid.
 */
package com.telvoto.ccmtv.yx.activity.cashier

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.utils.Base64utils
import com.telvoto.baselibrary.utils.MD5
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.baselibrary.widget.textview.BaseShapeTextView
import com.telvoto.ccmtv.yx.R
import com.telvoto.ccmtv.yx.activity.upload.RealnameAuthenticationActivity
import com.telvoto.ccmtv.yx.activity.vippay.MyOpenMemberActivity
import com.telvoto.ccmtv.yx.activity.web.ActivityWebActivity
import com.telvoto.baselibrary.widget.dialog.BaseCenterPopupView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import org.json.JSONObject

/**
 * 钱包页
 */
class WalletHomeActivity : BaseActivity() {

    /**
     * Holds this activity, assigned in initWidget; only the VIP click handler uses it, the other
     * handlers use mContext.
     */
    private var context: Context? = null
    /**
     * Latest dialog built by checkVerify; replaced on each "0" or "-1" reply.
     */
    var popView: BasePopupView? = null
    /**
     * Balance text from the last successful getMyCashier reply; stays empty until then, so a click
     * made earlier passes an empty balance.
     */
    var Str_personalmoney = ""

    override fun initWidget() {
        super.initWidget()
        context = this
        titleBar.setTitle("我的账户")
        initClick()
    }

    fun initClick() {
        findViewById<TextView>(R.id.tv_chongzhi).setOnClickListener {

            //充值
            runActivity(mContext, Cashier_recharge::class.java, Bundle().apply {
                putString("balance", Str_personalmoney)
            })
        }

        findViewById<TextView>(R.id.tv_tixian_record).setOnClickListener {

            //提现记录
            runActivity(mContext, Cashier_present_record::class.java, Bundle().apply {
                putString("balance", Str_personalmoney)
            })

        }

        // Withdrawal is not opened directly; the verification reply decides what happens.
        findViewById<BaseShapeTextView>(R.id.tv_tixian).setOnClickListener {

            //提现
                checkVerify()
        }

        findViewById<BaseShapeTextView>(R.id.tv_money_record).setOnClickListener {

            //消费记录
            runActivity(mContext, Cashier_records_of_consumption::class.java, Bundle().apply {
                putString("balance", Str_personalmoney)
            })

        }

        // The VIP flag and icon come from Utils, not from anything this screen loads.
        findViewById<LinearLayout>(R.id.ll_jump_vip).setOnClickListener {

            //跳转VIP开通
            runActivity(context, MyOpenMemberActivity::class.java, Bundle().apply {
                putBoolean("Str_vipflg", Utils.getVipFlag())
                putString("Str_icon",Utils.getUserIcon())
            })
        }

    }

    override fun initData() {
        super.initData()
        getMyCashier()
    }

    override fun getContentLayoutId(): Int {
        return R.layout.activity_wallet_home
    }

    fun getMyCashier() {
        val url = Urls.CCMTVAPPTP
        val object1 = JSONObject()
        object1.put("act", "getMyCashier")
        object1.put("uid", Utils.getUid())
        OkGoUtils.post(url, object1.toString(), object : CommonStringLoadingCallback() {
            override fun onSuccess(result: String) {
                val `object` = JSONObject(result)
                // The figures sit in a data object nested inside the top-level data object; a
                // missing key makes getJSONObject or getString throw JSONException.
                val dataobject = `object`.getJSONObject("data").getJSONObject("data")

                Str_personalmoney = dataobject.getString("personalmoney")

                findViewById<TextView>(R.id.tv_my_yue).run {
                    text = Str_personalmoney.toString()
                }

                findViewById<TextView>(R.id.tv_yue_num).run {
                    // countpersonalmoney is shown wrapped in the fixed income label and currency
                    // unit.
                    text = "累计收入" + dataobject.getString("countpersonalmoney") + "元"
                }

            }

        })
    }

    override fun onPause() {
        // Sets the inherited enterUrl for this screen before the base pause handling.
        enterUrl = "http://www.medvideo.example/tp/member/package/index.html"
        super.onPause()
    }

    /**
     * 验证是否实名验证
     */
    private fun checkVerify() {
        val url = Urls.CCMTVAPPTP
        val object1 = org.json.JSONObject()
        object1.put("act", "hasUserVerified")
        object1.put("uid", Utils.getUid())
        OkGoUtils.post(url, object1.toString(), object : CommonStringLoadingCallback() {
            override fun onSuccess(result: String) {
                val object2 = org.json.JSONObject(result)
                val dataObject = object2.getJSONObject("data")
                // verified arrives as a string and is matched against "1", "0" and "-1"; any other
                // value matches no branch and nothing is shown.
                val type = dataObject.getJSONObject("data").getString("verified")
                when (type) {
                    "1" -> {
                        runActivity(mContext, ActivityWebActivity::class.java, Bundle().apply {
                            putString("title", "零钱提现")
                            // The data parameter is the uid Base64-encoded twice, and salt is the
                            // MD5 of the uid followed by a fixed string, both built from the
                            // locally stored uid.
                            putString("url", Utils.getWithdrawUrl() + "?data=" + Base64utils.getBase64(Base64utils.getBase64(Utils.getUid())) + "&salt=" + MD5.md5(Utils.getUid() + "SALT_PLACEHOLDER"))
                        })
                    }
                    "0" -> {
                        // Unverified: the dialog shows img and hides img1, and its go-verify
                        // button starts RealnameAuthenticationActivity with request code 1 and
                        // then closes the dialog.
                        popView = object : BaseCenterPopupView(mContext, R.layout.dialog_show_verify) {
                            override fun initPopupContent() {
                                super.initPopupContent()
                                findViewById<ImageView>(R.id.img1).visibility = View.GONE
                                findViewById<ImageView>(R.id.img).visibility = View.VISIBLE
                                findViewById<TextView>(R.id.btn_go_verify).setOnClickListener {
                                    val intent = Intent(mContext, RealnameAuthenticationActivity::class.java)
                                    startActivityForResult(intent, 1)
                                    dismiss()
                                }
                                findViewById<ImageView>(R.id.btn_cancel).setOnClickListener {
                                    dismiss()
                                }
                            }
                        }
                        // A back press or a touch outside also closes the dialog.
                        XPopup.Builder(mContext)
                                .dismissOnBackPressed(true)
                                .dismissOnTouchOutside(true)
                                .hasShadowBg(true)
                                .asCustom(popView)
                                .show()
                    }
                    "-1" -> {
                        // Under review: the same layout is reused as a notice, with its title and
                        // text replaced.
                        popView = object : BaseCenterPopupView(mContext, R.layout.dialog_show_verify) {
                            override fun initPopupContent() {
                                super.initPopupContent()

                                val button = findViewById<TextView>(R.id.btn_go_verify)
                                button.setOnClickListener {
                                    dismiss()
                                }
                                // With both the button and the close icon hidden, only a back
                                // press or an outside touch closes this notice, as set on the
                                // builder below.
                                button.visibility = View.GONE
                                button.text = "确认"

                                val img3 = findViewById<ImageView>(R.id.btn_cancel)
                                img3.setOnClickListener {
                                    dismiss()
                                }
                                img3.visibility = View.GONE

                                val img1 = findViewById<ImageView>(R.id.img1)
                                img1.visibility = View.VISIBLE

                                val img = findViewById<ImageView>(R.id.img)
                                img.visibility = View.GONE

                                val tvTitle = findViewById<TextView>(R.id.tv_title)
                                tvTitle.text = "认证审核中"

                                val tvContent = findViewById<TextView>(R.id.tv_content)
                                tvContent.text = "您的实名认证正在审核中，请等待审核完成"
                                // The cast requires tv_content's parent in the layout to be a
                                // LinearLayout; the 25dp bottom margin is converted to pixels for
                                // the current density.
                                val params = tvContent.layoutParams as LinearLayout.LayoutParams
                                params.bottomMargin = Utils.dp2px(mContext, 25f)
                                tvContent.layoutParams = params

                            }
                        }
                        XPopup.Builder(mContext)
                                .dismissOnBackPressed(true)
                                .dismissOnTouchOutside(true)
                                .hasShadowBg(true)
                                .asCustom(popView)
                                .show()
                    }
                }
            }
        })
    }
}
