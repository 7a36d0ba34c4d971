/*
 * Runs an Android screen where a user applies for organization certification by choosing a
 * certification type, entering a name and phone number, confirming an SMS code, picking a hospital
 * and department on other screens, uploading photos, and then sending one JSON request. Choosing
 * an entry in the wheel picker sets authTypeText and animates which form rows open or close.
 * authTypeMap turns that label into the code sent as authtype, and the code also decides which
 * extra fields goCertification checks. Each image tap runs through initpermision, the album
 * picker, Luban compression and uploadFile, which stores the returned point_path in the field
 * named by the tag string passed along that chain. Hospital and department ids come back through
 * onActivityResult under request codes 2 and 1, and a successful SMS request starts the shared
 * TimeCount, which locks the send button for 60 seconds.
 */
package com.telvoto.ccmtv.yx.activity.official_certification

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.demo.common.dialog.PermissionDialog
import com.github.gzuliyujiang.wheelpicker.OptionPicker
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.Permission
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.dialog.BaseCenterPopup
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.permission.andPermission.AndPermissionHelper
import com.telvoto.baselibrary.permission.andPermission.callback.PermissionWithOutFinishCallBack
import com.telvoto.baselibrary.toast.UIToast
import com.telvoto.baselibrary.utils.Base64utils
import com.telvoto.baselibrary.utils.LogUtil
import com.telvoto.baselibrary.widget.glide.GlideRoundTransform
import com.telvoto.ccmtv.yx.R
import com.telvoto.ccmtv.yx.activity.download.DownLoadVideoActivity
import com.telvoto.ccmtv.yx.activity.official_certification.animate.Utils
import com.telvoto.ccmtv.yx.activity.upload.ChooseHospitalActivity
import com.telvoto.ccmtv.yx.activity.upload.UploadChooseKeshiActivitynew
import com.telvoto.ccmtv.yx.activity.web.ActivityWebActivity
import com.lxj.xpopup.XPopup
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.FileCallback
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import com.lzy.okgo.request.base.Request
import com.yanzhenjie.album.Action
import com.yanzhenjie.album.Album
import com.yanzhenjie.permission.AndPermission

import java.io.File
import java.util.HashMap

import org.json.JSONException
import org.json.JSONObject

import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

class OrganizationCertificationActivity : BaseActivity() {

    /**
     * Index of the last picked certification type, reused as the picker's default position. It
     * starts at 0, so the picker opens on the first entry even though authTypeText stays empty
     * until the user actually picks something.
     */
    var currentPosition = 0

    /**
     * Stays null until a hospital result arrives under request code 2. The department button
     * refuses to open its screen while this is null, and it passes the value on to that screen
     * once set.
     */
    private var hostype: String? = null

    /**
     * Department id from request code 1. goCertification requires it only for type code "3".
     */
    private var kid = ""
    /**
     * Hospital id from request code 2. goCertification requires it for type codes "4" and "3" and
     * sends it as hospital.
     */
    private var hid = ""
    /**
     * These four hold the point_path that uploadFile gets back for each image slot. An empty
     * string means that slot has not been uploaded yet, and goCertification checks them before
     * submitting.
     */
    private var idCardImgUrl = ""
    private var idCardReverseImgUrl = ""
    /**
     * One upload slot serves several types: goCertification sends it as workcard for codes 4, 3
     * and 6 and as salecard for code 2.
     */
    private var ziGeImgUrl = ""
    private var gongHanImgUrl = ""

    /**
     * Call order matters here. initPhoneListener collapses the code row before its watcher can
     * open it, and initType fills authTypeMap, which goCertification needs to look up the type
     * code on submit.
     */
    override fun initWidget() {
        super.initWidget()
        hideTitleBar()
        ImmersionBar.with(this).statusBarView(findViewById<View>(R.id.status_bar))
            .statusBarDarkFont(false, 0.2f).navigationBarColor(R.color.color_gray_f5f6f7)
            .flymeOSStatusBarFontColor(R.color.white)
            .navigationBarDarkIcon(true).init()
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }
        // Sets each title's layout width to whatever Utils.getLongHeight returns for that same
        // view. The same helper supplies the open height that animator uses for the form rows.
        findViewById<TextView>(R.id.tv_title_1).layoutParams.width = Utils.getLongHeight(findViewById<TextView>(R.id.tv_title_1))
        findViewById<TextView>(R.id.tv_title_2).layoutParams.width = Utils.getLongHeight(findViewById<TextView>(R.id.tv_title_2))

