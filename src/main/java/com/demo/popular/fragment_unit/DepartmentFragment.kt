/*
 * Shows a three-section list (videos, articles, experts) for one id in a single vertical
 * RecyclerView. The id arrives in the fragment arguments, and getData posts a JSON request with
 * act "getHomepageKnowledgeList" and that id as "disease_id". On success it parses three arrays
 * into bean lists and wraps each list in a HomeListBean row of type 1, 2 or 3. The outer
 * multi-type adapter inflates one layout per row type and builds a fresh inner adapter for that
 * row's list. Opening a video or article uses request code 999, and a result code of 1 makes
 * onActivityResult reload the data.
 */
package com.demo.popular.fragment_unit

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
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.demo.common.utils.GlideCircleTransform
import com.demo.popular.R
import com.demo.popular.activity.LLClientArticleActivity
import com.demo.popular.activity.LLClientMoreActivity
import com.demo.popular.activity.LLClientVideoActivity
import com.demo.popular.bean.ExpertBean
import com.demo.popular.bean.HomeListBean
import com.demo.popular.bean.VideoArticleBean
import com.telvoto.baselibrary.base.BaseFragment
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringCallback
import com.telvoto.baselibrary.utils.MoshiHelper
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.baselibrary.widget.glide.GlideRoundTransform
import org.json.JSONObject

class DepartmentFragment : BaseFragment() {
    /**
     * Created only in initWidget; until then the adapter?. calls in getData do nothing, so a
     * response that arrives earlier fills the lists but refreshes no view.
     */
    private var adapter: MultipleItemQuickAdapter? = null
    private var layoutManager: LinearLayoutManager? = null
    /**
     * The annotation makes the setter compile to setId(String); the getter keeps the id_2 name.
     * The value is the default argument of getData and the id first handed to the adapter.
     */
    @set:JvmName("setId")
    var id_2: String = ""
    /**
     * Filled by getData and cleared at the start of every successful load, so repeated loads
     * replace these items rather than append to them.
     */
    private val videoList=ArrayList<VideoArticleBean>()
    private val articleList=ArrayList<VideoArticleBean>()
    private var expertList=ArrayList<ExpertBean>()

    /**
     * Backing rows for the outer adapter; getData changes this list in place and then calls
     * notifyDataSetChanged.
     */
    private val homeBeanList=ArrayList<HomeListBean>()

    override fun getContentLayoutId(): Int {
        return R.layout.fragment_llclient_unit_department
    }

    override fun initArgs(bundle: Bundle?) {
        // With a null bundle or no "id" key, the null result goes through toString and becomes the
        // text "null", which is then sent as the request id.
        id_2=bundle?.getString("id").toString()
        super.initArgs(bundle)
    }

    override fun initWidget(root: View?) {
        super.initWidget(root)
        initScroll()
        layoutManager = LinearLayoutManager(mContext)
        requireView().findViewById<RecyclerView>(R.id.home_recyclerview).layoutManager =
            layoutManager
        requireView().findViewById<RecyclerView>(R.id.home_recyclerview).setHasFixedSize(true)
        // The adapter gets the id as it is at creation; getData overwrites adapter.id with the id
        // it actually loaded.
        adapter = MultipleItemQuickAdapter(homeBeanList, mContext, id_2,this)
        requireView().findViewById<RecyclerView>(R.id.home_recyclerview).adapter =    adapter
    }

