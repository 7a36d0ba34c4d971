/*
 * Collects the fields of a guide document and submits them, either as a new record or as an edit
 * of the record whose id is in id_2. init wires the listeners. initBindData then loads three
 * things: the department tree into a three-level picker, the document type list for the bottom
 * dialog, and, when editing, the saved values. Choosing a file starts an upload whose progress
 * callbacks drive the loading area, and only its returned file_url, held in alioss_preview, lets
 * upload_doc_oss send the form. Picker results return through onActivityResult keyed by request
 * code, while the check and radio listeners keep type in step with the category widgets.
 */
package com.demo.guide.activity

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.CompoundButton
import android.widget.RadioGroup
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSON
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.demo.common.base.BaseBindActivity
import com.demo.common.utils.UriUtils
import com.demo.guide.R
import com.demo.guide.databinding.ActivityGuideUploadBinding
import com.demo.guide.model.GuideDepartmentResponse
import com.demo.guide.model.MyGuideTypeResponse
import com.demo.guide.model.UploadEditResponse
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.dialog.LimitDialog
import com.telvoto.baselibrary.dialog.MyProgressBarDialogTools
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringCallback
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.toast.UIToast
import com.telvoto.baselibrary.utils.DataCleanManager
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.baselibrary.widget.dialog.MyBottomPopupView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.lzy.okgo.model.Progress
import com.lzy.okgo.model.Response
import com.lzy.okgo.request.base.Request
import org.json.JSONObject
import java.io.File
import java.util.ArrayList
import java.util.Calendar

/**
 * @describe 指南上传
 */
