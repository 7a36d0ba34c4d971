/*
 * Builds the sign-in screen: initData posts getpointscheckin, and its reply, read from data.data,
 * fills a horizontal strip of week days, a vertical task list, the sign-in day count, the reminder
 * switch and an image banner. The reminder switch posts signnreminder when the user toggles it,
 * and is_swith_selected keeps the state set from the server reply from sending a request. A failed
 * toggle flips the switch back. Banner taps look up mBanners by the tapped position and use its
 * urlflg to choose the screen to open, so mBanners and the image list must stay in the same order.
 */
package com.telvoto.ccmtv.yx.activity.cashier

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Switch

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.aliyun.svideo.common.utils.FastClickUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.model.Advertisement_model
import com.telvoto.baselibrary.model.Sign_in_daymodel
import com.telvoto.baselibrary.model.Task_centermodel
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.toast.UIToast
import com.telvoto.baselibrary.utils.loadImage
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.baselibrary.widget.glide.GlideRoundTransform
import com.telvoto.baselibrary.widget.recyclerview.DividerItemDecoration
import com.telvoto.baselibrary.widget.textview.BaseShapeTextView
import com.telvoto.baselibrary.widget.textview.CTextView
import com.telvoto.ccmtv.yx.R
import com.telvoto.ccmtv.yx.activity.account.LoginActivity
import com.telvoto.ccmtv.yx.activity.conference.ConferenceDetailActivity
import com.telvoto.ccmtv.yx.activity.integration.NewIntegralHomeActivity
import com.telvoto.ccmtv.yx.activity.main.MainActivity2
import com.telvoto.ccmtv.yx.activity.user_statistics.UserHomesActivity
import com.telvoto.ccmtv.yx.activity.web.ActivityWebActivity
import com.telvoto.ccmtv.yx.old.utils.Base64utils
import com.lzy.okgo.model.Response
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.youth.banner.Banner
import com.youth.banner.Transformer
import com.youth.banner.loader.ImageLoader

import kotlin.math.roundToInt

import me.zhouzhuo.zzhorizontalprogressbar.ZzHorizontalProgressBar

import org.json.JSONObject

import java.net.URLEncoder

class Sign_inActivity : BaseActivity() {

    /**
     * Maps each day's is_sign to an icon: "0" gives sign_in_c2, "1" gives sign_in_ok, and any
     * other value gives sign_in_c. The background is anniu91 only for "0" and anniu78 for every
     * other value.
     */
    val common_tools_Adapter =
        object : BaseQuickAdapter<Sign_in_daymodel, BaseViewHolder>(
            R.layout.item_sign_in_day
        ) {
            override fun convert(helper: BaseViewHolder, item: Sign_in_daymodel) {
                helper.setText(R.id.item_day, item.week_time)
                helper.setImageResource(R.id.item_img,when (item.is_sign) {
                    "0" -> R.mipmap.sign_in_c2
                    "1" -> R.mipmap.sign_in_ok
                    else -> R.mipmap.sign_in_c
                })

                helper.setBackgroundResource(R.id.item_layout, when (item.is_sign) {
                    "0" -> R.drawable.anniu91
                    else -> R.drawable.anniu78
                })
            }
        }

    val s_Adapter =
        object : BaseQuickAdapter<Task_centermodel, BaseViewHolder>(
            R.layout.item_task_center
        ) {
            override fun convert(helper: BaseViewHolder, item: Task_centermodel) {
                // Hides the dividing line on the first row only, so lines appear only between
                // tasks.
                helper.setGone(R.id.item_dividing_line, helper.layoutPosition == 0)
                helper.getView<ImageView>(R.id.item_img).loadImage(item.icon)
                // A task with an empty button text shows no status button.
                helper.setGone(com.demo.common.R.id.item_tv_status, item.button.isEmpty())
                helper.setText(R.id.item_title, item.title)
                helper.setText(R.id.item_hint, item.about)
                helper.getView<BaseShapeTextView>(com.demo.common.R.id.item_tv_status).apply {
                    text = item.button
                    // The finish value "1" gives a gray fill with white text. Any other value
                    // gives a light yellow fill with the main yellow text.
                    setDrawShapeColor(
                        ContextCompat.getColor(
                            mContext, if (item.finish == "1") R.color.color_gray_CACACA else R.color.color_yellow_F8E8C7
                        )
                    )
                    setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            if (item.finish == "1") R.color.color_white_ff else R.color.app_colorMainYellow_B57700
                        )
                    )
                }
                // The progress row is shown only when finishnum is non-empty, and the block below
                // fills it only in that case.
                helper.setGone(R.id.item_layout2, item.finishnum.isEmpty())

