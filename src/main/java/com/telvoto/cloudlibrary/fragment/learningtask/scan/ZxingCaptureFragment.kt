/*
 * Hosts a live camera QR scanner. It makes itself the ZXingView's delegate, starts and stops the
 * camera with the fragment lifecycle, and forwards each decoded string to an externally set
 * CodeUtils.AnalyzeCallback after a short vibration. A torch button is shown while the camera
 * reports darkness or while the torch is on, and its icon and label follow the lightOpen flag. An
 * album button asks for storage permission and then lets the host ScanActivity pick a picture,
 * whose path can be fed back through scanByLocalQrcode.
 */
package com.telvoto.cloudlibrary.fragment.learningtask.scan

import android.content.Context
import android.os.Vibrator
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import cn.bingoogolapple.qrcode.core.QRCodeView
import cn.bingoogolapple.qrcode.zxing.ZXingView

import com.telvoto.baselibrary.base.BaseFragment
import com.telvoto.baselibrary.toast.UIToast
import com.telvoto.baselibrary.utils.CodeUtils
import com.telvoto.ccmtv.yx.R
import com.telvoto.ccmtv.yx.fragment.main.scan.LightSensorManager

import com.hjq.permissions.Permission
import com.telvoto.baselibrary.permission.andPermission.AndPermissionHelper
import com.telvoto.baselibrary.permission.andPermission.callback.PermissionWithOutFinishCallBack
import com.telvoto.ccmtv.yx.activity.scan.ScanActivity

class ZxingCaptureFragment  : BaseFragment(), QRCodeView.Delegate {

    /**
     * Tracks whether the torch was turned on from the button; it chooses the button's icon and
     * text and keeps the button visible when the scene turns bright.
     */
    private var lightOpen = false

    override fun initWidget(root: View?) {
        super.initWidget(root)
        //返回
        view!!.findViewById<LinearLayout>(R.id.arrow_back).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                activity!!.finish()
            }
        })
        // Registering the delegate here routes scan results, camera errors and brightness changes
        // into this fragment's callbacks.
        view!!.findViewById<ZXingView>(R.id.zxingview).setDelegate(this)
        // Started each time the view is set up and stopped only in onDestroy.
        LightSensorManager.getInstance().start(context)

        view!!.findViewById<LinearLayout>(R.id.qrcode_ll_light).setOnClickListener(object :View.OnClickListener{
            override fun onClick(p0: View?) {
                lightOpen = !lightOpen
                if (lightOpen) {
                    openFlashLight()
                } else {
                    closeFlashLight()
                    // Turning the torch off also hides the button; it reappears only when
                    // onCameraAmbientBrightnessChanged next reports darkness.
                    view!!.findViewById<LinearLayout>(R.id.qrcode_ll_light).visibility = View.GONE
                }
                view!!.findViewById<ImageView>(R.id.qrcode_iv_light).setImageResource(if (lightOpen) com.telvoto.cloudlibrary.R.mipmap.ic_qrcode_light_blue else com.telvoto.cloudlibrary.R.mipmap.ic_qrcode_light_gray)
                view!!.findViewById<TextView>(R.id.qrcode_tv_light).text = if (lightOpen) "轻触关闭" else "轻触照亮"
            }
        })

        view!!.findViewById<LinearLayout>(R.id.ll_select_album).setOnClickListener(object :View.OnClickListener{
            override fun onClick(p0: View?) {
                // Only a ScanActivity host offers openAlbum, so a tap under any other host does
                // nothing.
                if (activity != null && activity is ScanActivity) {
                    AndPermissionHelper.getInstance().init(activity).permission(
                            Permission.Group.STORAGE
                    ).callback(object : PermissionWithOutFinishCallBack() {
                        override fun onSuccess() {
                            // The host is read again when permission is granted because the
                            // fragment may have been detached while the request was open.
                            var activity = this@ZxingCaptureFragment.activity as ScanActivity?
                            if (activity != null) {
                                activity.openAlbum()
                            }
                        }
                    }).apply()
                }
            }
        })
    }

    override fun getContentLayoutId(): Int {
        return com.telvoto.cloudlibrary.R.layout.my_camera_new2
    }

    /**
     * 开启和停止摄像预览
     */
    override fun onStart() {
        super.onStart()
        if (view!!.findViewById<ZXingView>(R.id.zxingview) != null) {
            // The camera runs only between onStart and onStop; startSpotAndShowRect starts
            // decoding frames and shows the scan box.
            view!!.findViewById<ZXingView>(R.id.zxingview).startCamera()
            view!!.findViewById<ZXingView>(R.id.zxingview).startSpotAndShowRect()
        }
    }


    override fun onStop() {
        // The view may already be gone here, so a missing view or ZXingView is skipped instead of
        // throwing.
        view?.findViewById<ZXingView>(R.id.zxingview)?.stopCamera()
        super.onStop()
    }

    override fun onDestroyView() {
        view?.findViewById<ZXingView>(R.id.zxingview)?.onDestroy()
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Pairs with the start in initWidget.
        LightSensorManager.getInstance().stop()
        super.onDestroy()
    }

    /**
     * 震动
     */
    private fun vibrate() {
        val vibrator = context!!.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        vibrator.vibrate(200)
    }

    var mAnalyzeCallback: CodeUtils.AnalyzeCallback? = null

    fun setAnalyzeCallback(callback: CodeUtils.AnalyzeCallback) {
        this.mAnalyzeCallback = callback
    }

    /**
     * Vibrates on every decoded result; when no callback has been set, the result goes no further.
     * The callback receives null first and the decoded text second.
     */
    override fun onScanQRCodeSuccess(result: String?) {
        vibrate()
        if (mAnalyzeCallback != null) {
            mAnalyzeCallback!!.onAnalyzeSuccess(null, result)
        }
    }

    override fun onCameraAmbientBrightnessChanged(isDark: Boolean) {
        val tipText: String = view!!.findViewById<ZXingView>(R.id.zxingview).scanBoxView.tipText
        if (isDark) {
            view!!.findViewById<LinearLayout>(R.id.qrcode_ll_light).visibility = View.VISIBLE
        } else {
            // When the scene is bright, the button is hidden only if the torch is off, so a lit
            // torch can always be switched off.
            if (!lightOpen) {
                view!!.findViewById<LinearLayout>(R.id.qrcode_ll_light).visibility = View.GONE
            }
        }
    }

    override fun onScanQRCodeOpenCameraError() {
        UIToast.showMessage("打开相机出错")
    }

    fun openFlashLight() {
        view!!.findViewById<ZXingView>(R.id.zxingview).openFlashlight()
    }

    fun closeFlashLight() {
        view!!.findViewById<ZXingView>(R.id.zxingview).closeFlashlight()
    }

    /**
     * Decodes a picture file instead of the camera feed; the result comes back through the same
     * delegate callback as camera scans.
     */
    fun scanByLocalQrcode(path: String?) {
        view!!.findViewById<ZXingView>(R.id.zxingview).decodeQRCode(path)
    }

}
