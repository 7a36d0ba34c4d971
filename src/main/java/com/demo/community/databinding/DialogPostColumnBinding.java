/*
 * Binds the dialog_post_column layout, rooted at a LinearLayoutCompat, to its title, cancel,
 * delete, edit and report text views and two line views. inflate builds the tree and delegates to
 * bind. bind finds all seven by id in order, throws on the first one missing, and otherwise builds
 * the binding whose final fields callers use afterwards.
 */
package com.demo.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.demo.community.R;

public final class DialogPostColumnBinding implements ViewBinding {
    /**
     * Exposed through getRoot with its concrete LinearLayoutCompat type, which the cast in bind
     * guarantees.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final TextView columnCancel;

    @NonNull
    public final TextView columnDelete;

    /**
     * The line views are bound as plain View, so any view class under these ids satisfies bind.
     * Only their presence is checked.
     */
    @NonNull
    public final View columnDeleteLine;

    @NonNull
    public final TextView columnEdit;

    @NonNull
    public final View columnEditLine;

    @NonNull
    public final TextView columnReport;

    @NonNull
    public final TextView tvDialogTitle;

    /**
     * Private and reached only from bind, so every field holds a view already checked to be
     * present.
     */
    private DialogPostColumnBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull TextView columnCancel, @NonNull TextView columnDelete,
            @NonNull View columnDeleteLine, @NonNull TextView columnEdit,
            @NonNull View columnEditLine, @NonNull TextView columnReport,
            @NonNull TextView tvDialogTitle) {
        this.rootView = rootView;
        this.columnCancel = columnCancel;
        this.columnDelete = columnDelete;
        this.columnDeleteLine = columnDeleteLine;
        this.columnEdit = columnEdit;
        this.columnEditLine = columnEditLine;
        this.columnReport = columnReport;
        this.tvDialogTitle = tvDialogTitle;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPostColumnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPostColumnBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflated root, not the parent, goes to bind. The parent,
        // if any, is used only for the root's layout params. Attaching needs a non-null parent, or
        // addView throws.
        View root = inflater.inflate(R.layout.dialog_post_column, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPostColumnBinding bind(@NonNull View rootView) {
        int id;
        // A break from any check lands after this block with id naming the missing view. Falling
        // off the end is not possible, because the block ends in a return.
        missingId: {
            id = R.id.column_cancel;
            TextView columnCancel = ViewBindings.findChildViewById(rootView, id);
            if (columnCancel == null) {
                break missingId;
            }

            id = R.id.column_delete;
            TextView columnDelete = ViewBindings.findChildViewById(rootView, id);
            if (columnDelete == null) {
                break missingId;
            }

            id = R.id.column_delete_line;
            View columnDeleteLine = ViewBindings.findChildViewById(rootView, id);
            if (columnDeleteLine == null) {
                break missingId;
            }

            id = R.id.column_edit;
            TextView columnEdit = ViewBindings.findChildViewById(rootView, id);
            if (columnEdit == null) {
                break missingId;
            }

            id = R.id.column_edit_line;
            View columnEditLine = ViewBindings.findChildViewById(rootView, id);
            if (columnEditLine == null) {
                break missingId;
            }

            id = R.id.column_report;
            TextView columnReport = ViewBindings.findChildViewById(rootView, id);
            if (columnReport == null) {
                break missingId;
            }

            id = R.id.tv_dialog_title;
            TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogTitle == null) {
                break missingId;
            }

            // All seven views are present here. Only the root cast can still fail, if the root is
            // not a LinearLayoutCompat.
            return new DialogPostColumnBinding((LinearLayoutCompat) rootView, columnCancel,
                    columnDelete, columnDeleteLine, columnEdit, columnEditLine, columnReport,
                    tvDialogTitle);
        }
        // Example: if column_edit_line is absent, the first four checks pass, the fifth breaks
        // with id set to R.id.column_edit_line, and that resource name goes into the
        // NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
