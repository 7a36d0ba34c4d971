/*
 * The question-answering screen of the question bank. It pages through one paper's questions in a
 * ViewPager2, loading them from the server a chunk at a time (a question not loaded yet is an empty
 * placeholder that onPageSelected reloads). Modes: "1" practice (the answer shows after each
 * choice), "0" a custom set and "2" a mock exam (answers stay hidden until the paper is handed in),
 * "3" review (answers shown). The bottom bar collects the question, edits its note and opens its
 * comments; in modes 0 and 2 it shows the answer-card and hand-in buttons instead.
 */
package com.example.examination_study.activity.medicalexams

import android.os.CountDownTimer
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSON
import com.demo.common.base.BaseBindActivity
import com.example.examination_study.R
import com.example.examination_study.adapter.ExamStudyViewPagerAdapter
import com.example.examination_study.databinding.ActivityExamsStudyFormalBinding
import com.example.examination_study.model.CategaryPriceBean
import com.example.examination_study.model.ExamsStudyResponse
import com.example.examination_study.model.NewExamsStudyResponse
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lxj.xpopup.XPopup
import com.lzy.okgo.model.Response
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.model.Question_Types
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringCallback
import com.telvoto.baselibrary.toast.UIToast
import com.telvoto.baselibrary.utils.LogUtil
import com.telvoto.baselibrary.utils.Utils
import org.json.JSONObject

class ExamsStudyFormalActivity : BaseBindActivity<ActivityExamsStudyFormalBinding>(), View.OnClickListener {
    // Launch extras, copied in by ExamsStudyFormalActivity$$ARouter$$Autowired.
    var tv_questiontoptitle = ""
    var pagerid = ""
    var show_one = "0"
    var type_id = 0
    var status_id = 0
    var test_answered = 0
    var init_index = 0
    var mode_type = "1"
    var isCanBeiti = "0"
    var index = ""
    var question_id = ""
    var time = 0

    /** Every question of the paper, unloaded ones as empty placeholders. */
    val finaldata = ArrayList<ExamsStudyResponse.Data.Data_2>()
    lateinit var viewPagerAdapter: ExamStudyViewPagerAdapter
    var current_index = 0
    var currentIndex = 0
    var oldposition = 0
    var slidtag = false

    // Chunked loading: limit questions a page, chunk pages, currentPage the one to load next.
    var currentPage = 0
    var chunk = 0
    var limit = 0

    var buyinfo: CategaryPriceBean.Data = CategaryPriceBean.Data()
    private var timer: CountDownTimer? = null

    override fun init() {
        binding.titleTv.text = tv_questiontoptitle
        binding.titleBackImg.setOnClickListener(this)
        binding.titleRight.text = "重做"
        binding.titleRight.setOnClickListener(this)
        binding.llBom1.setOnClickListener(this)
        binding.llBom2.setOnClickListener(this)
        binding.llBom3.setOnClickListener(this)
        binding.llBom4.setOnClickListener(this)
        binding.cdComment.setOnClickListener(this)
        binding.tvAnscard.setOnClickListener(this)
        binding.tvAnscoll.setOnClickListener(this)
        binding.handInPapers.setOnClickListener(this)
        binding.tvBom1.text = "收藏"
        binding.tvBom2.text = "笔记"
        binding.tvBom3.text = "评论"
        binding.tvBom4.text = if ("3" == mode_type) "答题" else "背题"
        binding.tvAnscard.text = "答题卡"
        binding.tvAnscoll.text = "收藏"
        binding.handInPapers.text = "交卷"
        setBottomModel()
        viewPagerAdapter = ExamStudyViewPagerAdapter(finaldata, this, mode_type)
        viewPagerAdapter.setonItemTvClick(ExamsStudyFormalActivityDoPaperStartsClickListener(this))
        binding.examinationViewpager.adapter = viewPagerAdapter
        binding.examinationViewpager.registerOnPageChangeCallback(ExamsStudyFormalActivityDoPaperStartsPageListener(this))
    }

