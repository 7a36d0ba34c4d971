/*
 * Shows the requirement checklist for one of three official certification kinds, chosen by the int
 * "type" argument, and lets the user submit a certification request once the requirements are met.
 * initWidget picks the visible section and the request keyword in typeWords. onResume calls
 * pullData, which posts a status query and fills itemStatus, itemStatusKV and commitBtnStatus from
 * the reply before calling initButton. initButton redraws the submit buttons and every checklist
 * row from those fields. goCertification posts the submit request, shows the success popup and
 * calls pullData again. typeWords must therefore be set before the first pullData, and initButton
 * depends on the fields that pullData fills.
 */
package com.telvoto.ccmtv.yx.activity.official_certification

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView

import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.utils.LogUtil
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.ccmtv.yx.R
import com.telvoto.ccmtv.yx.activity.account.HasPhoneNumActivity
import com.telvoto.ccmtv.yx.activity.upload.NewUploadVideoActivity
import com.telvoto.ccmtv.yx.activity.upload.OneUploadAddAuthorActivity
import com.telvoto.ccmtv.yx.activity.upload.RealnameAuthenticationActivity
import com.telvoto.baselibrary.widget.dialog.BaseCenterPopupView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView

import org.json.JSONArray
import org.json.JSONObject

class CertificationActivity : BaseActivity() {



    /**
     * Read from the launch bundle: 1, 2 and 3 select the personal, department and institution
     * sections. Any other value, including the 0 that getInt returns when the key is absent,
     * leaves typeWords empty and shows no section.
     */
    private var type = 0
    /**
     * Sent as the "type" field in both the status query and the submit request, and assigned only
     * in initWidget. A request made before initWidget runs would send an empty type.
     */
    var typeWords = "" //接口请求的认证类型

    /**
     * Holds only the "status" strings, in the same order as the reply's item_status array. Index 0
     * to 4 correspond to checklist rows 1 to 5. It is replaced with an empty array at the start of
     * each pullData.
     */
    var itemStatus = JSONArray() //接口返回的item信息 数组
    /**
     * Keeps the raw item objects so that initButton can read the "reason" of a failed item at the
     * same index as itemStatus. It stays null until the first successful status reply.
     */
    var itemStatusKV: JSONArray? = null //接口返回item 的kv
    /**
     * Overall request status from the reply. initButton handles "-1", "0", "1" and "2". Any other
     * value leaves the submit buttons with whatever text, background and enabled state they
     * already had.
     */
    var commitBtnStatus = ""

    /**
     * getInt returns 0 when "type" is missing, and 0 matches no branch in initWidget.
     */
    override fun initArgs(bundle: Bundle): Boolean {
        type = bundle.getInt("type")
        return super.initArgs(bundle)
    }

    override fun getContentLayoutId(): Int {
        return R.layout.activity_official_certification
    }

    /**
     * Built once in initWidget and reused for every successful submit in goCertification.
     */
    var popupView: BaseCenterPopupView? = null

    /**
     * Shows only the section that matches type and wires that section's submit button to
     * goCertification. The other two sections are not made visible here.
     */
    override fun initWidget() {
        super.initWidget()
        popupView = object : BaseCenterPopupView(mContext,
            R.layout.dialog_certification_success) {
            override fun onDismiss() {
                super.onDismiss()
            }
        }



        // Each branch sets the same three things: the keyword sent to the server, the title, and
        // the one section made visible with its submit button.
        when (type) {
            1 -> {
                typeWords = "personal"
                titleBar.setTitle("CCMTV C.Dr认证条件")
                findViewById<LinearLayout>(R.id.ll_cdr).visibility =
                    View.VISIBLE
                findViewById<TextView>(R.id.btn_cdr).setOnClickListener {
                goCertification()
                }
            }
            2 -> {
                typeWords = "department"
                titleBar.setTitle("CCMTV 科室/医院认证条件")
                findViewById<LinearLayout>(R.id.ll_keshi).visibility =
                    View.VISIBLE
                findViewById<TextView>(R.id.btn_keshi).setOnClickListener {
                goCertification()
                }
            }
            3 -> {
                typeWords = "institution"
                titleBar.setTitle("CCMTV 企业认证条件")
                findViewById<LinearLayout>(R.id.ll_hospital).visibility =
                    View.VISIBLE
                findViewById<TextView>(R.id.btn_hospital).setOnClickListener {
                goCertification()
                }
            }
        }

        // Kept hidden until pullData's success callback makes it visible, so the checklist is not
        // shown before any statuses have arrived.
        findViewById<LinearLayout>(R.id.ll_all).visibility = View.GONE

    }

