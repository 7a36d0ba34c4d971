/*
 * Shows a full-screen dialog with a round camera preview that looks for one face per analyzed
 * frame and hands a captured face url back through GetFace. initView sets up the views and window,
 * then asks for permissions. Once every permission is granted, initCamera feeds CameraXHelp frames
 * into analysisListener. Each frame is decoded, turned upright, searched for a face, and passed to
 * faceShowView. faceShowView calls faceCallback with progress, which drives the ring and a
 * countdown on handler, and with a url once the face has stayed long enough. The countdown relies
 * on second and handler, which faceCallback shares with countTime and finishTime.
 */
package com.telvoto.ccmtv.yx.face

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
import androidx.camera.view.PreviewView

import com.blankj.utilcode.util.ImageUtils
import com.hjq.permissions.XXPermissions
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.model.CameraParam
import com.telvoto.baselibrary.toast.UIToast
import com.telvoto.baselibrary.utils.CameraXHelp
import com.telvoto.ccmtv.yx.R

/**
 * contextActivity is also the camera lifecycle owner, and it is finished when permissions are
 * refused.
 */
class JumingFaceDialog(val contextActivity: BaseActivity) : Dialog(contextActivity) {

    private var faceShowView: JumingBorderView? = null
    private var faceProgressbar: ProgressBar? = null
    private var faceTips: TextView? = null
    private var circleProgressView: JumingCircleView? = null
    private var cameraPreview: PreviewView? = null
    private var faceTime: TextView? = null
    /**
     * Countdown guard: 4 means no countdown is running. The first nonzero progress drops it to 3
     * and starts the countdown, and only progress 0 sets it back to 4, so one countdown runs per
     * stay.
     */
    private var second = 4
    /**
     * Main-looper handler that holds the pending countdown posts; stayFace clears all of them at
     * once.
     */
    private val handler = Handler(Looper.getMainLooper())

    private var cameraXHelp: CameraXHelp? = null
    private var cameraParam: CameraParam? = null
    private var getFace: GetFace? = null


    /**
     * dialog回调接口
     */
    interface GetFace {
        fun getPhoto(faceUrl: String): Unit
        fun error(msg: String): Unit
    }

    /**
     * dialog回调接口实例化方法
     */
    fun setGetFace(getFace: GetFace) {
        this.getFace = getFace
    }

    /**
     * 人脸矩形框回调
     */
    private val faceCallback = object : JumingBorderView.GetMultFace {
        override fun stayFace(url: String?) {
            getFace?.let {
                // Nothing happens when no GetFace is set or the url is null or empty. Otherwise
                // pending countdown posts are cancelled so a later digit cannot reappear over the
                // spinner.
                if (url != null && url.isNotEmpty()) {
                    cameraXHelp?.stopPreview()
                    faceProgressbar?.visibility = View.VISIBLE
                    handler.removeCallbacksAndMessages(null)
                    faceTime?.visibility = View.GONE
                    it.getPhoto(url)
                }
            }
        }

        override fun getProgress(progress: Int) {
            circleProgressView?.setProgress(progress)
            // Progress 0 means the face was lost, so the countdown text is hidden and rearmed for
            // the next stay.
            if (progress == 0) {
                handler.removeCallbacksAndMessages(null)
                faceTime?.visibility = View.GONE
                second = 4
            } else if (second == 4) {
                --second
                faceTime?.text = second.toString()
                faceTime?.visibility = View.VISIBLE
                countTime()
            }
        }

        override fun removeAction() {
            circleProgressView?.removeAction()
        }
    }

