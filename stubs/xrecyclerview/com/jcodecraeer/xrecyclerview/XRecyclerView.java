// Stand-in for XRecyclerView (com.jcodecraeer.xrecyclerview): the project only binds it as a list view
// (BigcaseUserListActivity_ViewBinding), so it is a plain RecyclerView.
package com.jcodecraeer.xrecyclerview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class XRecyclerView extends RecyclerView {
    public XRecyclerView(Context context) {
        this(context, null);
    }

    public XRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
