/*
 * Lets the user fill in or edit a profile (avatar, name, gender, province and city, areas of
 * interest) and posts it with act editMassuserInfo. In type 1 the form starts blank with no back
 * arrow; in type 2 the current values are fetched, saved through Utils and shown. The avatar goes
 * from the gallery picker through Luban compression to a multipart upload, and the returned URL is
 * kept in headUrlAliPath. The address popup fills provinceid and cityid, and the interest screen
 * returns ids and names through onActivityResult. commitUserInfo checks these fields in order and,
 * on success, flags the main fragments for refresh and returns to the main activity.
 */
package com.demo.popular

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.finalteam.galleryfinal.CoreConfig
import cn.finalteam.galleryfinal.FunctionConfig
import cn.finalteam.galleryfinal.GalleryFinal
import cn.finalteam.galleryfinal.ThemeConfig
import cn.finalteam.galleryfinal.model.PhotoInfo
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.demo.common.utils.GlideCircleTransform
import com.demo.popular.activity.LLClientMainActivity
import com.demo.popular.activity.LLClientSubscribeDepartment
import com.demo.popular.dialog.SetAddressDialog
import com.demo.popular.fragment_main.HomeFragment
import com.demo.popular.fragment_main.MineFragment
import com.demo.popular.model.response.SubScribeBean
import com.gyf.immersionbar.ImmersionBar
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.base.BaseFragment
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringCallback
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.toast.UIToast
import com.telvoto.baselibrary.utils.Base64utils
import com.telvoto.baselibrary.utils.GlideImageLoader
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.baselibrary.widget.dialog.BaseCenterPopupView
import com.telvoto.baselibrary.widget.textview.BaseShapeTextView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import java.io.File
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

/**
 * Most form state lives in activity fields, not in views. The upload callback, the address popup
 * and onActivityResult write to these fields, and commitUserInfo reads them.
 */
class LLClientCompleteBasicInfo : BaseActivity() {

    /**
     * Screen mode from the launch bundle: 1 is first-time completion and 2 is editing.
     * Bundle.getInt gives 0 when the key is absent, and 0 matches neither title branch in
     * initWidget.
     */
    private var type = 0
    private var uid = ""
    /**
     * Both lists are rebuilt from like_disease_ids and like_disease_str on each tap of the
     * interest row, then passed to the interest screen.
     */
    private val selectIdList = ArrayList<String>()
    private var selectNameList = ArrayList<String>()
    /**
     * Map returned by the interest screen under the key cntListCache and sent back to it on the
     * next launch. It stays null until a result carries it.
     */
    var cntListCache: HashMap<String, String>? = null


    /**
     * Reads uid and type from the launch extras, then defers to the base class for the return
     * value.
     */
    override fun initArgs(bundle: Bundle): Boolean {
        uid = bundle.getString("uid").toString()
        type = bundle.getInt("type")
        return super.initArgs(bundle)
    }

    override fun getContentLayoutId(): Int {
        return  R.layout.activity_ll_client_complete_info
    }

    override fun initWidget() {
        super.initWidget()
        ImmersionBar.with(this).barColor(R.color.white).autoDarkModeEnable(true).init()
        // Edit mode hides the header views and relabels the button. It also seeds headUrlAliPath
        // from the cached face icon, so the avatar check in commitUserInfo can pass before, or
        // without, a server icon.
        if (type == 1) {
            titleBar.setTitle("完善基本信息")
            titleBar.setLeftVisible(false)
        } else if (type == 2) {
            titleBar.setTitle("修改基本信息")
            val tvTitle = findViewById<TextView>(R.id.tv_title)
            tvTitle.visibility = View.GONE
            val tvTitleTip = findViewById<TextView>(R.id.tv_title_tip)
            tvTitleTip.visibility = View.GONE
            val topDivide = findViewById<View>(R.id.top_divide)
            topDivide.visibility = View.GONE
            val btnSave = findViewById<TextView>(R.id.btn_save)
            btnSave.text = "保存"
            headUrlAliPath = Utils.getLLFaceIcon()
        }
        initUI()
        initClick()
    }

