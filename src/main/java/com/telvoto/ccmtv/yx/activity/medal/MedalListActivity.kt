/*
 * Shows the user's medals as a horizontally paged banner of medal categories above a two-column
 * grid of medals, both filled from the "getMyMedal" request. initWidget builds both adapters and
 * wires their listeners, then initData fetches classify 1 and fills the banner and the grid
 * together. When the banner comes to rest on a different page, only the grid is reloaded for that
 * page's category id, with lastPosition recording which page was last loaded. Tapping a grid item
 * fetches its detail with "seeMedal", clears that item's box flag and opens the detail screen. The
 * lateinit adapters must be assigned in initWidget before any response handler calls replaceData
 * on them.
 */
package com.telvoto.ccmtv.yx.activity.medal

import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.model.MedalBannerModel
import com.telvoto.baselibrary.model.MedalDataModel
import com.telvoto.baselibrary.model.MedalDetailModel
import com.telvoto.baselibrary.model.MedalModel
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.ccmtv.yx.R
import com.telvoto.ccmtv.yx.activity.medal.bean.MedalDetialBean
import com.telvoto.ccmtv.yx.activity.medal.view.MedalBannerItemRatingbar
import com.telvoto.ccmtv.yx.activity.medal.view.MedalListItemView
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlinx.android.synthetic.main.activity_medal_list_kt.*
import org.json.JSONObject

class MedalListActivity : BaseActivity() {
    // 勋章头部banner
    private lateinit var mBannerAdapter: BaseQuickAdapter<MedalBannerModel, BaseViewHolder>
    // 勋章列表
    private lateinit var mMedalAdapter: BaseQuickAdapter<MedalDataModel, BaseViewHolder>
    /**
     * Banner page whose category the grid last loaded; starting at 0 means settling on the first
     * page again right after launch sends no request.
     */
    private var lastPosition = 0
    override fun initBefore() {
        super.initBefore()
        titleBar.title = "我的勋章"
    }

    override fun initWidget() {
        super.initWidget()
        initBanner()
        initMedals()
    }

    //设置不同banner背景图
    private val bannerBgImgs = listOf(
            R.mipmap.medal_banner_bg_01, R.mipmap.medal_banner_bg_02,
            R.mipmap.medal_banner_bg_03
    )
    //设置不同icon图
    private val bannerIconsImgs = listOf(
            R.mipmap.medal_banner_item_medal_icon_01, R.mipmap.medal_banner_item_medal_icon_02,
            R.mipmap.medal_banner_item_medal_icon_03
    )

