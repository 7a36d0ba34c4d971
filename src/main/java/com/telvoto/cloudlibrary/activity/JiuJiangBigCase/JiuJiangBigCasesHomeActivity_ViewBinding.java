/*
 * ButterKnife binding for the home screen: it finds the two required views under the activity's
 * decor view, or under a given root, and stores them in the activity's fields. unbind sets those
 * fields to null and throws if it is called a second time.
 */
package com.telvoto.cloudlibrary.activity.JiuJiangBigCase;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvoto.baselibrary.widget.empty.NodataEmptyLayout;
import com.telvoto.cloudlibrary.R;

public class JiuJiangBigCasesHomeActivity_ViewBinding implements Unbinder {
    private JiuJiangBigCasesHomeActivity target;

    public JiuJiangBigCasesHomeActivity_ViewBinding(JiuJiangBigCasesHomeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public JiuJiangBigCasesHomeActivity_ViewBinding(JiuJiangBigCasesHomeActivity target, View source) {
        this.target = target;

        target.casesRecyclerview = Utils.findRequiredViewAsType(source, R.id.cases_recyclerview, "field 'casesRecyclerview'", RecyclerView.class);
        target.layoutNodata = Utils.findRequiredViewAsType(source, R.id.layout_nodata, "field 'layoutNodata'", NodataEmptyLayout.class);
    }

    @Override
    public void unbind() {
        JiuJiangBigCasesHomeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.casesRecyclerview = null;
        target.layoutNodata = null;
    }
}
