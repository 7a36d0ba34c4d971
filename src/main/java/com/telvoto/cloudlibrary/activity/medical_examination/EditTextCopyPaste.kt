/*
 * Helpers that block copy and paste in exam input fields and work with the system clipboard.
 * disableCopyAndPaste stacks several measures: long presses are consumed, the editor's insertion
 * and selection handles are switched off by reflection on each touch-down, and selection action
 * modes are refused. SetClipboard_Text overwrites the clipboard with a fixed notice, while
 * clearClipboard only logs what the clipboard currently holds.
 */
package com.telvoto.cloudlibrary.activity.medical_examination

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.util.Log
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat

// 禁用长按和粘贴的扩展函数
@SuppressLint("ClickableViewAccessibility")
fun EditText?.disableCopyAndPaste() {
    // A null receiver does nothing. An exception while installing the listeners is printed, and
    // the remaining steps are skipped.
    this?.let { editText ->
        try {
            // 禁用长按
            editText.setOnLongClickListener { true }
            // Together with the listener above that returns true, a long press is consumed and the
            // view no longer treats it as its own long-click gesture.
            editText.isLongClickable = false

            // 禁用选择操作
            editText.setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_DOWN) {
                    editText.setInsertionDisabled()
                }
                // Returning false leaves the touch to the EditText, so focusing, cursor placement
                // and the keyboard still work normally.
                false
            }

            // 禁用上下文操作模式
            editText.customSelectionActionModeCallback = object : ActionMode.Callback {
                // Returning false cancels the action mode, so the cut/copy/paste toolbar never
                // appears for a selection.
                override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
                    return false
                }

                override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
                    return false
                }

                override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
                    return false
                }

                override fun onDestroyActionMode(mode: ActionMode?) {

                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

// 禁用插入控制器
private fun EditText.setInsertionDisabled() {
    try {
        // Reads TextView's private mEditor and sets two private boolean flags on
        // android.widget.Editor to false. These are non-SDK internals, so if the fields are absent
        // or access is refused, the exception is printed and the field keeps its default handles.
        val editorField = TextView::class.java.getDeclaredField("mEditor")
        editorField.isAccessible = true
        val editorObject = editorField.get(this)

        val editorClass = Class.forName("android.widget.Editor")
        val insertionController = editorClass.getDeclaredField("mInsertionControllerEnabled")
        insertionController.isAccessible = true
        insertionController.set(editorObject, false)

        val selectionController = editorClass.getDeclaredField("mSelectionControllerEnabled")
        selectionController.isAccessible = true
        selectionController.set(editorObject, false)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * Replaces the primary clip with an unlabeled plain-text notice that copying and pasting is
 * forbidden during the exam, so earlier copied content cannot be pasted. If no ClipboardManager is
 * available, nothing happens.
 */
fun SetClipboard_Text(context: Context){
    //创建剪贴内容
    val clipData = ClipData.newPlainText(null,"考试中，禁止复制粘贴")
    //获取剪贴板
    val clipboardManager = ContextCompat.getSystemService(context, ClipboardManager::class.java)
    clipboardManager?.setPrimaryClip(clipData)
}

fun clearClipboard(context: Context) {
    // Returns early without a clipboard service. Otherwise it only logs the item count and each
    // item's text, leaving the clipboard contents unchanged.
    val clipboard = ContextCompat.getSystemService(context, ClipboardManager::class.java) ?: return
    try {
        Log.e("剪切板","剪切板内容 "+clipboard.primaryClip?.itemCount)
        Log.e("剪切板","剪切板内容 "+clipboard.hasPrimaryClip())
        if (clipboard.hasPrimaryClip()){
            // The !! follows the hasPrimaryClip check just above it.
            clipboard.primaryClip!!.let {
                Log.e("剪切板","剪切板内容条数"+it.itemCount)
                for (i in 0 until it.itemCount){
                    Log.e("剪切板","剪切板内容 :"+it.getItemAt(i).text)
                }
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
