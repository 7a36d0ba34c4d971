/*
 * Shows an imaging report with patient fields, the text of all results joined into one block, and
 * a swipeable strip of the result pictures that opens a full-screen viewer on tap. initArgs reads
 * the title, Info and Result list from the Bundle, and initWidget then builds the whole screen at
 * once through initInfo. The viewer is a lazily created ViewDialog kept in a field, so repeat taps
 * reuse it. Each tap passes the full picture list and the strip's current page, so the viewer
 * opens at the same picture. Both pagers page over View lists built up front rather than creating
 * pages on demand.
 */
package com.telvoto.mission.train

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.mission.R
import com.telvoto.mission.model.ReportModel

class CTReportActivity : BaseActivity() {

    private var title: String = ""
    private var mInfo: ReportModel.Data.Info? = null
    private var mList: ArrayList<ReportModel.Data.Resource.Result>? = null
    /**
     * Created on the first picture tap and reused afterwards.
     */
    private var dialog: ViewDialog? = null

    override fun getContentLayoutId(): Int {
        return R.layout.activity_ct_report_layout
    }

    override fun initArgs(bundle: Bundle?): Boolean {
        title = bundle?.getString("title").toString()
        bundle?.getSerializable("info")?.let { mInfo = it as ReportModel.Data.Info }
        bundle?.getSerializable("list")?.let { mList = it as ArrayList<ReportModel.Data.Resource.Result> }
        return super.initArgs(bundle)
    }

    override fun initWidget() {
        super.initWidget()
        titleBar.setTitle(title)
        initInfo()
    }

    /**
     * Runs from initWidget, so it only sees what initArgs already stored; with no Info every field
     * shows "-".
     */
    private fun initInfo() {
        findViewById<AppCompatTextView>(R.id.report_name).text = getText(mInfo?.name)
        findViewById<AppCompatTextView>(R.id.report_sex).text = getText(mInfo?.sex)
        findViewById<AppCompatTextView>(R.id.report_age).text = getText(mInfo?.age)
        findViewById<AppCompatTextView>(R.id.report_case).text = getText(mInfo?.patient_no)
        findViewById<AppCompatTextView>(R.id.report_section).text = getText(mInfo?.ks)

        findViewById<AppCompatTextView>(R.id.report_check_point).text = getText(mInfo?.diagnosis)
        findViewById<AppCompatTextView>(R.id.report_check_date).text = getText(mInfo?.date)
        // Result texts are joined in list order with no separator, and every Result's pictures go
        // into one flat list, e.g. two results with 2 and 1 pictures give 3 pages.
        val buffer = StringBuffer()
        val list = ArrayList<String>()
        mList?.let {
            for (result in it) {
                buffer.append(result.text)
                result.pics?.let { p ->
                    if (p.size > 0) {
                        list.addAll(p)
                    }
                }
            }
        }
        findViewById<AppCompatTextView>(R.id.report_check_content).text = buffer.toString()
        // With no pictures the pager keeps its layout visibility and gets no adapter.
        if (list.size > 0) {
            findViewById<ViewPager>(R.id.report_viewPager).visibility = View.VISIBLE
            val views = ArrayList<View>()
            for (url in list) {
                // One page view is built per URL, and Glide loads the image into it
                // asynchronously.
                val contentView = LayoutInflater.from(this).inflate(R.layout.item_report_ct_layout, null, false)
                val imageView = contentView.findViewById<ImageView>(R.id.report_icon)
                Glide.with(mContext).load(url).into(imageView)
                views.add(contentView)
                // Open the full-screen viewer at the currently shown picture
                imageView.setOnClickListener {
                    if (dialog == null) {
                        dialog = ViewDialog(this, 0)
                    }
                    // show() comes first because a Dialog runs onCreate, and so sets its content
                    // view, on its first show; initData looks up views from that layout.
                    dialog?.show()
                    // The start picture comes from the strip's current page rather than from the
                    // tapped view, which relies on the tapped picture being the page on screen.
                    dialog?.initData(list, findViewById<ViewPager>(R.id.report_viewPager).currentItem)
                }
            }
            val adapter = ViewAdapter(views)
            findViewById<ViewPager>(R.id.report_viewPager).currentItem = 0
            findViewById<ViewPager>(R.id.report_viewPager).adapter = adapter
        }
    }

    /**
     * Same rule as in the blood report: null or "" becomes "-".
     */
    private fun getText(text: String?): String {
        return if (text != null && text != "") {
            text
        } else {
            "-"
        }
    }

