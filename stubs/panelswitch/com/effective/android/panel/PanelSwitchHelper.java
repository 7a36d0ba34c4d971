// Stand-in for PanelSwitchHelper (com.effective.android.panel): switches the input area between the soft
// keyboard, one of the PanelContainer's panels (opened by its trigger view) and neither, and tells the
// OnPanelChangeListeners. A panel opens at the keyboard's last height (260dp before any keyboard was seen).
package com.effective.android.panel;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.effective.android.panel.interfaces.listener.OnPanelChangeListener;
import com.effective.android.panel.view.panel.IPanelView;
import com.effective.android.panel.view.panel.PanelContainer;
import com.effective.android.panel.view.panel.PanelView;

import java.util.ArrayList;
import java.util.List;

public class PanelSwitchHelper {
    private static final int NONE = -1, KEYBOARD = 0, PANEL = 1;

    private final View root;
    private final List<OnPanelChangeListener> listeners;
    private final PanelContainer container;
    private final List<PanelView> panels = new ArrayList<>();
    private final EditText input;
    private int state = NONE;
    private PanelView openPanel;
    private int keyboardHeight;
    private int panelWidth;
    private int panelHeight;
    private boolean seenKeyboard;

    private PanelSwitchHelper(Builder builder) {
        root = builder.root;
        listeners = builder.listeners;
        container = find(root, PanelContainer.class);
        input = find(root, EditText.class);
        keyboardHeight = Math.round(260 * root.getResources().getDisplayMetrics().density);
        if (container != null) {
            for (int i = 0; i < container.getChildCount(); i++) {
                if (container.getChildAt(i) instanceof PanelView) {
                    final PanelView panel = (PanelView) container.getChildAt(i);
                    panels.add(panel);
                    View trigger = root.findViewById(panel.getBindingTriggerViewId());
                    if (trigger != null) {
                        trigger.setOnClickListener(v -> {
                            if (state == PANEL && openPanel == panel) toKeyboardState();
                            else toPanelState(panel);
                        });
                    }
                }
            }
        }
        root.getViewTreeObserver().addOnGlobalLayoutListener(this::watchKeyboard);
    }

    private static <T> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Notes the keyboard's height, and goes to "none" when the keyboard is closed by the system. */
    private void watchKeyboard() {
        Rect frame = new Rect();
        root.getWindowVisibleDisplayFrame(frame);
        int covered = root.getRootView().getHeight() - frame.bottom;
        boolean open = covered > root.getRootView().getHeight() / 5;
        if (open) {
            keyboardHeight = covered;
        } else if (state == KEYBOARD && root.hasWindowFocus() && seenKeyboard) {
            setState(NONE, null);
        }
        seenKeyboard |= open;
    }

    private InputMethodManager ime() {
        return (InputMethodManager) root.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    /** Closes any panel, focuses the input and opens the keyboard. */
    public void toKeyboardState() {
        showPanel(null);
        if (input != null) {
            input.requestFocus();
            ime().showSoftInput(input, InputMethodManager.SHOW_IMPLICIT);
        }
        seenKeyboard = false;
        setState(KEYBOARD, null);
    }

    private void toPanelState(PanelView panel) {
        if (input != null) {
            ime().hideSoftInputFromWindow(input.getWindowToken(), 0);
        }
        showPanel(panel);
        setState(PANEL, panel);
        int width = container.getWidth() > 0 ? container.getWidth() : root.getWidth();
        boolean portrait = root.getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE;
        for (OnPanelChangeListener l : listeners) {
            l.onPanelSizeChange(panel, portrait, panelWidth, panelHeight, width, keyboardHeight);
        }
        panelWidth = width;
        panelHeight = keyboardHeight;
    }

    private void showPanel(PanelView panel) {
        openPanel = panel;
        if (container == null) return;
        for (PanelView p : panels) {
            p.setVisibility(p == panel ? View.VISIBLE : View.GONE);
        }
        if (panel != null) {
            ViewGroup.LayoutParams lp = container.getLayoutParams();
            if (lp != null && lp.height != keyboardHeight) {
                lp.height = keyboardHeight;
                container.setLayoutParams(lp);
            }
        }
        container.setVisibility(panel != null ? View.VISIBLE : View.GONE);
    }

    private void setState(int newState, IPanelView panel) {
        if (newState == state && newState != PANEL) return;
        state = newState;
        for (OnPanelChangeListener l : listeners) {
            if (newState == KEYBOARD) l.onKeyboard();
            else if (newState == PANEL) l.onPanel(panel);
            else l.onNone();
        }
    }

    /**
     * For a back press: when the keyboard or a panel is open, closes it and returns true (the back press
     * is used up); otherwise returns false.
     */
    public boolean hookSystemBackByPanelSwitcher() {
        if (state == NONE) return false;
        resetState();
        return true;
    }

    /** Closes the keyboard and any panel. */
    public void resetState() {
        if (input != null) {
            ime().hideSoftInputFromWindow(input.getWindowToken(), 0);
        }
        showPanel(null);
        setState(NONE, null);
    }

    public static class Builder {
        private final View root;
        private final List<OnPanelChangeListener> listeners = new ArrayList<>();

        /** window: the input's window (its soft-input mode is left as the caller set it). */
        public Builder(Window window, View root) {
            this.root = root;
        }

        public Builder addPanelChangeListener(OnPanelChangeListener listener) {
            listeners.add(listener);
            return this;
        }

        /** Builds the helper; with showKeyboard the keyboard opens at once. */
        public PanelSwitchHelper build(boolean showKeyboard) {
            PanelSwitchHelper helper = new PanelSwitchHelper(this);
            if (showKeyboard) {
                helper.toKeyboardState();
            }
            return helper;
        }
    }
}
