// Stand-in for XPopup 2.9.x (com.lxj.xpopup): the base of every popup. The popup is a full-screen
// FrameLayout; show() posts the showing to the main thread (callers set up the popup after show()); on
// its first showing it adds its content (initPopupContent: the layout of
// getInnerLayoutId here, getImplLayoutId in the subclasses) and calls onCreate(); then it is shown in
// an android.app.Dialog (or, in view mode, added to the activity's decor view). A touch outside the
// content and the back key dismiss it as the options say. The popup is destroyed with its activity.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.enums.PopupStatus;
import com.lxj.xpopup.interfaces.XPopupCallback;
import com.lxj.xpopup.util.XPopupUtils;

import java.util.ArrayList;

public abstract class BasePopupView extends FrameLayout {
    private static final int SHADOW_COLOR = 0x7F000000;

    public PopupInfo popupInfo;
    public PopupStatus popupStatus = PopupStatus.Dismiss;
    protected Dialog dialog;
    private boolean isCreated;
    private boolean destroyed;

    public BasePopupView(Context context) {
        super(context);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    // ---- what subclasses give ---------------------------------------------------------------

    /** The layout of a popup that extends BasePopupView itself; it fills the popup. */
    protected int getInnerLayoutId() {
        return 0;
    }

    /** The layout of a Center/Bottom/Position/Attach/Drawer popup's content. */
    protected int getImplLayoutId() {
        return 0;
    }

    protected int getMaxWidth() {
        return popupInfo == null ? 0 : popupInfo.maxWidth;
    }

    protected int getMaxHeight() {
        return popupInfo == null ? 0 : popupInfo.maxHeight;
    }

    protected PopupAnimator getPopupAnimator() {
        return null;
    }

    /** Adds the content views; called once, before onCreate. */
    protected void initPopupContent() {
        if (getChildCount() == 0 && getInnerLayoutId() != 0) {
            LayoutInflater.from(getContext()).inflate(getInnerLayoutId(), this, true);
        }
    }

    /** Places the content again before each show (for popups attached to a view). */
    protected void doMeasurePosition() {
    }

    protected void onCreate() {
    }

    protected void beforeShow() {
    }

    protected void onShow() {
    }

    protected void beforeDismiss() {
    }

    protected void onDismiss() {
    }

    protected void onDestroy() {
    }

    /** Return true to take the back press; else the popup may dismiss. */
    protected boolean onBackPressed() {
        return false;
    }

    /** The content view (the first child), whose outside dismisses on touch. */
    public View getPopupContentView() {
        return getChildCount() > 0 ? getChildAt(getChildCount() - 1) : null;
    }

    // ---- show and dismiss -------------------------------------------------------------------

    private PopupInfo info() {
        if (popupInfo == null) popupInfo = new PopupInfo();
        return popupInfo;
    }

    private XPopupCallback callback() {
        return info().xPopupCallback;
    }

    public BasePopupView show() {
        if (popupStatus == PopupStatus.Show || popupStatus == PopupStatus.Showing) return this;
        popupStatus = PopupStatus.Showing;
        new Handler(Looper.getMainLooper()).post(this::doShow);
        return this;
    }

    private void doShow() {
        PopupInfo info = info();
        Activity activity = XPopupUtils.context2Activity(getContext());
        if (popupStatus != PopupStatus.Showing) return;
        if (destroyed || (activity != null && activity.isFinishing())) {
            popupStatus = PopupStatus.Dismiss;
            return;
        }
        if (!isCreated) {
            isCreated = true;
            initPopupContent();
            onCreate();
            if (callback() != null) callback().onCreated(this);
            watchHostLifecycle();
        }
        setBackgroundColor(info.hasShadowBg ? SHADOW_COLOR : 0);
        if (info.notDismissWhenTouchInView != null) {
            info.notDismissWhenTouchInArea = new ArrayList<>();
            for (View view : info.notDismissWhenTouchInView) {
                info.notDismissWhenTouchInArea.add(XPopupUtils.getViewRect(view));
            }
        }
        doMeasurePosition();
        if (callback() != null) callback().beforeShow(this);
        beforeShow();
        if (info.isViewMode && activity != null) {
            if (getParent() == null) {
                ((ViewGroup) activity.getWindow().getDecorView()).addView(this,
                        new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            }
            setFocusableInTouchMode(true);
            requestFocus();
        } else {
            if (dialog == null) dialog = createDialog();
            dialog.show();
        }
        popupStatus = PopupStatus.Show;
        if (info.autoOpenSoftInput) openSoftInput();
        onShow();
        if (callback() != null) callback().onShow(this);
    }

    private Dialog createDialog() {
        Dialog d = new Dialog(getContext(), android.R.style.Theme_Translucent_NoTitleBar);
        d.setContentView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        d.setCancelable(false);
        d.setOnKeyListener((di, keyCode, event) -> {
            if (keyCode != KeyEvent.KEYCODE_BACK) return false;
            if (event.getAction() == KeyEvent.ACTION_UP) processBackPress();
            return true;
        });
        Window window = d.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        return d;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (info().isViewMode && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_UP) processBackPress();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    private void processBackPress() {
        if (callback() != null && callback().onBackPressed(this)) return;
        if (onBackPressed()) return;
        if (info().isDismissOnBackPressed) dismiss();
    }

    private void openSoftInput() {
        EditText edit = findFirstEditText(this);
        if (edit == null) return;
        edit.requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.showSoftInput(edit, InputMethodManager.SHOW_IMPLICIT);
    }

    private static EditText findFirstEditText(View view) {
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = findFirstEditText(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    public void dismiss() {
        if (popupStatus == PopupStatus.Dismissing || popupStatus == PopupStatus.Dismiss) return;
        popupStatus = PopupStatus.Dismissing;
        View focused = findFocus();
        if (focused != null) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) imm.hideSoftInputFromWindow(focused.getWindowToken(), 0);
        }
        if (callback() != null) callback().beforeDismiss(this);
        beforeDismiss();
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        } else if (info().isViewMode && getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        popupStatus = PopupStatus.Dismiss;
        onDismiss();
        if (callback() != null) callback().onDismiss(this);
        if (info().isDestroyOnDismiss) destroy();
    }

    public void toggle() {
        if (isShow()) dismiss();
        else show();
    }

    public boolean isShow() {
        return popupStatus != PopupStatus.Dismiss;
    }

    public boolean isDismiss() {
        return popupStatus == PopupStatus.Dismiss;
    }

    public void destroy() {
        if (destroyed) return;
        destroyed = true;
        if (isShow()) dismiss();
        onDestroy();
    }

    private void watchHostLifecycle() {
        Activity activity = XPopupUtils.context2Activity(getContext());
        if (!(activity instanceof LifecycleOwner)) return;
        Lifecycle lifecycle = ((LifecycleOwner) activity).getLifecycle();
        lifecycle.addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                destroy();
                if (dialog != null && dialog.isShowing()) dialog.dismiss();
            }
        });
    }

    // ---- touches outside the content --------------------------------------------------------

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            View content = getPopupContentView();
            boolean inside = false;
            if (content != null) {
                Rect rect = new Rect();
                content.getHitRect(rect);
                inside = rect.contains((int) event.getX(), (int) event.getY());
            }
            if (!inside && info().isDismissOnTouchOutside) dismiss();
        }
        return true;
    }
}
