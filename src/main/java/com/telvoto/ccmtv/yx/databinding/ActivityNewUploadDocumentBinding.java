/*
 * Declares the view fields of activity_new_upload_document and the static entry points that
 * produce them. Each inflate overload ends in inflateInternal with
 * R.layout.activity_new_upload_document. Each bind overload ends in the library bind call on a
 * view tree that already exists. The overloads without a component fill one in from
 * DataBindingUtil.getDefaultComponent(). The protected constructor only stores the views that a
 * concrete subclass has found, so every field is set once. mTitle is a nested binding for an
 * included title bar rather than a plain view.
 */
package com.telvoto.ccmtv.yx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.donkingliang.labels.LabelsView;
import com.telvoto.baselibrary.databinding.LayoutCommontitlebarBinding;
import com.telvoto.ccmtv.yx.R;

public abstract class ActivityNewUploadDocumentBinding extends ViewDataBinding {

    /**
     * Binding of the included title bar, not a View. The subclass registers it as contained, so
     * its rebinds and its lifecycle owner follow this binding.
     */
    @NonNull
    public final LayoutCommontitlebarBinding mTitle;

    @NonNull
    public final EditText etBiaoDoc;

    @NonNull
    public final EditText idTvUploadDocTitle;

    @NonNull
    public final TextView idTvUploadVideoPayType;

    @NonNull
    public final LabelsView labelsDoc;

    @NonNull
    public final LinearLayout llChooseAuthor;

    @NonNull
    public final LinearLayout llChooseFile;

    @NonNull
    public final LinearLayout llChooseKeshi;

    @NonNull
    public final LinearLayout llPerfectFile1;

    @NonNull
    public final LinearLayout llTvKeshi;

    @NonNull
    public final EditText personalIntroduceDoc;

    @NonNull
    public final CheckBox tvCheckDoc;

    @NonNull
    public final TextView tvFileName;

    @NonNull
    public final TextView tvJieshao;

    @NonNull
    public final TextView tvKeshiNew;

    @NonNull
    public final TextView tvXieyiDoc;

    @NonNull
    public final TextView uploadDocSure;

    @NonNull
    public final View viewPerfectFile;

    /**
     * _localFieldCount tells the base class how many observable fields to track. The view
     * parameters are in alphabetical order, which differs from the field order above, so callers
     * must match arguments by their position in this list.
     */
    protected ActivityNewUploadDocumentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etBiaoDoc, EditText idTvUploadDocTitle, TextView idTvUploadVideoPayType
        , LabelsView labelsDoc, LinearLayout llChooseAuthor, LinearLayout llChooseFile, LinearLayout llChooseKeshi
        , LinearLayout llPerfectFile1, LinearLayout llTvKeshi, LayoutCommontitlebarBinding mTitle
        , EditText personalIntroduceDoc, CheckBox tvCheckDoc, TextView tvFileName
        , TextView tvJieshao, TextView tvKeshiNew, TextView tvXieyiDoc, TextView uploadDocSure
        , View viewPerfectFile
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etBiaoDoc = etBiaoDoc;
        this.idTvUploadDocTitle = idTvUploadDocTitle;
        this.idTvUploadVideoPayType = idTvUploadVideoPayType;
        this.labelsDoc = labelsDoc;
        this.llChooseAuthor = llChooseAuthor;
        this.llChooseFile = llChooseFile;
        this.llChooseKeshi = llChooseKeshi;
        this.llPerfectFile1 = llPerfectFile1;
        this.llTvKeshi = llTvKeshi;
        this.mTitle = mTitle;
        this.personalIntroduceDoc = personalIntroduceDoc;
        this.tvCheckDoc = tvCheckDoc;
        this.tvFileName = tvFileName;
        this.tvJieshao = tvJieshao;
        this.tvKeshiNew = tvKeshiNew;
        this.tvXieyiDoc = tvXieyiDoc;
        this.uploadDocSure = uploadDocSure;
        this.viewPerfectFile = viewPerfectFile;
    }

    @NonNull
    public static ActivityNewUploadDocumentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityNewUploadDocumentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal creates whichever binding the library maps to this layout id; the type
        // argument only fixes the static return type.
        return ViewDataBinding.<ActivityNewUploadDocumentBinding>inflateInternal(inflater, R.layout.activity_new_upload_document, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityNewUploadDocumentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityNewUploadDocumentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the three-argument form with no parent, so the result is detached and its layout
        // params come only from the XML.
        return ViewDataBinding.<ActivityNewUploadDocumentBinding>inflateInternal(inflater, R.layout.activity_new_upload_document, null, false, component);
    }
    /**
     * For a view tree inflated elsewhere, for example by setContentView. The view is expected to
     * be the root of activity_new_upload_document.
     */
    public static ActivityNewUploadDocumentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityNewUploadDocumentBinding bind(@NonNull View view, @Nullable Object component) {
        // The library bind call returns a general binding, so the cast assumes it was created for
        // this layout.
        return (ActivityNewUploadDocumentBinding)bind(component, view, R.layout.activity_new_upload_document);
    }
}
