/*
 * Wraps the item_personal_event layout, giving typed access to a date text, an icon and a title
 * text on a ConstraintLayout root. Both inflate overloads create the tree and pass its root to
 * bind, which looks up the three children in order and either returns a complete binding or throws
 * naming the first absent one.
 */
package com.demo.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.demo.community.R;

public final class ItemPersonalEventBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView itemEventDate;

    @NonNull
    public final AppCompatImageView itemEventIcon;

    @NonNull
    public final TextView itemEventTitle;

    /**
     * Private, so instances exist only after bind has found all three children.
     */
    private ItemPersonalEventBinding(@NonNull ConstraintLayout rootView, @NonNull TextView itemEventDate,
                                     @NonNull AppCompatImageView itemEventIcon, @NonNull TextView itemEventTitle) {
        this.rootView = rootView;
        this.itemEventDate = itemEventDate;
        this.itemEventIcon = itemEventIcon;
        this.itemEventTitle = itemEventTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPersonalEventBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent: the root is left detached and without container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPersonalEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // parent is passed with false only so the inflater can build layout params; attaching is
        // done explicitly below and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_personal_event, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPersonalEventBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name
        int id;
        // A null lookup breaks out with id still holding that view's id, e.g. item_event_icon if
        // the date is found but the icon is not, and the title is then never searched.
        missingId:
        {
            id = R.id.item_event_date;
            TextView itemEventDate = ViewBindings.findChildViewById(rootView, id);
            if (itemEventDate == null) {
                break missingId;
            }

            id = R.id.item_event_icon;
            AppCompatImageView itemEventIcon = ViewBindings.findChildViewById(rootView, id);
            if (itemEventIcon == null) {
                break missingId;
            }

            id = R.id.item_event_title;
            TextView itemEventTitle = ViewBindings.findChildViewById(rootView, id);
            if (itemEventTitle == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException.
            return new ItemPersonalEventBinding((ConstraintLayout) rootView, itemEventDate, itemEventIcon,
                    itemEventTitle);
        }
        // Converts the remembered numeric id to its resource name so the exception identifies the
        // absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
