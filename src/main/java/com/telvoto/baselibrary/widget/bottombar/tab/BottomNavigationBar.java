/*
 * A bottom tab bar that inflates four side tabs and a center icon, paints a white shadowed
 * backdrop behind them and switches a ViewPager2 page when a tab is tapped. currentPosition holds
 * the selected index from 0 to 4, with the center icon at 2 and the side tabs at 0, 1, 3 and 4,
 * and both icon arrays are indexed by it. setUpWithViewPager must be called before any click or
 * ToFragment, because both call setCurrentItem on the stored pager. Each draw checks Utils to
 * decide whether the center icon and its raised bump are shown.
 */
package com.telvoto.baselibrary.widget.bottombar.tab;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.telvoto.baselibrary.R;
import com.telvoto.baselibrary.utils.Utils;

public class BottomNavigationBar extends LinearLayout implements View.OnClickListener {

    private Paint paint;
    private Path path;

    /**
     * Taken from the display metrics rather than the view's measured size, so the backdrop path
     * spans the full screen width.
     */
    private float width;//屏幕宽度

    private ImageView img1;
    private ImageView img2;
    private ImageView imgCenter;
    private ImageView img3;
    private ImageView img4;

    private TextView img1_text;
    private TextView img2_text;
    private TextView img3_text;
    private TextView img4_text;

    private ViewPager2 viewPager;

    private int currentPosition = 0;//当前页

    //默认图标
    private int[] normalIcon = {R.mipmap.menu_icon1, R.mipmap.dingyue_hui, R.mipmap.menu_icon5, R.mipmap.menu_icon3, R.mipmap.menu_icon4};
    //选中图标
    private int[] selectIcon = {R.mipmap.menu_icon1_1, R.mipmap.dingyue_lan, R.mipmap.menu_icon5_1, R.mipmap.menu_icon3_1, R.mipmap.menu_icon4_1};

    /**
     * Set through setOnListener and may stay null. onClick checks for null before calling it.
     */
    private onBottomNavClickListener listener;
    public interface onBottomNavClickListener {
        void onCenterIconClick();
    }

    public BottomNavigationBar(Context context) {
        super(context);
        init(context);
    }

    public BottomNavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Hooks the icons and labels to this view's own onClick, so an icon and its label behave the
     * same. All four labels start grey, and nothing here changes their color afterwards.
     */
    private void init(Context context) {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        path = new Path();
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setColor(Color.WHITE);

        View v = LayoutInflater.from(context).inflate(R.layout.bottom_navigator, this);
        img1 = (ImageView) v.findViewById(R.id.first);
        img2 = (ImageView) v.findViewById(R.id.second);
        imgCenter = (ImageView) v.findViewById(R.id.centerIcon);
        img3 = (ImageView) v.findViewById(R.id.third);
        img4 = (ImageView) v.findViewById(R.id.forth);

        img1_text = (TextView) v.findViewById(R.id.first_text);
        img2_text = (TextView) v.findViewById(R.id.second_text);
        img3_text = (TextView) v.findViewById(R.id.third_text);
        img4_text = (TextView) v.findViewById(R.id.forth_text);
        // LinearLayout skips onDraw unless this flag is cleared, and without it the backdrop path
        // would never be painted.
        setWillNotDraw(false);
        width = getResources().getDisplayMetrics().widthPixels;

        img1.setOnClickListener(this::onClick);
        img2.setOnClickListener(this::onClick);
        img3.setOnClickListener(this::onClick);
        img4.setOnClickListener(this::onClick);

        img1_text.setOnClickListener(this::onClick);
        img2_text.setOnClickListener(this::onClick);
        img3_text.setOnClickListener(this::onClick);
        img4_text.setOnClickListener(this::onClick);

        //设置默认的tab字体颜色
        img1_text.setTextColor(Color.parseColor("#666666"));
        img2_text.setTextColor(Color.parseColor("#666666"));
        img3_text.setTextColor(Color.parseColor("#666666"));
        img4_text.setTextColor(Color.parseColor("#666666"));
        imgCenter.setOnClickListener(this::onClick);
    }

