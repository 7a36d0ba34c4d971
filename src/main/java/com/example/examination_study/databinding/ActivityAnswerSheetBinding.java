/*
 * Binds the views of the activity_answer_sheet layout, whose root is a LinearLayout, to typed
 * final fields so callers reach them without repeated lookups. Both inflate overloads inflate the
 * layout and pass its root to bind. bind looks up every required child id in a fixed order and
 * either builds the binding through the private constructor or throws an error naming the first id
 * it could not find. An instance holds only view references set once at construction, so a binding
 * stays tied to the one view tree it was built from.
 */
package com.example.examination_study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.demo.common.view.CircleProgressView;
import com.example.examination_study.R;
import com.telvoto.baselibrary.widget.empty.NodataEmptyLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Instances come only from bind, because the constructor is private; both inflate overloads also
 * end in bind, so every binding has passed the same lookups.
 */
public final class ActivityAnswerSheetBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot; it is the same object bind received, cast to
     * LinearLayout, so it is the layout's outermost view.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The public view fields are final and assigned once in the constructor, so a binding can
     * never be pointed at a different view tree.
     */
    @NonNull
    public final AppCompatTextView appCompatTextView6;

    @NonNull
    public final AppCompatTextView appCompatTextView8;

    @NonNull
    public final CircleProgressView cpAnswerExPr;

    @NonNull
    public final CircleProgressView cpAnswerPr;

    @NonNull
    public final AppCompatImageView ivGetHelp;

    @NonNull
    public final NodataEmptyLayout layoutNodata;

    @NonNull
    public final LinearLayout llAnsheetLei;

    @NonNull
    public final LinearLayout llExModel;

    @NonNull
    public final LinearLayout llExModel1;

    @NonNull
    public final LinearLayout llExamModel;

    @NonNull
    public final LinearLayout llExamModel1;

    @NonNull
    public final RadioButton rbAns1;

    @NonNull
    public final RadioButton rbAns2;

    @NonNull
    public final RadioButton rbAns3;

    @NonNull
    public final RadioButton rbAns4;

    @NonNull
    public final RadioGroup rgAns;

    @NonNull
    public final RadioGroup rgAnsModel;

    @NonNull
    public final RadioGroup rgAnsQuestiontype;

    @NonNull
    public final RadioGroup rgAnsStatus;

    @NonNull
    public final RecyclerView rvAnswerSheet;

    @NonNull
    public final SmartRefreshLayout srReflash;

    @NonNull
    public final AppCompatImageView titleBackImg;

    @NonNull
    public final AppCompatTextView titleRight;

    @NonNull
    public final TextView titleTv;

    @NonNull
    public final AppCompatTextView tvAnswerCount;

    @NonNull
    public final AppCompatTextView tvAnswerError;

    @NonNull
    public final AppCompatTextView tvAnswerExError;

    @NonNull
    public final AppCompatTextView tvAnswerExNot;

    @NonNull
    public final AppCompatTextView tvAnswerExRate;

    @NonNull
    public final AppCompatTextView tvAnswerExRight;

    @NonNull
    public final AppCompatTextView tvAnswerNot;

    @NonNull
    public final AppCompatTextView tvAnswerRate;

    @NonNull
    public final AppCompatTextView tvAnswerRight;

    @NonNull
    public final AppCompatTextView tvAnswerTitle;

    /**
     * Called only from bind after every lookup succeeded, so each argument is non-null; it only
     * stores them, in the same order as the fields.
     */
    private ActivityAnswerSheetBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatTextView appCompatTextView6,
            @NonNull AppCompatTextView appCompatTextView8, @NonNull CircleProgressView cpAnswerExPr,
            @NonNull CircleProgressView cpAnswerPr, @NonNull AppCompatImageView ivGetHelp,
            @NonNull NodataEmptyLayout layoutNodata, @NonNull LinearLayout llAnsheetLei,
            @NonNull LinearLayout llExModel, @NonNull LinearLayout llExModel1,
            @NonNull LinearLayout llExamModel, @NonNull LinearLayout llExamModel1,
            @NonNull RadioButton rbAns1, @NonNull RadioButton rbAns2, @NonNull RadioButton rbAns3,
            @NonNull RadioButton rbAns4, @NonNull RadioGroup rgAns, @NonNull RadioGroup rgAnsModel,
            @NonNull RadioGroup rgAnsQuestiontype, @NonNull RadioGroup rgAnsStatus,
            @NonNull RecyclerView rvAnswerSheet, @NonNull SmartRefreshLayout srReflash,
            @NonNull AppCompatImageView titleBackImg, @NonNull AppCompatTextView titleRight,
            @NonNull TextView titleTv, @NonNull AppCompatTextView tvAnswerCount,
            @NonNull AppCompatTextView tvAnswerError, @NonNull AppCompatTextView tvAnswerExError,
            @NonNull AppCompatTextView tvAnswerExNot, @NonNull AppCompatTextView tvAnswerExRate,
            @NonNull AppCompatTextView tvAnswerExRight, @NonNull AppCompatTextView tvAnswerNot,
            @NonNull AppCompatTextView tvAnswerRate, @NonNull AppCompatTextView tvAnswerRight,
            @NonNull AppCompatTextView tvAnswerTitle) {
        this.rootView = rootView;
        this.appCompatTextView6 = appCompatTextView6;
        this.appCompatTextView8 = appCompatTextView8;
        this.cpAnswerExPr = cpAnswerExPr;
        this.cpAnswerPr = cpAnswerPr;
        this.ivGetHelp = ivGetHelp;
        this.layoutNodata = layoutNodata;
        this.llAnsheetLei = llAnsheetLei;
        this.llExModel = llExModel;
        this.llExModel1 = llExModel1;
        this.llExamModel = llExamModel;
        this.llExamModel1 = llExamModel1;
        this.rbAns1 = rbAns1;
        this.rbAns2 = rbAns2;
        this.rbAns3 = rbAns3;
        this.rbAns4 = rbAns4;
        this.rgAns = rgAns;
        this.rgAnsModel = rgAnsModel;
        this.rgAnsQuestiontype = rgAnsQuestiontype;
        this.rgAnsStatus = rgAnsStatus;
        this.rvAnswerSheet = rvAnswerSheet;
        this.srReflash = srReflash;
        this.titleBackImg = titleBackImg;
        this.titleRight = titleRight;
        this.titleTv = titleTv;
        this.tvAnswerCount = tvAnswerCount;
        this.tvAnswerError = tvAnswerError;
        this.tvAnswerExError = tvAnswerExError;
        this.tvAnswerExNot = tvAnswerExNot;
        this.tvAnswerExRate = tvAnswerExRate;
        this.tvAnswerExRight = tvAnswerExRight;
        this.tvAnswerNot = tvAnswerNot;
        this.tvAnswerRate = tvAnswerRate;
        this.tvAnswerRight = tvAnswerRight;
        this.tvAnswerTitle = tvAnswerTitle;
    }

    /**
     * Meets the ViewBinding contract with a covariant LinearLayout return type, so callers get the
     * concrete root type without a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching, so the root comes back detached and its own
     * layout_ attributes are not turned into LayoutParams, since no parent exists to generate
     * them.
     */
    @NonNull
    public static ActivityAnswerSheetBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegating to the three-argument form keeps a single inflate path, so both overloads end
        // in the same bind checks.
        return inflate(inflater, null, false);
    }

    /**
     * A non-null parent is used to build the root's LayoutParams even when attachToParent is
     * false; when attachToParent is true, parent must not be null, because addView is called on it
     * directly.
     */
    @NonNull
    public static ActivityAnswerSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false for attachToRoot makes inflate return the layout's own root rather than
        // the parent, which is the view bind needs; attaching is done separately below.
        View root = inflater.inflate(R.layout.activity_answer_sheet, parent, false);
        if (attachToParent) {
            // Adding before bind means the returned binding's root is already in the parent's
            // hierarchy; bind searches only inside root, so the parent's other children never
            // satisfy a lookup.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view whose tree holds these ids, not only one made by inflate; rootView itself
     * must be a LinearLayout, or the cast at the end throws ClassCastException after all lookups
     * have succeeded.
     */
    @NonNull
    public static ActivityAnswerSheetBinding bind(@NonNull View rootView) {
        // Any missing view leaves the block with its id, which names it in the error.
        int id;
        // The lookup order decides which id is reported. If both rb_ans_3 and rg_ans are absent,
        // the break happens at rb_ans_3 and rg_ans is never checked, so restoring one missing view
        // can reveal the next.
        missingId: {
            id = R.id.appCompatTextView6;
            // findChildViewById is generic, so its result is cast to the declared type on
            // assignment; a view with this id but a different class throws ClassCastException here
            // instead of reaching the null check.
            AppCompatTextView appCompatTextView6 = ViewBindings.findChildViewById(rootView, id);
            if (appCompatTextView6 == null) {
                break missingId;
            }

            id = R.id.appCompatTextView8;
            AppCompatTextView appCompatTextView8 = ViewBindings.findChildViewById(rootView, id);
            if (appCompatTextView8 == null) {
                break missingId;
            }

            id = R.id.cp_answer_ex_pr;
            CircleProgressView cpAnswerExPr = ViewBindings.findChildViewById(rootView, id);
            if (cpAnswerExPr == null) {
                break missingId;
            }

            id = R.id.cp_answer_pr;
            CircleProgressView cpAnswerPr = ViewBindings.findChildViewById(rootView, id);
            if (cpAnswerPr == null) {
                break missingId;
            }

            id = R.id.iv_get_help;
            AppCompatImageView ivGetHelp = ViewBindings.findChildViewById(rootView, id);
            if (ivGetHelp == null) {
                break missingId;
            }

            id = R.id.layout_nodata;
            NodataEmptyLayout layoutNodata = ViewBindings.findChildViewById(rootView, id);
            if (layoutNodata == null) {
                break missingId;
            }

            id = R.id.ll_ansheet_lei;
            LinearLayout llAnsheetLei = ViewBindings.findChildViewById(rootView, id);
            if (llAnsheetLei == null) {
                break missingId;
            }

            id = R.id.ll_ex_model;
            LinearLayout llExModel = ViewBindings.findChildViewById(rootView, id);
            if (llExModel == null) {
                break missingId;
            }

            id = R.id.ll_ex_model1;
            LinearLayout llExModel1 = ViewBindings.findChildViewById(rootView, id);
            if (llExModel1 == null) {
                break missingId;
            }

            id = R.id.ll_exam_model;
            LinearLayout llExamModel = ViewBindings.findChildViewById(rootView, id);
            if (llExamModel == null) {
                break missingId;
            }

            id = R.id.ll_exam_model1;
            LinearLayout llExamModel1 = ViewBindings.findChildViewById(rootView, id);
            if (llExamModel1 == null) {
                break missingId;
            }

            id = R.id.rb_ans_1;
            RadioButton rbAns1 = ViewBindings.findChildViewById(rootView, id);
            if (rbAns1 == null) {
                break missingId;
            }

            id = R.id.rb_ans_2;
            RadioButton rbAns2 = ViewBindings.findChildViewById(rootView, id);
            if (rbAns2 == null) {
                break missingId;
            }

            id = R.id.rb_ans_3;
            RadioButton rbAns3 = ViewBindings.findChildViewById(rootView, id);
            if (rbAns3 == null) {
                break missingId;
            }

            id = R.id.rb_ans_4;
            RadioButton rbAns4 = ViewBindings.findChildViewById(rootView, id);
            if (rbAns4 == null) {
                break missingId;
            }

            id = R.id.rg_ans;
            RadioGroup rgAns = ViewBindings.findChildViewById(rootView, id);
            if (rgAns == null) {
                break missingId;
            }

            id = R.id.rg_ans_model;
            RadioGroup rgAnsModel = ViewBindings.findChildViewById(rootView, id);
            if (rgAnsModel == null) {
                break missingId;
            }

            id = R.id.rg_ans_questiontype;
            RadioGroup rgAnsQuestiontype = ViewBindings.findChildViewById(rootView, id);
            if (rgAnsQuestiontype == null) {
                break missingId;
            }

            id = R.id.rg_ans_status;
            RadioGroup rgAnsStatus = ViewBindings.findChildViewById(rootView, id);
            if (rgAnsStatus == null) {
                break missingId;
            }

            // Only the presence of the RecyclerView is checked; bind sets no adapter or layout
            // manager, so those are left to whoever uses the binding.
            id = R.id.rv_answer_sheet;
            RecyclerView rvAnswerSheet = ViewBindings.findChildViewById(rootView, id);
            if (rvAnswerSheet == null) {
                break missingId;
            }

            id = R.id.sr_reflash;
            SmartRefreshLayout srReflash = ViewBindings.findChildViewById(rootView, id);
            if (srReflash == null) {
                break missingId;
            }

            id = R.id.title_back_img;
            AppCompatImageView titleBackImg = ViewBindings.findChildViewById(rootView, id);
            if (titleBackImg == null) {
                break missingId;
            }

            id = R.id.title_right;
            AppCompatTextView titleRight = ViewBindings.findChildViewById(rootView, id);
            if (titleRight == null) {
                break missingId;
            }

            // Unlike the other text fields, this one is declared as plain TextView, so any
            // TextView subclass carrying this id passes the cast.
            id = R.id.title_tv;
            TextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            id = R.id.tv_answer_count;
            AppCompatTextView tvAnswerCount = ViewBindings.findChildViewById(rootView, id);
            if (tvAnswerCount == null) {
                break missingId;
            }

            id = R.id.tv_answer_error;
            AppCompatTextView tvAnswerError = ViewBindings.findChildViewById(rootView, id);
            if (tvAnswerError == null) {
                break missingId;
            }

            id = R.id.tv_answer_ex_error;
            AppCompatTextView tvAnswerExError = ViewBindings.findChildViewById(rootView, id);
            if (tvAnswerExError == null) {
                break missingId;
            }

            id = R.id.tv_answer_ex_not;
            AppCompatTextView tvAnswerExNot = ViewBindings.findChildViewById(rootView, id);
            if (tvAnswerExNot == null) {
                break missingId;
            }

            id = R.id.tv_answer_ex_rate;
            AppCompatTextView tvAnswerExRate = ViewBindings.findChildViewById(rootView, id);
            if (tvAnswerExRate == null) {
                break missingId;
            }

            id = R.id.tv_answer_ex_right;
            AppCompatTextView tvAnswerExRight = ViewBindings.findChildViewById(rootView, id);
            if (tvAnswerExRight == null) {
                break missingId;
            }

            id = R.id.tv_answer_not;
            AppCompatTextView tvAnswerNot = ViewBindings.findChildViewById(rootView, id);
            if (tvAnswerNot == null) {
                break missingId;
            }

            id = R.id.tv_answer_rate;
            AppCompatTextView tvAnswerRate = ViewBindings.findChildViewById(rootView, id);
            if (tvAnswerRate == null) {
                break missingId;
            }

            id = R.id.tv_answer_right;
            AppCompatTextView tvAnswerRight = ViewBindings.findChildViewById(rootView, id);
            if (tvAnswerRight == null) {
                break missingId;
            }

            // This is the last required view. Getting past this check means all 34 children were
            // found, so every local passed to the constructor is non-null.
            id = R.id.tv_answer_title;
            AppCompatTextView tvAnswerTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvAnswerTitle == null) {
                break missingId;
            }

            // Returning from inside the block skips the error path below. The argument order must
            // match the constructor's parameters, because many neighbours share a type, such as
            // the AppCompatTextView runs, and a swap would still compile.
            return new ActivityAnswerSheetBinding((LinearLayout) rootView, appCompatTextView6,
                    appCompatTextView8, cpAnswerExPr, cpAnswerPr, ivGetHelp, layoutNodata,
                    llAnsheetLei, llExModel, llExModel1, llExamModel, llExamModel1, rbAns1, rbAns2,
                    rbAns3, rbAns4, rgAns, rgAnsModel, rgAnsQuestiontype, rgAnsStatus, rvAnswerSheet,
                    srReflash, titleBackImg, titleRight, titleTv, tvAnswerCount, tvAnswerError,
                    tvAnswerExError, tvAnswerExNot, tvAnswerExRate, tvAnswerExRight, tvAnswerNot,
                    tvAnswerRate, tvAnswerRight, tvAnswerTitle);
        }
        // Reached only through a break, so id still holds the missing view's id; getResourceName
        // turns it into its full package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown rather than returning null, so bind never yields a
        // partly filled binding; the message names only the first missing id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
