/*
 * Shows the help-test home screen. It fetches home data from Urls.TestHelpStar and hands the reply
 * to PullDataCallback, which fills the banner, profile, department label and a two-column subject
 * grid. Taps open other activities or go to skipWebView, which asks the same endpoint for a
 * content URL and opens it in ActivityWebActivity. catalogueId is state shared with the callback:
 * while it is "0", grid taps send the user to choose a department instead. The fetch runs in
 * initData and again on each onNewIntent.
 */
package com.telvoto.ccmtv.yx.activity.helptest

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Outline
import android.os.Bundle
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.demo.common.weight.itemdecoration.DividerItemDecoration
import com.gyf.barlibrary.ImmersionBar
import com.telvoto.baselibrary.base.BindingBaseActivity
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.utils.LogUtil
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.baselibrary.widget.glide.GlideRoundTransform
import com.telvoto.baselibrary.widget.textview.BaseShapeTextView
import com.telvoto.ccmtv.yx.R
import com.telvoto.ccmtv.yx.activity.account.MyContact_us
import com.telvoto.ccmtv.yx.activity.web.ActivityWebActivity
import com.telvoto.ccmtv.yx.databinding.ActivityHelpTestHomeBinding
import com.telvoto.baselibrary.toast.UIToast
import com.youth.banner.Banner
import com.youth.banner.BannerConfig
import com.youth.banner.Transformer
import com.youth.banner.loader.ImageLoader

import org.json.JSONObject

class HelpTestActivity : BindingBaseActivity() {
    /**
     * Must be assigned in initBindingLayout before initWidget reads tvToOpen through it.
     */
    private lateinit var binding: ActivityHelpTestHomeBinding

    override fun initBefore() {
        super.initBefore()
        hideTitleBar()
        ImmersionBar.with(this).statusBarDarkFont(false, 0.2f).init()
    }

    override fun initBindingLayout() {
        super.initBindingLayout()
        binding = DataBindingUtil.setContentView<ActivityHelpTestHomeBinding>(
            this,
            R.layout.activity_help_test_home
        )
    }

    override fun initArgs(bundle: Bundle?): Boolean {
        return super.initArgs(bundle)
    }

    /**
     * Set at the start of initWidget; because it is lateinit, reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context:Context
    override fun initWidget() {
        super.initWidget()
        context = this
        binding.tvToOpen.setOnClickListener {
            runActivity(context, HelpTestBuyActivity::class.java)
        }
        findViewById<ImageView>(R.id.btn_back).setOnClickListener {
            finish()
        }
        // Two columns; the two decorations below differ only in their first argument and share the
        // divider colour, a 1 dp width and the span count 2.
        findViewById<RecyclerView>(R.id.rv_subject_info).layoutManager =
            GridLayoutManager(this, 2)
        findViewById<RecyclerView>(R.id.rv_subject_info).addItemDecoration(
            DividerItemDecoration(
                0,
                ContextCompat.getColor(mContext, R.color.Decoration_color), Utils.dp2px(mContext, 1f),
                2
            )
        )
        findViewById<RecyclerView>(R.id.rv_subject_info).addItemDecoration(
            DividerItemDecoration(
                1,
                ContextCompat.getColor(mContext, R.color.Decoration_color), Utils.dp2px(mContext, 1f),
                2
            )
        )
        // subjectAdapter is built when the activity is constructed, so it already exists here even
        // though it is declared further down.
        findViewById<RecyclerView>(R.id.rv_subject_info).adapter = subjectAdapter
        findViewById<RelativeLayout>(R.id.rl_contact_us).setOnClickListener {
            runActivity(mContext, MyContact_us::class.java)
        }
        // This listener lasts only until the first successful load, when PullDataCallback replaces
        // it with one that checks catalogueId first; until then catalogueId is still null.
        findViewById<RelativeLayout>(R.id.btn_question).setOnClickListener {
            skipWebView("100")

        }

        // The department label passes type 0 under the key "type", while the buy button below
        // passes type 1 to the same activity.
        findViewById<BaseShapeTextView>(R.id.tv_kesshi).setOnClickListener {
            var bundle = Bundle()
            bundle.putInt("type", 0)
            runActivity(mContext, HelpTestAboutKeshiActivity::class.java, bundle)
        }
        findViewById<RelativeLayout>(R.id.btn_buy).setOnClickListener {
            var bundle = Bundle()
            bundle.putInt("type", 1)
            runActivity(mContext, HelpTestAboutKeshiActivity::class.java, bundle)
        }
    }


    override fun initData() {
        super.initData()
        pullData()

    }

    /**
     * Only builds and posts the request; all parsing and view filling happens in PullDataCallback,
     * which keeps a reference to this activity.
     */
    private fun pullData() {
        val params = JSONObject()
        params.put("act", "examstarchoice")
        params.put("uid", Utils.getUid())
        OkGoUtils.post(Urls.TestHelpStar, params.toString(), PullDataCallback(this))
    }

