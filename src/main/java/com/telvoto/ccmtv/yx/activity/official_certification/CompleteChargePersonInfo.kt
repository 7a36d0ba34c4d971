/*
 * Shows and submits a form for the person in charge of an official certification, after first
 * loading any saved record into it. initData posts "getOfficialAuthInfo" and fills the fields. The
 * author type and the job title come from server lists shown in a bottom popup. The hospital and
 * department come back from child activities through onActivityResult. commit() checks the fields
 * that fit the chosen author type and posts "completeOfficialAuthInfo". Both requests send
 * typeWords, so initArgs must have set it before either runs. The chosen ids (hid, kid, sex) live
 * in fields that the popup, the result callback, initData and commit all read or write.
 */
package com.telvoto.ccmtv.yx.activity.official_certification

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gyf.barlibrary.ImmersionBar
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringCallback
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.toast.UIToast
import com.telvoto.baselibrary.utils.LogUtil
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.baselibrary.widget.dialog.MyBottomPopupView
import com.telvoto.ccmtv.yx.R
import com.telvoto.ccmtv.yx.activity.dwaywithyou.ChooseItem
import com.telvoto.ccmtv.yx.activity.upload.ChooseHospitalActivity
import com.telvoto.ccmtv.yx.activity.upload.UploadChooseKeshiActivity
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation

import org.json.JSONObject

/**
 * 完善负责人信息
 */
class CompleteChargePersonInfo : BaseActivity() {
    /**
     * Reassigned on every choose_dialog call, so it always holds the most recently built popup.
     */
    private var bottomPopupView: MyBottomPopupView? = null
    /**
     * Rebuilt inside each popup's onCreate and bound to the list passed to choose_dialog.
     */
    var madapter: BaseQuickAdapter<ChooseItem, BaseViewHolder>? = null
    /**
     * Raw value from the bundle; getInt gives 0 when the key is missing, which falls into the
     * "institution" branch.
     */
    private var type = 0
    /**
     * Sent as the "type" field by both initData and commit; it is empty until initArgs runs.
     */
    private var typeWords: String = ""
    /**
     * Reused for each choice list: getChooseList refills this same object and hands it to the
     * popup adapter.
     */
    private var listdata = ArrayList<ChooseItem>()
    /**
     * Id of the author type picked in the popup (list type "8").
     */
    var type_id = ""
    /**
     * Id of the job title picked in the popup (list type "6").
     */
    var job_id = ""
    /**
     * Department id from the department picker or from the saved record; an empty string means
     * none was chosen, and commit rejects that for "医务工作者".
     */
    private var kid = ""
    /**
     * Hospital id, set the same way as kid; commit also requires it to be non-empty for "医务工作者".
     */
    private var hid = ""
    /**
     * "1" for the man radio button and "2" for the woman one; it starts at "1", so an untouched
     * form submits "1".
     */
    private var sex: String? = "1"
    /**
     * Maps the int argument to the request word, e.g. type=1 gives "department" and type=2 gives
     * "institution".
     */
    override fun initArgs(bundle: Bundle): Boolean {
        type = bundle.getInt("type")
        if (type == 1) {
            typeWords = "department"
        } else {
            typeWords = "institution"
        }
        return super.initArgs(bundle)
    }

    /**
     * The layout has more rows than this form needs, so the username, avatar, nickname and phone
     * rows are hidden for good.
     */
    override fun initWidget() {
        super.initWidget()
        hideTitleBar()
        val textView = findViewById<TextView>(R.id.tv_title)
        textView.text = "完善负责人信息"
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .flymeOSStatusBarFontColor(R.color.white).init()
        findViewById<ImageView>(R.id.iv_back).setOnClickListener { finish() }
        findViewById<LinearLayout>(R.id.ll_username).visibility = View.GONE
        findViewById<RelativeLayout>(R.id.rl_head_img).visibility = View.GONE
        findViewById<LinearLayout>(R.id.ll_nick_name).visibility = View.GONE
        findViewById<LinearLayout>(R.id.ll_phone).visibility = View.GONE
        // The hospital, department and job row stays hidden until the author type becomes "医务工作者",
        // either through the popup or through initData.
        findViewById<LinearLayout>(R.id.ll_ke_hos_job).visibility = View.GONE
        initClick()
    }