    /**
     * Runs on first display and every time the screen returns to the front. A status changed on
     * one of the item screens opened by initListener is therefore picked up when the user comes
     * back.
     */
    override fun onResume() {
        super.onResume()
        pullData()
    }

    /**
     * Posts the status query for the current uid and typeWords and fills the three status fields
     * from the reply. It then calls initButton to redraw. goCertification also calls it after a
     * successful submit.
     */
    private fun pullData() {
        // The status loop below appends with put, so this reset is needed. Without it, a second
        // refresh of a five-item reply would leave the old values at indices 0–4 and add the new
        // ones at 5–9. initButton reads rows only from indices 0–4, so the screen would never
        // change.
        itemStatus = JSONArray()
        val json = JSONObject()
        json.put("act", "getOfficialAuthConditionStatus")
        json.put("uid", Utils.getUid())
        json.put("type", typeWords)
        OkGoUtils.post(Urls.CCMTVAPPTP,
            json.toString(),
            object : CommonStringLoadingCallback() {
                override fun onSuccess(result: String) {
                    LogUtil.e("pullData",
                        result)
                    // The checklist is shown here rather than in initWidget, so it appears only
                    // once a reply has arrived.
                    findViewById<LinearLayout>(R.id.ll_all).visibility =
                        View.VISIBLE

                    // Expects the reply shape {"data":{"data":{"item_status":[…],"status":…}}}.
                    // getJSONObject and getJSONArray throw JSONException when a key is missing.
                    val dataDetailObj = JSONObject(result).getJSONObject("data")
                    val dataDataObj = dataDetailObj.getJSONObject("data")

                    itemStatusKV = dataDataObj.getJSONArray("item_status")
                    // Each item is re-parsed from its string form and only its "status" string is
                    // copied. The full objects stay in itemStatusKV for the failure reasons.
                    for (i in 0 until itemStatusKV!!.length()) {
                        itemStatus.put(JSONObject(itemStatusKV!!.get(i).toString()).getString(
                            "status"))
                    }
                    // commitBtnStatus must be set before initButton runs, because initButton
                    // branches on it.
                    commitBtnStatus = dataDataObj.getString("status")

                    // Only the personal section shows a video count. A count of 3 or more prints
                    // just "已完成", and a smaller count appends it: "2" becomes "已完成：2" and "5"
                    // becomes "已完成". toInt throws NumberFormatException when video_count is not an
                    // integer string.
                    if (type == 1) {
                        val videoNum = dataDataObj.getString("video_count")
                        findViewById<TextView>(R.id.tv_video_num).visibility =
                            View.VISIBLE
                        findViewById<TextView>(R.id.tv_video_num).setText("已完成${if (videoNum.toInt() >= 3) "" else "：" + videoNum}")
                    }



                    // Runs only after itemStatus, itemStatusKV and commitBtnStatus all hold the
                    // new reply's values.
                    initButton()

                }
            })
    }

