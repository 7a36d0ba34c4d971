/*
 * Binds the dialog_personal_check layout, rooted at a ConstraintLayout, to eleven views: two radio
 * buttons and their radio group, an OK button, a reason edit text, a close image and several text
 * views. inflate builds the tree and passes it to bind. bind looks each view up by id in a fixed
 * order and throws on the first one absent. Only when all are found does it pass them to the
 * private constructor. The fields are final, so the binding always refers to the views of that
 * single inflated tree.
 */
package com.demo.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.demo.community.R;

public final class DialogPersonalCheckBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The two radio buttons and checkResultView are bound separately, so a caller can read or set
     * each button directly without going through the group.
     */
    @NonNull
    public final RadioButton checkNoPassRadio;

    @NonNull
    public final Button checkOkBtn;

    @NonNull
    public final RadioButton checkPassRadio;

    @NonNull
    public final EditText checkReasonContent;

    @NonNull
    public final TextView checkReasonText;

    @NonNull
    public final TextView checkResult;

    /**
     * Typed as RadioGroup, so bind throws ClassCastException if check_result_view names a
     * different view class in the layout.
     */
    @NonNull
    public final RadioGroup checkResultView;

    @NonNull
    public final TextView checkStar;

    @NonNull
    public final TextView checkText;

    @NonNull
    public final ImageView dialogCloseBtn;

    @NonNull
    public final TextView reasonStar;

    /**
     * Eleven views in the same order as the lookups in bind. Being private, it is only called with
     * values that are already non-null.
     */
    private DialogPersonalCheckBinding(@NonNull ConstraintLayout rootView,
            @NonNull RadioButton checkNoPassRadio, @NonNull Button checkOkBtn,
            @NonNull RadioButton checkPassRadio, @NonNull EditText checkReasonContent,
            @NonNull TextView checkReasonText, @NonNull TextView checkResult,
            @NonNull RadioGroup checkResultView, @NonNull TextView checkStar,
            @NonNull TextView checkText, @NonNull ImageView dialogCloseBtn,
            @NonNull TextView reasonStar) {
        this.rootView = rootView;
        this.checkNoPassRadio = checkNoPassRadio;
        this.checkOkBtn = checkOkBtn;
        this.checkPassRadio = checkPassRadio;
        this.checkReasonContent = checkReasonContent;
        this.checkReasonText = checkReasonText;
        this.checkResult = checkResult;
        this.checkResultView = checkResultView;
        this.checkStar = checkStar;
        this.checkText = checkText;
        this.dialogCloseBtn = dialogCloseBtn;
        this.reasonStar = reasonStar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPersonalCheckBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root's layout params from XML are not applied, and the caller must
        // attach the returned root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPersonalCheckBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout params, and attachToRoot stays false so
        // that bind receives the ConstraintLayout root. The separate addView requires a non-null
        // parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_personal_check, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPersonalCheckBinding bind(@NonNull View rootView) {
        // Updated before every lookup, so on a break it identifies the view that failed.
        int id;
        // Any break exits here to the throw below. The return inside the block is reached only
        // after all eleven checks pass.
        missingId: {
            id = R.id.check_no_pass_radio;
            RadioButton checkNoPassRadio = ViewBindings.findChildViewById(rootView, id);
            if (checkNoPassRadio == null) {
                break missingId;
            }

            id = R.id.check_ok_btn;
            Button checkOkBtn = ViewBindings.findChildViewById(rootView, id);
            if (checkOkBtn == null) {
                break missingId;
            }

            id = R.id.check_pass_radio;
            RadioButton checkPassRadio = ViewBindings.findChildViewById(rootView, id);
            if (checkPassRadio == null) {
                break missingId;
            }

            id = R.id.check_reason_content;
            EditText checkReasonContent = ViewBindings.findChildViewById(rootView, id);
            if (checkReasonContent == null) {
                break missingId;
            }

            id = R.id.check_reason_text;
            TextView checkReasonText = ViewBindings.findChildViewById(rootView, id);
            if (checkReasonText == null) {
                break missingId;
            }

            id = R.id.check_result;
            TextView checkResult = ViewBindings.findChildViewById(rootView, id);
            if (checkResult == null) {
                break missingId;
            }

            id = R.id.check_result_view;
            // Lookups are independent of one another, so their order decides only which missing id
            // gets reported, not whether the binding succeeds.
            RadioGroup checkResultView = ViewBindings.findChildViewById(rootView, id);
            if (checkResultView == null) {
                break missingId;
            }

            id = R.id.check_star;
            TextView checkStar = ViewBindings.findChildViewById(rootView, id);
            if (checkStar == null) {
                break missingId;
            }

            id = R.id.check_text;
            TextView checkText = ViewBindings.findChildViewById(rootView, id);
            if (checkText == null) {
                break missingId;
            }

            id = R.id.dialog_close_btn;
            ImageView dialogCloseBtn = ViewBindings.findChildViewById(rootView, id);
            if (dialogCloseBtn == null) {
                break missingId;
            }

            id = R.id.reason_star;
            TextView reasonStar = ViewBindings.findChildViewById(rootView, id);
            if (reasonStar == null) {
                break missingId;
            }

            // bind requires a ConstraintLayout root, and any other root throws ClassCastException
            // at this cast.
            return new DialogPersonalCheckBinding((ConstraintLayout) rootView, checkNoPassRadio,
                    checkOkBtn, checkPassRadio, checkReasonContent, checkReasonText, checkResult,
                    checkResultView, checkStar, checkText, dialogCloseBtn, reasonStar);
        }
        // Example: with check_star and reason_star both missing, check_star fails first, as the
        // eighth lookup, so the message names check_star and reason_star is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
