/*
 * Binds the activity_choice_question_bank layout, whose root is a ConstraintLayout, to seven typed
 * child fields. Both inflate overloads inflate the layout and pass its root to bind. bind finds
 * each required id in turn and either constructs the binding or throws an error naming the first
 * id it could not find.
 */
package com.example.examination_study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.examination_study.R;

/**
 * Built only through bind, because the constructor is private, so every instance holds non-null
 * views from one tree.
 */
public final class ActivityChoiceQuestionBankBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the view bind received, cast to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout examinationBottomLinear;

    @NonNull
    public final LinearLayout examinationLinearTitle;

    @NonNull
    public final AppCompatTextView examinationNext;

    @NonNull
    public final RecyclerView examinationRv;

    /**
     * Declared as plain View, so any view class with this id is accepted and callers get only View
     * methods on it.
     */
    @NonNull
    public final View examinationTitleBg;

    @NonNull
    public final AppCompatImageView examinationTitleImg;

    @NonNull
    public final AppCompatImageView titleBackImg;

    /**
     * Stores the views bind already checked for null; the parameter order must match the call in
     * bind.
     */
    private ActivityChoiceQuestionBankBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout examinationBottomLinear,
            @NonNull LinearLayout examinationLinearTitle,
            @NonNull AppCompatTextView examinationNext, @NonNull RecyclerView examinationRv,
            @NonNull View examinationTitleBg, @NonNull AppCompatImageView examinationTitleImg,
            @NonNull AppCompatImageView titleBackImg) {
        this.rootView = rootView;
        this.examinationBottomLinear = examinationBottomLinear;
        this.examinationLinearTitle = examinationLinearTitle;
        this.examinationNext = examinationNext;
        this.examinationRv = examinationRv;
        this.examinationTitleBg = examinationTitleBg;
        this.examinationTitleImg = examinationTitleImg;
        this.titleBackImg = titleBackImg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root is detached and its layout_ attributes produce no
     * LayoutParams.
     */
    @NonNull
    public static ActivityChoiceQuestionBankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChoiceQuestionBankBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the layout root that bind needs, not the
        // parent.
        View root = inflater.inflate(R.layout.activity_choice_question_bank, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a ConstraintLayout, or the final cast throws after all lookups have passed.
     */
    @NonNull
    public static ActivityChoiceQuestionBankBinding bind(@NonNull View rootView) {
        // Any missing view leaves the block with its id, which names it in the error.
        int id;
        // Ids are checked in this order, so if several are missing, the earliest one here is the
        // one reported.
        missingId: {
            id = R.id.examination_bottom_linear;
            LinearLayout examinationBottomLinear = ViewBindings.findChildViewById(rootView, id);
            if (examinationBottomLinear == null) {
                break missingId;
            }

            id = R.id.examination_linear_title;
            LinearLayout examinationLinearTitle = ViewBindings.findChildViewById(rootView, id);
            if (examinationLinearTitle == null) {
                break missingId;
            }

            id = R.id.examination_next;
            AppCompatTextView examinationNext = ViewBindings.findChildViewById(rootView, id);
            if (examinationNext == null) {
                break missingId;
            }

            id = R.id.examination_rv;
            RecyclerView examinationRv = ViewBindings.findChildViewById(rootView, id);
            if (examinationRv == null) {
                break missingId;
            }

            id = R.id.examination_title_bg;
            View examinationTitleBg = ViewBindings.findChildViewById(rootView, id);
            if (examinationTitleBg == null) {
                break missingId;
            }

            id = R.id.examination_title_img;
            AppCompatImageView examinationTitleImg = ViewBindings.findChildViewById(rootView, id);
            if (examinationTitleImg == null) {
                break missingId;
            }

            id = R.id.title_back_img;
            AppCompatImageView titleBackImg = ViewBindings.findChildViewById(rootView, id);
            if (titleBackImg == null) {
                break missingId;
            }

            // Returning inside the block skips the error path that follows it.
            return new ActivityChoiceQuestionBankBinding((ConstraintLayout) rootView,
                    examinationBottomLinear, examinationLinearTitle, examinationNext,
                    examinationRv, examinationTitleBg, examinationTitleImg, titleBackImg);
        }
        // Reached only through a break, with id holding the missing view's id, which is turned
        // into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
