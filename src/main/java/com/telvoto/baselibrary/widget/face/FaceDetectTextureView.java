/*
 * Camera preview (android.hardware.Camera on a TextureView) that samples frames for face
 * detection. Every MinDetectTime ms (MaxDetectTime once no face was seen for
 * IdleSleepOptionJudgeTime, when idle sleep is on) a frame becomes a Bitmap, scaled by Simple,
 * and goes to the IFramePreViewListener: onFaceFrame with the faces found (maybe none) when face
 * detection is on, else onFrame; isWhetherToEstablishPerson with whether a face is there. At most
 * every MaxDetectTime a snapshot goes to ImageNV21 (face present) or FacePath (no face).
 */
package com.telvoto.baselibrary.widget.face;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.graphics.YuvImage;
import android.hardware.Camera;
import android.media.FaceDetector;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.TextureView;

import java.io.ByteArrayOutputStream;

@SuppressWarnings("deprecation")
public class FaceDetectTextureView extends TextureView implements TextureView.SurfaceTextureListener, Camera.PreviewCallback {

    public interface IFramePreViewListener {
        /** A sampled frame when face detection is off. */
        default boolean onFrame(Bitmap preFrame) {
            return false;
        }

        /** A sampled frame and the faces found in it (possibly none). */
        default boolean onFaceFrame(Bitmap preFrame, FaceDetector.Face[] faces) {
            return false;
        }

        /** A snapshot with a face, at most every MaxDetectTime. */
        default void ImageNV21(Bitmap path) {
        }

        /** Whether the sampled frame shows a person; ami_Face is the recognised user, "" if unknown. */
        default void isWhetherToEstablishPerson(boolean is_Face, String ami_Face) {
        }

        /** A snapshot without a face, at most every MaxDetectTime. */
        default void FacePath(Bitmap path) {
        }
    }

    private Camera camera;
    private boolean hasInit;
    private boolean previewing;
    private FaceDetectView.DetectConfig config = new FaceDetectView.DetectConfig();
    private IFramePreViewListener listener;
    private FaceDetectView.FaceRectView rectView;
    private long lastDetect;
    private long lastFace;
    private long lastSnapshot;

    public FaceDetectTextureView(Context context) {
        this(context, null);
    }

    public FaceDetectTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSurfaceTextureListener(this);
    }

    void attach(FaceDetectView.DetectConfig config, FaceDetectView.FaceRectView rectView) {
        this.config = config;
        this.rectView = rectView;
    }

    public void setFramePreViewListener(IFramePreViewListener listener) {
        this.listener = listener;
    }

    public boolean isHasInit() {
        return hasInit;
    }

    public void setHasInit(boolean hasInit) {
        this.hasInit = hasInit;
    }

    /** Opens the camera chosen by CameraType (front or back). */
    public void openCamera() {
        if (camera != null) {
            return;
        }
        try {
            int id = 0;
            Camera.CameraInfo info = new Camera.CameraInfo();
            for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
                Camera.getCameraInfo(i, info);
                if (info.facing == config.CameraType) {
                    id = i;
                    break;
                }
            }
            camera = Camera.open(id);
            if (camera != null) {
                camera.setDisplayOrientation(90);
                hasInit = true;
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            camera = null;
        }
    }

    public void startPreview() {
        openCamera();
        if (camera == null || previewing || !isAvailable()) {
            return;
        }
        try {
            camera.setPreviewTexture(getSurfaceTexture());
            camera.setPreviewCallback(this);
            camera.startPreview();
            previewing = true;
            lastFace = SystemClock.elapsedRealtime();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void stopPreview() {
        if (camera != null && previewing) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
        }
        previewing = false;
    }

    public void release() {
        stopPreview();
        if (camera != null) {
            camera.release();
            camera = null;
        }
        hasInit = false;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        if (hasInit) {
            startPreview();
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        stopPreview();
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera cam) {
        long now = SystemClock.elapsedRealtime();
        boolean idle = config.EnableIdleSleepOption && now - lastFace > config.IdleSleepOptionJudgeTime;
        long interval = idle ? config.MaxDetectTime : config.MinDetectTime;
        if (listener == null || data == null || now - lastDetect < interval) {
            return;
        }
        lastDetect = now;
        Camera.Size size = cam.getParameters().getPreviewSize();
        Bitmap frame = toBitmap(data, size.width, size.height);
        if (frame == null) {
            return;
        }
        if (!config.EnableFaceDetect) {
            listener.onFrame(frame);
            return;
        }
        FaceDetector.Face[] found = new FaceDetector.Face[3];
        Bitmap gray = frame.copy(Bitmap.Config.RGB_565, false);
        int count = new FaceDetector(gray.getWidth(), gray.getHeight(), found.length).findFaces(gray, found);
        FaceDetector.Face[] faces = new FaceDetector.Face[count];
        System.arraycopy(found, 0, faces, 0, count);
        if (count > 0) {
            lastFace = now;
        }
        if (rectView != null) {
            rectView.setFaces(faces, getWidth() / (float) frame.getWidth(), getHeight() / (float) frame.getHeight());
        }
        listener.onFaceFrame(frame, faces);
        listener.isWhetherToEstablishPerson(count > 0, "");
        if (now - lastSnapshot >= config.MaxDetectTime) {
            lastSnapshot = now;
            if (count > 0) {
                listener.ImageNV21(frame);
            } else {
                listener.FacePath(frame);
            }
        }
    }

    /** NV21 preview data to an upright bitmap, scaled by Simple; width kept even for FaceDetector. */
    private Bitmap toBitmap(byte[] nv21, int width, int height) {
        try {
            YuvImage yuv = new YuvImage(nv21, ImageFormat.NV21, width, height, null);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            yuv.compressToJpeg(new Rect(0, 0, width, height), 80, out);
            byte[] jpeg = out.toByteArray();
            Bitmap raw = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
            if (raw == null) {
                return null;
            }
            float scale = config.Simple > 0 ? config.Simple : 1f;
            Matrix m = new Matrix();
            m.postRotate(config.CameraType == Camera.CameraInfo.CAMERA_FACING_FRONT ? 270 : 90);
            if (config.CameraType == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                m.postScale(-1, 1);
            }
            m.postScale(scale, scale);
            Bitmap turned = Bitmap.createBitmap(raw, 0, 0, raw.getWidth(), raw.getHeight(), m, true);
            int w = turned.getWidth() & ~1;
            return w == turned.getWidth() ? turned : Bitmap.createBitmap(turned, 0, 0, w, turned.getHeight());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
