/*
 * Shows a question-bank picker and saves the user's choice. It reads a parcelled
 * ChoiceQuestionOneResponse tree from the intent, adds ChoiceQuestionOneFragment to the frame and
 * passes it the top-level list. When the start button is tapped, it collects the checked nodes
 * into a comma-joined category string and posts it to the exam API. initBindData and onClick both
 * read listOne, which init sets to the response's value list, or to an empty list when that is null.
 * checkType, titleOne and id_2 come from intent extras, copied in by the injector class.
 */
package com.example.examination_study.activity

import android.text.Html
import android.util.Log
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.demo.common.base.BaseBindActivity
import com.demo.common.base.BaseBindFragment
import com.example.examination_study.R
import com.example.examination_study.databinding.ActivityChoiceQuestionBinding
import com.example.examination_study.fragment.ChoiceQuestionOneFragment
import com.example.examination_study.fragment.ChoiceQuestionTowFragment
import com.example.examination_study.model.ChoiceQuestionOneResponse
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.toast.UIToast
import com.telvoto.baselibrary.utils.RxActivityUtils
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.baselibrary.widget.dialog.BaseCenterPopupView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.XPopupUtils
import org.json.JSONObject

class ChoiceQuestionActivity : BaseBindActivity<ActivityChoiceQuestionBinding>(),
    View.OnClickListener {
    /**
     * Always fragmentList[0]; it is the only fragment added in initBindData and the one that
     * receives the list.
     */
    private lateinit var oneFragment: ChoiceQuestionOneFragment
    private lateinit var choiceQuestionBankResponse: ChoiceQuestionOneResponse
    /**
     * This is the same list object as the response's value list, so inserting the placeholder in
     * add mode changes the response's list too.
     */
    private lateinit var listOne: MutableList<ChoiceQuestionOneResponse>
    /**
     * Index 0 is the one fragment and index 1 is the Tow fragment; getFragment, show and hide all
     * index into this list.
     */
    var fragmentList = mutableListOf<BaseBindFragment<*>>()

    /**
     * Exposed as a plain field and set from the "titleOne" extra by the injector.
     */
    @kotlin.jvm.JvmField
    var titleOne: String = ""

    /**
     * 0 is the switch mode, which shows the bank name, the switch action and the start label; 1 is
     * the add mode, which shows the add title and hides the switch action.
     */
    @kotlin.jvm.JvmField
    var checkType: Int = 0

    /**
     * Set from the "id" extra; it becomes the first entry of the category string and is passed as
     * "id" to the main screen.
     */
    @kotlin.jvm.JvmField
    var id_2: String = "0"

    override fun init() {
        // The "questionData" extra is required; the !! throws NullPointerException when it is
        // absent.
        choiceQuestionBankResponse =
            intent.getParcelableExtra("questionData")!!
        if (choiceQuestionBankResponse.value != null) {
            Log.d("题库", "init: ${choiceQuestionBankResponse.value?.size}")
            listOne = choiceQuestionBankResponse.value!!
        } else {
            listOne = mutableListOf()
        }
        binding.title.titleBackImg.setImageResource(R.drawable.examination_back)
        binding.title.titleTv.text = if (checkType == 0) choiceQuestionBankResponse.name else "添加题库"
        binding.title.titleTv.textSize = 18f
        binding.title.titleTvRight.text = "切换题库"
        binding.title.titleTvRight.setOnClickListener {
            ResetQuestion()
        }
        binding.title.titleTvRight.visibility =
            if (checkType == 0) View.VISIBLE else View.GONE
        binding.title.titleTvRight.setTextColor(
            ContextCompat.getColor(
                mContext,
                R.color._999999
            )
        )
        binding.examinationStarted.text = if (checkType == 0) {
            "开始使用"
        } else {
            "保存去做题"
        }
        binding.examinationStarted.setOnClickListener(this@ChoiceQuestionActivity)
    }

    /**
     * Builds a centred confirm dialog. Close and cancel only dismiss it. Confirm dismisses it,
     * routes to the bank list and finishes this screen.
     */
    private fun ResetQuestion() {
        val customView: BaseCenterPopupView =
            object : BaseCenterPopupView(mContext, R.layout.dialog_resetanssheet) {
                override fun initPopupContent() {
                    super.initPopupContent()
                    val ivClose = findViewById<AppCompatImageView>(R.id.iv_diy_close)
                    val btn_false = findViewById<AppCompatButton>(R.id.btn_reset_cancel)
                    val btn_ok = findViewById<AppCompatButton>(R.id.btn_reset_ok)
                    ivClose.setOnClickListener { dismiss() }
                    val content: AppCompatTextView = findViewById(R.id.tv_tipscontent)
                    content.text = Html.fromHtml("切换题库当前所选内容将被清空，是否切换题库")
                    btn_false.setOnClickListener {
                        dialog.dismiss()
                    }
                    btn_ok.text = "切换"
                    btn_ok.setOnClickListener {
                        dialog.dismiss()
                        ARouter.getInstance().build("/study/ChoiceQuestionBankActivity")
                            .navigation()
                        finish()
                    }
                }

                override fun getMaxWidth(): Int {
                    // The dialog is 90% of the app width, so a 1080 px wide app gives 972.
                    return (XPopupUtils.getAppWidth(context) * 0.9f).toInt()
                }
            }
        // Tapping outside the dialog or pressing back also dismisses it, with no navigation.
        val builder = XPopup.Builder(mContext)
            .dismissOnTouchOutside(true)
            .dismissOnBackPressed(true)
        builder.asCustom(customView).show()
    }

    /**
     * Both fragments are created, but only index 0 is attached here. In add mode a placeholder
     * header with itemType 1 goes to position 0, and onClick skips that entry.
     */
    override fun initBindData() {
        fragmentList.add(ChoiceQuestionOneFragment.newInstance())
        fragmentList.add(ChoiceQuestionTowFragment.newInstance())
        oneFragment = getFragment(0) as ChoiceQuestionOneFragment
        supportFragmentManager.beginTransaction().add(binding.choiceQuestionFrame.id, oneFragment)
            .commitAllowingStateLoss()
        if (checkType == 1) {
            val choice = ChoiceQuestionOneResponse(
                name = "已选题库", itemType = 1
            )
            listOne.add(0, choice)
        }
        // Posted to the root view, so the data hand-off and loadData run on a later main-thread
        // pass rather than inside this method.
        binding.root.post {
            oneFragment.setOneData(
                listOne,
                0,
                checkType
            )
            oneFragment.loadData()
        }
    }

    /**
     * The default is the last index; an empty list throws IndexOutOfBoundsException.
     */
    fun getFragment(
        position: Int = fragmentList.size - 1
    ): BaseBindFragment<*> {
        return fragmentList[position]
    }

    /**
     * Attaches the fragment at position on first use, otherwise shows it, and hides every other
     * fragment, each in its own transaction. Example: with two fragments, show(1) hides 0 and adds
     * 1 the first time.
     */
    fun show(position: Int = fragmentList.size - 1) {
        fragmentList.forEachIndexed { index, baseBindFragment ->
            if (index == position) {
                if (!fragmentList[position].isAdded)
                    supportFragmentManager.beginTransaction().add(
                        binding.choiceQuestionFrame.id,
                        fragmentList[position]
                    )
                        .commitAllowingStateLoss()
                else
                    supportFragmentManager.beginTransaction().show(baseBindFragment)
                        .commitAllowingStateLoss()
            } else {
                supportFragmentManager.beginTransaction().hide(baseBindFragment)
                    .commitAllowingStateLoss()
            }
        }
    }

    fun hide(position: Int = fragmentList.size - 1) {
        supportFragmentManager.beginTransaction().hide(fragmentList[position])
            .commitAllowingStateLoss()
    }

    /**
     * Set to true by onClick's first pass when any selected node is found.
     */
    var isselect = false
    /**
     * The tree has three levels: top entries, their value children, and those children's value
     * children. In each nested forEach, return@forEach leaves only the innermost lambda's current
     * item, acting like continue, not break.
     */
    override fun onClick(v: View) {
        isselect = false
        //请选择题库
        listOne.forEach {
            //判断一级
            if (it.itemType != 1) {
                // A checked second-level node whose child list is empty counts as a selection by
                // itself.
                if (it.value != null && it.value!!.size > 0) {
                    it.value!!.forEach { two ->
                        if (two.isCheck) {
                            if (two.value != null && two.value!!.isEmpty()) {
                                isselect = true
                                return@forEach
                            }
                            //二级
                            if (two.value != null) {
                                two.value!!.forEach { three ->
                                    if (three.isCheck) {
                                        isselect = true
                                        return@forEach
                                    }
                                }
                            }
                        } else {
                            // An unchecked second-level node still counts if any of its children
                            // is checked.
                            if (two.value != null && two.value!!.isNotEmpty()) {
                                two.value!!.forEach { three ->
                                    if (three.isCheck) {
                                        isselect = true
                                        return@forEach
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        if (!isselect) {
            UIToast.showMessage("请选择题库")
            isselect = false
            return
        }
        // This is built in the same order as the check above: id_2 first, then parent pids and
        // leaf ids, each followed by a comma. A pid is appended only when it is not already one of
        // the comma-separated entries.
        val category = StringBuilder()
        category.append("${id_2},")
        listOne.forEach {
            //判断一级
            if (it.itemType != 1) {
                if (it.value != null && it.value!!.size > 0) {
                    it.value!!.forEach { two ->
                        if (two.isCheck) {
                            if (!",$category".contains(",${two.pid},")) {
                                category.append("${two.pid},")
                            }
                            // Example: with id_2 "5", a checked node with pid 10, id 11 and no
                            // children gives "5,10,11," before the last comma is removed.
                            if (two.value != null && two.value!!.isEmpty()) {
                                category.append("${two.id},")
                                return@forEach
                            }
                            //二级
                            if (two.value != null) {
                                two.value!!.forEach { three ->
                                    if (three.isCheck) {
                                        if (!",$category".contains(",${three.pid},")) {
                                            category.append("${three.pid},")
                                        }
                                        category.append("${three.id},")
                                        return@forEach
                                    }
                                }
                            }
                        } else {
                            // For an unchecked second-level node, both its pid and its checked
                            // child's pid are added before the child's id, so the child's
                            // ancestors are carried along.
                            if (two.value != null && two.value!!.isNotEmpty()) {
                                two.value!!.forEach { three ->
                                    if (three.isCheck) {
                                        if (!",$category".contains(",${two.pid},")) {
                                            category.append("${two.pid},")
                                        }
                                        if (!",$category".contains(",${three.pid},")) {
                                            category.append("${three.pid},")
                                        }
                                        category.append("${three.id},")
                                        return@forEach
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Drops the trailing comma; the string always has one because id_2 is appended with a
        // comma first.
        category.deleteCharAt(category.length - 1)
        Log.d("题库TAG", "onClick: $category")
        if (category.isEmpty()) {
            UIToast.showMessage("请选择题库")
            return
        }
        val url = Urls.CCMTVAPP_ExamApi
        // The request body carries act, uid and the category string as category_data.
        val `object` = JSONObject()
        `object`.put("act", "saveUserCategoryData")
        `object`.put("uid", Utils.getUid())
        `object`.put("category_data", category)
        OkGoUtils.post(url, `object`.toString(), object : CommonStringLoadingCallback() {
            // Both modes open the main screen with id_2. Add mode then finishes only this
            // activity, while the other mode first saves id_2 through Utils.savecategory and then
            // calls RxActivityUtils.finishActivity(2).
            override fun onSuccess(result: String?) {
                if (checkType == 1) {
                    ARouter.getInstance().build("/study/ChoiceQuestionMainActivity")
                        .withString("id", this@ChoiceQuestionActivity.id_2)
                        .navigation(this@ChoiceQuestionActivity._mActivity)
                    finish()
                } else {
                    Utils.savecategory(this@ChoiceQuestionActivity.id_2)
                    ARouter.getInstance().build("/study/ChoiceQuestionMainActivity")
                        .withString("id", this@ChoiceQuestionActivity.id_2)
                        .navigation(this@ChoiceQuestionActivity._mActivity)
                    RxActivityUtils.finishActivity(2)
                }
            }
        })
    }
}
