/*
 * Declares the view fields of activity_new_upload_video and the static factories that build a
 * binding from it. The inflate overloads create the view tree through inflateInternal, and the
 * bind overloads wrap a tree that already exists. Any overload without a component argument uses
 * DataBindingUtil.getDefaultComponent(). A concrete subclass finds the views and passes them to
 * the protected constructor, which only stores them in final fields. Besides plain widgets, the
 * fields hold a NestedScrollView, a RadioGroup with two RadioButtons, a ProgressBar and mTitle,
 * the binding of an included title bar.
 */
package com.telvoto.ccmtv.yx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.donkingliang.labels.LabelsView;
import com.telvoto.baselibrary.databinding.LayoutCommontitlebarBinding;
import com.telvoto.ccmtv.yx.R;

public abstract class ActivityNewUploadVideoBinding extends ViewDataBinding {

    /**
     * Nested binding, not a View; reach the title bar's own views through its fields.
     */
    @NonNull
    public final LayoutCommontitlebarBinding mTitle;

    @NonNull
    public final EditText etBiao;

    @NonNull
    public final EditText etVideoTitle;

    @NonNull
    public final TextView idTvUploadVideoSure;

    @NonNull
    public final LabelsView labels;

    @NonNull
    public final View linePerfectFile;

    @NonNull
    public final LinearLayout llImgDoc;

    @NonNull
    public final LinearLayout llPerfectFile1;

    @NonNull
    public final LinearLayout llShowAuthor1;

    @NonNull
    public final LinearLayout llTvKeshi;

    @NonNull
    public final LinearLayout llUploadProgress;

    @NonNull
    public final LinearLayout llUploadSelectVideoHint;

    @NonNull
    public final EditText personalIntroduce;

    @NonNull
    public final RadioButton rbFree;

    @NonNull
    public final RadioButton rbShou;

    @NonNull
    public final NestedScrollView scrollViewVideo;

    @NonNull
    public final CheckBox tvCheck;

    @NonNull
    public final TextView tvCurrentPercent;

    @NonNull
    public final TextView tvJieshao;

    @NonNull
    public final TextView tvKeshiNew;

    @NonNull
    public final TextView tvUploadSpeed;

    @NonNull
    public final TextView tvXieyi;

    @NonNull
    public final ProgressBar updateProgress;

    @NonNull
    public final ImageView uploadSelectVideoThumbnail;

    @NonNull
    public final RadioGroup videoGroup;

    /**
     * The parameters are sorted by name, with mTitle between llUploadSelectVideoHint and
     * personalIntroduce, so the subclass must pass views in that sequence. _localFieldCount is the
     * number of observed fields that the base class allocates.
     */
    protected ActivityNewUploadVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etBiao, EditText etVideoTitle, TextView idTvUploadVideoSure, LabelsView labels
        , View linePerfectFile, LinearLayout llImgDoc, LinearLayout llPerfectFile1
        , LinearLayout llShowAuthor1, LinearLayout llTvKeshi, LinearLayout llUploadProgress
        , LinearLayout llUploadSelectVideoHint, LayoutCommontitlebarBinding mTitle
        , EditText personalIntroduce, RadioButton rbFree, RadioButton rbShou, NestedScrollView scrollViewVideo
        , CheckBox tvCheck, TextView tvCurrentPercent, TextView tvJieshao, TextView tvKeshiNew
        , TextView tvUploadSpeed, TextView tvXieyi, ProgressBar updateProgress
        , ImageView uploadSelectVideoThumbnail, RadioGroup videoGroup
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etBiao = etBiao;
        this.etVideoTitle = etVideoTitle;
        this.idTvUploadVideoSure = idTvUploadVideoSure;
        this.labels = labels;
        this.linePerfectFile = linePerfectFile;
        this.llImgDoc = llImgDoc;
        this.llPerfectFile1 = llPerfectFile1;
        this.llShowAuthor1 = llShowAuthor1;
        this.llTvKeshi = llTvKeshi;
        this.llUploadProgress = llUploadProgress;
        this.llUploadSelectVideoHint = llUploadSelectVideoHint;
        this.mTitle = mTitle;
        this.personalIntroduce = personalIntroduce;
        this.rbFree = rbFree;
        this.rbShou = rbShou;
        this.scrollViewVideo = scrollViewVideo;
        this.tvCheck = tvCheck;
        this.tvCurrentPercent = tvCurrentPercent;
        this.tvJieshao = tvJieshao;
        this.tvKeshiNew = tvKeshiNew;
        this.tvUploadSpeed = tvUploadSpeed;
        this.tvXieyi = tvXieyi;
        this.updateProgress = updateProgress;
        this.uploadSelectVideoThumbnail = uploadSelectVideoThumbnail;
        this.videoGroup = videoGroup;
    }

    @NonNull
    public static ActivityNewUploadVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityNewUploadVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal resolves the binding for the layout id; the type argument only fixes the
        // static return type.
        return ViewDataBinding.<ActivityNewUploadVideoBinding>inflateInternal(inflater, R.layout.activity_new_upload_video, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityNewUploadVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with no parent and attachToRoot false, which gives a detached
        // tree.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityNewUploadVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityNewUploadVideoBinding>inflateInternal(inflater, R.layout.activity_new_upload_video, null, false, component);
    }
    /**
     * Use when the view tree was inflated elsewhere; the view should be the root of
     * activity_new_upload_video.
     */
    public static ActivityNewUploadVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityNewUploadVideoBinding bind(@NonNull View view, @Nullable Object component) {
        // The library bind call cannot know the type statically, hence the cast.
        return (ActivityNewUploadVideoBinding)bind(component, view, R.layout.activity_new_upload_video);
    }
}
