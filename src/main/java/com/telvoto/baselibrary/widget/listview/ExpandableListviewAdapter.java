/*
 * Two-level filter list: each group is an Expandable whose children are its subclass entries. The
 * group row shows its name and the child picked so far; the picked child is highlighted.
 */
package com.telvoto.baselibrary.widget.listview;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.telvoto.baselibrary.model.Expandable;

import java.util.List;

public class ExpandableListviewAdapter extends BaseExpandableListAdapter {
    private final Context context;
    private final List<Expandable> groups;

    public ExpandableListviewAdapter(Context context, List<Expandable> groups) {
        this.context = context;
        this.groups = groups;
    }

    private List<Expandable> children(int groupPosition) {
        // a group expanded before the groups have come (Training_management3) has no children yet
        return groupPosition < groups.size() ? groups.get(groupPosition).getSubclass() : null;
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        List<Expandable> list = children(groupPosition);
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return children(groupPosition).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    private TextView row(View convertView, int leftDp) {
        TextView tv = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        float d = context.getResources().getDisplayMetrics().density;
        tv.setPadding((int) (leftDp * d), (int) (12 * d), (int) (16 * d), (int) (12 * d));
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        tv.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT));
        return tv;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        Expandable group = groups.get(groupPosition);
        TextView tv = row(convertView, 40);
        Expandable picked = group.getSelect_expandable();
        tv.setText(picked == null ? group.getName() : group.getName() + "：" + picked.getName());
        tv.setTextColor(Color.parseColor("#333333"));
        return tv;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        Expandable child = children(groupPosition).get(childPosition);
        TextView tv = row(convertView, 56);
        tv.setText(child.getName());
        boolean picked = child == groups.get(groupPosition).getSelect_expandable();
        tv.setTextColor(Color.parseColor(picked ? "#3897F9" : "#666666"));
        return tv;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
