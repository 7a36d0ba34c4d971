/*
 * Tree list adapter that registers each given node provider and picks the provider for a row from
 * that row's own type value. EXPAND_COLLAPSE_PAYLOAD tags partial refreshes for expand and
 * collapse.
 */
package com.telvoto.mission.adapter;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.telvoto.mission.model.BaseNodeModel;

import java.util.List;

public class NodeTreeAdapter extends BaseNodeAdapter {
    public static final int EXPAND_COLLAPSE_PAYLOAD = 110;

    public NodeTreeAdapter(List<BaseNodeProvider> data) {
        super();
        for (BaseNodeProvider baseNode : data) {
            addNodeProvider(baseNode);
        }
    }

    @Override
    protected int getItemType(List<? extends BaseNode> data, int position) {
        // Every node in data must be a BaseNodeModel, or this cast throws ClassCastException.
        return ((BaseNodeModel) data.get(position)).getType();
    }
}
