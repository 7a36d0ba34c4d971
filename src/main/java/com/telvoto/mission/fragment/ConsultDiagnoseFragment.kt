/*
 * The consultation tab of a training case: the questions the case can be asked are listed below,
 * and asking one (a tap) adds it with the patient's answer to the conversation above. getConsult
 * returns the questions asked so far, in the order they were asked, which the record and
 * treatment screens show and submit sends as inquiry_data.
 */
package com.telvoto.mission.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telvoto.baselibrary.base.BaseFragment
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringCallback
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.mission.R
import com.telvoto.mission.model.CaseDiagnose
import org.json.JSONException
import org.json.JSONObject

class ConsultDiagnoseFragment : BaseFragment() {
    private lateinit var caseId: String
    private val QUESTION = 0
    private val ANSWER = 1

    /** The questions asked, each once, in the order they were asked. */
    private val asked = mutableListOf<CaseDiagnose.Data>()

    companion object {
        fun newInstance(caseId: String): ConsultDiagnoseFragment {
            val fragment = ConsultDiagnoseFragment()
            val bundle = Bundle()
            bundle.putString("case_id", caseId)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getContentLayoutId(): Int {
        return R.layout.fragment_consult_diagnose
    }

    override fun initArgs(bundle: Bundle?) {
        super.initArgs(bundle)
        caseId = requireArguments().getString("case_id") as String
    }

    override fun initWidget(root: View?) {
        super.initWidget(root)
        val chat = requireView().findViewById<RecyclerView>(R.id.consult_chat_list)
        chat.layoutManager = LinearLayoutManager(mContext)
        chat.adapter = chatAdapter
        val questions = requireView().findViewById<RecyclerView>(R.id.consult_question_list)
        questions.layoutManager = LinearLayoutManager(mContext)
        questions.adapter = questionAdapter
        questionAdapter.setOnItemClickListener { _, _, position ->
            ask(questionAdapter.data[position])
        }
    }

    override fun initData() {
        super.initData()
        if (questionAdapter.data.isEmpty()) pullQuestions()
    }

    private fun pullQuestions() {
        val body = JSONObject()
        try {
            body.put("act", "get_inquiry_data")
            body.put("ccmtv_uid", Utils.getUid())
            body.put("uid", Utils.getYunUid())
            body.put("hosid", Utils.getHosid())
            body.put("paper_id", caseId)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        OkGoUtils.post(Urls.newUrl, body.toString(), object : CommonStringCallback() {
            override fun onSuccess(result: String?) {
                try {
                    val model = JSON.parseObject(result, CaseDiagnose::class.java)
                    questionAdapter.setNewData(model.data ?: arrayListOf())
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
    }

    /** Asks a question once: it joins the asked list and the conversation as question and answer. */
    fun ask(item: CaseDiagnose.Data) {
        if (asked.any { it.id == item.id }) return
        asked.add(item)
        chatAdapter.addData(item.copy(answer = ""))
        chatAdapter.addData(item.copy(question = ""))
        questionAdapter.notifyDataSetChanged()
        view?.findViewById<RecyclerView>(R.id.consult_chat_list)?.scrollToPosition(chatAdapter.data.size - 1)
    }

    fun getConsult(): MutableList<CaseDiagnose.Data> {
        return ArrayList(asked)
    }

    private val questionAdapter = object : BaseQuickAdapter<CaseDiagnose.Data, BaseViewHolder>(R.layout.item_health_checkup_layout) {
        override fun convert(helper: BaseViewHolder, item: CaseDiagnose.Data) {
            helper.setText(R.id.health_checkup_name, item.question)
            val isAsked = asked.any { it.id == item.id }
            helper.getView<TextView>(R.id.health_checkup_name)
                .setTextColor(resources.getColor(if (isAsked) R.color.blue_193DE9 else R.color.case_black))
            helper.getView<ImageView>(R.id.health_checkup_choice).visibility = if (isAsked) View.VISIBLE else View.GONE
        }
    }

    private val chatAdapter = object : BaseProviderMultiAdapter<CaseDiagnose.Data>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            val layout = if (viewType == QUESTION) R.layout.item_consult_diagnose_question else R.layout.item_consult_diagnose_anwser
            return BaseViewHolder(LayoutInflater.from(parent.context).inflate(layout, parent, false))
        }

        override fun convert(helper: BaseViewHolder, item: CaseDiagnose.Data) {
            if (item.question != "") {
                loadImg(item.head_img, helper.getView(R.id.diagnose_question_icon))
                helper.setText(R.id.diagnose_question_text, item.question)
            } else {
                loadImg(Utils.getUserIcon(), helper.getView(R.id.diagnose_answer_icon))
                helper.setText(R.id.diagnose_answer_text, item.answer)
            }
        }

        override fun getItemType(data: List<CaseDiagnose.Data>, position: Int): Int {
            return if (data[position].question != "") QUESTION else ANSWER
        }

        private fun loadImg(url: String?, image: ImageView) {
            Glide.with(mContext).load(url)
                .apply(RequestOptions().placeholder(R.mipmap.ic_default_man).error(R.mipmap.ic_default_man))
                .into(image)
        }
    }
}
