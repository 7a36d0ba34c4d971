/*
 * Binds a RecyclerView feed of ResultData posts in one of two layouts: items whose is_official is
 * 1 get the follow layout with a nested content holder chosen by the item's type, and all others
 * get the compact discuss layout. getDefItemViewType encodes the layout and nested content type,
 * so onCreateDefViewHolder picks the layout from the view type alone. convert routes by
 * binding class to discussItem or followItem, and followItem hands the nested holder to
 * bindContentViewHolder, which draws text, an image grid, video or a question. Payload updates
 * change the like and collection counts on the item in place and redraw only those views. The
 * shared aliVideoHelper and videoTag tie video players to row positions.
 */
package com.demo.community.adapter

import android.content.Context
import android.graphics.Rect
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.demo.common.base.ViewHolder
import com.demo.common.utils.RvUtils
import com.demo.common.widget.LinkMovementClickMethod
import com.demo.community.R
import com.demo.community.databinding.CsVideoBinding
import com.demo.community.databinding.FollowTranferRvViewBinding
import com.demo.community.databinding.FollowTransferTextViewBinding
import com.demo.community.databinding.ItemDiscussAdapterBinding
import com.demo.community.databinding.ItemFollowAdapterBinding
import com.demo.community.databinding.ItemFollowLinerDateBinding
import com.demo.community.databinding.ItemFollowQuestionBinding
import com.demo.community.dialog.AnallyDialog
import com.demo.community.model.response.Follow_model.Data.ResultData
import com.demo.community.wiget.AliVideoHelper
import com.telvoto.baselibrary.utils.DisplayUtil
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.baselibrary.widget.image.ImagePreview

/**
 * The layout id given to the base is 0 because every holder is built in onCreateDefViewHolder.
 * aliVideoHelper may be null, and video content then binds without registering a player. Question
 * content, however, dereferences it with !!, so it must be non-null whenever a type 4 official
 * item is shown.
 */
class DiscussAdapter(val aliVideoHelper: AliVideoHelper? = null,val videoTag:String="") : BaseQuickAdapter<ResultData,ViewHolder>(0){
    init {
        // Registers these view ids with the base adapter, so taps on them are reported as child
        // clicks to whatever listener is attached to the adapter.
        addChildClickViewIds(R.id.discus_follow,R.id.discus_lick,R.id.discus_comment,R.id.my_myhead,R.id.item_follow_share,R.id.follow_img)
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // viewType 0 is the discuss layout. Any other value is the follow layout, and values 1 to
        // 4 also give the nested content type (see getDefItemViewType).
        if (viewType != 0){
            val binding = ItemFollowAdapterBinding.inflate(inflater,parent,false)
            // The nested holder is chosen from the view type. Values other than 1 to 4 give
            // null and leave followContent empty.
            val messageContentViewHolder = onCreateContentViewHolder(
                binding.followContent,
                viewType
            )
            // The childCount check keeps followContent to at most one nested view.
            if (messageContentViewHolder != null && binding.followContent.childCount == 0) {
                binding.followContent.addView(messageContentViewHolder.itemView)
            }
            // Keeps the outer binding and the nested holder together, so followItem can later
            // reach the nested binding through this holder.
            return BaseFollowAdapter.ContentViewHolder(binding,messageContentViewHolder)
        }
        // Non-official items, including those with a null is_official, use the discuss layout and
        // have no nested holder.
        val binding = ItemDiscussAdapterBinding.inflate(inflater,parent,false)
        return ViewHolder(binding.root,binding)
    }

    override fun getDefItemViewType(position: Int): Int {
        // Non-official items give 0. Official items give their type string converted to Int when
        // it is 1 to 4, else 5 for a follow layout with no nested content. type must be non-null
        // and numeric for official items, or the conversion throws.
        val item = getItem(position)
        if (item.is_official != 1) return 0
        val type = item.type!!.toInt()
        return if (type in 1..4) type else 5
    }

