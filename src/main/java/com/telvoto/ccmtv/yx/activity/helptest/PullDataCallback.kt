/*
 * Turns the examstarchoice reply into screen state for HelpTestActivity. It reads the nested
 * data.data object twice, first through MoshiHelper into TestHelpStarHomeModel and then as a raw
 * contents array into a SubjectContentsModel list. Along the way it rebuilds the banner URLs, sets
 * the name, avatar, department label and question id, and feeds the subject grid. Last, it stores
 * catalogueId and replaces the question button's listener, so later taps in the activity depend on
 * this callback having run.
 */
package com.telvoto.ccmtv.yx.activity.helptest

import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.utils.LogUtil
import com.telvoto.baselibrary.utils.MoshiHelper
import com.telvoto.baselibrary.widget.image.CircleImageView
import com.telvoto.baselibrary.widget.textview.BaseShapeTextView
import com.telvoto.ccmtv.yx.R
import com.telvoto.baselibrary.toast.UIToast
import com.lzy.okgo.model.Response
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.youth.banner.Banner

import org.json.JSONObject

/**
 * This fills the HelpTestActivity views from the examstarchoice response. Any parse or null
 * failure is caught, its stack is printed and a message is shown, but the screen stays partly filled.
 */
class PullDataCallback(val activity: HelpTestActivity) : CommonStringLoadingCallback() {
    override fun onSuccess(result: String) {
        LogUtil.e("pullData", result)
        try {
            // Only the inner data.data object is converted, so the outer envelope fields never
            // reach the model.
            val mTestHelpStarHomeModel = MoshiHelper.getInstance().convertObj(
                TestHelpStarHomeModel::class.java, JSONObject(result).getJSONObject("data").getJSONObject("data")
                    .toString()
            )
            activity.mTestHelpStarHomeModel = mTestHelpStarHomeModel
            // Clearing first removes the initial entry and any URLs from an earlier load, so a
            // refresh does not append duplicates.
            activity.bannerImageUrls.clear()
            // With no banners the view is hidden, but initBanner below still runs with the empty
            // list.
            if (activity.mTestHelpStarHomeModel!!.banners.size < 1) {
                activity.findViewById<Banner>(R.id.new_home_banner).visibility = View.GONE
            } else {
                for (model in activity.mTestHelpStarHomeModel!!.banners){
                    activity.bannerImageUrls.add(model.url!!)
                }
            }
            activity.initBanner()
            activity.findViewById<TextView>(R.id.tv_examer_name).text = activity.mTestHelpStarHomeModel!!.user_info.name

            // Avatar options: centre-crop, then 10 px rounded corners, with the head image as
            // placeholder and on error, and every result cached on disk.
            val icon_option = RequestOptions()
                .placeholder(R.mipmap.icon_headimg)
                .error(R.mipmap.icon_headimg)
                .transform(MultiTransformation(CenterCrop(), RoundedCorners(10)))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
            Glide.with(activity.findViewById<CircleImageView>(R.id.help_head_img))
                .load(activity.mTestHelpStarHomeModel!!.user_info.icon)
                .apply(icon_option)
                .into(activity.findViewById<CircleImageView>(R.id.help_head_img))

            //如果默认科室不为空
            if (activity.mTestHelpStarHomeModel!!.subject_info.catalogue_id != "0") {
                activity.findViewById<BaseShapeTextView>(R.id.tv_kesshi).text =
                    activity.mTestHelpStarHomeModel!!.subject_info.name
            }
            if (activity.mTestHelpStarHomeModel!!.btn_id!="") {
                activity.mBtnQuestionId = activity.mTestHelpStarHomeModel!!.btn_id
            }
            // The contents array is parsed again from the raw JSON with a plain Moshi adapter for
            // a parameterized MutableList<SubjectContentsModel>.
            val json = JSONObject(result)
            val dataArray =
                json.getJSONObject("data").getJSONObject("data").getJSONObject("subject_info")
                    .getJSONArray("contents")
            activity.subjectContentList = Moshi.Builder().build().adapter<MutableList<SubjectContentsModel>>(
                Types.newParameterizedType(
                    MutableList::class.java,
                    SubjectContentsModel::class.java
                )
            )
                .fromJson(dataArray.toString())
            activity.subjectAdapter.setNewInstance(
                activity.subjectContentList
            )
            // Stored after the grid is filled; the grid and button listeners read it only when
            // tapped.
            activity.catalogueId = activity.mTestHelpStarHomeModel!!.subject_info.catalogue_id
            // Replaces the listener set in initWidget, so the question button now asks for a
            // department while catalogueId is "0" and otherwise requests button id "100".
            activity.findViewById<RelativeLayout>(R.id.btn_question).setOnClickListener {
                if (activity.catalogueId == "0") {
                    UIToast.showMessage("请先选择科室")
                    var bundle = Bundle()
                    bundle.putInt("type", 0)
                    BaseActivity.runActivity(activity.mContext, HelpTestAboutKeshiActivity::class.java, bundle)

                } else {
                    activity.skipWebView("100")
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            UIToast.showMessage("数据加载失败，请稍后重试")
        }
    }


    /**
     * Runs the base error handling, then only logs; views keep whatever an earlier load put there.
     */
    override fun onError(response: Response<String>?) {
        super.onError(response)
        LogUtil.e("error", response.toString())
    }
}
