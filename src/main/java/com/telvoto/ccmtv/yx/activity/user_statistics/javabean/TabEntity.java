package com.telvoto.ccmtv.yx.activity.user_statistics.javabean;

import com.flyco.tablayout.listener.CustomTabEntity;

/**
 * A tab of a CommonTabLayout: its title and its selected / unselected icons.
 */
public class TabEntity implements CustomTabEntity {
    public String title;
    public int selectedIcon;
    public int unSelectedIcon;

    public TabEntity(String title, int selectedIcon, int unSelectedIcon) {
        this.title = title;
        this.selectedIcon = selectedIcon;
        this.unSelectedIcon = unSelectedIcon;
    }

    @Override
    public String getTabTitle() { return title; }

    @Override
    public int getTabSelectedIcon() { return selectedIcon; }

    @Override
    public int getTabUnselectedIcon() { return unSelectedIcon; }
}
