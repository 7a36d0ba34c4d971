/*
 * Builds a medicine home screen with a tall header image, two category tabs (west and chinese)
 * over a ViewPager2, and a title bar that fades in as the user scrolls. Setup runs in two phases:
 * initBefore sizes the status-bar spacer and header image, and initWidget sizes the overlay
 * strips, wires the scroll and tab listeners, and then loads the category data. One POST request
 * fills the shared classification model and builds both fragments from it. The pager's adapter is
 * set only after that request succeeds, so fragmentList and medicalClassificationModel stay empty
 * or null until then.
 */
package com.demo.popular.activity.medicine

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import com.demo.popular.R
import com.demo.popular.activity.medicine.bean.MedicalClassficationModel
import com.demo.popular.activity.medicine.fragment.MedicalClassificationFragment
import com.demo.popular.view.MyNestedScrollView
import com.demo.popular.view.listener.MyOnTouchListener
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.toast.UIToast
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.baselibrary.widget.viewpager.MyFragmentStateAdapter
import org.json.JSONObject

class MedicineMainActivity : BaseActivity() {

    /**
     * Filled only in initViewPager's success callback, type 1 then type 2, so each index matches
     * the pager page position that currentPosition holds.
     */
    var fragmentList: MutableList<Fragment> = ArrayList()

    /**
     * Stays null until the homepage request succeeds; goToSearch passes it on as it stands at that
     * moment.
     */
    var medicalClassificationModel: MedicalClassficationModel? = null

    /**
     * Written only by the pager's onPageSelected, and used to pick the visible fragment when the
     * outer scroll view is touched.
     */
    var currentPosition = 0

    var searchViewStatus = 0

    val gson = Gson()

    override fun getContentLayoutId(): Int {
        return R.layout.activity_medical_main
    }

    /**
     * The status bar is made transparent with light font because the header image runs under it;
     * the dark-font variant is applied later by the scroll listener once the bar turns white.
     */
    override fun initBefore() {
        super.initBefore()
        ImmersionBar.with(this)
            .transparentNavigationBar()
            .transparentStatusBar()
            .statusBarDarkFont(false)
            .flymeOSStatusBarFontColor(R.color.white)
            .navigationBarDarkIcon(true)
            .init()
        // The params object is changed in place, and initWidget later reads this same height back
        // to size transparent_bg_2.
        val layoutParams: ViewGroup.LayoutParams =
            findViewById<View>(R.id.view_title_bar).layoutParams
        layoutParams.height = ImmersionBar.getStatusBarHeight(this)
        hideTitleBar()
        // The header height is 51% of screen width, for example 1080 px wide gives 550.8,
        // truncated by toInt to 550 px.
        val d: Double = Utils.getScreenWidth(this) * 0.51
        val linearLayout: ViewGroup.LayoutParams =
            findViewById<ImageView>(R.id.iv_bg).layoutParams
        linearLayout.height = d.toInt()
        // The sort and search rows both open the same search screen; the scroll listener decides
        // which of the two accepts clicks.
        findViewById<LinearLayout>(R.id.ll_btn_sort).setOnClickListener { goToSearch() }
        findViewById<LinearLayout>(R.id.ll_btn_search).setOnClickListener { goToSearch() }
    }

    /**
     * Hands the classification model to MedicineSearchActivity as a Serializable extra, so the
     * search screen reuses the loaded categories rather than fetching them again.
     */
    private fun goToSearch() {
        val bundle = Bundle()
        bundle.putSerializable("medicalClassificationModel", medicalClassificationModel)
        runActivity(mContext, MedicineSearchActivity::class.java, bundle)
    }


    override fun initWidget() {
        super.initWidget()
        // The 48 dp offset is given to MyNestedScrollView as its top offset, in pixels after
        // dp2px.
        findViewById<MyNestedScrollView>(R.id.my_scroll).topOffSet =
            Utils.dp2px(
                mContext,
                48f
            )
        findViewById<ImageView>(R.id.img_back)
            .setOnClickListener { finish() }
        val layoutParams1: ViewGroup.LayoutParams =
            findViewById<View>(R.id.transparent_bg_2).layoutParams
        // This depends on initBefore having already set view_title_bar's height to the status bar
        // height.
        layoutParams1.height = findViewById<View>(R.id.view_title_bar).layoutParams.height
        val layoutParams2: ViewGroup.LayoutParams =
            findViewById<View>(R.id.transparent_bg_1).layoutParams
        layoutParams2.height = Utils.getLongHeight(findViewById<TextView>(R.id.title_text))
        // Listeners are attached before the request starts; the adapter itself arrives
        // asynchronously in initViewPager.
        initScrollListener()
        initClick()
        initViewPager()
    }

