/*
 * ButterKnife view binding for the list activity: it finds four required views in the activity's
 * layout, stores them in the activity's annotated fields, and sets those fields back to null on
 * unbind.
 */
package com.telvoto.cloudlibrary.activity.record_book;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvoto.baselibrary.widget.EmptyView;
import com.telvoto.cloudlibrary.R;

public class AdmissionRecordbookListActivity_ViewBinding implements Unbinder {
    private AdmissionRecordbookListActivity target;

    @UiThread
    public AdmissionRecordbookListActivity_ViewBinding(AdmissionRecordbookListActivity target) {
        // With no root given, the window's decor view is used as the root for the lookups.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AdmissionRecordbookListActivity_ViewBinding(AdmissionRecordbookListActivity target, View source) {
        this.target = target;

        // Each lookup throws if the view is missing or has the wrong type, and the error names the
        // field.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
        target.activity_title_name = Utils.findRequiredViewAsType(source, R.id.activity_title_name, "field 'activity_title_name'", TextView.class);
        target.arrow_back = Utils.findRequiredViewAsType(source, R.id.arrow_back, "field 'arrow_back'", LinearLayout.class);
        target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'mEmptyView'", EmptyView.class);
    }

    @Override
    public void unbind() {
        AdmissionRecordbookListActivity target = this.target;
        // A second unbind call throws, because the target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.activity_title_name = null;
        target.arrow_back = null;
        target.mEmptyView = null;
    }
}
