/*
 * Expandable group node for the tree list, holding a title, an id, its child list and the child
 * currently chosen within it. SecondNodeProvider sets the chosen child when an item is tapped.
 * RootNodeProvider shows that child's name in the header.
 */
package com.telvoto.mission.section;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.entity.node.NodeFooterImp;

import java.util.List;

public class RootNode extends BaseExpandNode implements NodeFooterImp {
    private List<BaseNode> childNode;
    private String title;
    private String id;
    /**
     * null means no child is chosen, and the header then shows an empty label.
     */
    private BaseNode check_childNode;


    public RootNode() {
    }

    /**
     * id stays null with this constructor until setId is called.
     */
    public RootNode( List<BaseNode> childNode, String name) {
        this.childNode = childNode;
        this.title = name;

    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }



    public void setTitle(String title) {
        this.title = title;
    }

    public BaseNode getCheck_childNode() {
        return check_childNode;
    }

    public void setCheck_childNode(BaseNode check_childNode) {
        this.check_childNode = check_childNode;
    }

    public String getTitle() {
        return title;
    }

    public void setChildNode(List<BaseNode> childNode) {
        this.childNode = childNode;
    }

    @Override
    public List<BaseNode> getChildNode() {
        return childNode;
    }


    @Override
    public BaseNode getFooterNode() {
        // Returning null means the group has no footer row.
        return null;
    }
}
