/*
 * Binds the two required views of the activity_llclient_my_collection layout, a ViewPager and a
 * SlidingTabLayout, to typed fields. inflate builds the tree and passes its root to bind, which
 * looks up both ids and builds an instance through the private constructor only when both are
 * present. Otherwise bind throws, naming the first missing id.
 */
package com.demo.popular.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.demo.popular.R;
import com.kevin.slidingtab.SlidingTabLayout;

public final class ActivityLlclientMyCollectionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ViewPager collectionVp;

    @NonNull
    public final SlidingTabLayout stlCollectionTab;

    /**
     * Only bind calls this, so neither field is ever null.
     */
    private ActivityLlclientMyCollectionBinding(@NonNull LinearLayout rootView,
            @NonNull ViewPager collectionVp, @NonNull SlidingTabLayout stlCollectionTab) {
        this.rootView = rootView;
        this.collectionVp = collectionVp;
        this.stlCollectionTab = stlCollectionTab;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLlclientMyCollectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true with a null parent makes addView throw a NullPointerException.
     */
    @NonNull
    public static ActivityLlclientMyCollectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view as the layout's own root, which bind needs.
        View root = inflater.inflate(R.layout.activity_llclient_my_collection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks collection_vp before stl_collection_tab; if both are missing, only collection_vp is
     * reported.
     */
    @NonNull
    public static ActivityLlclientMyCollectionBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.collection_vp;
            ViewPager collectionVp = ViewBindings.findChildViewById(rootView, id);
            if (collectionVp == null) {
                break missingId;
            }

            id = R.id.stl_collection_tab;
            SlidingTabLayout stlCollectionTab = ViewBindings.findChildViewById(rootView, id);
            if (stlCollectionTab == null) {
                break missingId;
            }

            // The cast throws ClassCastException when the layout root is not a LinearLayout.
            return new ActivityLlclientMyCollectionBinding((LinearLayout) rootView, collectionVp,
                    stlCollectionTab);
        }
        // Resolves the failed id to its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
