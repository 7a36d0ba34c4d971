/*
 * Wraps the item_personal_home_label layout, whose root is itself the AppCompatTextView, so no
 * child lookup is needed. inflate builds the view and bind casts it, exposing the same view as
 * both the root and personalHomeLabel.
 */
package com.demo.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.demo.community.R;

public final class ItemPersonalHomeLabelBinding implements ViewBinding {
    @NonNull
    private final AppCompatTextView rootView;

    /**
     * The same object as rootView; bind assigns the cast root to both.
     */
    @NonNull
    public final AppCompatTextView personalHomeLabel;

    private ItemPersonalHomeLabelBinding(@NonNull AppCompatTextView rootView,
                                         @NonNull AppCompatTextView personalHomeLabel) {
        this.rootView = rootView;
        this.personalHomeLabel = personalHomeLabel;
    }

    @Override
    @NonNull
    public AppCompatTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPersonalHomeLabelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPersonalHomeLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_personal_home_label, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPersonalHomeLabelBinding bind(@NonNull View rootView) {
        // With no children to look up, this explicit check is what turns a null argument into a
        // NullPointerException naming rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root is not an AppCompatTextView; the root itself is
        // the label.
        AppCompatTextView personalHomeLabel = (AppCompatTextView) rootView;

        // Both constructor arguments are the same view.
        return new ItemPersonalHomeLabelBinding((AppCompatTextView) rootView, personalHomeLabel);
    }
}