    /**
     * The default argument is read at call time, so getData() with no argument uses id_2 as it is
     * then.
     */
    fun getData(currentId:String=id_2) {
        val params=JSONObject()
        params.put("act","getHomepageKnowledgeList")
        params.put("disease_id",currentId)
        OkGoUtils.post(Urls.PATIENTAPP,params.toString(),object:CommonStringCallback(){
            override fun onSuccess(result: String?) {
                // All four lists are emptied before parsing, so a second response never leaves
                // stale rows or duplicate items.
                homeBeanList.clear()
                videoList.clear()
                articleList.clear()
                expertList.clear()
                // The expected body nests the arrays under data.data; org.json throws
                // JSONException if either "data" object or any of the three arrays is missing.
                val data=JSONObject(result.toString())
                        .getJSONObject("data")
                    .getJSONObject("data")
                val videos=data.getJSONArray("videos")
                val articles=data.getJSONArray("articles")
                val experts=data.getJSONArray("experts")
                for(i in 0 until videos.length()){
                    // Each array element is turned back into JSON text and converted by
                    // MoshiHelper into its bean.
                    val videoBean=MoshiHelper.getInstance().convertObj(VideoArticleBean::class.java,videos.get(i).toString())
                    videoList.add(videoBean)
                }
                for(i in 0 until articles.length()){
                    val articleBean=MoshiHelper.getInstance().convertObj(VideoArticleBean::class.java,articles.get(i).toString())
                    articleList.add(articleBean)
                }
                for(i in 0 until experts.length()){
                    val expertBean=MoshiHelper.getInstance().convertObj(ExpertBean::class.java,experts.get(i).toString())
                    expertList.add(expertBean)
                }
                // Exactly three rows are always added in the order video, article, expert, even
                // when a list is empty; convert then shows that row's empty view.
                homeBeanList.add(HomeListBean(1).apply { videoList=this@DepartmentFragment.videoList })
                homeBeanList.add(HomeListBean(2).apply { articleList=this@DepartmentFragment.articleList })
                homeBeanList.add(HomeListBean(3).apply { expertList=this@DepartmentFragment.expertList })
                // Keeps the "more" buttons pointing at the id whose data is now shown.
                adapter?.id = currentId
                adapter?.notifyDataSetChanged()
            }
        })

    }