    /**
     * Partial rebind that reads only the first payload. "1" and "-1" add or remove one like. "2"
     * and "-2" add or remove one collection, and only the follow layout handles them. The count
     * string on item.bottomtab is changed in place, so a later full convert shows the same number.
     * An empty payload list changes nothing here.
     */
    override fun convert(holder: ViewHolder, item: ResultData, payloads: List<Any>) {
        if (payloads.isNotEmpty()) {
            if (holder.vb is ItemDiscussAdapterBinding) {
                val binding = holder.vb as ItemDiscussAdapterBinding
                // Example: favor "12" with payload "1" becomes "13" and is_favor becomes 1. favor
                // must hold an integer string, or toInt throws.
                if ("1" == payloads[0]) {
                    //点赞
                    item.bottomtab?.favor = (item.bottomtab?.favor!!.toInt() + 1).toString()//点赞数
                    item.userinfo?.is_favor = 1//是否已经点赞
                    binding.discusLick.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.follow_lick,
                        0,
                        0,
                        0
                    );
                } else if ("-1" == payloads[0]) {
                    //取消点赞
                    item.bottomtab?.favor = (item.bottomtab?.favor!!.toInt() - 1).toString()//点赞数
                    item.userinfo?.is_favor = 0//是否已经点赞
                    binding.discusLick.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.follow_not_lick,
                        0,
                        0,
                        0
                    );
                }
                // The label is redrawn after any payload. A count of exactly "0" shows the fixed
                // word instead of the number.
                if (item.bottomtab!!.favor=="0"){
                    binding.discusLick.text="点赞"
                }else{
                    binding.discusLick.text = item.bottomtab?.favor
                }
            } else if (holder.vb is ItemFollowAdapterBinding) {
                val binding = holder.vb as ItemFollowAdapterBinding
                if ("1" == payloads[0]) {
                    //点赞
                    item.bottomtab?.favor = (item.bottomtab?.favor!!.toInt() + 1).toString()//点赞数
                    item.userinfo?.is_favor = 1//是否已经点赞
                    binding.itemFollowLick.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.follow_lick,
                        0,
                        0,
                        0
                    );
                } else if ("-1" == payloads[0]) {
                    //取消点赞
                    item.bottomtab?.favor = (item.bottomtab?.favor!!.toInt() - 1).toString()//点赞数
                    item.userinfo?.is_favor = 0//是否已经点赞
                    binding.itemFollowLick.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.follow_not_lick,
                        0,
                        0,
                        0
                    );
                }
                // Collection payloads are checked separately from like payloads, but only
                // payloads[0] is read, so a single call applies at most one of them.
                if ("2" == payloads[0]) {
                    //收藏
                    item.bottomtab?.collection = (item.bottomtab?.collection!!.toInt() + 1).toString()//收藏数
                    item.userinfo?.is_collect = 1//是否已经收藏
                    binding.itemFollowCollect.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.follow_collection,
                        0,
                        0,
                        0
                    );
                } else if ("-2" == payloads[0]) {
                    //取消收藏
                    item.bottomtab?.collection = (item.bottomtab?.collection!!.toInt() - 1).toString()//收藏数
                    item.userinfo?.is_collect = 0//是否已经收藏
                    binding.itemFollowCollect.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.follow_not_collection,
                        0,
                        0,
                        0
                    );
                }
                // Both labels are redrawn whichever payload arrived, so an unrecognised payload
                // value only redraws the current counts.
                if (item.bottomtab!!.favor=="0"){
                    binding.itemFollowLick.text="点赞"
                }else{
                    binding.itemFollowLick.text = item.bottomtab?.favor
                }
                if (item.bottomtab!!.collection=="0"){
                    binding.itemFollowCollect.text="收藏"
                }else{
                    binding.itemFollowCollect.text = item.bottomtab?.collection
                }
            }
        }
    }

    /**
     * Full bind. It routes on the binding class that onCreateDefViewHolder created for this
     * holder.
     */
    override fun convert(holder: ViewHolder, item: ResultData) {
        if (holder.vb is ItemDiscussAdapterBinding) {
            val binding = holder.vb as ItemDiscussAdapterBinding
            discussItem(binding,item)
        } else if (holder.vb is ItemFollowAdapterBinding) {
            val binding = holder.vb as ItemFollowAdapterBinding
            followItem(binding,item,holder)
        }
    }

    /**
     * The type string sets the right-hand media frame and the bottom bar margins. "1" hides the
     * frame and reserves a 114dp right margin. "2" shows the first image without the play icon.
     * "3" shows the video cover with the play icon. "4" hides the frame with no right margin. Any
     * other type leaves these views as they were last set.
     */
    fun  discussItem(binding: ItemDiscussAdapterBinding,item: ResultData) {
        when (item.type) {
            "1" -> {
                //不显示右边的
                binding.discussFrameImg.visibility = View.GONE
                val params =
                    binding.discussBottom.layoutParams as LinearLayoutCompat.LayoutParams
                // Writes into the existing params object. discussBottom must sit in a
                // LinearLayoutCompat, or the cast throws.
                params.rightMargin = DisplayUtil.dip2px(context, 114f)
                params.topMargin = DisplayUtil.dip2px(context, 5f)
            }
            "2" -> {
                //显示右边 一张图片
                binding.discussFrameImg.visibility = View.VISIBLE
                binding.discusPlayImg.visibility = View.GONE
                val params =
                    binding.discussBottom.layoutParams as LinearLayoutCompat.LayoutParams
                params.rightMargin = 0
                params.topMargin = DisplayUtil.dip2px(context, 12f)
                // imgurls must be non-null. When the list is empty, an empty string is passed
                // instead of indexing into the list.
                Glide.with(context).load(if (item.imgurls!!.isNotEmpty()) {item.imgurls?.get(0)} else {""})
                    .placeholder(R.mipmap.ic_default_video_placeholder)
                    .error(R.mipmap.ic_default_video_placeholder)
                    .into(binding.discussImg)
            }
            "3" -> {
                //视频内容
                binding.discussFrameImg.visibility = View.VISIBLE
                binding.discusPlayImg.visibility = View.VISIBLE
                val params =
                    binding.discussBottom.layoutParams as LinearLayoutCompat.LayoutParams
                params.rightMargin = 0
                params.topMargin = DisplayUtil.dip2px(context, 12f)
                // The video cover comes from mvinfo.video_imgurl, not from imgurls.
                Glide.with(context).load(item.mvinfo?.video_imgurl)
                    .placeholder(R.mipmap.ic_default_video_placeholder)
                    .error(R.mipmap.ic_default_video_placeholder)
                    .into(binding.discussImg)
            }
            "4" -> {
                //文章内容
                binding.discussFrameImg.visibility = View.GONE
                val params =
                    binding.discussBottom.layoutParams as LinearLayoutCompat.LayoutParams
                params.rightMargin = 0
                params.topMargin = DisplayUtil.dip2px(context, 5f)
            }
        }
        if (item.is_official !=null&&item.is_official == 1){
            binding.discusTitle.maxLines = Integer.MAX_VALUE
        }else{
            binding.discusTitle.maxLines = 4
        }
        Glide.with(context).load(item.userinfo?.icon).into(binding.myMyhead)//头像
        // essayinfo and its content must be non-null. Empty content hides the text view entirely.
        if (item.essayinfo!!.content!!.isNotEmpty()) {
            binding.discusTitle.visibility = View.VISIBLE
            binding.discusTitle.text = Html.fromHtml(item.essayinfo!!.content)//文章内容
            // The HTML result is copied into a SpannableString and set again, so the view holds a
            // spannable. With LinkMovementMethod, the link spans produced by Html.fromHtml then
            // respond to taps.
            val spannable: Spannable = SpannableString(binding.discusTitle.text)
            binding.discusTitle.text = spannable
            //让TextView上的超链接生效
            binding.discusTitle.movementMethod = LinkMovementMethod.getInstance()
        } else {
            binding.discusTitle.visibility = View.GONE
        }
        binding.discusName.text = item.userinfo!!.username//用户名
        binding.discusWatch.text = item.bottomtab!!.viewnum//浏览量
        // Hides the follow button on the current user's own posts, found by comparing the uid with
        // Utils.getUid().
        if (item.userinfo!!.uid == Utils.getUid()){//自己的不显示
            binding.discusFollow.visibility = View.GONE
        }else{
            binding.discusFollow.visibility = View.VISIBLE
        }
        // Only is_care equal to 1 counts as followed. Null or any other value shows the follow
        // prompt.
        if (item.userinfo!!.is_care==1){
            binding.discusFollow.text = "已关注"
        }else{
            binding.discusFollow.text = "+ 关注"
        }
        // The like icon mirrors is_favor. The payload path in convert keeps is_favor in step, so a
        // later full bind draws the same state.
        binding.discusLick.setCompoundDrawablesWithIntrinsicBounds(
            if (item.userinfo?.is_favor == 1) R.drawable.follow_lick else R.drawable.follow_not_lick,
            0,
            0,
            0
        );
        if (item.bottomtab!!.favor=="0"){
            binding.discusLick.text="点赞"
        }else{
            binding.discusLick.text = item.bottomtab?.favor
        }
        if (item.bottomtab!!.commention=="0"){
            binding.discusComment.text="评论"
        }else{
            binding.discusComment.text = item.bottomtab?.commention
        }
        // dent 1 picks one colour and dent 2 or 3 picks another. Null or any other value falls
        // back to the default colour, so a reused view never keeps an earlier colour.
        when(item.userinfo?.dent){//用户名颜色
            1-> //黄色
                binding.discusName.setTextColor(ContextCompat.getColor(context,R.color._B57700))
            2,3-> //红色
                binding.discusName.setTextColor(ContextCompat.getColor(context,R.color._E80115))
            else ->  //黑色
                binding.discusName.setTextColor(ContextCompat.getColor(context,R.color._333333))
        }
        // The badge is drawn at the end of the name. The else branch clears it, so no earlier
        // badge stays on screen.
        when(item.userinfo?.auth){//认证类型 1-认证医生；2-认证护士；3-认证患者
            1-> //医生
                binding.discusName.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.follow_authent_dr,
                    0
                )
            2-> //护士
                binding.discusName.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.follow_authent_hs,
                    0
                )
            3-> //患者
                binding.discusName.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.follow_authent_ped,
                    0
                )
            else ->  //未认证
                binding.discusName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }
    }

    /**
     * Chooses the top text first. For a transfer (is_transfer 1) it uses the essay title with
     * titlekeywords. Otherwise it uses the essay content with keywords. The choice is stored back
     * on essayinfo as topTitle and topkeywords before it is drawn. Next come the nested content
     * holder, the date row, the bottom counts and icons, and the author's name colour and badge.
     */
    fun followItem(binding: ItemFollowAdapterBinding,item: ResultData,holder: ViewHolder) {
        Glide.with(context).load(item.userinfo?.icon).into(binding.followImg)//头像
        binding.followName.text = item.userinfo?.username
        binding.followHosName.text = item.userinfo?.hospitalname
        var topTitle: String
        var topKeywords: List<ResultData.Keyword>?
        if (item.transferinfo?.is_transfer == 1){
            // title must be non-null here. For a transfer the outer text uses the title field, and
            // bindContentViewHolder draws the rest inside the nested holder.
            if (item.essayinfo!!.title!!.isNotEmpty()) {
                binding.followTitle.visibility = View.VISIBLE
                topTitle = item.essayinfo!!.title.toString()
                topKeywords = item.essayinfo!!.titlekeywords
            } else {
                binding.followTitle.visibility = View.GONE
                topTitle = ""
                topKeywords = null
            }
        }else{
            if (item.essayinfo!!.content!!.isNotEmpty()) {
                binding.followTitle.visibility = View.VISIBLE
                topTitle = item.essayinfo!!.content.toString()
                topKeywords = item.essayinfo!!.keywords
            } else {
                binding.followTitle.visibility = View.GONE
                topTitle = ""
                topKeywords = null
            }
        }
        // Storing the chosen text and keywords on the item keeps each keyword offset paired with
        // the string it was chosen with. initText then applies those offsets to the text shown.
        item.essayinfo!!.topTitle = topTitle
        item.essayinfo!!.topkeywords = topKeywords
        binding.followTitle.text = Html.fromHtml(item.essayinfo!!.topTitle)//标题 topTitle
        // initText must run after the text is set, because it wraps the view's current text in
        // spans.
        binding.followTitle.initText(item.essayinfo!!.topkeywords)
        // Only holders created for official items are ContentViewHolder. layoutPosition is passed
        // on so that video players and question content are keyed to this row.
        if (holder is BaseFollowAdapter.ContentViewHolder){
            val contentHolder = holder as BaseFollowAdapter.ContentViewHolder
            bindContentViewHolder(contentHolder.messageContentViewHolder,
                holder,
                item,
                contentHolder.layoutPosition)//内容
        }
        // Transfers hide the outer date row, because every nested transfer form binds its own date
        // row through initLinerDate.
        if (item.transferinfo?.is_transfer == 1) {
            binding.followLinerDate.root.visibility = View.GONE
        } else {
            binding.followLinerDate.root.visibility = View.VISIBLE
            binding.initLinerDate(item)
        }
        // The share count is shown as given, without the zero-label rule used for the other
        // counts.
        holder.setText(R.id.item_follow_share,item.bottomtab?.trantion)
        if (item.bottomtab!!.commention=="0"){
            binding.itemFollowComment.text="评论"
        }else{
            binding.itemFollowComment.text = item.bottomtab?.commention
        }
        if (item.bottomtab!!.favor=="0"){
            binding.itemFollowLick.text="点赞"
        }else{
            binding.itemFollowLick.text = item.bottomtab?.favor
        }
        if (item.bottomtab!!.collection=="0"){
            binding.itemFollowCollect.text="收藏"
        }else{
            binding.itemFollowCollect.text = item.bottomtab?.collection
        }
        binding.itemFollowLick.setCompoundDrawablesWithIntrinsicBounds(
            if (item.userinfo?.is_favor == 1) R.drawable.follow_lick else R.drawable.follow_not_lick,
            0,
            0,
            0
        );
        binding.itemFollowCollect.setCompoundDrawablesWithIntrinsicBounds(
            if (item.userinfo?.is_collect == 1) R.drawable.follow_collection else R.drawable.follow_not_collection,
            0,
            0,
            0
        );
        when(item.userinfo?.dent){//用户名颜色
            1 -> //黄色
                binding.followName.setTextColor(ContextCompat.getColor(context,R.color._B57700))
            2,3 -> //红色
                binding.followName.setTextColor(ContextCompat.getColor(context,R.color._E80115))
            else -> //黑色
                binding.followName.setTextColor(ContextCompat.getColor(context,R.color._333333))
        }
        when(item.userinfo?.auth){//认证类型 1-认证医生；2-认证护士；3-认证患者
            1-> //医生
                binding.followName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.follow_authent_dr, 0)
            2-> //护士
                binding.followName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.follow_authent_hs, 0)
            3-> //患者
                binding.followName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.follow_authent_ped, 0)
            else ->  //未认证
                binding.followName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }
    }

    /**
     * 根据ViewType创建相应的ViewHolder
     */
    private fun onCreateContentViewHolder(parent: ViewGroup, viewType: Int): ViewHolder? {
        // 1 inflates the transfer text layout, 2 the image grid layout, 3 the video layout and 4
        // the question layout. Any other value yields null, and the row then has no nested view.
        return when (viewType) {
            1 -> FollowTransferTextViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                .run {
                    ViewHolder(root,this)
                }
            2 -> FollowTranferRvViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                .run {
                    ViewHolder(root,this)
                }
            3 -> CsVideoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                .run {
                    ViewHolder(root,this)
                }
            4 -> ItemFollowQuestionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                .run {
                    ViewHolder(root,this)
                }
            else -> null
        }
    }

    /**
     * 绑定内容区域的ViewHolder
     */
    private fun bindContentViewHolder(
        holder: ViewHolder?,
        parentHolder: ViewHolder,
        item: ResultData,
        position: Int
    ) {
        // Dispatches on the nested binding class, and a null holder matches no branch. Each branch
        // sets the transfer and non-transfer forms in full, so a holder rebound with a different
        // is_transfer value keeps no leftover backgrounds, padding or margins.
        if (holder?.vb is FollowTransferTextViewBinding) {
            val binding = holder.vb as FollowTransferTextViewBinding
            // A non-transfer text item hides the whole nested view, since followItem already shows
            // its content as the top text.
            if (item.transferinfo?.is_transfer == 1){
                binding.root.visibility = View.VISIBLE
                binding.followTextContent.text = Html.fromHtml(item.essayinfo?.content)
                binding.followTextContent.visibility = View.VISIBLE
                binding.followTextContent.initText(item.essayinfo!!.titlekeywords)
                binding.initLinerDate(item)
            }else{
                binding.root.visibility = View.GONE
            }
        }else if (holder?.vb is FollowTranferRvViewBinding) {
            val binding = holder.vb as FollowTranferRvViewBinding
            if (item.transferinfo?.is_transfer == 1){
                // A transfer is drawn as a padded card with 10dp top and side insets and its own
                // title and date row. The non-transfer branch below resets each of these values to
                // zero.
                binding.root.setBackgroundResource(R.drawable.shap_f2f2fa_4)
                binding.root.setPadding(0,0,0,DisplayUtil.dip2px(context, 10f))
                val params = binding.root.layoutParams as FrameLayout.LayoutParams
                params.topMargin = DisplayUtil.dip2px(context, 10f)
                params.leftMargin = DisplayUtil.dip2px(context, 10f)
                params.rightMargin = DisplayUtil.dip2px(context, 10f)
                binding.followTitle.visibility = View.VISIBLE
                binding.followLinerDate.root.visibility = View.VISIBLE
                binding.initLinerDate(item)
                //判断是否是文章转发
                if (item.transferinfo!!.transfertype!! > 0){
                    //文章
                    binding.itemFollowRv.itemFollowRv.visibility = View.GONE
                    // A positive transfertype marks an article transfer. The grid is hidden, the
                    // article title is shown, and the cover is shown only when its url is
                    // non-null. transfertype must be non-null, or the comparison throws.
                    binding.followTitle.text = item.transferinfo!!.articletitle
                    if (item.transferinfo!!.articlecoverurl !=null){//封面图
                        binding.itemFollowImg.visibility = View.VISIBLE
                    }else{
                        binding.itemFollowImg.visibility = View.GONE
                    }
                    Glide.with(context).load(item.transferinfo!!.articlecoverurl).into(binding.itemFollowImg)
                }else{
                    //动态
                    binding.itemFollowImg.visibility = View.GONE
                    // Other transfers show the shared post's content as the title and its images
                    // in the grid.
                    binding.itemFollowRv.itemFollowRv.visibility = View.VISIBLE
                    binding.followTitle.text = Html.fromHtml(
                        item.essayinfo?.content
                    )
                    binding.followTitle.initText(item.essayinfo?.titlekeywords)
                }
            }else{
                binding.root.setBackgroundResource(0)
                binding.root.setPadding(0,0,0,0)
                val params = binding.root.layoutParams as FrameLayout.LayoutParams
                params.topMargin = 0
                params.leftMargin = 0
                params.rightMargin = 0
                binding.itemFollowImg.visibility = View.GONE
                binding.itemFollowRv.itemFollowRv.visibility = View.VISIBLE
                binding.followTitle.visibility = View.GONE
                binding.followLinerDate.root.visibility = View.GONE
            }
            // The column count follows the image count. One image gives 1 column, four images give
            // 2 (a 2x2 block), and any other count gives 3. Example: 5 images give 3 columns over
            // two rows, and an empty list also gives 3. imgurls must be non-null.
            val spanCount = if (item.imgurls!!.size == 1) 1 else if (item.imgurls!!.size == 4) 2 else 3
            binding.itemFollowRv.itemFollowRv.layoutManager = GridLayoutManager(context, spanCount)
            // A new image adapter is built on every bind. The cast requires imgurls to be a
            // MutableList at runtime.
            val mAdapter = FollowImageAdapter(spanCount, item.imgurls as MutableList<String>)
            // The decoration is added only once per RecyclerView. Otherwise every rebind would
            // stack another set of offsets.
            if (binding.itemFollowRv.itemFollowRv.itemDecorationCount == 0) {
                binding.itemFollowRv.itemFollowRv.addItemDecoration(mAdapter.FollowImageItemDecoration())
            }
            if (spanCount == 1 || spanCount == 2){
                // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so one- and two-column grids shrink
                // to their content. Three-column grids take the full width again.
                binding.itemFollowRv.itemFollowRv.layoutParams.width = -2
            } else {
                binding.itemFollowRv.itemFollowRv.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            }
            binding.itemFollowRv.itemFollowRv.adapter = mAdapter
            // A tap opens ImagePreview at the tapped index over the whole list. The cast requires
            // imgurls to be an ArrayList at runtime.
            mAdapter.setOnItemClickListener { _, _, i ->
                ImagePreview.preview(
                    context,
                    i,
                    item.imgurls as ArrayList<String>
                )
            }
        } else if (holder?.vb is CsVideoBinding) {
            val binding = holder.vb as CsVideoBinding
            if (item.transferinfo?.is_transfer == 1){
                // A transfer wraps the video in a padded, tinted card with 10dp side margins and
                // its own title and date row.
                val padding = DisplayUtil.dip2px(context, 10f)
                binding.root.setPadding(padding, padding, padding, padding)
                binding.root.setBackgroundResource(R.drawable.shap_f2f2fa_4)
                val params = binding.root.layoutParams as FrameLayout.LayoutParams
                params.leftMargin = DisplayUtil.dip2px(context, 10f)
                params.rightMargin = DisplayUtil.dip2px(context, 10f)
                binding.followLinerDate.root.visibility = View.VISIBLE
                binding.followTitle.visibility = View.VISIBLE
                // The player container's margins swap with the card. Inside a transfer card it has
                // no side margins because the card is already inset. Otherwise it takes 10dp on
                // each side itself.
                val csParams = binding.listItemContainer.layoutParams as ConstraintLayout.LayoutParams
                csParams.leftMargin = 0
                csParams.rightMargin = 0
                csParams.topMargin = DisplayUtil.dip2px(context, 10f)
                binding.followTitle.text = Html.fromHtml(item.essayinfo!!.content)
                binding.followTitle.initText(item.essayinfo!!.titlekeywords)
                binding.initLinerDate(item)
            }else{
                // dip2px of 0 gives zero padding, which clears the card padding set by the
                // transfer form.
                val padding = DisplayUtil.dip2px(context, 0f)
                binding.root.setPadding(padding, padding, padding, padding)
                binding.root.setBackgroundResource(0)
                val params = binding.root.layoutParams as FrameLayout.LayoutParams
                params.leftMargin = 0
                params.rightMargin = 0
                val csParams = binding.listItemContainer.layoutParams as ConstraintLayout.LayoutParams
                csParams.leftMargin = DisplayUtil.dip2px(context, 10f)
                csParams.rightMargin = DisplayUtil.dip2px(context, 10f)
                csParams.topMargin = 0
                binding.followLinerDate.root.visibility = View.GONE
                binding.followTitle.visibility = View.GONE
            }
            // mvinfo must be non-null for video content.
            binding.platDuration.text = item.mvinfo!!.duration
            // A new cover ImageView is built on each bind. It is handed to aliVideoHelper with the
            // container, the play icon and the url, keyed by this row's position and videoTag.
            // With a null helper the cover image still loads, but it is never attached to the
            // container.
            val imageView = ImageView(context)
            imageView.scaleType = ImageView.ScaleType.CENTER_CROP
            Glide.with(context).load(item.mvinfo!!.video_imgurl)
                .placeholder(R.mipmap.ic_default_video_placeholder)
                .error(R.mipmap.ic_default_video_placeholder)
                .into(imageView)
            aliVideoHelper?.addVideoPlayer(position,
                imageView, videoTag ,binding.listItemContainer, binding.playImg, item.mvinfo!!.mvurl)
        }else if (holder?.vb is ItemFollowQuestionBinding) {
            val binding = holder.vb as ItemFollowQuestionBinding
            // Question content receives the row position so that its nested adapter can report it
            // to aliVideoHelper.
            questionContent(binding,item,position)
        }
    }

    /**
     * A transfer wraps the question in a tinted, padded card with a white inner block, its own
     * title and a date row. Otherwise only side padding is used, with a tinted inner block. It
     * then fills two nested lists, shows the answer frame when the question is answered, and opens
     * AnallyDialog on tap. question_info and aliVideoHelper must be non-null.
     */
    fun questionContent(binding: ItemFollowQuestionBinding, item: ResultData, position: Int) {
        //题库
        if (item.transferinfo?.is_transfer == 1){
            binding.root.setBackgroundResource(R.color._F2F2FA)
            val padding = DisplayUtil.dip2px(context, 10f)
            binding.root.setPadding(padding, padding, padding, padding)
            val params = binding.root.layoutParams as FrameLayout.LayoutParams
            params.topMargin = DisplayUtil.dip2px(context, 10f)
            binding.questionLinear.setBackgroundResource(R.drawable.shap_while_4)
            binding.transferQuestionTitle.visibility = View.VISIBLE
            binding.transferQuestionTitle.text = Html.fromHtml(item.essayinfo!!.content)
            binding.followLinerDate.root.visibility = View.VISIBLE
            binding.transferQuestionTitle.initText(item.essayinfo!!.titlekeywords)
            binding.initLinerDate(item)
        }else{
            binding.root.setBackgroundResource(0)
            binding.root.setPadding(DisplayUtil.dip2px(context, 10f),0,DisplayUtil.dip2px(context, 10f),0)
            val params = binding.root.layoutParams as FrameLayout.LayoutParams
            params.topMargin = 0
            binding.questionLinear.setBackgroundResource(R.drawable.shap_f2f2fa_4)
            binding.transferQuestionTitle.visibility = View.GONE
            binding.followLinerDate.root.visibility = View.GONE
        }
        binding.questionTitle.text = item.question_info?.pro_title
        binding.questionRvType.layoutManager = LinearLayoutManager(context)
        RvUtils.closeDefaultAnimator(binding.questionRvType)
        // The content adapter gets the row position, the helper and videoTag, and holds the single
        // question_info entry as its only data.
        val questionAdapter =  QuestionContentAdapter(position,aliVideoHelper!!,videoTag,4,item.question_info!!).apply{addData(item.question_info!!)}
        binding.questionRvType.adapter = questionAdapter
        // Any child click inside the question content passes this row's position, videoTag and
        // this adapter to aliVideoHelper.setPlayPositionAndTag.
        questionAdapter.setOnItemChildClickListener { _, _, _ ->
            aliVideoHelper!!.setPlayPositionAndTag(position, videoTag, this@DiscussAdapter)
        }
        binding.proAnswer.text = String.format("正确答案：%s",item.question_info!!.pro_answer)//正确答案
        // Only is_answer equal to 1 shows the answer frame. Null or any other value hides it.
        if (item.question_info!!.is_answer != null && item.question_info!!.is_answer == 1){ //是否已经答题
            binding.questionFrameAnswer.visibility = View.VISIBLE
        }else{
            binding.questionFrameAnswer.visibility = View.GONE
        }
        binding.questionRvInfo.layoutManager = LinearLayoutManager(binding.root.context)
        RvUtils.closeDefaultAnimator(binding.questionRvInfo)
        // The info adapter is built with is_answer and filled from pro_info. Its click listener
        // receives the item, that adapter and the binding.
        val questionInfoAdapter = QuestionInfoAdapter(item.question_info!!.is_answer)
        binding.questionRvInfo.adapter = questionInfoAdapter
        questionInfoAdapter.setList(item.question_info!!.pro_info)
        questionInfoAdapter.setOnItemClickListener(QuestionItemClickListener(item,questionInfoAdapter,binding))
        // pro_analy is read when the view is tapped, not at bind time.
        binding.proAnaly.setOnClickListener {
            AnallyDialog(
                context,
                item.question_info!!.pro_analy.toString()
            ).show()
        }
    }

    /**
     * 判断题库进入用户主页是否是自己
     */
    private fun questionContentGoToUserHome(itemUid: String,mContext: Context) {
        // The current user's own uid opens the home route with only FROM_USER. Any other uid opens
        // it with FROM_OTHER and the uid under ID_KEY.
        if (itemUid == Utils.getUid()) {
            ARouter.getInstance().build("/user/UserHomesActivity").withString("FROM_KEY", "FROM_USER").navigation(mContext)
        }else{
            ARouter.getInstance().build("/user/UserHomesActivity").withString("FROM_KEY", "FROM_OTHER").withString("ID_KEY", itemUid).navigation(mContext)
        }
    }

    /**
     *文字点击事件
     */
    private fun TextView.initText(keywords: List<ResultData.Keyword?>?) {
        // Wraps the current text in a SpannableString and adds a KeywordClickSpan over [start, start +
        // length) for each keyword. It then installs LinkMovementClickMethod so the spans receive
        // taps. Example: start 3 and length 4 cover characters 3 to 6. A null keyword, a missing
        // start or length, or a range past the end throws inside the try. The exception is
        // printed, later keywords and the movement method are skipped, and any spans already added
        // are kept.
        val spannable: Spannable = SpannableString(text)
        try {
            if (keywords != null){
                for (keyword in keywords) {
                    val keywordSpan = KeywordClickSpan(keyword, this@DiscussAdapter)
                    spannable.setSpan(
                        keywordSpan,
                        keyword?.start!!,
                        keyword.start!!+keyword.length!!,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
            movementMethod = LinkMovementClickMethod.sInstance
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Runs after the try, so the text is replaced whether or not every span was added.
        text = spannable
    }

    /**
     * 时间布局
     */
    private fun ViewBinding.initLinerDate(item: ResultData) {
        // Each of these five bindings has an included followLinerDate. Binding its root as
        // ItemFollowLinerDateBinding gives typed access to the time and participation views. Any
        // other binding gives null and the !! below throws, so only these five types may call
        // this.
        val binding = when (this) {
            is ItemFollowAdapterBinding -> {
                ItemFollowLinerDateBinding.bind(followLinerDate.root)
            }
            is FollowTransferTextViewBinding -> {
                ItemFollowLinerDateBinding.bind(followLinerDate.root)
            }
            is FollowTranferRvViewBinding -> {
                ItemFollowLinerDateBinding.bind(followLinerDate.root)
            }
            is ItemFollowQuestionBinding -> {
                ItemFollowLinerDateBinding.bind(followLinerDate.root)
            }
            is CsVideoBinding -> {
                ItemFollowLinerDateBinding.bind(followLinerDate.root)
            }
            else -> {
                null
            }
        }
        binding!!.followTime.text = item.essayinfo?.cell//发布时间
        //参与人数
        if (item.essayinfo?.is_activity!=null&& item.essayinfo?.is_activity==0){
            binding.followParticipateEnd.visibility = View.GONE
        }else{
            binding.followParticipateEnd.visibility = View.VISIBLE
            when(item.essayinfo!!.activity_status){
                0->{//未开始
                    binding.followParticipateEnd.text = String.format("%s人参与，未开始",item.essayinfo?.joiner)
                }
                1->{//进行中
                    binding.followParticipateEnd.text = String.format("%s人参与，%s天后结束",item.essayinfo?.joiner, item.essayinfo?.finish)
                }
                2->{//结束
                    binding.followParticipateEnd.text = String.format("%s人参与，已结束",item.essayinfo?.joiner)
                }
            }
        }
    }

    /**
     * 进入用户主页判断
     */
    fun goToUserHome(itemUid: String,mark: Int?,mContext: Context) {
        // mark 1 opens the user's own home with FROM_USER. mark 2 opens another user's home with
        // FROM_OTHER and itemUid. Null or any other mark does nothing.
        when (mark) {
            1->{
                ARouter.getInstance().build("/user/UserHomesActivity").withString("FROM_KEY", "FROM_USER").navigation(mContext)
            }
            2->{
                ARouter.getInstance().build("/user/UserHomesActivity").withString("FROM_KEY", "FROM_OTHER").withString("ID_KEY", itemUid).navigation(mContext)
            }
        }
    }

    /**
     * Adds 5dp above and below every item, whatever its position.
     */
    inner class DiscussItemDecoration :RecyclerView.ItemDecoration(){
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // The base call clears the rect first, so the left and right offsets stay at zero.
            super.getItemOffsets(outRect, view, parent, state)
            outRect.top = DisplayUtil.dip2px(view.context, 5f)
            outRect.bottom = DisplayUtil.dip2px(view.context, 5f)
        }
    }
}
