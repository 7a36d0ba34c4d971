/*
 * Exam proctoring camera: a FaceDetectTextureView preview with a FaceRectView on top that frames
 * the faces found. detectConfig sets camera and sampling; callers run initView, initCamera, set
 * the config and listener, then startCameraPreview, and stop / release when leaving.
 */
package com.telvoto.baselibrary.widget.face;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.hardware.Camera;
import android.media.FaceDetector;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class FaceDetectView extends FrameLayout {

    /** Detection settings; times in ms. */
    public static class DetectConfig {
        @SuppressWarnings("deprecation")
        public int CameraType = Camera.CameraInfo.CAMERA_FACING_FRONT;
        public boolean EnableFaceDetect = true;
        public long MinDetectTime = 100;
        public long MaxDetectTime = 2000;
        public float Simple = 0.2f;
        public boolean EnableIdleSleepOption = false;
        public long IdleSleepOptionJudgeTime = 10000;
    }

    /** Draws a frame around each face of the last sampled frame. */
    public static class FaceRectView extends View {
        private final List<RectF> rects = new ArrayList<>();
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        public FaceRectView(Context context) {
            super(context);
            paint.setColor(Color.GREEN);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(3);
        }

        void setFaces(FaceDetector.Face[] faces, float scaleX, float scaleY) {
            List<RectF> found = new ArrayList<>();
            PointF mid = new PointF();
            for (FaceDetector.Face face : faces) {
                face.getMidPoint(mid);
                float d = face.eyesDistance();
                found.add(new RectF((mid.x - d) * scaleX, (mid.y - d) * scaleY, (mid.x + d) * scaleX, (mid.y + d) * scaleY));
            }
            synchronized (rects) {
                rects.clear();
                rects.addAll(found);
            }
            postInvalidate();
        }

        public void clearBorder() {
            synchronized (rects) {
                rects.clear();
            }
            postInvalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            synchronized (rects) {
                for (RectF r : rects) {
                    canvas.drawRect(r, paint);
                }
            }
        }
    }

    private final DetectConfig detectConfig = new DetectConfig();
    private FaceDetectTextureView faceDetectTextureView;
    private FaceRectView faceRectView;

    public FaceDetectView(Context context) {
        this(context, null);
    }

    public FaceDetectView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Builds the preview and the face frame layer (once). */
    public void initView() {
        if (faceDetectTextureView != null) {
            return;
        }
        faceDetectTextureView = new FaceDetectTextureView(getContext());
        faceRectView = new FaceRectView(getContext());
        faceDetectTextureView.attach(detectConfig, faceRectView);
        addView(faceDetectTextureView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(faceRectView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void initCamera() {
        initView();
        faceDetectTextureView.setHasInit(true);
    }

    public DetectConfig getDetectConfig() {
        return detectConfig;
    }

    public FaceDetectTextureView getFaceDetectTextureView() {
        return faceDetectTextureView;
    }

    public FaceRectView getFaceRectView() {
        return faceRectView;
    }

    public boolean isHasInit() {
        return faceDetectTextureView != null && faceDetectTextureView.isHasInit();
    }

    public void setFramePreViewListener(FaceDetectTextureView.IFramePreViewListener listener) {
        initView();
        faceDetectTextureView.setFramePreViewListener(listener);
    }

    public void startCameraPreview() {
        if (faceDetectTextureView != null && faceDetectTextureView.isHasInit()) {
            faceDetectTextureView.startPreview();
        }
    }

    public void stopCameraPreview() {
        if (faceDetectTextureView != null) {
            faceDetectTextureView.stopPreview();
        }
    }

    public void release() {
        if (faceDetectTextureView != null) {
            faceDetectTextureView.release();
        }
    }
}
