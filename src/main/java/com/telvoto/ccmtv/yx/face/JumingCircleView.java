/*
 * Draws a circular progress indicator: a wide white ring, a faint grey 330-degree track, and a
 * gradient arc covering progress percent of that track. Paints, centre and arc bounds are created
 * lazily on the first draw, using width 180 and the view's centre. Each draw also passes the first
 * pending tip to the GetTips listener.
 */
package com.telvoto.ccmtv.yx.face;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class JumingCircleView extends View {
    /**
     * Below 1 means unset; initPaint then uses 180 and computes the centre and bounds.
     */
    private float paintWidth = 0;

    private Paint bottomCirclePaint;
    private Paint mProgressPaint;//圆弧画笔
    private Paint mInnerPaint;//圆环
    private Paint mTextPaint;//文字画笔
    private PointF centerPoint;
    private RectF InnerRectF;
    private int progress = 0;
    private GetTips listener;

    private final List<String> actionList = new ArrayList<>();
    /**
     * The head tip is re-sent on every draw until removeAction drops it.
     */
    private final List<String> randomList = new ArrayList<>();

    /**
     * Read only when initRectF builds the shader, so the setters take effect at the next bounds
     * rebuild.
     */
    private String progressStartColor = "#b3e6fe";
    private String progressEndColor = "#04adfb";

    public void setProgressStartColor(String progressStartColor) {
        this.progressStartColor = progressStartColor;
    }

    public void setProgressEndColor(String progressEndColor) {
        this.progressEndColor = progressEndColor;
    }

    public interface GetTips {
        void getTips(String tips);
    }

    public JumingCircleView(Context context) {
        super(context);
        initAction();
    }

    public JumingCircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAction();
    }

    public JumingCircleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAction();
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //绘制底层的白圈
        initPaint();
        if (randomList.size() > 0 && listener != null) listener.getTips(randomList.get(0));
        // Maps 0-100 onto the 330-degree track: 50 gives 165; 120 would give 396 and is capped.
        float degreeProgress = 330 * (float) progress / 100f;
        if (degreeProgress > 330) degreeProgress = 330;
        // Radius 2 × paintWidth with stroke paintWidth: at 180 the white band spans radius 270 to
        // 450, so the arc at radius 276 lies near its inner edge.
        canvas.drawCircle(centerPoint.x, centerPoint.y, paintWidth / 2 + 3 * paintWidth / 2, bottomCirclePaint);
        // Angles run clockwise from three o'clock, so starting at 105 leaves a 30-degree gap
        // centred at the bottom.
        canvas.drawArc(InnerRectF, 105, 330, false, mInnerPaint);
        canvas.drawArc(InnerRectF, 105, degreeProgress, false, mProgressPaint);
    }

    private void initAction() {
        randomList.add("请正视前方");
    }

    public void removeAction() {
        if (randomList.size() > 0) randomList.remove(0);
    }

    private void initPaint() {
        //初始化底层画笔
        if (bottomCirclePaint == null) {
            bottomCirclePaint = new Paint();
            bottomCirclePaint.setColor(Color.WHITE);
            bottomCirclePaint.setAntiAlias(true);
            bottomCirclePaint.setStyle(Paint.Style.STROKE);
        }
        if (mInnerPaint == null) {
            mInnerPaint = new Paint();
            mInnerPaint.setColor(Color.GRAY);
            mInnerPaint.setAlpha(60);
            mInnerPaint.setAntiAlias(true);
            mInnerPaint.setStrokeWidth(12);
            mInnerPaint.setDither(true);
            mInnerPaint.setStyle(Paint.Style.STROKE);
            //设置画笔样式
            mInnerPaint.setStrokeCap(Paint.Cap.ROUND);
        }
        //初始文字画笔
        if (mTextPaint == null) {
            mTextPaint = new Paint();
            mTextPaint.setColor(Color.RED);
            mTextPaint.setTextSize(50);
        }
        //初始化圆弧画笔
        if (mProgressPaint == null) {
            mProgressPaint = new Paint();
            mProgressPaint.setColor(Color.BLUE);
            mProgressPaint.setAntiAlias(true);
            mProgressPaint.setStrokeWidth(12);
            mProgressPaint.setDither(true);
            mProgressPaint.setStyle(Paint.Style.STROKE);
            //设置画笔样式
            mProgressPaint.setStrokeCap(Paint.Cap.ROUND);

        }
        if (centerPoint == null) {
            centerPoint = new PointF();

        }
        // Runs only while the width is unset, so later size changes don't move the centre unless
        // setCenterPoint is called.
        if (paintWidth < 1) {
            paintWidth = 180;//覆盖默认外框宽度
            centerPoint.x = getWidth() / 2;
            centerPoint.y = getHeight() / 2;
            initRectF();
        }
        Log.e("TEST", "onMeasure" + paintWidth);
        bottomCirclePaint.setStrokeWidth(paintWidth);//覆盖默认外框宽度

    }

    private void initRectF() {
        if (InnerRectF == null) InnerRectF = new RectF();
        // 276 at the default width; the gradient runs diagonally across this square.
        float decent = 3 * paintWidth / 2 + 6f;// 圆环弧线的半径
        InnerRectF.top = centerPoint.y - decent;
        InnerRectF.left = centerPoint.x - decent;
        InnerRectF.bottom = centerPoint.y + decent;
        InnerRectF.right = centerPoint.x + decent;

        LinearGradient linearGradient = new LinearGradient(InnerRectF.left, InnerRectF.top, InnerRectF.right, InnerRectF.bottom, Color.parseColor(progressStartColor), Color.parseColor(progressEndColor), Shader.TileMode.MIRROR);
        mProgressPaint.setShader(linearGradient);
    }

    /**
     * Needs mProgressPaint, which exists only after the first draw, because initRectF sets its
     * shader.
     */
    public void setCenterPoint(float centerX, float centerY) {
        if (centerPoint == null) {
            centerPoint = new PointF();
        }
        centerPoint.x = centerX;
        centerPoint.y = centerY;
        initRectF();
        postInvalidate();
    }


    public void setProgress(int progress) {//设置从0-100
        this.progress = progress;
        postInvalidate();
    }

    /**
     * A value of 1 or more set before the first draw stops initPaint from applying 180 and setting
     * the centre and bounds.
     */
    public void setPaintWidth(float paintWidth) {
        this.paintWidth = paintWidth;
    }

    public void setTipListener(GetTips listener) {
        this.listener = listener;
    }


}
