/*
 * Binds a CameraX preview and a per-frame YUV analysis stage to a lifecycle owner, then passes
 * each frame to a listener on a CPU worker pool. setUpCamera builds the analysis use case first.
 * It then fetches the process camera provider asynchronously and, on the main thread, binds both
 * use cases to the back or front camera according to isBackCamera. transCamera reuses the
 * provider, owner and use cases that setUpCamera stored, so that binding must have finished before
 * it is called; stopPreview does nothing until the provider is there.
 */
package com.telvoto.baselibrary.utils;

import android.content.Context;
import android.util.Log;
import android.view.Surface;

import androidx.annotation.NonNull;
import androidx.camera.core.AspectRatio;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.ThreadUtils;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class CameraXHelp {
  private static final String TAG = "CameraXHelp";
  /**
   * Read when the provider listener binds and flipped by transCamera; setBackCamera only affects
   * the next bind.
   */
  private boolean isBackCamera = true;
  private ProcessCameraProvider cameraProvider;
  private Preview previewView;
  private ImageAnalysis imageAnalysis;
  private LifecycleOwner lifecycleOwner;
  private static ExecutorService analyzerExecutor;


  public void setUpCamera(
      LifecycleOwner lifecycleOwner,
      Context context,
      Preview.SurfaceProvider provider,
      AnalaysListener analaysListener) {


    // Analyzer callbacks arrive on this one thread, shared by every helper, but each frame is
    // handed straight on to the CPU pool through FaceDetectTask.
    if (analyzerExecutor == null) {
      analyzerExecutor = Executors.newSingleThreadExecutor();
    }
    ExecutorService executor = analyzerExecutor;
    imageAnalysis =
        new ImageAnalysis.Builder()
            .setTargetRotation(Surface.ROTATION_0)
            .setTargetAspectRatio(AspectRatio.RATIO_16_9) // 默认比例暂时这样设置
            .setBackpressureStrategy(
                ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
            .setOutputImageFormat(
                ImageAnalysis.OUTPUT_IMAGE_FORMAT_YUV_420_888)
            .build();
    imageAnalysis.setAnalyzer(
        executor,
        new ImageAnalysis.Analyzer() {

          @Override
          public void analyze(@NonNull ImageProxy imageProxy) {

            // 处理当前帧的图像数据
            new FaceDetectTask(imageProxy, analaysListener).execute();
          }
        });
    this.lifecycleOwner = (lifecycleOwner);
    ListenableFuture<ProcessCameraProvider> cameraProviderFuture =
        ProcessCameraProvider.getInstance(context);
    // Runs on the main executor because binding use cases to a lifecycle is done from the main
    // thread.
    cameraProviderFuture.addListener(
        () -> {
          try {
            cameraProvider = cameraProviderFuture.get();
          } catch (ExecutionException | InterruptedException e) {
            e.printStackTrace();
            analaysListener.error("camera provider unavailable: " + e.getMessage());
            return;
          }
          previewView = new Preview.Builder().setTargetAspectRatio(AspectRatio.RATIO_4_3).build();
          previewView.setSurfaceProvider(provider);
          // Clears earlier bindings so that repeated setUpCamera calls do not stack use cases on
          // the camera.
          cameraProvider.unbindAll();
          // 创建相机选择器
          Log.e("TEST","isBackCamera :: "+isBackCamera);
          cameraProvider.bindToLifecycle(
              lifecycleOwner,
              isBackCamera ? CameraSelector.DEFAULT_BACK_CAMERA : CameraSelector.DEFAULT_FRONT_CAMERA,
              imageAnalysis,
              previewView);
        },
        ContextCompat.getMainExecutor(context));
  }

  public void setUpCamera(
      Context context, Preview.SurfaceProvider provider, AnalaysListener analaysListener) {

    // Only a context that is itself a LifecycleOwner, such as an activity, can own the binding;
    // otherwise nothing is bound and the listener gets an error.
    if (context instanceof LifecycleOwner) {
      Log.e(TAG, "实例类型通过");
      setUpCamera((LifecycleOwner) context, context, provider, analaysListener);

    } else {
      analaysListener.error("context not instanceof LifecycleOwner");
    }
  }

  /**
   * analyze is called on a CPU pool thread, and the proxy is closed as soon as it returns, so it
   * must not be kept for later use.
   */
  public interface AnalaysListener {

    void analyze(ImageProxy imageProxy);

    void error(String msg);
  }

  private static class FaceDetectTask extends ThreadUtils.SimpleTask<Void> {

    private final ImageProxy imageProxy;
    private final AnalaysListener analaysListener;

    public FaceDetectTask(ImageProxy imageProxy, AnalaysListener analaysListener) {

      this.imageProxy = imageProxy;
      this.analaysListener = analaysListener;
    }

    @Override
    public Void doInBackground() {
      analaysListener.analyze(imageProxy);
      // 处理相机数据
      // 关闭 ImageProxy，以释放相机占用的资源
      imageProxy.close();
      return null;
    }

    public void execute() {
      ThreadUtils.executeByCpu(this);
    }

    @Override
    public void onSuccess(Void unused) {
      // 子线程执行完毕后的操作
    }
  }

  public boolean isBackCamera() {
    return isBackCamera;
  }

  public void setBackCamera(boolean backCamera) {
    isBackCamera = backCamera;
  }

  /**
   * Flips the lens, clears all bindings, then rebinds the same analysis and preview use cases.
   */
  public void transCamera() {
    isBackCamera = !isBackCamera;
    cameraProvider.unbindAll();
    CameraSelector cameraSelector =
        new CameraSelector.Builder()
            .requireLensFacing(
                isBackCamera
                    ? CameraSelector.LENS_FACING_BACK
                    : CameraSelector.LENS_FACING_FRONT)
            .build();
    cameraProvider.bindToLifecycle(lifecycleOwner,cameraSelector,imageAnalysis,previewView);
  }

  public void stopPreview(){
    if (cameraProvider != null) {
      cameraProvider.shutdown();
    }
  }
}
