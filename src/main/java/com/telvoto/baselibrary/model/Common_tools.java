/*
 * Describes one entry in a sectioned menu list, either a header row or an item with id, name,
 * icons, link and flags. Items come from plain constructors or from a JSONObject whose key names
 * depend on a numeric type code. The JSON constructor copies each field, using an empty string or
 * false when a key is absent. isHeader overrides JSectionEntity so the list adapter can tell
 * header rows from item rows, and commonTools can hold child entries.
 */
package com.telvoto.baselibrary.model;

import com.chad.library.adapter.base.entity.JSectionEntity;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONObject;

public class Common_tools extends JSectionEntity implements Serializable {
    /**
     * nameId and icon_url_id are set only by the (int, int, String) constructor and stay 0
     * otherwise.
     */
    private int nameId;
    private int icon_url_id;
    private String icon;
    private String url;
    private String icon_url;
    /**
     * Kept as the raw string read from is_show_new; no conversion to a boolean happens here.
     */
    private String is_show;

    private String id;
    private String name;
    private String header;

    /**
     * isHeader() unboxes this value, so it must never be set to null through setHeader(Boolean).
     */
    private Boolean isHeader = false;
    private Boolean location = false;
    private Boolean newSystemMenu = false;
    private String context;
    /**
     * Null until setCommonTools is called, so callers must check before iterating.
     */
    private ArrayList<Common_tools> commonTools = null;
    /**
     * Entries start out open.
     */
    private Boolean isOpen = true;

    public Boolean getOpen() {
        return isOpen;
    }

    public void setOpen(Boolean open) {
        isOpen = open;
    }
    public ArrayList<Common_tools> getCommonTools() {
        return commonTools;
    }

    public void setCommonTools(ArrayList<Common_tools> commonTools) {
        this.commonTools = commonTools;
    }
    public Boolean getNewSystemMenu() {
        return newSystemMenu;
    }

    public void setNewSystemMenu(Boolean newSystemMenu) {
        this.newSystemMenu = newSystemMenu;
    }

    public Boolean getLocation() {
        return location;
    }

    public void setLocation(Boolean location) {
        this.location = location;
    }


