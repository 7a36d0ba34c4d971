/*
 * Binds the seven required views of the activity_llclient_search_result layout, including an
 * EditText, a ViewPager and a SlidingTabLayout, to typed fields. inflate creates the tree and
 * passes its root to bind, which finds each view by id and constructs an instance only when all
 * are present, so fields of a returned instance are never null. A tree lacking any id makes bind
 * throw. The ids collection_vp and stl_collection_tab are the same names the my-collection layout
 * uses, but here they are resolved only within this tree.
 */
package com.demo.popular.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.demo.popular.R;
import com.kevin.slidingtab.SlidingTabLayout;

public final class ActivityLlclientSearchResultBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ViewPager collectionVp;

    @NonNull
    public final EditText etKeyWord;

    /**
     * A LinearLayout, not an image, so click handling attaches to the whole container.
     */
    @NonNull
    public final LinearLayout icBack;

    @NonNull
    public final LinearLayout llBtnSort;

    @NonNull
    public final SlidingTabLayout stlCollectionTab;

    @NonNull
    public final TextView titleText;

    /**
     * Plain View, so any widget with this id is accepted.
     */
    @NonNull
    public final View viewTitleBar;

    /**
     * Only bind calls this after every lookup succeeded; it only stores references.
     */
    private ActivityLlclientSearchResultBinding(@NonNull LinearLayout rootView,
            @NonNull ViewPager collectionVp, @NonNull EditText etKeyWord,
            @NonNull LinearLayout icBack, @NonNull LinearLayout llBtnSort,
            @NonNull SlidingTabLayout stlCollectionTab, @NonNull TextView titleText,
            @NonNull View viewTitleBar) {
        this.rootView = rootView;
        this.collectionVp = collectionVp;
        this.etKeyWord = etKeyWord;
        this.icBack = icBack;
        this.llBtnSort = llBtnSort;
        this.stlCollectionTab = stlCollectionTab;
        this.titleText = titleText;
        this.viewTitleBar = viewTitleBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is supplied, so the caller must attach the root and its layout attributes go
     * unresolved.
     */
    @NonNull
    public static ActivityLlclientSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLlclientSearchResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false so the inflater returns the layout's own root, attaching below only when
        // asked; with a null parent and attachToParent true, addView throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.activity_llclient_search_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the seven ids in the listed order and leaves at the first miss; with et_key_word
     * and title_text both missing, id holds et_key_word's id and only that one is named.
     */
    @NonNull
    public static ActivityLlclientSearchResultBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.collection_vp;
            // Null here also results when rootView is not a ViewGroup, since the lookup only
            // searches its children.
            ViewPager collectionVp = ViewBindings.findChildViewById(rootView, id);
            if (collectionVp == null) {
                break missingId;
            }

            id = R.id.et_key_word;
            EditText etKeyWord = ViewBindings.findChildViewById(rootView, id);
            if (etKeyWord == null) {
                break missingId;
            }

            id = R.id.ic_back;
            LinearLayout icBack = ViewBindings.findChildViewById(rootView, id);
            if (icBack == null) {
                break missingId;
            }

            id = R.id.ll_btn_sort;
            LinearLayout llBtnSort = ViewBindings.findChildViewById(rootView, id);
            if (llBtnSort == null) {
                break missingId;
            }

            id = R.id.stl_collection_tab;
            SlidingTabLayout stlCollectionTab = ViewBindings.findChildViewById(rootView, id);
            if (stlCollectionTab == null) {
                break missingId;
            }

            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.view_title_bar;
            View viewTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (viewTitleBar == null) {
                break missingId;
            }

            // Casts the root, throwing ClassCastException if it is not a LinearLayout.
            return new ActivityLlclientSearchResultBinding((LinearLayout) rootView, collectionVp,
                    etKeyWord, icBack, llBtnSort, stlCollectionTab, titleText, viewTitleBar);
        }
        // Converts the numeric id to its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
