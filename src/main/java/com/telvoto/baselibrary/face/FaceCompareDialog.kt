/*
 * Shows a full-screen dialog with a round front-camera preview and reports a captured face to a
 * caller. After the layout is set, initView styles the views and requests camera and storage
 * permissions; only when every one is granted does initCamera start analysis. Each analysed frame
 * is turned into an upright bitmap, searched for one face, and handed to faceShowView. That view
 * reports back through faceCallback: progress drives the ring and a 3-2-1 countdown, and stayFace
 * stops the camera and passes the images to the GetFace listener.
 */
package com.telvoto.baselibrary.face

import android.Manifest
import android.app.Dialog
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Outline
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.media.FaceDetector
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.ViewOutlineProvider
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.camera.core.ImageProxy
import androidx.camera.core.internal.utils.ImageUtil
import androidx.camera.core.internal.utils.ImageUtil.CodecFailedException
import androidx.camera.view.PreviewView
import com.blankj.utilcode.util.ImageUtils
import com.hjq.permissions.XXPermissions
import com.telvoto.baselibrary.R
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.model.CameraParam
import com.telvoto.baselibrary.toast.UIToast
import com.telvoto.baselibrary.utils.CameraXHelp
import com.telvoto.baselibrary.utils.CameraXHelp.AnalaysListener
import com.telvoto.baselibrary.view.CircleProgressView
import com.telvoto.baselibrary.view.CircleProgressView.GetTips
import com.telvoto.baselibrary.view.MultFaceBorderView
import com.telvoto.baselibrary.view.MultFaceBorderView.GetMultFace
import java.util.ArrayList
import java.util.Objects

/**
 *
 * @Description:     自定义人脸识别对话框
 */
