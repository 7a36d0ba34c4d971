/*
 * Adapts a list of ErrorBookListdata groups to an ExpandableListView, with each group expanding
 * into the entries of its getValue list. Group rows carry the name, a "共N题" total, and either an
 * expansion arrow or an end icon; child rows carry the entry's name and total. Views are recycled
 * via convertView with holders kept in the view tag. The holder classes declared at the bottom are
 * also used by the collection and notebook adapters.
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
import com.example.examination_study.model.ErrorBookListdata;
import com.example.examination_study.model.Value;

import java.util.List;

public class ExpandableErrorBookAdapter extends BaseExpandableListAdapter{
    private List<ErrorBookListdata> expandables;
    private Context context;
    public ExpandableErrorBookAdapter(Context context, List<ErrorBookListdata> expandables){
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
        // On first use the row is inflated and its views cached in a holder on the tag; recycled
        // rows skip findViewById and just rebind.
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
        // Chooses between the expanded arrow, the collapsed arrow and the end drawable. For
        // example, a collapsed group with three entries shows ic_arrow_gray, while a group with an
        // empty list shows question_depart_end whatever isExpanded says.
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
        if (convertView==null){
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_expand_child,parent,false);
            holder = new ChildViewHolder();
            holder.chidren_item=convertView.findViewById(R.id.chidren_item);
            holder.selece_text = convertView.findViewById(R.id.tv_childselect);
            convertView.setTag(holder);
        }else {
            holder = (ChildViewHolder) convertView.getTag();
        }
        // Elements of getValue are cast to Value, so every element of that list must be a Value or
        // this throws ClassCastException.
        holder.chidren_item.setText(((Value) expandables.get(groupPosition).getValue().get(childPosition)).getName());
        holder.selece_text.setText("共"+((Value) expandables.get(groupPosition).getValue().get(childPosition)).getUserTotal()+"题");
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
    /**
     * Package-visible so the sibling adapters can reuse these holders for the same
     * item_expand_group and item_expand_child layouts.
     */
    static class GroupViewHolder{
        AppCompatTextView parent_textview_id,selece_text;
        AppCompatImageView parent_image;
    }
    static class ChildViewHolder{
        AppCompatTextView chidren_item,selece_text;
    }
}
