/*
 * Lets the user view and fill in a real-name verification form, then submit it: name, ID number,
 * job type and level, hospital and department, two ID-card photos and up to four certificate
 * photos. On start, initinfo loads the saved record and its idcard_yz code, which decides whether
 * the fields are editable and which status banner shows. Photos travel from the Album picker
 * through Luban compression to a Base64-wrapped OkGo upload, and the returned path lands in
 * idpicurlzm, idpicurlfm or certiimgList. Job lists come from getChooseList into a bottom popup,
 * while hospital and department come back through onActivityResult. go_certification validates the
 * shared fields and posts everything in one request.
 */
package com.telvoto.ccmtv.yx.activity.upload

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.demo.common.dialog.PermissionDialog
import com.google.gson.Gson
import com.gyf.barlibrary.ImmersionBar
import com.hjq.permissions.Permission
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.base.BindingBaseActivity
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.enums.SourceEnum
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringCallback
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.toast.UIToast
import com.telvoto.baselibrary.utils.Base64utils
import com.telvoto.baselibrary.utils.LogUtil
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.baselibrary.widget.dialog.MyBottomPopupView
import com.telvoto.baselibrary.widget.glide.GlideRoundTransform
import com.telvoto.baselibrary.widget.image.ImagePreview
import com.telvoto.ccmtv.yx.R
import com.telvoto.ccmtv.yx.activity.dwaywithyou.ChooseItem
import com.telvoto.ccmtv.yx.activity.web.ActivityWebActivity
import com.telvoto.ccmtv.yx.databinding.ActivityRealNamenewBinding
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import com.yanzhenjie.album.Album
import com.yanzhenjie.permission.AndPermission
import java.io.File
import java.util.ArrayList
import org.json.JSONException
import org.json.JSONObject
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

/**
 * Most of the form state lives in mutable fields set by network callbacks and pickers, and
 * go_certification reads it all back at submit time.
 */
class RealnameAuthenticationNewActivity : BindingBaseActivity() {
    /**
     * Assigned in initBindingLayout, so it must run before initWidget or any click handler touches
     * a view.
     */
    lateinit var binding: ActivityRealNamenewBinding
    private lateinit var context: Context
    /**
     * Rebuilt each time choose_dialog opens, over whatever listdata holds at that moment.
     */
    lateinit var madapter: BaseQuickAdapter<ChooseItem, BaseViewHolder>
    private lateinit var bottomPopupView: MyBottomPopupView
    var permissionDialog: PermissionDialog? = null
    private var idpicurl: String? = ""
    /**
     * Server path of the ID front photo; the upload stores point_path here, not the display URL.
     */
    var idpicurlzm: String? = ""
    /**
     * Same as idpicurlzm, for the back of the ID card.
     */
    var idpicurlfm: String? = ""
    /**
     * Status code loaded from the server; "-2", "0" and "2" make the form editable, "-1" shows the
     * edit button instead of the submit row, and "1" is shown as verified.
     */
    var idcard_yz: String? = ""
    /**
     * Status code sent with the submit: "-2" from the tvAllClear button, "-1" from tvAllSubmit.
     */
    private var subidcard_yz: String? = ""

