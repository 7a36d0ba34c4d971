/*
 * Collects and submits a personal certification request: an auth type, real name, phone number
 * with SMS code, both sides of an ID card and, for medical workers, hospital, department, title
 * and a certificate image. Pickers and uploads each write one field of screen state, and
 * goCertification reads all of them at submit time. An image tap runs initpermision, then
 * imgComPress, then uploadFile, and a string tag carried through that chain picks the field and
 * preview view to fill. Rows for the verification code and the medical-worker fields start at
 * height 0 and are expanded or collapsed by animator as input changes.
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
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.demo.common.dialog.PermissionDialog
import com.github.gzuliyujiang.wheelpicker.OptionPicker
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.Permission
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.toast.UIToast
import com.telvoto.baselibrary.utils.Base64utils
import com.telvoto.baselibrary.widget.dialog.MyBottomPopupView
import com.telvoto.baselibrary.widget.glide.GlideRoundTransform
import com.telvoto.ccmtv.yx.R
import com.telvoto.ccmtv.yx.activity.dwaywithyou.ChooseItem
import com.telvoto.ccmtv.yx.activity.official_certification.animate.Utils
import com.telvoto.ccmtv.yx.activity.upload.ChooseHospitalActivity
import com.telvoto.ccmtv.yx.activity.upload.UploadChooseKeshiActivity
import com.telvoto.ccmtv.yx.activity.web.ActivityWebActivity
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import com.yanzhenjie.album.Album
import com.yanzhenjie.permission.AndPermission

import java.io.File
import java.util.ArrayList
import java.util.HashMap

import kotlinx.android.synthetic.main.activity_personal_certification.*

import org.json.JSONException
import org.json.JSONObject

import top.zibin.luban.CompressionPredicate
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

/**
 * Screen state lives in plain fields, so every picker or upload callback must have stored its
 * value before submit is tapped, or goCertification stops at the matching check.
 */
class PersonalCertificationActivity : BaseActivity() {
    override fun getContentLayoutId(): Int {
        return R.layout.activity_personal_certification
    }

    /**
     * Assigned only in chooseDialog, so reading it before a list has been fetched would throw.
     */
    private lateinit var bottomPopupView: MyBottomPopupView
    /**
     * One list instance is reused: each getChooseList response clears and refills it, and the same
     * instance is handed to the popup adapter.
     */
    private val listdata = ArrayList<ChooseItem>()
    internal var madapter: BaseQuickAdapter<ChooseItem, BaseViewHolder>? = null
    internal var permissionDialog: PermissionDialog? = null
    /**
     * kid and hid stay empty until onActivityResult fills them; goCertification treats empty as
     * not chosen.
     */
    private var kid = ""
    private var hid = ""
    internal var jobId = ""

    /**
     * The three image fields hold the response's point_path, which is what gets submitted; oss_url
     * is used only for the on-screen preview.
     */
    private var idCardImgUrl = ""
    private var idCardReverseImgUrl = ""
    private var ziGeImgUrl = ""
    /**
     * Tracks whether the verification-code row is expanded, so the TextWatcher animates only when
     * the length crosses into or out of 11, not on every keystroke.
     */
    var isOpen = false
    /**
     * Maps picker labels to the authtype code sent to the server; filled in initHospital, so a
     * lookup before that returns null.
     */
    val authTypeMap = HashMap<String, String>()
    var authTypeText = ""
    /**
     * Remembers the last picked index so the picker reopens on it; starts at the first label.
     */
    var currentPosition = 0

    /**
     * 60000 ms in total with a tick every 1000 ms gives the send button a 60-second lockout after
     * a code is sent.
     */
    private var time = TimeCount(60000, 1000)//构造CountDownTimer对象


