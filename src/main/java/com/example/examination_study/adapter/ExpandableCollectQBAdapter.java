/*
 * Feeds an ExpandableListView with collected question groups, each a Question whose getValue list
 * supplies the child rows. Group rows show the name, a "共N题" count from getUserTotal, and an icon
 * that reflects whether the group has children and is expanded. Child rows show each entry's name
 * and count. Row views are recycled through convertView with a view holder stored in the tag, and
 * the holders used are the ones declared in ExpandableErrorBookAdapter.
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
import com.example.examination_study.model.CollectionListResponse;

import java.util.List;

public class ExpandableCollectQBAdapter extends BaseExpandableListAdapter{
    private List<CollectionListResponse.Data.Data_2.Question> expandables;
    private Context context;
    public ExpandableCollectQBAdapter(Context context, List<CollectionListResponse.Data.Data_2.Question> expandables){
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
        // The tag is read back as ExpandableErrorBookAdapter.GroupViewHolder, the same type stored
        // when the row was inflated, so the cast holds for views this adapter created.
        ExpandableErrorBookAdapter.GroupViewHolder holder;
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
        holder.selece_text.setText("共"+expandables.get(groupPosition).getUserTotal()+"题");
        holder.parent_textview_id.setText(expandables.get(groupPosition).getName());
        // Arrow icons appear only for groups with children: ic_arrow_gray2 when expanded and
        // ic_arrow_gray when collapsed. An empty or null list shows question_depart_end instead.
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
        {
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
            // Assumes getValue is non-null here, which holds because getChildrenCount reports zero
            // children for a null list.
            holder.chidren_item.setText(expandables.get(groupPosition).getValue().get(childPosition).getName());
            holder.selece_text.setText("共"+expandables.get(groupPosition).getValue().get(childPosition).getUserTotal()+"题");
            return convertView;
        }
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
