/*
 * Shows a hospital detail screen with a rounded cover image, a collapsible text block, a map
 * shortcut and three RecyclerView sections for directions, experts and online doctors. Each
 * adapter is a property built over its own list. initWidget fills those lists in initRecycleView
 * and only then attaches each adapter, so no change notification is needed. The item binders
 * ignore the bean contents and bind only fixed local image resources, plus the doctor divider. The
 * layout manager for the first two sections is chosen from the list size at setup time.
 */
package com.demo.popular.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.demo.common.utils.GlideCircleTransform
import com.demo.popular.R
import com.demo.popular.bean.LLClientDataBean
import com.google.android.material.imageview.ShapeableImageView
import com.gyf.immersionbar.ImmersionBar
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.baselibrary.utils.loadImage
import com.telvoto.baselibrary.widget.glide.GlideRoundTransform
import com.ms.square.android.expandabletextview.ExpandableTextView

class LLClientHospitalInfoActivity : BaseActivity() {
    override fun getContentLayoutId(): Int {
        return R.layout.activity_ll_client_hospital_info
    }

    /**
     * Shared by reference with dominantDirectionAdapter, so entries added before the adapter is
     * attached show up without a notify call.
     */
    val directionList = arrayListOf<LLClientDataBean>()

    val expertList = arrayListOf<LLClientDataBean>()
    val doctorList = arrayListOf<LLClientDataBean>()

    /**
     * Every cell loads the same mipmap icon; the bound item's fields are never read.
     */
    val dominantDirectionAdapter = object : BaseQuickAdapter<LLClientDataBean, BaseViewHolder>(R.layout.item_hospital_direction, directionList) {
        override fun convert(holder: BaseViewHolder, item: LLClientDataBean) {
            holder.getView<ImageView>(R.id.direction_icon).loadImage(R.mipmap.ll_client_hospital_direction_temp)
        }

    }

    /**
     * Draws each expert head as a circle by passing a GlideCircleTransform through RequestOptions
     * into Glide.
     */
    val expertAdapter = object : BaseQuickAdapter<LLClientDataBean, BaseViewHolder>(R.layout.item_hospital_expert, expertList) {
        override fun convert(holder: BaseViewHolder, item: LLClientDataBean) {
            val ivHead = holder.getView<ImageView>(R.id.img_head)
            val requestOptions = RequestOptions().apply {
                transform(GlideCircleTransform(mContext))
            }
            Glide.with(mContext).load(R.mipmap.ll_client_hospital_direction_temp).apply(requestOptions).into(ivHead)
        }
    }

    /**
     * The divider is toggled in both branches because recycled holders keep the visibility set by
     * their previous binding. For example, with six doctors, position 5 hides the divider and
     * positions 0 to 4 show it.
     */
    private val doctorAdapter = object : BaseQuickAdapter<LLClientDataBean, BaseViewHolder>(R.layout.llclient_item_expert_info, doctorList) {
        override fun convert(holder: BaseViewHolder, item: LLClientDataBean) {
            // The last entry has no divider below it
            if (holder.position == doctorList.size - 1) {
                holder.getView<View>(R.id.division).visibility = View.GONE
            } else {
                holder.getView<View>(R.id.division).visibility = View.VISIBLE
            }
            val ivHead = holder.getView<ImageView>(R.id.img_head)
            val requestOptions = RequestOptions().apply {
                transform(GlideCircleTransform(mContext))
            }
            Glide.with(mContext).load(R.mipmap.ll_client_hospital_direction_temp).apply(requestOptions).into(ivHead)
        }
    }

    /**
     * Runs the system-bar setup first, then sizes the view_title_bar spacer to the status bar
     * height so content starts below the transparent bar. After that it hides the base title bar
     * and initialises the text, clicks and lists.
     */
    override fun initWidget() {
        super.initWidget()
        ImmersionBar.with(this).transparentNavigationBar().statusBarColor(R.color.white).statusBarDarkFont(true).navigationBarDarkIcon(true).init()
        findViewById<View>(R.id.view_title_bar).layoutParams.height = Utils.getStatusBarHeight(mContext)
        hideTitleBar()
        initSpanText()
        initClick()
        initRecycleView()
    }