    /**
     * 相机数据回调处理
     */
    private val analysisListener = object : CameraXHelp.AnalaysListener {
        override fun analyze(imageProxy: ImageProxy) {

            var bitmap: Bitmap? = null
            try {
                val jpegData =
                    ImageUtil.yuvImageToJpegByteArray(
                        imageProxy, Rect(0, 0, imageProxy.width, imageProxy.height), 80, 0
                    )
                // The decoded JPEG is copied to a mutable RGB_565 bitmap because
                // android.media.FaceDetector accepts only RGB_565.
                bitmap = ImageUtils.getBitmap(jpegData!!, 0).copy(Bitmap.Config.RGB_565, true)
            } catch (e: ImageUtil.CodecFailedException) {
                e.printStackTrace()
            }
            // rotationDegrees is how far the frame must be turned to appear upright for the
            // current display.
            var rotation = imageProxy.imageInfo.rotationDegrees
            if (bitmap == null) {
                return
            }
            val bitmap1: Bitmap
            if (contextActivity.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                rotation += 90
                val matrix = Matrix()

                matrix.setValues(floatArrayOf(-1f, 0f, 0f, 0f, 1f, 0f, 0f, 0f, 1f))
                matrix.preRotate(rotation.toFloat(), 0f, 0f)
                bitmap1 = Bitmap.createBitmap(
                    bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true
                )
            } else {
                // Front camera in portrait: preRotate makes the rotation apply before the
                // x-negating matrix, so the upright frame is mirrored like a selfie view.
                if (!cameraXHelp!!.isBackCamera()) {
                    val matrix = Matrix()
                    matrix.setValues(floatArrayOf(-1f, 0f, 0f, 0f, 1f, 0f, 0f, 0f, 1f))
                    matrix.preRotate(rotation.toFloat())
                    bitmap1 = Bitmap.createBitmap(
                        bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true
                    )
                } else {
                    // The back camera only needs turning upright, with no mirroring.
                    bitmap1 = ImageUtils.rotate(bitmap, rotation, 0f, 0f)
                }
            }

            // Scale factors map detector coordinates onto the preview view. For example, a 720 px
            // wide preview over a 480 px wide bitmap gives scaleX 1.5.
            val scaleX = cameraPreview!!.width.toFloat() / bitmap1.width
            val scaleY = cameraPreview!!.height.toFloat() / bitmap1.height
            // A new detector is built for every frame with room for a single face, so faceCount is
            // 0 or 1.
            val detector = FaceDetector(bitmap1.width, bitmap1.height, 1)
            val faces = arrayOfNulls<FaceDetector.Face>(1)
            val faceCount = detector.findFaces(bitmap1, faces)
            if (faceCount > 0) {
                faceShowView?.let {
                    it.updateFaces(faces, scaleX, scaleY, faceCount, bitmap1)
                }
            } else {
                // No face in this frame clears the drawn rectangle.
                faceShowView?.removeRect()
            }
        }

        // Camera setup or analysis errors go straight to the caller through GetFace.error.
        override fun error(error: String) {
            getFace?.let {
                it.error(error)
            }
        }
    }

    /**
     * 提示文字回调
     */
    private val tipListener = JumingCircleView.GetTips { tip ->
        faceTips?.let {
            it.text = tip
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.face_juming_dialog)
        initView()
    }

