/*
 * Loads, edits and saves an author profile. On start it fetches the user's creator record and
 * fills the form. The user then picks a work category, job title, department and hospital, uploads
 * a compressed avatar, may verify a new phone number by SMS code, and submits everything in one
 * JSON post. The category text drives which sections are shown and which fields Add_author checks
 * and sends. hid, kid, imgfileurl and mobphone come from the load reply, from child activity
 * results or from the upload reply, and are read at submit time. initWidget and Add_author both
 * read putType, so initArgs must have set it before them.
 */
package com.telvoto.ccmtv.yx.activity.upload

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.demo.common.utils.GlideCircleTransform
import com.gyf.barlibrary.ImmersionBar
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.base.BaseFragment
import com.telvoto.baselibrary.base.BindingBaseActivity
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringCallback
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.toast.UIToast
import com.telvoto.baselibrary.utils.Base64utils
import com.telvoto.baselibrary.utils.LogUtil
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.baselibrary.widget.dialog.BaseCenterPopupView
import com.telvoto.baselibrary.widget.dialog.MyBottomPopupView
import com.telvoto.ccmtv.yx.R
import com.telvoto.ccmtv.yx.activity.dwaywithyou.ChooseItem
import com.telvoto.ccmtv.yx.activity.main.MainActivity2
import com.telvoto.ccmtv.yx.activity.web.ActivityWebActivity
import com.telvoto.ccmtv.yx.databinding.ActivityOneUploadAddAuthorBinding
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response

import java.io.File
import java.util.ArrayList
import java.util.regex.PatternSyntaxException

import org.json.JSONException
import org.json.JSONObject

import top.zibin.luban.CompressionPredicate
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

/**
 * 新上传-作者信息
 */
class OneUploadAddAuthorActivity : BindingBaseActivity() {
    companion object {
        var YES = "yes"
        @JvmField
        var NO = "no"
        /**
         * Returns true for any string of exactly 11 characters, with no check of the characters
         * themselves. For example "12345678901" passes, and a 10-character string fails.
         */
        @Throws(PatternSyntaxException::class)
        fun isChinaPhoneLegal(str: String): Boolean {
            return if (str.length == 11) {
                true
            } else false
        }
    }

    /**
     * Set in initBindingLayout; every other method dereferences it with !!, so none of them may
     * run before that call.
     */
    var bind_layout: ActivityOneUploadAddAuthorBinding? = null
    private lateinit var context: Context//上下文
    private lateinit var bottomPopupView: MyBottomPopupView//普通弹窗
    private lateinit var m_dialog: BaseCenterPopupView//普通弹窗

    lateinit var madapter: BaseQuickAdapter<ChooseItem, BaseViewHolder>
    var type_id = ""
    var job_id = ""
    /**
     * Department and hospital ids, filled by the load reply and by onActivityResult (request codes
     * 1 and 2). An empty string means not chosen, which Add_author rejects for the medical-worker
     * category.
     */
    var kid = ""
    var hid = ""
    /**
     * Avatar path that the server stores: set from "icon" on load or from "imgfileurl" after an
     * upload. Submit refuses to proceed while it is empty, and the preview click passes it on.
     */
    var imgfileurl = ""
    /**
     * Buffer reused by getChooseList; it is cleared and refilled on each fetch before the bottom
     * dialog opens.
     */
    private var listdata = ArrayList<ChooseItem>()
    /**
     * A 60-second countdown that ticks once a second. It is created with the activity but started
     * only after an SMS send succeeds.
     */
    private var time = TimeCount(60000, 1000)

    /**
     * Sex code sent on submit: "1" or "2", kept in step with the radio group by its change
     * listener.
     */
    var sex = "1"
    private var aid = ""
    private var putType = ""
    /**
     * Phone number already on record. The text watcher compares typed input with it to decide
     * whether the verification-code row is needed.
     */
    private var mobphone = ""


    override fun initBindingLayout() {
        super.initBindingLayout()
        // Inflates the layout through data binding and keeps the generated binding for all later
        // view access.
        bind_layout = DataBindingUtil.setContentView(this, R.layout.activity_one_upload_add_author)
    }