    private fun initSpanText() {
        // The same default image serves while loading and on failure, and GlideRoundTransform
        // rounds the corners with a radius argument of 4.
        val options = RequestOptions()
                .placeholder(R.mipmap.img_default)       //加载成功之前占位图
                .error(R.mipmap.img_default)             //加载错误之后的错误图
                .transform(GlideRoundTransform(mContext, 4)) // 圆角
        Glide.with(mContext)
                .load(
                "https://images.example/upload_files/video/eeb23fd59f0773536dc23796f8a8511e.jpg"
        ) //加载图片
                .apply(options)
                .into(findViewById<ShapeableImageView>(R.id.iv_cover))

        // Whenever the text collapses, the listener sets maxLines back to 4 and restores end
        // ellipsizing, so the collapsed view stays at four truncated lines.
        findViewById<ExpandableTextView>(R.id.tv_comment_text).setOnExpandStateChangeListener { textView, isExpanded ->
            if (!isExpanded) {
                textView.apply {
                    maxLines = 4
                    ellipsize = TextUtils.TruncateAt.END
                }
            }
        }
        // The text is set after the listener is registered, and it is a fixed literal that repeats
        // the same paragraph twice.
        findViewById<ExpandableTextView>(R.id.tv_comment_text).text = "复旦大学附属华山医院创建于1907年，是复旦大学附属综合性教学医院和中国红十字会直属医院，1992年首批通过国家三级甲等医院评审，目前已成为国家级高层次的医教研中心之一，在国内外享有较高声誉。" +
                "复旦大学附属华山医院创建于1907年，是复旦大学附属综合性教学医院和中国红十字会直属医院，1992年首批通过国家三级甲等医院评审，" +
                "目前已成为国家级高层次的医教研中心之一，在国内外享有较高声誉。"
    }

    private fun initClick() {
        // Passes coordinates and a title as String extras under the keys latitude, longitude and
        // title, so MapActivity has to read them as strings.
        findViewById<LinearLayout>(R.id.btn_go_address_map).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val bundle = Bundle().apply {
                    putString("latitude", "31.211761")
                    putString("longitude", "121.467617")
                    putString("title", "瑞金医院")
                }
                BaseActivity.runActivity(mContext, MapActivity::class.java, bundle)
            }

        })
        findViewById<ImageView>(R.id.ic_back).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Uses the qualified this because a bare this here would refer to the anonymous
                // listener, not the activity.
                this@LLClientHospitalInfoActivity.finish()
            }

        })
    }

    /**
     * Fills each list with default-constructed beans before choosing layout managers, because the
     * size checks below depend on the final counts.
     */
    private fun initRecycleView() {
        directionList.add(LLClientDataBean())
        directionList.add(LLClientDataBean())
        directionList.add(LLClientDataBean())
        directionList.add(LLClientDataBean())
        directionList.add(LLClientDataBean())
        directionList.add(LLClientDataBean())
        // Few items fit in a grid row; more scroll horizontally
        if (directionList.size <= 4) {
            findViewById<RecyclerView>(R.id.rv_dominant_direction).layoutManager = GridLayoutManager(mContext, 4, LinearLayoutManager.VERTICAL, false)
            findViewById<RecyclerView>(R.id.rv_dominant_direction).adapter = dominantDirectionAdapter
        } else {
            // With the six entries added above, 6 is greater than 4, so this horizontal scrolling
            // branch is the one that runs.
            findViewById<RecyclerView>(R.id.rv_dominant_direction).layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
            findViewById<RecyclerView>(R.id.rv_dominant_direction).adapter = dominantDirectionAdapter
        }

        expertList.add(LLClientDataBean())
        expertList.add(LLClientDataBean())
        expertList.add(LLClientDataBean())
        // With three experts the count is within the limit of 3, so they form a single
        // three-column grid row; a fourth would switch this section to horizontal scrolling.
        if (expertList.size <= 3) {
            findViewById<RecyclerView>(R.id.rv_expert).layoutManager = GridLayoutManager(mContext, 3, LinearLayoutManager.VERTICAL, false)
            findViewById<RecyclerView>(R.id.rv_expert).adapter = expertAdapter
        } else {
            findViewById<RecyclerView>(R.id.rv_expert).layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
            findViewById<RecyclerView>(R.id.rv_expert).adapter = expertAdapter
        }


        doctorList.add(LLClientDataBean())
        doctorList.add(LLClientDataBean())
        doctorList.add(LLClientDataBean())
        doctorList.add(LLClientDataBean())
        doctorList.add(LLClientDataBean())
        doctorList.add(LLClientDataBean())
        // Doctors always use a vertical list whatever the count, and doctorAdapter hides the
        // divider on the last of the six rows.
        findViewById<RecyclerView>(R.id.rv_doctor_online).layoutManager = LinearLayoutManager(mContext)
        findViewById<RecyclerView>(R.id.rv_doctor_online).adapter = doctorAdapter
    }
}
