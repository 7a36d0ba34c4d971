/*
 * Shows one department's home page as a vertical list of up to three sections (videos, articles,
 * experts) loaded from the server for a disease id. newInstance stores the id in the arguments,
 * initArgs copies it into id_2, and initWidget binds MultipleItemQuickAdapter to homeBeanList,
 * which it shares with the fragment. getData posts the request, refills the three bean lists,
 * wraps each non-empty one in a HomeListBean section typed 1, 2 or 3, and refreshes the adapter.
 * Nothing in initWidget calls getData, so the list stays empty until a caller does. Each section
 * builds its own nested RecyclerView, and tapping a video or article opens a detail screen with
 * request code 999; a result code of 1 from that screen makes onActivityResult reload the data.
 */
package com.demo.popular.activity.main.fragment.unit

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.demo.common.utils.GlideCircleTransform
import com.demo.popular.R
import com.demo.popular.activity.article.LLClientArticleActivity
import com.demo.popular.activity.main.LLClientMoreActivity
import com.demo.popular.activity.main.bean.HomeListBean
import com.demo.popular.activity.video.LLClientVideoActivity
import com.demo.popular.bean.ExpertBean
import com.demo.popular.bean.VideoArticleBean
import com.demo.popular.dialog.ChildLoadingDialog
import com.telvoto.baselibrary.base.BaseFragment
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringCallback
import com.telvoto.baselibrary.utils.MoshiHelper
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.baselibrary.widget.glide.GlideRoundTransform
import com.lzy.okgo.model.Response

import org.json.JSONObject

/**
 * Fragment that owns the section list and the network load; the adapter reads homeBeanList by
 * reference, so getData changes it in place and then notifies the adapter.
 */
class DepartmentFragment : BaseFragment() {
    private var layoutManager: LinearLayoutManager? = null
    private var adapter: MultipleItemQuickAdapter? = null
    /**
     * The setter is exposed to Java as setId, so Java callers use that name to assign the
     * department id.
     */
    @set:JvmName("setId")
    var id_2 = ""
    private var childDialog: ChildLoadingDialog? = null
    private val videoList = ArrayList<VideoArticleBean>()
    private val articleList = ArrayList<VideoArticleBean>()
    /**
     * The three lists below are cleared and refilled on every successful load rather than
     * replaced.
     */
    private var expertList = ArrayList<ExpertBean>()
    /**
     * Section rows shown by the adapter, in the fixed order video, article, expert, with empty
     * kinds left out.
     */
    private val homeBeanList = ArrayList<HomeListBean>()
    override fun getContentLayoutId(): Int {
        return R.layout.fragment_llclient_unit_department
    }

    /**
     * Kotlin's toString on a null String? gives the text "null", so a missing bundle or a missing
     * "id" key leaves id_2 as "null" rather than empty.
     */
    override fun initArgs(bundle: Bundle?) {
        id_2 = bundle?.getString("id").toString()
        super.initArgs(bundle)
    }

    /**
     * The adapter is built here with the id_2 read in initArgs, so initArgs must run first for the
     * adapter's "more" buttons to pass the right id.
     */
    override fun initWidget(root: View) {
        super.initWidget(root)
        initScroll()
        layoutManager = LinearLayoutManager(mContext)
        requireView().findViewById<RecyclerView>(R.id.home_recyclerview).layoutManager = layoutManager
        requireView().findViewById<RecyclerView>(R.id.home_recyclerview).setHasFixedSize(true)
        // The fragment passes itself so that nested item clicks can call startActivityForResult on
        // it and the results come back to onActivityResult.
        adapter = MultipleItemQuickAdapter(homeBeanList, mContext, id_2, this)
        requireView().findViewById<RecyclerView>(R.id.home_recyclerview).adapter = (adapter)
    }

