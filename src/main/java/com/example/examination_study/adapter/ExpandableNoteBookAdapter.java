/*
 * Drives an ExpandableListView from notebook groups of type NotebookResponse.Data.Data_2, whose
 * getValue list gives each group's child rows. Unlike the other adapters, the totals come from
 * getUser_total. Rows are recycled through convertView, and the tag holds an
 * ExpandableErrorBookAdapter holder, since that is the type this adapter both stores and reads
 * back.
 */
package com.example.examination_study.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.example.examination_study.R;
import com.example.examination_study.model.NotebookResponse;

import java.util.List;

public class ExpandableNoteBookAdapter extends BaseExpandableListAdapter{
    private List<NotebookResponse.Data.Data_2> expandables;
    private Context context;
    public ExpandableNoteBookAdapter(Context context, List<NotebookResponse.Data.Data_2> expandables){
        this.context=context;
        this.expandables=expandables;
    }
    @Override
    public int getGroupCount() {
        return expandables.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        int result=0;
        if (expandables.size()>0&& (expandables.get(groupPosition).getValue()!=null)&& expandables.size()>0) {
            result=expandables.get(groupPosition).getValue().size();
        }
        return result;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return expandables.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return expandables.get(groupPosition).getValue().get(childPosition);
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
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        ExpandableErrorBookAdapter.GroupViewHolder holder;
        // A null convertView means a fresh row: the layout is inflated unattached, since the list
        // adds it itself, and its three views are cached. Otherwise the cached holder is reused.
        if (convertView==null){
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_expand_group,parent,false);
            holder = new ExpandableErrorBookAdapter.GroupViewHolder();
            holder.parent_textview_id=convertView.findViewById(R.id.parent_textview_id);
            holder.parent_image = convertView.findViewById(R.id.parent_image);
            holder.selece_text =convertView.findViewById(R.id.selece_text);
            convertView.setTag(holder);
        }else {
            holder = (ExpandableErrorBookAdapter.GroupViewHolder) convertView.getTag();
        }
        // Builds the count label by concatenation; for example, a total of 12 shows "共12题".
        holder.selece_text.setText("共"+expandables.get(groupPosition).getUser_total()+"题");
        holder.parent_textview_id.setText(expandables.get(groupPosition).getName());
        // Groups with at least one child show an arrow that flips with isExpanded; a null or empty
        // list shows question_depart_end.
        if (expandables.get(groupPosition).getValue()!=null&&expandables.get(groupPosition).getValue().size()>0) {
            if (isExpanded) {
                holder.parent_image.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.ic_arrow_gray2));
            } else {
                holder.parent_image.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.ic_arrow_gray));
            }
        }else {
            holder.parent_image.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.question_depart_end));
        }
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // Child rows rebind both texts on every call, because a recycled view still shows the
        // previous entry's values.
        ExpandableErrorBookAdapter.ChildViewHolder holder;
        if (convertView==null){
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_expand_child,parent,false);
            holder = new ExpandableErrorBookAdapter.ChildViewHolder();
            holder.chidren_item=convertView.findViewById(R.id.chidren_item);
            holder.selece_text = convertView.findViewById(R.id.tv_childselect);
            convertView.setTag(holder);
        }else {
            holder = (ExpandableErrorBookAdapter.ChildViewHolder) convertView.getTag();
        }
        // childPosition is below the size that getChildrenCount returned, and getValue is non-null
        // whenever that size is above zero.
        holder.chidren_item.setText(expandables.get(groupPosition).getValue().get(childPosition).getName());
        holder.selece_text.setText("共"+expandables.get(groupPosition).getValue().get(childPosition).getUser_total()+"题");
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
    static class GroupViewHolder{
        AppCompatTextView parent_textview_id,selece_text;
        AppCompatImageView parent_image;
    }
    static class ChildViewHolder{
        AppCompatTextView chidren_item,selece_text;
    }
}
