/*
 * Lets the user pick a sub-department under a parent department passed in by the caller, and hands
 * both choices back as the activity result. initArgs must run first, because the request in
 * hosDepartment_o sends departmentMaxId, and each returned result uses code and the parent fields.
 * The fetched list fills the adapter, and a tap on a row ends the activity with the selection.
 */
package com.telvoto.ccmtv.yx.activity.account

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.model.Department
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.ccmtv.yx.R
import org.json.JSONObject

class DepartmentMin: BaseActivity(){
    var departmentMaxId = "";
    var departmentMaxName = "";
    /**
     * Result code asked for by the caller. A row tap passes it to setResult instead of a fixed
     * value, and it stays 0 when the bundle has no "code".
     */
    var code = 0;

    override fun initArgs(bundle: Bundle): Boolean {
        departmentMaxId= bundle.getString("departmentMaxId","");
        departmentMaxName= bundle.getString("departmentMaxName","");
        code= bundle.getInt("code",0);
        return super.initArgs(bundle)
    }

    override fun getContentLayoutId(): Int{
        return R.layout.hospital;
    }
    override fun initWidget() {
        super.initWidget()
        titleBar.setTitle(R.string.label_profile_38)
        findViewById<RecyclerView>(R.id.hospital_list).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.hospital_list).adapter = adapter;
    }

    override fun initData() {
        super.initData()
        hosDepartment_o();
    }
    /**
     * Built with the activity instance, so it already exists when initWidget attaches it and when
     * the network callback appends rows.
     */
    val adapter = object : BaseQuickAdapter<Department, BaseViewHolder>(R.layout.hospital_item) {

        override fun convert(holder: BaseViewHolder, item: Department) {
            holder.setText(R.id.hospital_list_id, item.id);
            holder.setText(R.id.hospital_list_name, item.name);
        }
    }.apply {

        // Returns the chosen sub-department together with the parent department
        setOnItemClickListener { adapter, view, i ->
            var data = getItem(i);
            var intent = Intent();
            intent.putExtra("departmentMaxId",departmentMaxId);
            intent.putExtra("departmentMaxName",departmentMaxName);
            intent.putExtra("departmentMinId",data.id);
            intent.putExtra("departmentMinName",data.name);
            // The caller's own code becomes the result code. For example, a caller that passed
            // code 5 gets resultCode 5 with all four extras.
            setResult(code,intent);
            finish();
        }
    }
    fun hosDepartment_o(){
        var json = JSONObject();
        var url = Urls.CCMTVAPPTP;
        json.put("act", "hosDepartment_o");
        json.put("id", departmentMaxId)
        OkGoUtils.post(url,json.toString(),object : CommonStringLoadingCallback() {
            override fun onSuccess(result:String) {
                var json = JSONObject(result);
                var data = json.getJSONObject("data");
                var dataData = data.getJSONArray("data");
                var length = dataData.length()
                for (i in 0 until length) {
                    // Rows are appended, not replaced. An element without an id or name makes
                    // getString throw a JSONException.
                    adapter.addData(Department(dataData.getJSONObject(i).getString("id"), dataData.getJSONObject(i).getString("name")))
                }
            }
        })
    }

    /**
     * Forwards a child activity's result, with its result code, to this activity's caller. A null
     * intent or one with no extras leaves this screen open.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(data!=null) {
            if (data.extras != null) {
                setResult(resultCode,data)
                finish()
            }
        }
    }
    override fun onBackPressed() {
        var intent = Intent();
        // Back reports result code 1 with an intent that carries no department extras.
        setResult(1,intent)
        super.onBackPressed()
    }
}
