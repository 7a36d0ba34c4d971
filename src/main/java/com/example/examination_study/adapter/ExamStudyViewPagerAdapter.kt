/*
 * Binds each study question to a full-size page of a RecyclerView-backed pager, picking the layout
 * from the item's type and adding one option view per config entry. How a page behaves depends on
 * mode_type. In mode 3 every page shows its answer area at once. In the other modes the user picks
 * options, and submit_server then posts the answer to the server. A successful post writes the
 * returned standard answer and statistics back into mDataList. Outside modes 0 and 2 it then
 * redraws the page with results; in those two modes it hides the answer area and notifies the
 * registered listener instead.
 */
package com.example.examination_study.adapter

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.example.examination_study.R
import com.example.examination_study.activity.medicalexams.Build_radios
import com.example.examination_study.model.ExamsStudyResponse
import com.example.examination_study.model.QuestionStudyConfig
import com.example.examination_study.model.SaveUserAnswerResponse
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.model.Question_Types
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringCallback
import com.telvoto.baselibrary.utils.LogUtil
import com.telvoto.baselibrary.utils.Utils
import com.luck.picture.lib.utils.ToastUtils
import com.lzy.okgo.model.Response

import org.json.JSONObject

/**
 * The constructor's mode_type seeds both the current and the previous mode, and the passed list
 * becomes the backing list by reference.
 */
