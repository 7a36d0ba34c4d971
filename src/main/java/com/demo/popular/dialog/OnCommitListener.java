/*
 * Receives the submitted comment or reply text with its popup.
 */
package com.demo.popular.dialog;

import com.lxj.xpopup.core.BasePopupView;

/**
 * Describe: 评论-回复回调
 */

public interface OnCommitListener {
    void commit(BasePopupView dialog, String value);
}
