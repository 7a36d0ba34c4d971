/*
 * Shows the current user's feedback records with any replies and attached images. The start
 * bundle's type chooses the endpoint and action that myRefundList posts to, and initData starts
 * that request. The JSON reply is parsed with Moshi into My_Feedback_model items, which replace
 * the contents of training_type_adapter. That adapter binds each row and builds a three-column
 * image grid inside it, and emptyView switches between the list and an empty state.
 */
package com.telvoto.ccmtv.yx.activity.feedback

import android.os.Bundle
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.model.My_Feedback_model
import com.telvoto.baselibrary.model.Problem_img
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.utils.LogUtil
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.baselibrary.utils.loadImage
import com.telvoto.baselibrary.utils.onclick_img
import com.telvoto.baselibrary.widget.EmptyView
import com.telvoto.baselibrary.widget.recyclerview.DividerItemDecoration
import com.telvoto.ccmtv.yx.R
import com.lzy.okgo.model.Response
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import kotlinx.android.synthetic.main.my_feedback.*
import org.json.JSONObject

/**
 * 反馈记录  病人端也在使用
 */
class My_feedback :BaseActivity() {

    override fun getContentLayoutId(): Int = R.layout.my_feedback

    var type:Int = 0    //1获取商家 2获取病人端

    override fun initArgs(bundle: Bundle): Boolean {
        // Bundle.getInt returns 0 when the key is absent, so a missing type is handled like any
        // value other than 2.
        type = bundle.getInt("type")
        return super.initArgs(bundle)
    }

    override fun initWidget() {
        super.initWidget()

        titleBar.setTitle(R.string.label_feedback_1)

        listView.layoutManager = LinearLayoutManager(this)
        listView.adapter = training_type_adapter
        emptyView.bind(listView)

    }

    override fun initData() {
        super.initData()
        myRefundList()
    }

    /**
     * Binds one record per row; the avatar always shows Utils.getUserIcon rather than an icon
     * taken from the item.
     */
    val training_type_adapter: BaseQuickAdapter<My_Feedback_model, BaseViewHolder> = object : BaseQuickAdapter<My_Feedback_model, BaseViewHolder>(R.layout.item_my_feedback) {
        override fun convert(helper: BaseViewHolder, item: My_Feedback_model) {
            helper.getView<ImageView>(R.id._item_img).loadImage(Utils.getUserIcon())
            helper.setText(R.id._item_title,item.content)
            helper.setText(R.id._item_time,item.create_time)
            helper.setText(R.id._item_name,item.username)

            //管理员回复
            helper.setGone(R.id._item_reply_layout,item.reply.uid.isEmpty())
            // The reply block is hidden just above when reply.uid is empty; its text is
            // label_feedback_3 filled with the current account and the reply content, rendered as
            // HTML.
            helper.setText(R.id._item_reply, Utils.getHtml(String.format(getString(R.string.label_feedback_3),Utils.getAccount(),item.reply.content)))

            // Rows without images hide the grid, and rows with images get a new image adapter on
            // every bind.
            helper.setGone(R.id._item_gridview,item.imgsurl.isEmpty())
            if(item.imgsurl.isNotEmpty()){
               val gridView = helper.getView<RecyclerView>(R.id._item_gridview)
                gridView.layoutManager = GridLayoutManager(mContext, 3)
                val adapter = object : BaseQuickAdapter<String,BaseViewHolder>(R.layout.img_mygridadapter_item){
                    override fun convert(helper: BaseViewHolder, item:String) {
                        helper.getView<ImageView>(R.id.tv_item).loadImage(item, R.mipmap.img_default)
                    }
                }
                adapter.setNewInstance(item.imgsurl)
                // A tap passes all of this row's URLs, each wrapped as Problem_img, plus the
                // tapped position.
                adapter.setOnItemClickListener { adapter1, view, position ->  onclick_img(mContext,adapter.data.map { Problem_img(it) },position)}
                // Rows are recycled, so decorations from an earlier bind are removed first;
                // without this, every rebind would stack another pair of dividers.
                while (gridView.itemDecorationCount > 0) gridView.removeItemDecorationAt(0)
                gridView.addItemDecoration(DividerItemDecoration(
                    0,
                    ContextCompat.getColor(mContext, R.color.white),
                    10))
                gridView.addItemDecoration(
                    DividerItemDecoration(
                        1,
                        ContextCompat.getColor(mContext, R.color.white),
                        10))
                // 设置adapter
                gridView.adapter = adapter
            }

        }
    }


    fun myRefundList(){

        // Type 2 goes to Urls.PATIENTAPP with act getFeedBack; any other value, for example 0 or
        // 1, goes to Urls.CCMTVAPPTP with act myRefundList.
        val uri =when(type){
            2-> Urls.PATIENTAPP
            else-> Urls.CCMTVAPPTP
        }

        val map = JSONObject()
        map.put("act", if(type == 2) "getFeedBack" else "myRefundList")
        map.put("uid", Utils.getUid())
        OkGoUtils.post(uri,map.toString(),object :CommonStringLoadingCallback(){
            override fun onSuccess(result: String) {
                LogUtil.e("访问接口",result)
                // The records are the array at data.data in the reply, and Moshi maps that array
                // to a list of My_Feedback_model.
                val data = JSONObject(result).getJSONObject("data").getJSONArray("data")
                val moshi: Moshi = Moshi.Builder().build()
                val listMyData = Types.newParameterizedType(List::class.java, My_Feedback_model::class.java)
                val adapter1: JsonAdapter<List<My_Feedback_model>> = moshi.adapter(listMyData)
                // setNewInstance replaces the whole list, so a reload never appends to old rows,
                // and the list shows only if at least one record arrived.
                training_type_adapter.setNewInstance(adapter1.fromJson(data.toString()))
                emptyView.triggerOkOrEmpty(training_type_adapter.data.size > 0)
            }

            override fun onError(response: Response<String>?) {
                super.onError(response)
                // On failure the current rows are kept, and the empty state appears only if there
                // were none.
                emptyView.triggerOkOrEmpty(training_type_adapter.data.size > 0)
            }
        })
    }

}
