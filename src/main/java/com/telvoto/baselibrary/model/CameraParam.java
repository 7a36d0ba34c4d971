/*
 * Fixed settings for a camera capture screen: two progress colours as hex strings, a maximum stay
 * time, a face count and whether the rear camera is used. Only the camera flag has a setter, so
 * every other value always keeps its initial default.
 */
package com.telvoto.baselibrary.model;

public class CameraParam {
    private String progressStartColor = "#b3e6fe";//起始色
    private String progressEndColor = "#04adfb";//结束色
    private int MaxStayTime = 5;//最大拍摄时间
    private int faceNum=10;//检测的人脸个数，检测这么多人后在超时结束
    private boolean isBlackCamera=true;//是否用后置摄像机

    public boolean isBlackCamera() {
        return isBlackCamera;
    }

    public void setBlackCamera(boolean blackCamera) {
        isBlackCamera = blackCamera;
    }


    public String getProgressStartColor() {
        return progressStartColor;
    }

    public String getProgressEndColor() {
        return progressEndColor;
    }

    public int getMaxStayTime() {
        return MaxStayTime;
    }

    public int getFaceNum() {
        return faceNum;
    }
}
