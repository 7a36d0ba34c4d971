/*
 * Shows an invitation card: a blurred local background, a horizontal row of seven share actions,
 * and server content (message, author, HTML body, banner, QR code and link). initWidget builds the
 * action list and its click handling, and initData posts one request whose success callback fills
 * the card and stores linkurl. Every share or save action except copy first draws the on-screen
 * card view ll_save_img into a bitmap, then hands it to ShareHelper or writes it to storage.
 * linkurl is the state shared between the request callback and the copy action, so copying only
 * works after the request has succeeded.
 */
package com.telvoto.ccmtv.yx.activity.integration

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.qrcode.QRCodeWriter
import com.gyf.barlibrary.ImmersionBar
import com.hjq.permissions.Permission
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.dialog.ShareHelper
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.permission.andPermission.AndPermissionHelper
import com.telvoto.baselibrary.permission.andPermission.callback.PermissionWithOutFinishCallBack
import com.telvoto.baselibrary.toast.UIToast
import com.telvoto.baselibrary.utils.LogUtil
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.baselibrary.widget.blur.FastBlur
import com.telvoto.ccmtv.yx.R

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.util.ArrayList
import java.util.Hashtable

import org.json.JSONArray
import org.json.JSONObject

class NewInvitationFriend : BaseActivity() {

    /**
     * Set to this in initWidget; used later as the Context for clipboard copy and
     * ShareHelper.initConfig.
     */
    private var context: Context? = null
    private var linkurl: String? = null
    /**
     * Filled once in initWidget; the click listener indexes it by adapter position, which matches
     * because the adapter was given this same list.
     */
    private val listdata = ArrayList<ShareBean>()
    private var madapter: BaseQuickAdapter<ShareBean, BaseViewHolder>? = null

    /**
     * Runs before the widgets are set up; makes the status bar use light (non-dark) text over the
     * full-screen background.
     */
    override fun initBefore() {
        ImmersionBar.with(this).statusBarDarkFont(false, 0.2f).init()
    }

