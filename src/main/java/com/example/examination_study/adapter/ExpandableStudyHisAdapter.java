/*
 * Lists study-history groups (StudyHistoryResponse.Data.Data_2) in an ExpandableListView, with
 * each group expanding into the entries of its getValue list. Group rows show the name, a "共N题"
 * total from getUserTotal, and an arrow or end icon; child rows show each entry's name and total.
 * The adapter uses its own holder classes, and recycled rows get their holder back from the view
 * tag.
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
import com.example.examination_study.model.StudyHistoryResponse;

import java.util.List;

public class ExpandableStudyHisAdapter extends BaseExpandableListAdapter{
    private List<StudyHistoryResponse.Data.Data_2> expandables;
    private Context context;
    public ExpandableStudyHisAdapter(Context context, List<StudyHistoryResponse.Data.Data_2> expandables){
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
        GroupViewHolder holder;
        // Inflates item_expand_group once per recycled slot and caches its views; later calls
        // reuse the holder from the tag.
        if (convertView==null){
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_expand_group,parent,false);
            holder = new GroupViewHolder();
            holder.parent_textview_id=convertView.findViewById(R.id.parent_textview_id);
            holder.parent_image = convertView.findViewById(R.id.parent_image);
            holder.selece_text =convertView.findViewById(R.id.selece_text);
            convertView.setTag(holder);
        }else {
            holder = (GroupViewHolder) convertView.getTag();
        }
        holder.selece_text.setText("共"+expandables.get(groupPosition).getUserTotal()+"题");
        holder.parent_textview_id.setText(expandables.get(groupPosition).getName());
        // A group with entries gets ic_arrow_gray2 when expanded and ic_arrow_gray when collapsed;
        // a group without entries always gets question_depart_end.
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
        ChildViewHolder holder;
        // Uses the same recycling as group rows, but for item_expand_child, whose count view has
        // the id tv_childselect.
        if (convertView==null){
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_expand_child,parent,false);
            holder = new ChildViewHolder();
            holder.chidren_item=convertView.findViewById(R.id.chidren_item);
            holder.selece_text = convertView.findViewById(R.id.tv_childselect);
            convertView.setTag(holder);
        }else {
            holder = (ChildViewHolder) convertView.getTag();
        }
        // Reaches getValue without a null check; it is non-null here, because a null list yields
        // no children to draw.
        holder.chidren_item.setText(expandables.get(groupPosition).getValue().get(childPosition).getName());
        holder.selece_text.setText("共"+expandables.get(groupPosition).getValue().get(childPosition).getUserTotal()+"题");
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
    /**
     * Holders only cache view lookups; the data is re-read from expandables on every bind.
     */
    static class GroupViewHolder{
        AppCompatTextView parent_textview_id,selece_text;
        AppCompatImageView parent_image;
    }
    static class ChildViewHolder{
        AppCompatTextView chidren_item,selece_text;
    }
}