    /**
     * Defaults let onActivityResult reload the current department with no arguments, and the
     * parameters let a caller load a different disease id into the same list.
     */
    fun getData(currentId: String = id_2, context: Context = mContext) {
        val jsobj = JSONObject()
        jsobj.put("act", "getHomepageKnowledgeList")
        jsobj.put("disease_id", currentId)
        showChildDialog(context)
        // The request body is a JSON object naming the action and the disease id, posted to
        // Urls.PATIENTAPP; a failure only takes the loading dialog down.
        OkGoUtils.post(
            Urls.PATIENTAPP, jsobj.toString(),
            object : CommonStringCallback() {
                override fun onSuccess(result: String) {
                    // All four lists are cleared first, so a repeated load replaces the previous
                    // content instead of appending to it.
                    homeBeanList.clear()
                    videoList.clear()
                    articleList.clear()
                    expertList.clear()
                    // The payload is nested twice: the response's "data" object holds another
                    // "data" object that carries the three arrays.
                    val data = JSONObject(result).getJSONObject("data")
                    val jsObj = data.getJSONObject("data")
                    val video = jsObj.getJSONArray("videos")
                    val jsArticle = jsObj.getJSONArray("articles")
                    val jsExpert = jsObj.getJSONArray("experts")
                    // Each array element is converted to its bean through Moshi from the element's
                    // JSON text.
                    for (i in 0 until video.length()) {
                        videoList.add(
                            MoshiHelper.getInstance().convertObj(
                                VideoArticleBean::class.java,
                                video.get(i).toString()
                            ) as VideoArticleBean
                        )
                    }
                    for (i in 0 until jsArticle.length()) {
                        articleList.add(
                            MoshiHelper.getInstance().convertObj(
                                VideoArticleBean::class.java,
                                jsArticle.get(i).toString()
                            ) as VideoArticleBean
                        )
                    }
                    for (i in 0 until jsExpert.length()) {
                        expertList.add(
                            MoshiHelper.getInstance().convertObj(
                                ExpertBean::class.java,
                                jsExpert.get(i).toString()
                            ) as ExpertBean
                        )
                    }
                    // A section is added only when its list has entries. For example, 3 videos, 0
                    // articles and 2 experts give two rows, types 1 and 3, and the article section
                    // is not shown at all.
                    if (videoList.size > 0) {
                        // The number passed here is the item type that the adapter's init maps to
                        // a layout, so the two must stay in step.
                        var videoPart = HomeListBean(1)
                        videoPart.videoList = videoList
                        homeBeanList.add(videoPart)
                    }

                    if (articleList.size > 0) {
                        var articlePart = HomeListBean(2)
                        articlePart.articleList = articleList
                        homeBeanList.add(articlePart)
                    }

                    if (expertList.size > 0) {
                        var expertPart = HomeListBean(3)
                        expertPart.expertList = expertList
                        homeBeanList.add(expertPart)
                    }


                    // A full refresh is used because the number and kind of sections can change
                    // between loads.
                    adapter?.id_2 = currentId
                    adapter?.notifyDataSetChanged()
                    hideChildDialog()

                }

                override fun onError(response: Response<String>) {
                    super.onError(response)
                    hideChildDialog()
                }
            }
        )
    }

    /**
     * Code 999 matches the request code used by the video and article item clicks; only a result
     * code of 1 triggers a reload.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 999 && resultCode == 1) {
            getData()
        }
    }

    /**
     * Reuses one ChildLoadingDialog per fragment, built with the context given to getData.
     */
    private fun showChildDialog(context: Context) {
        childDialog?.apply {
            childDialog!!.show()
        } ?: apply {
            childDialog = ChildLoadingDialog(context)
            childDialog!!.show()
        }
    }

    /**
     * Does nothing if no dialog has been created yet.
     */
    private fun hideChildDialog() {
        childDialog?.dismiss()
    }

    private fun initScroll() {
    }