    /**
     * Order matters: initHospital fills authTypeMap and collapses the optional rows, so it must
     * run before the user can pick a type or submit.
     */
    override fun initWidget() {
        super.initWidget()
        hideTitleBar()
        ImmersionBar.with(this).statusBarView(findViewById<View>(R.id.status_bar)).statusBarDarkFont(false, 0.2f)
            .navigationBarColor(R.color.color_gray_f5f6f7)
            .flymeOSStatusBarFontColor(R.color.white)  //修改 flyme OS 状态栏字体颜色
            .navigationBarDarkIcon(true)
            .init()
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }
        initClick()
        initPhoneListener()
        initHospital()
    }

    /**
     * Hospital and department pickers use request codes 2 and 1, which onActivityResult uses to
     * tell the results apart. Each image view passes its own tag into the upload chain.
     */
    private fun initClick() {
        btn_select_hospital.setOnClickListener {
            startActivityForResult(Intent(mContext, ChooseHospitalActivity::class.java), 2)
        }
        btn_keshi.setOnClickListener {
            startActivityForResult(Intent(mContext, UploadChooseKeshiActivity::class.java), 1)
        }

        btn_select_profession.setOnClickListener {
            // The "6" is forwarded to getChooseList and then to chooseDialog, which does not read
            // it.
            getChooseList("6")
        }
        tv_send_message.setOnClickListener {
            sendVerificationCodeOnclick()
        }
        iv_id_card.setOnClickListener {
            initpermision("idCard")
        }
        iv_id_card_reverse.setOnClickListener {
            initpermision("idCardReverse")
        }
        iv_zige.setOnClickListener {
            initpermision("ivZiGe")
        }
        tv_xieyi_realname.setOnClickListener {
            if (fastClick()) {
                runActivity(
                    mContext, ActivityWebActivity::class.java, Bundle().apply {
                        putString("title", getString(R.string.label_setting_20))
                        putString("url", Urls.privacy)
                    })
            }
        }
        tv_all_clear.setOnClickListener {
            if (fastClick()) {
                // Submission proceeds only when the agreement box is ticked; otherwise a toast
                // asks the user to confirm the privacy policy.
                if (tv_check.isChecked) {
                    goCertification()
                } else {
                    UIToast.showMessage("请确认同意隐私政策")
                }
            }
        }
        // Tapping the privacy text flips the same checkbox, so either control changes consent.
        tv_privacy.setOnClickListener {
            tv_check.isChecked = !tv_check.isChecked
        }
    }

    /**
     * Builds a new bottom popup on each call, with its adapter bound to listData. Picking an item
     * writes its name into tv_job and jobId, then closes the popup. The type argument is not used.
     */
    fun chooseDialog(listData: ArrayList<ChooseItem>, type: String) {
        bottomPopupView = object : MyBottomPopupView(mContext, R.layout.dialog_bottom_recyclerview) {
            override fun onCreate() {
                super.onCreate()
                val view = findViewById<RecyclerView>(R.id.recycler_choose_list)
                val manager = LinearLayoutManager(mContext)
                manager.orientation = LinearLayoutManager.VERTICAL
                view.layoutManager = manager
                madapter = object : BaseQuickAdapter<ChooseItem, BaseViewHolder>(R.layout.item_upload_choose, listData) {
                    override fun convert(holder: BaseViewHolder, item: ChooseItem) {
                        holder.setText(R.id.tv_name, item.name)
                    }
                }
                view.adapter = madapter
                madapter!!.setOnItemClickListener { adapter, view, position ->
                    tv_job.text = listData[position].name
                    // jobId takes the item's name, not its id, and goCertification sends this
                    // value as "rank".
                    jobId = listData[position].name
                    dismiss()
                }
            }
        }
        // Drag is disabled; the popup slides up from the bottom over a shadow background.
        XPopup.Builder(this).enableDrag(false)
            .popupAnimation(PopupAnimation.TranslateFromBottom)
            .hasShadowBg(true)
            .asCustom(bottomPopupView).show()
    }


    /**
     * 过渡动画
     */
    private fun animator(isOpen: Boolean, view: View) {
        // Expands only from height 0 and collapses only from a nonzero height, so calling it again
        // with the same state does nothing. The expanded size comes from Utils.getLongHeight.
        if (isOpen) {
            if (view.layoutParams.height == 0) {
                val autoHeight = Utils.getLongHeight(view)
                Utils.animatorDismiss(0, autoHeight, view)
            }
        } else {
            if (view.layoutParams.height != 0) {
                Utils.animatorDismiss(Utils.getLongHeight(view), 0, view)
            }
        }
    }

    //上边距过渡动画
    private fun animatorForTopMargin(isOpen: Boolean, layoutParams: ViewGroup.MarginLayoutParams, qulity: Float) {
        // Animates the top margin between 0 and qulity, with the same guard: it opens only from 0
        // and closes only from a nonzero margin.
        if (isOpen) {
            if (layoutParams.topMargin == 0) {
                Utils.topMarginAnimator(0f, qulity, layoutParams, mContext)
            }
        } else {
            if (layoutParams.topMargin != 0) {
                Utils.topMarginAnimator(qulity, 0f, layoutParams, mContext)
            }
        }
    }


    /**
     * 输入手机端变化监听
     */
    private fun initPhoneListener() {
        // Starts the row at height 0 so animator's height == 0 check lets the first expansion run.
        findViewById<LinearLayout>(R.id.ll_verify_code).layoutParams.height = 0

        et_phone.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Only an exact length of 11 expands the row. Typing the 11th digit opens it,
                // deleting back to 10 closes it, and a pasted 12-character string also closes it.
                if (s.toString().length == 11) {
                    if (!isOpen) {
                        isOpen = true
                        animator(isOpen, ll_verify_code)
                    }
                } else {
                    if (isOpen) {
                        isOpen = false
                        animator(isOpen, ll_verify_code)
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
        })
    }

    private fun initHospital() {
        // All four medical-worker rows start hidden and appear only after the first label is
        // picked.
        findViewById<LinearLayout>(R.id.ll_hospital).layoutParams.height = 0
        findViewById<LinearLayout>(R.id.ll_department).layoutParams.height = 0
        findViewById<LinearLayout>(R.id.ll_profession).layoutParams.height = 0
        findViewById<LinearLayout>(R.id.ll_zi_ge).layoutParams.height = 0
        // Keys must match the picker labels exactly, because the text read back from the wheel is
        // used as the lookup key.
        authTypeMap["医务工作者"] = "1"
        authTypeMap["其他"] = "6"
        btn_select_certify_type.setOnClickListener {
            if (fastClick()) {
                val picker = OptionPicker(this)
                picker.setData(listOf("医务工作者", "其他"))
                picker.wheelView.setStyle(R.style.WheelStyleDemo)
                picker.setDefaultPosition(currentPosition)
                picker.setOnOptionPickedListener { position, item ->
                    currentPosition = position
                    // The label text, not the index, becomes authTypeText, and goCertification
                    // uses it as the key into authTypeMap.
                    authTypeText = picker.wheelView.formatItem(position)
                    tv_auth_type.text = authTypeText
                    // Index 0 (the first label, medical worker) expands the four rows and their
                    // margins; index 1 ("other") collapses them. The certificate row uses a 20f
                    // margin while the others use 0.5f.
                    when (currentPosition) {
                        0 -> {
                            animator(true, ll_hospital)
                            animator(true, ll_department)
                            animator(true, ll_profession)
                            animator(true, ll_zi_ge)
                            //进入动画
                            animatorForTopMargin(true, ll_hospital.layoutParams as LinearLayout.LayoutParams, 0.5f)
                            animatorForTopMargin(true, ll_department.layoutParams as LinearLayout.LayoutParams, 0.5f)
                            animatorForTopMargin(true, ll_profession.layoutParams as LinearLayout.LayoutParams, 0.5f)
                            animatorForTopMargin(true, ll_zi_ge.layoutParams as LinearLayout.LayoutParams, 20f)
                        }
                        1 -> {
                            animator(false, ll_hospital)
                            animator(false, ll_department)
                            animator(false, ll_profession)
                            animator(false, ll_zi_ge)
                            //退出动画
                            animatorForTopMargin(false, ll_hospital.layoutParams as LinearLayout.LayoutParams, 0.5f)
                            animatorForTopMargin(false, ll_department.layoutParams as LinearLayout.LayoutParams, 0.5f)
                            animatorForTopMargin(false, ll_profession.layoutParams as LinearLayout.LayoutParams, 0.5f)
                            animatorForTopMargin(false, ll_zi_ge.layoutParams as LinearLayout.LayoutParams, 20f)
                        }
                    }
                }
                picker.show()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Non-OK results are ignored, so cancelling a picker keeps the previous choice. Code 1
        // returns kname/kid for the department and code 2 returns hname/hid for the hospital; both
        // assume the result intent and its id extra are present.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                //选择科室
                1 -> {
                    tv_keshi.text = data!!.getStringExtra("kname")
                    kid = data.getStringExtra("kid")!!.toString()
                }
                2 -> {
                    tv_hospital.text = data!!.getStringExtra("hname")
                    hid = data.getStringExtra("hid")!!.toString()
                }
            }
        }
    }

    /**
     * 压缩图片
     */
    internal fun imgComPress(imgPath: String, type: String) {
        // Compresses the picked image with Luban, then uploads it. The threshold 200 passed to
        // ignoreBy leaves small files uncompressed, and the filter keeps empty paths and GIFs out
        // of compression. Only onSuccess continues the chain, passing the same type tag to
        // uploadFile.
        Luban.with(this)
                .load(imgPath)
                .ignoreBy(200)
                .filter(object : CompressionPredicate {
                    override fun apply(path: String): Boolean {
                        return if (TextUtils.isEmpty(path)) {
                            false
                        } else !(path.lowercase().endsWith(".gif"))
                    }
                }).setCompressListener(object : OnCompressListener {
                    override fun onSuccess(file: File?) {
                        uploadFile(file!!, type)

                    }

                    override fun onStart() {

                    }

                    override fun onError(e: Throwable?) {

                    }

                }).launch()
    }

    /**
     * Posts the file as multipart form data with two extra fields. "data" carries act, filetype
     * and path, and "datacheck" carries the account and password; each is Base64-encoded twice.
     * The loading dialog shown here is hidden in both onSuccess and onError.
     */
    fun uploadFile(file: File, type: String) {
        showLoadingDialog(false)
        val json = JSONObject()
        val jsonObjectVerifyCode = JSONObject()
        json.put("act", "aliossfileupload")
        json.put("filetype", "1")
        json.put("path", "idcard")
        OkGo.post<String>(Urls.CCMTVAPPTP).run {
            this.params("files", file)
            jsonObjectVerifyCode.put("userAccount", com.telvoto.baselibrary.utils.Utils.getAccount())
            jsonObjectVerifyCode.put("password", com.telvoto.baselibrary.utils.Utils.getPassword())
            this.params("data", Base64utils.getBase64(Base64utils.getBase64(json.toString())))
            this.params("datacheck", Base64utils.getBase64(Base64utils.getBase64(jsonObjectVerifyCode.toString())))
            this.execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>) {
                    hideLoadingDialog()
                    // Decodes twice to mirror the double encoding of the request. The payload sits
                    // under data.data.
                    val fromBase64 = Base64utils.getFromBase64(Base64utils.getFromBase64(response.body()))
                    try {
                        val jsonObject = JSONObject(fromBase64).getJSONObject("data").getJSONObject("data")
                        // Tags match those set in initClick. An unknown tag stores nothing and
                        // shows no preview. Each branch keeps point_path for submission and loads
                        // oss_url with rounded corners of radius 4.
                        if (type == "idCardReverse") {
                            idCardReverseImgUrl = jsonObject.getString("point_path")
                            Glide.with(mContext).load(jsonObject.getString("oss_url")).apply(RequestOptions().transform(GlideRoundTransform(mContext, 4))).into(iv_id_card_reverse)
                        } else if (type == "idCard") {
                            idCardImgUrl = jsonObject.getString("point_path")
                            Glide.with(mContext).load(jsonObject.getString("oss_url")).apply(RequestOptions().transform(GlideRoundTransform(mContext, 4))).into(iv_id_card)
                        } else if (type == "ivZiGe") {
                            ziGeImgUrl = jsonObject.getString("point_path")
                            Glide.with(mContext).load(jsonObject.getString("oss_url")).apply(RequestOptions().transform(GlideRoundTransform(mContext, 4))).into(iv_zige)
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        UIToast.showMessage("图片上传失败")
                    }
                }

                override fun onError(response: Response<String>) {
                    super.onError(response)
                    hideLoadingDialog()
                }
            })

        }
    }

    /**
     * 获取选择列表
     */
    fun getChooseList(type: String) {
        // Adds uid only when logged in. The response array under data.data is mapped to ChooseItem
        // id/name pairs, and a new popup opens on every successful fetch.
        val json = JSONObject()
        json.put("act", "getcolumntypelist")
        if (com.telvoto.baselibrary.utils.Utils.isLogin()) {
            json.put("uid", com.telvoto.baselibrary.utils.Utils.getUid())
        }
        json.put("type", type)
        OkGoUtils.post(Urls.CCMTVAPPTP, json.toString(), object : CommonStringLoadingCallback() {
            override fun onSuccess(result: String) {
                val jsonArray = JSONObject(result).getJSONObject("data").getJSONArray("data")
                // Clears leftovers from a previous fetch so repeated taps do not duplicate
                // entries.
                if (listdata.size > 0) {
                    listdata.clear()
                }
                for (i in 0 until jsonArray.length()) {
                    val jsonObject = jsonArray.getJSONObject(i)
                    listdata.add(ChooseItem().apply {
                        id = jsonObject.getString("id")
                        name = jsonObject.getString("name")
                    })
                }
                chooseDialog(listdata, type)
            }
        })
    }

    /**
     * 点击发送验证码
     */
    private fun sendVerificationCodeOnclick() {
        // Sends the phone field text as typed. A status of 1 starts the countdown; any other
        // status shows the server's errorMessage, and parse failures are only printed.
        val url = Urls.CCMTVAPPTP
        val json = JSONObject()
        json.put("act", "app_sendsms")
        json.put("mobphone", et_phone.text.toString())
        OkGoUtils.post(url, json.toString(), object : CommonStringLoadingCallback() {
            override fun onSuccess(result: String) {
                try {
                    val jsonObjectVerifyCode = JSONObject(result).getJSONObject("data")
                    if (jsonObjectVerifyCode.getInt("status") == 1) {
                        time.start()//开始计时
                    } else {
                        UIToast.showMessage(jsonObjectVerifyCode.getString("errorMessage"))
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
    }

    //个人认证
    private fun goCertification() {
        // Checks run in a fixed order, and the first failure shows a toast and returns, so the
        // user sees one message at a time.
        if (authTypeText.isEmpty()) {
            UIToast.showMessage("请选择认证类型")
            return
        }
        if (et_real_name.text.isEmpty()) {
            UIToast.showMessage("请输入真实姓名")
            return
        }
        // Rejects any phone entry shorter than 11 characters.
        if (et_phone.text.length < 11) {
            UIToast.showMessage("请输入正确手机号")
            return
        }
        if (et_phone.text.isEmpty()) {
            UIToast.showMessage("请输入手机号")
            return
        }
        if (et_code_author.text.isEmpty()) {
            UIToast.showMessage("请输入验证码")
            return
        }
        if (idCardImgUrl.isEmpty()) {
            UIToast.showMessage("请输上传身份证正面照")
            return
        }
        if (idCardReverseImgUrl.isEmpty()) {
            UIToast.showMessage("请输上传身份证反面照")
            return
        }
        //其他
        if (authTypeMap[authTypeText] == "6") {
        } else if (authTypeMap[authTypeText] == "1") { //医务工作者
            if (hid.isEmpty()) {
                UIToast.showMessage("请选择作者所在医院")
                return
            }
            if (kid.isEmpty()) {
                UIToast.showMessage("请选择作者所在科室")
                return
            }
            if (jobId.isEmpty()) {
                UIToast.showMessage("请选择作者职称")
                return
            }
            if (ziGeImgUrl.isEmpty()) {
                UIToast.showMessage("请上传执业医师资格证书/工作证/职称证/胸牌")
                return
            }
        } else {
            UIToast.showMessage("请选择认证类型")
            return
        }
        // category is always "1". The hospital, department, rank and workcard fields are added
        // only for authtype "1", matching the extra checks above.
        val jsonObjectAll = JSONObject()
        jsonObjectAll.put("act", "authAccount")
        jsonObjectAll.put("uid", com.telvoto.baselibrary.utils.Utils.getUid())
        jsonObjectAll.put("category", "1")
        jsonObjectAll.put("authtype", authTypeMap[authTypeText])
        jsonObjectAll.put("truename", et_real_name.text.toString())
        jsonObjectAll.put("personalphone", et_phone.text.toString())
        jsonObjectAll.put("yzm", et_code_author.text.toString())
        jsonObjectAll.put("pzcard", idCardImgUrl)
        jsonObjectAll.put("pfcard", idCardReverseImgUrl)
        if (authTypeMap[authTypeText] == "1") {
            jsonObjectAll.put("hospital", hid)
            jsonObjectAll.put("keshi", kid)
            jsonObjectAll.put("rank", jobId)
            jsonObjectAll.put("workcard", ziGeImgUrl)
        }
        OkGoUtils.post(Urls.CCMTVAPPTP, jsonObjectAll.toString(), object : CommonStringLoadingCallback() {
            override fun onSuccess(result: String) {
                val jsonObject = JSONObject(result).getJSONObject("data")
                // A status of "1" shows the server message and closes the screen; any other status
                // produces no message here and leaves the form as it was.
                if (jsonObject.getString("status") == "1") {
                    UIToast.showMessage(jsonObject.getString("errorMessage"))
                    finish()
                }
            }
        })
    }

    /**
     * 权限判断
     */
    fun initpermision(titleTag: String) {
        // Without the storage permission group, an explanation dialog is shown first and its
        // confirm button opens the album. Otherwise the album opens directly. Either way, one
        // image is picked with the camera allowed in a 4-column grid, and the first result's path
        // enters imgComPress with titleTag.
        if (!AndPermission.hasPermissions(mContext, Permission.Group.STORAGE)) {
            permissionDialog = object : PermissionDialog(this, "相机,存储权限", "上传图片") {
                override fun onViewClick() {
                    permissionDialog!!.dismiss()
                    Album.image(this@PersonalCertificationActivity)
                            .singleChoice()
                            .camera(true)
                            .columnCount(4)
                            .onResult {
                                imgComPress(it[0].path, titleTag)
                            }
                            .onCancel {
                            }
                            .start()
                }

                override fun onCancelClick() {

                }
            }
            permissionDialog!!.show()
        } else {
            Album.image(this@PersonalCertificationActivity)
                    .singleChoice()
                    .camera(true)
                    .columnCount(4)
                    .onResult {
                        imgComPress(it[0].path, titleTag)
                    }
                    .onCancel {
                    }
                    .start()
        }
    }

    /**
     * Cancels the countdown before teardown so onTick and onFinish no longer touch this screen's
     * views.
     */
    override fun onDestroy() {
        time.cancel()
        super.onDestroy()
    }

    /**
     * While counting, the send button is not clickable and shows the remaining seconds in gray.
     * onFinish restores blue "重新发送" text and makes it clickable again.
     */
    inner class TimeCount(millisInFuture: Long, countDownInterval: Long) : CountDownTimer(millisInFuture, countDownInterval) {
        override fun onTick(millisUntilFinished: Long) {
            tv_send_message.isClickable = false
            // Whole seconds come from integer division; for example, 42500 ms left shows as "42秒".
            tv_send_message.text = "${millisUntilFinished / 1000}秒"
            tv_send_message.setTextColor(ContextCompat.getColor(mContext, R.color.color_gray_66))
        }

        override fun onFinish() {
            tv_send_message.text = "重新发送"
            tv_send_message.isClickable = true
            tv_send_message.setTextColor(ContextCompat.getColor(mContext, R.color.color_bule_3897f9))
        }
    }
}