    override fun initWidget() {
        super.initWidget()

        context = this

        hideTitleBar()

        initClick()

        /**
         * 背景图模糊处理
         */
        val bitmap = get_Bitmap(this@NewInvitationFriend, R.mipmap.invitation_two)
        // This blurred local image is only a first background; getBitmap replaces it with the
        // blurred banner once the server image loads.
        val newbitmap: Bitmap = FastBlur.doBlur(bitmap, 20, true)
        val imgview = findViewById<ImageView>(R.id.img_bg)
        imgview.setImageBitmap(newbitmap)

        val mLayoutManager = LinearLayoutManager(this@NewInvitationFriend)
        mLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        val rv_share_list = findViewById<RecyclerView>(R.id.rl_share_list)
        rv_share_list.layoutManager = mLayoutManager


        // The ids "0" to "6" built here are the keys that both convert and the click listener
        // branch on, so adding, renaming or reordering an entry means updating all three places
        // together.
        val jsarr = JSONArray()
        val jsonObj_weixin = JSONObject()
        jsonObj_weixin.put("id", "0")
        jsonObj_weixin.put("name", "微信")
        jsarr.put(jsonObj_weixin)
        val jsonObj_friends = JSONObject()
        jsonObj_friends.put("id", "1")
        jsonObj_friends.put("name", "朋友圈")
        jsarr.put(jsonObj_friends)
        val jsonObj_link = JSONObject()
        jsonObj_link.put("id", "2")
        jsonObj_link.put("name", "复制链接")
        jsarr.put(jsonObj_link)
        val jsonObj_save = JSONObject()
        jsonObj_save.put("id", "3")
        jsonObj_save.put("name", "保存图片")
        jsarr.put(jsonObj_save)
        val jsonObj_qq = JSONObject()
        jsonObj_qq.put("id", "4")
        jsonObj_qq.put("name", "QQ")
        jsarr.put(jsonObj_qq)
        val jsonObj_qzone = JSONObject()
        jsonObj_qzone.put("id", "5")
        jsonObj_qzone.put("name", "QQ空间")
        jsarr.put(jsonObj_qzone)
        val jsonObj_weibo = JSONObject()
        jsonObj_weibo.put("id", "6")
        jsonObj_weibo.put("name", "微博")
        jsarr.put(jsonObj_weibo)

        // Copies each JSON entry into a ShareBean in array order, so the list shows the actions in
        // the order they were put above.
        val totalCount = jsarr.length()
        for (i in 0 until totalCount) {
            val obj = jsarr.getJSONObject(i)
            val shareBean = ShareBean()
            shareBean.id = obj.getString("id")
            shareBean.name = obj.getString("name")
            listdata.add(shareBean)
        }

        // Binds each row's icon by matching the id string and sets its label from name; the layout
        // item_invitation_friend must contain share_icon and tv_weixin.
        madapter = object : BaseQuickAdapter<ShareBean, BaseViewHolder>(R.layout.item_invitation_friend, listdata) {
            override fun convert(holder: BaseViewHolder, item: ShareBean) {
                if (item.id == "0") {
                    holder.setImageResource(R.id.share_icon, R.mipmap.ic_share_wechat_friend)
                } else if (item.id == "1") {
                    holder.setImageResource(R.id.share_icon, R.mipmap.ic_share_wechat_circle)
                } else if (item.id == "2") {
                    holder.setImageResource(R.id.share_icon, R.mipmap.ic_share_link)
                } else if (item.id == "3") {
                    holder.setImageResource(R.id.share_icon, R.mipmap.share_save_img)
                } else if (item.id == "4") {
                    holder.setImageResource(R.id.share_icon, R.mipmap.ic_share_qq)
                } else if (item.id == "5") {
                    holder.setImageResource(R.id.share_icon, R.mipmap.ic_share_qzone)
                } else if (item.id == "6") {
                    holder.setImageResource(R.id.share_icon, R.mipmap.ic_share_weibo)
                }
                holder.setText(R.id.tv_weixin, item.name)
            }
        }

        // Looks up the same RecyclerView as rv_share_list above (same id rl_share_list), so the
        // adapter and layout manager end up on one view.
        val rl_share_list = findViewById<RecyclerView>(R.id.rl_share_list)
        rl_share_list.adapter = madapter
        madapter!!.setOnItemClickListener { adapter, view, position ->
            val id = listdata[position].id
            val shareHelper = ShareHelper()
            if (id == "0") {    //微信
                val llImg = findViewById<CardView>(R.id.ll_save_img)
                // The snapshot is taken at tap time, so it contains only the server content
                // already loaded into the card.
                val bitmap = createViewBitmap(llImg)!!
                shareHelper.shareImg2WxFriend(bitmap)
            } else if (id == "1") {     //微信朋友圈
                val llImg = findViewById<CardView>(R.id.ll_save_img)
                val bitmap = createViewBitmap(llImg)!!
                shareHelper.shareImg2WxCircle(bitmap)
            } else if (id == "2") { //复制链接
                // linkurl stays null until initData's request succeeds, so tapping copy before
                // then copies nothing.
                if (linkurl != null) {
                    shareHelper.copy2Clipboard(context, linkurl)
                    UIToast.showMessage("复制成功")
                }
            } else if (id == "3") { //保存图片
                val llImg = findViewById<CardView>(R.id.ll_save_img)
                val bitmap = createViewBitmap(llImg)!!
                // Saving goes through the storage permission request in saveImageToGallery;
                // nothing is written if permission is refused.
                saveImageToGallery(this@NewInvitationFriend, bitmap)
            } else if (id == "4") { //QQ
                val llImg = findViewById<CardView>(R.id.ll_save_img)
                val bitmap = createViewBitmap(llImg)!!
                shareHelper.shareImg2QQ(bitmap)
            } else if (id == "5") { //QQ空间
                val llImg = findViewById<CardView>(R.id.ll_save_img)
                val bitmap = createViewBitmap(llImg)!!
                shareHelper.shareImg2QZone(bitmap)
            } else if (id == "6") { //微博
                val llImg = findViewById<CardView>(R.id.ll_save_img)
                val bitmap = createViewBitmap(llImg)!!
                shareHelper.shareImg2Weibo(bitmap)
            }
            // Runs after every tap, including copy and save, and registers callbacks that only
            // show a toast for success, error or cancel.
            shareHelper.initConfig(object : PlatformActionListener {
                override fun onComplete(platform: Platform, i: Int, hashMap: HashMap<String, Any>) {
                    UIToast.showMessage("分享成功")
                }

                override fun onError(platform: Platform, i: Int, throwable: Throwable) {
                    UIToast.showMessage("分享失败")
                }

                override fun onCancel(platform: Platform, i: Int) {
                    UIToast.showMessage("取消分享")
                }
            }, context)
        }
    }

