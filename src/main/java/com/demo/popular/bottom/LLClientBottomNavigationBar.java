/*
 * Four-tab bottom bar that inflates its layout into itself and keeps icons, label colours and
 * background in step with a ViewPager2 through the selected index currentPosition. Taps on an icon
 * or its label go through onClick, which switches the page without animation and updates the
 * visuals. ToFragment and ToFragmentWithAnimate do the same from code by moving the pager and then
 * calling setCurrentStatus. onDraw paints a filled, shadowed shape behind the children, with a
 * raised curve in the middle only under a condition read from Utils.
 */
package com.demo.popular.bottom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.demo.popular.R;
import com.demo.popular.view.MyPagerHelper;
import com.telvoto.baselibrary.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class LLClientBottomNavigationBar extends LinearLayout implements View.OnClickListener{
    private  ViewPager2 viewPager;

    private ImageView img1,img2,img3,img4;

    /**
     * Screen width in pixels, read once in init, not the view's measured width; onDraw spans the
     * path to it and centres the bump at width/2.
     */
    private float width;


    private LinearLayout llAll;
    private Paint paint;
    private Path path;
    private onBottomNavClickListener listener;
    private TextView img1_text,img2_text,img3_text,img4_text;
    private View lineView1;
    private View lineView2;
    public interface onBottomNavClickListener{
        void onCenterIconClick();
    }


    /**
     * Selected tab, 0 to 3, starting at 0 to match init highlighting the first label; the icon
     * arrays and textViewList are indexed by it in img1 to img4 order.
     */
    private int currentPosition = 0;

    private int normalIcon[] = {
            R.mipmap.llclient_home_unselected,
            R.mipmap.llclient_video_unselected,
            R.mipmap.llclient_mall_unselected,
            R.mipmap.llclient_mine_unselected,
    };
    private int selectIcon[] = {
            R.mipmap.llclient_home_selected,
            R.mipmap.llclient_video_selected_new,
            R.mipmap.llclient_mall_selected,
            R.mipmap.llclient_mine_selected,
    };
    private List<TextView>textViewList = new ArrayList<>();

    public LLClientBottomNavigationBar(Context context) {
        super(context);
        init(context);
    }

    public LLClientBottomNavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context){
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        path = new Path();
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setColor(Color.WHITE);
        View view = LayoutInflater.from(context).inflate(R.layout.llclient_bottom_navigator,this);
        img1 = view.findViewById(R.id.first);
        img2 = view.findViewById(R.id.second);
        img3 = view.findViewById(R.id.third);
        img4 = view.findViewById(R.id.forth);
        img1_text = view.findViewById(R.id.first_text);
        img2_text = view.findViewById(R.id.second_text);
        img3_text = view.findViewById(R.id.third_text);
        img4_text = view.findViewById(R.id.forth_text);
        // A ViewGroup skips onDraw by default, so without this the background shape would never be
        // painted.
        setWillNotDraw(false);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        width = displayMetrics.widthPixels;
        img1.setOnClickListener(this::onClick);
        img2.setOnClickListener(this::onClick);
        img3.setOnClickListener(this::onClick);
        img4.setOnClickListener(this::onClick);
        textViewList.add(img1_text);
        textViewList.add(img2_text);
        textViewList.add(img3_text);
        textViewList.add(img4_text);

        // Labels start at #666666 with only the first highlighted; later selections grey them with
        // setTextColor's #92979D instead.
        for (TextView textView:textViewList){
            textView.setOnClickListener(this::onClick);
            textView.setTextColor(Color.parseColor("#666666"));
        }
        textViewList.get(0).setTextColor(Color.parseColor("#1173D6"));
        llAll = (LinearLayout) findViewById(R.id.ll_all);
        lineView1 = (View)findViewById(R.id.line_view_1);
        lineView2 = (View)findViewById(R.id.line_view_2);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        /**
         * 参数一为阴影模糊半径
         * 参数二、三控制阴影的显示方位
         * 参数四设置颜色
         */
        if(Utils.getUid().length()>0&&Utils.getIsdocexam()){
            // Curved variant, used only when Utils.getUid() is non-empty and Utils.getIsdocexam()
            // is true; the shadow has a 30px blur and is offset 20px downward.
            paint.setColor(getResources().getColor(R.color.white2));
            paint.setShadowLayer(30,0,20,Color.BLACK);
            //重置path
            path.reset();
            // With density 2, dip2px(27) is 54, so the flat top edge runs at y=54px and the body
            // reaches dip2px(76)=152px.
            path.moveTo(0,dip2px(27));

            //绘制直线
            path.lineTo(dip2px(150),dip2px(27));

            //用贝塞尔曲线绘制中间的凸起
            path.quadTo(width/2 - dip2px(30),dip2px(27),width/2-dip2px(27),dip2px(20));
            // The control point sits at the centre with y of -27 raw pixels, above the view's top,
            // pulling the curve up between the points 27dp either side of centre at 20dp.
            path.quadTo(width/2,-27,width/2+dip2px(27),dip2px(20));
            path.quadTo(width/2 + dip2px(30),dip2px(27),width-dip2px(150),dip2px(27));
            //绘制直线,到最右边
            path.lineTo(width,dip2px(27));

            path.lineTo(width,dip2px(76));
            path.lineTo(0,dip2px(76));
            //闭合
            path.close();

            //绘制path
            canvas.drawPath(path, paint);
        }
        else{
            // Flat variant: a new Path, so no earlier curve remains, describing a plain band from
            // 27dp to 76dp across the width.
            path = new Path();
            paint.setColor(getResources().getColor(R.color.white2));
            paint.setShadowLayer(30,0,20,Color.BLACK);
            path.moveTo(0,dip2px(27));

            //绘制直线
            path.lineTo(dip2px(150),dip2px(27));
            //绘制直线,到最右边
            path.lineTo(width,dip2px(27));

            path.lineTo(width,dip2px(76));
            path.lineTo(0,dip2px(76));
            //闭合
            path.close();

            //绘制path
            canvas.drawPath(path, paint);
        }

        // Children draw after onDraw, so they appear over the shape.
        super.onDraw(canvas);
    }

    /**
     * Adds 0.5 before truncating to round to the nearest pixel: 27dp at density 2.625 gives
     * 70.875+0.5, which becomes 71.
     */
    private int dip2px(float dpValue){
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        int v1 = (int)(dpValue*displayMetrics.density +0.5f);
        return v1;
    }

    /**
     * Must be called before any tap or ToFragment call, since both use viewPager without a null
     * check.
     */
    public void setUpWithViewPager(ViewPager2 viewPager){
        this.viewPager = viewPager;
    }


    /**
     * Requests for the current tab do nothing. A position outside 0 to 3 still reaches the pager,
     * but setCurrentStatus leaves the selection as it was and sets the light background.
     */
    public void ToFragment(int position){
        if(position!=currentPosition){
            viewPager.setCurrentItem(position,false);
            setCurrentStatus(position);
        }
    }
    public void ToFragmentWithAnimate(int position){
        if(position!=currentPosition){
            // Passes 300 to MyPagerHelper as its third argument, then updates the bar as
            // ToFragment does.
            MyPagerHelper.setCurrentItem(viewPager,position,300);
            setCurrentStatus(position);
        }
    }
    /**
     * Changes visuals only, never the pager. setUnSelect gets the old index before currentPosition
     * moves, and reselecting returns early, skipping the colour updates below.
     */
    private void setCurrentStatus(int position){
        switch (position){
            case 0:
                if (currentPosition==0)return;
                setUnSelect(currentPosition);
                currentPosition = 0;
                img1.setImageResource(selectIcon[currentPosition]);
                break;
            case 1:
                if (currentPosition==1)return;
                setUnSelect(currentPosition);
                currentPosition = 1;
                img2.setImageResource(selectIcon[currentPosition]);
                // Tab 1 gets a dark background and dividers; the block after the switch restores
                // the light ones for every other position.
                llAll.setBackgroundColor(Color.parseColor("#191A1B"));
                lineView1.setBackgroundColor(Color.parseColor("#191A1B"));
                lineView2.setBackgroundColor(Color.parseColor("#191A1B"));
                break;
            case 2:
                if (currentPosition==2)return;
                setUnSelect(currentPosition);
                currentPosition = 2;
                img3.setImageResource(selectIcon[currentPosition]);
                break;
            case 3:
                if (currentPosition==3)return;
                setUnSelect(currentPosition);
                currentPosition = 3;
                img4.setImageResource(selectIcon[currentPosition]);
                break;
            default:break;
        }

        if (position!=1){
            llAll.setBackgroundColor(Color.parseColor("#ffffff"));
            lineView1.setBackgroundColor(Color.parseColor("#EEEEEE"));
            lineView2.setBackgroundColor(Color.parseColor("#EEEEEE"));
        }

        setTextColor(currentPosition);
    }

    @Override
    public void onClick(View view) {
        // The background is set before the switch, so it is repainted even when the tapped tab is
        // already selected and the switch returns early.
        if (view.getId() == R.id.second || view.getId() == R.id.second_text){
            llAll.setBackgroundColor(Color.parseColor("#191A1B"));
            lineView1.setBackgroundColor(Color.parseColor("#191A1B"));
            lineView2.setBackgroundColor(Color.parseColor("#191A1B"));
        }else {
            llAll.setBackgroundColor(Color.parseColor("#ffffff"));
            lineView1.setBackgroundColor(Color.parseColor("#EEEEEE"));
            lineView2.setBackgroundColor(Color.parseColor("#EEEEEE"));
        }

        // Each tab's icon and label share a case, so either one selects it.
        switch (view.getId()){
            case R.id.first:
            case R.id.first_text:
                if (currentPosition==0)return;
                setUnSelect(currentPosition);
                currentPosition = 0;
                viewPager.setCurrentItem(currentPosition,false);
                img1.setImageResource(selectIcon[currentPosition]);
                break;
            case R.id.second:
            case R.id.second_text:
                if (currentPosition==1)return;
                setUnSelect(currentPosition);
                currentPosition = 1;
                viewPager.setCurrentItem(currentPosition,false);
                img2.setImageResource(selectIcon[currentPosition]);
                break;
            case R.id.third:
            case R.id.third_text:
                if (currentPosition==2)return;
                setUnSelect(currentPosition);
                currentPosition = 2;
                viewPager.setCurrentItem(currentPosition,false);
                img3.setImageResource(selectIcon[currentPosition]);
                break;
            case R.id.forth:
            case R.id.forth_text:
                if (currentPosition==3)return;
                setUnSelect(currentPosition);
                currentPosition = 3;
                viewPager.setCurrentItem(currentPosition,false);
                img4.setImageResource(selectIcon[currentPosition]);
                break;
        }
        setTextColor(currentPosition);
    }

    /**
     * Greys every label, then turns the selected one blue, except tab 1, which turns white against
     * its dark background. For position 2, labels 0, 1 and 3 end at #92979D and label 2 at
     * #1173D6.
     */
    private void setTextColor(int position){
        for (TextView textView:textViewList){
            textView.setTextColor(Color.parseColor("#92979D"));
        }
        textViewList.get(position).setTextColor(Color.parseColor("#1173D6"));
        if (position == 1){
            textViewList.get(position).setTextColor(Color.parseColor("#ffffff"));
        }
    }

    /**
     * Positions outside 0 to 3 change nothing.
     */
    private void setUnSelect(int position){
        switch (position) {
            case 0:
                img1.setImageResource(normalIcon[0]);
                break;
            case 1:
                img2.setImageResource(normalIcon[1]);
                break;
            case 2:
                img3.setImageResource(normalIcon[2]);
                break;
            case 3:
                img4.setImageResource(normalIcon[3]);
                break;
            default:
                break;
        }
    }
    private void setSelect(int position){
        switch (position){
            case 0:
                img1.setImageResource(selectIcon[0]);
                break;
            case 1:
                img2.setImageResource(selectIcon[1]);
                break;
            case 2:
                img3.setImageResource(selectIcon[2]);
                break;
            case 3:
                img4.setImageResource(selectIcon[3]);
                break;
            default:break;
        }
    }
    public void setOnListener(onBottomNavClickListener listener){
        this.listener = listener;
    }
}