    /**
     * Makes the window transparent and full screen, draws it into display cutouts on Android P and
     * above, and anchors it bottom-centre with a fade-in.
     */
    private fun initWindow() {
        val windows = window
        windows?.let { windows ->

            windows.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            windows.statusBarColor = Color.TRANSPARENT
            val param = windows.attributes

            // 设置透明背景
            windows.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // 设置全屏
            param.width = WindowManager.LayoutParams.MATCH_PARENT
            param.height = WindowManager.LayoutParams.MATCH_PARENT
            windows.setNavigationBarColor(Color.TRANSPARENT)
            windows.setType(1000)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                param.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            }
            // 底部居中对齐
            param.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
            // 入场动画
            param.windowAnimations = android.R.style.Animation_Toast
            windows.setAttributes(param)
        }
    }

    /**
     * Must run after setContentView because every view is looked up here. The permission request
     * comes last, so the camera starts only once the views and listeners exist.
     */
    private fun initView() {
        cameraParam = CameraParam()
        initWindow()
        cameraPreview = findViewById(R.id.face_camera_preview)
        val frameLayout = findViewById<FrameLayout>(R.id.frameLayout)
        faceShowView = findViewById(R.id.face_show)
        circleProgressView = findViewById(R.id.circle)
        faceProgressbar = findViewById(R.id.face_progressbar)
        faceTime = findViewById(R.id.face_time)
        cameraPreview?.implementationMode = PreviewView.ImplementationMode.COMPATIBLE
        //实现预览图圆形嵌套
        val viewOutlineProvider: ViewOutlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                outline.setRoundRect(
                    Rect(0, 0, view.width, view.height), (view.width / 2).toFloat()
                )
            }
        }

        faceTips = findViewById(R.id.face_tip)
        faceTips?.let {
            it.paint?.isFakeBoldText = true
        }
        cameraPreview?.outlineProvider = viewOutlineProvider
        cameraPreview?.clipToOutline = true
        circleProgressView?.let {
            // Colours and stay time come from a freshly built CameraParam; when it is null they
            // fall back to an empty string and 0.
            cameraParam.let { pa ->
                it.setProgressStartColor(pa?.getProgressStartColor() ?: "")
            }

        }

        circleProgressView?.let {
            cameraParam.let { pa ->
                it.setProgressEndColor(pa?.getProgressEndColor() ?: "")
            }
        }
        circleProgressView?.setTipListener(tipListener)

        faceShowView?.let {
            cameraParam.let { pa ->
                it.setMaxStayTime(pa?.getMaxStayTime() ?: 0)
            }

        }

        val closeImageView = findViewById<AppCompatImageView>(R.id.close_dialog)
        closeImageView.setColorFilter(Color.BLACK);
        //关闭弹框
        closeImageView.setOnClickListener {
            dismiss()
            getFace?.let {
                it.error("close")
            }
        }

        // post waits for layout so the frame's size and position are known. The ring width is a
        // third of the frame width, centred on the frame in parent coordinates.
        frameLayout.post {
            circleProgressView?.setPaintWidth(frameLayout.width.toFloat() / 3)
            circleProgressView?.let {
                it.setCenterPoint(
                    frameLayout.x + frameLayout.width.toFloat() / 2,
                    frameLayout.y + frameLayout.height.toFloat() / 2
                )
            }
        }

        // All three permissions are required. Any refusal shows a toast and finishes the host
        // activity, not only the dialog.
        XXPermissions.with(contextActivity)
            .permission(
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
            .request { permissions: MutableList<String>, all: Boolean ->
                if (all) { //已经获得全部权限
                    initCamera()
                } else {
                    UIToast.showMessage("请允许相关授权，否则无法使用！")
                    contextActivity.finish()
                }
            }
    }

    /**
     * 初始化相机
     */
    private fun initCamera() {

        // The face callback is attached before setUpCamera, so the first detected face already
        // reaches faceCallback.
        cameraXHelp = CameraXHelp()
        // The flag passed is the negation of CameraParam.isBlackCamera.
        cameraXHelp!!.setBackCamera(!(cameraParam?.isBlackCamera()!!))
        faceShowView?.setGetMultFace(faceCallback)
        cameraXHelp!!.setUpCamera(
            contextActivity,
            contextActivity,
            cameraPreview!!.surfaceProvider,
            analysisListener
        )
    }


    override fun show() {
        // Shown again after dismiss, the dialog starts the camera that dismiss stopped.
        val again = cameraXHelp != null
        super.show()
        if (again) initCamera()
    }

    override fun dismiss() {
        cameraXHelp?.stopPreview()
        handler.removeCallbacksAndMessages(null)
        super.dismiss()
    }

    override fun setCancelable(flag: Boolean) {
        super.setCancelable(flag)
    }

    override fun setCanceledOnTouchOutside(cancel: Boolean) {
        super.setCanceledOnTouchOutside(cancel)
    }

    /**
     * Shows "2" after one second, then finishTime shows "1" a second later. The sequence runs 3 at
     * t=0, 2 at 1 s and 1 at 2 s. The digit stays until progress returns to 0 or stayFace hides
     * it.
     */
    private fun countTime() {
        handler.postDelayed({
            faceTime?.let {
                it.text = "2"
            }
            finishTime()
        }, 1000)
    }

    private fun finishTime() {
        handler.postDelayed({
            faceTime?.let {
                it.text = "1"
            }
        }, 1000)
    }

}
