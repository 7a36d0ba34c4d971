/*
 * Renders group header rows, view type 0, and expands or collapses them on tap. A full bind sets
 * the title, the chosen child's name and the arrow angle without animation. A tap calls
 * expandOrCollapse with EXPAND_COLLAPSE_PAYLOAD, so the row is rebound through the payload
 * overload, which only animates the arrow.
 */
package com.telvoto.mission.section;

import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import androidx.core.view.ViewCompat;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telvoto.mission.R;
import com.telvoto.mission.adapter.NodeTreeAdapter;

import java.util.List;

public class RootNodeProvider extends BaseNodeProvider {

    @Override
    public int getItemViewType() {
        // Has to equal the type value that NodeTreeAdapter.getItemType returns for header rows, or
        // headers get the wrong provider.
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.def_section_head;
    }

    /**
     * 头部的填充
     * @param helper
     * @param item
     */
    @Override
    public void convert(BaseViewHolder helper, BaseNode item) {
        RootNode entity = (RootNode) item;
        helper.setText(R.id.header, entity.getTitle())
                .setImageResource(R.id.iv, R.mipmap.ic_top_black);

//                设置 选中的名字
        ItemNode check_childNode = (ItemNode) entity.getCheck_childNode();

            helper.setText(R.id.select_text, check_childNode!=null?check_childNode.getName():"");


        setArrowSpin(helper, item, false);
    }

    @Override
    public void convert(BaseViewHolder helper, BaseNode item, List<?> payloads) {
        // Only the expand/collapse code triggers work; any other payload leaves the row unchanged.
        for (Object payload : payloads) {
            if (payload instanceof Integer && (int) payload == NodeTreeAdapter.EXPAND_COLLAPSE_PAYLOAD) {
                // 增量刷新，使用动画变化箭头
                setArrowSpin(helper, item, true);
            }
        }
    }

    private void setArrowSpin(BaseViewHolder helper, BaseNode data, boolean isAnimate) {
        RootNode entity = (RootNode) data;
        ImageView imageView = helper.getView(R.id.iv);
        // Expanded shows the arrow at 0 degrees and collapsed at 180. Animated calls rotate there
        // over 200 ms and slow down toward the end.
        if (entity.isExpanded()) {
            if (isAnimate) {
                ViewCompat.animate(imageView)
                        .setDuration(200)
                        .setInterpolator(new DecelerateInterpolator())
                        .rotation(0f)
                        .start();
            } else {
                imageView.setRotation(0f);
            }
        } else {
            if (isAnimate) {
                ViewCompat.animate(imageView)
                        .setDuration(200)
                        .setInterpolator(new DecelerateInterpolator())
                        .rotation(180f)
                        .start();
            } else {
                imageView.setRotation(180f);
            }
        }
    }

    /**
     * 点击折叠
     * @param helper
     * @param view
     * @param data
     * @param position
     */
    @Override
    public void onClick(BaseViewHolder helper, View view, BaseNode data, int position) {
        // The payload routes the refresh through the payload convert, so only the arrow rotates
        // and the header text is not rebound.
        getAdapter().expandOrCollapse(position, true, true, NodeTreeAdapter.EXPAND_COLLAPSE_PAYLOAD);
    }


}
