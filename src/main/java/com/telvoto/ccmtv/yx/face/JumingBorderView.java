/*
 * Draws corner brackets around faces found by android.media.FaceDetector, and once they have
 * stayed in view long enough, saves the camera frame and passes it on as Base64. Each detection
 * result goes through updateFaces, which stores the faces and scale and asks for a redraw. onDraw
 * then builds view rectangles with getRectList, which also advances a per-draw counter and reports
 * progress through GetMultFace. When the counter passes MaxStayTime, the next updateFaces tries to
 * crop the faces: if one fits it saves the whole frame and posts its Base64 to stayFace, otherwise
 * it reports null. removeRect clears the overlay and restarts the count.
 */
package com.telvoto.ccmtv.yx.face;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.media.FaceDetector;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;

import com.telvoto.baselibrary.utils.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

public class JumingBorderView extends View {
    private Paint paint;
    /**
     * Margin in pixels that calculate adds around each face rectangle.
     */
    private static final int BorderWidth = 20;
    /**
     * Starts empty so onDraw returns early until the first updateFaces; its length is the
     * detector's array size, which can exceed findCount.
     */
    private FaceDetector.Face[] faces = new FaceDetector.Face[0];
    /**
     * Set by removeRect, consumed by the next onDraw, and reset by updateFaces whenever a face is
     * found.
     */
    private boolean isClear;//是否清除画布上的图像

    private final ArrayList<Bitmap> faceList = new ArrayList<>();

    /**
     * Number of leading valid entries in faces; getRectList reads exactly this many, so it must
     * not exceed faces.length.
     */
    private int findCount;
    /**
     * Rebuilt on every getRectList call from unscaled, padded rectangles of faces whose confidence
     * is above 0.5.
     */
    private final ArrayList<RectF> faceRectF = new ArrayList<>();
    /**
     * Counts draw passes since the last reset, not updateFaces calls; drives both progress and the
     * capture trigger.
     */
    private int postionstaytimes = 0;

    private int MaxStayTime = 15;
    private GetMultFace getMultFace;
    private Context context;
    private final long spaceTime = 3 * 1000;
    /**
     * Bound to the constructing thread's looper, so saving and the stayFace callback run there.
     */
    private final Handler handler = new Handler();
    private final ArrayList<String> faceUrls = new ArrayList<>();

    private float scaleX;
    private float scaleY;

    /**
     * Host callbacks: progress percentage, the captured photo, and a signal sent once per capture
     * just before the photo is saved.
     */
    public interface GetMultFace {
        /**
         * 转圈倒计时进度
         *
         * @param counttime
         */
        void getProgress(int counttime);

        /**
         * 获取停留人脸的Base64编码
         *
         * @param photo 如果没有人脸,则Base64编码为null
         */
        void stayFace(String photo);

        void removeAction();
    }

    public JumingBorderView(Context context) {
        this(context, null);
    }