                if (item.finishnum.isNotEmpty()) {
                    // For example, finishnum "2.6" and norm "5" give the label "2.6/5", a bar max
                    // of 5 and a progress of 3 after roundToInt. norm must parse as an Int and
                    // finishnum as a Double, or the conversion throws NumberFormatException.
                    helper.setText(R.id.item_speed_progress, item.finishnum + "/" + item.norm)
                    helper.getView<ZzHorizontalProgressBar>(R.id.item_progress).apply {
                        max = item.norm.toInt()
                        progress = item.finishnum.toDouble().roundToInt()
                    }
                }
            }
        }.apply {
            // Only the task with id "2" reacts to a tap. It opens MainActivity2 with type "tohome"
            // and closes this screen; taps on other rows do nothing.
            setOnItemClickListener(OnItemClickListener { adapter, _, position ->
                if ((adapter.getItem(position) as Task_centermodel).id == "2") {
                    runActivity(mContext, MainActivity2::class.java, Bundle().apply {
                        putString("type", "tohome")
                    })
                    finish()
                }
            })
        }

    override fun getContentLayoutId(): Int {

        return R.layout.my_sign_in

    }




    override fun initWidget() {
        super.initWidget()

        hideTitleBar()

        // The week strip scrolls horizontally, with a white 10dp divider between days.
        findViewById<RecyclerView>(R.id.f_recycler).layoutManager =
            LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        findViewById<RecyclerView>(R.id.f_recycler).adapter = common_tools_Adapter
        findViewById<RecyclerView>(R.id.f_recycler).addItemDecoration(
            DividerItemDecoration(
                RecyclerView.HORIZONTAL, ContextCompat.getColor(mContext, R.color.white)
                , Utils.dp2px(mContext,10f)
            )
        )
        // The task list is vertical and uses the default LinearLayoutManager orientation.
        findViewById<RecyclerView>(R.id.s_recycler).layoutManager =LinearLayoutManager(mContext)
        findViewById<RecyclerView>(R.id.s_recycler).adapter = s_Adapter
        findViewById<CTextView>(R.id.more_tasks).setOnClickListener {
            runActivity(mContext, NewIntegralHomeActivity::class.java)
        }
        //是否是自动开关
        findViewById<Switch>(R.id.signin_notice).setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                //首次由接口数据设置选中状态时不请求，之后每次切换都请求
                if(is_swith_selected)
                    // The request sends only act and uid, not isChecked, so the new switch state
                    // is not part of the payload.
                    signnreminder()
                else
                    is_swith_selected = true
            }
        })
        // The back arrow only closes this screen.
        findViewById<ImageView>(R.id.back_img).setOnClickListener { finish() }

    }

    override fun initData() {

        super.initData()
        // The whole screen is filled by this one request. Nothing shows until it succeeds.
        getpointscheckin()
    }

    /**
     * Starts false so that the first change made from the server reply is swallowed. It is set
     * back to false briefly only by the error path in signnreminder.
     */
    var is_swith_selected = false
    //签到成长数据
    fun getpointscheckin(){
        val parms = JSONObject()
        parms.put("act", "getpointscheckin")
        parms.put("uid", Utils.getUid())
        OkGoUtils.post(Urls.CCMTVAPPTP, parms.toString(),object :CommonStringLoadingCallback(){
            override fun onSuccess(s: String) {
                // Every list and value comes from data.data. A missing object or array makes
                // getJSONObject or getJSONArray throw JSONException, and the rest of the screen
                // stays unfilled.
                var data_Object = JSONObject(s).getJSONObject("data").getJSONObject("data")
                val adonelist = JSONObject(s).getJSONObject("data").getJSONObject("data").getJSONArray("adonelist")
                val signinweek = JSONObject(s).getJSONObject("data").getJSONObject("data").getJSONArray("signinweek")
                val taskcenter = JSONObject(s).getJSONObject("data").getJSONObject("data").getJSONArray("task_center")
                findViewById<CTextView>(R.id.signindays).text =
                    String.format(getString(R.string.label_sign_in_1),data_Object.getString("signindays"))
                // If the server value differs from the current switch state, the listener fires
                // while the flag is still false and only sets it to true. If the state is
                // unchanged, the listener does not fire, so the next line sets the flag in either
                // case, and every later user toggle posts a request.
                findViewById<Switch>(R.id.signin_notice).isChecked= data_Object.getString("sign_in").equals("1")
                is_swith_selected=true
                //签到一周的数据
                common_tools_Adapter.setNewInstance(
                        Moshi.Builder().build()
                                .adapter<MutableList<Sign_in_daymodel>>(Types.newParameterizedType(List::class.java, Sign_in_daymodel::class.java))
                                .fromJson(signinweek.toString())!!
                )
                //任务中心的数据
                s_Adapter.setNewInstance(
                        Moshi.Builder().build()
                                .adapter<MutableList<Task_centermodel>>(Types.newParameterizedType(List::class.java, Task_centermodel::class.java))
                                .fromJson(taskcenter.toString())!!
                )
                //banner广告栏的数据
                mBanners = Moshi.Builder().build()
                        .adapter<List<Advertisement_model>>(Types.newParameterizedType(List::class.java, Advertisement_model::class.java))
                        .fromJson(adonelist.toString())!!
                // URLs are collected in the same order as mBanners, so a banner position indexes
                // both lists alike.
                val image =ArrayList<String>()
                for (banner in mBanners){
                    image.add(banner.picurl)
                }
                initBanner(findViewById<Banner>(R.id.new_home_banner), image)



            }
        })
    }
    //开关是否自动签到
    fun signnreminder(){
        val parms = JSONObject()
        parms.put("act", "signnreminder")
        parms.put("uid", Utils.getUid())
        OkGoUtils.post(Urls.CCMTVAPPTP, parms.toString(),object :CommonStringLoadingCallback(){
            override fun onSuccess(s: String) {
                 // On success the server's data.errorMessage is shown as a toast whatever its
                 // content.
                 val data_Object = JSONObject(s).getJSONObject("data")
                UIToast.showMessage(data_Object.getString("errorMessage"))
            }

            override fun onError(response: Response<String>) {
                super.onError(response)
                // Clearing the flag first means the switch change on the next line hits the
                // listener's else branch. The listener then sets the flag back to true without
                // posting again, so the revert does not loop.
                is_swith_selected = false
                // Flips the switch back, undoing the user's toggle that failed.
                findViewById<Switch>(R.id.signin_notice).isChecked=!findViewById<Switch>(R.id.signin_notice).isChecked
            }

        })
    }



    /**
     * Starts empty and is replaced each time getpointscheckin succeeds.
     */
    var mBanners: List<Advertisement_model> = ArrayList()

    /**
     * 初始化banner图
     */
    fun initBanner(banner: Banner, images: List<String>) {
        // The whole banner container is hidden when the list has no images.
        findViewById<LinearLayout>(R.id.hd_layout).visibility = if (images.size > 0) View.VISIBLE else View.GONE
        //设置banner样式
        banner.setBannerStyle(1)
        //设置图片加载器
        banner.setImageLoader(object : ImageLoader() {
            // Glide shows img_default both while loading and on failure, and the round transform
            // is given a radius of 0.
            override fun displayImage(context: Context, path: Any, imageView: ImageView) {
                val options = RequestOptions()
                        .placeholder(R.mipmap.img_default)
                        .error(R.mipmap.img_default)
                        .transform(GlideRoundTransform(mContext, 0))
                Glide.with(context)
                        .load(path)
                        .apply(options)
                        .into(imageView)
            }
        })
        //设置图片集合
        banner.setImages(images)
        //设置banner动画效果
        banner.setBannerAnimation(Transformer.DepthPage)
        //设置自动轮播
        banner.isAutoPlay(true)
        //设置轮播时间
        banner.setDelayTime(5000)
        // Taps on a banner whose urlflg is empty do nothing. The run block lets branches that
        // start their own screen leave with return@run and skip the shared start at the end.
        banner.setOnBannerListener { position ->
            val urlflg = mBanners[position].urlflg
            val title = mBanners[position].title
            val id = mBanners[position].id
            val url = mBanners[position].linkurl
            if ("" != urlflg) {
                run {
                    val intent = when (urlflg) {
                        "888", "999" -> {
                            // Flags "888" and "999" need a signed-in user. With an empty uid,
                            // LoginActivity opens with an empty source and nothing else happens.
                            if ("" == Utils.getUid()) {
                                mContext!!.startActivity(
                                    Intent(
                                        mContext,
                                        LoginActivity::class.java
                                    ).putExtra("source", "")
                                )
                                return@run
                            }
                            Intent(mContext, ActivityWebActivity::class.java).apply {
                                putExtra("title", title)
                                if (urlflg == "888") {
                                    // For "888" the uid is Base64-encoded twice and then
                                    // URL-encoded. The separator is "&" when the link already has
                                    // "?", otherwise "?": for example, "page?a=1" becomes
                                    // "page?a=1&uid=…".
                                    putExtra("url", "${url}${if (url.contains("?")) "&" else "?"}uid=${URLEncoder.encode(Base64utils.getBase64(Base64utils.getBase64((Utils.getUid()))), "UTF-8")}")
                                } else if (urlflg == "999") {
                                    // For "999" the plain uid is URL-encoded and appended with the
                                    // same separator rule.
                                    putExtra("url", "${url}${if (url.contains("?")) "&" else "?"}uid=${URLEncoder.encode(Utils.getUid(), "UTF-8")}")
                                }
                            }
                        }
                        "0" -> Intent(mContext, NewIntegralHomeActivity::class.java)
                        "1" -> Intent(mContext, ActivityWebActivity::class.java).apply {
                            // Flag "1" opens the link as is in the web screen, with no uid added.
                            putExtra("title", title)
                            putExtra("url", url)
                        }
                        "2" -> Intent(mContext, ConferenceDetailActivity::class.java).apply {
                            // Flag "2" passes the banner id as the conference id.
                            putExtra("conferenceId", id)
                        }
                        "4" -> {
                            // Flags "4", "6" and "7" do nothing when id is "0". Otherwise they
                            // open UserHomesActivity, or LoginActivity with the same bundle when
                            // no uid is stored, and the FROM_KEY value marks which flag was used.
                            if ("0" != id) {
                                runActivity(mContext,
                                    if (Utils.getUid().isNotEmpty()) {
                                        UserHomesActivity::class.java
                                    } else {
                                        LoginActivity::class.java
                                    }, Bundle().apply {
                                        putString("FROM_KEY", "FROM_USER")
                                    }
                                )
                            }
                            return@run
                        }
                        "6" -> {
                            if ("0" != id) {
                                runActivity(mContext,
                                    if (Utils.getUid().isNotEmpty()) {
                                        UserHomesActivity::class.java
                                    } else {
                                        LoginActivity::class.java
                                    }, Bundle().apply {
                                        putString("FROM_KEY", "FROM_OTHER")
                                        // Unlike "4", flags "6" and "7" also pass the banner id
                                        // under ID_KEY.
                                        putString("ID_KEY", id)
                                    }
                                )
                            }
                            return@run
                        }
                        "7" -> {
                            if ("0" != id) {
                                runActivity(mContext,
                                    if (Utils.getUid().isNotEmpty()) {
                                        UserHomesActivity::class.java
                                    } else {
                                        LoginActivity::class.java
                                    }, Bundle().apply {
                                        putString("FROM_KEY", "FROM_EXPERT")
                                        putString("ID_KEY", id)
                                    }
                                )
                            }
                            return@run
                        }
                        else -> Intent(mContext, ActivityWebActivity::class.java).apply {
                            putExtra("title", title)
                            putExtra("url", url)
                        }
                    }
                    // The chosen intent starts only when FastClickUtil.fastClick() returns true.
                    if (intent != null && FastClickUtil.fastClick()) {
                        startActivity(intent)
                    }
                }
            }
        }
        banner.setIndicatorGravity(6)
        //开始调用的方法，启动轮播图。
        banner.start()
    }
}
