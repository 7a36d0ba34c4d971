/*
 * Item row of the section tree (view type 1), shown by SecondNodeProvider as a chip that can be
 * checked; RootNodeProvider shows the checked item's name in its group header.
 */
package com.telvoto.mission.section;

import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

public class ItemNode extends BaseNode {
    private String name;
    private boolean is_check;

    public ItemNode(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public boolean getIs_check() {
        return is_check;
    }

    public void setIs_check(boolean is_check) {
        this.is_check = is_check;
    }

    @Override
    public List<BaseNode> getChildNode() {
        return null;
    }
}