    /**
     * Each tab click updates the icons at once and then moves the pager. The resulting
     * onPageSelected calls changeSelectIcon again with the same position, which sets the same
     * resources a second time. The getCurrentItem check avoids a redundant page change.
     */
    private fun initClick() {
        findViewById<LinearLayout>(R.id.btn_west_medical).setOnClickListener {
            changeSelectIcon(0)
            if (findViewById<ViewPager2>(R.id.view_pager).getCurrentItem() != 0) {
                findViewById<ViewPager2>(R.id.view_pager).setCurrentItem(0, true)
            }
        }
        findViewById<LinearLayout>(R.id.btn_chinese_medical).setOnClickListener {
            changeSelectIcon(1)
            if (findViewById<ViewPager2>(R.id.view_pager).getCurrentItem() != 1) {
                findViewById<ViewPager2>(R.id.view_pager).setCurrentItem(1, true)
            }
        }
        findViewById<ViewPager2>(R.id.view_pager)
            .registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    currentPosition = position
                    changeSelectIcon(position)
                }
            })
    }

    /**
     * Only positions 0 and 1 change anything; any other value leaves both tabs as they are.
     */
    private fun changeSelectIcon(position: Int) {
        when (position) {
            0 -> {
                findViewById<ImageView>(R.id.iv_west_medical)
                    .setImageResource(R.mipmap.img_medical_west_selected)
                findViewById<TextView>(R.id.classification_west)
                    .setTextColor(Color.parseColor("#FF1173D6"))

                findViewById<ImageView>(R.id.iv_chinese_medical)
                    .setImageResource(R.mipmap.img_medical_chinese_unselected)
                findViewById<TextView>(R.id.classification_chinese)
                    .setTextColor(Color.parseColor("#62676C"))
            }
            1 -> {
                findViewById<ImageView>(R.id.iv_west_medical)
                    .setImageResource(R.mipmap.img_medical_west_unselected)
                findViewById<TextView>(R.id.classification_west)
                    .setTextColor(Color.parseColor("#62676C"))

                findViewById<ImageView>(R.id.iv_chinese_medical)
                    .setImageResource(R.mipmap.img_medical_chinese_selected)
                findViewById<TextView>(R.id.classification_chinese)
                    .setTextColor(Color.parseColor("#FF1173D6"))
            }
        }
    }

    /**
     * Expects a response shaped as data.status, data.data and data.errorMessage. A status of "1"
     * parses the inner object into the shared model and builds two fragments (types 1 and 2) from
     * that same instance. Any other status only shows the error toast, leaving the pager without
     * an adapter.
     */
    private fun initViewPager() {
        val params = JSONObject()
        params.put("act", "getMedicineHomepageData")
        OkGoUtils.post(
            Urls.PATIENTAPP,
            params.toString(),
            object : CommonStringLoadingCallback() {
                override
                fun onSuccess(result: String) {
                    val pharmacyListObject = JSONObject(result).getJSONObject("data")
                    if (pharmacyListObject.getString("status") == "1") {
                        val data = pharmacyListObject.getJSONObject("data")
                        medicalClassificationModel =
                            gson.fromJson(data.toString(), MedicalClassficationModel::class.java)

                        fragmentList.add(
                            MedicalClassificationFragment.newInstance(
                                1,
                                medicalClassificationModel!!
                            )
                        )
                        fragmentList.add(
                            MedicalClassificationFragment.newInstance(
                                2,
                                medicalClassificationModel!!
                            )
                        )
                        findViewById<ViewPager2>(R.id.view_pager).setAdapter(
                            MyFragmentStateAdapter(
                                mContext as FragmentActivity,
                                fragmentList
                            )
                        )
                        findViewById<ViewPager2>(R.id.view_pager).orientation =
                            ViewPager2.ORIENTATION_HORIZONTAL
                    } else {
                        UIToast.showMessage(pharmacyListObject.getString("errorMessage"))
                    }
                }
            })
    }

    /**
     * Maps scroll progress to an alpha from 0 to 255. For example, a 3000 px child in a 1800 px
     * viewport gives maxHeight 1200, and scrollY 600 gives 600/1200*255 = 127.5, truncated to 127.
     * That becomes "#7fFFFFFF" for the three overlay strips and a back-icon tint of 255-127 = 128,
     * which is "#808080".
     */
    private fun initScrollListener() {
        //颜色由#00FFFFFF到#FFFFFFFF
        //透明度由00到FF
        findViewById<MyNestedScrollView>(R.id.my_scroll)
            .setOnScrollChangeListener(object : NestedScrollView.OnScrollChangeListener {
                override fun onScrollChange(
                    v: NestedScrollView?,
                    scrollX: Int,
                    scrollY: Int,
                    oldScrollX: Int,
                    oldScrollY: Int
                ) {
                    val totalHeight: Int =
                        findViewById<MyNestedScrollView>(R.id.my_scroll).getChildAt(0).measuredHeight
                    val maxHeight: Int = totalHeight - v!!.measuredHeight
                    val transparent = (scrollY.toFloat() / maxHeight * 255).toInt()
                    val s = "#" + toHexString(transparent) + "FFFFFF"
                    findViewById<View>(R.id.transparent_bg_2).setBackgroundColor(
                        Color.parseColor(s)
                    )
                    findViewById<View>(R.id.transparent_bg_1).setBackgroundColor(
                        Color.parseColor(s)
                    )
                    findViewById<View>(R.id.transparent_bg_3).setBackgroundColor(
                        Color.parseColor(s)
                    )
                    val s2 = "#" + toHexString(255 - transparent) +
                            toHexString(255 - transparent) +
                            toHexString(255 - transparent)
                    findViewById<ImageView>(R.id.img_back).drawable.setTint(Color.parseColor(s2))
                    // Thresholds: at 0 only the title shows, at 255 only the sort bar shows. From
                    // 1 to 117 the title fades out with light status-bar icons, for example 58
                    // gives 1-58/117 ≈ 0.50. From 118 to 123 both are hidden. From 124 to 254 the
                    // sort bar fades in with dark status-bar icons, for example 190 gives 67/132 ≈
                    // 0.51.
                    if (transparent == 0) {
                        findViewById<LinearLayout>(R.id.ll_all_btn_sort).alpha = 0f
                        findViewById<TextView>(R.id.title_text).alpha = 1f
                    } else if (transparent == 255) {
                        findViewById<LinearLayout>(R.id.ll_all_btn_sort).alpha = 1f
                        findViewById<TextView>(R.id.title_text).alpha = 0f
                    } else if (transparent <= 117) {
                        findViewById<LinearLayout>(R.id.ll_all_btn_sort).alpha = 0f
                        findViewById<TextView>(R.id.title_text).alpha =
                            1 - transparent.toFloat() / 117
                        ImmersionBar.with(mContext as Activity)
                            .transparentNavigationBar()
                            .transparentStatusBar()
                            .statusBarDarkFont(false)
                            .flymeOSStatusBarFontColor(R.color.white)
                            .navigationBarDarkIcon(true)
                            .init()
                    } else if (transparent <= 123) {
                        findViewById<LinearLayout>(R.id.ll_all_btn_sort).alpha = 0f
                        findViewById<TextView>(R.id.title_text).alpha = 0f
                    } else {
                        findViewById<TextView>(R.id.title_text).alpha = 0f
                        findViewById<LinearLayout>(R.id.ll_all_btn_sort).alpha =
                            (transparent - 123).toFloat() / 132
                        ImmersionBar.with(mContext as Activity)
                            .transparentNavigationBar()
                            .transparentStatusBar()
                            .statusBarDarkFont(true)
                            .flymeOSStatusBarFontColor(R.color.black)
                            .navigationBarDarkIcon(true)
                            .init()
                    }
                    // Within 20 px of the top only the sort row is clickable, and within 20 px of
                    // the bottom only the search row is. Between the two, the last state is kept.
                    if (scrollY <= 20) {
                        findViewById<LinearLayout>(R.id.ll_btn_sort).isClickable = true
                        findViewById<LinearLayout>(R.id.ll_btn_search).isClickable = false
                    }
                    if (scrollY >= maxHeight - 20) {
                        findViewById<LinearLayout>(R.id.ll_btn_sort).isClickable = false
                        findViewById<LinearLayout>(R.id.ll_btn_search).isClickable = true
                    }
                }
            })
        // A touch on the outer scroll view stops any fling in the current page's list. The cast
        // relies on every entry in fragmentList being a MedicalClassificationFragment.
        findViewById<MyNestedScrollView>(R.id.my_scroll).myOnTouchListener = MyOnTouchListener {
            (fragmentList.getOrNull(currentPosition) as MedicalClassificationFragment?)?.stopRvFling()
        }
        // Matches the starting position at the top, where only the sort row takes clicks.
        findViewById<LinearLayout>(R.id.ll_btn_search).isClickable = false
    }

    /**
     * Left-pads to two hex digits so that colour strings keep their length; for example 10 gives
     * "a", which becomes "0a".
     */
    fun toHexString(int: Int): String {
        var hexString = Integer.toHexString(int)
        if (hexString.length < 2)
            hexString = "0$hexString"
        return hexString
    }

    /**
     * Exposes the outer scroll view, looked up by id on each call.
     */
    fun getMyScroll(): MyNestedScrollView {
        return findViewById(R.id.my_scroll)
    }
}
