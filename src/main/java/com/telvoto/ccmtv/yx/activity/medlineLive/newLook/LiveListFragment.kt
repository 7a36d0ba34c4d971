/*
 * Shows a vertical list of cards whose look depends on an integer mode stored in the fragment
 * arguments. newInstance puts the mode into a Bundle under "type", and initArgs copies it into the
 * type field. The outer adapter's convert then reads that field on every bind to choose which
 * views of each card are gone. In mode 3 each card instead fills its own horizontal child list.
 * initWidget attaches the adapter and appends ten items.
 */
package com.telvoto.ccmtv.yx.activity.medlineLive.newLook

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.demo.popular.bean.HomeListBean
import com.telvoto.baselibrary.base.BaseFragment
import com.telvoto.baselibrary.utils.CornerTransform
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.baselibrary.utils.loadImage
import com.telvoto.ccmtv.yx.R

class LiveListFragment : BaseFragment() {
    /**
     * Card mode; 0 until initArgs runs. Any value other than 1, 2 or 3 matches no branch in
     * convert, so views keep the visibility the layout or a previous bind gave them.
     */
    var type = 0

    /**
     * Outer adapter. It is held in a field, so the items it collects stay with the fragment
     * instance rather than with a single view.
     */
    val adapter: BaseQuickAdapter<HomeListBean, BaseViewHolder> =
        object : BaseQuickAdapter<HomeListBean, BaseViewHolder>(R.layout.item_live) {
            override fun convert(holder: BaseViewHolder, item: HomeListBean) {
                val img_cover = holder.getView<ImageView>(R.id.img_cover)
                val params = img_cover.layoutParams
                // Cover height is 45% of screen width: 1080 px gives 486 px. The existing
                // layoutParams object is changed in place.
                params.height =
                    (Utils.getScreenWidth(mContext as Activity) * 0.45).toInt()
                img_cover.loadImage(com.telvoto.ccmtv.yx.R.mipmap.img_default)

                // setGone(id, true) hides a view. Mode 1 hides btn_sub, the child list and
                // tip_sub. Mode 2 hides hot_num, the child list and tip_living. Mode 3 hides every
                // listed view except rv_live_child_list.
                when(type){
                    1->{
                        holder.setGone(com.telvoto.ccmtv.yx.R.id.hot_num,false)
                        holder.setGone(com.telvoto.ccmtv.yx.R.id.btn_sub,true)
                        holder.setGone(com.telvoto.ccmtv.yx.R.id.fl_cover,false)
                        holder.setGone(com.telvoto.ccmtv.yx.R.id.ll_time,false)
                        holder.setGone(com.telvoto.ccmtv.yx.R.id.rv_live_child_list,true)
                        holder.setGone(com.telvoto.ccmtv.yx.R.id.tip_living,false)
                        holder.setGone(com.telvoto.ccmtv.yx.R.id.tip_sub,true)
                    }
                    2->{
                        holder.setGone(com.telvoto.ccmtv.yx.R.id.hot_num,true)
                        holder.setGone(com.telvoto.ccmtv.yx.R.id.btn_sub,false)
                        holder.setGone(com.telvoto.ccmtv.yx.R.id.fl_cover,false)
                        holder.setGone(com.telvoto.ccmtv.yx.R.id.ll_time,false)
                        holder.setGone(com.telvoto.ccmtv.yx.R.id.rv_live_child_list,true)
                        holder.setGone(com.telvoto.ccmtv.yx.R.id.tip_living,true)
                        holder.setGone(com.telvoto.ccmtv.yx.R.id.tip_sub,false)
                    }
                    3->{
                        holder.setGone(com.telvoto.ccmtv.yx.R.id.hot_num,true)
                        holder.setGone(com.telvoto.ccmtv.yx.R.id.btn_sub,true)
                        holder.setGone(com.telvoto.ccmtv.yx.R.id.fl_cover,true)
                        holder.setGone(com.telvoto.ccmtv.yx.R.id.ll_time,true)
                        holder.setGone(com.telvoto.ccmtv.yx.R.id.rv_live_child_list,false)
                        holder.setGone(com.telvoto.ccmtv.yx.R.id.tip_living,true)
                        holder.setGone(com.telvoto.ccmtv.yx.R.id.tip_sub,true)
                        // A new layout manager and child adapter are built on each bind, so
                        // rebinding a recycled card replaces its previous nested list.
                        var rv_live_child_list = holder.getView<RecyclerView>(com.telvoto.ccmtv.yx.R.id.rv_live_child_list)
                        rv_live_child_list.setLayoutManager(
                            LinearLayoutManager(
                                mContext,
                                LinearLayoutManager.HORIZONTAL,
                                false
                            )
                        )
                        // Every mode-3 card shows the same four child items.
                        var itemList: MutableList<HomeListBean> = ArrayList()

                        itemList.add(HomeListBean(1))
                        itemList.add(HomeListBean(1))
                        itemList.add(HomeListBean(1))
                        itemList.add(HomeListBean(1))

                        rv_live_child_list.adapter = object : BaseQuickAdapter<HomeListBean, BaseViewHolder>(
                            com.telvoto.ccmtv.yx.R.layout.item_live_list_child,
                            itemList
                        ) {
                            override fun convert(holder: BaseViewHolder, item: HomeListBean) {
                                val img_cover = holder.getView<ImageView>(com.telvoto.ccmtv.yx.R.id.img_cover)
                                // Placeholder and error both use img_default. The corner transform
                                // uses a 10dp radius with the corner flags given to setNeedCorner.
                                val options = RequestOptions()
                                    .placeholder(com.telvoto.ccmtv.yx.R.mipmap.img_default)
                                    .error(com.telvoto.ccmtv.yx.R.mipmap.img_default)
                                    .transform(
                                        CornerTransform(
                                            mContext,
                                            Utils.dp2px(mContext, 10f).toFloat()
                                        ).apply {
                                            setNeedCorner(true, true, false, false)
                                        }
                                    )
                                val param = img_cover.layoutParams
                                // Child cover width is 67% of screen width and height is 45% of
                                // that width: 1080 px gives 723 px by 325 px.
                                param.width = (Utils.getScreenWidth(mContext as Activity) * 0.67).toInt()
                                param.height = (param.width * 0.45).toInt()
                                Glide.with(activity!!)
                                    .load(com.telvoto.ccmtv.yx.R.mipmap.img_default)
                                    .apply(options)
                                    .into(img_cover)

                                val ll_all = holder.getView<LinearLayout>(com.demo.common.R.id.ll_all)
                                // Only the first child gets a 12dp left margin. The else branch
                                // resets it to 0 because holders are reused at other positions.
                                if (holder.getPosition() === 0) {
                                    val lp1 = ll_all.getLayoutParams() as RecyclerView.LayoutParams
                                    lp1.leftMargin = Utils.dp2px(mContext, 12f)
                                } else {
                                    val lp1 = ll_all.getLayoutParams() as RecyclerView.LayoutParams
                                    lp1.leftMargin = Utils.dp2px(mContext, 0f)
                                }
                            }
                        }

                    }
                }

                val card_view = holder.getView<CardView>(com.telvoto.ccmtv.yx.R.id.card_view)
                // The first card gets a 16dp top margin and the rest get 0. Both branches are
                // needed because recycled holders keep the old value.
                if (holder.getPosition() === 0) {
                    val lp = card_view.getLayoutParams() as RecyclerView.LayoutParams
                    lp.topMargin = Utils.dp2px(mContext, 16f)
                } else {
                    val lp = card_view.getLayoutParams() as RecyclerView.LayoutParams
                    lp.topMargin = Utils.dp2px(mContext, 0f)
                }
                // The last card gets 26dp of bottom space and the others get 16dp. With a single
                // item, both the first and last rules apply: 16dp top and 26dp bottom.
                if (holder.getPosition() === getItemCount() - 1) {
                    val lp = card_view.getLayoutParams() as RecyclerView.LayoutParams
                    lp.bottomMargin = Utils.dp2px(mContext, 26f)
                } else {
                    val lp = card_view.getLayoutParams() as RecyclerView.LayoutParams
                    lp.bottomMargin = Utils.dp2px(mContext, 16f)
                }
            }
        }