        initClick()
        initPhoneListener()
        initType()
    }

    override fun getContentLayoutId(): Int = R.layout.activity_organization_certification


    /**
     * Wires the click handlers. The request codes used here (2 for hospital, 1 for department)
     * must match the branches in onActivityResult.
     */
    private fun initClick(){
        findViewById<LinearLayout>(R.id.btn_select_hospital).setOnClickListener {
            // The hospital screen's result comes back under request code 2, where hname, hid and
            // type are read.
            startActivityForResult(Intent(mContext, ChooseHospitalActivity::class.java), 2)

        }

        findViewById<LinearLayout>(R.id.btn_keshi).setOnClickListener {
            // The department screen can open only after a hospital was picked, because it receives
            // hostype. FormTag "1" is passed along with it, and the result returns under request
            // code 1.
            if (hostype == null){
                UIToast.showMessage("请先选择所属医院")
            }else{
                val intent = Intent(mContext, UploadChooseKeshiActivitynew::class.java)
                intent.putExtra("hostype",hostype)
                intent.putExtra("FormTag","1")
                startActivityForResult(intent, 1)
            }
        }

        findViewById<TextView>(R.id.tv_send_message).setOnClickListener {
            sendVerificationCodeOnclick()
        }

        // Each image view passes its own tag string. The tag is carried through initpermision and
        // imgComPress into uploadFile, where it chooses which field and ImageView receive the
        // result, so these four literals must match uploadFile's comparisons exactly.
        findViewById<ImageView>(R.id.iv_id_card).setOnClickListener {
            initpermision("idCard")
        }
        findViewById<ImageView>(R.id.iv_id_card_reverse).setOnClickListener {
            initpermision("idCardReverse")
        }
        findViewById<ImageView>(R.id.iv_zige).setOnClickListener {
            initpermision("ivZiGe")
        }

        findViewById<ImageView>(R.id.iv_gonghan).setOnClickListener {
            initpermision("ivGongHan")
        }

        // Opens the web screen with Urls.privacy and a title string, but only when fastClick()
        // returns true.
        findViewById<TextView>(R.id.tv_xieyi_realname).setOnClickListener {
            if (fastClick()){
                val bundle = Bundle()
                bundle.putString("title", getString(R.string.label_setting_20))
                bundle.putString("url", Urls.privacy)
                runActivity(mContext, ActivityWebActivity::class.java, bundle)
            }
        }

        // Submitting requires the agreement checkbox to be ticked. All field validation then
        // happens in goCertification.
        findViewById<TextView>(R.id.tv_all_clear).setOnClickListener {
            if (fastClick()) {
                if (findViewById<CheckBox>(R.id.tv_check).isChecked) {
                    goCertification()
                }else{
                    UIToast.showMessage("请确认同意隐私政策")
                }
            }
        }

        // Tapping the privacy text flips the checkbox, so the text works as a larger toggle for
        // the same box.
        findViewById<TextView>(R.id.tv_privacy).setOnClickListener {
            findViewById<CheckBox>(R.id.tv_check).isChecked = !findViewById<CheckBox>(R.id.tv_check).isChecked
        }

        // Download path: request the storage permission group, create the target folder if needed,
        // fetch Urls.offiLetterUrl into it, then offer to jump to the download list.
        findViewById<TextView>(R.id.btn_apply_download_img).setOnClickListener {
            AndPermissionHelper.getInstance().init(this).permission(Permission.Group.STORAGE).callback(object :
                PermissionWithOutFinishCallBack() {
                override fun onSuccess() {
                    // The target is a download_file folder inside a cache subfolder of the
                    // app-specific external files directory. It is created when it does not exist
                    // yet.
                    val externalFilesDir = getExternalFilesDir(null)
                    val parnetDir = externalFilesDir!!.toString() + File.separator + "ccmtvCache"
                    var serviceFilePath = File(parnetDir, "download_file")
                    if (!serviceFilePath.exists()) {
                        serviceFilePath.mkdir()
                    }
                    // FileCallback saves the response body into that folder under the fixed .doc
                    // file name given here.
                    OkGo.get<File>(Urls.offiLetterUrl)
                        .execute(object : FileCallback(
                            serviceFilePath.absolutePath,
                            "CCMTV专业号申请公函.doc"
                        ) {
                            override fun onStart(request: Request<File, out Request<*, *>>?) {
                                super.onStart(request)
                            }

                            // After the file is saved, a centered popup built on the dialog_quit
                            // layout asks whether to open the offline cache list. It closes on
                            // back press or on a touch outside.
                            override fun onSuccess(response: Response<File>) {
                                val file = response.body() as File
                                XPopup.Builder(mContext)
                                    .dismissOnBackPressed(true) // 按下返回键是否关闭弹窗，默认为true
                                    .dismissOnTouchOutside(true) // 触摸弹窗外部是否关闭，默认为true
                                    .hasShadowBg(true)
                                    .asCustom(object : BaseCenterPopup(mContext, R.layout.dialog_quit) {
                                        override fun initPopupContent() {
                                            super.initPopupContent()
                                            findViewById<TextView>(com.demo.common.R.id.tv_title).text = "文件已下载，可在“我的>离线缓存”中查看，是否立即前往"
                                            val textView_confirm = findViewById<TextView>(R.id.tv_confirm)
                                            val textView_canal = findViewById<TextView>(R.id.tv_canal)
                                            // Confirm opens DownLoadVideoActivity with type "web"
                                            // and then dismisses the popup; cancel only dismisses
                                            // it.
                                            textView_confirm.setOnClickListener {
                                                val bundle = Bundle()
                                                bundle.putString("type", "web")
                                                BaseActivity.runActivity(this@OrganizationCertificationActivity.mContext, DownLoadVideoActivity::class.java, bundle)
                                                dismiss()
                                            }
                                            textView_canal.setOnClickListener { dismiss() }
                                        }
                                    })
                                    .show()

                            }

                            // A failed download shows the exception message as a toast.
                            override fun onError(response: Response<File>) {
                                super.onError(response)
                                UIToast.showMessage(response.exception.message)
                            }
                        })

                }
            }).apply()
        }

    }

    /**
     * The verification-code row starts at height 0 and only opens while the phone field holds
     * exactly 11 characters.
     */
    private fun initPhoneListener(){
        findViewById<LinearLayout>(R.id.ll_verify_code).layoutParams.height = 0

        findViewById<EditText>(R.id.et_phone).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // The row reacts to exact length, not just a minimum. Typing the 11th digit opens
                // it, typing a 12th closes it, and deleting back to 11 opens it again.
                if (s.toString().length == 11) {
                    if (!isOpen) {
                        isOpen = true
                        animator(true, findViewById<LinearLayout>(R.id.ll_verify_code))
                    }
                } else {
                    if (isOpen) {
                        isOpen = false
                        animator(false, findViewById<LinearLayout>(R.id.ll_verify_code))
                    }
                }
            }

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
            }
        })
    }

    /**
     * Remembers whether the code row is open, so the watcher starts an animation only when the
     * length crosses the 11-character boundary and not on every keystroke.
     */
    var isOpen = false

    /**
     * Collapses the school, company and organization rows and zeroes their top margins, then fills
     * authTypeMap. The hospital, department, qualification and letter rows keep their layout sizes
     * until the first pick changes them.
     */
    private fun initType(){
        findViewById<LinearLayout>(R.id.ll_school).layoutParams.height = 0

        (findViewById<LinearLayout>(R.id.ll_school).layoutParams as LinearLayout.LayoutParams).topMargin = 0

        findViewById<LinearLayout>(R.id.ll_company).layoutParams.height = 0
        (findViewById<LinearLayout>(R.id.ll_company).layoutParams as LinearLayout.LayoutParams).topMargin = 0
        findViewById<LinearLayout>(R.id.ll_organization).layoutParams.height = 0
        (findViewById<LinearLayout>(R.id.ll_organization).layoutParams as LinearLayout.LayoutParams).topMargin = 0
        // These keys are the same labels handed to the picker in setData. goCertification looks up
        // the code by the picked label, so the two lists must be spelled identically.
        authTypeMap["医院"] = "4"
        authTypeMap["科室"] = "3"
        authTypeMap["院校"] = "5"
        authTypeMap["企业"] = "2"
        authTypeMap["其他"] = "6"

        findViewById<LinearLayout>(R.id.btn_select_certify_type).setOnClickListener {
            if (fastClick()) {
                // A new picker is built on each tap and opens at the last chosen position.
                val picker = OptionPicker(this)
                picker.setData(listOf("医院", "科室", "院校", "企业", "其他"))
                picker.wheelView.setStyle(R.style.WheelStyleDemo)
                picker.setDefaultPosition(currentPosition)
                // When an entry is picked, its position and label are stored and the label is
                // shown. The position then decides, for seven rows, whether each one opens and
                // what top margin it gets.
                picker.setOnOptionPickedListener { position, item ->
                    currentPosition = position
                    authTypeText = picker.wheelView.formatItem(position)
                    findViewById<TextView>(R.id.tv_auth_type).text = authTypeText

                    // Position 0 shows the hospital, qualification and letter rows; position 1
                    // adds the department row; position 2 shows school and letter; position 3
                    // shows company, qualification and letter; position 4 shows organization,
                    // qualification and letter.
                    when (currentPosition) {
                        0 -> {
                            findViewById<TextView>(R.id.tv_zi_ge_title).text = "资格证明"
                            animator(true, findViewById<LinearLayout>(R.id.ll_hospital))
                            animator(false, findViewById<LinearLayout>(R.id.ll_department))
                            animator(true, findViewById<LinearLayout>(R.id.ll_zi_ge))
                            animator(false, findViewById<LinearLayout>(R.id.ll_school))
                            animator(false, findViewById<LinearLayout>(R.id.ll_company))
                            animator(false, findViewById<LinearLayout>(R.id.ll_organization))
                            animator(true, findViewById<LinearLayout>(R.id.ll_gong_han))

                            // Margins follow the same open or closed choice as their rows. Text
                            // rows animate to 0.5f and the two upload rows animate to 20f.
                            animatorForTopMargin(
                                true, findViewById<LinearLayout>(R.id.ll_hospital).layoutParams
                                        as LinearLayout.LayoutParams, 0.5f)
                            animatorForTopMargin(
                                false, findViewById<LinearLayout>(R.id.ll_department).layoutParams
                                        as LinearLayout.LayoutParams, 0.5f
                            )
                            animatorForTopMargin(
                                true, findViewById<LinearLayout>(R.id.ll_zi_ge).layoutParams
                                        as LinearLayout.LayoutParams, 20f
                            )
                            animatorForTopMargin(
                                false, findViewById<LinearLayout>(R.id.ll_school).layoutParams
                                        as LinearLayout.LayoutParams, 0.5f
                            )
                            animatorForTopMargin(
                                false, findViewById<LinearLayout>(R.id.ll_company).layoutParams
                                        as LinearLayout.LayoutParams, 0.5f
                            )
                            animatorForTopMargin(
                                false, findViewById<LinearLayout>(R.id.ll_organization).layoutParams
                                        as LinearLayout.LayoutParams, 0.5f
                            )
                            animatorForTopMargin(
                                true, findViewById<LinearLayout>(R.id.ll_gong_han).layoutParams
                                        as LinearLayout.LayoutParams, 20f
                            )
                        }
                        1 -> {
                            findViewById<TextView>(R.id.tv_zi_ge_title).text = "资格证明"
                            animator(true, findViewById<LinearLayout>(R.id.ll_hospital))
                            animator(true, findViewById<LinearLayout>(R.id.ll_department))
                            animator(true, findViewById<LinearLayout>(R.id.ll_zi_ge))
                            animator(false, findViewById<LinearLayout>(R.id.ll_school))
                            animator(false, findViewById<LinearLayout>(R.id.ll_company))
                            animator(false, findViewById<LinearLayout>(R.id.ll_organization))
                            animator(true, findViewById<LinearLayout>(R.id.ll_gong_han))

                            animatorForTopMargin(
                                true, findViewById<LinearLayout>(R.id.ll_hospital).layoutParams
                                        as LinearLayout.LayoutParams, 0.5f)
                            animatorForTopMargin(
                                true, findViewById<LinearLayout>(R.id.ll_department).layoutParams
                                        as LinearLayout.LayoutParams, 0.5f
                            )
                            animatorForTopMargin(
                                true, findViewById<LinearLayout>(R.id.ll_zi_ge).layoutParams
                                        as LinearLayout.LayoutParams, 20f
                            )
                            animatorForTopMargin(
                                false, findViewById<LinearLayout>(R.id.ll_school).layoutParams
                                        as LinearLayout.LayoutParams, 0.5f
                            )
                            animatorForTopMargin(
                                false, findViewById<LinearLayout>(R.id.ll_company).layoutParams
                                        as LinearLayout.LayoutParams, 0.5f
                            )
                            animatorForTopMargin(
                                false, findViewById<LinearLayout>(R.id.ll_organization).layoutParams
                                        as LinearLayout.LayoutParams, 0.5f
                            )
                            animatorForTopMargin(
                                true, findViewById<LinearLayout>(R.id.ll_gong_han).layoutParams
                                        as LinearLayout.LayoutParams, 20f
                            )

                        }
                        // Position 2 leaves tv_zi_ge_title untouched because the qualification row
                        // is collapsed here. This matches goCertification, which asks for no
                        // qualification image for code "5".
                        2 -> {
                            animator(false, findViewById<LinearLayout>(R.id.ll_hospital))
                            animator(false, findViewById<LinearLayout>(R.id.ll_department))
                            animator(false, findViewById<LinearLayout>(R.id.ll_zi_ge))
                            animator(true, findViewById<LinearLayout>(R.id.ll_school))
                            animator(false, findViewById<LinearLayout>(R.id.ll_company))
                            animator(false, findViewById<LinearLayout>(R.id.ll_organization))
                            animator(true, findViewById<LinearLayout>(R.id.ll_gong_han))

                            animatorForTopMargin(false,
                                findViewById<LinearLayout>(R.id.ll_hospital).layoutParams
                                        as LinearLayout.LayoutParams, 0.5f
                            )
                            animatorForTopMargin(false, findViewById<LinearLayout>(
                                R.id.ll_department).layoutParams
                                    as LinearLayout.LayoutParams, 0.5f
                            )
                            animatorForTopMargin(
                                false,findViewById<LinearLayout>(R.id.ll_zi_ge).layoutParams
                                        as LinearLayout.LayoutParams, 20f
                            )
                            animatorForTopMargin(
                                true, findViewById<LinearLayout>(R.id.ll_school).layoutParams
                                        as LinearLayout.LayoutParams, 0.5f
                            )
                            animatorForTopMargin(
                                false, findViewById<LinearLayout>(R.id.ll_company).layoutParams
                                        as LinearLayout.LayoutParams, 0.5f
                            )
                            animatorForTopMargin(false, findViewById<LinearLayout>(R.id.ll_organization).layoutParams
                                    as LinearLayout.LayoutParams, 0.5f
                            )
                            animatorForTopMargin(true, findViewById<LinearLayout>(R.id.ll_gong_han).layoutParams
                                    as LinearLayout.LayoutParams, 20f
                            )
                        }
                        // For the company type the shared upload row is relabelled as a business
                        // licence, and goCertification sends that image as salecard.
                        3 -> {
                            findViewById<TextView>(R.id.tv_zi_ge_title).text = "营业执照"
                            animator(false, findViewById<LinearLayout>(R.id.ll_hospital))
                            animator(false, findViewById<LinearLayout>(R.id.ll_department))
                            animator(true, findViewById<LinearLayout>(R.id.ll_zi_ge))
                            animator(false, findViewById<LinearLayout>(R.id.ll_school))
                            animator(true, findViewById<LinearLayout>(R.id.ll_company))
                            animator(false, findViewById<LinearLayout>(R.id.ll_organization))
                            animator(true, findViewById<LinearLayout>(R.id.ll_gong_han))

                            animatorForTopMargin(
                                false, findViewById<LinearLayout>(R.id.ll_hospital).layoutParams
                                        as LinearLayout.LayoutParams, 0.5f
                            )
                            animatorForTopMargin(
                                false, findViewById<LinearLayout>(R.id.ll_department).layoutParams
                                        as LinearLayout.LayoutParams, 0.5f
                            )
                            animatorForTopMargin(
                                true, findViewById<LinearLayout>(R.id.ll_zi_ge).layoutParams
                                        as LinearLayout.LayoutParams, 20f
                            )
                            animatorForTopMargin(
                                false, findViewById<LinearLayout>(R.id.ll_school).layoutParams
                                        as LinearLayout.LayoutParams, 0.5f
                            )
                            animatorForTopMargin(
                                true, findViewById<LinearLayout>(R.id.ll_company).layoutParams
                                        as LinearLayout.LayoutParams, 0.5f
                            )
                            animatorForTopMargin(
                                false, findViewById<LinearLayout>(R.id.ll_organization).layoutParams
                                        as LinearLayout.LayoutParams, 0.5f
                            )
                            animatorForTopMargin(
                                true, findViewById<LinearLayout>(R.id.ll_gong_han).layoutParams
                                        as LinearLayout.LayoutParams, 20f
                            )
                        }
                        // Position 4 maps to code "6". It needs the organization name plus the
                        // qualification image, which is sent as workcard.
                        4 -> {
                            findViewById<TextView>(R.id.tv_zi_ge_title).text = "资格证明"
                            animator(false, findViewById<LinearLayout>(R.id.ll_hospital))
                            animator(false, findViewById<LinearLayout>(R.id.ll_department))
                            animator(true, findViewById<LinearLayout>(R.id.ll_zi_ge))
                            animator(false, findViewById<LinearLayout>(R.id.ll_school))
                            animator(false, findViewById<LinearLayout>(R.id.ll_company))
                            animator(true, findViewById<LinearLayout>(R.id.ll_organization))
                            animator(true, findViewById<LinearLayout>(R.id.ll_gong_han))

                            animatorForTopMargin(
                                false, findViewById<LinearLayout>(R.id.ll_hospital).layoutParams
                                        as LinearLayout.LayoutParams, 0.5f
                            )
                            animatorForTopMargin(
                                false, findViewById<LinearLayout>(R.id.ll_department).layoutParams
                                        as LinearLayout.LayoutParams, 0.5f
                            )
                            animatorForTopMargin(
                                true, findViewById<LinearLayout>(R.id.ll_zi_ge).layoutParams
                                        as LinearLayout.LayoutParams, 20f
                            )
                            animatorForTopMargin(
                                false, findViewById<LinearLayout>(R.id.ll_school).layoutParams
                                        as LinearLayout.LayoutParams, 0.5f
                            )
                            animatorForTopMargin(
                                false, findViewById<LinearLayout>(R.id.ll_company).layoutParams
                                        as LinearLayout.LayoutParams, 0.5f
                            )
                            animatorForTopMargin(
                                true, findViewById<LinearLayout>(R.id.ll_organization).layoutParams
                                        as LinearLayout.LayoutParams, 0.5f
                            )
                            animatorForTopMargin(
                                true, findViewById<LinearLayout>(R.id.ll_gong_han).layoutParams
                                        as LinearLayout.LayoutParams, 20f
                            )
                        }
                    }
                }
                picker.show()
            }
        }
    }

    /**
     * Expands only from height 0 and collapses only from a non-zero height, so calling it for a
     * row already in the target state starts no animation. The range passed to
     * Utils.animatorDismiss runs from 0 to Utils.getLongHeight(view), or back again.
     */
    private fun animator(isOpen: Boolean, view: View) {
        if (isOpen) {
            if (view.layoutParams.height == 0) {
                Utils.animatorDismiss(0, Utils.getLongHeight(view), view)
            }
        } else {
            if (view.layoutParams.height != 0) {
                Utils.animatorDismiss(Utils.getLongHeight(view), 0, view)
            }
        }
    }

    /**
     * Uses the same guard as animator, but on topMargin. The float argument is the open-state
     * margin, passed together with mContext to Utils.topMarginAnimator as the start or end value.
     */
    private fun animatorForTopMargin(
        isOpen: Boolean,
        layoutParams: ViewGroup.MarginLayoutParams,
        topMargin: Float
    ) {
        if (isOpen) {
            if (layoutParams.topMargin == 0) {
                Utils.topMarginAnimator(0f, topMargin, layoutParams, mContext)
            }
        } else {
            if (layoutParams.topMargin != 0) {
                Utils.topMarginAnimator(topMargin, 0f, layoutParams, mContext)
            }
        }
    }


    /**
     * Only RESULT_OK results are handled. Code 1 fills the department name and kid; code 2 fills
     * the hospital name, hid and hostype.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                findViewById<TextView>(R.id.tv_keshi).text = data!!.getStringExtra("kname")
                kid = data.getStringExtra("kid")!!.toString()
            } else if (requestCode == 2) {
                findViewById<TextView>(R.id.tv_hospital).text = data!!.getStringExtra("hname")
                hid = data.getStringExtra("hid")!!.toString()
                // Setting hostype here is what lets the department button open its screen.
                hostype = data.getStringExtra("type").toString()
                LogUtil.e("专科医院",hostype +"<<"+ hid)
            }
        }
    }


    /*发送验证码按钮*/
    private fun sendVerificationCodeOnclick() {
        // Posts act app_sendsms together with the current phone text. If the reply's data.status
        // is 1, the countdown starts; any other status shows data.errorMessage, and parse
        // exceptions are only printed.
        val postUrl = Urls.CCMTVAPPTP
        val jsonObject = JSONObject()
        jsonObject.put("act", "app_sendsms")
        jsonObject.put("mobphone",findViewById<EditText>(R.id.et_phone).text.toString())
        OkGoUtils.post(postUrl, jsonObject.toString(),
            object : CommonStringLoadingCallback() {
                override fun onSuccess(result: String) {
                    try {
                        val resultJSONObject = JSONObject(result)
                        val data = resultJSONObject.getJSONObject("data")
                        val status = data.getInt("status")
                        if (status == 1) {
                            time.start()
                        } else {
                            UIToast.showMessage(data.getString("errorMessage"))
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })
    }

    /**
     * A single countdown of 60000 ms that ticks every 1000 ms. It is shared by every send attempt
     * and cancelled in onDestroy.
     */
    private var time = TimeCount(60000, 1000)

    /**
     * Cancelling before super.onDestroy stops ticks from reaching the views of an activity that is
     * being destroyed.
     */
    override fun onDestroy() {
        time.cancel()
        super.onDestroy()
    }

    /**
     * 验证码倒计时
     */
    inner class TimeCount(millisInFuture: Long, countDownInterval: Long) :
        CountDownTimer(millisInFuture, countDownInterval) {

        /**
         * Disables the send button and shows the whole seconds left, using integer division. For
         * example, 42700 ms remaining gives 42 followed by the seconds suffix, shown in gray.
         */
        override fun onTick(millisUntilFinished: Long) {
            findViewById<TextView>(R.id.tv_send_message).isClickable = false
            findViewById<TextView>(R.id.tv_send_message).text = (millisUntilFinished / 1000).toString() + "秒"
            findViewById<TextView>(R.id.tv_send_message).setTextColor(ContextCompat.getColor(mContext!!, R.color.color_gray_66))
        }

        /**
         * Makes the button clickable again, shows the resend label and restores the blue color, so
         * a new code can be requested.
         */
        override fun onFinish() { //计时完毕时触发
            findViewById<TextView>(R.id.tv_send_message).text = "重新发送"
            findViewById<TextView>(R.id.tv_send_message).isClickable = true
            findViewById<TextView>(R.id.tv_send_message).setTextColor(ContextCompat.getColor(mContext!!, R.color.color_bule_3897f9))
        }
    }


    /**
     * Kept in a field so the anonymous dialog subclass can dismiss itself through this reference
     * inside onViewClick.
     */
    var permissionDialog: PermissionDialog? =null
    /*权限*/
    fun initpermision(titleTag:String) {
        val mPermissionList =
            arrayOf(Permission.Group.STORAGE)
        if (!AndPermission.hasPermissions(mContext, *mPermissionList)) {
            permissionDialog = object : PermissionDialog(this, "相机,存储权限", "上传图片") {
                override fun onViewClick() {
                    permissionDialog!!.dismiss()
                    Album.image(this@OrganizationCertificationActivity) // Image selection.
                        .singleChoice()
                        .camera(true) // Camera function, default is true.
                        .columnCount(4) // The number of columns in the page list, the default is 2 columns.
                        .onResult {
                            // Single choice means the first entry is the picked image. Its path
                            // and the slot tag go on to compression.
                            val tv = it[0]
                            imgComPress(tv.path,titleTag)
                        }
                        .onCancel(Action<String> { })
                        .start()
                }

                override fun onCancelClick() {

                }
            }
            permissionDialog!!.show()
        }else{
            Album.image(this) // Image selection.
                .singleChoice()
                .camera(true) // Camera function, default is true.
                .columnCount(4) // The number of columns in the page list, the default is 2 columns.
                .onResult {
                    val tv = it[0]
                    imgComPress(tv.path,titleTag)
                }
                .onCancel(Action<String> { })
                .start()
        }
    }

    /**
     * In Luban, ignoreBy(200) leaves images of 200 KB or less uncompressed. The filter also keeps
     * empty paths and .gif files (checked case-insensitively) out of compression. A successful
     * result passes the file and the tag to uploadFile; an error shows a toast.
     */
    fun imgComPress(img_path: String, type: String) {
        Luban.with(this)
            .load(img_path) // 传人要压缩的图片
            .ignoreBy(200) // 忽略不压缩图片的大小
            .filter { path -> !(TextUtils.isEmpty(path) || path.lowercase().endsWith(".gif")) }
            .setCompressListener(object : OnCompressListener { //设置回调
                override fun onStart() {
                    // 压缩开始前调用
                }

                override  fun onSuccess(file: File) {
                    // 压缩成功后调用，返回压缩后的图片文件
                    uploadFile(file,type)
                }

                override  fun onError(e: Throwable?) {
                    // 当压缩过程出现问题时调用
                    UIToast.showMessage("图片压缩失败")
                }
            }).launch()
    }

    /**
     * Sends the image as multipart. The data field holds act aliossfileupload, filetype 1 and path
     * idcard for every slot, and datacheck holds the stored account and password; each is
     * Base64-encoded twice. The reply is decoded twice, and its data.data object supplies
     * point_path, which is kept for submit, and oss_url, which is shown in the slot's ImageView.
     */
    fun uploadFile(file: File,type: String) {
        // The loading dialog shown here is hidden in both onSuccess and onError.
        showLoadingDialog(false)
        val json = JSONObject()
        val json_vali = JSONObject()
        json.put("act", "aliossfileupload")
        json.put("filetype", "1")
        json.put("path", "idcard")
        json_vali.put("userAccount", com.telvoto.baselibrary.utils.Utils.getAccount())
        json_vali.put("password", com.telvoto.baselibrary.utils.Utils.getPassword())
        var post = OkGo.post<String>(Urls.CCMTVAPPTP)
            .params("files", file)
            .params("data",
                Base64utils.getBase64(Base64utils.getBase64(json.toString())))
            .params("datacheck",
                Base64utils.getBase64(Base64utils.getBase64(json_vali.toString())))
        post.execute(object :StringCallback(){
            override fun onSuccess(response: Response<String>) {
                hideLoadingDialog()
                // Decoding twice mirrors the double encoding applied to the request fields.
                val data = Base64utils.getFromBase64( Base64utils.getFromBase64 (response.body()))
                try {
                    val jsonObject = JSONObject(data)
                    val jsonObjectData = jsonObject.getJSONObject("data")
                    val datum = jsonObjectData.getJSONObject("data")
                    // The tag picks the target field and view. A tag that matches none of these
                    // branches stores nothing and shows no image.
                    if (type == "idCardReverse") {
                        idCardReverseImgUrl = datum.getString("point_path")
                        // Each preview is loaded with rounded corners through GlideRoundTransform
                        // with a value of 4.
                        val options = RequestOptions()
                            .transform(GlideRoundTransform(mContext!!, 4))
                        Glide.with(mContext)
                            .load(datum.getString("oss_url"))
                            .apply(options)
                            .into(findViewById<ImageView>(R.id.iv_id_card_reverse))
                    } else if (type == "idCard") {
                        idCardImgUrl = datum.getString("point_path")
                        val options = RequestOptions()
                            .transform(GlideRoundTransform(mContext!!, 4))
                        Glide.with(mContext)
                            .load( datum.getString("oss_url"))
                            .apply(options)
                            .into(findViewById<ImageView>(R.id.iv_id_card))
                    }
                    else if (type == "ivZiGe") {
                        ziGeImgUrl = datum.getString("point_path")
                        val options = RequestOptions()
                            .transform(GlideRoundTransform(mContext!!, 4))

                        Glide.with(mContext)
                            .load( datum.getString("oss_url"))
                            .apply(options)
                            .into(findViewById<ImageView>(R.id.iv_zige))
                    } else if (type == "ivGongHan") {
                        gongHanImgUrl = datum.getString("point_path")
                        val options = RequestOptions()
                            .transform(GlideRoundTransform(mContext!!, 4))
                        Glide.with(mContext)
                            .load(datum.getString("oss_url"))
                            .apply(options)
                            .into(findViewById<ImageView>(R.id.iv_gonghan))
                    }
                } catch (e: JSONException) {
                    // If the reply cannot be parsed as the expected JSON, the slot stays empty and
                    // an upload-failure toast is shown; the loading dialog has already been
                    // hidden.
                    e.printStackTrace()
                    UIToast.showMessage("图片上传失败")
                }
            }

            override fun onError(response: Response<String>) {
                hideLoadingDialog()
                super.onError(response)
            }
        })
    }

    /**
     * Validates in a fixed order: type, name, phone, code, front and back ID images, then the
     * letter. The first failure shows a toast and returns. Type-specific checks run afterwards
     * while building the JSON, and any of them can still return before the post is sent.
     */
    private fun goCertification() {
        if (authTypeText.isEmpty()) {
            UIToast.showMessage("请选择认证类型")
            return
        }
        if ( findViewById<EditText>(R.id.et_real_name).text.isEmpty()) {
            UIToast.showMessage("请输入真实姓名")
            return
        } else if (findViewById<EditText>(R.id.et_phone).text.length < 11) {
            UIToast.showMessage("请输入正确手机号")
            return
        } else if (findViewById<EditText>(R.id.et_phone).text.isEmpty()) {
            UIToast.showMessage("请输入手机号")
            return
        } else if (findViewById<EditText>(R.id.et_code_author).text.isEmpty()) {
            UIToast.showMessage("请输入验证码")
            return
        } else if (idCardImgUrl.isEmpty()) {
            UIToast.showMessage("请输上传身份证正面照")
            return
        } else if (idCardReverseImgUrl.isEmpty()) {
            UIToast.showMessage("请输上传身份证反面照")
            return
        }else if (gongHanImgUrl.isEmpty()) {
            UIToast.showMessage("请输上传认证公函")
            return
        }
        // Common fields sent for every type: act authAccount, the stored uid, category "2", the
        // mapped authtype, and the name, phone, code and three image paths.
        val jsonObject = JSONObject()
        jsonObject.put("act", "authAccount")
        jsonObject.put("uid", com.telvoto.baselibrary.utils.Utils.getUid())
        jsonObject.put("category", "2")
        jsonObject.put("authtype", authTypeMap[authTypeText])
        jsonObject.put("truename", findViewById<EditText>(R.id.et_real_name).text.toString())
        jsonObject.put("personalphone", findViewById<EditText>(R.id.et_phone).text.toString())
        jsonObject.put("yzm", findViewById<EditText>(R.id.et_code_author).text.toString())
        jsonObject.put("pzcard", idCardImgUrl)
        jsonObject.put("pfcard", idCardReverseImgUrl)
        jsonObject.put("offiletter", gongHanImgUrl)

        // Example: picking the company entry at position 3 sets authTypeText to that label, and
        // the map gives "2". Submit then requires et_company and the shared upload, and sends them
        // as company and salecard. Codes 4 and 3 need hid and send workcard, code 3 also needs
        // kid, and code 5 needs only the school name.
        when (authTypeMap[authTypeText]) {
            "4" -> {
                if (hid.isEmpty()) {
                    UIToast.showMessage("请选择作者所在医院")
                    return
                } else if (ziGeImgUrl.isEmpty()) {
                    UIToast.showMessage("请上传资格证明")
                    return
                }
                jsonObject.put("hospital", hid)
                jsonObject.put("workcard", ziGeImgUrl)
            }
            "3" -> {
                if (hid.isEmpty()) {
                    UIToast.showMessage("请选择作者所在医院")
                    return
                } else if (kid.isEmpty()) {
                    UIToast.showMessage("请选择作者所在科室")
                    return
                } else if (ziGeImgUrl.isEmpty()) {
                    UIToast.showMessage("请上传资格证明")
                    return
                }
                jsonObject.put("hospital", hid)
                jsonObject.put("keshi", kid)
                jsonObject.put("workcard", ziGeImgUrl)
            }
            "2" -> {
                if (findViewById<EditText>(R.id.et_company).text.isEmpty()) {
                    UIToast.showMessage("请输入企业名称")
                    return
                } else if (ziGeImgUrl.isEmpty()) {
                    UIToast.showMessage("请上传营业执照")
                    return
                }
                jsonObject.put("company", findViewById<EditText>(R.id.et_company).text)
                jsonObject.put("salecard", ziGeImgUrl)
            }
            "5" -> {
                if (findViewById<EditText>(R.id.et_school).text.isEmpty()) {
                    UIToast.showMessage("请输入所属院校")
                    return
                }
                jsonObject.put("school", findViewById<EditText>(R.id.et_school).text)
            }
            "6" -> {
                if (findViewById<EditText>(R.id.et_organization).text.isEmpty()) {
                    UIToast.showMessage("请输入组织名称")
                    return
                } else if (ziGeImgUrl.isEmpty()) {
                    UIToast.showMessage("请上传资格证明")
                    return
                }
                jsonObject.put("tissue", findViewById<EditText>(R.id.et_organization).text)
                jsonObject.put("workcard", ziGeImgUrl)
            }
        }
        // Only status "1" shows the server's errorMessage text and closes the screen. Any other
        // status leaves the form open with no message.
        OkGoUtils.post(Urls.CCMTVAPPTP, jsonObject.toString(), object : CommonStringLoadingCallback() {
            override fun onSuccess(result: String) {
                val resultJSONObject = JSONObject(result)
                val `object` = resultJSONObject.getJSONObject("data")
                val status = `object`.getString("status")
                if (status == "1") {
                    UIToast.showMessage(`object`.getString("errorMessage"))
                    finish()
                }
            }
        })
    }

    /**
     * Maps picker labels to type codes. It is filled in initType and stays empty until that runs,
     * so the lookup in goCertification depends on initWidget having run first.
     */
    val authTypeMap = HashMap<String,String>()
    /**
     * Label of the picked certification type, taken from the picker's formatItem. An empty value
     * means nothing was picked, and goCertification stops at its first check.
     */
    var authTypeText = ""
}