    override fun initBindData() {
        currentPage = 0
        ReflashStarts(1)
    }

    /** Modes 0 and 2 before hand-in show the exam bar; the others the comment bar. */
    private fun isTesting() = ("0" == mode_type || "2" == mode_type) && 0 == test_answered

    private fun setBottomModel() {
        binding.llTestmodel.visibility = if (isTesting()) View.VISIBLE else View.GONE
        binding.llCommentmodel.visibility = if (isTesting()) View.GONE else View.VISIBLE
        binding.cdComment.visibility = if (isTesting()) View.GONE else View.VISIBLE
    }

    /**
     * Loads page currentPage of the paper. first is 1 for the opening load, which sizes finaldata
     * from question_nums and moves to init_index; 0 fills in a page that onPageSelected found empty.
     */
    fun ReflashStarts(first: Int) {
        val json = JSONObject()
        json.put("act", "getQuestionDetail")
        json.put("uid", Utils.getUid())
        json.put("id", pagerid)
        json.put("mode_type", mode_type)
        json.put("type_id", type_id)
        json.put("status_id", status_id)
        json.put("show_one", show_one)
        json.put("question_id", question_id)
        json.put("page", currentPage + 1)
        json.put("limit", limit)
        OkGoUtils.post(Urls.CCMTVAPP_ExamApi, json.toString(), object : CommonStringCallback() {
            override fun onSuccess(result: String?) {
                try {
                    val data = JSON.parseObject(result, NewExamsStudyResponse::class.java).data.data
                    val page = currentPage
                    if (1 == first) {
                        limit = if (data.limit > 0) data.limit else data.list.size
                        val total = maxOf(data.questionNums, data.list.size)
                        chunk = if (limit > 0) (total + limit - 1) / limit else 0
                        finaldata.clear()
                        for (i in 0 until total) finaldata.add(ExamsStudyResponse.Data.Data_2(itemType = Question_Types.A1.type))
                    }
                    for ((i, item) in data.list.withIndex()) {
                        val at = page * limit + i
                        if (at < finaldata.size) finaldata[at] = toQuestion(item)
                    }
                    if (1 == first) {
                        viewPagerAdapter.notifyDataSetChanged()
                        binding.scheduleText.text = if (finaldata.isEmpty()) "0/0" else "${init_index + 1}/${finaldata.size}"
                        if (init_index in 1 until finaldata.size) {
                            binding.examinationViewpager.setCurrentItem(init_index, false)
                        }
                        if (time > 0 && isTesting()) startTimer()
                    } else {
                        viewPagerAdapter.notifyItemRangeChanged(page * limit, data.list.size)
                    }
                    if (finaldata.isEmpty()) UIToast.showMessage("暂无题目")
                } catch (e: Exception) {
                    LogUtil.e("数据异常", e.toString())
                }
            }
        })
    }

    private fun toQuestion(item: NewExamsStudyResponse.Data.Data_2.Newdata) = ExamsStudyResponse.Data.Data_2(
        answerStr = item.answerStr, collection = item.collection, commentNum = item.commentNum,
        config = item.config, descrip = item.descrip, difficulty = item.difficulty.toString(), fid = item.fid,
        id = item.id, judge = item.judge, note = item.note, question = item.question,
        questionTitle = item.questionTitle, questionType = item.questionType, isNeedVip = item.isNeedVip,
        statistics = item.statistics, type = item.type,
        itemType = item.type.toIntOrNull()?.takeIf { it != 0 } ?: Question_Types.A1.type
    )

    /** The timed set ("time" minutes) hands the paper in when the time is up. */
    private fun startTimer() {
        timer?.cancel()
        timer = object : CountDownTimer(time * 60_000L, 1000) {
            override fun onTick(left: Long) {
                val s = left / 1000
                binding.titleTime.text = String.format("%02d:%02d", s / 60, s % 60)
            }

            override fun onFinish() {
                binding.titleTime.text = "00:00"
                ShowSubmitPaper(true)
            }
        }.start()
    }