    public String getContext() {
        return context;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public int getNameId() {
        return nameId;
    }

    public void setNameId(int nameId) {
        this.nameId = nameId;
    }

    public int getIcon_url_id() {
        return icon_url_id;
    }

    public void setIcon_url_id(int icon_url_id) {
        this.icon_url_id = icon_url_id;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }


    public String getIcon_url() {
        return icon_url;
    }

    public void setIcon_url(String icon_url) {
        this.icon_url = icon_url;
    }

    public String getIs_show() {
        return is_show;
    }

    public void setIs_show(String is_show) {
        this.is_show = is_show;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Empty entry filled through setters; its Strings stay null, unlike the JSON constructor,
     * which stores empty strings for absent keys.
     */
    public Common_tools(){

    }

    /**
     * Item built from two int ids and an icon string; id, name and url remain null.
     */
    public Common_tools(int nameId, int icon_url_id, String icon) {
        this.nameId = nameId;
        this.icon_url_id = icon_url_id;
        this.icon = icon;
    }


    /**
     * Header row: only the flag and text are set, so passing false yields an item row with no
     * data.
     */
    public Common_tools(Boolean isHeader, String header) {
        this.isHeader = isHeader;
        this.header = header;
    }

    /**
     * The type code picks the key mapping; a code outside 1 to 5 matches no case and leaves every
     * field at its default. Each case reads its keys inside one try, so a failing read stops at
     * that key: earlier fields keep their values, later ones stay at defaults, and the exception
     * is only printed. For example, in type 4 a location value that is not a boolean leaves
     * newSystemMenu false.
     */
    public Common_tools(JSONObject jsonObject, int type) {

        switch (type) {
            // Type 2 maps fid to id, funcname to name, app_yuansheng to icon, icon to icon_url and
            // app_url to url.
            case 2:
                try {
                    this.id = jsonObject.has("fid")?jsonObject.getString("fid"):"";
                    this.name = jsonObject.has("funcname")?jsonObject.getString("funcname"):"";
                    this.is_show = jsonObject.has("is_show_new")?jsonObject.getString("is_show_new"):"";
                    this.icon = jsonObject.has("app_yuansheng")?jsonObject.getString("app_yuansheng"):"";
                    this.icon_url = jsonObject.has("icon")?jsonObject.getString("icon"):"";
                    this.url = jsonObject.has("app_url")?jsonObject.getString("app_url"):"";
                    this.location = jsonObject.has("location")?jsonObject.getBoolean("location"):false;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // Same mapping as type 2, plus system_name copied into context.
            case 3:
                try {
                    this.id = jsonObject.has("fid")?jsonObject.getString("fid"):"";
                    this.name = jsonObject.has("funcname")?jsonObject.getString("funcname"):"";
                    this.is_show = jsonObject.has("is_show_new")?jsonObject.getString("is_show_new"):"";
                    this.icon = jsonObject.has("app_yuansheng")?jsonObject.getString("app_yuansheng"):"";
                    this.icon_url = jsonObject.has("icon")?jsonObject.getString("icon"):"";
                    this.url = jsonObject.has("app_url")?jsonObject.getString("app_url"):"";
                    this.context = jsonObject.has("system_name")?jsonObject.getString("system_name"):"";
                    this.location = jsonObject.has("location")?jsonObject.getBoolean("location"):false;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
                //我的工具
            case 4:
                try {
                    // Type 4 takes id and name from system_id and system_name instead of fid and
                    // funcname, and it never sets context.
                    this.id = jsonObject.has("system_id")?jsonObject.getString("system_id"):"";
                    this.name = jsonObject.has("system_name")?jsonObject.getString("system_name"):"";
                    this.is_show = jsonObject.has("is_show_new")?jsonObject.getString("is_show_new"):"";
                    this.icon = jsonObject.has("app_yuansheng")?jsonObject.getString("app_yuansheng"):"";
                    this.icon_url = jsonObject.has("icon")?jsonObject.getString("icon"):"";
                    this.url = jsonObject.has("app_url")?jsonObject.getString("app_url"):"";
                    this.location = jsonObject.has("location")?jsonObject.getBoolean("location"):false;
                    // True only when the key exists and its string value is exactly "1"; "0",
                    // "true" or a missing key all give false.
                    this.newSystemMenu = jsonObject.has("new_system_menu") && jsonObject.getString("new_system_menu").equals("1");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            // Types 1 and 5 share a mapping whose JSON keys match the field names, so icon comes
            // from icon and icon_url from icon_url, unlike types 2 to 4.
            case 1:
            case 5:
                try {
                    this.id = jsonObject.has("id")?jsonObject.getString("id"):"";
                    this.name = jsonObject.has("name")?jsonObject.getString("name"):"";
                    this.is_show = jsonObject.has("is_show_new")?jsonObject.getString("is_show_new"):"";
                    this.icon = jsonObject.has("icon")?jsonObject.getString("icon"):"";
                    this.icon_url = jsonObject.has("icon_url")?jsonObject.getString("icon_url"):"";
                    this.url = jsonObject.has("url")?jsonObject.getString("url"):"";
                    this.location = jsonObject.has("location")?jsonObject.getBoolean("location"):false;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }

    }

    @Override
    public boolean isHeader() {
        return isHeader;
    }

    /**
     * Two setHeader overloads exist: this one sets the header flag and the String one sets the
     * header text. Because of that, setHeader(null) does not compile without a cast.
     */
    public void setHeader(Boolean header) {
        isHeader = header;
    }

    public String getHeader() {
        return header;
    }
    public void setHeader(String header) {
        this.header = header;
    }


}
