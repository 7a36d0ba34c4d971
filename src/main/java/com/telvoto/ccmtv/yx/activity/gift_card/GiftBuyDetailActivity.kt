/*
 * Shows one gift card's details loaded from the server by the id passed in the launch bundle, then
 * lets the user buy it or send it to a friend. initArgs stores the id, initData posts the detail
 * request, and the success callback parses the response into giftCardModel and fills the views.
 * That callback also loads a tall detail image locked to screen width. Both buttons do nothing
 * until the model has loaded, then open GiftBuyActivity with the model and a flag telling which
 * path was chosen.
 */
package com.telvoto.ccmtv.yx.activity.gift_card

import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.ImageViewState
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.utils.MoshiHelper
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.baselibrary.utils.loadImage
import com.telvoto.ccmtv.yx.R
import android.graphics.PointF
import android.net.Uri
import kotlinx.android.synthetic.main.activity_gift_buy_detail.*
import org.json.JSONObject
import java.io.File
import java.io.Serializable

class GiftBuyDetailActivity : BaseActivity() {
    /**
     * Stays null until the detail request succeeds, which is why both buttons check it first.
     */
    var giftCardModel: Gift_CardModel? = null
    private var giftId = ""

    override fun initArgs(bundle: Bundle?): Boolean {
        // Appending "" turns a missing id into the text "null" instead of a null value; bundle!!
        // throws if no bundle was passed.
        giftId = bundle!!.getString(ID_KEY) + ""
        return super.initArgs(bundle)
    }

    override fun initBefore() {
        super.initBefore()

    }

    override fun initWidget() {
        super.initWidget()
        // Sizes the spacer view to the status bar height so the content starts below it.
        findViewById<View>(R.id.status_bar_height).layoutParams.height = Utils.getStatusBarHeight(mContext)
        scroll_view.isNestedScrollingEnabled = true
        iv_back.setOnClickListener { finish() }
        title_left.setOnClickListener { finish() }

        //购买礼品卡
        btn_buy.setOnClickListener {
            if (giftCardModel == null) return@setOnClickListener
            // Only the buy path sets this shared flag on My_Gift_Card_Fragment.
            My_Gift_Card_Fragment.needRefresh = true
            runActivity(mContext, GiftBuyActivity::class.java,
                Bundle().apply {
                    putSerializable("giftCardModel", giftCardModel as Serializable)
                    // Same target screen as the friend button below; only this flag differs.
                    putBoolean("fromPresentFriend", false)
                })
        }

        //赠送好友
        btn_to_friend.setOnClickListener {
            if (giftCardModel == null) return@setOnClickListener
            runActivity(mContext, GiftBuyActivity::class.java,
                Bundle().apply {
                    putSerializable("giftCardModel", giftCardModel as Serializable)
                    putBoolean("fromPresentFriend", true)
                })
        }
    }

    override fun initData() {
        super.initData()
        pullData(giftId)
    }


    private fun pullData(id: String) {
        // Request body is a JSON string carrying act, uid and id.
        val params = JSONObject()
        params.put("act", "giftcarddetails")
        params.put("uid", Utils.getUid())
        params.put("id", id)
        OkGoUtils.post(Urls.CCMTVAPPTP, params.toString(), object : CommonStringLoadingCallback() {
            override fun onSuccess(result: String) {
                val jo = JSONObject(result)
                // The card object sits two levels deep, under data.data, in the response.
                giftCardModel = MoshiHelper.getInstance().convertObj(Gift_CardModel::class.java,
                        jo.getJSONObject("data").getJSONObject("data").toString())
                img_picurl.loadImage(giftCardModel!!.picurl)
                tv_title.text = giftCardModel!!.title
                titleBar.title = giftCardModel!!.title
                tv_money.text = giftCardModel!!.money
                tv_validperiod.text = "有效期：" + giftCardModel!!.validperiod + "天"
                // Downloads to a file rather than a bitmap so the subsampling view can read the
                // image from disk in tiles.
                Glide.with(mContext).load(giftCardModel!!.detailspicurl)
                        .downloadOnly(object : SimpleTarget<File>() {
                            override fun onResourceReady(resource: File, transition: Transition<in File>?) {
                                img_detailspicurl.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP)
                                // Setting min and max to the same fit-width value stops pinch
                                // zoom, leaving only scrolling.
                                img_detailspicurl.minScale = getFitWidthScale(resource)
                                img_detailspicurl.maxScale = getFitWidthScale(resource)
                                // Opens at the fit-width scale with source point (0,0) as the
                                // anchor and orientation 0.
                                img_detailspicurl.setImage(ImageSource.uri(Uri.fromFile(resource)), ImageViewState(getFitWidthScale(resource), PointF(0f, 0f), 0))
                            }
                        })

                vipflgGlobal = giftCardModel!!.vipflg

            }
        })
    }

    /**
     * Display width over image pixel width, e.g. a 1080 px screen and a 720 px image give 1080 /
     * 720 = 1.5.
     */
    fun getFitWidthScale(file: File): Float {
        return windowManager.defaultDisplay.width / getImageWidth(file)
    }

    private fun getImageWidth(file: File): Float {
        val options = BitmapFactory.Options()
        // Decodes only the header dimensions, so no pixel memory is allocated for a large image.
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(file.absolutePath, options)
        return options.outWidth.toFloat()
    }


    private var vipflgGlobal = ""

    companion object {
        /**
         * Bundle key under which callers pass the card id that initArgs reads.
         */
        const val ID_KEY = "ID_KEY"
    }

    override fun getContentLayoutId(): Int = R.layout.activity_gift_buy_detail


}
