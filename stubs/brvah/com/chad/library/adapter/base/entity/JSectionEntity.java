// Stand-in for BaseRecyclerViewAdapterHelper 3.0.x (com.chad.library): SectionEntity base for Java classes.
package com.chad.library.adapter.base.entity;

public abstract class JSectionEntity implements SectionEntity {
    @Override
    public int getItemType() {
        return isHeader() ? SectionEntity.HEADER_TYPE : SectionEntity.NORMAL_TYPE;
    }
}
