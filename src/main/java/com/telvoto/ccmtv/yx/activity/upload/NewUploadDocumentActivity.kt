/*
 * Lets a signed-in user upload a document, or edit an earlier upload, by collecting a file, a
 * title, a department, one or more document types, an optional description and an author id, then
 * posting them to Urls.CCMTVAPPTP. On start it loads the type labels and the author record. When a
 * "gid" argument is present, the type list's success callback then loads the existing upload and
 * preselects its labels, so that lookup relies on videoType_list already being filled. Picking a
 * file goes through onActivityResult, which resolves the Uri to a local path and accepts only
 * certain extensions. Submitting either saves the metadata at once when no new file was picked, or
 * first posts the file and then saves the metadata with the returned relative_path.
 */
package com.telvoto.ccmtv.yx.activity.upload

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.donkingliang.labels.LabelsView
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.base.BindingBaseActivity
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.dialog.MyProgressBarDialogTools
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringCallback
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.toast.UIToast
import com.telvoto.baselibrary.utils.Base64utils
import com.telvoto.baselibrary.utils.UploadUtils
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.ccmtv.yx.R
import com.telvoto.ccmtv.yx.activity.dwaywithyou.ChooseItem
import com.telvoto.ccmtv.yx.activity.upload.adapter.UploadTypeGridViewAdapter
import com.telvoto.ccmtv.yx.activity.web.ActivityWebActivity
import com.telvoto.ccmtv.yx.databinding.ActivityNewUploadDocumentBinding
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Progress
import com.lzy.okgo.model.Response
import com.lzy.okgo.request.PostRequest
import com.lzy.okgo.request.base.Request
import org.json.JSONException
import org.json.JSONObject
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

class NewUploadDocumentActivity : BindingBaseActivity() {
    var binding: ActivityNewUploadDocumentBinding? = null
    private var context: Context? = null

