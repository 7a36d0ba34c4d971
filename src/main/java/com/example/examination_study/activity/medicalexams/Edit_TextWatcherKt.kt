/*
 * Provides helpers that stop text from being copied, pasted or selected in exam input fields, plus
 * clipboard utilities. disableCopyAndPaste blocks long-press and the selection action menu. On
 * every touch-down it also uses reflection to turn off the editor's insertion and selection
 * handles. SetClipboard_Text overwrites the clipboard with a fixed notice. clearClipboard only
 * reads the current clip and logs its item count and text.
 */
@file:JvmName("Edit_TextWatcherKt")

package com.example.examination_study.activity.medicalexams

import android.content.Context
import android.content.ClipData
import android.content.ClipboardManager
import android.util.Log
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import java.lang.reflect.Field

fun disableCopyAndPaste(editText: EditText?) {
    // A null field is accepted and left untouched.
    if (editText == null) {
        return
    }
    try {
         // 禁用长按事件
        editText.setOnLongClickListener { true }
        // 禁用长按事件
        editText.isLongClickable = false
        // Handles are disabled again on each touch-down because the internal flags can be turned
        // back on. Returning false lets the normal touch handling continue, so focusing and typing
        // still work.
        editText.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                setInsertionDisabled(editText)
            }
            false
        }
        // 禁用复制、粘贴和全选
        editText.customSelectionActionModeCallback =
            object : ActionMode.Callback {

                // Returning false from creation stops the selection action mode from starting, so
                // no copy, paste or select-all menu ever appears.
                override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
                    return false
                }

                override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
                    return false
                }

                override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
                    return false
                }

                override fun onDestroyActionMode(mode: ActionMode?) {}
            }

    } catch (e: Exception) {
        e.printStackTrace()
    }
}


private fun setInsertionDisabled(editText: EditText) {
    try {
        // Reads the private mEditor object of TextView and sets its mInsertionControllerEnabled
        // and mSelectionControllerEnabled flags to false. If a platform lacks these fields, the
        // exception is caught and printed, and nothing is changed.
        val editorField: Field = TextView::class.java.getDeclaredField("mEditor")
        editorField.isAccessible = true
        val editorObject: Any = editorField.get(editText)

        val editorClass = Class.forName("android.widget.Editor")
        val mInsertionControllerEnabledField: Field = editorClass.getDeclaredField("mInsertionControllerEnabled")
        mInsertionControllerEnabledField.isAccessible = true
        mInsertionControllerEnabledField.set(editorObject, false)

        val mSelectionControllerEnabledField: Field = editorClass.getDeclaredField("mSelectionControllerEnabled")
        mSelectionControllerEnabledField.isAccessible = true
        mSelectionControllerEnabledField.set(editorObject, false)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}


 /**
  * Replaces the primary clip with one plain-text item that has no label, so any previously copied
  * content can no longer be pasted.
  */
 fun SetClipboard_Text(context: Context) {
    val clipboardManager = ContextCompat.getSystemService(context, ClipboardManager::class.java)
    var  mClipData:ClipData? = null
    mClipData = ClipData.newPlainText(null, "考试中，禁止复制粘贴")
    clipboardManager?.setPrimaryClip(mClipData!!)
}


 /**
  * Despite its name, the shown code only logs the clipboard state and never changes or clears the
  * clip. Any exception is caught and printed.
  */
 fun clearClipboard(context: Context) {
    val clipboardManager = ContextCompat.getSystemService(context, ClipboardManager::class.java)
    try {
        if (clipboardManager != null) {
            Log.e("剪切板","剪切板内容 "+clipboardManager.getPrimaryClip()?.itemCount)
            //此部分代码是用于查看剪切板是否真空的,无用代码
            Log.e("剪切板","剪切板内容 "+clipboardManager.hasPrimaryClip())
            // The primary clip is read only when one exists. Each item's text may be null and is
            // logged as is.
            if (clipboardManager.hasPrimaryClip()) {
                val clip = clipboardManager.primaryClip!!
                val count = clip.itemCount
                Log.e("剪切板","剪切板内容条数"+count)

                for (i in 0 until count) {
                    val item = clip.getItemAt(i).text
                    Log.e("剪切板","剪切板内容 :"+item)
                }
            }

        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