    /**
     * Runs only in edit mode. It posts act getMassuserInfo and reads the nested data.data object,
     * saving every field through Utils. It then fills each view whose value is neither empty nor
     * the literal "null", which is the text org.json's getString returns for a JSON null.
     */
    private fun getUserData() {
        if (type == 2) {
            val `object` = JSONObject()
            `object`.put("act", "getMassuserInfo")
            `object`.put("uid", Utils.getUid())

            OkGoUtils.post(Urls.PATIENTAPP, `object`.toString(), object : CommonStringLoadingCallback() {
                override fun onSuccess(s: String) {
                    val `object` = JSONObject(s)
                    val data = `object`.getJSONObject("data")
                    val data1 = data.getJSONObject("data")
                    // Province and city names are joined with no separator, so "A" and "B" give
                    // "AB". A null province yields "nullB", which is why the check below also
                    // tests the ids.
                    val address = data1.getString("province_name") + data1.getString("city_name")
                    Utils.saveLLAddress(address)
                    val faceicon = data1.getString("faceicon")
                    Utils.saveLLFaceIcon(faceicon)
                    val truename = data1.getString("truename")
                    Utils.saveLLTrueName(truename)
                    val sex = data1.getString("sex")
                    Utils.saveLLSex(sex)
                    val provinceid = data1.getString("provinceid")
                    Utils.saveLLProvinceId(provinceid)
                    val cityid = data1.getString("cityid")
                    Utils.saveLLCityId(cityid)
                    val like_disease_ids = data1.getString("like_disease_ids")
                    Utils.saveLLLikeDiseaseIds(like_disease_ids)
                    val like_disease_str = data1.getString("like_disease_str")
                    Utils.saveLLLikeDiseaseStr(like_disease_str)
                    if (faceicon.isNotEmpty() && faceicon != "null") {
                        headUrlAliPath = faceicon
                        val ro = RequestOptions()
                        ro.transform(GlideCircleTransform(mContext))
                        Glide.with(mContext).load(faceicon).apply(ro).into(findViewById<ImageView>(R.id.head_img))
                        val layout = findViewById<LinearLayout>(R.id.ll_head)
                        layout.visibility = View.VISIBLE
                        val txtView = findViewById<BaseShapeTextView>(R.id.add_head_img)
                        txtView.visibility = View.GONE
                    }
                    if (truename.isNotEmpty() && truename != "null") {
                        findViewById<EditText>(R.id.et_name).setText(truename)
                    }
                    if (sex.isNotEmpty() && sex != "null") {
                        // Server sex codes: "1" shows 男, "2" shows 女 and "0" shows 未知.
                        // commitUserInfo maps the label back to these codes.
                        if (sex == "1") {
                            findViewById<TextView>(R.id.tv_gender).text = "男"
                        } else if (sex == "2") {
                            findViewById<TextView>(R.id.tv_gender).text = "女"
                        } else if (sex == "0" && type == 2) {
                            findViewById<TextView>(R.id.tv_gender).text = "未知"
                        }
                    }
                    if (address.isNotEmpty() && address != "null" && provinceid != "null" && cityid != "null") {
                        findViewById<TextView>(R.id.tv_address).text = address
                    }
                    // Copies the ids into the fields that commitUserInfo submits, so an untouched
                    // form resubmits the server's values.
                    if (provinceid.isNotEmpty() && provinceid != "null") {
                        this@LLClientCompleteBasicInfo.provinceid = provinceid
                    }
                    if (cityid.isNotEmpty() && cityid != "null") {
                        this@LLClientCompleteBasicInfo.cityid = Utils.getLLCityId()
                    }
                    if (like_disease_ids.isNotEmpty() && like_disease_ids != "null") {
                        this@LLClientCompleteBasicInfo.like_disease_ids = like_disease_ids
                    }
                    // The names string is also shown as the label of the interest row.
                    if (like_disease_str.isNotEmpty() && like_disease_str != "null") {
                        this@LLClientCompleteBasicInfo.like_disease_str = like_disease_str
                        findViewById<TextView>(R.id.tv_point_on).text = this@LLClientCompleteBasicInfo.like_disease_str
                    }
                }
            })
        }
    }

    private fun initUI() {
        // Any type other than 1 loads the existing profile.
        if (type != 1) {
            getUserData()
        }
    }

