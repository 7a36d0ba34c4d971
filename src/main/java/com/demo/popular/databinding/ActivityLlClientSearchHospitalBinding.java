/*
 * Binds the views of the activity_ll_client_search_hospital layout to typed fields so callers need
 * no lookups of their own. An instance comes from inflate, which builds the view tree and hands
 * its root to bind, or from bind called directly on a tree that is already inflated. bind finds
 * fifteen descendants by id and passes them, with the root, to the private constructor, so every
 * field of a returned instance is non-null and fixed. A tree lacking any of those ids makes bind
 * throw instead of returning.
 */
package com.demo.popular.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.demo.popular.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityLlClientSearchHospitalBinding implements ViewBinding {
    /**
     * Root of the inflated tree; bind casts it to LinearLayout, so a layout with another root type
     * fails there with a ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView clearSearch;

    @NonNull
    public final EditText etKeyWord;

    @NonNull
    public final EditText etKeyWordForDepartment;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final LinearLayout llAllBtnSort;

    @NonNull
    public final LinearLayout llBtnSort;

    @NonNull
    public final LinearLayout llLocation;

    @NonNull
    public final LinearLayout llSift;

    @NonNull
    public final SmartRefreshLayout rlRefresh;

    @NonNull
    public final RecyclerView rvHospitalList;

    @NonNull
    public final ImageView siftImg;

    @NonNull
    public final TextView siftTitle;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView tvProvince;

    /**
     * Declared as plain View, so any widget carrying this id satisfies the lookup, and callers get
     * only base View methods without a cast.
     */
    @NonNull
    public final View viewTitleBar;

    /**
     * Private, so bind is the only way to build an instance, which is what keeps every field
     * non-null; it stores references and does no lookups.
     */
    private ActivityLlClientSearchHospitalBinding(@NonNull LinearLayout rootView,
            @NonNull TextView clearSearch, @NonNull EditText etKeyWord,
            @NonNull EditText etKeyWordForDepartment, @NonNull ImageView imgBack,
            @NonNull LinearLayout llAllBtnSort, @NonNull LinearLayout llBtnSort,
            @NonNull LinearLayout llLocation, @NonNull LinearLayout llSift,
            @NonNull SmartRefreshLayout rlRefresh, @NonNull RecyclerView rvHospitalList,
            @NonNull ImageView siftImg, @NonNull TextView siftTitle,
            @NonNull TextView titleText, @NonNull TextView tvProvince,
            @NonNull View viewTitleBar) {
        this.rootView = rootView;
        this.clearSearch = clearSearch;
        this.etKeyWord = etKeyWord;
        this.etKeyWordForDepartment = etKeyWordForDepartment;
        this.imgBack = imgBack;
        this.llAllBtnSort = llAllBtnSort;
        this.llBtnSort = llBtnSort;
        this.llLocation = llLocation;
        this.llSift = llSift;
        this.rlRefresh = rlRefresh;
        this.rvHospitalList = rvHospitalList;
        this.siftImg = siftImg;
        this.siftTitle = siftTitle;
        this.titleText = titleText;
        this.tvProvince = tvProvince;
        this.viewTitleBar = viewTitleBar;
    }

    /**
     * Returns the exact view that was passed to bind, already narrowed to LinearLayout.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root's own layout attributes have nothing to resolve against, and the
     * caller must attach the returned root itself.
     */
    @NonNull
    public static ActivityLlClientSearchHospitalBinding inflate(
        @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false; with true and a null parent, addView
     * throws a NullPointerException.
     */
    @NonNull
    public static ActivityLlClientSearchHospitalBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false so the parent only supplies layout parameters; asking the inflater
        // to attach would make it return the parent, and bind needs the layout's own root.
        View root = inflater.inflate(R.layout.activity_ll_client_search_hospital, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each required id in a fixed order and stops at the first one not found. That order
     * decides the message: if et_key_word and tv_province were both absent, id still holds
     * et_key_word's id at the break, so only that name is reported.
     */
    @NonNull
    public static ActivityLlClientSearchHospitalBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.clear_search;
            // findChildViewById returns null both when no descendant has the id and when rootView
            // is not a ViewGroup, so a bare View root fails at this first lookup; a view with the
            // id but another type throws ClassCastException on assignment instead.
            TextView clearSearch = ViewBindings.findChildViewById(rootView, id);
            if (clearSearch == null) {
                break missingId;
            }

            id = R.id.et_key_word;
            EditText etKeyWord = ViewBindings.findChildViewById(rootView, id);
            if (etKeyWord == null) {
                break missingId;
            }

            id = R.id.et_key_word_for_department;
            EditText etKeyWordForDepartment = ViewBindings.findChildViewById(rootView, id);
            if (etKeyWordForDepartment == null) {
                break missingId;
            }

            id = R.id.img_back;
            ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.ll_all_btn_sort;
            LinearLayout llAllBtnSort = ViewBindings.findChildViewById(rootView, id);
            if (llAllBtnSort == null) {
                break missingId;
            }

            id = R.id.ll_btn_sort;
            LinearLayout llBtnSort = ViewBindings.findChildViewById(rootView, id);
            if (llBtnSort == null) {
                break missingId;
            }

            id = R.id.ll_location;
            LinearLayout llLocation = ViewBindings.findChildViewById(rootView, id);
            if (llLocation == null) {
                break missingId;
            }

            id = R.id.ll_sift;
            LinearLayout llSift = ViewBindings.findChildViewById(rootView, id);
            if (llSift == null) {
                break missingId;
            }

            id = R.id.rl_refresh;
            SmartRefreshLayout rlRefresh = ViewBindings.findChildViewById(rootView, id);
            if (rlRefresh == null) {
                break missingId;
            }

            id = R.id.rv_hospital_list;
            RecyclerView rvHospitalList = ViewBindings.findChildViewById(rootView, id);
            if (rvHospitalList == null) {
                break missingId;
            }

            id = R.id.sift_img;
            ImageView siftImg = ViewBindings.findChildViewById(rootView, id);
            if (siftImg == null) {
                break missingId;
            }

            id = R.id.sift_title;
            TextView siftTitle = ViewBindings.findChildViewById(rootView, id);
            if (siftTitle == null) {
                break missingId;
            }

            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.tv_province;
            TextView tvProvince = ViewBindings.findChildViewById(rootView, id);
            if (tvProvince == null) {
                break missingId;
            }

            id = R.id.view_title_bar;
            View viewTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (viewTitleBar == null) {
                break missingId;
            }

            // Reached only when all fifteen lookups succeeded.
            return new ActivityLlClientSearchHospitalBinding((LinearLayout) rootView, clearSearch,
                    etKeyWord, etKeyWordForDepartment, imgBack, llAllBtnSort, llBtnSort, llLocation,
                    llSift, rlRefresh, rvHospitalList, siftImg, siftTitle, titleText, tvProvince,
                    viewTitleBar);
        }
        // getResourceName turns the numeric id into its full package:type/name form so the message
        // names the view; it throws Resources.NotFoundException if these resources don't know the
        // id.
        String missingId = rootView.getResources().getResourceName(id);
        // Callers see a plain NullPointerException, which also escapes from both inflate
        // overloads.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
