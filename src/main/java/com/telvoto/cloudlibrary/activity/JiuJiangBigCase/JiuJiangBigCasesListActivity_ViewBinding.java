/*
 * ButterKnife binding for the case list screen: it finds seven required views and stores them in
 * the activity's fields. The back and add views also get click listeners that pass the clicked
 * view to onViewClicked. unbind sets every field to null, detaches those two listeners and throws
 * if it is called again.
 */
package com.telvoto.cloudlibrary.activity.JiuJiangBigCase;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvoto.baselibrary.widget.empty.NodataEmptyLayout;
import com.telvoto.cloudlibrary.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class JiuJiangBigCasesListActivity_ViewBinding implements Unbinder {
    private JiuJiangBigCasesListActivity target;

    /**
     * Kept only so that unbind can remove the click listeners from these two views.
     */
    private View arrowBackView;
    private View tvAddCaseView;

    public JiuJiangBigCasesListActivity_ViewBinding(JiuJiangBigCasesListActivity target) {
        // The decor view is used as the root, so every bound id must exist in the activity's
        // content.
        this(target, target.getWindow().getDecorView());
    }

    public JiuJiangBigCasesListActivity_ViewBinding(final JiuJiangBigCasesListActivity target, View source) {
        this.target = target;

        View view;
        target.idIvActivityTitle8 = Utils.findRequiredViewAsType(source, R.id.id_iv_activity_title_8, "field 'idIvActivityTitle8'", ImageView.class);
        // The view is found first and then cast, because the uncast reference is also needed for
        // the listener and for unbind.
        view = Utils.findRequiredView(source, R.id.arrow_back, "field 'arrowBack' and method 'onViewClicked'");
        target.arrowBack = Utils.castView(view, R.id.arrow_back, "field 'arrowBack'", LinearLayout.class);
        arrowBackView = view;
        // DebouncingOnClickListener drops further clicks that arrive before the main thread runs
        // again, so a double tap cannot open two add screens.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.activityTitleName = Utils.findRequiredViewAsType(source, R.id.activity_title_name, "field 'activityTitleName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_add_case, "field 'tvAddCase' and method 'onViewClicked'");
        target.tvAddCase = Utils.castView(view, R.id.tv_add_case, "field 'tvAddCase'", TextView.class);
        tvAddCaseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.casesListRecyclerview = Utils.findRequiredViewAsType(source, R.id.cases_list_recyclerview, "field 'casesListRecyclerview'", RecyclerView.class);
        target.layoutNodata = Utils.findRequiredViewAsType(source, R.id.layout_nodata, "field 'layoutNodata'", NodataEmptyLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        JiuJiangBigCasesListActivity target = this.target;
        // This guard makes a second unbind fail loudly rather than act on a cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.idIvActivityTitle8 = null;
        target.arrowBack = null;
        target.activityTitleName = null;
        target.tvAddCase = null;
        target.casesListRecyclerview = null;
        target.layoutNodata = null;
        target.refreshLayout = null;

        // The views may outlive the binding, so their listeners are removed to drop references to
        // the activity.
        arrowBackView.setOnClickListener(null);
        arrowBackView = null;
        tvAddCaseView.setOnClickListener(null);
        tvAddCaseView = null;
    }
}