    /**
     * 点击监听事件
     */
    private fun initClick() {
        //上传头像
        findViewById<BaseShapeTextView>(R.id.add_head_img).setOnClickListener {
            // The placeholder button and the shown avatar both reopen the picker, so an uploaded
            // avatar can be replaced.
            selectImage()
        }

        //上传头像
        findViewById<LinearLayout>(R.id.ll_head).setOnClickListener {
            selectImage()
        }

        //选择性别
        findViewById<LinearLayout>(R.id.ll_select_gender).setOnClickListener {
            showGenderSelectDialog()
        }

        //提交
        findViewById<TextView>(R.id.btn_save).setOnClickListener {
            commitUserInfo()
        }

        //所在地区
        findViewById<LinearLayout>(R.id.btn_address).setOnClickListener {
            // initPopup builds a new dialog on every tap, so the picker always restarts at the
            // province level with empty pid.
            XPopup.Builder(mContext)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .enableDrag(false) // 设置是否能通过拖动弹窗
                .popupAnimation(PopupAnimation.TranslateFromBottom)
                .hasShadowBg(true)
                .isLightStatusBar(true) // 是否将状态栏的前景色和文字颜色设置为 亮色
                .asCustom(initPopup())
                .show()
        }

        // Splits the comma-joined strings back into lists so the interest screen opens with the
        // current choices. An empty string splits into one empty element, so the list then holds a
        // single "" entry.
        findViewById<TextView>(R.id.tv_point_on).setOnClickListener {
            selectIdList.clear()
            selectNameList.clear()
            val split = like_disease_ids.split(',')
            selectIdList.addAll(split)
            val split2 = like_disease_str.split(',')
            selectNameList.addAll(split2)
            val intent = Intent(mContext, LLClientSubscribeDepartment::class.java)
            intent.putExtra("type", 2)
            intent.putExtra("kidList", selectIdList)
            intent.putExtra("kidNameList", selectNameList)
            if (cntListCache != null) {
                intent.putExtra("cntListCache", cntListCache!!)
            }
            // Request code 111 is matched in onActivityResult, which also requires result code
            // 111.
            startActivityForResult(intent, 111)
        }
    }

    //上传头像
    private fun selectImage() {
        // Single-photo picker with the camera disabled. GalleryFinal is re-initialised on each
        // call, and request code 100 is the one resultForList accepts.
        val functionConfig = FunctionConfig.Builder().setSelected(ArrayList()).setEnableCamera(false).build()
        val imageLoader = GlideImageLoader()
        val theme = ThemeConfig.DEFAULT
        val coreConfig = CoreConfig.Builder(mContext, imageLoader, theme).setFunctionConfig(functionConfig).build()
        GalleryFinal.init(coreConfig)
        GalleryFinal.openGallerySingle(100, functionConfig, mOnHandlerResultCallback)
    }

    /**
     * Successes go to resultForList; failures only show the library's message as a toast.
     */
    private val mOnHandlerResultCallback: GalleryFinal.OnHanlderResultCallback = object : GalleryFinal.OnHanlderResultCallback {
        override fun onHanlderSuccess(reqeustCode: Int, resultList: List<PhotoInfo>) {
            resultForList(reqeustCode, resultList)
        }

        override fun onHanlderFailure(requestCode: Int, errorMsg: String) {
            UIToast.showMessage(errorMsg)
        }
    }

    /**
     * Only the first photo of a request-100 result is used; an empty list does nothing.
     */
    private fun resultForList(reqeustCode: Int, resultList: List<PhotoInfo>) {
        if (reqeustCode == 100) {
            if (resultList.size > 0) {
                imgComPress(resultList[0].photoPath)
            }
        }
    }

    /**
     * URL of the uploaded or cached avatar, sent as faceicon. While it is empty, commitUserInfo
     * refuses to submit.
     */
    var headUrlAliPath : String = ""
    /**
     * Set from the server reply in edit mode or from the address popup, which sets both together.
     */
    var provinceid : String = ""
    var cityid : String = ""
    /**
     * Comma-joined interest ids and names, kept in step by onActivityResult and sent as is.
     */
    var like_disease_ids : String = ""
    var like_disease_str : String = ""


