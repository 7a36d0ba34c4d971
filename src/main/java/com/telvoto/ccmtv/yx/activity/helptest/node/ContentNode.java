/*
 * Row model for the expandable help list: ContentNodeProvider shows name and posts id on tap, and
 * getChildNode returns the live childNode list itself.
 */
package com.telvoto.ccmtv.yx.activity.helptest.node;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.ArrayList;
import java.util.List;

public class ContentNode extends BaseExpandNode {
    public String name;
    public String id;
    public boolean isChecked = false;
    public List<BaseNode> childNode = new ArrayList<>();

    @Override
    public List<BaseNode> getChildNode() {
        return childNode;
    }
}
