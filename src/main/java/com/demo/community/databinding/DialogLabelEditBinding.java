/*
 * Binds the dialog_label_edit layout, rooted at a ConstraintLayout, to a title text view, a cancel
 * text view, an OK button and an edit text. inflate builds the tree and hands it to bind. bind
 * checks the four ids in order, throws on the first one absent, and otherwise builds the binding.
 * Callers read the views through the final fields and the root through getRoot.
 */
package com.demo.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.demo.community.R;

public final class DialogLabelEditBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView dialogLabelTitle;

    @NonNull
    public final AppCompatTextView iconLabelCancel;

    @NonNull
    public final AppCompatButton iconLabelOk;

    @NonNull
    public final AppCompatEditText labelContent;

    /**
     * Private, so bind is the only way in, and it passes views it has already null-checked. The
     * root is stored as a ConstraintLayout because bind casts it.
     */
    private DialogLabelEditBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView dialogLabelTitle,
            @NonNull AppCompatTextView iconLabelCancel, @NonNull AppCompatButton iconLabelOk,
            @NonNull AppCompatEditText labelContent) {
        this.rootView = rootView;
        this.dialogLabelTitle = dialogLabelTitle;
        this.iconLabelCancel = iconLabelCancel;
        this.iconLabelOk = iconLabelOk;
        this.labelContent = labelContent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLabelEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLabelEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout root itself, and that is what bind
        // expects. Attaching with addView afterwards gives the same result, but keeps the returned
        // view the root. attachToParent true with a null parent throws.
        View root = inflater.inflate(R.layout.dialog_label_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLabelEditBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block whose breaks all skip the return, leaving id set to the view that was not
        // found.
        missingId: {
            id = R.id.dialog_label_title;
            AppCompatTextView dialogLabelTitle = ViewBindings.findChildViewById(rootView, id);
            if (dialogLabelTitle == null) {
                break missingId;
            }

            id = R.id.icon_label_cancel;
            AppCompatTextView iconLabelCancel = ViewBindings.findChildViewById(rootView, id);
            if (iconLabelCancel == null) {
                break missingId;
            }

            id = R.id.icon_label_ok;
            // The OK view must be an AppCompatButton. A different class under icon_label_ok makes
            // this assignment throw ClassCastException rather than break.
            AppCompatButton iconLabelOk = ViewBindings.findChildViewById(rootView, id);
            if (iconLabelOk == null) {
                break missingId;
            }

            id = R.id.label_content;
            AppCompatEditText labelContent = ViewBindings.findChildViewById(rootView, id);
            if (labelContent == null) {
                break missingId;
            }

            // All four children are non-null here. A root that is not a ConstraintLayout still
            // throws at this cast.
            return new DialogLabelEditBinding((ConstraintLayout) rootView, dialogLabelTitle,
                    iconLabelCancel, iconLabelOk, labelContent);
        }
        // Example: if label_content is the only missing view, the first three checks pass, the
        // fourth breaks with id set to R.id.label_content, and that resource name ends up in the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
