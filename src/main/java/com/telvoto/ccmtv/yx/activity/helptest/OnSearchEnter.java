/*
 * Single-method callback interface; enter() supplies a String when invoked.
 */
package com.telvoto.ccmtv.yx.activity.helptest;

public interface OnSearchEnter {

     String enter();
}