    override fun onDestroy() {
        timer?.cancel()
        super.onDestroy()
    }

    fun setTopIconView(res: Int, view: TextView) {
        view.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(this, res), null, null)
    }

    /**
     * Collects each question's chosen options ("A$$C") for the hand-in. timeUp hands in at once;
     * otherwise the paper goes in after the user confirms.
     */
    fun ShowSubmitPaper(timeUp: Boolean) {
        val submit = HashMap<String, String>()
        for (q in finaldata) {
            if (q.id.isEmpty()) continue
            submit[q.id] = q.config.filter { it.userAnswer == 1 }.joinToString("\$\$") { it.answer }
        }
        if (timeUp) {
            submit_server(JSONObject(JSON.toJSONString(submit)), pagerid)
            return
        }
        XPopup.Builder(this).asCustom(
            ExamsStudyFormalActivityShowSubmitPaperDialog(submit, this, this, R.layout.dialog_resetanssheet)).show()
    }

    /** Hands the paper in, then shows every answer (review mode). */
    fun submit_server(answer: JSONObject, paper_id: String) {
        timer?.cancel()
        val json = JSONObject()
        json.put("act", "saveUserAnswer")
        json.put("uid", Utils.getUid())
        json.put("paper_id", paper_id)
        json.put("mode_type", mode_type)
        json.put("answer", answer)
        json.put("is_submit", 1)
        OkGoUtils.post(Urls.CCMTVAPP_ExamApi, json.toString(), object : CommonStringCallback() {
            override fun onSuccess(result: String?) {
                UIToast.showMessage("交卷成功")
                test_answered = 1
                setBottomModel()
                mode_type = "3"
                viewPagerAdapter.setmodel("3")
            }

            override fun onError(response: Response<String>?) {
                LogUtil.e("交卷失败", response.toString())
            }
        })
    }

    /** Clears this paper's answers, then loads it again from the first question. */
    fun ClearQuestionNote(sid: String) {
        val json = JSONObject()
        json.put("act", "clearQuestionNote")
        json.put("uid", Utils.getUid())
        json.put("sid", sid)
        OkGoUtils.post(Urls.CCMTVAPP_ExamApi, json.toString(), object : CommonStringCallback() {
            override fun onSuccess(result: String?) {
                viewPagerAdapter.hadAnsIndex.clear()
                init_index = 0
                currentPage = 0
                ReflashStarts(1)
            }
        })
    }

    fun showBuyDialog(data: CategaryPriceBean.Data) {
        if (data.data.isEmpty()) {
            getCategoryPrice()
            return
        }
        XPopup.Builder(this).asCustom(ShowBuyDialogPopup(data, this, this, R.layout.dialog_diy_submit)).show()
    }

    /** Fetches the prices of this paper's VIP questions, then offers them. */
    fun getCategoryPrice() {
        val json = JSONObject()
        json.put("act", "getCategoryPrice")
        json.put("sid", pagerid)
        json.put("uid", Utils.getUid())
        OkGoUtils.post(Urls.CCMTVAPP_ExamApi, json.toString(), object : CommonStringCallback() {
            override fun onSuccess(result: String?) {
                try {
                    buyinfo = JSON.parseObject(result, CategaryPriceBean::class.java).data
                    if (buyinfo.data.isNotEmpty()) showBuyDialog(buyinfo)
                } catch (e: Exception) {
                    LogUtil.e("数据异常", e.toString())
                }
            }
        })
    }

    fun getExamOrderdetails(cid: String, vipflg_str: String, question_type: String, price: String, buyid: String) {
        val json = JSONObject()
        json.put("act", "examOrderdetails")
        json.put("uid", Utils.getUid())
        json.put("cid", cid)
        json.put("vipflg_str", vipflg_str)
        json.put("question_type", question_type)
        OkGoUtils.post(Urls.CCMTVAPP_ExamApi, json.toString(),
            ExamsStudyFormalActivityGetExamOrderdetailsCallback(price, cid, vipflg_str, question_type))
    }

    /** Collects or uncollects the question on screen. */
    private fun userCollection() {
        if (finaldata.isEmpty()) return
        val q = finaldata[current_index]
        val json = JSONObject()
        json.put("act", "userCollection")
        json.put("uid", Utils.getUid())
        json.put("qid", q.id)
        json.put("operation", if (q.collection == 1) 0 else 1)
        json.put("ctype", 1)
        OkGoUtils.post(Urls.CCMTVAPP_ExamApi, json.toString(), object : CommonStringCallback() {
            override fun onSuccess(result: String?) {
                q.collection = if (q.collection == 1) 0 else 1
                val res = if (q.collection == 1) R.drawable.collect_comment_stars else R.drawable.collect_comment_stars_false
                setTopIconView(res, binding.tvBom1)
                setTopIconView(res, binding.tvAnscoll)
                UIToast.showMessage(if (q.collection == 1) "收藏成功" else "已取消收藏")
            }
        })
    }

    /** Edits the note of the question on screen in a bottom sheet. */
    private fun editNote() {
        if (finaldata.isEmpty()) return
        val position = current_index
        val dialog = BottomSheetDialog(this, R.style.BottomSheetEdit)
        dialog.setContentView(R.layout.dialog_exam_pl)
        val ed_hint = dialog.findViewById<AppCompatEditText>(R.id.ed_hint)!!
        ed_hint.setText(finaldata[position].note)
        ed_hint.hint = "添加您的笔记吧"
        dialog.findViewById<AppCompatTextView>(R.id.tv_dialog_title)?.text = "编辑笔记"
        dialog.findViewById<AppCompatImageView>(R.id.iv_close)?.setOnClickListener { dialog.dismiss() }
        dialog.findViewById<AppCompatButton>(R.id.btn_diy_submit)!!.setOnClickListener {
            val note = ed_hint.text.toString()
            if (note.isEmpty()) {
                UIToast.showMessage("添加您的笔记吧")
                return@setOnClickListener
            }
            val json = JSONObject()
            json.put("act", "saveUserNote")
            json.put("qid", finaldata[position].id)
            json.put("uid", Utils.getUid())
            json.put("note", note)
            OkGoUtils.post(Urls.CCMTVAPP_ExamApi, json.toString(), object : CommonStringCallback() {
                override fun onSuccess(result: String?) {
                    finaldata[position] = finaldata[position].copy(note = note)
                    setTopIconView(R.drawable.ic_study_note_true, binding.tvBom2)
                    dialog.dismiss()
                }
            })
        }
        dialog.show()
    }

    override fun onClick(v: View?) {
        when (v) {
            binding.titleBackImg, binding.tvAnscard -> finish()
            binding.titleRight -> XPopup.Builder(this).asCustom(
                ExamsStudyFormalActivityResetQuestionDialog(this, this, R.layout.dialog_resetanssheet)).show()
            binding.llBom1, binding.tvAnscoll -> userCollection()
            binding.llBom2 -> editNote()
            binding.llBom3, binding.cdComment -> if (finaldata.isNotEmpty()) {
                ARouter.getInstance().build("/study/MyCommentActivity")
                    .withString("qid", finaldata[current_index].id).withString("is_mine", "0").navigation(this)
            }
            binding.llBom4 -> {
                // Reciting shows every answer; tapping again goes back to answering.
                val model = if ("3" == viewPagerAdapter.mode_type) mode_type.takeIf { it != "3" } ?: "1" else "3"
                binding.tvBom4.text = if ("3" == model) "答题" else "背题"
                viewPagerAdapter.setmodel(model)
            }
            binding.handInPapers -> ShowSubmitPaper(false)
        }
    }
}