    //性别选择
    private fun showGenderSelectDialog() {
        // The dialog closes only through a choice, since outside taps and Back are disabled. A
        // choice writes the label straight into tv_gender, and commitUserInfo reads that label.
        val customCenterPopupView: BaseCenterPopupView = object : BaseCenterPopupView(mContext, R.layout.dialog_select_gender) {
            //具体的View的逻辑处理
            override fun initPopupContent() {
                super.initPopupContent()
                val btnMan = findViewById<TextView>(R.id.btn_man)
                val btnWoman = findViewById<TextView>(R.id.btn_woman)
                btnMan.setOnClickListener {
                    this@LLClientCompleteBasicInfo.findViewById<TextView>(R.id.tv_gender).text = "男"
                    dismiss()
                }

                btnWoman.setOnClickListener {
                    this@LLClientCompleteBasicInfo.findViewById<TextView>(R.id.tv_gender).text = "女"
                    dismiss()
                }
            }
        }
        XPopup.Builder(this).dismissOnTouchOutside(false).dismissOnBackPressed(false).asCustom(customCenterPopupView).show()
    }

    //压缩图片
    fun imgComPress(img_path: String) {
        // ignoreBy(200) leaves files under about 200 KB as they are. The filter sends empty paths
        // and .gif files through unchanged rather than compressing them. Each file that reaches
        // onSuccess is uploaded.
        Luban.with(this).load(img_path).ignoreBy(200).filter { path -> !(TextUtils.isEmpty(path) || path.lowercase().endsWith(".gif")) }.setCompressListener(object : OnCompressListener {
            override fun onStart() {}
            override fun onSuccess(file: File) {
                uploadFile(file)
            }

            override fun onError(e: Throwable) {}
        }).launch()
    }

    //上传至阿里
    @SuppressLint("CheckResult")
    fun uploadFile(file: File) {
        // The loading dialog opens before the request, and every branch of the callback hides it.
        showLoadingDialog(false)

        // o2 carries the action, file type and storage folder; o carries the saved account and
        // password. Each JSON string is passed twice through Base64utils.getBase64 and sent as a
        // form field beside the file.
        val o2 = JSONObject()
        val o = JSONObject()
        o2.put("act", "aliossfileupload")
        o2.put("filetype", "1")
        o2.put("path", "massuser_icon")
        o.put("userAccount", Utils.getAccount())
        o.put("password", Utils.getPassword())
        val postRequest = OkGo.post<String>(Urls.CCMTVAPPTP)
        postRequest.params("files", file)
        postRequest.params("data", Base64utils.getBase64(Base64utils.getBase64(o2.toString())))
        postRequest.params("datacheck", Base64utils.getBase64(Base64utils.getBase64(o.toString())))
        postRequest.execute(object : StringCallback() {
            override fun onSuccess(response: Response<String>) {
                // The reply body is decoded twice with Base64utils.getFromBase64 to mirror the
                // double encoding of the request.
                val decode2 = Base64utils.getFromBase64(Base64utils.getFromBase64(response.body()))
                try {
                    val `object` = JSONObject(decode2)
                    val data = `object`.getJSONObject("data")
                    // A failed upload comes back with data.data as an array instead of an object.
                    // This is treated as a bad image format and stops before oss_url is read.
                    if (data["data"] is JSONArray) {
                        UIToast.showMessage("图片上传失败，请检查图片格式")
                        hideLoadingDialog()
                        return
                    }
                    // The stored oss_url becomes the avatar value. It is shown cropped to a
                    // circle, and the placeholder button is swapped for the avatar row.
                    headUrlAliPath = data.getJSONObject("data").getString("oss_url")
                    val ro = RequestOptions()
                    ro.transform(GlideCircleTransform(mContext))
                    Glide.with(mContext).load(headUrlAliPath).apply(ro).into(findViewById<ImageView>(R.id.head_img))
                    findViewById<LinearLayout>(R.id.ll_head).visibility = View.VISIBLE
                    findViewById<BaseShapeTextView>(R.id.add_head_img).visibility = View.GONE
                    hideLoadingDialog()
                } catch (e: JSONException) {
                    e.printStackTrace()
                    hideLoadingDialog()
                    UIToast.showMessage("图片上传失败")
                }
            }

            override fun onError(response: Response<String>) {
                super.onError(response)
                hideLoadingDialog()
                UIToast.showMessage("图片上传失败")
            }
        })
    }