    /**
     * Multi-type adapter whose rows are whole sections; each row hosts a nested RecyclerView with
     * its own single-type adapter.
     */
    class MultipleItemQuickAdapter(
        data: MutableList<HomeListBean>,
        contextFrom: Context,
        idFrom: String,
        fragmentFrom: DepartmentFragment
    ) :
        BaseMultiItemQuickAdapter<HomeListBean, BaseViewHolder>(
            data
        ) {
        /**
         * These hold the adapter built for the most recently bound section of each kind, since a
         * new one is made on every bind.
         */
        var videoAdapter: BaseQuickAdapter<VideoArticleBean, BaseViewHolder>? =null
        var articleAdapter: BaseQuickAdapter<VideoArticleBean, BaseViewHolder>? = null
        var expertAdapter: BaseQuickAdapter<ExpertBean, BaseViewHolder>? = null
        /**
         * The getter and setter keep the Java names getId and setId; this id is sent as "id" by
         * the "more" buttons.
         */
        @get:JvmName("getId")
        @set:JvmName("setId")
        var id_2 = ""
        var mContext: Context? = null
        var fragment: DepartmentFragment? = null

        /**
         * Registers one layout per section type; the numbers 1, 2 and 3 are the ones getData gives
         * to HomeListBean.
         */
        init {
            addItemType(1, R.layout.fragment_department_video_part)
            addItemType(2, R.layout.fragment_department_article_part)
            addItemType(3, R.layout.fragment_department_expert_part)
            mContext = contextFrom
            fragment = fragmentFrom
            id_2 = idFrom
        }

        /**
         * Binds one section by its item type, replacing the nested list's layout manager and
         * adapter each time the row is bound.
         */
        override fun convert(helper: BaseViewHolder, item: HomeListBean) {
            // Looked up before the switch, so every section layout must contain an empty_view.
            val empty = helper.getView<LinearLayout>(R.id.empty_view)
            when (helper.itemViewType) {
                1 -> {
                    // Opens LLClientMoreActivity for the full list, with type 1 for videos and the
                    // department id.
                    helper.getView<LinearLayout>(R.id.btn_video_more)
                        .setOnClickListener {
                            val bundle = Bundle()
                            bundle.putInt("type", 1)
                            bundle.putString("id", id_2)
                            BaseFragment.runActivity(mContext, LLClientMoreActivity::class.java, bundle)
                        }
                    val rv_video = helper.getView<RecyclerView>(R.id.rv_video)
                    // Two-column grid for video cards.
                    rv_video.layoutManager = GridLayoutManager(mContext, 2)
                    videoAdapter = object :
                        BaseQuickAdapter<VideoArticleBean, BaseViewHolder>(
                            R.layout.llclient_item_video_info,
                            item.videoList
                        ) {
                        override fun convert(holder: BaseViewHolder, itemInside: VideoArticleBean) {
                            val imageView = holder.getView<ImageView>(R.id.iv_video_cover)
                            val ll_all = holder.getView<LinearLayout>(R.id.ll_all)
                            // With two columns, even positions are in the left column and odd ones
                            // in the right. Position 0 gets a 6dp right margin and position 1 a
                            // 6dp left margin, giving a 12dp gap between the columns.
                            if (holder.position % 2 == 0) {
                                val params = (ll_all.layoutParams as GridLayoutManager.LayoutParams)
                                params.rightMargin = Utils.dp2px(mContext, 6f)
                                ll_all.layoutParams = params
                            } else {
                                val params = (ll_all.layoutParams as GridLayoutManager.LayoutParams)
                                params.leftMargin = Utils.dp2px(mContext, 6f)
                                ll_all.layoutParams = params
                            }
                            val options = RequestOptions()
                                .placeholder(R.mipmap.img_default)
                                .error(R.mipmap.img_default)
                                .transform(GlideRoundTransform(context, 4))
                            Glide.with(context)
                                .load(itemInside.cover)
                                .apply(options)
                                .into(imageView!!)
                            holder.setText(R.id.tv_video_title, itemInside.title)
                            holder.setText(R.id.tv_video_agree_num, "${itemInside.likes} ")
                            holder.setText(R.id.tv_video_collection_num, "${itemInside.favorites} ")
                        }
                    }
                    // Reads the bean from the adapter's own data and passes its aid as "aidKey";
                    // the fragment starts the activity so that the 999 result reaches it.
                    videoAdapter!!.setOnItemClickListener(
                        OnItemClickListener { adapter, view, position ->
                            val bean = adapter.data[position] as VideoArticleBean
                            val intent = Intent(mContext, LLClientVideoActivity::class.java)
                            intent.putExtra("aidKey", bean.aid)
                            fragment!!.startActivityForResult(intent, 999)
                        })
                    rv_video.adapter = (videoAdapter)
                    // Shows the section's empty_view instead of the grid when the section has no
                    // videos.
                    if (item.videoList.size < 1) {
                        rv_video.visibility = View.GONE
                        empty.visibility = View.VISIBLE
                    } else {
                        rv_video.visibility = View.VISIBLE
                        empty.visibility = View.GONE
                    }
                }
                2 -> {
                    // Same as the video "more" button, with type 2 for articles.
                    helper.getView<LinearLayout>(R.id.btn_article_more)
                        .setOnClickListener {
                            val bundle = Bundle()
                            bundle.putInt("type", 2)
                            bundle.putString("id", id_2)
                            BaseFragment.runActivity(mContext, LLClientMoreActivity::class.java, bundle)
                        }
                    val rv_article = helper.getView<RecyclerView>(R.id.rv_article)
                    rv_article.layoutManager = LinearLayoutManager(mContext)
                    articleAdapter = object :
                        BaseQuickAdapter<VideoArticleBean, BaseViewHolder>(
                            R.layout.llclient_item_article_info,
                            item.articleList
                        ) {
                        // Loads the author avatar without transforms and the cover with 4-radius
                        // rounding and a default placeholder, then fills the text and count
                        // fields.
                        override fun convert(holder: BaseViewHolder, itemInside: VideoArticleBean) {

                            Glide.with(context)
                                .load(itemInside.avatar)
                                .apply(RequestOptions())
                                .into(holder.getView<ImageView>(R.id.img_head)!!)
                            val iv_video_cover =
                                holder.getView<ImageView>(R.id.iv_video_cover)!!
                            val options = RequestOptions()
                                .placeholder(R.mipmap.img_default)
                                .error(R.mipmap.img_default)
                                .transform(GlideRoundTransform(mContext, 4))
                            Glide.with(context).load(itemInside.cover)
                                .apply(options).into(iv_video_cover)
                            // Hides the divider under the last article so the list doesn't end
                            // with a separator line.
                            if (holder.position == item.articleList.size - 1) {
                                holder.getView<View>(R.id.division).visibility = View.GONE
                            }
                            holder.setText(R.id.tv_title, itemInside.title)
                            holder.setText(R.id.tv_sub_title, itemInside.subtitle)
                            holder.setText(R.id.tv_video_agree_num, "${itemInside.likes} ")
                            holder.setText(R.id.tv_video_collection_num, "${itemInside.favorites} ")
                            holder.setText(R.id.tv_video_comment_num, "${itemInside.comments}")
                            holder.setText(R.id.expert_title, itemInside.expert_title)
                            holder.setText(R.id.expert_name, itemInside.expert_name)
                        }
                    }
                    // Unlike the video click, this takes the bean from the section's articleList
                    // by position and sends its aid under the key "aid".
                    articleAdapter!!.setOnItemClickListener(
                        OnItemClickListener { adapter, view, position ->
                            val intent = Intent(mContext, LLClientArticleActivity::class.java)
                            intent.putExtra("aid", item.articleList[position].aid)
                            fragment!!.startActivityForResult(intent, 999)
                        })


                    rv_article.adapter = (articleAdapter)
                    // Toggles between the article list and empty_view the same way the video
                    // section does.
                    if (item.articleList.size < 1) {
                        rv_article.visibility = View.GONE
                        empty.visibility = View.VISIBLE
                    } else {
                        rv_article.visibility = View.VISIBLE
                        empty.visibility = View.GONE
                    }
                }
                // The expert section has no "more" button and no item click handler; it only lists
                // the experts.
                3 -> {

                    val rv_expert = helper.getView<RecyclerView>(R.id.rv_expert)
                    rv_expert.layoutManager = LinearLayoutManager(mContext)
                    expertAdapter = object :
                        BaseQuickAdapter<ExpertBean, BaseViewHolder>(
                            R.layout.llclient_item_expert_info,
                            item.expertList
                        ) {
                        override fun convert(holder: BaseViewHolder, itemInside: ExpertBean) {

                                // Hides the divider under the last expert row, as in the article
                                // section.
                                if (holder.position == item.expertList.size - 1) {
                                    holder.getView<View>(R.id.division).visibility = View.GONE
                                }
                            val imageView = holder.getView<ImageView>(R.id.img_head)!!
                            // The avatar is drawn as a circle through GlideCircleTransform.
                            val options = RequestOptions()
                            options.transform(GlideCircleTransform(mContext))
                            Glide.with(context).load(itemInside.avatar).apply(options)
                                .into(imageView)
                            holder.setText(R.id.tv_name, itemInside.name)
                            holder.setText(R.id.tv_title, itemInside.title)
                            // Hospital and the keshi value share one line, joined by "|", so
                            // hospital "A" and keshi "B" show as "A|B".
                            holder.setText(R.id.tv_keshi, "${itemInside.hospital}|${itemInside.keshi}")
                        }
                    }


                        rv_expert.adapter = (expertAdapter)
                    // Toggles between the expert list and empty_view like the other sections.
                    if (item.expertList.size < 1) {
                        rv_expert.visibility = View.GONE
                        empty.visibility = View.VISIBLE
                    } else {
                        rv_expert.visibility = View.VISIBLE
                        empty.visibility = View.GONE
                    }
                }
            }
        }
        /**
         * The row count is the number of sections, at most three.
         */
        override fun getItemCount(): Int = data.size
    }

    companion object {

        /**
         * Builds the fragment with the department id under the "id" key, which initArgs reads back
         * into id_2.
         */
        fun newInstance(id: String): DepartmentFragment {
            val bundle = Bundle()
            bundle.putString("id", id)
            val fragment = DepartmentFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
