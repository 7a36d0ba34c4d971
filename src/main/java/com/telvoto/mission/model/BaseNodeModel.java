/*
 * A row of a tree list whose view type the row itself names: NodeTreeAdapter picks each row's
 * provider from getType.
 */
package com.telvoto.mission.model;

import com.chad.library.adapter.base.entity.node.BaseNode;

public abstract class BaseNodeModel extends BaseNode {

    public abstract int getType();
}