    /**
     * Redraws the whole screen from the last reply in four steps. It hides the failure reasons,
     * reinstalls the card listeners, and sets the three submit buttons from commitBtnStatus. It
     * then makes two passes over itemStatus to switch each row between its action button and its
     * done image. Rows in all three sections are updated whichever section is visible.
     */
    private fun initButton() {
        // Clears the failure reasons from the previous refresh, so that a reason disappears once
        // its item is no longer in status "2".
        initTips() //隐藏所有的tips，根据返回状态显示
        // This call must come before the "-1" branch. Android's setOnClickListener makes a view
        // clickable again, so calling it afterwards would undo the isClickable = false below. It
        // also means that cards locked during review become clickable on the next refresh with
        // another status.
        initListener()
        when (commitBtnStatus) {
            "-1" -> {
                findViewById<TextView>(R.id.btn_keshi).setBackgroundResource(R.mipmap.official_certification_btn_un_bg)
                findViewById<TextView>(R.id.btn_keshi).setText("认证审核中")
                findViewById<TextView>(R.id.btn_hospital).setBackgroundResource(R.mipmap.official_certification_btn_un_bg)
                findViewById<TextView>(R.id.btn_hospital).setText("认证审核中")
                findViewById<TextView>(R.id.btn_cdr).setBackgroundResource(R.mipmap.official_certification_btn_un_bg)
                findViewById<TextView>(R.id.btn_cdr).setText("认证审核中")
                findViewById<TextView>(R.id.btn_keshi).isEnabled = false
                findViewById<TextView>(R.id.btn_hospital).isEnabled = false
                findViewById<TextView>(R.id.btn_cdr).isEnabled = false
                findViewById<CardView>(R.id.keshi_btn1_card).isClickable = false
                findViewById<CardView>(R.id.keshi_btn2_card).isClickable = false
                findViewById<CardView>(R.id.keshi_btn3_card).isClickable = false
                findViewById<CardView>(R.id.keshi_btn4_card).isClickable = false

                findViewById<CardView>(R.id.hospital_btn1_card).isClickable = false
                findViewById<CardView>(R.id.hospital_btn2_card).isClickable = false
                findViewById<CardView>(R.id.hospital_btn3_card).isClickable = false
                findViewById<CardView>(R.id.hospital_btn4_card).isClickable = false

                findViewById<CardView>(R.id.cdr_btn1_card).isClickable = false
                findViewById<CardView>(R.id.cdr_btn2_card).isClickable = false
                findViewById<CardView>(R.id.cdr_btn3_card).isClickable = false
                findViewById<CardView>(R.id.cdr_btn4_card).isClickable = false

            }
            "1" -> {//认证通过
                findViewById<TextView>(R.id.btn_keshi).setBackgroundResource(R.mipmap.official_certification_btn_un_bg)
                findViewById<TextView>(R.id.btn_keshi).setText("认证通过")
                findViewById<TextView>(R.id.btn_hospital).setBackgroundResource(R.mipmap.official_certification_btn_un_bg)
                findViewById<TextView>(R.id.btn_hospital).setText("认证通过")
                findViewById<TextView>(R.id.btn_cdr).setBackgroundResource(R.mipmap.official_certification_btn_un_bg)
                findViewById<TextView>(R.id.btn_cdr).setText("认证通过")
                findViewById<TextView>(R.id.btn_keshi).isEnabled = false
                findViewById<TextView>(R.id.btn_hospital).isEnabled = false
                findViewById<TextView>(R.id.btn_cdr).isEnabled = false
            }
            "2" -> {//重新认证
                findViewById<TextView>(R.id.btn_keshi).setBackgroundResource(R.mipmap.official_certification_btn_un_bg)
                findViewById<TextView>(R.id.btn_keshi).setText("重新认证")
                findViewById<TextView>(R.id.btn_hospital).setBackgroundResource(R.mipmap.official_certification_btn_un_bg)
                findViewById<TextView>(R.id.btn_hospital).setText("重新认证")
                findViewById<TextView>(R.id.btn_cdr).setBackgroundResource(R.mipmap.official_certification_btn_un_bg)
                findViewById<TextView>(R.id.btn_cdr).setText("重新认证")
                findViewById<TextView>(R.id.btn_keshi).isEnabled = false
                findViewById<TextView>(R.id.btn_hospital).isEnabled = false
                findViewById<TextView>(R.id.btn_cdr).isEnabled = false
            }
            "0" -> {//立即认证

                findViewById<TextView>(R.id.btn_keshi).setBackgroundResource(R.mipmap.official_certification_btn_bg)
                findViewById<TextView>(R.id.btn_keshi).setText("立即认证")
                findViewById<TextView>(R.id.btn_hospital).setBackgroundResource(R.mipmap.official_certification_btn_bg)
                findViewById<TextView>(R.id.btn_hospital).setText("立即认证")
                findViewById<TextView>(R.id.btn_cdr).setBackgroundResource(R.mipmap.official_certification_btn_bg)
                findViewById<TextView>(R.id.btn_cdr).setText("立即认证")

                findViewById<TextView>(R.id.btn_keshi).isEnabled = true
                findViewById<TextView>(R.id.btn_hospital).isEnabled = true
                findViewById<TextView>(R.id.btn_cdr).isEnabled = true

                // The buttons stay enabled only when item 0 is exactly "1" and none of items 1–3
                // is "0". For example, ["1","-1","2","1"] keeps them enabled, while
                // ["-1","1","1","1"] disables them because item 0 is not "1". Item 4 is not part
                // of this check. With fewer than four items, JSONArray.get throws JSONException
                // for the missing index.
                if (!(itemStatus[0] == "1" && itemStatus[1] != "0" && itemStatus[2] != "0" && itemStatus[3] != "0")) {
                    findViewById<TextView>(R.id.btn_keshi).setBackgroundResource(R.mipmap.official_certification_btn_un_bg)
                    findViewById<TextView>(R.id.btn_hospital).setBackgroundResource(R.mipmap.official_certification_btn_un_bg)
                    findViewById<TextView>(R.id.btn_cdr).setBackgroundResource(R.mipmap.official_certification_btn_un_bg)
                    findViewById<TextView>(R.id.btn_keshi).isEnabled = false
                    findViewById<TextView>(R.id.btn_hospital).isEnabled = false
                    findViewById<TextView>(R.id.btn_cdr).isEnabled = false
                }

            }
        }

        // First pass: a passed ("1") or under-review ("-1") item hides the row's action button and
        // shows its image at that index in all three sections. Index 4 exists only in the keshi
        // section, and indices above 4 match no branch.
        for (i in 0 until itemStatus.length()) {//通过和审核中的状态
            when (itemStatus[i]) {
                "1", "-1" -> {
                    when (i) {
                        0 -> {
                            findViewById<TextView>(R.id.keshi_btn1).visibility =
                                View.GONE
                            findViewById<ImageView>(R.id.keshi_img1).visibility =
                                View.VISIBLE
                            findViewById<TextView>(R.id.hospital_btn1).visibility =
                                View.GONE
                            findViewById<ImageView>(R.id.hospital_img1).visibility =
                                View.VISIBLE
                            findViewById<TextView>(R.id.cdr_btn1).visibility =
                                View.GONE
                            findViewById<ImageView>(R.id.cdr_img1).visibility =
                                View.VISIBLE
                        }
                        1 -> {
                            findViewById<TextView>(R.id.keshi_btn2).visibility =
                                View.GONE
                            findViewById<ImageView>(R.id.keshi_img2).visibility =
                                View.VISIBLE
                            findViewById<TextView>(R.id.hospital_btn2).visibility =
                                View.GONE
                            findViewById<ImageView>(R.id.hospital_img2).visibility =
                                View.VISIBLE
                            findViewById<TextView>(R.id.cdr_btn2).visibility =
                                View.GONE
                            findViewById<ImageView>(R.id.cdr_img2).visibility =
                                View.VISIBLE
                        }

                        2 -> {
                            findViewById<TextView>(R.id.keshi_btn3).visibility =
                                View.GONE
                            findViewById<ImageView>(R.id.keshi_img3).visibility =
                                View.VISIBLE
                            findViewById<TextView>(R.id.hospital_btn3).visibility =
                                View.GONE
                            findViewById<ImageView>(R.id.hospital_img3).visibility =
                                View.VISIBLE
                            findViewById<TextView>(R.id.cdr_btn3).visibility =
                                View.GONE
                            findViewById<ImageView>(R.id.cdr_img3).visibility =
                                View.VISIBLE
                        }

                        3 -> {
                            findViewById<TextView>(R.id.keshi_btn4).visibility =
                                View.GONE
                            findViewById<ImageView>(R.id.keshi_img4).visibility =
                                View.VISIBLE
                            findViewById<TextView>(R.id.hospital_btn4).visibility =
                                View.GONE
                            findViewById<ImageView>(R.id.hospital_img4).visibility =
                                View.VISIBLE
                            findViewById<TextView>(R.id.cdr_btn4).visibility =
                                View.GONE
                            findViewById<ImageView>(R.id.cdr_img4).visibility =
                                View.VISIBLE
                        }

                        4 -> {
                            findViewById<TextView>(R.id.keshi_btn5).visibility =
                                View.GONE
                            findViewById<ImageView>(R.id.keshi_img5).visibility =
                                View.VISIBLE
                        }
                    }
                }

            }
        }

        // Second pass: status "0" restores the action button and hides the image. Status "2" also
        // shows the failure reason. Both passes always set opposite visibilities for each index
        // they handle. A row whose status is none of these keeps its earlier visibility. The "2"
        // branch below has no case for index 0, so a failed item 0 leaves row 1 unchanged.
        for (i in 0 until itemStatus.length()) {//错误和去申请的状态
            when (itemStatus[i]) {
                "0" -> {
                    when (i) {
                        0 -> {
                            findViewById<TextView>(R.id.keshi_btn1).visibility =
                                View.VISIBLE
                            findViewById<ImageView>(R.id.keshi_img1).visibility =
                                View.GONE
                            findViewById<TextView>(R.id.hospital_btn1).visibility =
                                View.VISIBLE
                            findViewById<ImageView>(R.id.hospital_img1).visibility =
                                View.GONE
                            findViewById<TextView>(R.id.cdr_btn1).visibility =
                                View.VISIBLE
                            findViewById<ImageView>(R.id.cdr_img1).visibility =
                                View.GONE
                        }
                        1 -> {
                            findViewById<TextView>(R.id.keshi_btn2).visibility =
                                View.VISIBLE
                            findViewById<ImageView>(R.id.keshi_img2).visibility =
                                View.GONE
                            findViewById<TextView>(R.id.hospital_btn2).visibility =
                                View.VISIBLE
                            findViewById<ImageView>(R.id.hospital_img2).visibility =
                                View.GONE
                            findViewById<TextView>(R.id.cdr_btn2).visibility =
                                View.VISIBLE
                            findViewById<ImageView>(R.id.cdr_img2).visibility =
                                View.GONE
                        }
                        2 -> {
                            findViewById<TextView>(R.id.keshi_btn3).visibility =
                                View.VISIBLE
                            findViewById<ImageView>(R.id.keshi_img3).visibility =
                                View.GONE
                            findViewById<TextView>(R.id.hospital_btn3).visibility =
                                View.VISIBLE
                            findViewById<ImageView>(R.id.hospital_img3).visibility =
                                View.GONE
                            findViewById<TextView>(R.id.cdr_btn3).visibility =
                                View.VISIBLE
                            findViewById<ImageView>(R.id.cdr_img3).visibility =
                                View.GONE
                        }
                        3 -> {
                            findViewById<TextView>(R.id.keshi_btn4).visibility =
                                View.VISIBLE
                            findViewById<ImageView>(R.id.keshi_img4).visibility =
                                View.GONE
                            findViewById<TextView>(R.id.hospital_btn4).visibility =
                                View.VISIBLE
                            findViewById<ImageView>(R.id.hospital_img4).visibility =
                                View.GONE
                            findViewById<TextView>(R.id.cdr_btn4).visibility =
                                View.VISIBLE
                            findViewById<ImageView>(R.id.cdr_img4).visibility =
                                View.GONE
                        }
                        4 -> {
                            findViewById<TextView>(R.id.keshi_btn5).visibility =
                                View.VISIBLE
                            findViewById<ImageView>(R.id.keshi_img5).visibility =
                                View.GONE
                        }
                    }
                }
                "2" -> {
                    // The reason is taken from itemStatusKV at the same index as itemStatus, and
                    // getString throws JSONException when "reason" is absent. Index 3 fills only
                    // two reason views and leaves cdr row 4 untouched. Index 4 fills one reason
                    // view and touches only keshi row 5.
                    when (i) {
                        1 -> {
                            // The same item object is re-parsed for each of the three reason
                            // views, so all three show identical text.
                            findViewById<TextView>(R.id.tv_id_fail_1_1).setText(JSONObject(
                                itemStatusKV!![i].toString()).getString(
                                "reason"))
                            findViewById<TextView>(R.id.tv_id_fail_2_1).setText(JSONObject(
                                itemStatusKV!![i].toString()).getString(
                                "reason"))
                            findViewById<TextView>(R.id.tv_id_fail_3_1).setText(JSONObject(
                                itemStatusKV!![i].toString()).getString(
                                "reason"))

                            findViewById<TextView>(R.id.tv_id_fail_1_1).visibility =
                                View.VISIBLE
                            findViewById<TextView>(R.id.tv_id_fail_2_1).visibility =
                                View.VISIBLE
                            findViewById<TextView>(R.id.tv_id_fail_3_1).visibility =
                                View.VISIBLE

                            findViewById<TextView>(R.id.cdr_btn2).visibility =
                                View.VISIBLE
                            findViewById<ImageView>(R.id.cdr_img2).visibility =
                                View.GONE

                            findViewById<TextView>(R.id.keshi_btn2).visibility =
                                View.VISIBLE
                            findViewById<ImageView>(R.id.keshi_img2).visibility =
                                View.GONE

                            findViewById<TextView>(R.id.hospital_btn2).visibility =
                                View.VISIBLE
                            findViewById<ImageView>(R.id.hospital_img2).visibility =
                                View.GONE
                        }
                        2 -> {
                            findViewById<TextView>(R.id.tv_id_fail_1_2).setText(JSONObject(
                                itemStatusKV!![i].toString()).getString(
                                "reason"))
                            findViewById<TextView>(R.id.tv_id_fail_2_2).setText(JSONObject(
                                itemStatusKV!![i].toString()).getString(
                                "reason"))
                            findViewById<TextView>(R.id.tv_id_fail_3_2).setText(JSONObject(
                                itemStatusKV!![i].toString()).getString(
                                "reason"))

                            findViewById<TextView>(R.id.tv_id_fail_1_2).visibility =
                                View.VISIBLE
                            findViewById<TextView>(R.id.tv_id_fail_2_2).visibility =
                                View.VISIBLE
                            findViewById<TextView>(R.id.tv_id_fail_3_2).visibility =
                                View.VISIBLE

                            findViewById<TextView>(R.id.cdr_btn3).visibility =
                                View.VISIBLE
                            findViewById<ImageView>(R.id.cdr_img3).visibility =
                                View.GONE

                            findViewById<TextView>(R.id.keshi_btn3).visibility =
                                View.VISIBLE
                            findViewById<ImageView>(R.id.keshi_img3).visibility =
                                View.GONE

                            findViewById<TextView>(R.id.hospital_btn3).visibility =
                                View.VISIBLE
                            findViewById<ImageView>(R.id.hospital_img3).visibility =
                                View.GONE
                        }
                        3 -> {
                            findViewById<TextView>(R.id.tv_id_fail_2_3).setText(JSONObject(
                                itemStatusKV!![i].toString()).getString(
                                "reason"))
                            findViewById<TextView>(R.id.tv_id_fail_3_3).setText(JSONObject(
                                itemStatusKV!![i].toString()).getString(
                                "reason"))

                            findViewById<TextView>(R.id.tv_id_fail_2_3).visibility =
                                View.VISIBLE
                            findViewById<TextView>(R.id.tv_id_fail_3_3).visibility =
                                View.VISIBLE

                            findViewById<TextView>(R.id.keshi_btn4).visibility =
                                View.VISIBLE
                            findViewById<ImageView>(R.id.keshi_img4).visibility =
                                View.GONE

                            findViewById<TextView>(R.id.hospital_btn4).visibility =
                                View.VISIBLE
                            findViewById<ImageView>(R.id.hospital_img4).visibility =
                                View.GONE
                        }
                        4 -> {
                            findViewById<TextView>(R.id.tv_id_fail_2_4).setText(JSONObject(
                                itemStatusKV!![i].toString()).getString(
                                "reason"))
                            findViewById<TextView>(R.id.tv_id_fail_2_4).visibility =
                                View.VISIBLE

                            findViewById<TextView>(R.id.keshi_btn5).visibility =
                                View.VISIBLE
                            findViewById<ImageView>(R.id.keshi_img5).visibility =
                                View.GONE
                        }
                    }
                }
            }
        }
    }

