/*
 * Edits or completes the signed-in user's profile, either as an edit screen or as a registration
 * step picked by the "type" argument. initWidget fills the form from values stored through Utils
 * and wires every listener, and initData fetches the member category and title lists into
 * spinners. The hospital and department pickers are other activities whose results return through
 * onActivityResult. Each change (typed text, spinner pick, picker result) reruns is_click to
 * colour and enable the submit button. The button repeats the same checks with toasts before
 * completeUserinfo posts the profile and closes the screen.
 */
package com.telvoto.ccmtv.yx.activity.account

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View

import androidx.core.content.ContextCompat

import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.model.TitleModel
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringCallback
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.toast.UIToast
import com.telvoto.baselibrary.utils.AndroidBug5497Workaround
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.ccmtv.yx.R

import kotlinx.android.synthetic.main.activity_myprofile.*

import org.angmarch.views.NiceSpinner
import org.json.JSONObject

/**
 * Listeners, picker results and completeUserinfo all read and write these fields, so they hold the
 * form's state between callbacks rather than the views alone.
 */
class MyProfile : BaseActivity() {
    /**
     * Starts from the stored hospital id and is replaced by a request 18 result. It is sent as
     * "cityid". While the hospital row is visible, an empty value blocks submission.
     */
    var hospitalId = ""
    /**
     * Starts from the stored id and is replaced by request 16 or 20 results. It is handed to
     * DepartmentMin so that picker knows the parent department.
     */
    var DepartmentMaxId = ""
    /**
     * Backs the member category spinner. Index 0 is the label_profile_15 placeholder and server
     * entries follow, so the spinner's selectedIndex indexes straight into this list. title_data
     * works the same way for the title spinner.
     */
    val viptype_data = ArrayList<TitleModel>()
    val title_data = ArrayList<TitleModel>()
    var type = "1" //1：修改，2：注册
    /**
     * Holds "1" or "2". Any stored sex other than "2" starts as "1".
     */
    var sex_text = "1"

    override fun initArgs(bundle: Bundle?): Boolean {
        // A missing bundle or a missing key both fall back to "1".
        type = bundle?.getString("type", "1") ?: "1"
        return super.initArgs(bundle)
    }

