// Stand-in for XPopup 2.9.x (com.lxj.xpopup): a popup's show/dismiss animation. The stand-in shows and
// dismisses at once, so an animator is only kept, never run.
package com.lxj.xpopup.animator;

import android.view.View;

public abstract class PopupAnimator {
    public View targetView;

    public PopupAnimator() {
    }

    public PopupAnimator(View target) {
        this.targetView = target;
    }

    public abstract void initAnimator();

    public abstract void animateShow();

    public abstract void animateDismiss();
}
