/*
 * Draws solid-colour divider bars in a RecyclerView and reserves the space they take. VERTICAL
 * orientation puts a bar under items and a bottom offset on each; HORIZONTAL puts a bar to the
 * right of items and a right offset on each. A non-zero span count switches both draw paths to
 * grid behaviour: a bar under every spanCount-th attached child, or column bars across the first
 * row only. The static currentChildSize is shared by all instances and, when it is 2, adds a bar
 * under the first child in vertical mode.
 */
package com.demo.common.weight.itemdecoration;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {
    //声明一副画笔
    private Paint mPaint;
    //声明方向
    private int mOrientation;
    //声明绘制线的size
    private int size;
    //网格布局列数
    private int mSpanCount = 0;
    //侧边距
    private int margin = 0;
    /**
     * Static and shared by every instance; the default 100 keeps the extra two-item bar off until
     * other code sets it to 2.
     */
    public static int currentChildSize = 100;

    /**
     * Defaults to colour #EBEBEB and a 2-pixel size, with no grid span and no margin.
     */
    public DividerItemDecoration(int orientation) {
        this(orientation, Color.parseColor("#EBEBEB"), 2);
    }

    public DividerItemDecoration(int orientation, int color) {
        this(orientation, color, 2);
    }

    public DividerItemDecoration(int orientation, int color, int size) {
        init(orientation, color, size);
    }

    public DividerItemDecoration(int orientation, int color, int size, int spanCount) {
        mSpanCount = spanCount;
        init(orientation, color, size);
    }

    /**
     * margin insets only the bars drawn under items, from both the left and the right edge.
     */
    public DividerItemDecoration(int orientation, int color, int size, int spanCount, int margin) {
        mSpanCount = spanCount;
        this.margin = margin;
        init(orientation, color, size);
    }

    //初始化
    private void init(int orientation, int color, int size) {
        // Any orientation other than the two LinearLayoutManager constants fails at construction,
        // so onDraw can treat every non-VERTICAL value as HORIZONTAL.
        if (orientation != LinearLayoutManager.VERTICAL &&
                orientation != LinearLayoutManager.HORIZONTAL) {
            throw new IllegalArgumentException("请传入正确的参数");
        }
        mOrientation = orientation;
        this.size = size;
        //准备画笔
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        //画笔宽度为分割线的宽度(高度/还是宽度)
        mPaint.setStrokeWidth(size);
        //画笔的颜色为分割线的颜色
        mPaint.setColor(color);
        // Rectangles are drawn filled, so bar thickness comes from the rectangle bounds built from
        // size, not from the stroke width.
        mPaint.setStyle(Paint.Style.FILL);
    }

    //绘制就是在此处
    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (mOrientation == LinearLayoutManager.VERTICAL) {
            drawVertical(c, parent);
        } else {
            drawHorizontal(c, parent);
        }
    }

    //画水平线
    private void drawVertical(Canvas c, RecyclerView parent) {
        //左边距
        int left = parent.getPaddingLeft() + margin;
        //右边距
        int right = parent.getMeasuredWidth() - parent.getPaddingRight() - margin;

        // Only attached children are visited, so bars follow what is on screen, not adapter
        // positions.
        final int childSize = parent.getChildCount();
        if (childSize > 0 && mSpanCount != 0) {
            int gridChilds = childSize;
            // Example: 5 children round up to 6; with spanCount 2 that gives lines under children
            // 0, 2 and 4, one per row.
            if (childSize % 2 != 0) {
                gridChilds += 1;//向上取偶数
            }
            // With 1 or 2 attached children the count rounds to at most 2, so grid mode draws no
            // bar under items at all; 3 children round to 4, and with spanCount 2 bars go under
            // children 0 and 2.
            if (gridChilds > 2) {
                for (int i = 0; i < childSize; i += mSpanCount) {
                    View lastChild = parent.getChildAt(i);
                    if (lastChild == null) {
                        // A missing child returns from the whole method, which also skips the
                        // two-item bar below.
                        return;
                    }
                    RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) lastChild.getLayoutParams();
                    final int top = lastChild.getBottom() + params.bottomMargin;
                    //填充矩形
                    c.drawRect(left, top, right, top + size, mPaint);
                }
            }
        } else {
            // Without a span count, one bar goes under every attached child, the last one
            // included.
            for (int i = 0; i < childSize; i++) {
                View lastChild = parent.getChildAt(i);
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) lastChild.getLayoutParams();
                final int top = lastChild.getBottom() + params.bottomMargin;
                //填充矩形
                c.drawRect(left, top, right, top + size, mPaint);
            }
        }
        //两个条目时在第一条下画线
        if (currentChildSize == 2) {
            // Draws a fixed 2-pixel bar under child 0 regardless of size, on top of any bar the
            // loops above already drew there.
            View lastChild = parent.getChildAt(0);
            if (lastChild == null) {
                return;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) lastChild.getLayoutParams();
            final int top = lastChild.getBottom() + params.bottomMargin;
            //填充矩形
            c.drawRect(left, top, right, top + 2, mPaint);
        }
    }

    //画垂直线
    private void drawHorizontal(Canvas c, RecyclerView parent) {
        final int top = parent.getPaddingTop();
        final int bottom = parent.getMeasuredHeight() - parent.getPaddingBottom();
        final int childSize = parent.getChildCount();
        if (childSize > 0 && mSpanCount != 0) {
            // Draws only between the columns of the first visible row: spanCount 3 gives 2 lines.
            // Stops early when fewer children than spanCount - 1 are attached.
            for (int i = 0; i < mSpanCount - 1; i++) {
                final View child = parent.getChildAt(i);
                if (child == null) {
                    break;
                }
                //获取布局参数
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                //左坐标
                final int left = child.getRight();
                //右坐标
                final int right = left + size + params.rightMargin;
                c.drawRect(left, top, right, bottom, mPaint);
            }
        } else {
            // Without a span count, each bar starts at the child's right edge and is size plus the
            // child's right margin wide.
            for (int i = 0; i < childSize; i++) {
                final View child = parent.getChildAt(i);
                //获取布局参数
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                //左坐标
                final int left = child.getRight();
                //右坐标
                final int right = left + size + params.rightMargin;
                c.drawRect(left, top, right, bottom, mPaint);
            }
        }
    }

    //注意：决定了重绘的条目的位置offset个像素
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        final int itemPosition = parent.getChildLayoutPosition(view);
        final int itemCount = state.getItemCount();
        // Every item, whatever its position, gets size pixels below it; the bar drawn from bottom
        // plus bottom margin fills exactly that gap.
        if (mOrientation == LinearLayoutManager.VERTICAL) {
            outRect.set(0, 0, 0, size);

        } else {
            //得到RecyclerView当前的布局管理器
            final RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
            //GridLayoutManager的逻辑
            if (layoutManager != null && layoutManager instanceof GridLayoutManager) {
                final int spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
            }
            // Horizontal mode reserves size pixels to the right of every item, grid or not; the
            // drawn bar spans the right margin plus this gap.
            outRect.set(0, 0, size, 0);
        }
    }
}