    /**
     * Outer adapter: every data item is one whole section, and convert builds a nested
     * RecyclerView for it.
     */
    class MultipleItemQuickAdapter(data: MutableList<HomeListBean>, contextFrom: Context, idFrom:String, fragmentFrom:DepartmentFragment) :
        BaseMultiItemQuickAdapter<HomeListBean, BaseViewHolder>(data) {
        var expertAdapter: BaseQuickAdapter<ExpertBean, BaseViewHolder>? = null
        var videoAdapter: BaseQuickAdapter<VideoArticleBean, BaseViewHolder>? = null
        var articleAdapter: BaseQuickAdapter<VideoArticleBean, BaseViewHolder>? = null

        /**
         * Type codes 1, 2 and 3 select the video, article and expert layouts, and convert switches
         * on the same numbers.
         */
        init {
            //添加多种类型
            addItemType(1, R.layout.fragment_department_video_part)
            addItemType(2, R.layout.fragment_department_article_part)
            addItemType(3, R.layout.fragment_department_expert_part)
        }

        var mContext: Context? = contextFrom
        var fragment: DepartmentFragment? = fragmentFrom
        var id: String = idFrom

        /**
         * The count is just the number of section rows, three after a successful load.
         */
        override fun getItemCount(): Int {
            return data.size
        }

        override fun convert(helper: BaseViewHolder, item: HomeListBean) {
            // Looked up before the switch, so each of the three section layouts must contain a
            // view with id empty_view.
            val empty_view=helper.getView<LinearLayout>(R.id.empty_view)
            when (helper.itemViewType) {
                1 -> {
                        helper.getView<LinearLayout>(R.id.btn_video_more).setOnClickListener(object:View.OnClickListener{
                            override fun onClick(p0: View?) {
                                val b=Bundle()
                                b.putInt("type",1)
                                // id is read when the click happens, so the screen opens with the
                                // id most recently set by getData.
                                b.putString("id",id)
                                BaseFragment.runActivity(mContext,LLClientMoreActivity::class.java,b)
                            }
                        })
                    val recyclerView=helper.getView<RecyclerView>(R.id.rv_video)
                    // Videos are shown two per row.
                    recyclerView.layoutManager=GridLayoutManager(mContext,2)
                    // Each bind creates a new inner adapter over the row's list and replaces the
                    // previous one.
                    videoAdapter=object:BaseQuickAdapter<VideoArticleBean, BaseViewHolder>(R.layout.llclient_item_video_info,item.videoList){
                        override fun convert(holder: BaseViewHolder, itemInside: VideoArticleBean) {
                            val iv_video_cover=holder.getView<ImageView>(R.id.iv_video_cover)
                            val ll_all=holder.getView<LinearLayout>(R.id.ll_all)
                            // Even positions are in the left column and get a 6dp right margin;
                            // odd ones get a 6dp left margin. For positions 0 and 1 that leaves
                            // 12dp between the two cells.
                            if (holder.position % 2 == 0) {
                                var lp = ll_all.layoutParams as GridLayoutManager.LayoutParams
                                lp.rightMargin= Utils.dp2px(mContext,6f)
                                ll_all.layoutParams  = lp
                            } else {
                                var lp = ll_all.layoutParams as GridLayoutManager.LayoutParams
                                lp.leftMargin= Utils.dp2px(mContext,6f)
                                ll_all.layoutParams  = lp
                            }
                            var options = RequestOptions()
                                .placeholder(R.mipmap.img_default)
                                .error(R.mipmap.img_default)
                                .transform(GlideRoundTransform(context, 4))
                            Glide.with(context)
                                .load(itemInside.cover)
                                .apply(options)
                                .into(iv_video_cover)

                            holder.setText(R.id.tv_video_title,itemInside.title)
                            holder.setText(R.id.tv_video_agree_num,itemInside.likes.toString() + " ")
                            holder.setText(R.id.tv_video_collection_num,itemInside.favorites.toString() + " ")
                        }

                    }.apply {
                        setOnItemClickListener { adapter, view, position ->
                            var bean = adapter.data[position] as VideoArticleBean;
                            var intent =
                                Intent(mContext, LLClientVideoActivity::class.java)
                            intent.putExtra("aidKey", bean.aid)
                            // Request code 999 is the one onActivityResult checks before
                            // reloading.
                            fragment!!.startActivityForResult(
                                intent,
                                999
                            )
                        }
                    }
                    recyclerView.adapter=videoAdapter
                    // An empty list hides the grid and shows the empty view; otherwise both are
                    // set the other way, so a reused row never keeps the wrong state.
                    if(item.videoList.size<1){
                        recyclerView.visibility=View.GONE
                        empty_view.visibility=View.VISIBLE
                    }
                    else{
                        recyclerView.visibility=View.VISIBLE
                        empty_view.visibility=View.GONE
                    }

                }
                2 -> {
                   helper.getView<LinearLayout>(R.id.btn_article_more).setOnClickListener(object:View.OnClickListener{
                       override fun onClick(p0: View?) {
                           val b=Bundle()
                           // Type 2 tells the "more" screen to show articles; videos use type 1.
                           b.putInt("type",2)
                           b.putString("id",id)
                           BaseFragment.runActivity(mContext,LLClientMoreActivity::class.java,b)
                       }

                   })
                    val recyclerView=helper.getView<RecyclerView>(R.id.rv_article)
                    recyclerView.layoutManager= LinearLayoutManager(mContext)
                    articleAdapter=object:BaseQuickAdapter<VideoArticleBean, BaseViewHolder>(R.layout.llclient_item_article_info,item.articleList){
                        override fun convert(holder: BaseViewHolder, itemInside: VideoArticleBean) {
                            // The avatar is loaded with plain options, so it has no placeholder,
                            // no error image and no rounding.
                            Glide.with(context)
                                .load(itemInside.avatar)
                                .apply(RequestOptions())
                                .into(holder.getView<ImageView>(R.id.img_head))
                            val iv_video_cover=holder.getView<ImageView>(R.id.iv_video_cover)
                            var options = RequestOptions()
                                .placeholder(R.mipmap.img_default)
                                .error(R.mipmap.img_default)
                                .transform(GlideRoundTransform(mContext, 4))
                            Glide.with(context)
                                .load(itemInside.cover)
                                .apply(options)
                                .into(iv_video_cover)
                            // Only the last item hides its divider; with three articles, position
                            // 2 hides it.
                            if (holder.position == item.articleList.size - 1) {
                                holder.getView<View>(R.id.division)
                                    .setVisibility(View.GONE)
                            }

                            holder.setText(R.id.tv_title,itemInside.title)
                            holder.setText(R.id.tv_sub_title,itemInside.subtitle)
                            holder.setText(R.id.tv_video_agree_num,itemInside.likes.toString() + " ")
                            holder.setText(R.id.tv_video_collection_num,itemInside.favorites.toString() + " ")
                            // Prefixing an empty string turns the comment count into text for
                            // setText.
                            holder.setText(R.id.tv_video_comment_num,"" + itemInside.comments)
                            holder.setText(R.id.expert_title,itemInside.expert_title)
                            holder.setText(R.id.expert_name,itemInside.expert_name)
                        }
                    }.apply {
                        setOnItemClickListener { adapter, view, position ->
                            val intent = Intent(mContext, LLClientArticleActivity::class.java)
                            intent.putExtra(
                                "aid",
                                item.articleList.get(position).aid
                            )
                            fragment!!.startActivityForResult(
                               intent,
                                999
                            )
                        }
                    }
                    recyclerView.adapter=articleAdapter
                    if(item.articleList.size<1){
                        recyclerView.visibility=View.GONE
                        empty_view.visibility=View.VISIBLE
                    }
                    else{
                        recyclerView.visibility=View.VISIBLE
                        empty_view.visibility=View.GONE
                    }

                }
                // The expert section has no "more" button and no item click handler.
                3 -> {
                    val recyclerView=helper.getView<RecyclerView>(R.id.rv_expert)
                    recyclerView.layoutManager= LinearLayoutManager(mContext)
                    expertAdapter=object:BaseQuickAdapter<ExpertBean, BaseViewHolder>(R.layout.llclient_item_expert_info,item.expertList){
                        override fun convert(holder: BaseViewHolder, itemInside: ExpertBean) {
                            // Same rule as the article list: the last expert hides its divider.
                            if (holder.getPosition() == item.expertList.size - 1) {
                                holder.getView<View>(R.id.division)
                                    .setVisibility(View.GONE)
                            }
                            val img_head=holder.getView<ImageView>(R.id.img_head)
                            var options = RequestOptions()
                            // Expert avatars are cropped to a circle.
                            options.transform(GlideCircleTransform(mContext))
                            Glide.with(context)
                                .load(itemInside.avatar)
                                .apply(options)
                                .into(img_head)

                            holder.setText(R.id.tv_name,itemInside.name)
                            holder.setText(R.id.tv_title,itemInside.title)
                            // Hospital and department are joined with a "|" separator, for example
                            // "A|B".
                            holder.setText(R.id.tv_keshi, itemInside.hospital + "|" + itemInside.keshi)
                        }

                    }
                    recyclerView.adapter=expertAdapter
                    if(item.expertList.size<1){
                        recyclerView.visibility=View.GONE
                        empty_view.visibility=View.VISIBLE
                    }
                    else{
                        recyclerView.visibility=View.VISIBLE
                        empty_view.visibility=View.GONE
                    }

                }
            }
        }
    }

    private fun initScroll(){
    }
    companion object {
        /**
         * Stores the id under "id", the key initArgs reads back into id_2.
         */
        fun newInstance(id: String): DepartmentFragment {
            val arg= Bundle()
            arg.putString("id",id)
            val fragment= DepartmentFragment()
            fragment.arguments=arg
            return fragment
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a return from the video or article screen (code 999) with result code 1 reloads,
        // and it reloads the current id_2.
        if (requestCode == 999) {
            if (resultCode == 1) {
                getData()
            }
        }
    }
}