class FaceCompareDialog(val baseActivity: BaseActivity) :
    Dialog(baseActivity) {
    /**
     * Receives the images or error text; every callback checks it first, so with no listener
     * nothing is reported.
     */
    private var getFace: GetFace? = null
    fun setGetFace(getFace: GetFace) {
        this.getFace = getFace
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.face_compare_dialog)
        initView()
    }

    /**
     * Makes the window full screen and transparent so only the layout's own views show, drawing
     * into short-edge cutouts on API 28 and above.
     */
    private fun initWindow() {
        val window = window ?: return
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
        val attributes = window.attributes
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT
        attributes.height = WindowManager.LayoutParams.MATCH_PARENT
        window.navigationBarColor = Color.TRANSPARENT
        window.setType(WindowManager.LayoutParams.TYPE_APPLICATION_PANEL)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            attributes.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        }
        attributes.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
        attributes.windowAnimations = android.R.style.Animation_Toast
        window.attributes = attributes
    }

    private val handler = Handler(Looper.getMainLooper())   //定时器
    private var cameraPreview: PreviewView? = null  //相机显示控件
    private var cameraXHelp //TODO 相机帮助类
            : CameraXHelp? = null
    private var faceShowView: MultFaceBorderView? = null    //人脸绘制控件
    private var circleProgressView: CircleProgressView? = null  //进度条控件
    private var faceTips: TextView? = null  //文字提示控件
    private var faceTime: TextView? = null  //倒数提示控件
    /**
     * Countdown state: 4 means no countdown is running; the first face progress drops it to 3.
     */
    private var second = 4 //倒数秒数
    private var faceProgressbar //等待loading
            : ProgressBar? = null

    private var cameraParam: CameraParam? = null    //配置类

    /**
     * Runs from onCreate, after setContentView, so every findViewById here resolves against the
     * inflated layout.
     */
    private fun initView() {
        cameraParam = CameraParam()
        initWindow()
        cameraPreview = findViewById(R.id.face_camera_preview)
        val frameLayout: FrameLayout = findViewById(R.id.frameLayout)
        faceShowView = findViewById<MultFaceBorderView>(R.id.face_show)
        circleProgressView = findViewById<CircleProgressView>(R.id.circle)
        faceTime = findViewById<TextView>(R.id.face_time)
        faceProgressbar = findViewById<ProgressBar>(R.id.face_progressbar)
        cameraPreview?.implementationMode =
            PreviewView.ImplementationMode.COMPATIBLE //TODO 设置相机预览模式（兼容模式）
        // A round rect whose radius is half the width clips a square view to a circle, e.g. a
        // 400×400 preview gets radius 200.
        val viewOutlineProvider: ViewOutlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                val rect = Rect(0, 0, view.width, view.height)
                outline.setRoundRect(
                    rect,
                    (view.width / 2).toFloat()
                )
            }
        }
        faceTips = findViewById<TextView>(R.id.face_tip)
        if(faceTips?.paint!=null){
            faceTips?.paint!!.isFakeBoldText = true //加粗显示
        }
        cameraPreview?.outlineProvider = viewOutlineProvider
        cameraPreview?.clipToOutline = true //TODO 设置圆形显示
        circleProgressView?.progressStartColor = cameraParam?.progressStartColor ?: "" //设置进度条开始的颜色
        circleProgressView?.progressEndColor = cameraParam?.progressEndColor ?: "" //设置进度条结束的颜色
        // tipListener is a property declared further down, but property initializers run at
        // construction, before onCreate, so it is already set here.
        circleProgressView?.setTipListener(tipListener) //提示语中间程序回调
        faceShowView?.maxStayTime = cameraParam?.maxStayTime ?: 0 //人脸静默停留启动时间
        val ivClose = findViewById<AppCompatImageView>(R.id.close_dialog)
        ivClose.setColorFilter(Color.BLACK)
        ivClose.setOnClickListener {
            cameraXHelp?.stopPreview()
            handler.removeCallbacksAndMessages(null)
            dismiss()
            getFace?.error("close")
        }
        // Posted so the sizes are read after layout; before that width and height are still 0. A
        // 900 px wide frame gives a ring width of 300 and a centre 450 px in from its left edge.
        frameLayout.post {
            //设置圆的坐标中心点 半径
            circleProgressView?.setPaintWidth((frameLayout.width.toFloat() / 3).toFloat())
            circleProgressView?.setCenterPoint(
                frameLayout.x + frameLayout.width.toFloat() / 2,
                frameLayout.y + frameLayout.height.toFloat() / 2
            )
        }
        //TODO 请求动态权限
        XXPermissions.with(baseActivity)
            .permission(
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
            .request { _, all ->
                if (all) {
                    //TODO 获取到所有权限后调用初始化相机
                    initCamera()
                } else {
                    // If any permission is refused, the toast appears and the host activity is
                    // closed, not just this dialog.
                    UIToast.showMessage("请允许相关授权，否则无法使用！")
                    baseActivity.finish()
                }
            }
    }

    private val faceCallback: GetMultFace = object : GetMultFace{
        //人脸静默停留后获取图品
        override fun stayFace(urls: ArrayList<String>?) {
            // Acts only when a listener exists and at least one image came back: it stops the
            // preview, shows the loading spinner, cancels pending countdown steps and then
            // delivers the list.
            if (getFace != null) {
                if (urls != null && urls.size > 0) {
                    cameraXHelp?.stopPreview()
                    faceProgressbar?.visibility = View.VISIBLE
                    handler.removeCallbacksAndMessages(null)
                    faceTime?.visibility = View.GONE
                    getFace?.getPhoto(urls)
                }
            }
        }

        //返回人脸进入后进度条进程
        override fun getProgress(progress: Int) {
            circleProgressView?.setProgress(progress)
            // A progress of 0 means the face left, so the countdown is hidden and reset to 4,
            // which lets the next face start it again.
            if (progress == 0) {
                //人脸消失
                handler.removeCallbacksAndMessages(null)
                faceTime?.visibility = View.GONE
                second = 4
            } else {
                //人脸进入
                if (second == 4) {
                    second--
                    faceTime?.text = second.toString()
                    faceTime?.visibility = View.VISIBLE
                    countTime() //倒数倒计时
                }
            }
        }

        //重置进度条线程
        override fun removeAction() {
            circleProgressView?.removeAction()
        }
    }
    private fun initCamera() {
        cameraXHelp = CameraXHelp()
        // isBackCamera is the negation of the config value, so analyze later knows whether to
        // mirror.
        cameraXHelp!!.isBackCamera = !cameraParam!!.isBlackCamera()!! //默认前置摄像头
        // The face callback is registered before the camera starts, so results from the first
        // analysed frame already reach it.
        faceShowView?.setGetMultFace(faceCallback)
        cameraXHelp?.setUpCamera(
            baseActivity,
            baseActivity,
            cameraPreview!!.surfaceProvider,
            analysisListener
        ) //TODO  开始人脸识别
    }

    private val analysisListener: AnalaysListener =
        object : AnalaysListener {
            // Per frame: YUV to JPEG at quality 80, decode, turn the image upright, then detect at
            // most one face and scale its position to the preview.
            override fun analyze(imageProxy: ImageProxy) {
                var bitmap: Bitmap? = null
                try {
                    val bytes = ImageUtil.yuvImageToJpegByteArray(
                        imageProxy, Rect(
                            0, 0, imageProxy.width, imageProxy.height
                        ), 80, 0
                    )
                    // android.media.FaceDetector only accepts RGB_565 bitmaps, hence the copy;
                    // true makes the copy mutable.
                    bitmap = ImageUtils.getBitmap(Objects.requireNonNull(bytes), 0).copy(Bitmap.Config.RGB_565, true)
                } catch (e: CodecFailedException) {
                    e.printStackTrace()
                }
                var rotation = imageProxy.imageInfo.rotationDegrees //TODO 获取当前图像角度

                // A frame whose JPEG conversion failed is skipped with no face update.
                if (bitmap == null) return
                var newBitmap: Bitmap
                // In landscape both cameras get only the horizontal flip.
                if (baseActivity.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    rotation += 90
                    val matrixRotate = Matrix()
                    matrixRotate.setRotate(rotation.toFloat(), 0f, 0f) //横屏
                    val matrixMirror = Matrix()

                    //TODO 设置成镜面效果
                    matrixMirror.setValues(
                        floatArrayOf(
                            -1f, 0f, 0f,
                            0f, 1f, 0f,
                            0f, 0f, 1f
                        )
                    )
                    newBitmap = Bitmap.createBitmap(
                        bitmap,
                        0,
                        0,
                        bitmap.width,
                        bitmap.height,
                        matrixMirror,
                        true
                    ) //TODO 镜面效果对图像进行旋转

                } else {
                    if (!cameraXHelp!!.isBackCamera) {  //TODO 如果当前是前摄像头（设置成镜面效果）
                        val matrix = Matrix()
                        // This matrix negates x, a horizontal mirror, so the front camera looks
                        // like a mirror to the user.
                        matrix.setValues(
                            floatArrayOf(
                                -1f, 0f, 0f,
                                0f, 1f, 0f,
                                0f, 0f, 1f
                            )
                        )
                        // preRotate puts the rotation before the mirror, so points are first
                        // rotated by rotationDegrees and then flipped.
                        matrix.preRotate(rotation.toFloat())
                        newBitmap = Bitmap.createBitmap(
                            bitmap,
                            0,
                            0,
                            bitmap.width,
                            bitmap.height,
                            matrix,
                            true
                        )
                    } else {
                        // The back camera needs no mirror; the frame is only rotated by
                        // rotationDegrees about the origin.
                        val rotateBitmap =
                            ImageUtils.rotate(bitmap, rotation, 0f, 0f)
                        newBitmap = rotateBitmap //TODO 否则返回背摄像头，竖屏拍摄效果
                    }
                }


                // Ratios from bitmap pixels to preview pixels, e.g. a 600 px wide preview over a
                // 480 px bitmap gives 1.25.
                val scaleX = cameraPreview!!.width / newBitmap.width.toFloat()
                val scaleY = cameraPreview!!.height / newBitmap.height.toFloat()

                val fdFace = arrayOfNulls<FaceDetector.Face>(1)
                // The detector is built for this bitmap's exact size with a limit of one face, so
                // fdFace holds a single entry.
                val count = FaceDetector(newBitmap.width, newBitmap.height, 1).findFaces(newBitmap, fdFace)

                if (count > 0) {
                    if (faceShowView != null) {
                        faceShowView!!.updateFaces(fdFace, scaleX, scaleY,  count, newBitmap) //TODO 开始人脸绘制
                    }
                } else {
                    // With no face found the drawn box is cleared.
                    if (faceShowView != null) {
                        faceShowView!!.removeRect()
                    }
                }
            }

            override fun error(error: String) {
                // Camera errors go to the listener as they are; the close button sends "close"
                // through the same method.
                if (getFace != null) getFace!!.error(error) //相关错误信息返回到请求页面
            }
        }

    /**
     * Callback for the page that opened the dialog: getPhoto gets the captured images, error gets
     * a reason text.
     */
    interface GetFace {
        fun getPhoto(faceList: ArrayList<String>)
        fun error(msg: String)
    }

    override fun dismiss() {
        super.dismiss()
    }

    override fun setCancelable(flag: Boolean) {
        super.setCancelable(flag)
    }

    override fun setCanceledOnTouchOutside(cancel: Boolean) {
        super.setCanceledOnTouchOutside(cancel)
    }


    /**
     * Puts the ring's prompt text into the label under the preview.
     */
    private val tipListener: GetTips =
        object : GetTips {
            //进度条内部提示语 回调
            override fun tips(msg: String?) {
                faceTips?.text = msg
            }
        }

    /**
     * Shows "2" one second after "3", then hands off to finishTime for the last step; stayFace
     * cancels both via removeCallbacksAndMessages.
     */
    private fun countTime() {
        //倒数计时
        handler.postDelayed({
            faceTime?.text = "2"
            finishTime()
        }, 1000)
    }

    private fun finishTime() {
        // Shows "1" one second after "2", two seconds after the countdown began.
        handler.postDelayed({
            faceTime?.text = "1"
        }, 1000)
    }
}