    /**
     * 提交用户资料
     */
    private fun commitUserInfo() {
        val tvname = findViewById<EditText>(R.id.et_name)
        val name = tvname.text.toString()
        val tvGender = findViewById<TextView>(R.id.tv_gender)
        val gender = tvGender.text
        //上传头像
        if (headUrlAliPath.isEmpty()) {
            UIToast.showMessage("请上传头像")
            return
        }
        //姓名
        if (name.isEmpty()) {
            UIToast.showMessage("请输入姓名")
            return
        }
        //性别
        if (gender.isEmpty()) {
            UIToast.showMessage("请选择性别")
            return
        }

        if (cityid.isEmpty()) {
            UIToast.showMessage("请选择地区")
            return
        }

        if (like_disease_str.isEmpty()) {
            UIToast.showMessage("请选择关注领域")
            return
        }

        val `object` = JSONObject()
        `object`.put("act", "editMassuserInfo")
        `object`.put("uid", Utils.getUid())
        `object`.put("faceicon", headUrlAliPath)
        `object`.put("truename", name)
        // The gender label maps back to a code: 男 gives "1", 女 gives "2", and 未知 or anything else
        // gives "0".
        `object`.put("sex", if (gender == "男") "1" else if (gender == "女") "2" else "0")
        `object`.put("provinceid", provinceid)
        `object`.put("cityid", cityid)
        `object`.put("like_disease_ids", like_disease_ids)
        `object`.put("like_disease_str", like_disease_str)

        OkGoUtils.post(Urls.PATIENTAPP, `object`.toString(), object : CommonStringLoadingCallback() {
            // On success it sets the refresh flags on both fragments, selects main tab 0, opens
            // the main activity and finishes this one.
            override fun onSuccess(s: String) {
                UIToast.showMessage("保存成功")
                MineFragment.setNeedRefresh(true)
                HomeFragment.setNeedRefresh(true)
                MineFragment.setNeedRefreshHead(true)
                LLClientMainActivity.setToPosition(0)
                // 进行页面跳转
                BaseFragment.runActivity(mContext, LLClientMainActivity::class.java)
                finish()
            }
        })
    }

