/*
 * Section tree list: group headers (RootNode, view type 0) drawn by RootNodeProvider and their
 * items (ItemNode, view type 1) drawn by SecondNodeProvider.
 */
package com.telvoto.mission.adapter;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.telvoto.mission.section.RootNode;
import com.telvoto.mission.section.RootNodeProvider;
import com.telvoto.mission.section.SecondNodeProvider;

import java.util.List;

public class NodeSectionAdapter extends BaseNodeAdapter {

    public NodeSectionAdapter() {
        super();
        addNodeProvider(new RootNodeProvider());
        addNodeProvider(new SecondNodeProvider());
    }

    @Override
    protected int getItemType(List<? extends BaseNode> data, int position) {
        return data.get(position) instanceof RootNode ? 0 : 1;
    }
}
