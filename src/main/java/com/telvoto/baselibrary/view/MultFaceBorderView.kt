package com.telvoto.baselibrary.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.RectF
import android.media.FaceDetector
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import java.io.File
import java.io.FileOutputStream

/**
 * Draws a frame around the face found in the camera picture. Each frame with a face counts towards
 * maxStayTime; getProgress reports the share reached (0 when the face leaves). When the face has
 * stayed long enough the picture is saved as a JPEG and stayFace gets its path.
 */
class MultFaceBorderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    interface GetMultFace {
        /** Paths of the saved face pictures. */
        fun stayFace(urls: ArrayList<String>?)

        /** 0..100 */
        fun getProgress(progress: Int)

        /** The face stayed long enough; the ring drops its prompt. */
        fun removeAction()
    }

    /** Frames a face must stay before the picture is taken. */
    var maxStayTime: Int = 15

    private var getMultFace: GetMultFace? = null
    private val rects = mutableListOf<RectF>()
    private var stayTimes = 0
    private val handler = Handler(Looper.getMainLooper())
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        style = Paint.Style.STROKE
        strokeWidth = 4f
    }

    fun setGetMultFace(listener: GetMultFace?) {
        getMultFace = listener
    }

    fun updateFaces(faces: Array<FaceDetector.Face?>, scaleX: Float, scaleY: Float, findCount: Int, bitmap: Bitmap) {
        val found = mutableListOf<RectF>()
        val mid = PointF()
        for (i in 0 until minOf(findCount, faces.size)) {
            val face = faces[i] ?: continue
            face.getMidPoint(mid)
            val d = face.eyesDistance()
            found.add(RectF((mid.x - d) * scaleX, (mid.y - d) * scaleY, (mid.x + d) * scaleX, (mid.y + d) * scaleY))
        }
        if (found.isEmpty()) {
            removeRect()
            return
        }
        synchronized(rects) {
            rects.clear()
            rects.addAll(found)
        }
        stayTimes++
        val limit = maxOf(1, maxStayTime)
        handler.post { getMultFace?.getProgress(minOf(100, stayTimes * 100 / limit)) }
        if (stayTimes > limit) {
            stayTimes = 0
            val path = savePhoto(bitmap)
            handler.post {
                getMultFace?.removeAction()
                getMultFace?.stayFace(if (path != null) arrayListOf(path) else null)
            }
        }
        postInvalidate()
    }

    fun removeRect() {
        synchronized(rects) { rects.clear() }
        if (stayTimes != 0) {
            stayTimes = 0
            handler.post { getMultFace?.getProgress(0) }
        }
        postInvalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        synchronized(rects) {
            for (r in rects) canvas.drawRect(r, paint)
        }
    }

    private fun savePhoto(bitmap: Bitmap): String? {
        return try {
            val dir = File(context.getExternalFilesDir(null) ?: context.filesDir, "face")
            dir.mkdirs()
            val file = File(dir, "${System.currentTimeMillis()}.jpg")
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 80, it) }
            file.absolutePath
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