    private fun initBanner() {
        // The same layout manager is cast back below and captured by the scroll listener, since
        // findSnapView and getPosition both need it.
        mBannerRecyclerView.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        val layoutManager = (mBannerRecyclerView.layoutManager) as LinearLayoutManager
        // 按页吸附滑动
        val snapHelper = PagerSnapHelper()
        // The snap helper settles each fling on a single item, so the view it reports once
        // scrolling stops is the page on screen.
        snapHelper.attachToRecyclerView(mBannerRecyclerView)

        mBannerAdapter = object : BaseQuickAdapter<MedalBannerModel, BaseViewHolder>(R.layout.medal_banner_item) {
            override fun convert(helper: BaseViewHolder, bean: MedalBannerModel) {
                val mRatingBar: MedalBannerItemRatingbar = helper.getView(R.id.medal_banner_rating)
                var mHeartNum = bean.grade.split(",")

                helper.setText(R.id.medal_banner_item_name, bean.name)
                // The banner id is a 1-based number string used as an index into the three-entry
                // lists: id "2" becomes index 1, picking the second background here and the second
                // icon on the next line.
                helper.getView<View>(com.demo.common.R.id.ll_cell).setBackgroundResource(bannerBgImgs[bean.id.toInt() - 1])
                helper.setImageResource(R.id.medal_banner_item_medal_icon, bannerIconsImgs[bean.id.toInt() - 1])
                helper.setText(R.id.medal_banner_item_count, "已获得:" + bean.cont + "个")
                // allnum sets how many rating marks the bar draws and cont how many count as
                // earned; cont also feeds the "已获得" count text above.
                mRatingBar.setRatingCount(bean.allnum.toInt())
                mRatingBar.setRatingRatio(bean.cont.toInt())
            }
        }
        mBannerRecyclerView.adapter = mBannerAdapter
        // Acts only when scrolling stops: the snapped view's adapter position is compared with
        // lastPosition, and only a change triggers a grid reload; a null snap view leaves both the
        // grid and lastPosition untouched.
        mBannerRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                //newState == RecyclerView.SCROLL_STATE_IDLE这个属性代表当前已经停止
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //传入LinearLayoutManager，得到一个view，这个view其实就是banner中的一个item
                    val view = snapHelper.findSnapView(layoutManager)
                    //获取view的位置
                    val position = view?.let { layoutManager.getPosition(it) }
                    //如果上次滑动后的位置，与当前得到的位置相同，说明上一滑和当前位置相同，我们就不做任何改变
                    if (position != null && position != lastPosition) {
                        //记住此次位置
                        if (position != null) {
                            // The banner item's id is sent as the classify value, so the grid
                            // switches to that category while the banner data stays as it is.
                            pullMedalData(mBannerAdapter.data.get(position).id)
                        }
                        // This runs only when position is non-null and differs from lastPosition.
                        lastPosition = position!!
                    }
                }
            }
        })
    }

    private fun initMedals() {
        mRecyclerView.layoutManager = GridLayoutManager(mContext, 2)
        mMedalAdapter = object : BaseQuickAdapter<MedalDataModel, BaseViewHolder>(R.layout.item_medal_list) {
            override fun convert(helper: BaseViewHolder, bean: MedalDataModel) {
                val mRatingBar: MedalListItemView = helper.getView(R.id.item_medal_view)

                // The item view takes the whole bean and draws its own content; the icon bitmap is
                // supplied later when Glide finishes loading.
                mRatingBar.setMedalChildBean(bean)
                //设置勋章图标
                val oldTarget = helper.itemView.getTag(R.id.item_medal_view) as? SimpleTarget<*>
                // Rows are recycled, so the Glide request stored on this view by an earlier bind
                // is cleared first; otherwise a slow earlier load could finish and put another
                // medal's icon on this row.
                if (oldTarget != null) Glide.with(context).clear(oldTarget)
                // An achieved medal, where mygrade.achieve equals "1", shows mymedal.icon; any
                // other value shows d_icon.
                val target = Glide.with(context).asBitmap().load(if ("1" == bean.mygrade.achieve) bean.mymedal.icon else bean.mymedal.d_icon).into(object : SimpleTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        mRatingBar.setMedalIcon(resource)
                    }
                })
                // The new target is stored under the same tag id so the next bind of this view can
                // cancel it.
                helper.itemView.setTag(R.id.item_medal_view, target)
                // The box flag is pushed to the view only when it is false; a true value leaves
                // the view's current setting unchanged.
                if (!bean.is_showBox) {
                    mRatingBar.setShowBox(bean.is_showBox)
                }
            }
        }
        mRecyclerView.adapter = mMedalAdapter
        mMedalAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // The adapter position is passed along so the response handler can update that
                // same row.
                getMedalDetail(mMedalAdapter.data.get(position).mygrade.id, position)
            }
        })
    }

    override fun initData() {
        super.initData()
        pullData()
    }

    /**
     * Initial load with classify 1; one response fills both the banner from its medal list and the
     * grid from its data list.
     */
    private fun pullData() {
        val params = JSONObject()
        params.put("uid", Utils.getUid())
        params.put("act", "getMyMedal")
        params.put("classify", 1)

        OkGoUtils.post(Urls.CCMTVAPP, params.toString(), object : CommonStringLoadingCallback() {
            override fun onSuccess(s: String) {
                val json = JSONObject(s)
                val moshi = Moshi.Builder()
                        .add(KotlinJsonAdapterFactory())
                        .build()
                val jsonAdapter = moshi.adapter(MedalModel::class.java)
                // The text is parsed into a JSONObject and back to a string before Moshi decodes
                // it, so malformed JSON fails at JSONObject; the !! below throws if the body
                // decodes to null.
                val bean = jsonAdapter.fromJson(json.toString())
                mBannerAdapter.replaceData(bean!!.medal)
                mMedalAdapter.replaceData(bean.data)
            }
        })
    }

    /**
     * Same request as pullData but with the chosen category id as classify, and only the grid's
     * data is replaced.
     */
    private fun pullMedalData(classifyId: String) {
        val params = JSONObject()
        params.put("uid", Utils.getUid())
        params.put("act", "getMyMedal")
        params.put("classify", classifyId)

        OkGoUtils.post(Urls.CCMTVAPP, params.toString(), object : CommonStringLoadingCallback() {
            override fun onSuccess(s: String) {
                val json = JSONObject(s)
                val moshi = Moshi.Builder()
                        .add(KotlinJsonAdapterFactory())
                        .build()
                val jsonAdapter = moshi.adapter(MedalModel::class.java)
                val bean = jsonAdapter.fromJson(json.toString())
                mMedalAdapter.replaceData(bean!!.data)
            }
        })
    }

    /**
     * Requests one medal's detail using the mygrade id of the tapped item.
     */
    private fun getMedalDetail(id: String, position: Int) {
        val params = JSONObject()
        params.put("act", "seeMedal")
        params.put("uid", Utils.getUid())
        params.put("id", id)

        OkGoUtils.post(Urls.CCMTVAPP, params.toString(), object : CommonStringLoadingCallback() {
            override fun onSuccess(s: String) {
                val json = JSONObject(s)
                // Only the "data" object of the response is decoded, into MedalDetailModel.
                val json1 = json.getJSONObject("data")
                val moshi = Moshi.Builder()
                        .add(KotlinJsonAdapterFactory())
                        .build()
                val jsonAdapter = moshi.adapter(MedalDetailModel::class.java)
                val bean = jsonAdapter.fromJson(json1.toString())!!
                // Clearing is_showBox before the refresh makes the rebind call setShowBox(false)
                // for this row, through the check in the grid adapter.
                mMedalAdapter.data.get(position).is_showBox = false
                mMedalAdapter.notifyDataSetChanged()
                val intent = Intent()
                val bean1 = MedalDetialBean()
                bean1.data = bean
                intent.setClass(mContext, MedalDetialActivity::class.java)
                // The decoded detail travels wrapped in MedalDetialBean under this key string.
                intent.putExtra("medalDetialActivity_detial_key", bean1)
                startActivity(intent)
            }
        })
    }

    /**
     * This layout provides mBannerRecyclerView and mRecyclerView, reached through the synthetic
     * import.
     */
    override fun getContentLayoutId(): Int {
        return R.layout.activity_medal_list_kt
    }
}
