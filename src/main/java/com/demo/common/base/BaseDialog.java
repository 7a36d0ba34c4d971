/*
 * Base dialog that inflates its ViewBinding through the three-argument static inflate and then
 * sizes its window. onCreate sets the content from the binding, applies initParams(false) and then
 * calls the subclass's initView. Width is a fraction of the screen width and height is an absolute
 * pixel value; 0 for either means wrap content.
 */
package com.demo.common.base;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;
import androidx.viewbinding.ViewBinding;

import com.telvoto.baselibrary.utils.DisplayUtil;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class BaseDialog<T extends ViewBinding> extends AppCompatDialog {
    /**
     * A fraction of the screen width, not a pixel count. For example, 0.85 on a 1080-pixel-wide
     * screen gives 918 pixels.
     */
    private final float widthPixes;
    /**
     * Used as a pixel height directly, with any fraction dropped by the int cast; 0 means wrap
     * content.
     */
    private final float heightPixes;
    protected Context mContext;
    protected T binding;

    public BaseDialog(@NonNull Context context) {
        this(context, 0.85f,0f,0);
        // Only this constructor assigns mContext; the other constructors leave it null.
        this.mContext = context;
    }

    /**
     * The Float parameters are unboxed when passed on, so a null argument throws
     * NullPointerException.
     */
    public BaseDialog(@NonNull Context context, Float heightPixes ) {
        this(context,0.85f,heightPixes);
    }
    public BaseDialog(@NonNull Context context,Float widthPixes , Float heightPixes) {
        this(context,widthPixes,heightPixes,0);
    }
    public BaseDialog(@NonNull Context context, Float widthPixes,Float heightPixes ,int  themeId) {
        super(context, themeId);
        this.widthPixes = widthPixes;
        this.heightPixes = heightPixes;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Type type = getClass().getGenericSuperclass();
        if (type instanceof ParameterizedType) {
            Type type3 = ((ParameterizedType) type).getActualTypeArguments()[0];
            Class<T> cls = (Class<T>) type3;
            try {
                // Inflates with a null parent and no attach, so the root's layout params are not
                // resolved here; the window attributes set below control the size.
                binding = (T) cls.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class).invoke(null, getLayoutInflater(), null, false);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Throws NullPointerException if the reflective inflate failed and binding is still
            // null.
            setContentView(binding.getRoot());
        }
        // Runs before initView with the keyboard off. Subclasses can call initParams(true) later
        // to ask for the keyboard.
        initParams(false);
        initView();
    }

    protected abstract void initView();

    /**
     *  对dialog参数设置 宽高等
     * @param isShowKeyBoard 是否需要弹出软键盘
     */
    public void initParams(boolean isShowKeyBoard) {

        Window window = getWindow();
        // 获取window的布局参数
        WindowManager.LayoutParams attributes = window.getAttributes();
        // 设置背景为透明背景
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        int width = widthPixes == 0?WindowManager.LayoutParams.WRAP_CONTENT:(int) (DisplayUtil.getScreenWidthPx(getContext()) * widthPixes);
        attributes.width = width;
        attributes.height = heightPixes == 0 ?WindowManager.LayoutParams.WRAP_CONTENT:(int) heightPixes;
        if (isShowKeyBoard){
            attributes.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE;
            // This is a plain assignment, so it replaces every existing window flag with
            // FLAG_DIM_BEHIND rather than adding to them.
            attributes.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        }
        window.setAttributes(attributes);
    }
}
