// Stand-in for BGAQRCode (cn.bingoogolapple.qrcode.core.QRCodeView): a QR scanner view. The camera is a
// device that is not here, so no picture is shown and nothing is scanned from it: a scan result is
// handed in by code, as the scanner would deliver it (handInScanResult), and reaches the delegate
// while spotting. Decoding a QR code from an image file (decodeQRCode) does real work with ZXing.
// Delegate calls run on the main thread.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class QRCodeView extends RelativeLayout {

    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }

    private static final ExecutorService DECODER = Executors.newSingleThreadExecutor();

    private final Handler main = new Handler(Looper.getMainLooper());
    private final ScanBoxView scanBoxView;
    private Delegate delegate;
    private boolean cameraOpen;
    private boolean spotting;
    private boolean flashlightOn;

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scanBoxView = new ScanBoxView(context);
        scanBoxView.setVisibility(GONE);
        addView(scanBoxView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Decodes one picture; null when it holds no code. */
    protected abstract String processBitmapData(Bitmap bitmap);

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    public ScanBoxView getScanBoxView() {
        return scanBoxView;
    }

    public void startCamera() {
        cameraOpen = true;
    }

    public void stopCamera() {
        stopSpotAndHiddenRect();
        cameraOpen = false;
        flashlightOn = false;
    }

    public void startSpot() {
        if (!cameraOpen) {
            startCamera();
        }
        spotting = true;
    }

    public void startSpotAndShowRect() {
        startSpot();
        scanBoxView.setVisibility(VISIBLE);
    }

    public void stopSpot() {
        spotting = false;
    }

    public void stopSpotAndHiddenRect() {
        stopSpot();
        scanBoxView.setVisibility(GONE);
    }

    public boolean isSpotting() {
        return spotting;
    }

    public void openFlashlight() {
        flashlightOn = cameraOpen;
    }

    public void closeFlashlight() {
        flashlightOn = false;
    }

    public boolean isFlashlightOn() {
        return flashlightOn;
    }

    public void onDestroy() {
        stopCamera();
        delegate = null;
    }

    /**
     * Hands in what the camera scanner read. While spotting, the delegate gets it and spotting stops
     * (start it again for the next code), as after a scan by the camera. Returns whether it was taken.
     */
    public boolean handInScanResult(String result) {
        if (!spotting) {
            return false;
        }
        spotting = false;
        deliver(result);
        return true;
    }

    /** Decodes the QR code in an image file on a worker thread; the delegate gets the text, or null. */
    public void decodeQRCode(final String picturePath) {
        DECODER.execute(new Runnable() {
            @Override
            public void run() {
                String result = null;
                Bitmap bitmap = picturePath == null ? null : BitmapFactory.decodeFile(picturePath);
                if (bitmap != null) {
                    result = processBitmapData(bitmap);
                }
                deliver(result);
            }
        });
    }

    private void deliver(final String result) {
        main.post(new Runnable() {
            @Override
            public void run() {
                if (delegate != null) {
                    delegate.onScanQRCodeSuccess(result);
                }
            }
        });
    }
}