    /**
     * Hides all eight reason views, which are the same set that the status "2" branch of
     * initButton can show. A reason view added there must also be added here, or it will stay
     * visible after its item stops failing.
     */
    private fun initTips() {
        findViewById<TextView>(R.id.tv_id_fail_1_1).visibility = View.GONE
        findViewById<TextView>(R.id.tv_id_fail_2_1).visibility = View.GONE
        findViewById<TextView>(R.id.tv_id_fail_3_1).visibility = View.GONE

        findViewById<TextView>(R.id.tv_id_fail_1_2).visibility = View.GONE
        findViewById<TextView>(R.id.tv_id_fail_2_2).visibility = View.GONE
        findViewById<TextView>(R.id.tv_id_fail_3_2).visibility = View.GONE

        findViewById<TextView>(R.id.tv_id_fail_2_3).visibility = View.GONE
        findViewById<TextView>(R.id.tv_id_fail_3_3).visibility = View.GONE

        findViewById<TextView>(R.id.tv_id_fail_2_4).visibility = View.GONE
    }

    /**
     * Binds each checklist card to the screen that completes that item. The keshi and hospital
     * cards open the same four activities with an int "type" of 1 and 2 respectively, and only
     * keshi has a fifth card. The cdr cards open a separate set of screens. Because onResume calls
     * pullData, the statuses refresh when the user returns from any of these screens.
     */
    private fun initListener() {
        findViewById<CardView>(R.id.keshi_btn1_card).setOnClickListener {
            val b = Bundle()
            b.putInt("type", 1)
            runActivity(mContext, PhoneCertificationActivity::class.java, b)
        }

        findViewById<CardView>(R.id.keshi_btn2_card).setOnClickListener {
            val b = Bundle()
            b.putInt("type", 1)
            runActivity(mContext, CompleteChargePersonInfo::class.java, b)
        }
        findViewById<CardView>(R.id.keshi_btn3_card).setOnClickListener {
            val b = Bundle()
            b.putInt("type", 1)
            runActivity(mContext, IdCardCertificationActivity::class.java, b)
        }
        findViewById<CardView>(R.id.keshi_btn4_card).setOnClickListener {
            val b = Bundle()
            b.putInt("type", 1)
            runActivity(mContext, CertificationCompanyFileActivity::class.java, b)
        }
        findViewById<CardView>(R.id.keshi_btn5_card).setOnClickListener {
            val b = Bundle()
            b.putInt("type", 1)
            runActivity(mContext, CertificationKeshiInfoActivity::class.java, b)
        }


        findViewById<CardView>(R.id.hospital_btn1_card).setOnClickListener {
            val b = Bundle()
            b.putInt("type", 2)
            runActivity(mContext, PhoneCertificationActivity::class.java, b)
        }

        findViewById<CardView>(R.id.hospital_btn2_card).setOnClickListener {
            val b = Bundle()
            b.putInt("type", 2)
            runActivity(mContext, CompleteChargePersonInfo::class.java, b)
        }
        findViewById<CardView>(R.id.hospital_btn3_card).setOnClickListener {
            val b = Bundle()
            b.putInt("type", 2)
            runActivity(mContext, IdCardCertificationActivity::class.java, b)
        }
        findViewById<CardView>(R.id.hospital_btn4_card).setOnClickListener {
            val b = Bundle()
            b.putInt("type", 2)
            runActivity(mContext, CertificationCompanyFileActivity::class.java, b)
        }


        // Passes the stored phone number and an "is_bind" flag, which is "yes" only when getMob_yz
        // returns "1" and "no" otherwise.
        findViewById<CardView>(R.id.cdr_btn1_card).setOnClickListener {
            val b = Bundle()
            b.putString("Str_phonenum", Utils.getPhone())
            b.putString("is_bind", if (Utils.getMob_yz() == "1") "yes" else "no")
            runActivity(mContext, HasPhoneNumActivity::class.java, b)
        }

        findViewById<CardView>(R.id.cdr_btn2_card).setOnClickListener {
            val b = Bundle()
            b.putString("type", "")
            runActivity(mContext, OneUploadAddAuthorActivity::class.java, b)
        }
        findViewById<CardView>(R.id.cdr_btn3_card).setOnClickListener {
            runActivity(mContext, RealnameAuthenticationActivity::class.java)
        }
        findViewById<CardView>(R.id.cdr_btn4_card).setOnClickListener {
            runActivity(mContext, NewUploadVideoActivity::class.java)
        }
    }

    /**
     * Posts the submit request with the same uid and typeWords as the status query. On success it
     * shows the popup and refreshes the statuses.
     */
    private fun goCertification() {
        val json = JSONObject()
        json.put("act", "officialAuthGoVerify")
        json.put("uid", Utils.getUid())
        json.put("type", typeWords)

        OkGoUtils.post(Urls.CCMTVAPPTP,
            json.toString(),
            object : CommonStringLoadingCallback() {
                override fun onSuccess(result: String) {
                    LogUtil.e("goCertification",
                        result)

                    // The popup can be dismissed with the back key or a tap outside it. popupView
                    // is cast to BasePopupView because asCustom takes that type.
                    XPopup.Builder(mContext).dismissOnBackPressed(true)
                        .dismissOnTouchOutside(true).hasShadowBg(true)
                        .asCustom(popupView as BasePopupView?).show()
                    // The refresh redraws the buttons from the new status. For example, a reply of
                    // "-1" disables all three buttons and locks rows 1–4 while the request is
                    // under review.
                    pullData()
                }
            })
    }
}
