package com.welneza.libflextags.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A wrapping strip of tags: a FlexboxLayout whose children come from an {@link Adapter}, made anew when the
 * adapter is set or notifies a change. One adapter may serve several strips.
 */
public class FlexTags extends FlexboxLayout {

    private Adapter adapter;

    public FlexTags(Context context) {
        this(context, null);
    }

    public FlexTags(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlexTags(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setFlexWrap(FlexWrap.WRAP);
    }

    public Adapter getAdapter() {
        return adapter;
    }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) this.adapter.owners.remove(this);
        this.adapter = adapter;
        if (adapter != null) adapter.owners.add(this);
        refresh();
    }

    private void refresh() {
        removeAllViews();
        if (adapter == null) return;
        for (int i = 0; i < adapter.getItemCount(); i++) {
            View v = adapter.onCreateView(this);
            adapter.onBindView(v, i);
            addView(v);
        }
    }

    /** Makes and binds the tag views, for every strip that it is set on. */
    public abstract static class Adapter {
        private final List<FlexTags> owners = new ArrayList<>();

        public abstract int getItemCount();

        public abstract View onCreateView(ViewGroup parent);

        public abstract void onBindView(View v, int position);

        public void notifyDataSetChanged() {
            for (FlexTags owner : owners) owner.refresh();
        }
    }
}