    private fun initClick() {
        //点击弹框选择作者类型
        findViewById<LinearLayout>(R.id.ll_tv_type).setOnClickListener { getChooseList("8") }
        //点击保存
        findViewById<TextView>(R.id.tv_all_save).setOnClickListener {
            // When fastClick() returns false the tap is ignored, so a quick double tap cannot send
            // two saves.
            if (!fastClick()) {
                return@setOnClickListener
            }
            //勾选隐私协议
            val checkBox = findViewById<CheckBox>(R.id.tv_check)
            // Validation and the request only run once the privacy checkbox is ticked.
            if (checkBox.isChecked) {
                commit()
            } else {
                UIToast.showMessage("请确认同意隐私政策")
            }

        }

        //单选 作者性别
        findViewById<RadioGroup>(R.id.radio_sex_author).setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                // The ids map to sex codes; checking a button from code (as initData does) also
                // fires this listener, so sex follows the restored value.
                R.id.rb_man_author -> {
                    findViewById<RadioButton>(R.id.rb_man_author).isChecked = true
                    sex = "1"
                }
                R.id.rb_women_author -> {
                    findViewById<RadioButton>(R.id.rb_women_author).isChecked = true
                    sex = "2"
                }
            }
        }
        //点击弹框选择所在医院
        findViewById<LinearLayout>(R.id.ll_tv_city).setOnClickListener {
            // Request code 2 matches the hospital branch in onActivityResult.
            val intent = Intent(mContext, ChooseHospitalActivity::class.java)
            startActivityForResult(intent, 2)
        }
        //科室
        findViewById<LinearLayout>(R.id.ll_tv_keshi).setOnClickListener {
            // Request code 1 matches the department branch in onActivityResult.
            val intent = Intent(mContext, UploadChooseKeshiActivity::class.java)
            startActivityForResult(intent, 1)
        }
        //点击弹框选择职称
        findViewById<LinearLayout>(R.id.ll_tv_job).setOnClickListener { getChooseList("6") }
    }

    /**
     * 选择 分类类型
     *
     * @param type 8是作者类型，6是职称
     */
    fun getChooseList(type: String) {
        val params = JSONObject()
        params.put("act", "getcolumntypelist")
        val uid = Utils.getUid()
        // A guest with an empty uid gets a request without the "uid" key.
        if (uid.isNotEmpty()) {
            params.put("uid", Utils.getUid())
        }
        params.put("type", type)
        OkGoUtils.post(Urls.CCMTVAPPTP, params.toString(), object : CommonStringCallback() {
            override fun onSuccess(t: String?) {
                // Expects the list under data.data; a null body or a missing key throws here.
                val jsonArray = JSONObject(t!!).getJSONObject("data").getJSONArray("data")
                // Clears the previous list first, so opening the job titles after the author types
                // does not mix the two lists.
                if (listdata.size > 0) {
                    listdata.clear()
                }
                for (i in 0 until jsonArray.length()) {
                    val jsonObject = jsonArray.getJSONObject(i)
                    val itemBean = ChooseItem()
                    itemBean.id = jsonObject.getString("id")
                    itemBean.name = jsonObject.getString("name")
                    listdata.add(itemBean)
                }
                // The popup is only built after the list is filled, so each tap fetches fresh data
                // and shows a new popup.
                choose_dialog(listdata, type)
            }
        })
    }

    /**
     * 弹出选择框
     */
    fun choose_dialog(listdata: ArrayList<ChooseItem>, type: String) {
        bottomPopupView = object : MyBottomPopupView(this, R.layout.dialog_bottom_recyclerview) {
            override fun onCreate() {
                super.onCreate()
                val recycler = findViewById<RecyclerView>(R.id.recycler_choose_list)
                val linearLayoutManager = LinearLayoutManager(this@CompleteChargePersonInfo)
                linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
                recycler.layoutManager = linearLayoutManager
                madapter = object : BaseQuickAdapter<ChooseItem, BaseViewHolder>(R.layout.item_upload_choose, listdata) {
                    override fun convert(viewHolder: BaseViewHolder, itemBean: ChooseItem) {
                        viewHolder.setText(R.id.tv_name, itemBean.name)
                    }
                }
                recycler.adapter = madapter
                madapter!!.setOnItemClickListener { adapter, view, position ->
                    if (type == "8") {
                        this@CompleteChargePersonInfo.findViewById<TextView>(R.id.tv_type).text = listdata[position].name
                        type_id = listdata[position].id

                        if (listdata[position].name == "医务工作者") {
                                this@CompleteChargePersonInfo.findViewById<LinearLayout>(R.id.ll_ke_hos_job)
                                        .visibility = View.VISIBLE
                        } else {
                            this@CompleteChargePersonInfo.findViewById<LinearLayout>(R.id.ll_ke_hos_job)
                                    .visibility = View.GONE
                        }

                        if (listdata[position].name == "非医学相关职业") {
                            this@CompleteChargePersonInfo.findViewById<LinearLayout>(R.id.ll_not_ms_like)
                                    .visibility = View.VISIBLE
                        } else {
                            this@CompleteChargePersonInfo.findViewById<LinearLayout>(R.id.ll_not_ms_like)
                                    .visibility = View.GONE
                        }

                        if (listdata[position].name == "医学院校教育工作者") {
                            this@CompleteChargePersonInfo.findViewById<LinearLayout>(R.id.ll_ms_school_edu)
                                    .visibility = View.VISIBLE
                        } else {
                            this@CompleteChargePersonInfo.findViewById<LinearLayout>(R.id.ll_ms_school_edu)
                                    .visibility = View.GONE
                        }

                    } else if (type == "6") {
                        // Only the label and job_id change here; commit reads the title back from
                        // this label's text.
                        this@CompleteChargePersonInfo.findViewById<TextView>(R.id.tv_job).text = listdata[position].name
                        job_id = listdata[position].id
                    }
                    // Runs after either branch, so the popup closes even for an unknown list type.
                    dismiss()
                }
            }
        }
        // Drag is disabled, so the popup closes on an item tap or a tap on the dimmed background.
        XPopup.Builder(this)
                .enableDrag(false)
                .popupAnimation(PopupAnimation.TranslateFromBottom)
                .hasShadowBg(true)
                .asCustom(bottomPopupView as MyBottomPopupView)
                .show()
    }

    /**
     * 保存负责人信息
     */
    private fun commit() {
        //判断负责人姓名
        val chargePersonName = findViewById<EditText>(R.id.et_author_name).text.toString()
        // Checks stop at the first failure with a toast and send nothing.
        if (chargePersonName.isEmpty()) {
            UIToast.showMessage("请输入作者的姓名")
            return
        }
        // The type is read from the label text, so the placeholders "请选择" and "请选择作者的工作类型" (set by
        // initData for an empty record) count as not chosen.
        val type = findViewById<TextView>(R.id.tv_type).text.toString()
        if (type.isEmpty() || type == "请选择" || type == "请选择作者的工作类型") {
            UIToast.showMessage("请选择作者的工作类型")
            return
        }
        // A medical worker needs a hospital, a department and a job title; hid and kid may come
        // from the saved record, so the user does not have to pick them again.
        if (type == "医务工作者"){
            if (hid.equals("")) {
                UIToast.showMessage("请选择所属医院")
                return
            }

            if (kid.equals("")) {
                UIToast.showMessage("请选择所属科室")
                return
            }

            if (findViewById<TextView>(R.id.tv_job).text.toString().isEmpty()) {
                UIToast.showMessage("请选择职称")
                return
            }
        }

        // A medical-school educator must give both a school and a faculty.
        if (type ==  "医学院校教育工作者") {
            val et_university = findViewById<EditText>(R.id.et_university).text
            if (et_university.isEmpty()) {
                UIToast.showMessage("请输入所属院校")
                return
            }

            val et_colloge = findViewById<EditText>(R.id.et_colloge).text
            if (et_colloge.isEmpty()) {
                UIToast.showMessage("请输入所属院系")
                return
            }
        }

        // Other non-medical jobs must give an industry.
        if (type == "非医学相关职业") {
            val et_industry = findViewById<EditText>(R.id.et_industry).text
            if (et_industry.isEmpty()) {
                UIToast.showMessage("请输入所属行业")
                return
            }
        }

        val params = JSONObject()
        params.put("act", "completeOfficialAuthInfo")
        params.put("uid", Utils.getUid())//用户id
        params.put("type", typeWords)
        // hyleibie carries the displayed label text, not type_id.
        params.put("hyleibie", type)
        params.put("truename", chargePersonName)
        params.put("username", Utils.getAccount())
        params.put("sex", sex)
        // Each category sends only its own fields; the final branch, for any other label, sends
        // empty hospital, kid and my_694.
        if (type == "医务工作者") {
            params.put("hospital", hid)
            params.put("kid", kid)
            params.put("my_694", findViewById<TextView>(R.id.tv_job).text.toString())
        } else if (type == "医学院校教育工作者") {
            val et_university = findViewById<EditText>(R.id.et_university).text
            params.put("danwei", et_university)
            val et_colloge = findViewById<EditText>(R.id.et_colloge).text
            params.put("address", et_colloge)
        } else if (type == "非医学相关职业") {
            val et_industry = findViewById<EditText>(R.id.et_industry).text
            params.put("question", et_industry)
        } else {
            params.put("hospital", "")
            params.put("kid", "")
            params.put("my_694", "")
        }

        val personal_introduce = findViewById<EditText>(R.id.personal_introduce).text.toString()
        params.put("introduce", personal_introduce)

        // On success the screen logs the reply, shows a toast and closes; no branch handles a
        // failed request.
        OkGoUtils.post(Urls.CCMTVAPPTP, params.toString(), object : CommonStringLoadingCallback() {
            override fun onSuccess(t: String?) {
                LogUtil.e("完善负责人信息", t!!)
                UIToast.showMessage("保存成功")
                finish()
            }
        })
    }

    //用來接收从二级界面返回的数据,该方法会在界面返回时调用
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled pickers are ignored; on RESULT_OK the code assumes the intent and its id extra
        // are present and throws if either is missing.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                //1是科室
                findViewById<TextView>(R.id.tv_keshi).text = data!!.getStringExtra("kname")
                kid = data.getStringExtra("kid")!!
            } else if (requestCode == 2) {
                findViewById<TextView>(R.id.tv_hospital).text = data!!.getStringExtra("hname")
                hid = data.getStringExtra("hid")!!
            }
        }
    }

    /**
     * 初始化数据
     */
    override fun initData() {
        // Loads the saved record once, when the screen starts, so the form opens with its current
        // values.
        super.initData()
        val params = JSONObject()
        params.put("act", "getOfficialAuthInfo")
        params.put("uid", Utils.getUid())//用户id
        params.put("type", typeWords)

        OkGoUtils.post(Urls.CCMTVAPPTP, params.toString(), object : CommonStringLoadingCallback() {
            override fun onSuccess(t: String?) {
                LogUtil.e("查询作者资料", t!!)
                val data = JSONObject(t).getJSONObject("data")
                // A status of "1" means a record exists; any other status shows the server's
                // errorMessage and leaves the form empty.
                if (data.getString("status") == "1") {
                    val mData = data.getJSONObject("data")
                    //作者姓名
                    findViewById<EditText>(R.id.et_author_name).setText(mData.getString("truename"))
                    //作者性别
                    if (mData.getString("sex") == "1") {
                        // Any sex value other than "1" selects the woman button.
                        findViewById<RadioButton>(R.id.rb_man_author).isChecked = true
                    } else {
                        findViewById<RadioButton>(R.id.rb_women_author).isChecked = true
                    }

                    //查看作者职业类型
                    val hyleibie = mData.getString("hyleibie")
                    // An empty category shows the placeholder, which commit then treats as "not
                    // chosen".
                    if (hyleibie == "") {
                        findViewById<TextView>(R.id.tv_type).text = "请选择作者的工作类型"
                    } else {
                        findViewById<TextView>(R.id.tv_type).text = hyleibie
                    }

                    // Uses the same label-to-section mapping as the popup, so a reloaded record
                    // shows the same sections a fresh choice would.
                    if (hyleibie == "医务工作者") {
                        findViewById<LinearLayout>(R.id.ll_ke_hos_job).visibility = View.VISIBLE
                    } else {
                        findViewById<LinearLayout>(R.id.ll_ke_hos_job).visibility = View.GONE
                    }

                    if (hyleibie == "非医学相关职业") {
                        findViewById<LinearLayout>(R.id.ll_not_ms_like).visibility = View.VISIBLE
                        findViewById<EditText>(R.id.et_industry).setText(mData.getString("question"))
                    } else {
                        findViewById<LinearLayout>(R.id.ll_not_ms_like).visibility = View.GONE
                    }

                    if (hyleibie == "医学院校教育工作者") {
                        findViewById<LinearLayout>(R.id.ll_ms_school_edu).visibility = View.VISIBLE
                        findViewById<EditText>(R.id.et_university).setText(mData.getString("danwei"))
                        findViewById<EditText>(R.id.et_colloge).setText(mData.getString("address"))

                    } else {
                        findViewById<LinearLayout>(R.id.ll_ms_school_edu).visibility = View.GONE
                    }

                    //医院名
                    findViewById<TextView>(R.id.tv_hospital).setText(mData.getString("hospitalname"))
                    //科室名
                    findViewById<TextView>(R.id.tv_keshi).text = mData.getString("keshi")
                    //职称名
                    findViewById<TextView>(R.id.tv_job).text = mData.getString("my_694")
                    findViewById<EditText>(R.id.personal_introduce).setText(mData.getString("introduce"))
                    // Restoring hid and kid lets a medical worker who already has a record save
                    // without reopening the pickers.
                    hid = mData.getString("hospital")
                    kid = mData.getString("kid")
                } else {
                    UIToast.showMessage(data.getString("errorMessage"))
                }
            }
        })
    }
    override fun getContentLayoutId(): Int {
        return R.layout.activity_one_upload_add_author
    }
}