    //资质证明图片
    val certiimgList: MutableList<String> = ArrayList()
    /**
     * "-1" means no job type chosen yet; the level picker and submit check refuse to go on while
     * it holds that value.
     */
    var new_job_id: String? = "-1"
    var new_job_level_id: String? = ""
    private var kid: String? = ""
    private var hid: String? = ""
    /**
     * Shared buffer for popup choices; getChooseList clears and refills it, and the popup adapter
     * shows this same list.
     */
    private val listdata = ArrayList<ChooseItem>()
    /**
     * Grid adapter over certiimgList, where an empty string is the "add" tile and every other
     * entry is an image URL.
     */
    var maceradapter: BaseQuickAdapter<String, BaseViewHolder> = object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_upload_real_certical, certiimgList) {
        override fun convert(holder: BaseViewHolder, item: String) {
            // The empty placeholder shows the default card drawable and can never be deleted.
            if (item.isEmpty()) {
                // 空项为添加按钮
                holder.getView<AppCompatImageView>(R.id.iv_real_del).visibility = View.GONE
                holder.setImageDrawable(R.id.iv_real_zige, ContextCompat.getDrawable(this@RealnameAuthenticationNewActivity, R.mipmap.real_card))
            } else {
                // Delete icons appear only in the editable states, so a pending or verified record
                // cannot lose images.
                if (idcard_yz == "-2" || idcard_yz == "0" || idcard_yz == "2") {
                    holder.getView<AppCompatImageView>(R.id.iv_real_del).visibility = View.VISIBLE
                } else {
                    holder.getView<AppCompatImageView>(R.id.iv_real_del).visibility = View.GONE
                }
                Glide.with(this@RealnameAuthenticationNewActivity).load(item).into(holder.getView<ImageView>(R.id.iv_real_zige))
            }
            // Example with three images: deleting one leaves two and no placeholder is present, so
            // "" is appended and the add tile returns; with a placeholder already in the list,
            // none is added.
            holder.getView<AppCompatImageView>(R.id.iv_real_del).setOnClickListener {
                certiimgList.removeAt(holder.layoutPosition)
                if (certiimgList.size == 0 || certiimgList.size < 4 && !certiimgList.contains("")) {
                    certiimgList.add("")
                }
                notifyDataSetChanged()
            }
        }
    }.apply {
        // Tapping the placeholder in an editable state opens the picker for a certificate; any
        // other tap previews the tapped entry.
        setOnItemClickListener { adapter, view, i ->
            if (data[i].isEmpty() && (idcard_yz == "-2" || idcard_yz == "0" || idcard_yz == "2")) {
                selectPhoto("certificate")
            } else {
                ImagePreview.preview(this@RealnameAuthenticationNewActivity, data[i])
            }
        }
    }
    private var pqcpicurl: String? = ""
    var FROMTAG: String? = ""
    override fun initBindingLayout() {
        super.initBindingLayout()
        // Inflates the layout through data binding; every later use of binding depends on this.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_real_namenew)
    }

    /**
     * initinfo is started first, but its reply comes back asynchronously, so the placeholder added
     * next only fills the grid until the server data replaces it.
     */
    override fun initWidget() {
        super.initWidget()
        initinfo()
        certiimgList.add("")
        FROMTAG = intent.getStringExtra("FROMTAG")
        context = this
        // Certificates show in a two-column grid.
        binding.rvRealJob.layoutManager = GridLayoutManager(context, 2)
        binding.rvRealJob.adapter = maceradapter
        hideTitleBar()
        ImmersionBar.with(this).statusBarDarkFont(false, 0.2f).flymeOSStatusBarFontColor(R.color.white).navigationBarColor(R.color.color_gray_f5f6f7).init()
        // Listeners are attached last, after context and the adapter are set.
        initClick()
    }

    fun initClick() {
        binding.ivBack.setOnClickListener { finish() }
        // This button sends status "-2", which makes go_certification skip all field checks and
        // post whatever is filled in.
        binding.tvAllClear.setOnClickListener {
            if (BaseActivity.fastClick()) {
                // Both submit buttons require the privacy checkbox to be ticked.
                if (binding.tvCheck.isChecked) {
                    subidcard_yz = "-2"
                    go_certification()
                } else {
                    UIToast.showMessage("请确认同意隐私政策")
                }
            }
        }
        // Switching to edit mode sets the local status to "-2", so the adapter shows delete icons
        // and updateEdit re-enables the fields.
        binding.tvAllEdit.setOnClickListener {
            binding.llSub.setVisibility(View.VISIBLE)
            binding.tvAllEdit.setVisibility(View.GONE)
            idcard_yz = "-2"
            maceradapter.notifyDataSetChanged()
            updateEdit()
        }
        // This button sends status "-1" and goes through the full validation in go_certification.
        binding.tvAllSubmit.setOnClickListener {
            if (fastClick()) {
                if (binding.tvCheck.isChecked()) {
                    subidcard_yz = "-1"
                    go_certification()
                } else {
                    UIToast.showMessage("请确认同意隐私政策")
                }
            }
        }
        binding.tvXieyiRealname.setOnClickListener {
            if (fastClick()) {
                //隐私政策
                val b = Bundle()
                b.putString("title", getString(R.string.label_setting_20))
                b.putString("url", Urls.privacy)
                BaseActivity.runActivity(mContext, ActivityWebActivity::class.java, b)
            }
        }
        binding.ivIdCardzm.setOnClickListener { view: View? -> selectPhoto("idcardzm") }
        binding.ivIdCardfm.setOnClickListener { view: View? -> selectPhoto("idcardfm") }
        binding.tvAuthorJobtype.setOnClickListener { view: View? -> getChooseList("13") }
        // Job levels are fetched with the chosen job id as parent, so a job type must be picked
        // first.
        binding.etAuthorJobtypelevel.setOnClickListener { view: View? ->
            if (new_job_id!!.isNotEmpty() && new_job_id != "-1") {
                getChooseList("14")
            } else {
                UIToast.showMessage("请先选择职业类型")
            }
        }
        // Request code 1 is handled in onActivityResult as the department result.
        binding.etAuthorKeshi.setOnClickListener { view: View? ->
            startActivityForResult(Intent(context, UploadChooseKeshiActivitynew::class.java), 1)
        }
        // Request code 2 is handled in onActivityResult as the hospital result.
        binding.etAuthorHospatil.setOnClickListener { view: View? ->
            startActivityForResult(Intent(context, ChooseHospitalActivity::class.java), 2)
        }
        // Shows an explanation dialog whose only button closes it.
        binding.ivRealTool.setOnClickListener { v: View? ->
            val dialog = AlertDialog.Builder(this).create()
            val dialogView = View.inflate(this, R.layout.dialog_hadknow, null)
            val tv_hadknow = dialogView.findViewById<AppCompatTextView>(R.id.tv_hadknow)
            tv_hadknow.setOnClickListener { view: View? -> dialog.dismiss() }
            dialog.setView(dialogView)
            dialog.show()
        }
    }

    /**
     * Called on load and on entering edit mode; it appends the add placeholder when fewer than
     * four entries exist in an editable state, then enables or disables every input together.
     */
    fun updateEdit() {
        // With no guard against an existing placeholder, calling this twice on an editable list
        // adds a second "" entry.
        if (certiimgList.size < 4 && (idcard_yz == "-2" || idcard_yz == "0" || idcard_yz == "2")) {
            certiimgList.add("")
        }
        if (idcard_yz == "-2" || idcard_yz == "0" || idcard_yz == "2") {
            binding.etAuthorName.setEnabled(true)
            binding.etAuthorIdcard.setEnabled(true)
            binding.tvAuthorJobtype.setEnabled(true)
            binding.etAuthorJobtypelevel.setEnabled(true)
            binding.etAuthorHospatil.setEnabled(true)
            binding.etAuthorKeshi.setEnabled(true)
            binding.ivIdCardzm.setEnabled(true)
            binding.ivIdCardfm.setEnabled(true)
        } else {
            binding.etAuthorName.setEnabled(false)
            binding.etAuthorIdcard.setEnabled(false)
            binding.tvAuthorJobtype.setEnabled(false)
            binding.etAuthorJobtypelevel.setEnabled(false)
            binding.etAuthorHospatil.setEnabled(false)
            binding.etAuthorKeshi.setEnabled(false)
            binding.ivIdCardzm.setEnabled(false)
            binding.ivIdCardfm.setEnabled(false)
        }
    }

    /**
     * seltype is passed through the picker, compressor and upload so that the result reaches the
     * right slot: "idcardzm", "idcardfm" or "certificate".
     */
    private fun selectPhoto(seltype: String) {
        if (!AndPermission.hasPermissions(mContext, Permission.Group.STORAGE)) {
            // Without storage permission a custom dialog is shown first; its confirm button goes
            // on to the picker and cancel does nothing.
            permissionDialog = object : PermissionDialog(this, "读取相册图片", "上传图片") {
                override fun onCancelClick() {}
                override fun onViewClick() {
                    permissionDialog?.dismiss()
                    openAlum(seltype)
                }
            }
            permissionDialog?.show()
        } else {
            openAlum(seltype)
        }
    }

    fun openAlum(seltype: String) {
        // Single-image choice with the camera allowed; a cancelled pick ends the flow quietly.
        Album.image(this) // 选择图片。
                .singleChoice()
                .camera(true)
                .columnCount(4)
                .onResult { result ->
                    val file = result[0]
                    // Only the first result is used, which matches singleChoice.
                    ImgComPress(file?.path, seltype)
                }
                .onCancel { result: String? -> }
                .start()
    }

    //科室、医院选择结果回调
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results other than RESULT_OK are ignored, so backing out of a picker keeps the previous
        // choice.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                1 -> {
                    // The department name is shown, and its id is kept in kid for submit.
                    binding.etAuthorKeshi.text = data!!.getStringExtra("kname")
                    kid = data.getStringExtra("kid").toString()
                }
                2 -> {
                    // The hospital name is shown, and its id is kept in hid for submit.
                    binding.etAuthorHospatil.text = data!!.getStringExtra("hname")
                    hid = data.getStringExtra("hid").toString()
                }
            }
        }
    }

    /**
     * type "13" fetches job types and "14" fetches the levels under new_job_id; the reply is
     * parsed into listdata and shown in the bottom popup.
     */
    fun getChooseList(type: String) {
        val params = JSONObject()
        params.put("act", "getcolumntypelist")
        // uid is sent only when the user has one.
        if (Utils.getUid().isNotEmpty()) {
            params.put("uid", Utils.getUid())
        }
        params.put("type", type)
        if (type == "14") {
            params.put("pid", new_job_id)
        }
        OkGoUtils.post(Urls.CCMTVAPPTP, params.toString(), object : CommonStringCallback() {
            override fun onSuccess(response: String) {
                val json = JSONObject(response)
                val jsonObject = json.getJSONObject("data")
                val array = jsonObject.getJSONArray("data")
                // Clearing first keeps the popup from mixing entries from an earlier type or
                // parent.
                if (listdata.size > 0) {
                    listdata.clear()
                }
                for (i in 0 until array.length()) {
                    val obj = array.getJSONObject(i)
                    val bean = ChooseItem()
                    bean.id = obj.getString("id")
                    bean.name = obj.getString("name")
                    listdata.add(bean)
                }
                // The popup opens only after a successful reply; on failure nothing appears.
                choose_dialog(listdata, type)
            }
        })
    }

    /**
     * Loads the saved verification record and fills every field, photo and the certificate grid
     * from it.
     */
    fun initinfo() {
        val params = JSONObject()
        params.put("act", "getusercreatorexpertNew")
        params.put("uid", Utils.getUid())
        OkGoUtils.post(Urls.CCMTVAPPTP, params.toString(), object : CommonStringLoadingCallback() {
            override fun onSuccess(ss: String) {
                try {
                    LogUtil.e("查询作者资料", ss)
                    val bean = Gson().fromJson(ss, RealNameAuthentNewBean::class.java)
                    // Only status "1" fills the form; any other status shows the server error
                    // message, and a parse failure is caught and logged.
                    if (bean.data.status == "1") {
                        val account = bean.data.data
                        idcard_yz = account.idcardYz.toString()
                        // Runs before the certificate list is rebuilt below, so the placeholder it
                        // may add is wiped by the clear and then added again later.
                        updateEdit()
                        when (idcard_yz) {
                            "-2" -> {
                                binding.tvRealStatue.text = "提交后可进行认证"
                                binding.tvRealStatue.setTextColor(ContextCompat.getColor(this@RealnameAuthenticationNewActivity, R.color.rean_statue22))
                                binding.tvRealStatue.setBackgroundColor(ContextCompat.getColor(this@RealnameAuthenticationNewActivity, R.color.rean_statue21))
                            }
                            "-1" -> {
                                binding.tvRealStatue.text = "待审核"
                                binding.tvRealStatue.setTextColor(ContextCompat.getColor(this@RealnameAuthenticationNewActivity, R.color.rean_statue32))
                                binding.tvRealStatue.setBackgroundColor(ContextCompat.getColor(this@RealnameAuthenticationNewActivity, R.color.rean_statue31))
                                binding.llSub.visibility = View.GONE
                                binding.tvAllEdit.visibility = View.VISIBLE
                            }
                            "0" -> {
                                binding.tvRealStatue.text = "待认证"
                                binding.tvRealStatue.setTextColor(ContextCompat.getColor(this@RealnameAuthenticationNewActivity, R.color.rean_statue12))
                                binding.tvRealStatue.setBackgroundColor(ContextCompat.getColor(this@RealnameAuthenticationNewActivity, R.color.rean_statue11))
                            }
                            "1" -> {
                                binding.tvRealStatue.text = "已认证"
                                binding.tvRealStatue.setTextColor(ContextCompat.getColor(this@RealnameAuthenticationNewActivity, R.color.rean_statue52))
                                binding.tvRealStatue.setBackgroundColor(ContextCompat.getColor(this@RealnameAuthenticationNewActivity, R.color.rean_statue51))
                            }
                            "2" -> {
                                binding.tvRealStatue.text = account.idcardYzReason
                                binding.tvRealStatue.setTextColor(ContextCompat.getColor(this@RealnameAuthenticationNewActivity, R.color.rean_statue42))
                                binding.tvRealStatue.setBackgroundColor(ContextCompat.getColor(this@RealnameAuthenticationNewActivity, R.color.rean_statue41))
                            }
                        }
                        binding.etAuthorName.setText(account.truename)
                        binding.etAuthorIdcard.setText(account.idcard)
                        if (!account.newJobName.isNullOrEmpty() && new_job_id!!.isNotEmpty()) {
                            binding.tvAuthorJobtype.text = account.newJobName
                            new_job_id = account.newJobId.toString()
                            // Job ids below 5 need hospital and department, so that block is
                            // shown; for example id "3" shows it and "7" hides it.
                            if (new_job_id!!.toInt() < 5) {
                                binding.llHoslayout.visibility = View.VISIBLE
                            } else {
                                binding.llHoslayout.visibility = View.GONE
                            }
                        }
                        if (!account.newJobLevelName.isNullOrEmpty()) {
                            binding.etAuthorJobtypelevel.text = account.newJobLevelName
                            new_job_level_id = account.newJobLevelId.toString()
                        }
                        binding.etAuthorHospatil.text = account.hospitalname
                        hid = account.hospital.toString()
                        binding.etAuthorKeshi.text = account.newKeshiName
                        kid = account.newKeshiId.toString()
                        idpicurlzm = account.idcardImgurl
                        idpicurlfm = account.idcardImgurl2
                        if (!idpicurlzm.isNullOrEmpty()) {
                            Glide.with(this@RealnameAuthenticationNewActivity).load(idpicurlzm).into(binding.ivIdCardzm)
                        }
                        if (!idpicurlfm.isNullOrEmpty()) {
                            Glide.with(this@RealnameAuthenticationNewActivity).load(idpicurlfm).into(binding.ivIdCardfm)
                        }
                        // The grid is rebuilt from the server certificates, which drops the
                        // startup placeholder.
                        certiimgList.clear()
                        if (account.certificate != null) {
                            val levelArr = account.certificate!!
                            if (levelArr.isNotEmpty()) {
                                certiimgList.addAll(account.certificate!!)
                            }
                        }
                        // For example, two saved certificates in state "0" give ["u1","u2",""];
                        // four saved ones get no add tile.
                        if (certiimgList.size < 4 && (idcard_yz == "-2" || idcard_yz == "0" || idcard_yz == "2")) {
                            certiimgList.add("")
                        }
                        maceradapter.setList(certiimgList)
                    } else {
                        UIToast.showMessage(bean.data.errorMessage.toString())
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
    }


    /**
     * The popup adapter writes straight into the form fields and ids, then closes itself.
     */
    fun choose_dialog(listdata: ArrayList<ChooseItem>, type: String) {
        bottomPopupView = object : MyBottomPopupView(this, R.layout.dialog_bottom_recyclerview) {
            override fun onCreate() {
                super.onCreate()
                val recyclerView: RecyclerView = findViewById(R.id.recycler_choose_list)
                var st = LinearLayoutManager(this@RealnameAuthenticationNewActivity)
                st.orientation = RecyclerView.VERTICAL
                recyclerView.layoutManager = st
                madapter = object : BaseQuickAdapter<ChooseItem, BaseViewHolder>(R.layout.item_upload_choose, listdata) {
                    override fun convert(helper: BaseViewHolder, item: ChooseItem) {
                        helper.setText(R.id.tv_name, item.name)
                    }
                }
                recyclerView.adapter = madapter
                madapter.setOnItemClickListener { adapter, view, i ->
                    if (type == "13") {
                        new_job_level_id = ""
                        binding.etAuthorJobtypelevel.text = ""
                        binding.tvAuthorJobtype.text = listdata[i].name
                        new_job_id = listdata[i].id
                        // Applies the same below-5 rule as initinfo and go_certification for the
                        // hospital block.
                        if (new_job_id!!.toInt() < 5) {
                            binding.llHoslayout.visibility = View.VISIBLE
                        } else {
                            binding.llHoslayout.visibility = View.GONE
                        }
                    } else if (type == "14") {
                        new_job_level_id = listdata[i].id
                        binding.etAuthorJobtypelevel.text = listdata[i].name
                    }
                    dismiss()
                }
            }
        }
        // Dragging is disabled, so the popup closes only through a choice or the shadow.
        XPopup.Builder(this).enableDrag(false).popupAnimation(PopupAnimation.TranslateFromBottom).hasShadowBg(true).asCustom(bottomPopupView).show()
    }

    /**
     * Luban leaves files under 200 KB and gif or empty paths uncompressed; success uploads the
     * result, and failure only shows a toast.
     */
    fun ImgComPress(img_path: String?, type: String) {
        Luban.with(this).load(img_path).ignoreBy(200).filter { path -> !(TextUtils.isEmpty(path) || path.endsWith(".gif", ignoreCase = true)) }.setCompressListener(object : OnCompressListener {
            override fun onStart() {}
            override fun onSuccess(file: File) {
                UploadFile(file, type)
            }

            override fun onError(e: Throwable) {
                UIToast.showMessage("图片处理失败，请重试")
            }
        }).launch()
    }

    /**
     * Uploads one image as multipart "files" and sends the JSON parameters and account check, each
     * Base64-encoded twice; the reply is decoded twice before parsing.
     */
    fun UploadFile(file: File?, type: String) {
        val params = JSONObject()
        val CheckOB = JSONObject()
        params.put("act", "aliossfileupload")
        params.put("filetype", "1")
        params.put("path", "idcard")
        CheckOB.put("userAccount", Utils.getAccount())
        CheckOB.put("password", Utils.getPassword())
        val request = OkGo.post<String>(Urls.CCMTVAPPTP)
        request.params("files", file)
        request.params("data", Base64utils.getBase64(Base64utils.getBase64(params.toString())))
        request.params("datacheck", Base64utils.getBase64(Base64utils.getBase64(CheckOB.toString())))
        request.execute(object : StringCallback() {
            override fun onSuccess(response: Response<String>) {
                val ssr = response.body()
                val ccmtvdata = Base64utils.getFromBase64(Base64utils.getFromBase64(ssr))
                val json: JSONObject
                try {
                    json = JSONObject(ccmtvdata)
                    val jsonArray = json.getJSONObject("data")
                    val json_data = jsonArray.getJSONObject("data")
                    LogUtil.e("卡卡西当前图片", json_data.toString())
                    // For ID photos, point_path is kept for submit while oss_url is shown with
                    // corners rounded by GlideRoundTransform; for certificates, the oss_url itself
                    // goes into the list.
                    when (type) {
                        "idcardzm" -> {
                            idpicurlzm = json_data.getString("point_path")
                            val options = RequestOptions().transform(GlideRoundTransform(this@RealnameAuthenticationNewActivity, 4))
                            Glide.with(this@RealnameAuthenticationNewActivity)
                                    .load(json_data.getString("oss_url"))
                                    .apply(options)
                                    .into(binding.ivIdCardzm)
                        }
                        "idcardfm" -> {
                            idpicurlfm = json_data.getString("point_path")
                            val options = RequestOptions().transform(GlideRoundTransform(this@RealnameAuthenticationNewActivity, 4))
                            Glide.with(this@RealnameAuthenticationNewActivity)
                                    .load(json_data.getString("oss_url"))
                                    .apply(options)
                                    .into(binding.ivIdCardfm)
                        }
                        "certificate" -> {
                            val certurl_copy = json_data.getString("oss_url")
                            // New certificates go to the front. Example: three images plus the
                            // placeholder make 4, adding one makes 5, and dropping index 4 removes
                            // the placeholder, leaving four images and no add tile.
                            certiimgList.add(0, certurl_copy)
                            if (certiimgList.size == 5) {
                                certiimgList.removeAt(4)
                            }
                            maceradapter.setList(certiimgList)
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                    UIToast.showMessage("图片上传失败，请重试")
                }
            }

            override fun onError(response: Response<String>) {
                super.onError(response)
            }
        })
    }

    /**
     * Checks the form unless the save status is "-2", then posts every field, the certificate list
     * and the status in one request.
     */
    fun go_certification() {
        if (subidcard_yz != "-2") {
            if (binding.etAuthorName.text.toString().isEmpty()) {
                UIToast.showMessage("请输入您的姓名")
                return
            } else if (binding.etAuthorIdcard.text.toString().isEmpty()) {
                UIToast.showMessage("请输入您的身份证号")
                return
            } else if (new_job_id == "-1" || new_job_id!!.isEmpty()) {
                UIToast.showMessage("请选择您的职业类型")
                return
            } else if (new_job_level_id!!.isEmpty()) {
                UIToast.showMessage("请选择您的职业级别")
                return
            } else if (new_job_id!!.toInt() < 5) {
                if (hid!!.isEmpty()) {
                    UIToast.showMessage("请选择所属医院")
                    return
                } else if (kid!!.isEmpty()) {
                    UIToast.showMessage("请选择所属科室")
                    return
                }
            }
            // In editable states the list has images plus one placeholder while under four, so a
            // size of one means no certificate was added.
            if (certiimgList.size == 1) {
                UIToast.showMessage("请上传姓名、证书编码页照片")
                return
            } else if (idpicurlzm != null && idpicurlzm!!.isEmpty()) {
                UIToast.showMessage("请上传身份证正反面照片")
                return
            } else if (idpicurlfm != null && idpicurlfm!!.isEmpty()) {
                UIToast.showMessage("请上传身份证正反面照片")
                return
            }
        }
        val params = JSONObject()
        params.put("act", "userVerifiedNew")
        params.put("uid", Utils.getUid())
        params.put("truename", binding.etAuthorName.text.toString())
        params.put("idcard", binding.etAuthorIdcard.text.toString())
        params.put("new_job_id", new_job_id)
        params.put("new_job_name", binding.tvAuthorJobtype.text)
        params.put("new_job_level_id", new_job_level_id)
        params.put("new_job_level_name", binding.etAuthorJobtypelevel.text)
        // Hospital and department are sent only for job ids below 5, even when they are filled in.
        if (new_job_id!!.toInt() < 5) {
            params.put("hospital", hid)
            params.put("new_keshi_id", kid)
            params.put("new_keshi_name", binding.etAuthorKeshi.text.toString())
        }
        // Joins the non-empty URLs with commas and trims the trailing one; for example
        // ["a","b",""] gives "a,b," and then "a,b".
        val certimg = StringBuilder()
        for (cu in certiimgList) {
            if (cu.isNotEmpty()) {
                certimg.append(cu).append(",")
            }
        }
        // The key is left out when no certificates exist.
        if (certimg.isNotEmpty()) {
            val cims = certimg.toString()
            val certificate_imgurl = cims.substring(0, cims.length - 1)
            params.put("certificate_imgurl", certificate_imgurl)
        }
        params.put("idcard_imgurl", idpicurlzm)
        params.put("idcard_imgurl2", idpicurlfm)
        params.put("idcard_yz", subidcard_yz)
        OkGoUtils.post(Urls.CCMTVAPPTP, params.toString(), object : CommonStringLoadingCallback() {
            override fun onSuccess(responses: String) {
                try {
                    val jsonObject = JSONObject(responses)
                    val json_data = jsonObject.getJSONObject("data")
                    //按来源回传实名结果
                    if (FROMTAG == SourceEnum.SOURCE_YNT.value && json_data.getString("status") == "1") {
                        val intent = Intent()
                        intent.putExtra("Authentication", "reanname")
                        setResult(99, intent)
                        finish()
                    } else if (json_data.getString("status") == "1") {
                        setResult(1)
                        UIToast.showMessage(json_data.getString("errorMessage"))
                        finish()
                    }
                } catch (ex: Exception) {
                    throw ex
                }
            }
        })
    }
}
