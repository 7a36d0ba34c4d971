/*
 * Gives typed access to the four views of the item_guide_metting_list layout, one image view and
 * three text views, under a LinearLayout root. Either inflate method builds that tree and passes
 * the root to bind, which looks up each required id in field order and constructs the holder only
 * when all four exist. A missing view, or a root of another class, ends binding with an exception,
 * so an existing instance never has a null field.
 */
package com.demo.guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.demo.guide.R;

public final class ItemGuideMettingListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView ivGuideMetting;

    @NonNull
    public final AppCompatTextView tvGuideMettingName;

    @NonNull
    public final AppCompatTextView tvGuidemCol;

    @NonNull
    public final AppCompatTextView tvGuidemHits;

    /**
     * Private: the only caller is bind, after all four lookups have returned views.
     */
    private ItemGuideMettingListBinding(@NonNull LinearLayout rootView,
                                        @NonNull AppCompatImageView ivGuideMetting,
                                        @NonNull AppCompatTextView tvGuideMettingName,
                                        @NonNull AppCompatTextView tvGuidemCol,
                                        @NonNull AppCompatTextView tvGuidemHits) {
        this.rootView = rootView;
        this.ivGuideMetting = ivGuideMetting;
        this.tvGuideMettingName = tvGuideMettingName;
        this.tvGuidemCol = tvGuidemCol;
        this.tvGuidemHits = tvGuidemHits;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGuideMettingListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGuideMettingListBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // The parent supplies layout params during inflation but attach stays false; the addView
        // below attaches the root when asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_guide_metting_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGuideMettingListBinding bind(@NonNull View rootView) {
        // Breaking out of the block leaves id set to the first missing view.
        int id;
        // Stops at the first absent view; for example, without tv_guidem_col the name lookup
        // succeeds, the third lookup breaks out, and tv_guidem_hits is never searched.
        missingId:
        {
            id = R.id.iv_guide_metting;
            AppCompatImageView ivGuideMetting = ViewBindings.findChildViewById(rootView, id);
            if (ivGuideMetting == null) {
                break missingId;
            }

            id = R.id.tv_guide_metting_name;
            AppCompatTextView tvGuideMettingName = ViewBindings.findChildViewById(rootView, id);
            if (tvGuideMettingName == null) {
                break missingId;
            }

            id = R.id.tv_guidem_col;
            AppCompatTextView tvGuidemCol = ViewBindings.findChildViewById(rootView, id);
            if (tvGuidemCol == null) {
                break missingId;
            }

            id = R.id.tv_guidem_hits;
            AppCompatTextView tvGuidemHits = ViewBindings.findChildViewById(rootView, id);
            if (tvGuidemHits == null) {
                break missingId;
            }

            // Casting throws ClassCastException when the root of the bound layout is not a
            // LinearLayout.
            return new ItemGuideMettingListBinding((LinearLayout) rootView,
                    ivGuideMetting,
                    tvGuideMettingName,
                    tvGuidemCol,
                    tvGuidemHits);
        }
        // The id left by the break becomes a resource name, so the message identifies which view
        // the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
