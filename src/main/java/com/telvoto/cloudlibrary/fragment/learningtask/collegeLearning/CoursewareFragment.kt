package com.telvoto.cloudlibrary.fragment.learningtask.collegeLearning

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telvoto.baselibrary.base.BaseFragment
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.constans.AroutConstans
import com.telvoto.baselibrary.model.CollegeHomeModel
import com.telvoto.baselibrary.model.CourseModel
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringCallback
import com.telvoto.baselibrary.utils.MoshiHelper
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.cloudlibrary.R
import com.telvoto.cloudlibrary.activity.collegeLearning.CollegeLearningActivity
import org.json.JSONObject

/**
 * 课件: the chapter's courseware files (TeachersChapterInfo's "courseware"), each with its title,
 * format and size; a tap opens its preview page.
 */
class CoursewareFragment : BaseFragment() {

    private val mAdapter = object : BaseQuickAdapter<CourseModel, BaseViewHolder>(R.layout.item_college_courseware) {
        override fun convert(holder: BaseViewHolder, item: CourseModel) {
            holder.setText(R.id.courseware_title, item.title)
            holder.setText(R.id.courseware_info, item.format + "  " + item.size)
        }
    }

    override fun getContentLayoutId(): Int = R.layout.fragment_college_courseware

    override fun initWidget(root: View?) {
        super.initWidget(root)
        val list = root!!.findViewById<RecyclerView>(R.id.courseware_list)
        list.layoutManager = LinearLayoutManager(mContext)
        list.adapter = mAdapter
        mAdapter.setOnItemClickListener { _, _, position ->
            ARouter.getInstance().build(AroutConstans.ActivityWebActivity)
                .withString("url", mAdapter.getItem(position).priview_url)
                .navigation()
        }
    }

    override fun initData() {
        super.initData()
        val json = JSONObject()
        json.put("act", "TeachersChapterInfo")
        json.put("uid", Utils.getUid())
        json.put("chapter_id", (activity as CollegeLearningActivity).renderChapterId())
        OkGoUtils.post(Urls.CollegeLearning, json.toString(), object : CommonStringCallback() {
            override fun onSuccess(result: String) {
                val data = JSONObject(result).getJSONObject("data")
                val model = MoshiHelper.getInstance().convertObj(CollegeHomeModel::class.java, data.toString())
                mAdapter.setList(model.courseware)
            }
        })
    }

    companion object {
        fun newInstance(): CoursewareFragment {
            return CoursewareFragment()
        }
    }
}