    //拿到初始化的数据
    var mTestHelpStarHomeModel: TestHelpStarHomeModel? = null
    /**
     * Filled from subject_info.contents on each load and given to subjectAdapter.
     */
    var subjectContentList: MutableList<SubjectContentsModel>? = null
    /**
     * Null until the first load, then subject_info.catalogue_id; both click checks treat "0" as no
     * department chosen.
     */
    var catalogueId: String? = null
    /**
     * Overwritten only when a load returns a non-empty btn_id, so an empty value keeps the
     * previous one.
     */
    var mBtnQuestionId = ""
    //Banner 的相关操作
    var bannerImageUrls: MutableList<String> = mutableListOf("")
    /**
     * Called by PullDataCallback after each load, once bannerImageUrls has been cleared and
     * refilled, so the banner is set up and started again on every refresh.
     */
    fun initBanner() {
        findViewById<Banner>(R.id.new_home_banner).setBannerStyle(BannerConfig.CIRCLE_INDICATOR)
        findViewById<Banner>(R.id.new_home_banner).setImageLoader(object : ImageLoader() {
            // Every page image goes through Glide, with the default image as placeholder and on
            // error, and a GlideRoundTransform radius of 4.
            override fun displayImage(context: Context, path: Any, imageView: ImageView) {

                val options = RequestOptions()
                    .placeholder(R.mipmap.img_default)
                    .error(R.mipmap.img_default)
                    .transform(GlideRoundTransform(mContext, 4))

                Glide.with(context)
                    .load(path)
                    .apply(options)
                    .into(imageView)
            }
        })
        // Clipping to this outline rounds the banner view itself, for example by 5 × 3.0 + 0.5 =
        // 15.5 px at density 3.0.
        findViewById<Banner>(R.id.new_home_banner).setOutlineProvider(object : ViewOutlineProvider() {

            override fun getOutline(view: View, outline: Outline) {
                outline.setRoundRect(0, 0, view.width, view.height, dp2px(5f))
            }
        })
        findViewById<Banner>(R.id.new_home_banner).setClipToOutline(true)
        findViewById<Banner>(R.id.new_home_banner).setImages(bannerImageUrls)
        findViewById<Banner>(R.id.new_home_banner).setBannerAnimation(Transformer.DepthPage)
        findViewById<Banner>(R.id.new_home_banner).isAutoPlay(true)
        // Auto-play moves to the next page every 5000 ms.
        findViewById<Banner>(R.id.new_home_banner).setDelayTime(5000)
        findViewById<Banner>(R.id.new_home_banner).setIndicatorGravity(BannerConfig.CENTER)
        findViewById<Banner>(R.id.new_home_banner).start()
    }
    //适配是 适配列表拿到的数据
    val subjectAdapter = SubjectAdapter(R.layout.item_help_test_home).apply {
        // The listener reads catalogueId when the tap happens, not when the adapter is built, so
        // it sees whatever the latest load stored.
        setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(
                adapter: BaseQuickAdapter<*, *>, view: View,
                position: Int,
            ) {
                // Only the exact string "0" triggers the toast and the department chooser (type
                // 0); a null catalogueId from before the first load goes to the else branch.
                if ("0" == catalogueId) {
                    UIToast.showMessage("请先选择科室")
                    var bundle = Bundle()
                    bundle.putInt("type", 0)
                    runActivity(mContext, HelpTestAboutKeshiActivity::class.java, bundle)

                } else {
                    // The tapped item's btn_id decides which content URL skipWebView requests.
                    val subjectContents = adapter.getItem(position) as SubjectContentsModel
                    val code: String = subjectContents.btn_id
                    if ("0" != catalogueId) {
                        skipWebView(code.toString())
                    }
                }
            }

        })
    }
    //道适配界面
    private fun dp2px(dpValue: Float): Float {
        // Uses the system display density, not the activity's resources; for example, density 2.0
        // gives 5 × 2.0 + 0.5 = 10.5, returned as a Float with no truncation.
        val scale: Float = Resources.getSystem().displayMetrics.density
        return (dpValue * scale + 0.5f)
    }
    //跳转web界面
    fun skipWebView(btnId: String) {
        val params = JSONObject()
        params.put("act", "examstarcontenturl")
        params.put("uid", Utils.getUid())
        params.put("btn_id",btnId)
        params.put("id", catalogueId)
        OkGoUtils.post(Urls.TestHelpStar, params.toString(),
            object : CommonStringLoadingCallback() {
                override fun onSuccess(result: String) {
                    LogUtil.e("pullData", result)
                    // The button id is stored in HelpTestBuyActivity.btn_id before the response is
                    // parsed.
                    HelpTestBuyActivity.btn_id = btnId
                    val urlJson = JSONObject(result)
                    // The URL sits two levels down, as in {"data":{"data":{"url":…}}}.
                    val url = urlJson.getJSONObject("data").getJSONObject("data").getString("url").toString()

                    // The web screen gets the URL, hasAuth true and course "1".
                    val intent = Intent(mContext, ActivityWebActivity::class.java)
                    intent.putExtra("url", url)
                    intent.putExtra("hasAuth", true)
                    intent.putExtra("course", "1")
                    startActivity(intent)
                }
            })
    }


    /**
     * Re-fetches on every new intent, so the whole screen is filled again from a fresh response.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        pullData()
    }
}