    @Override
    protected void onDraw(Canvas canvas){
        // Both branches repaint the same 27dp to 76dp white band. Only the first adds the curved
        // bump that holds the center icon.
        if(Utils.getUid().length() > 0 && Utils.getIsdocexam()){//登录 且是医生已认证
            imgCenter.setVisibility(View.VISIBLE);
            path.reset();
            paint.setColor(getResources().getColor(R.color.white2));
            paint.setShadowLayer(30,0,20, Color.BLACK);
            //画 贝塞尔曲线路径
            path.moveTo(0,dip2px(27));
            path.lineTo(dip2px(150),dip2px(27));
            // The curve rises from the flat edge at width/2 minus about 30dp. The next quadTo
            // peaks with a control point at y = -27 in raw pixels, above the view's top, then
            // comes back down symmetrically on the right.
            path.quadTo(width/2-dip2px(30),dip2px(27),width/2-dip2px(27), dip2px(20));
            path.quadTo(width/2, -27,width/2+dip2px(27),dip2px(20));
            path.quadTo(width/2+dip2px(30),dip2px(27),width-dip2px(150), dip2px(27));
            path.lineTo(width,dip2px(27));

            path.lineTo(width, dip2px(76));
            path.lineTo(0, dip2px(76));
            path.close();
            canvas.drawPath(path,paint);
        }else{
            // Replaces the shared Path with a new one where the other branch resets it. The next
            // time the first branch runs, it reuses this object.
            path = new Path();
            paint.setColor(getResources().getColor(R.color.white2));
            paint.setShadowLayer(30,0,20, Color.BLACK);
            path.moveTo(0,dip2px(27));
            path.lineTo(dip2px(150),dip2px(27));
            path.lineTo(width,dip2px(27));
            path.lineTo(width, dip2px(76));
            path.lineTo(0, dip2px(76));
            path.close();
            canvas.drawPath(path,paint);
            // Visibility is set from inside onDraw, so the center icon follows the login and
            // verification state only when the view is redrawn.
            imgCenter.setVisibility(View.GONE);
        }
        super.onDraw(canvas);
    }

    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating. At density 3, 27dp gives
     * 27*3+0.5 = 81.5, which becomes 81 px.
     */
    private int dip2px(float dpVal) {
        return (int) (dpVal * getResources().getDisplayMetrics().density + 0.5f);
    }

    public void setUpWithViewPager(ViewPager2 viewPager){
        this.viewPager = viewPager;
    }

    /**
     * Moves to a page from code with the same icon swap as a tap, without smooth scrolling and
     * without calling the center listener. For a pos outside 0 to 4, setSelect matches no case,
     * but currentPosition is still stored.
     */
    public void ToFragment(int pos){
        if (pos != currentPosition){
            setUnSelect(currentPosition);
            currentPosition = pos;
            viewPager.setCurrentItem(currentPosition,false);
            setSelect(currentPosition);
        }
    }

    @Override
    public void onClick(View v) {
        // 库模块中的 R.id 不是常量，不能用 switch
        int id = v.getId();
        // In each branch, a tap on the tab already selected returns early. Otherwise the old icon
        // reverts, the index moves, the page jumps with no animation, and the new icon switches to
        // its selected image.
        if (id == R.id.first || id == R.id.first_text) {
            if(currentPosition == 0) return;
            setUnSelect(currentPosition);
            currentPosition = 0;
            viewPager.setCurrentItem(currentPosition,false);
            img1.setImageResource(selectIcon[currentPosition]);
        } else if (id == R.id.second || id == R.id.second_text) {
            if(currentPosition == 1) return;
            setUnSelect(currentPosition);
            currentPosition = 1;
            viewPager.setCurrentItem(currentPosition,false);
            img2.setImageResource(selectIcon[currentPosition]);
        } else if (id == R.id.third || id == R.id.third_text) {
            // The third and fourth side tabs map to pages 3 and 4, because index 2 belongs to the
            // center icon.
            if(currentPosition == 3) return;
            setUnSelect(currentPosition);
            currentPosition = 3;
            viewPager.setCurrentItem(currentPosition,false);
            img3.setImageResource(selectIcon[currentPosition]);
        } else if (id == R.id.forth || id == R.id.forth_text) {
            if(currentPosition == 4) return;
            setUnSelect(currentPosition);
            currentPosition = 4;
            viewPager.setCurrentItem(currentPosition,false);
            img4.setImageResource(selectIcon[currentPosition]);
        } else if (id == R.id.centerIcon) {
            // The listener fires before the same-position check, so it is called on every center
            // tap, even when page 2 is already showing.
            if (listener != null) listener.onCenterIconClick();
            if(currentPosition == 2) return;
            setUnSelect(currentPosition);
            currentPosition = 2;
            viewPager.setCurrentItem(currentPosition,false);
            imgCenter.setImageResource(selectIcon[currentPosition]);
        }
    }

    /**
     * Restores the normal image for the tab at pos. Any value outside 0 to 4 matches no case and
     * changes nothing.
     */
    private void setUnSelect(int pos) {
        switch (pos){
            case 0:
                img1.setImageResource(normalIcon[0]);

                break;
            case 1:
                img2.setImageResource(normalIcon[1]);
                break;
            case 2:
                imgCenter.setImageResource(normalIcon[2]);
                break;
            case 3:
                img3.setImageResource(normalIcon[3]);
                break;
            case 4:
                img4.setImageResource(normalIcon[4]);
                break;
        }
    }

    //选中图标
    private void setSelect(int pos) {
        // Mirrors setUnSelect using selectIcon, with the same index-to-view mapping.
        switch (pos){
            case 0:
                img1.setImageResource(selectIcon[0]);
                break;
            case 1:
                img2.setImageResource(selectIcon[1]);
                break;
            case 2:
                imgCenter.setImageResource(selectIcon[2]);
                break;
            case 3:
                img3.setImageResource(selectIcon[3]);
                break;
            case 4:
                img4.setImageResource(selectIcon[4]);
                break;
        }
    }

    /**
     * Replaces any earlier listener. Passing null stops the center-icon callbacks.
     */
    public void setOnListener(onBottomNavClickListener listener) {
        this.listener = listener;
    }
}