    //省市选择
    private fun initPopup(): SetAddressDialog {
        // Two-level picker driven by flag. "provice" with type "3" and an empty pid lists
        // provinces. Tapping a province switches to "city" with type "4" and pid set to its id,
        // then reloads. Tapping a city sets the activity's ids and address label and closes the
        // dialog.
        return object : SetAddressDialog(mContext, R.layout.dialog_set_address) {

            private var recycler_view: RecyclerView? = null

            private var tv_provice: TextView? = null
            private var tv_city: TextView? = null

            /**
             * Collects the province and city names as they are chosen; the address label is built
             * from tv_provice instead.
             */
            private var tv_area = ""
            private var flag = "provice"
            private var type = "3"
            private var pid = ""
            private var listData = ArrayList<SubScribeBean>()
            /**
             * The adapter wraps listData itself, so pullData refills that list in place and then
             * notifies the adapter.
             */
            private var adapter: BaseQuickAdapter<SubScribeBean, BaseViewHolder> = object : BaseQuickAdapter<SubScribeBean, BaseViewHolder>(R.layout.item_province, listData) {
                override fun convert(holder: BaseViewHolder, item: SubScribeBean) {
                    holder.setText(R.id.tv_text, item.name)
                }
            }

            init {
                adapter.addChildClickViewIds(R.id.tv_text)

                adapter.setOnItemChildClickListener { adapter, view, i ->
                    val bean = adapter.getItem(i) as SubScribeBean
                    if (view.id == R.id.tv_text) {
                        // 选择一级
                        if (flag == "provice") {
                            // 跳转到选择二级
                            flag = "city"
                            type = "4"
                            // The chosen province id becomes pid for the city request and, once a
                            // city is picked, provinceid.
                            pid = bean.id!!
                            tv_area = bean.name!!
                            tv_provice!!.text = bean.name
                            tv_provice!!.setTextColor(Color.parseColor("#333333"))
                            tv_city!!.setTextColor(Color.parseColor("#F44336"))
                            pullData()
                        } else if (flag == "city") {
                            // 选择二级
                            tv_area = tv_area + bean.name
                            // Together these make the pair submitted as provinceid and cityid.
                            cityid = bean.id!!
                            provinceid = pid

                            dismiss()
                            tv_provice!!.setTextColor(Color.parseColor("#333333"))
                            tv_city!!.setTextColor(Color.parseColor("#F44336"))
                            tv_city!!.text = bean.name
                            // The address label joins the province label with the city name, as
                            // getUserData does, for example "A" + "B" gives "AB".
                            setArea(tv_provice!!.text.toString() + bean.name)
                        }
                    }
                }
            }

            //具体的View的逻辑处理
            override fun initPopupContent() {
                // The views must be bound before pullData runs, because its callback uses
                // recycler_view with !! to scroll.
                super.initPopupContent()
                initView()
                initRecycler()
                pullData()
            }


            private fun initView() {
                val rl = findViewById<LinearLayout>(R.id.comment_pop_fl)
                val params = rl.layoutParams
                val info = Utils.getScreenInfo(mContext as Activity)
                // The panel is sized to 70% of the second value from Utils.getScreenInfo: 2000
                // gives 1400.
                params.height = (info[1] * 0.7f).toInt()
                val ivDismiss = findViewById<ImageView>(R.id.dismiss)
                ivDismiss.setOnClickListener { dismiss() }
                recycler_view = findViewById(R.id.recycler_view)
                tv_provice = findViewById(R.id.tv_provice)
                tv_city = findViewById(R.id.tv_city)
            }

            private fun initRecycler() {
                recycler_view!!.layoutManager = LinearLayoutManager(mContext)
                recycler_view!!.adapter = adapter
            }


            /**
             * Posts getcolumntypelist with the current type and pid and reads the list at
             * data.data. Both flag branches clear listData and refill it with id and name beans in
             * the same way, so the province list is replaced by the city list.
             */
            fun pullData() {
                val `object` = JSONObject()
                `object`.put("act", "getcolumntypelist")
                `object`.put("type", type)
                `object`.put("pid", pid)
                OkGoUtils.post(Urls.CCMTVAPPTP, `object`.toString(), object : CommonStringCallback() {
                    override fun onSuccess(s: String) {
                        val obj = JSONObject(s)
                        val obj1 = obj.getJSONObject("data")
                        val jsonArray = obj1.getJSONArray("data")
                        if (flag == "provice") {
                            if (listData.size > 0) {
                                listData.clear()
                            }
                            for (i in 0 until jsonArray.length()) {
                                val jsonObject = jsonArray.getJSONObject(i)
                                val bean = SubScribeBean()
                                val subscribeId = jsonObject.getString("id")
                                bean.id = subscribeId
                                val subscribeName = jsonObject.getString("name")
                                bean.name = subscribeName
                                listData.add(bean)
                            }
                        } else if (flag == "city") {
                            if (listData.size > 0) {
                                listData.clear()
                            }
                            for (i in 0 until jsonArray.length()) {
                                val jsonObject = jsonArray.getJSONObject(i)
                                val bean = SubScribeBean()
                                val subscribeId = jsonObject.getString("id")
                                bean.id = subscribeId
                                val subscribeName = jsonObject.getString("name")
                                bean.name = subscribeName
                                listData.add(bean)
                            }
                        }
                        adapter.notifyDataSetChanged()
                        // Jumps back to the first row so a new city list does not keep the
                        // province list's scroll position.
                        recycler_view!!.scrollToPosition(0)
                    }
                })
            }
        }
    }

    /**
     * Called by the popup once a city is picked; it only updates the address label.
     */
    fun setArea(areaText: String) {
        findViewById<TextView>(R.id.tv_address).text = areaText
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both the request code and the result code must be 111. The returned names and ids
        // replace the current interests, and the names are shown on the row. cntListCache is
        // replaced only when the result carries that extra.
        if (requestCode == 111 && resultCode == 111) {
            like_disease_str = data?.getStringExtra("names").toString()
            like_disease_ids =  data?.getStringExtra("ids").toString()
            findViewById<TextView>(R.id.tv_point_on).text = like_disease_str
            if (data?.hasExtra("cntListCache")!!) {
                cntListCache = data.getSerializableExtra("cntListCache") as HashMap<String, String>
            }
        }
    }
}