class ExamStudyViewPagerAdapter(mDataList: ArrayList<ExamsStudyResponse.Data.Data_2>, mycontext: Context, mode_type: String) :
    RecyclerView.Adapter<ExamStudyViewPagerAdapter.ViewPagerHolder>() {
    /**
     * Called after a successful post in modes 0 and 2. Because it is lateinit, setonItemTvClick
     * must run before any answer is posted in those modes, or the callback throws.
     */
    lateinit var OnCommentClick: OnClickExamsListener
    /**
     * Items here are mutated in place by option taps and by server replies, so the selection state
     * lives in these objects rather than in the views.
     */
    var mDataList = java.util.ArrayList<ExamsStudyResponse.Data.Data_2>()
    /**
     * Every known question type maps to the same layout. A type missing from this map makes
     * onCreateViewHolder throw on its !! lookup.
     */
    var layoutList: HashMap<Int, Int> = HashMap()

    //默认模式
    var mode_type ="1"
    /**
     * The mode in effect before the last setmodel call. Only the pair of previous 3 and current 1
     * changes how pages bind.
     */
    var old_type ="1"

    var mycontext: Context

    /**
     * Shifts the current mode into old_type before storing the new one, then rebinds every page.
     * Calling it twice with the same value makes old_type equal the new mode, which ends the
     * 3-to-1 case.
     */
    fun setmodel(model:String){
        this.old_type = this.mode_type
        this.mode_type = model
        notifyDataSetChanged()
    }
    interface OnClickExamsListener {
        fun OnMulterRadioClick(isnext: Boolean)
        fun OnRadioClick()
    }

    /**
     * Positions whose answer the server has taken; ansNums is their count.
     */
    val hadAnsIndex = HashSet<Int>()
    val ansNums: Int
        get() = hadAnsIndex.size
    /**
     * Swaps the list reference without notifying, so the pager keeps its old pages until the
     * caller triggers a refresh.
     */
    fun setmDataList(datalistww:  ArrayList<ExamsStudyResponse.Data.Data_2>){
        this.mDataList = datalistww
    }

    fun setonItemTvClick(onItemTvClick: OnClickExamsListener) {
        this.OnCommentClick = onItemTvClick
    }

    /**
     * old_type starts equal to mode_type, so the 3-to-1 branch in binding can only be reached
     * after setmodel.
     */
    init {
        this.mode_type = mode_type
        this.old_type = mode_type
        this.mycontext = mycontext
        layoutList[Question_Types.MCQ.type] = R.layout.item_questions_study_2
        layoutList[Question_Types.A1.type] = R.layout.item_questions_study_2
        layoutList[Question_Types.TOFF.type] = R.layout.item_questions_study_2
        layoutList[Question_Types.CASE_ANALYSIS.type] = R.layout.item_questions_study_2
        layoutList[Question_Types.COMMON_QUESTIONS.type] = R.layout.item_questions_study_2
        layoutList[Question_Types.COMMON_ANSWER_QUESTIONS.type] = R.layout.item_questions_study_2
        layoutList[Question_Types.PUBLIC_CASE_ANALYSIS.type] = R.layout.item_questions_study_2
        layoutList[Question_Types.A2.type] = R.layout.item_questions_study_2
        layoutList[Question_Types.CASE_ANALYSIS_OBJECTIVE.type] = R.layout.item_questions_study_2
        layoutList[Question_Types.COMMON_QUESTIONS_TITLE.type] = R.layout.item_questions_study_2
        layoutList[Question_Types.COMMON_ANSWER_QUESTIONS_TITLE.type] = R.layout.item_questions_study_2
        layoutList[Question_Types.PUBLIC_CASE_ANALYSIS_TITLE.type] = R.layout.item_questions_study_2
        layoutList[Question_Types.CASE_ANALYSIS_OBJECTIVE_TITLE.type] = R.layout.item_questions_study_2
        layoutList[Question_Types.FOOTERVIEW.type] = R.layout.item_questions_study_2

        this.mDataList = mDataList
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewPagerHolder {
        val inflater = LayoutInflater.from(parent.context)
        val o: Int = layoutList[viewType]!!
        val view = inflater.inflate(o,parent,false)
        // Full-size params make each item fill one pager page.
        view.setLayoutParams(ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        return ViewPagerHolder(view, viewType)
    }

    override fun getItemCount(): Int {
        return mDataList.size
    }
    /**
     * 支持局部刷新
     */
    override fun onBindViewHolder(holder: ViewPagerHolder, position: Int, payloads: MutableList<Any>) {
        // An empty payload list means a full rebind. Any payload, such as the 2 sent by
        // submit_server, only refreshes the statistics text and leaves the option views built
        // there intact.
        if (payloads.isEmpty()){
            onBindViewHolder(holder, position)
        }else  {
            holder.tv_answerarea_tj.text = this.mDataList[position].statistics
        }
    }

    /**
     * 正常的onBindViewHolder
     */
    override fun onBindViewHolder(holder: ViewPagerHolder, position: Int) {
        /**
         * mode_type为3时直接显示答案区和已选的答案
         */
        LogUtil.e("阿木当前模式ANS_MODEL", mode_type + "》》》" + old_type)

        // Mode 3 is the review state: the answer area is shown, submit is hidden, and the options
        // are built with both flags true. The last flag is true for every type except MCQ.
        if (mode_type=="3"){
            holder.area_answer.visibility = View.VISIBLE //显示答案区
            holder.btn_submit.visibility = View.INVISIBLE //隐藏提交按钮
            holder.radios_problem.text = mDataList[position].question //设置题目
            holder.tv_answerarea_tj.text = mDataList[position].statistics //设置统计信息
            holder.tv_answerarea_jx.text = if(mDataList[position].descrip.isEmpty()) "暂无解析" else mDataList[position].descrip  //设置解析
            holder.right_answer_text.text = Html.fromHtml(mDataList[position].answerStr) ///获取考试的标准答案
            // A difficulty that is not a number leaves the rating bar as it was and is only
            // logged.
            try {
                holder.rbstar_ans.rating = mDataList[position].difficulty.toFloat()
            } catch (e: NumberFormatException) {
                LogUtil.e("数据转换异常", e.toString())
            }
            val study_radios_add_layout = holder.study_radios_add_layout
            study_radios_add_layout.removeAllViews()
            for (item in mDataList[position].config) {
                study_radios_add_layout.addView(Build_radios(item,  mycontext,  true, true, holder.itemViewType!=Question_Types.MCQ.type));
            }
        }else{

             //条件显示答案区
            if ((old_type=="3") && (mode_type=="1")){
                holder.area_answer.visibility = View.INVISIBLE
                for (item in mDataList[position].config) { //设置底部答案区域的显示与隐藏
                    if ((holder.itemViewType!=Question_Types.MCQ.type) &&item.kkxans==1){
                        holder.area_answer.visibility = View.VISIBLE
                        break
                    }
                }
            }else{
                holder.area_answer.visibility = View.INVISIBLE
            }

            //单选和多选特别区别开
            if (holder.itemViewType == Question_Types.MCQ.type) { //多选
                // The answer area is never made visible for MCQ in the branch above, so in
                // practice the submit button is always shown on these pages.
                if(holder.area_answer.visibility==View.VISIBLE){
                    holder.btn_submit.visibility = View.INVISIBLE
                }else{
                    holder.btn_submit.visibility = View.VISIBLE
                }

                holder.radios_problem.text = mDataList[position].question
                val study_radios_add_layout = holder.study_radios_add_layout
                study_radios_add_layout.removeAllViews()
                for (item in mDataList[position].config) {
                    val view = Build_radios(item, mycontext,  false, true, false)
                    view.setOnClickListener {
                        //切换选中状态
                        item.kkxans = if(item.kkxans == 1) 0 else 1
                        if (mode_type == "2"||mode_type=="0") {
                            item.userAnswer = if(item.userAnswer==1) 0 else 1
                        }
                        LogUtil.e("阿木多选",  "" + item.kkxans)
                        //更新起这条数据的item
                        notifyItemChanged(position)
                    }
                    study_radios_add_layout.addView(view)
                }
                // The label reads as a next-question button in modes 2 and 0, and as submit
                // otherwise.
                holder.btn_submit.text = if(mode_type == "2"||mode_type=="0") "下一题" else "提交"
                holder.btn_submit.setOnClickListener {
                    val postAnswer = StringBuilder()
                    postAnswer.clear()
                    // Each selected answer gets a $$ prefix, and the first two characters are then
                    // cut off. Selecting A and C gives $$A$$C, which becomes A$$C. With nothing
                    // selected the string stays empty, and the toast shows instead of a post.
                    for (item_2 in mDataList[position].config) {
                        if (item_2.kkxans != 0) {
                            postAnswer.append("\$\$" + item_2.answer)
                        }
                    }
                    val hashMap_2: HashMap<String, String> = HashMap()
                    hashMap_2.clear()
                    hashMap_2[mDataList[position].id] = if (postAnswer.toString().contains("\$\$")) postAnswer.substring(2, postAnswer.toString().length) else postAnswer.toString()
                    if(hashMap_2.get(mDataList[position].id)!!.length>0){ //如果存在答案
                        // fastjson turns the map into JSON text, which is then reparsed, so the
                        // request carries it as a nested object keyed by question id.
                        submit_server(JSONObject(com.alibaba.fastjson.JSON.toJSONString(hashMap_2)), mDataList[position].fid, mode_type, holder, false, position)
                    }else{
                        ToastUtils.showToast(mycontext,"您还未选择任何选项")
                    }
                }
            } else {  //单选
                // Single-choice pages have no submit button, because a tap posts at once.
                holder.btn_submit.visibility = View.INVISIBLE
                holder.radios_problem.text = mDataList[position].question
                val study_radios_add_layout = holder.study_radios_add_layout
                study_radios_add_layout.removeAllViews()
                for (item in mDataList[position].config) {
                    val view = Build_radios(item, mycontext, false, true, true)
                    view.setOnClickListener {
                        //设置选中状态
                        mDataList[position].config.forEach {
                            it.userAnswer = 0
                            it.kkxans = 0
                        }
                        item.userAnswer = 1
                        item.kkxans = 1
                        // Only modes 0 and 2 rebind right away. Other modes wait for the server
                        // reply, which rebuilds the options in result state.
                        if (mode_type == "0"||mode_type == "2") {
                            notifyItemChanged(position)
                        }
                        /**
                         * 作答提交到服务器
                         */
                        val hashMap_2: HashMap<String, String> = HashMap()
                        hashMap_2.clear()
                        hashMap_2[mDataList[position].id] = item.answer
                        submit_server(JSONObject(com.alibaba.fastjson.JSON.toJSONString(hashMap_2)), mDataList[position].fid, mode_type, holder, true, position)
                    }
                    study_radios_add_layout.addView(view)
                }
            }

        }


    }

    /**
     * The mode_type parameter shadows the field and only decides how the reply is shown, since the
     * request always sends mode_type 1. holder and index must belong to the same page, because the
     * reply writes into mDataList at index but redraws the views of holder.
     */
    fun submit_server(answer: Any, paper_id:String, mode_type: String, holder: ExamStudyViewPagerAdapter.ViewPagerHolder, issingle: Boolean, index: Int){
        /**
         * 作答提交到服务器，并用返回的数据刷新答案区
         */
        OkGoUtils.post(Urls.CCMTVAPP_ExamApi, JSONObject().apply {
            put("act", "saveUserAnswer")
            put("uid", Utils.getUid())
            put("paper_id", paper_id)
            put("mode_type", "1")
            put("answer", answer)
        }.toString(), object : CommonStringCallback() {
            override fun onSuccess(result: String?) {
                LogUtil.e("阿木作答-提交服务器下行", result)
                try {
                    // Only the first entry of the reply's data is read. A parse failure or an
                    // empty list falls into the catch and leaves the page unchanged.
                    val data = com.alibaba.fastjson.JSON.parseObject(result,
                        SaveUserAnswerResponse::class.java).data.data
                    // Stored back into the list so that a later full bind in mode 3 shows the same
                    // answer and statistics.
                    hadAnsIndex.add(index)
                    mDataList[index].answerStr = data.get(0).answerStr //获取考试的标准答案
                    mDataList[index].statistics = data.get(0).statistics
                    if ((mode_type!="2")&&(mode_type!="0")){
                        LogUtil.e("阿木当前模式答题", "普通模式" + mode_type)
                        val study_radios_add_layout = holder.study_radios_add_layout
                        study_radios_add_layout.removeAllViews()
                        // Options are rebuilt from the server's config in result state rather than
                        // from the local config, with issingle passed as the last flag.
                        for (item in data.get(0).config) {
                            study_radios_add_layout.addView(Build_radios(item, mycontext, true, true, issingle));
                        }
                        holder.area_answer.visibility = View.VISIBLE
                        holder.btn_submit.visibility = View.INVISIBLE
                        holder.tv_answerarea_tj.text = mDataList[index].statistics
                        holder.right_answer_text.text = Html.fromHtml(mDataList[index].answerStr, 0) ///获取考试的标准答案
                        holder.tv_answerarea_jx.text = if(mDataList[index].descrip.isEmpty()) "暂无解析" else mDataList[index].descrip  //设置解析
                        try {
                            holder.rbstar_ans.rating = mDataList[index].difficulty.toFloat()
                        } catch (e: NumberFormatException) {
                            LogUtil.e("数据转换异常", e.toString())
                        }
                        // Payload 2 goes to the partial bind, which only resets the statistics
                        // text, so the views set up here are not rebuilt.
                        notifyItemChanged(index,2)

                    }else{
                        LogUtil.e("阿木当前模式答题", "考试模式" + mode_type) //服务器已提交
                        // In modes 2 and 0 the answer stays hidden and OnMulterRadioClick is
                        // called, for single and multiple choice alike.
                        holder.area_answer.visibility = View.GONE
                        // The multiple-choice button reads 下一题 in these modes, so only it moves on.
                        OnCommentClick.OnMulterRadioClick(!issingle)
                    }
                } catch (e: Exception) {
                    LogUtil.e("数据异常", e.toString())
                }
            }
            // Failures are only logged, and the selections made on screen stay marked in the list.
            override fun onError(response: Response<String>?) {
                LogUtil.e("阿木作答-失败", response.toString())
            }
        })

    }


    /**
     * Looks up the views of the shared layout once per holder, so every layout in layoutList must
     * contain all of these ids.
     */
    class ViewPagerHolder(itemView: View, viewType: Int) : RecyclerView.ViewHolder(itemView) {
        var radios_problem: AppCompatTextView
        var study_radios_add_layout: LinearLayout
        var right_answer_text: TextView
        var area_answer: LinearLayout
        var right_myanswer_text: AppCompatTextView
        var rbstar_ans:RatingBar
        var tv_answerarea_tj:AppCompatTextView //统计
        var tv_answerarea_jx:AppCompatTextView //解析
        var btn_submit: AppCompatButton //提交

        init {
            radios_problem = itemView.findViewById(R.id.radios_problem)
            study_radios_add_layout = itemView.findViewById(R.id.radios_add_layout)
            right_myanswer_text = itemView.findViewById(R.id.right_myanswer_text)
            right_answer_text = itemView.findViewById(R.id.right_answer_text)
            area_answer  = itemView.findViewById(R.id.area_answer)
            rbstar_ans   = itemView.findViewById(R.id.rbstar_ans)
            tv_answerarea_tj   = itemView.findViewById(R.id.tv_answerarea_tj)
            tv_answerarea_jx   = itemView.findViewById(R.id.tv_answerarea_jx)
            btn_submit   = itemView.findViewById(R.id.btn_submit)
        }
    }

    /**
     * viewtype 取自数据项的 itemType
     */
    override fun getItemViewType(position: Int): Int {
        LogUtil.e("阿木当前type", mDataList[position].itemType.toString())
        // The item's own type serves as both the view type and the key into layoutList, and it
        // also decides between single-choice and multiple-choice handling during binding.
        return mDataList[position].itemType
    }

}
