/*
 * Expandable header model for the help list; TitleNodeProvider shows name with an arrow from
 * isExpanded() and removes childNode's entries from adapter data when collapsing.
 */
package com.telvoto.ccmtv.yx.activity.helptest.node;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.ArrayList;
import java.util.List;

public class TitleNode extends BaseExpandNode {
    public String name;
    public String id;
    public boolean isChecked = false;
    public List<BaseNode> childNode = new ArrayList<>();

    @Override
    public List<BaseNode> getChildNode() {
        return childNode;
    }
}
