/*
 * Fills a list or grid with expert cards, each showing a photo, name, small title and description
 * from one Video_menu_expert. A passed-in convertView is reused, and its child views are looked up
 * through BaseViewHolder.get. Photos load through Glide, which shows a default image while loading
 * and on failure.
 */
package com.telvoto.ccmtv.yx.activity.medlineData.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.telvoto.baselibrary.model.Video_menu_expert;
import com.telvoto.ccmtv.yx.R;
import com.telvoto.ccmtv.yx.old.holder.BaseViewHolder;
import com.telvoto.ccmtv.yx.old.utils.CustomImageView;

import java.util.List;

public class Video_Experts_GridAdapter extends BaseAdapter {

    private Context mContext;
    public List<Video_menu_expert> experts;

    public Video_Experts_GridAdapter(Context mContext, List<Video_menu_expert> experts) {
        this.mContext = mContext;
        this.experts = experts;
    }

    @Override
    public int getCount() {
        return experts.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position as an Integer, not the expert at that position.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Passing the parent with attachToRoot false applies the parent's layout params while
            // leaving attachment to the list.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.adapter_video_experts, parent, false);
        }

        CustomImageView iv = BaseViewHolder.get(convertView, R.id.experts_img);
        TextView tvName = BaseViewHolder.get(convertView, R.id.experts_title);
        TextView tvTitle = BaseViewHolder.get(convertView, R.id.tv_job_position);
        TextView tv = BaseViewHolder.get(convertView, R.id.tv_job_unit);
        // An empty name is shown as a fixed fallback label instead of blank text.
        tvName.setText(experts.get(position).getVideo_menu_expert_name().length()>0?experts.get(position).getVideo_menu_expert_name():"未知");
        tvTitle.setText(experts.get(position).getVideo_menu_expert_smalltitle());
        tv.setText(experts.get(position).getVideo_menu_expert_description());
        // The same default image serves as both placeholder and error image, so a missing or
        // failed photo still fills the slot.
        Glide.with(mContext).load(experts.get(position).getVideo_menu_expert_img()).apply(new RequestOptions().placeholder(R.mipmap.img_default).error(R.mipmap.img_default)).into(iv);

        return convertView;
    }

}