    override fun getContentLayoutId(): Int {
        return R.layout.activity_invitation_friend
    }

    /**
     * Posts act=getinvitefriends with the current uid to Urls.CCMTVAPPTP; the loading callback
     * receives the raw response string.
     */
    override fun initData() {
        super.initData()


        val jData = JSONObject()
        jData.put("act", "getinvitefriends")
        jData.put("uid", Utils.getUid())
        OkGoUtils.post<String>(Urls.CCMTVAPPTP, jData.toString(), object : CommonStringLoadingCallback() {
            public override fun onSuccess(s: String?) {
                LogUtil.e("邀请好友", s)

                // Expects an outer object whose "data" holds "status"; only status "1" reads
                // data.data.content and data.data.share, and any missing key throws JSONException
                // inside this callback.
                val jSONObject = JSONObject(s)
                val data = jSONObject.getJSONObject("data")
                if (data.getString("status") == "1") {
                    val infodata = data.getJSONObject("data")
                    val content = infodata.getJSONObject("content")
                    val share = infodata.getJSONObject("share")

                    // Stored here so the copy action, which checks it for null, can use it
                    // afterwards.
                    linkurl = share.getString("linkurl")

                    val tv_msg_content = findViewById<TextView>(R.id.msg_content)
                    tv_msg_content.text = content.getString("message")
                    val msg_author = findViewById<TextView>(R.id.msg_author)
                    msg_author.text = content.getString("author")
                    // API 24 and above use the two-argument Html.fromHtml with legacy mode; older
                    // devices only have the one-argument form.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        val tv_yao_content = findViewById<TextView>(R.id.tv_yao_content)
                        tv_yao_content.text = Html.fromHtml(content.getString("content"), Html.FROM_HTML_MODE_LEGACY)
                    } else {
                        val tv_yao_content = findViewById<TextView>(R.id.tv_yao_content)
                        tv_yao_content.text = Html.fromHtml(content.getString("content"))
                    }

                    // The banner URL is used twice: getBitmap loads and blurs it into img_bg,
                    // while Glide loads it unblurred into iv_bg.
                    val bannerimg = content.getString("picul")
                    getBitmap(this@NewInvitationFriend, bannerimg)

                    val baseRequestOptions = RequestOptions()
                    Glide.with(this@NewInvitationFriend).load(bannerimg).apply(baseRequestOptions).into(findViewById<ImageView>(R.id.iv_bg))
                    val iv_ma = findViewById<ImageView>(R.id.iv_ma)
                    // The QR code is drawn at 140 by 140 pixels; an empty qrcodeurl makes
                    // createQRImage return null, which leaves iv_ma with no image.
                    iv_ma.setImageBitmap(createQRImage(content.getString("qrcodeurl"), 140, 140))
                } else {
                    UIToast.showMessage(data.getString("errorMessage"))
                }
            }
        })

    }

    /**
     * 控件点击事件
     */
    fun initClick() {
        // The cancel text closes the screen by finishing the activity.
        val tv_cancle = findViewById<TextView>(R.id.tv_cancle)
        tv_cancle.setOnClickListener { this@NewInvitationFriend.finish() }
    }

    /**
     * 获取背景图  并模糊处理
     */
    fun getBitmap(context: Context, url: String?) {
        // Loads the URL as a Bitmap and, when it is ready, blurs it with the same radius 20 used
        // for the local image and shows it in img_bg.
        Glide.with(context).asBitmap().load(url).into(object : SimpleTarget<Bitmap>() {
            override fun onResourceReady(bmp: Bitmap, transition: Transition<in Bitmap>?) {
                val newBmp: Bitmap = FastBlur.doBlur(bmp, 20, true)
                val img_bg = findViewById<ImageView>(R.id.img_bg)
                img_bg.setImageBitmap(newBmp)
            }
        })
    }

    /**
     * drawable 转化 bitmap
     */
    private fun get_Bitmap(context: Context, vectorDrawableId: Int): Bitmap? {
        var bitmap: Bitmap? = null
        // On API 22 and above the drawable is drawn onto a bitmap of its intrinsic size, which
        // also works for vector drawables; e.g. a 360 by 640 drawable gives a 360 by 640 ARGB_8888
        // bitmap of 921,600 bytes.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            val vectorDrawable = context.getDrawable(vectorDrawableId)
            bitmap = Bitmap.createBitmap(vectorDrawable!!.intrinsicWidth,
                    vectorDrawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            vectorDrawable.setBounds(0, 0, canvas.width, canvas.height)
            vectorDrawable.draw(canvas)
        } else {
            // On older versions the resource is decoded directly, which only produces a bitmap for
            // raster images.
            bitmap = BitmapFactory.decodeResource(context.resources, vectorDrawableId)
        }
        return bitmap
    }

    /**
     * 将 View 保存为图片
     *
     * @param v 要保存成图片的View
     * @return 保存成图片的bitmap
     */
    fun createViewBitmap(v: View): Bitmap? {
        // The bitmap takes the view's current laid-out size, so this must run after layout;
        // Bitmap.createBitmap throws when the width or height is zero.
        val bitmap = Bitmap.createBitmap(v.width,
                v.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // Draws the view and all its children as they are now onto the new bitmap.
        v.draw(canvas)
        return bitmap
    }


    /**
     * 保存图片到相册
     */
    fun saveImageToGallery(context: Context, bmp: Bitmap) {
        // onSuccess runs only once the storage permission group is granted.
        AndPermissionHelper.getInstance().init(this@NewInvitationFriend).permission(Permission.Group.STORAGE).callback(object : PermissionWithOutFinishCallBack() {
            override fun onSuccess() {
                // 首先保存图片
                val appDir = File(Environment.getExternalStorageDirectory(), "ccmtv")
                if (!appDir.exists()) {
                    appDir.mkdir()
                }
                // Names the file after the current time in milliseconds, so saves made at
                // different moments get different names.
                val fileName = System.currentTimeMillis().toString() + ".jpg"
                val file = File(appDir, fileName)
                try {
                    // Writes JPEG at quality 100; use closes the stream, and any write failure
                    // returns early with no toast.
                    FileOutputStream(file).use { fos ->
                        bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos)
                        fos.flush()
                    }
                } catch (e: FileNotFoundException) {
                    e.printStackTrace()
                    return
                } catch (e: IOException) {
                    e.printStackTrace()
                    return
                }

                // 其次把文件插入到系统图库
                try {
                    // Registers the written file with the system image provider, using fileName as
                    // its title and no description.
                    MediaStore.Images.Media.insertImage(context.contentResolver,
                            file.absolutePath, fileName, null)
                } catch (e: FileNotFoundException) {
                    e.printStackTrace()
                }
                // 最后通知图库更新
                context.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)))
                // Shown even when inserting failed, since that catch block only prints the stack
                // trace.
                UIToast.showMessage("图片已保存到相册")
            }
        }).apply()

    }

    /**
     * 生成指定大小的二维码
     */
    fun createQRImage(url: String?, width: Int, height: Int): Bitmap? {
        try {
            // 判断URL合法性
            if ((url == null || "" == url) || url.length < 1) {
                return null
            }
            // Sets UTF-8 as the character set so non-ASCII text in the URL can be encoded.
            val hints = Hashtable<EncodeHintType, String>()
            hints[EncodeHintType.CHARACTER_SET] = "utf-8"
            // 图像数据转换，使用了矩阵转换
            val bitMatrix = QRCodeWriter().encode(url, BarcodeFormat.QR_CODE,
                    width, height, hints)
            // Holds one ARGB value per pixel in row-major order; for 140 by 140 that is 19,600
            // entries, and pixel (x=3, y=2) sits at 2*140+3 = 283.
            val pixels = IntArray(width * height)
            // 下面这里按照二维码的算法，逐个生成二维码的图片，
            // 两个for循环是图片横列扫描的结果
            for (y in 0 until height) {
                for (x in 0 until width) {
                    if (bitMatrix.get(x, y)) {
                        // Set modules become opaque black and all other pixels opaque white, so
                        // the code has no transparent areas.
                        pixels[y * width + x] = 0xff000000.toInt()
                    } else {
                        pixels[y * width + x] = 0xffffffff.toInt()

                    }
                }
            }
            // 生成二维码图片的格式，使用ARGB_8888
            val bitmap = Bitmap.createBitmap(width, height,
                    Bitmap.Config.ARGB_8888)
            // The stride equals width because each row in pixels is exactly width entries long.
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height)

            return bitmap
        } catch (e: WriterException) {
            // An encoding failure is only printed, and the method then falls through to return
            // null.
            e.printStackTrace()
        }

        return null
    }
}