    override fun initWidget() {
        super.initWidget()
        AndroidBug5497Workaround.assistActivity(this)
        titleBar.setTitle(if (type == "2") R.string.label_register_15 else R.string.update_title_name)
        // Only registration mode gets a right-hand title action, and it simply finishes the
        // activity without submitting anything.
        if (type == "2") {
            titleBar.setRightText(R.string.label_setting_19)
            titleBar.setRightVisible(true)
            titleBar.setRightClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    finish()
                }
            })
        }
        hint_yout2.visibility = if (type == "2") View.GONE else View.VISIBLE
        hint_yout1.visibility = if (type == "2") View.VISIBLE else View.GONE
        myprofile_hospital.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The hospital picker opens only once a member category is chosen, meaning the
                // spinner text is no longer the label_profile_15 placeholder.
                if (myprofile_viptype!!.text.toString() != getString(R.string.label_profile_15)) {
                    startActivityForResult(Intent(mContext, HospitalProvince::class.java), 18)
                }
            }
        })
        // Stored category equal to label_profile_16 shows the department, title and hospital rows
        // and hides the unit row, otherwise the reverse. The category spinner listener reapplies
        // this rule to each new pick.
        layout_keshi.visibility = if (Utils.getHyleibie() == getString(R.string.label_profile_16)) View.VISIBLE else View.GONE
        layout_zhicheng.visibility = if (Utils.getHyleibie() == getString(R.string.label_profile_16)) View.VISIBLE else View.GONE
        layout_yiyuan.visibility = if (Utils.getHyleibie() == getString(R.string.label_profile_16)) View.VISIBLE else View.GONE
        layout_danwei.visibility = if (Utils.getHyleibie() == getString(R.string.label_profile_16)) View.GONE else View.VISIBLE
        // Empty stored names show the label_profile_15 placeholder, which both validators treat as
        // "not chosen".
        myprofile_hospital.text = if (Utils.getHospitalname().length > 0) Utils.getHospitalname() else getString(R.string.label_profile_15)
        myprofile_department_max.text = if (Utils.getStrBigKeShi().length > 0) Utils.getStrBigKeShi() else getString(R.string.label_profile_15)
        myprofile_department_min.text = if (Utils.getStrSmallKeShi().length > 0) Utils.getStrSmallKeShi() else getString(R.string.label_profile_15)
        myprofile_truename.text = Editable.Factory.getInstance().newEditable(Utils.getReal_name())
        myprofile_address.text = Editable.Factory.getInstance().newEditable(Utils.getAddress())
        myprofile_idcard.text = Editable.Factory.getInstance().newEditable(Utils.getId_card())
        edit_myprofile_danwei.text = Editable.Factory.getInstance().newEditable(Utils.getDanwei())
        hospitalId = Utils.getHospitalId()
        DepartmentMaxId = Utils.getDepartmentMaxId()
        myprofile_department_min.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // With no top-level department chosen yet, this opens the top-level picker
                // (request 16) instead. Otherwise DepartmentMin receives the parent id and name,
                // plus a "code" equal to its request code 20.
                if (myprofile_department_max.text == getString(R.string.label_profile_15)) {
                    startActivityForResult(Intent(mContext, DepartmentMax::class.java), 16)
                } else {
                    val intent = Intent(mContext, DepartmentMin::class.java)
                    val bd = Bundle()
                    bd.putString("departmentMaxId", DepartmentMaxId)
                    bd.putString("departmentMaxName", myprofile_department_max.text.toString())
                    bd.putInt("code", 20)
                    intent.putExtras(bd)
                    startActivityForResult(intent, 20)
                }
            }
        })
        myprofile_department_max.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                startActivityForResult(Intent(mContext, DepartmentMax::class.java), 16)
            }
        })
        // Placeholders go in before the server lists arrive, so index 0 always means nothing
        // chosen. A fresh screen therefore fails validation until the user picks or a stored value
        // matches a loaded entry.
        viptype_data.add(TitleModel(name = getString(R.string.label_profile_15)))
        title_data.add(TitleModel(name = getString(R.string.label_profile_15)))
        sex_text = if (Utils.getSex() == "2") "2" else "1"
        // setCompoundDrawables draws using each drawable's own bounds, so every icon is given its
        // minimum size first or it would not appear.
        sex_boy.setCompoundDrawables(if (Utils.getSex() == "2") ContextCompat.getDrawable(mContext, R.mipmap.ic_radiobutton_unselect)
                .also { it?.apply { setBounds(0, 0, this.minimumWidth, this.minimumHeight) } }
        else ContextCompat.getDrawable(mContext, R.mipmap.ic_radiobutton_select).also { it?.apply { setBounds(0, 0, this.minimumWidth, this.minimumHeight) } }, null, null, null)
        sex_girl.setCompoundDrawables(if (Utils.getSex() == "2") ContextCompat.getDrawable(mContext, R.mipmap.ic_radiobutton_select)
                .also { it?.apply { setBounds(0, 0, this.minimumWidth, this.minimumHeight) } }
        else ContextCompat.getDrawable(mContext, R.mipmap.ic_radiobutton_unselect).also { it?.apply { setBounds(0, 0, this.minimumWidth, this.minimumHeight) } }, null, null, null)
        // Each button acts as half of a radio pair: set sex_text and swap both icons. The button
        // state is not refreshed here, because sex_text is only ever set to "1" or "2" and so
        // always passes that check.
        sex_boy.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                sex_text = "1"
                sex_boy.setCompoundDrawables(ContextCompat.getDrawable(mContext, R.mipmap.ic_radiobutton_select)
                        .also { it?.apply { setBounds(0, 0, this.minimumWidth, this.minimumHeight) } }, null, null, null)
                sex_girl.setCompoundDrawables(ContextCompat.getDrawable(mContext, R.mipmap.ic_radiobutton_unselect)
                        .also { it?.apply { setBounds(0, 0, this.minimumWidth, this.minimumHeight) } }, null, null, null)
            }
        })
        sex_girl.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                sex_text = "2"
                sex_boy.setCompoundDrawables(ContextCompat.getDrawable(mContext, R.mipmap.ic_radiobutton_unselect)
                        .also { it?.apply { setBounds(0, 0, this.minimumWidth, this.minimumHeight) } }, null, null, null)
                sex_girl.setCompoundDrawables(ContextCompat.getDrawable(mContext, R.mipmap.ic_radiobutton_select)
                        .also { it?.apply { setBounds(0, 0, this.minimumWidth, this.minimumHeight) } }, null, null, null)
            }
        })
        //会员分类下拉框
        myprofile_viptype!!.setTextColor(Color.BLACK)
        myprofile_viptype!!.attachDataSource(viptype_data)
        myprofile_viptype!!.setArrowDrawable(resources.getDrawable(R.mipmap.down_icon))
        // Visibility is recomputed from the picked entry's name, and selectedIndex is set before
        // is_click runs so the check sees the new choice.
        myprofile_viptype!!.addOnItemClickListener { view, p1, i, p3 ->
            layout_keshi.visibility = if (getString(R.string.label_profile_16) == viptype_data[i].name) View.VISIBLE else View.GONE
            layout_zhicheng.visibility = if (getString(R.string.label_profile_16) == viptype_data[i].name) View.VISIBLE else View.GONE
            layout_yiyuan.visibility = if (getString(R.string.label_profile_16) == viptype_data[i].name) View.VISIBLE else View.GONE
            layout_danwei.visibility = if (getString(R.string.label_profile_16) == viptype_data[i].name) View.GONE else View.VISIBLE
            myprofile_viptype!!.selectedIndex = i
            login_Button.setBackgroundResource(if (is_click()) R.drawable.button_bg1 else R.drawable.button_bg3)
            login_Button.isClickable = is_click()
        }
        //医生职称下拉框
        myprofile_title!!.setTextColor(Color.BLACK)
        myprofile_title!!.attachDataSource(title_data)
        myprofile_title!!.setArrowDrawable(resources.getDrawable(R.mipmap.down_icon))
        // Only the selection changes here, followed by the button refresh. The title list does not
        // affect any visibility.
        myprofile_title!!.addOnItemClickListener { p0, p1, i, p3 ->
            myprofile_title!!.selectedIndex = i
            login_Button.setBackgroundResource(if (is_click()) R.drawable.button_bg1 else R.drawable.button_bg3)
            login_Button.isClickable = is_click()
        }
        // Runs the same checks in the same order as is_click, but toasts the first failure. Checks
        // tied to hidden rows are skipped, so a category other than label_profile_16 needs only
        // the category, the real name, and the ID card when profile_layout is visible.
        login_Button.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (profile_layout.visibility == View.VISIBLE) {
                    // The trimmed ID card must be exactly 18 characters. For example, 17
                    // characters or 19 both stop here.
                    if (myprofile_idcard.text.trim().length != 18) {
                        UIToast.showMessage(R.string.label_profile_17)
                        return
                    }
                }
                if (sex_text != "2" && sex_text != "1") {
                    UIToast.showMessage(R.string.label_profile_18)
                    return
                }
                // An empty name or the placeholder at the selected index means no category was
                // picked.
                if (TextUtils.isEmpty(viptype_data.get(myprofile_viptype!!.selectedIndex).name) || viptype_data.get(myprofile_viptype!!.selectedIndex).name == getString(R.string.label_profile_15)) {
                    UIToast.showMessage(R.string.label_profile_19)
                    return
                }
                //医生
                if (TextUtils.isEmpty(hospitalId) && layout_yiyuan.visibility == View.VISIBLE) {
                    UIToast.showMessage(R.string.label_profile_20)
                    return
                }
                // Both department levels must hold real names. Empty text and the placeholder text
                // each block with the same message.
                if (layout_keshi.visibility == View.VISIBLE) {
                    if (TextUtils.isEmpty(myprofile_department_max.text)) {
                        UIToast.showMessage(R.string.label_profile_21)
                        return
                    } else if (myprofile_department_max.text == getString(R.string.label_profile_15)) {
                        UIToast.showMessage(R.string.label_profile_21)
                        return
                    }
                    if (TextUtils.isEmpty(myprofile_department_min.text)) {
                        UIToast.showMessage(R.string.label_profile_21)
                        return
                    } else if (myprofile_department_min.text == getString(R.string.label_profile_15)) {
                        UIToast.showMessage(R.string.label_profile_21)
                        return
                    }
                }
                if (layout_zhicheng.visibility == View.VISIBLE) {
                    //判断职称
                    if (TextUtils.isEmpty(title_data.get(myprofile_title.selectedIndex).name)) {
                        UIToast.showMessage(R.string.label_profile_22)
                        return
                    } else if (title_data.get(myprofile_title.selectedIndex).name == getString(R.string.label_profile_15)) {
                        UIToast.showMessage(R.string.label_profile_22)
                        return
                    }
                }
                if (TextUtils.isEmpty(myprofile_truename.text)) {
                    UIToast.showMessage(R.string.label_profile_23)
                    myprofile_truename.requestFocus()
                    return
                }
                if (profile_layout.visibility == View.VISIBLE) {
                    if (TextUtils.isEmpty(myprofile_idcard.text)) {
                        UIToast.showMessage(R.string.label_profile_24)
                        myprofile_idcard.requestFocus()
                        return
                    }
                }
                completeUserinfo()
            }
        })
        // This must come after setOnClickListener above, because attaching a click listener makes
        // a view clickable again.
        login_Button.isClickable = false
        // Typing in any of these four fields reruns the check. Address and unit are not part of
        // is_click, but editing them still refreshes the button.
        myprofile_truename.addTextChangedListener(textWatcher)
        myprofile_idcard.addTextChangedListener(textWatcher)
        edit_myprofile_danwei.addTextChangedListener(textWatcher)
        myprofile_address.addTextChangedListener(textWatcher)
    }

    //判断按钮是否可点击
    fun is_click(): Boolean {
        if (profile_layout.visibility == View.VISIBLE) {
            if (myprofile_idcard.text.trim().length != 18) {
                return false
            }
        }
        if (sex_text != "2" && sex_text != "1") {
            return false
        }
        if (TextUtils.isEmpty(viptype_data.get(myprofile_viptype!!.selectedIndex).name) || viptype_data.get(myprofile_viptype!!.selectedIndex).name == getString(R.string.label_profile_15)) {
            return false
        }
        //判断所在医院
        if (TextUtils.isEmpty(hospitalId) && layout_yiyuan.visibility == View.VISIBLE) {
            return false
        }
        if (layout_keshi.visibility == View.VISIBLE) {
            //判断科室
            if (TextUtils.isEmpty(myprofile_department_max.text)) {
                return false
            } else if (myprofile_department_max.text == getString(R.string.label_profile_15)) {
                return false
            }
            if (TextUtils.isEmpty(myprofile_department_min.text)) {
                return false
            } else if (myprofile_department_min.text == getString(R.string.label_profile_15)) {
                return false
            }
        }
        if (layout_zhicheng.visibility == View.VISIBLE) {
            //判断职称
            if (TextUtils.isEmpty(title_data.get(myprofile_title.selectedIndex).name)) {
                return false
            } else if (title_data.get(myprofile_title.selectedIndex).name == getString(R.string.label_profile_15)) {
                return false
            }
        }
        if (TextUtils.isEmpty(myprofile_truename.text)) {
            return false
        }
        //判断身份证
        if (profile_layout.visibility == View.VISIBLE) {
            if (TextUtils.isEmpty(myprofile_idcard.text)) {
                return false
            }
        }
        return true
    }

    /**
     * Only onTextChanged does work, re-evaluating the button after every edit to a watched field.
     */
    val textWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
        ) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            login_Button.setBackgroundResource(if (is_click()) R.drawable.button_bg1 else R.drawable.button_bg3)
            login_Button.isClickable = is_click()
        }

        override fun afterTextChanged(s: Editable) {
        }
    }

    /**
     * Both requests are asynchronous and independent, so their replies may arrive in either order.
     * Each reply appends to its own list only.
     */
    override fun initData() {
        super.initData()
        getVipType()
        docPositions()
    }


    //获取医生职称列表
    fun docPositions() {
        // Expects the reply as data.data, an array of objects with "id" and "name". Each entry is
        // appended after the placeholder. If its name equals the stored title it becomes the
        // selection, and size - 1 is its index just after appending, so a later duplicate name
        // wins.
        val jsonObj = JSONObject()
        jsonObj.put("act", "docPositions")
        OkGoUtils.post(Urls.CCMTVAPPTP, jsonObj.toString(), object : CommonStringCallback() {
            override fun onSuccess(result: String) {
                val data_array = JSONObject(result).getJSONObject("data").getJSONArray("data")

                for (i in 0..data_array.length() - 1) {
                    val jsonObject = data_array.getJSONObject(i)
                    title_data.add(TitleModel(jsonObject.getString("id"), jsonObject.getString("name")))
                    if (Utils.getZhicheng() == jsonObject.getString("name")) {
                        myprofile_title!!.selectedIndex = title_data.size - 1
                    }
                }
            }
        })
    }

    //获取会员资格列表
    fun getVipType() {
        // Same flow as docPositions, but it fills the category list and preselects the entry whose
        // name equals the stored member category.
        val jsonObj = JSONObject()
        jsonObj.put("act", "memberStates")
        OkGoUtils.post(Urls.CCMTVAPPTP, jsonObj.toString(), object : CommonStringCallback() {
            override fun onSuccess(result: String) {
                val data_array = JSONObject(result).getJSONObject("data").getJSONArray("data")

                for (i in 0..data_array.length() - 1) {
                    val jsonObject = data_array.getJSONObject(i)
                    viptype_data.add(TitleModel(jsonObject.getString("id"), jsonObject.getString("name")))
                    if (Utils.getHyleibie() == jsonObject.getString("name")) {
                        myprofile_viptype!!.selectedIndex = viptype_data.size - 1
                    }
                }
            }
        })
    }

    //完善个人资料
    fun completeUserinfo() {
        // Placeholder selections are sent as empty strings. Department fields are filled only when
        // the category equals label_profile_16, and the unit only when it does not. Example:
        // another category sends keshilb "", keshi "" and danwei set to the typed unit.
        val json = JSONObject()
        json.put("act", "completeUserinfo")
        json.put("uid", Utils.getUid())
        json.put("hyleibie", if (getString(R.string.label_profile_15) == viptype_data.get(myprofile_viptype!!.selectedIndex).name) "" else viptype_data.get(myprofile_viptype!!.selectedIndex).name)   //会员分类
        json.put("my_694", if (getString(R.string.label_profile_15) == title_data.get(myprofile_title!!.selectedIndex).name) "" else title_data.get(myprofile_title!!.selectedIndex).name)   //职称
        //医院id
        json.put("cityid", if (getString(R.string.label_profile_15) == hospitalId) "" else hospitalId)
        json.put("keshilb", if (getString(R.string.label_profile_15) == myprofile_department_max.text || getString(R.string.label_profile_16) != viptype_data.get(myprofile_viptype!!.selectedIndex).name) "" else myprofile_department_max.text)   //科室类别
        json.put("keshi", if (getString(R.string.label_profile_15) == myprofile_department_min.text || getString(R.string.label_profile_16) != viptype_data.get(myprofile_viptype!!.selectedIndex).name) "" else myprofile_department_min.text)   //科室
        json.put("danwei", if (viptype_data.get(myprofile_viptype!!.selectedIndex).name == getString(R.string.label_profile_16)) "" else edit_myprofile_danwei.text)
        json.put("truename", myprofile_truename.text)
        json.put("sex", sex_text)
        json.put("address", myprofile_address.text)
        json.put("idcard", myprofile_idcard.text)
        // The loading callback's success handler shows the server's errorMessage and then closes
        // the screen whatever that message says.
        OkGoUtils.post(Urls.CCMTVAPPTP, json.toString(), object : CommonStringLoadingCallback() {
            override fun onSuccess(result: String) {
                UIToast.showMessage(JSONObject(result).getJSONObject("data").getString("errorMessage"))
                finish()
            }
        })
    }

    /**
     * A null result intent is ignored and resultCode is never checked, so any returned intent
     * carrying extras updates the form. Requests 16 and 20 are handled identically, both setting
     * the top-level and sub department. Exceptions are printed and swallowed, leaving earlier
     * values in place.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data != null) {
            when (requestCode) {
                (18) -> {
                    try {
                        if (data.extras != null) {
                            hospitalId = data.getStringExtra("hospitalId").toString()
                            myprofile_hospital.text = data.getStringExtra("hospitalName")
                            // A new hospital may complete the form, so the button is re-evaluated.
                            login_Button.setBackgroundResource(if (is_click()) R.drawable.button_bg1 else R.drawable.button_bg3)
                            login_Button.isClickable = is_click()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                (16) -> {
                    try {
                        if (data.extras != null) {
                            DepartmentMaxId = data.getStringExtra("departmentMaxId").toString()
                            myprofile_department_max.text = data.getStringExtra("departmentMaxName")
                            myprofile_department_min.text = data.getStringExtra("departmentMinName")
                            login_Button.setBackgroundResource(if (is_click()) R.drawable.button_bg1 else R.drawable.button_bg3)
                            login_Button.isClickable = is_click()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                (20) -> {
                    try {
                        if (data.extras != null) {
                            DepartmentMaxId = data.getStringExtra("departmentMaxId").toString()
                            myprofile_department_max.text = data.getStringExtra("departmentMaxName")
                            myprofile_department_min.text = data.getStringExtra("departmentMinName")
                            login_Button.setBackgroundResource(if (is_click()) R.drawable.button_bg1 else R.drawable.button_bg3)
                            login_Button.isClickable = is_click()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * Supplies the layout whose views the synthetic imports above bind by id.
     */
    override fun getContentLayoutId(): Int {
        return R.layout.activity_myprofile
    }
}
