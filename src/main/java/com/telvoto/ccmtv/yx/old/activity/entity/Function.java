/*
 * Holds one app function entry parsed from a JSON object: an id, a name, a show flag, a local icon
 * name, an icon URL and a target URL, all kept as strings. Three constructors read three different
 * key sets. A missing key becomes "" rather than an error. If a read throws, the stack trace is
 * printed and the fields not yet assigned stay null. systm_id is filled only by the String-typed
 * constructor or its setter, and istrue is a separate flag that starts false.
 */
package com.telvoto.ccmtv.yx.old.activity.entity;

import java.io.Serializable;

import org.json.JSONObject;

public class Function implements Serializable{
	private String id;
	private String name;
	private String is_show;
	private String icon;
	private String icon_url;
	private String url;
	/**
	 * Stays null unless the String-typed constructor or setSystm_id sets it.
	 */
	private String systm_id;
	/**
	 * No constructor touches this, so it is false until setIstrue is called.
	 */
	private Boolean istrue=false;

	public Function(){

	}
	/**
	 * Reads the system_* key set. Each has() check turns an absent key into "" instead of letting
	 * getString throw.
	 */
	public Function(JSONObject jsonObject){
		try{
			id= jsonObject.has("system_id")?jsonObject.getString("system_id"):"";//功能id
			name= jsonObject.has("system_name")?jsonObject.getString("system_name"):"";//名称
			is_show= jsonObject.has("is_show_new")?jsonObject.getString("is_show_new"):"";//是否显示
			icon= jsonObject.has("app_yuansheng")?jsonObject.getString("app_yuansheng"):"";//icon本地图片名称
			icon_url= jsonObject.has("icon")?jsonObject.getString("icon"):"";//icon url地址
			url= jsonObject.has("app_url")?jsonObject.getString("app_url"):"";//功能URL
		}catch (Exception e){
			e.printStackTrace();
		}
	}
	/**
	 * Reads fid/funcname instead of system_id/system_name, and stores the type argument itself as
	 * systm_id rather than reading it from JSON.
	 */
	public Function(JSONObject jsonObject,String type){
		try{
			id= jsonObject.has("fid")?jsonObject.getString("fid"):"";//功能id
			name= jsonObject.has("funcname")?jsonObject.getString("funcname"):"";//名称
			is_show= jsonObject.has("is_show_new")?jsonObject.getString("is_show_new"):"";//是否显示
			icon= jsonObject.has("app_yuansheng")?jsonObject.getString("app_yuansheng"):"";//icon本地图片名称
			icon_url= jsonObject.has("icon")?jsonObject.getString("icon"):"";//icon url地址
			url= jsonObject.has("app_url")?jsonObject.getString("app_url"):"";//功能URL
			this.systm_id=type;
		}catch (Exception e){
			e.printStackTrace();
		}
	}
	/**
	 * type picks the key set. 1 reads the plain keys id, name, icon, icon_url and url. 2 reads the
	 * same keys as the String-typed constructor but leaves systm_id null. Any other value, such as
	 * 0, assigns nothing, so every field except istrue stays null.
	 */
	public Function(JSONObject jsonObject,int type){
		try{
			if(type==1){
				id= jsonObject.has("id")?jsonObject.getString("id"):"";//功能id
				name= jsonObject.has("name")?jsonObject.getString("name"):"";//名称
				is_show= jsonObject.has("is_show_new")?jsonObject.getString("is_show_new"):"";//是否显示
				// In this branch icon comes from the "icon" key, while the other branches put
				// "icon" into icon_url.
				icon= jsonObject.has("icon")?jsonObject.getString("icon"):"";//icon本地图片名称
				icon_url= jsonObject.has("icon_url")?jsonObject.getString("icon_url"):"";//icon url地址
				url= jsonObject.has("url")?jsonObject.getString("url"):"";//功能URL
			}else if(type==2){
				id= jsonObject.has("fid")?jsonObject.getString("fid"):"";//功能id
				name= jsonObject.has("funcname")?jsonObject.getString("funcname"):"";//名称
				is_show= jsonObject.has("is_show_new")?jsonObject.getString("is_show_new"):"";//是否显示
				icon= jsonObject.has("app_yuansheng")?jsonObject.getString("app_yuansheng"):"";//icon本地图片名称
				icon_url= jsonObject.has("icon")?jsonObject.getString("icon"):"";//icon url地址
				url= jsonObject.has("app_url")?jsonObject.getString("app_url"):"";//功能URL
			}

		}catch (Exception e){
			e.printStackTrace();
		}
	}
	public String getSystm_id() {
		return systm_id;
	}

	public void setSystm_id(String systm_id) {
		this.systm_id = systm_id;
	}

	public String getIcon_url() {
		return icon_url;
	}

	public void setIcon_url(String icon_url) {
		this.icon_url = icon_url;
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

	public String getIs_show() {
		return is_show;
	}

	public void setIs_show(String is_show) {
		this.is_show = is_show;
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

	public Boolean getIstrue() {
		return istrue;
	}

	public void setIstrue(Boolean istrue) {
		this.istrue = istrue;
	}
}