    public JumingBorderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        // Runs after the chain to the three-argument constructor; savePhoto reads this field for
        // its output folder.
        this.context = context;
    }

    public JumingBorderView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        paint = new Paint();
        paint.setColor(Color.WHITE);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Checks the array length, not findCount, so with an allocated but empty array getRectList
        // still advances the counter, which lets updateFaces reach its stayFace(null) branch.
        if (faces.length < 1) {
            if (getMultFace != null) {
                getMultFace.getProgress(0);
            }
            return;
        }

        // A clear pass erases one frame and reports zero progress without counting; dropping the
        // flag lets the next pass draw again.
        if (isClear) {//清理画布
            if (getMultFace != null) {
                getMultFace.getProgress(0);
            }
            canvas.drawColor(Color.WHITE, PorterDuff.Mode.CLEAR);
            isClear = false;
        } else {
            drawFaceRect(canvas, getRectList(), false, false);
        }
    }


    public void drawFaceRect(Canvas canvas, List<RectF> pList, boolean fill, boolean mirror) {
        if (canvas == null) return;
        for (RectF face : pList) {
            // Example: a 240-pixel-tall face gives halfLen 60 and strokeWidth 60/6/2 = 5; a
            // 48-pixel face gives 1, raised to the 2-pixel minimum.
            float halfLen = (face.bottom - face.top) / 4;
            float strokeWidth = (halfLen / 6) / 2;
            if (strokeWidth >= 2) {
                paint.setStrokeWidth(strokeWidth);//设置笔尖宽度
            } else {
                paint.setStrokeWidth(2);
            }
            if (fill) {
                paint.setStyle(Paint.Style.STROKE);
                canvas.drawRect(face, paint);
            } else {
                //左右镜像
                if (mirror) {
                    // Writes the flipped coordinates back into the caller's RectF.
                    float temp = face.left;
                    face.left = canvas.getWidth() - face.right;
                    face.right = canvas.getWidth() - temp;
                }
                float left = face.left - halfLen;
                float top = face.top - halfLen;
                float right = face.right + halfLen;
                float bottom = face.bottom + halfLen;
                // Horizontal arms start half a stroke outside the vertical arm so the strokes meet
                // in a square outer corner.
                float blankWidth = paint.getStrokeWidth() / 2;
                //左下角
                canvas.drawLine(left, bottom, left, bottom - halfLen, paint);
                canvas.drawLine(left - blankWidth, bottom, left + halfLen, bottom, paint);
                //右下角
                canvas.drawLine(right, bottom, right, bottom - halfLen, paint);
                canvas.drawLine(right + blankWidth, bottom, right - halfLen, bottom, paint);
                //左上角
                canvas.drawLine(left, top, left, top + halfLen, paint);
                canvas.drawLine(left - blankWidth, top, left + halfLen, top, paint);
                //右上角
                canvas.drawLine(right, top, right, top + halfLen, paint);
                canvas.drawLine(right + blankWidth, top, right - halfLen, top, paint);
            }
        }
    }

    public void updateFaces(FaceDetector.Face[] faces, float scaleX, float scaleY, int findCount, Bitmap bitmap) {
        this.faces = faces;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.findCount = findCount;
        // Only a real face cancels a pending clear; a zero count leaves removeRect's clear in
        // place.
        if (findCount > 0) {
            isClear = false;
        }
        //停留帧数超过MaxStayTime后截图
        if (getMultFace != null && postionstaytimes > MaxStayTime) {
            if (faceRectF != null && findCount > 0) {
                ArrayList<Bitmap> cropBitmaps = calculate(bitmap);
                // The crop only decides whether any face fits the frame; the whole bitmap is what
                // gets saved and sent.
                if (cropBitmaps.size() > 0) {
                    faceList.clear();
                    faceList.add(cropBitmaps.get(0));
                    getMultFace.removeAction();
                    try {
                        uploadPhoto(bitmap);
                        // Pauses the calling thread for spaceTime after posting the save.
                        Thread.sleep(spaceTime);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else {
                getMultFace.stayFace(null);
            }
            // Reset on both paths, so the next capture needs another MaxStayTime + 1 draw passes.
            postionstaytimes = 0;
        }
        postInvalidate();
    }

    /**
     * Here height is the horizontal extent and width the vertical one. Example: 640x480 frame,
     * rect (100,50,300,250) gives x 80, y 30, height 240, width 280, which fits and is kept.
     */
    private ArrayList<Bitmap> calculate(Bitmap bitmap) {
        ArrayList<Bitmap> cropBitmaps = new ArrayList<>();
        for (RectF rectF : faceRectF) {
            float size = BorderWidth;
            float x = rectF.left < size ? 0 : rectF.left - size;
            float y = rectF.top < size ? 0 : rectF.top - size;
            float height = rectF.right - rectF.left;
            if (height > bitmap.getWidth() - x - 2 * size) {
                height = bitmap.getWidth() - x;
            }else {
                height=rectF.right - rectF.left + 2*size;
            }
            float width = rectF.bottom - rectF.top;
            if (width> bitmap.getHeight() - y - 4 * size) {
                width = bitmap.getHeight() - y;
            }else {
                width = rectF.bottom - rectF.top+4*size;
            }
            // Crops still past the frame are skipped; an empty result means no capture.
            if (x + height > bitmap.getWidth() || y + width > bitmap.getHeight()) {
                continue;
            }
            cropBitmaps.add(Bitmap.createBitmap(bitmap, (int) x, (int) y, (int) height, (int) width));
        }
        return cropBitmaps;
    }

    public void removeRect() {
        isClear = true;
        postionstaytimes = 0;
        postInvalidate();
    }


    /**
     * Per face, uses the eye midpoint and eye distance to build a scaled square for drawing and an
     * unscaled one padded by 130 horizontally and 200 vertically for cropping. Example: midpoint
     * (100,150), distance 40, scale 2 gives drawn (120,220,280,380) and crop (-70,-90,270,390).
     */
    private List<RectF> getRectList() {
        List<RectF> pList = new ArrayList<>();
        faceRectF.clear();
        for (int count = 0; count < findCount; count++) {
            PointF midPoint = new PointF();
            faces[count].getMidPoint(midPoint);
            float distance = faces[count].eyesDistance();
            float left = (midPoint.x - distance) * scaleX;
            float top = (midPoint.y - distance) * scaleY;
            float right = (midPoint.x + distance) * scaleX;
            float bottom = (midPoint.y + distance) * scaleY;
            RectF faceRect = new RectF((midPoint.x - distance) - 130,
                    (midPoint.y - distance) - 200,
                    (midPoint.x + distance) + 130,
                    (midPoint.y + distance) + 200

            );
            if (faces[count].confidence() > 0.5) {
                faceRectF.add(faceRect);
            }
            pList.add(new RectF(left, top, right, bottom));
        }
        if (getMultFace != null) {
            // Integer percent from the count before this pass: MaxStayTime 15 and count 6 give 40.
            // MaxStayTime must be nonzero.
            getMultFace.getProgress(postionstaytimes * 100 / MaxStayTime);
        }
        ++postionstaytimes;
        return pList;
    }


    /**
     * 保存截图并将其Base64编码交给回调
     */
    private void uploadPhoto(Bitmap bitmap) {
        // The lambda calls the File overload, so saving and encoding happen later on the handler's
        // thread.
        handler.post(() -> uploadPhoto(savePhoto(bitmap)));

    }

    private File savePhoto(Bitmap bitmap) {
        // One JPEG per capture, at quality 80, named by the current time in milliseconds; IO
        // failures are rethrown unchecked.
        File direct = new File(context.getExternalFilesDir(null).getAbsolutePath(), "ccmtv");
        if (!direct.exists()) {
            direct.mkdir();

        }
        File photoFile;
        String photoFileName = System.currentTimeMillis() + ".jpg";
        photoFile = new File(direct, photoFileName);
        boolean saveResult = false;

        FileOutputStream fos;
        try {
            fos = new FileOutputStream(photoFile);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos);
            fos.flush();
            fos.close();
            saveResult = photoFile.exists();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return saveResult ? photoFile : null;
    }

    private void uploadPhoto(File photoFile) {
        // A null file sends nothing.
        if (null != photoFile) {
            String face = Utils.imageToBase64(photoFile.getPath());
            getMultFace.stayFace(face);
        }
    }

    public void setMaxStayTime(int maxStayTime) {
        MaxStayTime = maxStayTime;
    }

    public void setGetMultFace(GetMultFace getMultFace) {
        this.getMultFace = getMultFace;
    }

}