    /**
     * The pages are the prebuilt views themselves, so instantiateItem only attaches the view for
     * the position and isViewFromObject compares by identity.
     */
    private class ViewAdapter(private val views: List<View>) : PagerAdapter() {
        override fun getCount(): Int {
            return views.size
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val view = views[position]
            container.addView(view)
            return view
        }

        /**
         * Detaching a page when the pager drops it lets the same View be added again later without
         * already having a parent.
         */
        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View)
        }

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view === `object`
        }
    }

    /**
     * Full-screen dialog on a black background that shows the pictures in its own pager with a row
     * of dot indicators; its layout must contain report_cancel, report_viewPager and
     * report_indicator.
     */
    private class ViewDialog : Dialog {

        private var list: List<String> = ArrayList()
        private var adapter: ImageAdapter? = null
        constructor(context: Context, themeResId: Int) : super(context, themeResId)

        /**
         * The window attributes are read after setContentView, changed and written back so that
         * width and height become MATCH_PARENT.
         */
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            setContentView(R.layout.dialog_report_big_icon_layout)
            val window = window
            window?.setGravity(Gravity.CENTER)
            window?.setBackgroundDrawableResource(android.R.color.black)
            val attributes = window?.attributes
            attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
            attributes?.height = ViewGroup.LayoutParams.MATCH_PARENT
            window?.attributes = attributes
            initWidget()
        }

        fun initWidget() {
            findViewById<AppCompatImageView>(R.id.report_cancel).setOnClickListener {
                cancel()
            }
            findViewById<ViewPager>(R.id.report_viewPager).addOnPageChangeListener(object : ViewPager
            .OnPageChangeListener {
                override fun onPageScrollStateChanged(p0: Int) {
                }

                override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {
                }

                // The dot row is rebuilt from scratch on each page change, with the dot at the
                // selected position highlighted; the number of dots comes from the list stored by
                // the latest initData.
                override fun onPageSelected(p0: Int) {
                    findViewById<LinearLayout>(R.id.report_indicator).removeAllViews()
                    for (i in 0 until list.size) {
                        dotData(i, p0)
                    }
                }

            })
        }

        /**
         * Stores the list first so onPageSelected sizes the dots from it, clears the old dots,
         * then builds one page view and one dot per URL, with the dot at index highlighted.
         */
        fun initData(list: List<String>, index: Int) {
            this.list = list
            val views = ArrayList<View>()
            findViewById<LinearLayout>(R.id.report_indicator).removeAllViews()
            for (i in 0 until list.size) {
                val url = list[i]
                val contentView = LayoutInflater.from(context).inflate(R.layout.item_report_big_icon_layout, null, false)
                val imageView = contentView.findViewById<ImageView>(R.id.report_icon)
                Glide.with(context).load(url).into(imageView)
                views.add(contentView)
                dotData(i, index)
            }
            findViewById<ViewPager>(R.id.report_viewPager).currentItem = index
            // Each call attaches its new adapter; the current item is set again after
            // attaching because the pager has no pages to select before that.
            if (adapter == null) {
                adapter = ImageAdapter(views)
                findViewById<ViewPager>(R.id.report_viewPager).adapter = adapter
                findViewById<ViewPager>(R.id.report_viewPager).currentItem = index
            } else {
                adapter = ImageAdapter(views)
                findViewById<ViewPager>(R.id.report_viewPager).adapter = adapter
                adapter?.notifyDataSetChanged()
                findViewById<ViewPager>(R.id.report_viewPager).currentItem = index
            }
        }

        /**
         * Each dot is 15 by 15 pixels with 10-pixel side margins; e.g. with 3 pictures and index 1
         * the row is report_icon_dot, home_banner_indicator_white_dot, report_icon_dot.
         */
        private fun dotData(position: Int, index: Int) {
            val imageView = ImageView(context)
            val layoutParams = LinearLayout.LayoutParams(15, 15)
            layoutParams.leftMargin = 10
            layoutParams.rightMargin = 10
            imageView.layoutParams = layoutParams
            if (position == index) {
                imageView.setImageResource(R.drawable.home_banner_indicator_white_dot)
            } else {
                imageView.setImageResource(R.drawable.report_icon_dot)
            }
            findViewById<LinearLayout>(R.id.report_indicator).addView(imageView)
        }

        private class ImageAdapter(private val views: List<View>) : PagerAdapter() {
            override fun getCount(): Int {
                return views.size
            }

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val view = views[position]
                container.addView(view)
                return view
            }

            override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
                container.removeView(`object` as View)
            }

            override fun isViewFromObject(view: View, `object`: Any): Boolean {
                return view === `object`
            }
        }
    }
}