    /**
     * The "type" value is read before super is called. bundle!! throws when no arguments are set,
     * so the fragment must be created through newInstance.
     */
    override fun initArgs(bundle: Bundle?) {
        type = bundle!!.getInt("type")
        super.initArgs(bundle)
    }

    companion object {

        /**
         * Stores the mode under the same "type" key that initArgs reads.
         */
        fun newInstance(type: Int): LiveListFragment {
            var arguments: Bundle? = Bundle()
            arguments?.putInt("type", type)
            var liveListFragment = LiveListFragment()
            liveListFragment.arguments = arguments
            return liveListFragment
        }
    }

    /**
     * Attaches a vertical LinearLayoutManager and the shared adapter to rv_live_list, then appends
     * ten HomeListBean(0) items one at a time with addData.
     */
    override fun initWidget(root: View?) {
        super.initWidget(root)

        requireView().findViewById<RecyclerView>(R.id.rv_live_list)
            .setLayoutManager(LinearLayoutManager(mContext))

        requireView().findViewById<RecyclerView>(R.id.rv_live_list).adapter = adapter

        for (i in 0..9){
            adapter.addData(HomeListBean(0))
        }
    }

    /**
     * This layout must contain rv_live_list, which initWidget looks up.
     */
    override fun getContentLayoutId(): Int = com.telvoto.ccmtv.yx.R.layout.fragment_live_list
}
