/*
 * Gives typed access to the nine views of the item_guide_comment layout, including a
 * CircleImageView from a shared library and a RecyclerView. The inflate overloads build the tree
 * from that layout and hand its root to bind. bind finds each required view by id under the root,
 * in a fixed order, and builds the instance only when all are present. Any absent view, or a root
 * that is not a LinearLayout, ends binding with an exception instead of leaving a null field.
 */
package com.demo.guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.demo.guide.R;
import com.telvoto.baselibrary.widget.image.CircleImageView;

public final class ItemGuideCommentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * bind only locates this RecyclerView and sets no adapter or layout manager on it, so callers
     * must set them before it shows items.
     */
    @NonNull
    public final RecyclerView itemImgRv;

    /**
     * A nested LinearLayout whose id is linearLayout; it is a separate view from the private root,
     * though both share the same class.
     */
    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final CircleImageView myMyhead;

    @NonNull
    public final AppCompatTextView tvContent;

    @NonNull
    public final AppCompatTextView tvDeal;

    @NonNull
    public final AppCompatTextView tvName;

    @NonNull
    public final AppCompatTextView tvPl;

    @NonNull
    public final AppCompatTextView tvTime;

    @NonNull
    public final AppCompatTextView tvZan;

    /**
     * Private, so bind's checks always run before construction; the arguments arrive in the same
     * order the lookups ran.
     */
    private ItemGuideCommentBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView itemImgRv,
                                    @NonNull LinearLayout linearLayout, @NonNull CircleImageView myMyhead,
                                    @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvDeal,
                                    @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvPl,
                                    @NonNull AppCompatTextView tvTime, @NonNull AppCompatTextView tvZan) {
        this.rootView = rootView;
        this.itemImgRv = itemImgRv;
        this.linearLayout = linearLayout;
        this.myMyhead = myMyhead;
        this.tvContent = tvContent;
        this.tvDeal = tvDeal;
        this.tvName = tvName;
        this.tvPl = tvPl;
        this.tvTime = tvTime;
        this.tvZan = tvZan;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGuideCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGuideCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // Inflates with attach false even when a parent is given, so the parent supplies layout
        // params while the addView below does the only attaching; attachToParent true with a null
        // parent throws NullPointerException.
        View root = inflater.inflate(R.layout.item_guide_comment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGuideCommentBinding bind(@NonNull View rootView) {
        // Breaking out of the block leaves id set to the first missing view.
        int id;
        // Each step records its id before searching, so the first null carries that id out of the
        // block; for example, a layout lacking tv_pl fails after tv_name and never searches
        // tv_time or tv_zan.
        missingId:
        {
            id = R.id.item_img_rv;
            RecyclerView itemImgRv = ViewBindings.findChildViewById(rootView, id);
            if (itemImgRv == null) {
                break missingId;
            }

            id = R.id.linearLayout;
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.my_myhead;
            CircleImageView myMyhead = ViewBindings.findChildViewById(rootView, id);
            if (myMyhead == null) {
                break missingId;
            }

            id = R.id.tv_content;
            AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_deal;
            AppCompatTextView tvDeal = ViewBindings.findChildViewById(rootView, id);
            if (tvDeal == null) {
                break missingId;
            }

            id = R.id.tv_name;
            AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_pl;
            AppCompatTextView tvPl = ViewBindings.findChildViewById(rootView, id);
            if (tvPl == null) {
                break missingId;
            }

            id = R.id.tv_time;
            AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_zan;
            AppCompatTextView tvZan = ViewBindings.findChildViewById(rootView, id);
            if (tvZan == null) {
                break missingId;
            }

            // The cast to LinearLayout throws ClassCastException when bind receives a root whose
            // top-level view is of another class.
            return new ItemGuideCommentBinding((LinearLayout) rootView, itemImgRv, linearLayout, myMyhead, tvContent,
                    tvDeal, tvName, tvPl, tvTime, tvZan);
        }
        // getResourceName turns the id into a readable name for the message; the exception type is
        // NullPointerException even though the cause is a missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