    private var uploadTypeGridViewAdapter: UploadTypeGridViewAdapter? = null
    /**
     * Request code for the file picker. Codes 2 (department screen) and 3 (author screen) are
     * written as literals, and onActivityResult dispatches on all three.
     */
    private val REQUESTCODE_FROM_ACTIVITY = 1
    /**
     * Local path of a newly picked file. While it stays empty, upload_doc_oss saves metadata only
     * and reuses alioss_preview instead of sending a file.
     */
    private var path = ""
    /**
     * Department id, set from the code-2 result or from the loaded record; submission is refused
     * while it is empty.
     */
    var kid = ""
    private val typedata = ArrayList<String>()
    private var docType = ""
    /**
     * Ids of the selected type labels, in the order they were picked. Label clicks toggle entries
     * here, and getVideoInfo appends the ids stored on an existing upload.
     */
    val idlist = ArrayList<String>()
    /**
     * Comma-joined copy of idlist that is sent as videoclass_ids; it is empty when no type is
     * selected.
     */
    var videoTypeId = ""
    /**
     * Author id, taken from getAuthor or from the code-3 result; submission is refused while it is
     * empty.
     */
    var aeid = ""
    /**
     * Id of the upload being edited, read from the launch bundle. When it is non-empty,
     * getVideoInfo runs and both save requests include "id".
     */
    var gid = ""
    /**
     * Server path of the file already stored for an edited upload, which lets the user submit
     * without picking a new file.
     */
    private var alioss_preview = ""
    /**
     * One ChooseItem per label, in the same order as the label texts, so a clicked label's
     * position indexes straight into this list.
     */
    var videoType_list = ArrayList<ChooseItem>()
    override fun initBindingLayout() {
        super.initBindingLayout()
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_upload_document)
    }

    override fun initArgs(bundle: Bundle?): Boolean {
        if (bundle != null) {
            // The "" default keeps gid a non-null empty string when the key is absent, which is
            // what the edit-mode checks compare against.
            gid = bundle.getString("gid", "")
        }
        return super.initArgs(bundle)
    }

    override fun initWidget() {
        super.initWidget()
        context = this
        binding!!.mTitle.publicTitle.setDefaultTitlebar(this)
        binding!!.mTitle.publicTitle.setTitle("上传文档")
        binding!!.mTitle.publicTitle.setRightVisible(true)
        binding!!.mTitle.publicTitle.setRightText("作者资料")
        binding!!.mTitle.publicTitle.setRightTextColor(
            ContextCompat.getColor(context as NewUploadDocumentActivity, R.color.color_bule_3897f9)
        )
        // Opens the author screen with type "1" under request code 3; llPerfectFile1 does the
        // same, and both results are handled by the same branch.
        binding!!.mTitle.publicTitle.setRightClickListener(View.OnClickListener {
            val intent = Intent(this@NewUploadDocumentActivity, OneUploadAddAuthorActivity::class.java)
            val b = Bundle()
            b.putString("type", "1")
            intent.putExtras(b)
            startActivityForResult(intent, 3)
        })
        initClick()
        // The type labels are loaded first, and their callback may chain into getVideoInfo, so
        // edit-mode fields fill in only after the labels exist.
        getChooseList("12")
        getAuthor()
    }


    /**
     * Fetches the user's creator record from the nested data.data object. If that object is
     * non-empty, its "aid" becomes aeid, and the choose-author row is hidden when the id is
     * non-empty or shown when it is blank. An empty object leaves aeid and the row as they were.
     */
    fun getAuthor() {
        val jsonObject = JSONObject()
        jsonObject.put("act", "getusercreatorexpert")
        jsonObject.put("uid", Utils.getUid())
        jsonObject.put("type", "1")
        OkGoUtils.post(Urls.CCMTVAPPTP, jsonObject.toString(), object : CommonStringCallback() {
            override fun onSuccess(msg: String?) {
                val j = JSONObject(msg).getJSONObject("data").getJSONObject("data")
                if (j.length() > 0) {
                    aeid = j.getString("aid")
                    if (aeid.length > 0) {
                        binding!!.llChooseAuthor.visibility = View.GONE
                    } else {
                        binding!!.llChooseAuthor.visibility = View.VISIBLE
                    }
                }
            }

            override fun onError(response: Response<String?>?) {
                super.onError(response)
            }

        })
    }

    /**
     * Fetches the type list for the given type code, rebuilds videoType_list and the label view
     * from it, and installs the toggle listener that keeps idlist and videoTypeId in step.
     */
    fun getChooseList(type: String) {
        val jsonObject = JSONObject()
        jsonObject.put("act", "getcolumntypelist")
        // uid is sent only when the user is signed in, meaning Utils.getUid() is non-empty.
        if (Utils.getUid().length > 0) {
            jsonObject.put("uid", Utils.getUid())
        }
        jsonObject.put("type", type)
        OkGoUtils.post(Urls.CCMTVAPPTP, jsonObject.toString(), object : CommonStringCallback() {
            override fun onSuccess(msg: String?) {
                val videoType_list_text = ArrayList<String>()

                val data = JSONObject(msg).getJSONObject("data").getJSONArray("data")
                // Clearing the list first keeps label positions one-to-one with videoType_list if
                // this runs more than once.
                if (videoType_list.size > 0) {
                    videoType_list.clear()
                }

                for (i in 0 until data.length()) {
                    val oj = data.getJSONObject(i)
                    val cItem = ChooseItem()
                    cItem.id = oj.getString("id")
                    cItem.name = oj.getString("name")
                    videoType_list_text.add(oj.getString("name"))
                    videoType_list.add(cItem)
                }
                binding!!.labelsDoc.setLabels(videoType_list_text)

                // Toggles the clicked label's id, then rebuilds videoTypeId. Example: with idlist
                // ["5"], clicking id "9" gives ["5","9"] and "5,9"; clicking "5" again gives ["9"]
                // and "9". Deselecting everything leaves "" because of the reset below, since the
                // loop then never runs.
                binding!!.labelsDoc.setOnLabelClickListener(LabelsView.OnLabelClickListener { label, data, position ->
                    val id = videoType_list[position].id

                    if (idlist.contains(id)) {
                        idlist.remove(id)
                    } else {
                        idlist.add(id)
                    }
                    val sb = java.lang.StringBuilder()
                    videoTypeId = ""
                    for (i in idlist.indices) {
                        if (sb.length > 0) {
                            sb.append(",")
                        }
                        sb.append(idlist[i])
                        videoTypeId = sb.toString()
                    }
                })
                // getVideoInfo is started from here rather than from initWidget, so the stored
                // type ids can be matched to label positions in the now-filled videoType_list.
                if (gid != "") {
                    getVideoInfo()
                }

            }

        })
    }

    @Throws(JSONException::class)
    fun getVideoInfo() {
        val jsonObject = JSONObject()
        jsonObject.put("act", "getcreatorupload")
        jsonObject.put("uid", Utils.getUid())
        jsonObject.put("id", gid)
        OkGoUtils.post(Urls.CCMTVAPPTP, jsonObject.toString(), object : CommonStringCallback() {
            override fun onSuccess(msg: String?) {
                val data = JSONObject(msg).getJSONObject("data").getJSONObject("data")
                binding!!.idTvUploadDocTitle.setText(data.getString("mvtitle"))
                binding!!.etBiaoDoc.setText(data.getString("ksname"))
                val mvdescription = data.getString("mvdescription")
                val filename = data.getString("filename")
                if (filename != "") {
                    binding!!.tvFileName.setText(filename)
                } else {
                    binding!!.tvFileName.setText("添加")
                }
                binding!!.tvKeshiNew.setText(data.getString("kishiname"))
                kid = data.getString("ksid")
                alioss_preview = data.getString("alioss_preview")
                // videoTypeId is taken as the server's string here, not built from idlist; the two
                // stay in agreement until a label click rebuilds it from idlist.
                videoTypeId = data.getString("videoclass_ids")
                if (mvdescription.length > 0) {
                    binding!!.personalIntroduceDoc.setText(data.getString("mvdescription"))
                }
                val videoclasslist = data.getJSONArray("videoclasslist")
                val idlists = ArrayList<Int>()
                // Each stored class id is appended to idlist, and its label position is collected
                // for setSelects. Example: label ids [a,b,c] and stored ids [c] give idlists [2].
                // An id missing from videoType_list still enters idlist but highlights no label.
                for (i in 0 until videoclasslist.length()) {
                    var video = videoclasslist.getJSONObject(i)
                    idlist.add(video.getString("id"))
                    for (j in 0 until videoType_list.size) {
                        if (video.getString("id") == videoType_list[j].id) {
                            idlists.add(j)
                        }
                    }
                }
                binding!!.labelsDoc.setSelects(idlists)
            }

        })
    }

    /**
     * Wires the form's click handlers; only the submit button leads to network calls.
     */
    fun initClick() {
        binding!!.llChooseFile.setOnClickListener(
            View.OnClickListener {
                openFileMenu(REQUESTCODE_FROM_ACTIVITY)
            }
        )

        binding!!.llChooseKeshi.setOnClickListener(
            View.OnClickListener {
                // This action runs only when BaseActivity.fastClick() returns true; the submit and
                // agreement buttons are gated the same way.
                if (BaseActivity.fastClick()) {
                    val intent = Intent(
                        context,
                        UploadChooseKeshiActivity::class.java
                    )
                    startActivityForResult(intent, 2)
                }
            })

        binding!!.llPerfectFile1.setOnClickListener(
            View.OnClickListener {
                val intent = Intent(this@NewUploadDocumentActivity, OneUploadAddAuthorActivity::class.java)
                val b = Bundle()
                b.putString("type", "1")
                intent.putExtras(b)
                startActivityForResult(intent, 3)
            }
        )

        binding!!.uploadDocSure.setOnClickListener(
            View.OnClickListener {
                if (BaseActivity.fastClick()) {
                    // The agreement checkbox must be ticked before any validation or upload
                    // starts.
                    if (binding!!.tvCheckDoc.isChecked) {
                        upload_doc_oss()
                    } else {
                        UIToast.showMessage("请勾选用户上传协议")
                    }
                }
            }
        )
        binding!!.tvXieyiDoc.setOnClickListener(
            View.OnClickListener {
                if (BaseActivity.fastClick()) {
                    runActivity(
                        mContext,
                        ActivityWebActivity::class.java,
                        Bundle().apply {
                            putString("title", getString(R.string.label_setting_22))
                            putString("url", Urls.uploadprivacy)
                        })
                }
            }
        )
    }

    /**
     * Checks the file, title, department, types, description length and author in that order. The
     * first failing check shows a toast and returns, so only one message appears per tap.
     */
    fun upload_doc_oss() {
        // Either a newly picked local file or an already stored server file satisfies this check.
        if (path == "" && alioss_preview == "") {
            UIToast.showMessage("请选择上传文档")
            return
        }

        val title = binding!!.idTvUploadDocTitle.text.toString()
        if (title == "") {
            UIToast.showMessage("请输入标题")
            return
        }

        if (kid == "") {
            UIToast.showMessage("请选择科室")
            return
        }

        if (videoTypeId == "") {
            UIToast.showMessage("请选择文档类型")
            return
        }

        val introduce = binding!!.personalIntroduceDoc.text.toString()
        val nameLength = introduce.length
        // 介绍可以为空，填写时不能少于30个字
        if (nameLength in 1..29) {
            UIToast.showMessage("文档介绍内容不能少于30个字")
            return
        }
        if (aeid == "") {
            UIToast.showMessage("请完善作者信息")
            return
        }

        // No new file was picked, so only the metadata is saved, reusing the stored alioss_preview
        // path.
        if (path == "") {
            val jsonobj = JSONObject()
            jsonobj.put("act", "editcreatoruploadeddocumentation")
            jsonobj.put("uid", Utils.getUid())
            jsonobj.put("mvtitle", title)
            jsonobj.put("ksid", kid)
            jsonobj.put("videoclass_ids", videoTypeId)
            jsonobj.put("alioss_preview", alioss_preview)
            jsonobj.put("aeid", aeid)
            jsonobj.put("mvdescription", introduce)
            jsonobj.put("ksname", binding!!.etBiaoDoc.text.toString())
            jsonobj.put("filename", binding!!.tvFileName.text.toString())

            // The request carries an "id" only in edit mode.
            if (gid != "") {
                jsonobj.put("id", gid)
            }

            OkGoUtils.post(
                Urls.CCMTVAPPTP,
                jsonobj.toString(),
                object : CommonStringLoadingCallback() {
                    override fun onSuccess(msg: String?) {
                        MyProgressBarDialogTools.hide()
                        val info = JSONObject(msg)
                        val data = info.getJSONObject("data")
                        // The message is shown and the screen closed only when status is "1"; any
                        // other status leaves the screen open.
                        if (data.getString("status") == "1") {
                            UIToast.showMessage(data.getString("errorMessage"))
                            finish()
                        }
                    }
                }
            )
        } else {
            // A new file was picked: it is uploaded first, and the metadata save runs inside that
            // upload's success callback.
            val jsonObject = JSONObject()
            jsonObject.put("act", "aliossfileupload")
            jsonObject.put("filetype", "2")
            val userJson = JSONObject()
            userJson.put("userAccount", Utils.getAccount())
            userJson.put("password", Utils.getPassword())

            // Multipart post with the file under "files". The "data" and "datacheck" parts are
            // each Base64-encoded twice, and datacheck carries the account and password.
            val request: PostRequest<String> =
                OkGo.post<String>(Urls.CCMTVAPPTP)
                    .params(
                        "files", File(
                            path
                        )
                    )
                    .params("data", Base64utils.getBase64(Base64utils.getBase64(jsonObject.toString())))
                    .params(
                        "datacheck",
                        Base64utils.getBase64(Base64utils.getBase64(userJson.toString()))
                    )
            // The dialog opened here is hidden on error, on a non-200 code, on a status other than
            // "1", on a parse failure, or after the second request succeeds.
            MyProgressBarDialogTools.show(context)
            request.execute(object : StringCallback() {
                override fun onFinish() {
                    super.onFinish()
                }

                override fun onError(response: Response<String?>?) {
                    super.onError(response)
                    MyProgressBarDialogTools.hide()
                }

                override fun onStart(request: Request<String, out Request<*, *>>?) {
                    super.onStart(request)
                }

                override fun uploadProgress(progress: Progress) {
                    super.uploadProgress(progress)
                }

                override fun onSuccess(response: Response<String?>) {
                    // The body is Base64-decoded twice, matching the double encoding of the
                    // request parts.
                    val msg = Base64utils.getFromBase64(Base64utils.getFromBase64(response.body()))
                    try {
                        val info = JSONObject(msg)
                        // Three levels must pass: code "200", then data.status "1", then
                        // data.data.relative_path, which becomes alioss_preview in the metadata
                        // request.
                        if (info.getString("code") == "200") {
                            val dataObj = info.getJSONObject("data")
                            val status = dataObj.getString("status")
                            if (status == "1") {
                                val data = dataObj.getJSONObject("data")
                                val jsonObj = JSONObject()
                                jsonObj.put("act", "editcreatoruploadeddocumentation")
                                jsonObj.put("uid", Utils.getUid())
                                jsonObj.put("mvtitle", title)
                                jsonObj.put("ksid", kid)
                                jsonObj.put("videoclass_ids", videoTypeId)
                                jsonObj.put("alioss_preview", data.getString("relative_path"))
                                jsonObj.put("aeid", aeid)
                                jsonObj.put("mvdescription", introduce)
                                jsonObj.put("ksname", binding!!.etBiaoDoc.text.toString())
                                jsonObj.put("filename", binding!!.tvFileName.text.toString())

                                if (gid != "") {
                                    jsonObj.put("id", gid)
                                }

                                // Same fields as the metadata-only branch, except that
                                // alioss_preview is the path just returned by the upload.
                                OkGoUtils.post(
                                    Urls.CCMTVAPPTP,
                                    jsonObj.toString(),
                                    object : CommonStringLoadingCallback() {
                                        override fun onSuccess(msg: String?) {
                                            MyProgressBarDialogTools.hide()
                                            val info = JSONObject(msg)
                                            val data = info.getJSONObject("data")
                                            if (data.getString("status") == "1") {
                                                UIToast.showMessage(data.getString("errorMessage"))
                                                // Only this path opens the success screen before
                                                // closing; the metadata-only branch just closes.
                                                runActivity(
                                                    this@NewUploadDocumentActivity, UploadSuccessfulActivity::class.java,
                                                    Bundle()
                                                )
                                                finish()
                                            }
                                        }
                                    }
                                )
                            } else {
                                // A status other than "1" shows the server's errorMessage and
                                // leaves the form open for another try.
                                UIToast.showMessage(dataObj.getString("errorMessage"))
                                MyProgressBarDialogTools.hide()
                            }
                        } else {
                            MyProgressBarDialogTools.hide()
                        }
                    } catch (e: JSONException) {
                        MyProgressBarDialogTools.hide()
                        e.printStackTrace()
                    }
                }
            })
        }
    }

    /**
     * Results other than RESULT_OK are ignored, so cancelling any picker leaves the form
     * unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUESTCODE_FROM_ACTIVITY) {
                //得到uri，后面就是将uri转化成file的过程。
                var uri = data!!.data

                var path1: String? = ""
                // 获取文件路径
                path1 = if ("file".equals(uri!!.scheme, ignoreCase = true)) {
                    uri.path
                } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
                    getFilePathFromURI(this, uri)
                } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
                    getPath(context, uri)
                } else {
                    getRealPathFromURI(uri)
                }

                // 获取文件名
                var fileName = path1?.let { it.substring(it.lastIndexOf("/") + 1) } ?: ""
                // A name that contains "image:" or has no dot is resolved again. If that second
                // lookup returns null, path1 becomes null and the file is rejected below.
                if (fileName.contains("image:") || !fileName.contains(".")) {
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
                        path1 = getPath(context, uri)
                        if (path1 != null) {
                            fileName = path1.substring(path1.lastIndexOf("/") + 1)
                        }
                    } else {
                        path1 = getRealPathFromURI(uri)
                        if (path1 != null) {
                            fileName = path1.substring(path1.lastIndexOf("/") + 1)
                        }
                    }
                }
                // Accepted extensions, compared exactly and including the dot, so ".PDF" in upper
                // case does not match.
                val strList = arrayOf(".doc", ".docx", ".ppt", ".pdf", ".pptx", ".txt", ".key")

                val dotIndex = fileName.lastIndexOf(".")
                // Takes the text from the last dot: "notes.final.pdf" gives ".pdf", and "README"
                // gives "", which is rejected.
                val fileNamePre = if (dotIndex >= 0) fileName.substring(dotIndex) else ""
                if (path1 != null && strList.contains(fileNamePre)) {
                    path = path1
                    binding!!.tvFileName.setText(fileName)
                } else {
                    UIToast.showMessage("不支持的文件格式")
                }
            } else if (requestCode == 2) {
                // Department result: the display name goes into the view, and the id becomes kid
                // for validation and saving.
                binding!!.tvKeshiNew.setText(data!!.getStringExtra("kname"))
                kid = data.getStringExtra("kid").toString()
            } else if (requestCode == 3) {
                if (data != null) {
                    if (data.hasExtra("data")) {
                        // aeid is taken only when the author screen returns data "1"; the
                        // choose-author row is hidden at the same time.
                        if (data.getStringExtra("data") == "1") {
                            aeid = data.getStringExtra("aeid")!!
                            binding!!.llChooseAuthor.visibility = View.GONE
                        }
                    }
                }
            }
        }

    }


    /**
     * open file manager for result.
     */
    fun openFileMenu(code: Int) {
        // Request code 3 limits the picker to images, and any other code allows every type; this
        // screen passes REQUESTCODE_FROM_ACTIVITY. If no picker can be started, a toast is shown.
        val intent: Intent
        intent = if (code == 3) {
            Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
        } else {
            Intent(Intent.ACTION_GET_CONTENT).setType("*/*")
        }
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        try {
            startActivityForResult(intent, code)
        } catch (ex: Exception) {
            UIToast.showMessage("没有正确打开文件管理器")
        }
    }

    /**
     * 复制文件到app的files目录中
     */
    fun getFilePathFromURI(context: Context, contentUri: Uri?): String? {
        // Copies the content into filesDir under the Uri's last path segment and returns the
        // copy's absolute path. It returns null when the name is empty, the target would resolve
        // outside filesDir, or the copy left no file.
        val rootDataDir = context.filesDir
        val fileName = getFileName(contentUri)
        if (!TextUtils.isEmpty(fileName)) {
            val copyFile = File(rootDataDir.toString() + File.separator + fileName)
            // Comparing canonical paths rejects names that escape filesDir, such as ones
            // containing "..".
            if (!isInsideDir(rootDataDir, copyFile)) {
                return null
            }
            copyFile(context, contentUri, copyFile)
            // copyFile deletes the target when an exception occurs, so a missing file here means
            // the copy failed.
            if (!copyFile.exists()) {
                return null
            }
            return copyFile.absolutePath
        }
        return null
    }

    private fun isInsideDir(dir: File, file: File): Boolean {
        return try {
            // The separator is appended so that a sibling directory such as "files2" cannot pass
            // as being inside "files".
            val base = dir.canonicalPath + File.separator
            file.canonicalPath.startsWith(base)
        } catch (e: IOException) {
            false
        }
    }

    /**
     * 获取文件名称
     */
    fun getFileName(uri: Uri?): String? {
        if (uri == null) return null
        var fileName: String? = null
        val path = uri.path
        // The name is the last segment of the Uri's path, not a display name queried from the
        // provider.
        val cut = path!!.lastIndexOf('/')
        if (cut != -1) {
            fileName = path.substring(cut + 1)
        }
        return fileName
    }

    /**
     * 复制文件
     */
    fun copyFile(context: Context, srcUri: Uri?, dstFile: File?) {
        try {
            // If the resolver returns no stream, the method returns before any target file is
            // created.
            val inputStream = context.contentResolver.openInputStream(srcUri!!) ?: return
            val outputStream: OutputStream = FileOutputStream(dstFile)
            copyStream(inputStream, outputStream)
            inputStream.close()
            outputStream.close()
        } catch (e: Exception) {
            e.printStackTrace()
            dstFile?.delete()
        }
    }

    /**
     * Convert Uri into File path.
     *
     * @param contentUri file URI
     * @return path of the selected file
     */
    fun getRealPathFromURI(contentUri: Uri?): String? {
        // Reads the MediaStore DATA column from the first row. It returns null when there is no
        // cursor or no row, and closes the cursor in both cases.
        val proj = arrayOf(MediaStore.Images.Media.DATA)
        val cursor: Cursor? = this.getContentResolver().query(contentUri!!, proj, null, null, null)
        if (cursor != null && cursor.moveToFirst()) {
            val column_index: Int = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
            val res: String? = cursor.getString(column_index)
            cursor.close()
            return res
        }
        cursor?.close()
        return null
    }

    @Throws(Exception::class, IOException::class)
    fun copyStream(input: InputStream?, output: OutputStream?): Int {
        // Copies through 2 KiB buffers and returns the total number of bytes written. Both
        // buffered streams are closed in finally, and failures during closing are ignored.
        val BUFFER_SIZE = 1024 * 2
        val inputBuffer = BufferedInputStream(input, BUFFER_SIZE)
        val outputBuffer = BufferedOutputStream(output, BUFFER_SIZE)
        val data = ByteArray(BUFFER_SIZE)
        var total = 0
        var count = 0
        try {
            // read returns -1 at end of stream; each chunk of count bytes is written out before
            // the next read.
            while (inputBuffer.read(data, 0, BUFFER_SIZE).also { count = it } != -1) {
                outputBuffer.write(data, 0, count)
                total += count
            }
            outputBuffer.flush()
        } finally {
            try {
                outputBuffer.close()
            } catch (ignored: IOException) {
            }
            try {
                inputBuffer.close()
            } catch (ignored: IOException) {
            }
        }
        return total
    }

    fun getPath(context: Context?, uri: Uri?): String? {
        // Path resolution for API levels above KITKAT and for the file-name fallback in
        // onActivityResult is left to UploadUtils.getFileAbsolutePath.
        return UploadUtils.getFileAbsolutePath(context, uri)
    }

}
