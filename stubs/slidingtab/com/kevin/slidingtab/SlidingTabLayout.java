// Stand-in for SlidingTabLayout (com.kevin.slidingtab): a tab strip bound to a ViewPager. Tab titles come
// from the pager adapter's getPageTitle; a tap pages the pager and the selected tab is drawn highlighted.
package com.kevin.slidingtab;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class SlidingTabLayout extends HorizontalScrollView {
    /** Tabs keep their own width and the strip scrolls. */
    public static final int TAB_MODE_SCROLLABLE = 0;
    /** Tabs share the strip's width. */
    public static final int TAB_MODE_FIXED = 1;

    public interface OnTabSelectedListener {
        void onTabSelected(int position);
    }

    private final LinearLayout strip;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int tabMode = TAB_MODE_SCROLLABLE;
    private ViewPager viewPager;
    private OnTabSelectedListener listener;
    private int selected;

    private final ViewPager.OnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            select(position);
            if (listener != null) {
                listener.onTabSelected(position);
            }
        }
    };

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        strip = new LinearLayout(context) {
            @Override
            protected void dispatchDraw(Canvas canvas) {
                super.dispatchDraw(canvas);
                View tab = getChildAt(selected);
                if (tab != null) {
                    float h = 2 * getResources().getDisplayMetrics().density;
                    canvas.drawRect(tab.getLeft(), getHeight() - h, tab.getRight(), getHeight(), linePaint);
                }
            }
        };
        strip.setOrientation(LinearLayout.HORIZONTAL);
        addView(strip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        linePaint.setColor(0xFF3897F9);
    }

    public void setTabMode(int mode) {
        tabMode = mode;
        rebuild();
    }

    public int getTabMode() {
        return tabMode;
    }

    public void setupWithViewPager(ViewPager pager) {
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(pageListener);
        }
        viewPager = pager;
        if (pager != null) {
            pager.addOnPageChangeListener(pageListener);
            selected = pager.getCurrentItem();
        }
        rebuild();
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        this.listener = listener;
    }

    private void rebuild() {
        strip.removeAllViews();
        PagerAdapter adapter = viewPager == null ? null : viewPager.getAdapter();
        if (adapter == null) {
            return;
        }
        int pad = Math.round(12 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < adapter.getCount(); i++) {
            TextView tab = new TextView(getContext());
            CharSequence title = adapter.getPageTitle(i);
            tab.setText(title == null ? "" : title);
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            tab.setPadding(pad, 0, pad, 0);
            final int position = i;
            tab.setOnClickListener(v -> viewPager.setCurrentItem(position));
            LinearLayout.LayoutParams lp = tabMode == TAB_MODE_FIXED
                    ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
                    : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            strip.addView(tab, lp);
        }
        select(Math.min(selected, Math.max(0, adapter.getCount() - 1)));
    }

    private void select(int position) {
        selected = position;
        for (int i = 0; i < strip.getChildCount(); i++) {
            TextView tab = (TextView) strip.getChildAt(i);
            tab.setSelected(i == position);
            tab.setTextColor(i == position ? 0xFF3897F9 : Color.DKGRAY);
        }
        View tab = strip.getChildAt(position);
        if (tab != null && tabMode == TAB_MODE_SCROLLABLE) {
            post(() -> smoothScrollTo(Math.max(0, tab.getLeft() - (getWidth() - tab.getWidth()) / 2), 0));
        }
        strip.invalidate();
    }
}