    override fun initWidget() {
        super.initWidget()
        context = this
        hideTitleBar()//隐藏标题栏
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).flymeOSStatusBarFontColor(R.color.white).init()

        initClick()

        // putType "1" shows the author-profile title without the skip button. "register" shows the
        // completion title with skip. Any other value, including an absent one, shows the
        // completion title without skip.
        if (putType == "1") {
            bind_layout!!.tvTitle.setText("作者资料")
            bind_layout!!.jumpPass.visibility = View.GONE
        } else if (putType == "register") {
            bind_layout!!.tvTitle.setText("完善资料")
            bind_layout!!.jumpPass.visibility = View.VISIBLE
        } else {
            bind_layout!!.tvTitle.setText("完善资料")
            bind_layout!!.jumpPass.visibility = View.GONE
        }

        bind_layout!!.jumpPass.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Skip path: when the current system is not 1, saves 1 and opens MainActivity2
                // with three empty extras. The screen finishes in either case.
                if (Utils.getCurrentSystem() != 1) {
                    Utils.saveCurrentSystem(1)
                    val bundle = Bundle()
                    bundle.putString("is_search_patch", "")
                    bundle.putString("message", "")
                    bundle.putString("push_url", "")
                    BaseFragment.runActivity(mContext, MainActivity2::class.java, bundle)
                }
                finish()
            }

        })
        val tv_username = findViewById<TextView>(R.id.tv_username)
        tv_username.text = Utils.getAccount()
    }

    override fun initArgs(bundle: Bundle?): Boolean {
        // Requires a non-null bundle. A missing "type" becomes the text "null" through the string
        // template, which falls into the last branch of initWidget.
        putType = "${bundle!!.getString("type")}"
        return super.initArgs(bundle)
    }

    /**
     * Requests the saved creator record ("getusercreatorexpert") and copies each field into the
     * form. The reply nests the status and a second "data" object inside an outer "data" object.
     * Any key read with getString must be present, or JSONException is thrown.
     */
    override fun initData() {
        super.initData()
        val params = JSONObject()
        params.put("act", "getusercreatorexpert")
        params.put("uid", Utils.getUid())
        // The type flag is sent only for putType "1", matching what Add_author does on submit.
        if (putType == "1") {
            params.put("type", putType)
        }
        OkGoUtils.post(Urls.CCMTVAPPTP, params.toString(), object : CommonStringLoadingCallback() {
            override fun onSuccess(msg: String?) {
                LogUtil.e("查询作者资料", msg)
                val jsonObject = JSONObject(msg).getJSONObject("data")
                if (jsonObject.getString("status") == "1") {
                    val data = jsonObject.getJSONObject("data")
                    imgfileurl = data.getString("icon")
                    bind_layout!!.etAuthorName.setText(data.getString("truename"))
                    // The nickname is copied only when the key exists and its value is not the
                    // literal text "null".
                    if (data.has("c_nickname") && data.getString("c_nickname") != null && data.getString("c_nickname") != "null") {
                        val et_nick_name = findViewById<EditText>(R.id.et_nick_name)
                        et_nick_name.setText(data.getString("c_nickname"))
                    }
                    val imgUrl = data.getString("icon")
                    // An empty icon path shows the add-avatar placeholder; otherwise the image is
                    // loaded through a circular transform.
                    if (imgUrl != "") {
                        bind_layout!!.authorHeadImg.visibility = View.VISIBLE
                        bind_layout!!.addHeadImg.visibility = View.GONE
                        val options = RequestOptions()
                        options.transform(GlideCircleTransform(this@OneUploadAddAuthorActivity))
                        Glide.with(this@OneUploadAddAuthorActivity).load(imgUrl).apply(options).into(bind_layout!!.authorHeadImg)
                    } else {
                        bind_layout!!.authorHeadImg.visibility = View.GONE
                        bind_layout!!.addHeadImg.visibility = View.VISIBLE
                    }
                    // Any sex value other than "1" selects the second radio button.
                    if (data.getString("sex") == "1") {
                        bind_layout!!.rbManAuthor.isChecked = true
                    } else {
                        bind_layout!!.rbWomenAuthor.isChecked = true
                    }
                    // The category is kept only as the text of tvType. Add_author compares that
                    // same text, so the empty case writes the prompt string, which Add_author
                    // treats as "not selected".
                    val hyleibie = data.getString("hyleibie")
                    if (hyleibie == "") {
                        bind_layout!!.tvType.setText("请选择作者的工作类型")
                    } else {
                        bind_layout!!.tvType.setText(hyleibie)
                    }
                    // Each of the three literal category strings shows its own section and hides
                    // it otherwise; only the selected category's extra fields are filled from the
                    // record.
                    if (hyleibie == "医务工作者") {
                        bind_layout!!.llKeHosJob.visibility = View.VISIBLE
                    } else {
                        bind_layout!!.llKeHosJob.visibility = View.GONE
                    }
                    if (hyleibie == "非医学相关职业") {
                        val ll_not_ms_like = findViewById<LinearLayout>(R.id.ll_not_ms_like)
                        ll_not_ms_like.visibility = View.VISIBLE
                        val et_industry = findViewById<EditText>(R.id.et_industry)
                        et_industry.setText(data.getString("question"))
                    } else {
                        val ll_not_ms_like = findViewById<LinearLayout>(R.id.ll_not_ms_like)
                        ll_not_ms_like.visibility = View.GONE
                    }
                    if (hyleibie == "医学院校教育工作者") {
                        val ll_ms_school_edu = findViewById<LinearLayout>(R.id.ll_ms_school_edu)
                        ll_ms_school_edu.visibility = View.VISIBLE
                        val et_university = findViewById<EditText>(R.id.et_university)
                        et_university.setText(data.getString("danwei"))
                        val et_colloge = findViewById<EditText>(R.id.et_colloge)
                        et_colloge.setText(data.getString("address"))
                    } else {
                        val ll_ms_school_edu = findViewById<LinearLayout>(R.id.ll_ms_school_edu)
                        ll_ms_school_edu.visibility = View.GONE
                    }
                    // Display names for hospital, department and title go into the views; the
                    // matching ids are kept in hid and kid below.
                    bind_layout!!.tvHospital.setText(data.getString("hospitalname"))
                    bind_layout!!.tvKeshi.setText(data.getString("keshi"))
                    bind_layout!!.tvJob.setText(data.getString("my_694"))
                    mobphone = data.getString("mobphone")
                    // A stored number (neither empty nor "null") hides the code row. A user who
                    // keeps that number can therefore submit without a code.
                    if (mobphone != "" && mobphone != "null") {
                        bind_layout!!.llGetCode.visibility = View.GONE
                        bind_layout!!.etPhoneNum.setText(mobphone)
                    } else {
                        bind_layout!!.llGetCode.visibility = View.VISIBLE
                    }
                    bind_layout!!.personalIntroduce.setText(data.getString("introduce"))
                    hid = data.getString("hospital")
                    kid = data.getString("kid")
                } else {
                    UIToast.showMessage(jsonObject.getString("errorMessage"))
                }
            }
        })
    }

    /**
     * Fetches selectable options for a type code ("8" for work category and "6" for job title, as
     * used in initClick). The uid is added only when one exists. The method rebuilds listdata and
     * then opens the bottom chooser.
     */
    fun getChooseList(type: String) {
        val params = JSONObject()
        params.put("act", "getcolumntypelist")
        if (Utils.getUid().length > 0) {
            params.put("uid", Utils.getUid())
        }
        params.put("type", type)
        OkGoUtils.post(Urls.CCMTVAPPTP, params.toString(), object : CommonStringCallback() {
            override fun onSuccess(msg: String?) {
                val data = JSONObject(msg).getJSONObject("data").getJSONArray("data")
                if (listdata.size > 0) {
                    listdata.clear()
                }
                for (i in 0 until data.length()) {
                    val jsonObject = data.getJSONObject(i)
                    val item = ChooseItem()
                    item.id = jsonObject.getString("id")
                    item.name = jsonObject.getString("name")
                    listdata.add(item)
                }
                choose_dialog(listdata, type)
            }
        })
    }

    /**
     * Creates a fresh bottom popup on each call from the list, the type code and this activity.
     * Drag is disabled, and it slides up over a shadow.
     */
    fun choose_dialog(listdata: ArrayList<ChooseItem>, type: String) {
        bottomPopupView = ChooseDialog(
            this,
            listdata,
            type,
            this@OneUploadAddAuthorActivity,
            R.layout.dialog_bottom_recyclerview
        )
        XPopup.Builder(this)
            .enableDrag(false)
            .popupAnimation(PopupAnimation.TranslateFromBottom)
            .hasShadowBg(true)
            .asCustom(bottomPopupView)
            .show()
    }

    //点击事件
    fun initClick() {
        bind_layout!!.ivBack.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                finish()
            }
        })
        bind_layout!!.llTvKeshi.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Request code 1 marks the department pick; onActivityResult reads "kname" and
                // "kid" for it.
                val et_intent = Intent(context, UploadChooseKeshiActivity::class.java)
                startActivityForResult(et_intent, 1)
            }
        })
        bind_layout!!.llTvCity.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Request code 2 marks the hospital pick; onActivityResult reads "hname" and "hid"
                // for it.
                val et_intent = Intent(context, ChooseHospitalActivity::class.java)
                startActivityForResult(et_intent, 2)
            }
        })
        bind_layout!!.llTvType.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                getChooseList("8")
            }
        })
        bind_layout!!.llTvJob.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                getChooseList("6")
            }
        })
        // Opens the photo picker for a single image through t_launchy; the returned path is
        // compressed and then uploaded.
        bind_layout!!.addHeadImg.setOnClickListener {
            val et_intent = Intent(context, PhotoItemSelectorActivity::class.java)
            et_intent.putExtra("imgNumber", 1)
            t_launchy.launch(et_intent)
        }
        bind_layout!!.authorHeadImg.setOnClickListener {
            BaseFragment.runActivity(mContext, PreviewPhotoActivity::class.java, "" + imgfileurl, bind_layout!!.authorHeadImg, PreviewPhotoActivity.EXTRA_IMAGE)
        }
        bind_layout!!.tvSendMessage.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The send runs only when BaseActivity.fastClick() returns true; the same guard
                // wraps save and the agreement link.
                if (BaseActivity.fastClick()) {
                    send_verification_code_onclick()
                }
            }
        })
        bind_layout!!.tvAllSave.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (BaseActivity.fastClick()) {
                    // Submission is blocked until the agreement checkbox is ticked; Add_author
                    // then does its own field checks.
                    if (bind_layout!!.tvCheck.isChecked) {
                        Add_author()
                    } else {
                        UIToast.showMessage("请确认同意隐私政策")
                    }
                }
            }
        })
        bind_layout!!.tvXieyiAuthor.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (BaseActivity.fastClick()) {
                    val bundle = Bundle()
                    bundle.putString("title", getString(R.string.label_setting_20))
                    bundle.putString("url", "https://www.medapp.example/apptp/Loginreg/Moblogin/agreement/agid/11")
                    BaseActivity.runActivity(mContext, ActivityWebActivity::class.java, bundle)
                }
            }

        })
        //值改变
        bind_layout!!.radioSexAuthor.setOnCheckedChangeListener(object :
            RadioGroup.OnCheckedChangeListener {
            // Maps the checked radio id to the sex code. Re-setting isChecked on the already
            // checked button changes nothing.
            override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
                when (checkedId) {
                    R.id.rb_man_author -> {
                        bind_layout!!.rbManAuthor.isChecked = true
                        sex = "1"
                    }
                    R.id.rb_women_author -> {
                        bind_layout!!.rbWomenAuthor.isChecked = true
                        sex = "2"
                    }
                }
            }

        })
        bind_layout!!.etPhoneNum.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // The code row is hidden only when the text has at least 11 characters and equals
            // mobphone. With mobphone "12345678901", typing exactly that hides it; changing any
            // digit, or deleting one, shows it again.
            override fun afterTextChanged(s: Editable?) {
                val etPhoneNum = s.toString()
                if (etPhoneNum != "" && etPhoneNum.length > 10) {
                    if (mobphone == etPhoneNum) {
                        bind_layout!!.llGetCode.visibility = View.GONE
                    } else {
                        bind_layout!!.llGetCode.visibility = View.VISIBLE
                    }
                } else {
                    bind_layout!!.llGetCode.visibility = View.VISIBLE
                }
            }
        })
    }

    //添加作者信息
    fun Add_author() {
        // Checks fields in a fixed order (name, avatar, category with its category-specific
        // fields, phone, code). The first failure shows a toast and returns, so nothing is posted.
        val etAuthorName = bind_layout!!.etAuthorName.text.toString()
        if (etAuthorName.isEmpty()) {
            UIToast.showMessage("请输入作者的姓名")
            return
        }
        // 作者头像 必传
        if (imgfileurl.isEmpty()) {
            UIToast.showMessage("请上传作者头像")
            return
        }
        val tvType = bind_layout!!.tvType.text.toString()
        // An empty text, the generic prompt, or the category prompt set by initData all count as
        // no category chosen.
        if (tvType.isEmpty() || tvType == "请选择" || tvType == "请选择作者的工作类型") {
            UIToast.showMessage("请选择作者的工作类型")
            return
        } else {
            if (tvType == "医务工作者") {
                // Medical workers need a hospital, a department and a job title, checked in that
                // order.
                if (hid == "") {
                    UIToast.showMessage("请选择所属医院")
                    return
                } else if (kid == "") {
                    UIToast.showMessage("请选择所属科室")
                    return
                } else if (bind_layout!!.tvJob.text.toString().isEmpty()) {
                    UIToast.showMessage("请选择职称")
                    return
                }
            }
            if (tvType == "医学院校教育工作者") {
                val et_university = findViewById<EditText>(R.id.et_university)
                if (et_university.text.isEmpty()) {
                    UIToast.showMessage("请输入所属院校")
                    return
                }
                val et_colloge = findViewById<EditText>(R.id.et_colloge)
                if (et_colloge.text.isEmpty()) {
                    UIToast.showMessage("请输入所属院系")
                    return
                }
            }
            if (tvType == "非医学相关职业") {
                val et_industry = findViewById<EditText>(R.id.et_industry)
                if (et_industry.text.isEmpty()) {
                    UIToast.showMessage("请输入所属行业")
                    return
                }
            }
        }
        // 手机号验证 必传验证码
        if (bind_layout!!.etPhoneNum.text.toString().isEmpty()) {
            UIToast.showMessage("请输入手机号码")
            return
        }
        // Whether the code row is visible is the only record of whether the phone changed, so a
        // code is demanded only in that case.
        if (bind_layout!!.llGetCode.visibility == View.VISIBLE) {
            if (bind_layout!!.etCodeAuthor.text.toString().isEmpty()) {
                UIToast.showMessage("请输入验证码")
                return
            }
        }

        val params = JSONObject()
        params.put("act", "editorialusercreatorexpert")
        params.put("uid", Utils.getUid())
        params.put("username", Utils.getAccount())
        params.put("truename", etAuthorName)
        // 昵称
        val et_nick_name = findViewById<EditText>(R.id.et_nick_name)
        params.put("c_nickname", et_nick_name.text.toString())
        params.put("icon", imgfileurl)
        params.put("sex", sex)
        params.put("hyleibie", tvType)
        // 手机号、短信验证码 字段
        params.put("mobphone", bind_layout!!.etPhoneNum.text.toString())
        // The code is sent under the same visibility rule that decided whether it was required.
        if (bind_layout!!.llGetCode.visibility == View.VISIBLE) {
            params.put("code", bind_layout!!.etCodeAuthor.text.toString())
        }

        if (putType == "1") {
            params.put("type", putType)
        }
        if (aid != "") {
            params.put("aid", aid)
        }
        // Only the selected category's fields are sent. Any category outside the three named ones
        // sends empty hospital, kid and my_694.
        if (tvType == "医务工作者") {
            params.put("hospital", hid)
            params.put("kid", kid)
            params.put("my_694", bind_layout!!.tvJob!!.text.toString())
        } else if (tvType == "医学院校教育工作者") {
            val et_university = findViewById<EditText>(R.id.et_university)
            params.put("danwei", et_university.text)
            val et_colloge = findViewById<EditText>(R.id.et_colloge)
            params.put("address", et_colloge.text)
        } else if (tvType == "非医学相关职业") {
            val et_industry = findViewById<EditText>(R.id.et_industry)
            params.put("question", et_industry.text)
        } else {
            params.put("hospital", "")
            params.put("kid", "")
            params.put("my_694", "")
        }
        params.put("introduce", bind_layout!!.personalIntroduce.text.toString())
        OkGoUtils.post(Urls.CCMTVAPPTP, params.toString(), object : CommonStringLoadingCallback() {
            override fun onSuccess(msg: String?) {
                LogUtil.e("上传作者信息", msg)
                val jsonObject = JSONObject(msg).getJSONObject("data")
                // On status "1" the server message is shown. When the reply carries an aid, it is
                // returned to the caller as RESULT_OK with "data"="1" and "aeid".
                if (jsonObject.getString("status") == "1") {
                    UIToast.showMessage(jsonObject.getString("errorMessage"))
                    val json_data = jsonObject.getJSONObject("data")
                    if (json_data.has("aid")) {
                        val aeid = json_data.getString("aid")
                        val intent: Intent = Intent()
                        intent.putExtra("data", "1")// 回传的数据
                        intent.putExtra("aeid", aeid)// 回传的数据
                        setResult(RESULT_OK, intent) //结果码设置为 RESULT_OK
                    }

                    // When inshow is "1", the reward dialog is shown and the screen stays open.
                    // Otherwise it follows the same navigation as the skip button and finishes.
                    if (json_data.getString("inshow") == "1") {
                        receive_dialog(json_data.getString("rnshow"))
                    } else {
                        if (Utils.getCurrentSystem() != 1) {
                            Utils.saveCurrentSystem(1)
                            val bundle = Bundle()
                            bundle.putString("is_search_patch", "")
                            bundle.putString("message", "")
                            bundle.putString("push_url", "")
                            BaseFragment.runActivity(mContext, MainActivity2::class.java, bundle)
                        }
                        finish()
                    }
                }
            }
        })
    }

    //获取验证码
    fun send_verification_code_onclick() {
        //校验手机号
        if (!isChinaPhoneLegal(bind_layout!!.etPhoneNum.text.toString())) {
            UIToast.showMessage("请输入正确的手机号码")
            return
        }
        val url = Urls.CCMTVAPPTP
        val params = JSONObject()
        params.put("act", "app_sendsms")
        params.put("mobphone", bind_layout!!.etPhoneNum.text.toString())
        OkGoUtils.post(url, params.toString(), object : CommonStringLoadingCallback() {
            override fun onSuccess(msg: String?) {
                try {
                    val data = JSONObject(msg).getJSONObject("data")
                    // Status is read here as an int, and only status 1 starts the countdown. Parse
                    // errors are caught and printed, with no toast.
                    if (data.getInt("status") == 1) {
                        time.start()
                    } else {
                        UIToast.showMessage(data.getString("errorMessage"))
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }

        })
    }

    /**
     * Compresses the picked image with Luban, then uploads the result. Luban leaves files under
     * 200 KB uncompressed, and the filter passes empty paths and .gif files through unchanged. A
     * compression failure only shows a toast.
     */
    fun ImgComPress(img_path: String?, type: String) {
        Luban
            .with(this)
            .load(img_path)
            .ignoreBy(200)
            // 跳过空路径和 gif 图片
            .filter(CompressionPredicate { path -> !(TextUtils.isEmpty(path) || path.endsWith(".gif", ignoreCase = true)) })
            .setCompressListener(object : OnCompressListener {
                override fun onStart() {
                }

                override fun onSuccess(file: File) {
                    UploadFile(file)
                }

                override fun onError(e: Throwable?) {
                    UIToast.showMessage("图片压缩失败")
                }
            }).launch()
    }

    /**
     * Posts the image as multipart to a separate endpoint. The "data" and "datacheck" fields each
     * hold JSON that is Base64-encoded twice, and the reply body is decoded twice before it is
     * parsed.
     */
    fun UploadFile(file: File?) {
        val params = JSONObject()
        val params1 = JSONObject()
        params.put("act", "imgfileupload")
        params.put("uid", Utils.getUid())
        params1.put("userAccount", Utils.getAccount())
        params1.put("password", Utils.getPassword())
        OkGo.post<String>(Urls.CCMTVAPPNEW)
            .params("imgFiles", file)
            .params("data", Base64utils.getBase64(Base64utils.getBase64(params.toString())))
            .params("datacheck", Base64utils.getBase64(Base64utils.getBase64(params1.toString())))
            .execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>) {
                    val result: String = Base64utils.getFromBase64(Base64utils.getFromBase64(response.body()))
                    try {
                        // Switches to the avatar view before the status is checked; the failure
                        // branch switches back.
                        bind_layout!!.addHeadImg.visibility = View.GONE
                        bind_layout!!.authorHeadImg.visibility = View.VISIBLE
                        val jsonObject = JSONObject(result)
                        if (jsonObject.getString("status") == "1") {
                            val data = jsonObject.getJSONObject("data")
                            // Keeps the relative path for submission but displays the full URL
                            // returned alongside it.
                            imgfileurl = data.getString("imgfileurl")
                            val options = RequestOptions()
                            options.transform(GlideCircleTransform(this@OneUploadAddAuthorActivity))
                            Glide.with(this@OneUploadAddAuthorActivity).load(data.getString("fullpathurl")).apply(options).into(bind_layout!!.authorHeadImg)
                        } else {
                            // Calls this callback's own onError so the server's errorMessage is
                            // shown as a toast.
                            onError(response)
                            bind_layout!!.addHeadImg.visibility = View.VISIBLE
                            bind_layout!!.authorHeadImg.visibility = View.GONE
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }

                override fun onError(response: Response<String>) {
                    super.onError(response)
                    try {
                        // Decodes the error body the same way. Any failure there, including a
                        // missing body or key, falls back to a generic upload-failed toast.
                        val result: String = Base64utils.getFromBase64(Base64utils.getFromBase64(response.body()))
                        UIToast.showMessage(JSONObject(result).getString("errorMessage"))
                    } catch (e: Exception) {
                        UIToast.showMessage("上传失败")
                    }
                }
            })
    }

    /**
     * Results are used only with RESULT_OK, and data is then assumed non-null. getStringExtra may
     * return null, and toString turns that into the text "null", which is non-empty.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                bind_layout!!.tvKeshi.setText(data!!.getStringExtra("kname"))
                kid = data.getStringExtra("kid").toString()
            } else if (requestCode == 2) {
                bind_layout!!.tvHospital.setText(data!!.getStringExtra("hname"))
                hid = data.getStringExtra("hid").toString()
            }

        }

    }

    override fun onDestroy() {
        // Cancels the countdown before teardown so no tick touches the views after the activity is
        // destroyed.
        time.cancel()
        super.onDestroy()
    }

    /**
     * Shows the reward dialog modally: neither an outside touch nor back dismisses it, and its
     * width is capped at 1000 px.
     */
    fun receive_dialog(rnshow: String) {
        m_dialog = ReceiveDialog(this, rnshow, this@OneUploadAddAuthorActivity, R.layout.dialog_receive_integral)
        XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .maxWidth(1000)
            .asCustom(m_dialog)
            .show()
    }

    /**
     * Registered in a property initializer, so registration happens while the activity is being
     * constructed, before it is started. The handler takes the first path of "FilePath"; a missing
     * intent or an empty list makes it throw.
     */
    val t_launchy: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            val imgPath = result.data!!.getStringArrayListExtra("FilePath")
            ImgComPress(imgPath!![0], "")
        }
    }


    /**
     * Drives the send-code button during the countdown: while ticking it is unclickable, grey and
     * shows the seconds left; on finish it is clickable and blue again.
     */
    inner class TimeCount(millisInFuture: Long, countDownInterval: Long) :
        CountDownTimer(millisInFuture, countDownInterval) {
        override fun onTick(millisUntilFinished: Long) {
            bind_layout!!.tvSendMessage.isClickable = false
            // Integer division floors the seconds, so 59400 ms left shows "59秒".
            bind_layout!!.tvSendMessage.setText((millisUntilFinished / 1000).toString() + "秒")
            bind_layout!!.tvSendMessage.setTextColor(ContextCompat.getColor(context, R.color.color_gray_66))
        }

        override fun onFinish() {
            bind_layout!!.tvSendMessage.setText("发送验证信息")
            bind_layout!!.tvSendMessage.isClickable = true
            bind_layout!!.tvSendMessage.setTextColor(ContextCompat.getColor(context, R.color.color_bule_3897f9))
        }
    }
}