class GuideUploadActivity : BaseBindActivity<ActivityGuideUploadBinding?>(),
    View.OnClickListener, CompoundButton.OnCheckedChangeListener,
    RadioGroup.OnCheckedChangeListener {

    /**
     * Reassigned in choose_dialog with a new ChooseDialogView on every call.
     */
    private lateinit var bottomPopupView: MyBottomPopupView

    //   0：无类型 1：中国  2：美国   3：欧洲   4：解读  5：翻译
    var type = 0

    /**
     * Local path of the chosen file, set only after its extension passes the check and cleared
     * when the upload fails. Together with alioss_preview it decides whether upload_doc_oss
     * reports that no file was chosen.
     */
    private var path = ""

    /**
     * 文档上传返回url地址
     */
    private var alioss_preview = ""
    /**
     * Request codes for startActivityForResult, matched in onActivityResult. Code 1 is used
     * separately for the author page opened from llPerfectFile1.
     */
    private val DOCUMENTID = 1001
    private val DOCUMENTPReAuthorID = 1002
    private val DOCUMENTDEPSEARCH = 1004
    /**
     * Ids of the preparing organisations or authors, taken from the author picker result or from
     * edit info and sent as teams.
     */
    private var preId = ""

    // 制定者/研制者id
    private var aeid = ""
    /**
     * Department id from the picker's second level or from edit info. upload_doc_oss refuses to
     * submit while it is empty.
     */
    private var keshi_id = ""
    /**
     * Third-level id. It is left empty when the chosen second-level entry has no children.
     */
    private var disease_id = ""

    lateinit var madapter: BaseQuickAdapter<MyGuideTypeResponse.Data.Data_2, BaseViewHolder>

    /**
     * Filled by gettypeList. onClick opens the type dialog only once this list has items, so taps
     * before the reply arrives do nothing.
     */
    var listtype: ArrayList<MyGuideTypeResponse.Data.Data_2> = ArrayList()
    /**
     * Built only when the department request succeeds, so a tap on guideUploadLinearDepartment
     * before then does nothing.
     */
    private lateinit var optionsPickerView: OptionsPickerView<String>
    /**
     * Zero means a new upload. Any other value makes initBindData load edit info and makes
     * upload_doc_oss send updatePublication with this id.
     */
    var id_2 = 0;//文档编辑id

    /**
     * Every check box gets both a click listener and a checked-change listener. A tap therefore
     * runs onClick, which sets type and the other boxes, and onCheckedChanged, which toggles the
     * visibility of the radio group and the related-guide row.
     */
    override fun init() {
        id_2 = intent.getIntExtra("id", 0)
        binding!!.title.titleTv.text="上传"
        binding!!.title.titleTvRight.text="我的"
        binding!!.title.titleTvRight.setOnClickListener(this)
        binding!!.guideUploadTvtype.setOnClickListener(this)
        binding!!.llChooseFile.setOnClickListener(this)
        binding!!.tvUploadPercentage.setOnClickListener(this)
        binding!!.guideUploadLinearOriginal.setOnClickListener(this)
        binding!!.guideUploadLinearSolution.setOnClickListener(this)
        binding!!.guideUploadLinearTranslate.setOnClickListener(this)
        binding!!.guideUploadPrepared.setOnClickListener(this)
        binding!!.guideUploadRelativeCheck.setOnClickListener(this)
        binding!!.linearOriginalCheck.setOnCheckedChangeListener(this)
        binding!!.linearSolutionCheck.setOnCheckedChangeListener(this)
        binding!!.linearTranslateCheck.setOnCheckedChangeListener(this)
        binding!!.linearOriginalCheck.setOnClickListener(this)
        binding!!.linearSolutionCheck.setOnClickListener(this)
        binding!!.linearTranslateCheck.setOnClickListener(this)
        binding!!.guideUploadRadioGroup.setOnCheckedChangeListener(this)
        binding!!.guideUploadLinearDepartment.setOnClickListener(this)
        binding!!.guideUploadDocSure.setOnClickListener(this)
        binding!!.guideUploadTvDate.setOnClickListener(this)
        binding!!.llPerfectFile1.setOnClickListener(this)
        binding!!.tvXieyiDoc.setOnClickListener(this)
    }


    /**
     * Starts the department and type requests, then the edit-info request when id_2 is set. The
     * requests run asynchronously, so edit info may arrive before or after the picker is built.
     */
    override fun initBindData() {

        getDepartment()
        gettypeList()
        //如果有id是编辑
        if (id_2 != 0) {
            getPublicationEditInfo()
        }
    }

    /**
     * Shows the type list in a bottom popup with dragging disabled, a shadow background and a
     * slide-in from the bottom.
     */
    fun choose_dialog(listdata: ArrayList<MyGuideTypeResponse.Data.Data_2>) {
        bottomPopupView = ChooseDialogView(
            this@GuideUploadActivity, listdata,
            R.layout.dialog_bottom_recyclerview
        )
        XPopup.Builder(this)
            .enableDrag(false)
            .popupAnimation(PopupAnimation.TranslateFromBottom)
            .hasShadowBg(true)
            .asCustom(bottomPopupView)
            .show()
    }

    /**
     * 学科/疾病列表
     */
    private fun getDepartment() {
        // Posts act getPublicationDiseases and, on success, flattens the tree into the three
        // parallel lists the options picker expects. departs[i] names department i, levels2[i][j]
        // names its j-th subclass, and levels3[i][j] lists that subclass's children.
        val url = Urls.CCMTVAPPTP
        val data = JSONObject()
        data.put("act", "getPublicationDiseases")
        OkGoUtils.post(url, data.toString(), object : CommonStringCallback() {
            override fun onSuccess(body: String) {
                // Drops the reply once the activity is gone, since the picker needs a live
                // context.
                if (_mActivity == null || _mActivity.isDestroyed) {
                    return
                }
                val response = JSON.parseObject(body, GuideDepartmentResponse::class.java)

                val departs = ArrayList<String>()
                val levels2 = ArrayList<ArrayList<String>>()
                val levels3 = ArrayList<ArrayList<ArrayList<String>>>()
                // Both the outer list and each department's subclass list are asserted non-null,
                // so a missing level throws inside this callback.
                response.data?.data!!.forEach { depart ->
                    // 将三级数据先处理成二维数组
                    val level2 = ArrayList<String>()
                    val level3 = ArrayList<ArrayList<String>>()

                    depart?.subclass!!.forEach level3@{ subclas ->
                        level2.add(subclas?.name.toString())
                        val data = ArrayList<String>()
                        // A subclass without children gets a single empty string, so levels3 keeps
                        // one entry per level2 item and index 0 in the third column stays valid.
                        // For example, a subclass with no children yields [""], and its third
                        // column shows one blank row.
                        if (subclas?.subclass != null && subclas.subclass!!.isNotEmpty()) {
                            subclas.subclass!!.forEach {
                                data.add(it?.name.toString())
                            }
                        } else {
                            data.add("")
                        }
                        level3.add(data)
                    }

                    departs.add(depart?.name.toString())
                    levels2.add(level2)
                    levels3.add(level3)
                }

                // The confirm callback maps the three chosen indices back onto the response
                // objects, not onto the string lists. For example, options (0, 1, 0) where
                // subclass 1 has no children give keshi_id = that subclass's id, disease_id = "",
                // and a label of department name, space, subclass name, space.
                optionsPickerView = OptionsPickerBuilder(_mActivity) { option1, option2, option3, v ->

                    val dep = response.data?.data!!.get(option1)
                    val level2 = dep?.subclass?.get(option2)
                    val level2Id = dep?.subclass?.get(option2)?.id
                    // Decided from the response rather than from option3, because the padding
                    // entry added for childless subclasses has no object or id behind it.
                    val hasLevel3 = dep?.subclass?.get(option2)?.subclass?.isNotEmpty() == true
                    val level3 = if (hasLevel3) dep?.subclass?.get(option2)?.subclass?.get(option3) else null
                    keshi_id = level2Id.toString()
                    disease_id = if (hasLevel3) level3?.id.toString() else ""
                    binding!!.linearDepartmentTv.setText(
                        StringBuilder().append(dep?.name).append(" ").append(level2?.name).append(" ").append(
                            if (level3 != null) level3.name else ""
                        )
                            .toString()
                    )

                }
                    .setTitleText("选择科室")
                    .setSubmitColor(Color.parseColor("#3897F9"))
                    .setCancelColor(Color.parseColor("#333333"))
                    .setTitleBgColor(ContextCompat.getColor(_mActivity, R.color._F5F6F8))
                    .setBgColor(ContextCompat.getColor(_mActivity, R.color._F5F6F8))
                    .build()

                // The three lists must keep the same index order as response.data.data, or the
                // lookups in the confirm callback would pick the wrong items.
                optionsPickerView.setPicker(departs, levels2, levels3)
            }
        })
    }

    /**
     * 获取编辑信息
     */
    fun getPublicationEditInfo() {
        // Loads record id_2 for the current user and copies each saved value into the form.
        val url = Urls.CCMTVAPPTP
        val data = JSONObject()
        data.put("act", "getPublicationEditInfo")
        data.put("uid", Utils.getUid())
        data.put("id", id_2)
        OkGoUtils.post(url, data.toString(), object : CommonStringLoadingCallback() {
            override fun onSuccess(body: String) {
                if (_mActivity == null || _mActivity.isDestroyed) {
                    return
                }
                //解析数据
                val getPublicationEditInfoResponse =
                    JSON.parseObject(body, UploadEditResponse::class.java)
                val get_info = getPublicationEditInfoResponse.data?.data!!
                // A non-empty stored file_url counts as an already uploaded file. The upload area
                // is shown as finished, and upload_doc_oss can submit without a new file.
                alioss_preview = get_info.file_url.toString()
                if (alioss_preview.length > 0) {
                    uploadSucceed()
                }
                // type arrives as a string. It is parsed to Int here, and the same string then
                // picks which category box to tick.
                type = get_info.type!!.toInt()

                binding!!.guideUploadTvtype.text = get_info.type_name
                binding!!.guideUploadEtfrom.setText(get_info.from_origin)

                // Types 1–3 are sub-choices of the first category. The first box is ticked, and
                // its listener shows the radio group. The matching radio button is then checked,
                // and its listener sets type again to the same value. For example, type "2" checks
                // guideUploadRadioGroup2.
                when (get_info.type) {
                    "1", "2", "3" -> {
                        binding!!.linearOriginalCheck.isChecked = true
                        binding!!.guideUploadRadioGroup.check(
                            when (type) {
                                1 -> binding!!.guideUploadRadioGroup1
                                2 -> binding!!.guideUploadRadioGroup2
                                else -> binding!!.guideUploadRadioGroup3
                            }.id
                        )
                    }
                    "4" -> binding!!.linearSolutionCheck.isChecked = true
                    "5" -> binding!!.linearTranslateCheck.isChecked = true
                }
                //制定机构／研制者
                binding!!.guideUploadPrepared.text = get_info.team
                // Restores the preparer ids so an unchanged edit resends the same teams value.
                preId = get_info.teams.toString()
                //关联指南
                binding!!.guideUploadTvCheck.text = get_info.publication_name
                // Restores the department ids directly, so an edit can be resubmitted without
                // reopening the picker. The label comes from dakeshi below.
                keshi_id = get_info.keshi_id.toString()
                disease_id = get_info.disease_id.toString()
                // publication_id must be present and numeric here, or the parse throws.
                preSearchId = get_info.publication_id!!.toInt()
                binding!!.guideUploadEtCrux.setText(get_info.keywords)
                binding!!.guideUploadEtTitle.setText(get_info.title)
                binding!!.guideUploadEtEnglishTitle.setText(get_info.title_en)
                // showDatePickerDialog later splits this text on "-" to preset the dialog.
                binding!!.guideUploadTvDate.text = get_info.published_at
                binding!!.linearDepartmentTv.text = get_info.dakeshi
                binding!!.guideEtIntroduceDoc.setText(get_info.content)

            }

        })

    }

    /**
     * 获取文档类型列表
     */
    fun gettypeList() {
        // Posts act getPublicationTypeApp and appends the returned items to listtype. Each success
        // adds to the existing list rather than replacing it.
        val url = Urls.CCMTVAPPTP
        val data = JSONObject()
        data.put("act", "getPublicationTypeApp")
        OkGoUtils.post(url, data.toString(), object : CommonStringLoadingCallback() {
            override fun onSuccess(body: String) {
                val myGuidelinesResponse = JSON.parseObject(
                    body,
                    MyGuideTypeResponse::class.java
                )
                listtype.addAll(myGuidelinesResponse.data.data)
            }
        })
    }

    override fun onClick(v: View) {
        // Dispatches on the tapped view by comparing it with each bound view in turn. The first
        // match wins.
        if (v == binding!!.title.titleTvRight) {
            //我的文档
            startActivity(GuideMyActivity::class.java)
        } else if (v == binding!!.guideUploadTvtype) {
            if (listtype.size > 0) {
                choose_dialog(listtype)
            }
        } else if (v == binding!!.tvUploadPercentage || v == binding!!.llChooseFile) {
            // When the user's upload flag is "1", a LimitDialog is shown instead of the file
            // chooser. upload_doc_oss repeats the same check before submitting.
            if (Utils.getUseUpload() == "1") {

                val limitDialog = LimitDialog(this, false);
                limitDialog.show()

            } else {
                openFileMenu(DOCUMENTID)
            }
        } else if (v == binding!!.guideUploadLinearOriginal || v == binding!!.linearOriginalCheck) {
            // The first category takes its type from the checked radio button, or 0 when none is
            // checked, so the type check in upload_doc_oss rejects a submit made before a
            // sub-choice is picked.
            type = 0
            onCheckedChanged(binding!!.guideUploadRadioGroup, binding!!.guideUploadRadioGroup.checkedRadioButtonId)
            binding!!.linearOriginalCheck.isChecked = true
            binding!!.linearSolutionCheck.isChecked = false
            binding!!.linearTranslateCheck.isChecked = false
        } else if (v == binding!!.guideUploadLinearSolution || v == binding!!.linearSolutionCheck) {
            // Solution and translation set their fixed type and clear the radio group. clearCheck
            // reports the id -1 to the radio listener, which matches no button and leaves this
            // type as set.
            type = 4
            binding!!.guideUploadRadioGroup.clearCheck()
            binding!!.linearOriginalCheck.isChecked = false
            binding!!.linearSolutionCheck.isChecked = true
            binding!!.linearTranslateCheck.isChecked = false
        } else if (v == binding!!.guideUploadLinearTranslate || v == binding!!.linearTranslateCheck) {
            type = 5
            binding!!.guideUploadRadioGroup.clearCheck()
            binding!!.linearOriginalCheck.isChecked = false
            binding!!.linearSolutionCheck.isChecked = false
            binding!!.linearTranslateCheck.isChecked = true
        } else if (v == binding!!.guideUploadPrepared) {
            // Both pickers return through onActivityResult under their own request codes.
            startActivityForResult(
                Intent(_mActivity, GuidePreparedAuthorActivity::class.java),
                DOCUMENTPReAuthorID
            )
        } else if (v == binding!!.guideUploadRelativeCheck) {
            //搜索相关联的指南
            startActivityForResult(
                Intent(_mActivity, GuideSearchActivity::class.java),
                DOCUMENTDEPSEARCH
            )
        } else if (v == binding!!.guideUploadLinearDepartment) {
            //选择科室
            if (::optionsPickerView.isInitialized) {
                optionsPickerView.show()
            }

        } else if (v == binding!!.guideUploadTvDate) {
            //选择日期
            showDatePickerDialog(this,
                //选择样式
                4,
                //初始化Calendar日历对象
                Calendar.getInstance())

        } else if (v == binding!!.guideUploadDocSure) {
            //确认上传
            if (binding!!.tvCheckDoc.isChecked) {
                // upload_doc_oss validates the rest of the form itself. This branch only requires
                // the agreement box to be ticked.
                upload_doc_oss()
            } else {
                UIToast.showMessage("请勾选用户上传协议")
            }

        } else if (v == binding!!.llPerfectFile1) {
            // fastClick gates repeated taps. The page returns under request code 1, which
            // onActivityResult handles through the aeid extra.
            if (fastClick()) {
                ARouter.getInstance().build("/app/UploadAuthorActivity").navigation(_mActivity, 1)
            }
        } else if (v == binding!!.tvXieyiDoc) {
            // Opens the upload agreement page by route, passing the title and URL as extras.
            val url: String = Urls.uploadprivacy
            ARouter
                .getInstance()
                .build("/ccmtv/webactivity")
                .withString("title", getString(R.string.label_setting_22))
                .withString("url", url)
                .navigation(_mActivity)

        }
    }

    /**
     * Only RESULT_OK is handled, so a cancelled picker leaves every field as it was.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1) {
                if (data != null) {
                    if (data.hasExtra("aeid")) {
                        // A result is used only if it carries aeid. The name and hospital extras
                        // then fill the two text fields.
                        aeid = data.getStringExtra("aeid")!!
                        binding!!.uploadName.setText(data.getStringExtra("truename"))
                        binding!!.uploadHospitalname.setText(data.getStringExtra("hospitalname"))
                    }
                }
            } else if (requestCode == DOCUMENTID) {
                // Resolves the picked content URI to a file path and accepts the file by its
                // extension alone, compared case-sensitively. For example, "a.pdf" passes, while
                // "a.PDF" or a name with no dot (format "") is rejected before any upload starts.
                val uri = data!!.data
                val filePath: String = UriUtils.getFileAbsolutePath(_mActivity, uri)!!
                val allowFormat =
                    arrayOf(".doc", ".docx", ".ppt", ".pdf", ".pptx")
                val dotIndex = filePath.lastIndexOf(".")
                val format = if (dotIndex >= 0) filePath.substring(dotIndex) else ""
                if (!allowFormat.contains(format)) {
                    UIToast.showMessage("不支持的文件格式")
                    return
                }
                // Stored only after the check, so a rejected file leaves the previous choice in
                // place.
                path = filePath
                val data = JSONObject()
                data.put("act", "aliossfileupload")
                data.put("filetype", "2")
                val mfile = File(filePath)
                val url = Urls.CCMTVAPPTP
                val data1 = JSONObject()
                // The file is sent as a multipart upload with act uploadPublicationFile and the
                // user id.
                data1.put("act", "uploadPublicationFile")
                data1.put("uid", Utils.getUid())

                OkGoUtils.uploadFile(url, data1.toString(), mfile, object : CommonStringCallback() {
                        override fun onSuccess(response: String) {
                            val postdata = JSONObject(response).getJSONObject("data")
                            //判断保存状态,是上传指南的固定值
                            if ("1" == postdata.getString("status")) {
                                val upload_data: JSONObject =
                                    postdata.getJSONObject("data")
                                alioss_preview = upload_data.getString("file_url")
                                uploadSucceed()
                            } else {
                                //不为1失败
                                UIToast.showMessage(postdata.getString("errorMessage"))
                            }
                        }

                        // Clears path and restores the choose-file view, hiding the loading area
                        // and the progress bar, so the user can pick again.
                        override fun onError(response: Response<String?>?) {
                            super.onError(response)
                            UIToast.showMessage("${response?.exception}")
                            path = ""
                            binding!!.llChooseFile.visibility = View.VISIBLE
                            binding!!.uploadLayoutLoading.visibility = View.GONE
                            binding!!.uploadProgress.visibility = View.GONE

                        }

                        // Bytes sent as of the previous progress callback.
                        private var before_size: Long = 0

                        override fun uploadProgress(progress: Progress?) {
                            super.uploadProgress(progress)
                            // 获取进度
                            val percentNum = progress!!.fraction * 100
                            binding!!.uploadProgress.progress = percentNum.toInt()
                            binding!!.tvUploadPercentage.text =
                                String.format("%s%s", percentNum, "%")
                            //计算每秒的上传大小
                            val speed = progress.speed
                            //计算剩余的还有多少秒
                            val remaining_seconds =
                                (progress.totalSize - progress.currentSize) / (if (speed == 0L) 1L else speed)
                            val speed_per_second =
                                DataCleanManager.getFormatSize(speed);
                            //显示自定义的文本内容
                            binding!!.tvUploadSpeed.text = String.format(
                                "%s/s预计还需%s秒", speed_per_second, remaining_seconds
                            )
                            // Saved as the size reached at this callback.
                            before_size = progress.currentSize

                        }

                        // The label still reads 重新上传 after uploadSucceed, which marks this as a
                        // re-upload. In that case the finished area is reset to the in-progress
                        // look. On a first upload, the chooser is swapped for the loading area
                        // instead.
                        override fun onStart(request: Request<String, out Request<Any, Request<*, *>>>?) {
                            super.onStart(request)
                            if (binding!!.tvUploadPercentage.text == "重新上传") {
                                binding!!.uploadProgress.progress = 0
                                binding!!.uploadTvMiddle.text = "上传中"
                                binding!!.uploadTvMiddle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.upload_middle,0,0,0)
                                binding!!.uploadTvMiddle.setTextColor(ContextCompat.getColor(_mActivity,R.color._3897F9))
                                binding!!.tvUploadPercentage.setTextColor(ContextCompat.getColor(_mActivity,R.color._666666))
                                binding!!.tvUploadSpeed.visibility = View.VISIBLE
                            } else {
                                binding!!.llChooseFile.visibility = View.GONE
                                binding!!.uploadLayoutLoading.visibility = View.VISIBLE
                                binding!!.uploadProgress.visibility = View.VISIBLE
                            }
                            // Cleared at every upload start, so submission stays blocked until
                            // this upload succeeds and even a previous file_url is no longer sent.
                            alioss_preview = ""
                        }
                    })

            } else if (requestCode == DOCUMENTPReAuthorID) {
                //传递指南制定者（选择制定者成功后）
                binding!!.guideUploadPrepared.text = data?.getStringExtra("preText")
                // Stores the ids returned with the preparer text.
                preId = data?.getStringExtra("preId").toString()
            } else if (requestCode == DOCUMENTDEPSEARCH) {
                //选择指南搜索成功后
                binding!!.guideUploadTvCheck.text = data!!.getStringExtra("preSearchText")
                // A missing extra defaults to 0, the same value sent when no related guide is
                // chosen.
                preSearchId = data.getIntExtra("preSearchId", 0)
            }
        }
    }

    /**
     * Checks run in this order and stop at the first failure with a toast: upload limit, any file,
     * type, Chinese title, department, preparer text, source, then a finished upload. A file whose
     * upload is still running passes the file check through path but fails the last check, because
     * alioss_preview stays empty until success.
     */
    fun upload_doc_oss() {
        if (Utils.getUseUpload() == "1") {
            val limitDialog = LimitDialog(this, false);
            limitDialog.show()
            return
        }
        if (path == "" && alioss_preview == "") {
            UIToast.showMessage("请选择上传文档")
            return
        }
        if (type == 0) {
            UIToast.showMessage("请选择文档类型")
            return
        }
        if (binding!!.guideUploadEtTitle.text.toString().isEmpty()) {
            UIToast.showMessage("请输入中文标题")
            return
        }
        if (keshi_id.isEmpty()) {
            UIToast.showMessage("请选择科室")
            return
        }
        val trim: String = binding!!.guideUploadPrepared.text.toString()
        if (trim.isEmpty()) {
            UIToast.showMessage("请添加制定者")
            return
        }
        if (binding!!.guideUploadEtfrom.text.toString().isEmpty()) {
            UIToast.showMessage("请输入来源")
            return
        }
        if (alioss_preview == "") {
            UIToast.showMessage("文档正在上传中")
            return
        }
        val data = JSONObject()
        // Both act and the presence of id follow id_2: 0 adds a record, and any other value
        // updates that record.
        data.put("act", if (id_2 == 0) "addPublication" else "updatePublication")
        data.put("uid", Utils.getUid())
        if (id_2 != 0) {
            data.put("id", id_2)
        }
        data.put("type", type)
        data.put("title", binding!!.guideUploadEtTitle.text)
        data.put("title_en", binding!!.guideUploadEtEnglishTitle.text)
        data.put("file_url", alioss_preview)
        data.put("teams", preId)
        data.put("published_at", binding!!.guideUploadTvDate.text)
        data.put("keywords", binding!!.guideUploadEtCrux.text)
        data.put("keshi_id", keshi_id)
        data.put("disease_id", disease_id)
        data.put("publication_id", preSearchId)
        data.put("content", binding!!.guideEtIntroduceDoc.text)
        data.put("from_origin", binding!!.guideUploadEtfrom.text)
        OkGoUtils.post(Urls.CCMTVAPPTP, data.toString(), object : CommonStringLoadingCallback() {
            override fun onSuccess(body: String) {
                // Hides the progress dialog before the reply is parsed.
                MyProgressBarDialogTools.hide()
                val jObject = JSONObject(body)
                val jData = jObject.getJSONObject("data")
                // Only status "1" shows the server message and closes the screen. Any other status
                // leaves the form open without a message.
                if (jData.getString("status") == "1") {
                    UIToast.showMessage(jData.getString("errorMessage"))
                    finish()
                }
            }


        })
    }

    /**
     * Related guide id from the search page or from edit info. It is sent as publication_id and
     * stays 0 when none is chosen.
     */
    private var preSearchId: Int = 0
    /**
     * 打开文件选择器
     *
     * @param code
     */
    fun openFileMenu(code: Int) {
        // Code 3 limits the chooser to images. Every other code, including DOCUMENTID, accepts any
        // type, so the extension check in onActivityResult is what filters documents. The code
        // also serves as the request code for the result.
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        if (code == 3) {
            intent.type = "image/*"
        } else {
            intent.type = "*/*"
        }
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        // Catches the case where no app can handle the intent, so the tap shows a toast instead of
        // crashing.
        try {
            startActivityForResult(intent, code)
        } catch (ex: Exception) {
            UIToast.showMessage("没有正确打开文件管理器")
        }
    }

    /**
     * Puts the upload area into its finished state and relabels the percentage view. onStart reads
     * that label to tell a re-upload from a first upload.
     */
    private fun uploadSucceed() {
        binding!!.uploadTvMiddle.text = "上传完成"
        binding!!.uploadTvMiddle.setCompoundDrawablesWithIntrinsicBounds(
            R.drawable.upload_finish,
            0,
            0,
            0
        )
        binding!!.uploadTvMiddle.setTextColor(ContextCompat.getColor(_mActivity, R.color._999999))
        binding!!.uploadTvMiddle.setTextColor(ContextCompat.getColor(_mActivity, R.color._999999))
        binding!!.tvUploadPercentage.text = "重新上传"
        binding!!.tvUploadPercentage.setTextColor(ContextCompat.getColor(_mActivity, R.color._3897F9))
        binding!!.uploadLayoutLoading.visibility = View.VISIBLE
        binding!!.uploadProgress.visibility = View.VISIBLE
        binding!!.uploadProgress.progress = 1000
        binding!!.tvUploadSpeed.visibility = View.GONE
        binding!!.llChooseFile.visibility = View.GONE
    }

    /**
     * Ticking the first category shows the radio group and hides the related-guide row, while
     * unticking it hides the radio group. Ticking solution or translation shows the related-guide
     * row. Unticking either of those changes nothing here.
     */
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        if (buttonView == binding!!.linearOriginalCheck) {
            if (isChecked) {
                binding!!.guideUploadRelativeCheck.visibility = View.GONE
            }
            binding!!.guideUploadRadioGroup.visibility = (if (isChecked) View.VISIBLE else View.GONE)

        } else if ((buttonView == binding!!.linearSolutionCheck || buttonView == binding!!.linearTranslateCheck) && isChecked) {
            binding!!.guideUploadRelativeCheck.visibility = View.VISIBLE

        }
    }

    /**
     * Maps the checked radio button to types 1–3. Any other id, such as -1 from clearCheck, leaves
     * type unchanged.
     */
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        if (checkedId == binding!!.guideUploadRadioGroup1.id) {
            type = 1
        } else if (checkedId == binding!!.guideUploadRadioGroup2.id) {
            type = 2
        } else if (checkedId == binding!!.guideUploadRadioGroup3.id) {
            type = 3
        }
    }

    /**
     * Created on first use and then reused, so the theme and listener passed the first time stay
     * in effect.
     */
    private var datePickerDialog: DatePickerDialog? = null

    /**
     * 显示日期选择
     *
     * @param activity   调用该方法的Activity实例
     * @param themeResId 选择主题
     * @param calendar   初始化DatePickerDialog的Calendar对象
     */
    fun showDatePickerDialog(
        activity: Activity,
        themeResId: Int,
        calendar: Calendar
    ) {
        // Today's date is used only when the dialog is first built. Later calls rely on updateDate
        // below.
        val year: Int = calendar.get(Calendar.YEAR)
        val month: Int = calendar.get(Calendar.MONTH)
        val day: Int = calendar.get(Calendar.DAY_OF_MONTH)
        if (datePickerDialog == null) {
            // The listener receives a 0-based month and writes it with +1 and no zero padding. For
            // example, month index 2 and day 9 are written as "-3-9" after the year.
            datePickerDialog = DatePickerDialog(activity,
                themeResId,
                { _, mYear, mMonth, mDay ->  //拿到选择的日期
                    binding!!.guideUploadTvDate.text =
                        String.format("%s-%s-%s", mYear, mMonth + 1, mDay)
                },
                year,
                month,
                day)
        }
        // Any text in the field, whether set by this dialog or loaded from published_at, is split
        // on "-" and fed back with the month made 0-based again. The field must therefore hold
        // three numeric parts.
        if (binding!!.guideUploadTvDate.text.isNotEmpty()) {
            val date = binding!!.guideUploadTvDate.text.split("-")
            datePickerDialog!!.updateDate(date[0].toInt(), date[1].toInt() - 1, date[2].toInt())
        }

        //外围不可取消
        datePickerDialog!!.setCancelable(false)
        // Made non-cancelable first, so touches outside the dialog do not dismiss it.
        datePickerDialog!!.show()
    }

    override fun onPause() {

        // Assigns enterUrl before delegating to the base onPause.
        enterUrl =
            "https://www.guide-portal.example/upload_files/new_upload_files/medical_guidelines/#/Index/Search/integral"
        super.onPause()
    }
}
