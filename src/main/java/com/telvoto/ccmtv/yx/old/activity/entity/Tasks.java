/*
 * Holds one task record parsed from JSON, covering its function id, stage id, topic id, times,
 * place, type, scores and grey-out flag. All sixteen fields are strings, numeric-looking ones
 * included, so callers must parse them. The JSON constructor copies each key into the field of the
 * same name and uses "" when a key is absent. The no-arg constructor leaves everything null.
 * Accessors only read and write the fields.
 */
package com.telvoto.ccmtv.yx.old.activity.entity;

import java.io.Serializable;

import org.json.JSONObject;

public class Tasks implements Serializable{
	private String fid;//功能id
	private String tid;//ftid，也是阶段id
	private String kid;//课题id
	private String id;//id
	private String name;//名称
	private String add_time;//开始时间
	private String end_time;//结束时间
	private String place;//地点
	private String type;//类型
	/**
	 * sum_score and complete_rate carry the same label but come from different keys ("sum_score"
	 * and "complete_rate") and are stored independently.
	 */
	private String sum_score;//完成度
	private String detail_id;//详情id
	private String is_grey;//是否灰显
	/**
	 * Kept as the raw string, such as "0" or "1"; nothing here checks it against those two values.
	 */
	private String teatype;//0：工作汇报；1：电话汇报
	private String duty_times;//汇报次数
	private String typename;//类型名称
	private String complete_rate;//完成度

	/**
	 * Unlike the JSON constructor, this leaves every field null rather than "".
	 */
	public Tasks(){

	}

	/**
	 * Fields are read in the order written below, not in declaration order. If a read throws
	 * midway, only the fields after it stay null; fid, read last, is the first to be lost.
	 */
	public Tasks(JSONObject jsonObject){
		try{
			// Every key follows the same pattern: a present key is copied and an absent key yields
			// "". A JSON object with no keys therefore gives sixteen empty strings.
			teatype= jsonObject.has("teatype")?jsonObject.getString("teatype"):"";//0：工作汇报；1：电话汇报
			duty_times= jsonObject.has("duty_times")?jsonObject.getString("duty_times"):"";//汇报次数
			typename= jsonObject.has("typename")?jsonObject.getString("typename"):"";//类型名称
			complete_rate= jsonObject.has("complete_rate")?jsonObject.getString("complete_rate"):"";//完成度
			tid= jsonObject.has("tid")?jsonObject.getString("tid"):"";//ftid，也是阶段id
			name= jsonObject.has("name")?jsonObject.getString("name"):"";//名称
			add_time= jsonObject.has("add_time")?jsonObject.getString("add_time"):"";//开始时间
			end_time= jsonObject.has("end_time")?jsonObject.getString("end_time"):"";//结束时间
			place= jsonObject.has("place")?jsonObject.getString("place"):"";//地点
			type= jsonObject.has("type")?jsonObject.getString("type"):"";//类型
			sum_score= jsonObject.has("sum_score")?jsonObject.getString("sum_score"):"";//完成度
			detail_id= jsonObject.has("detail_id")?jsonObject.getString("detail_id"):"";//详情id
			is_grey= jsonObject.has("is_grey")?jsonObject.getString("is_grey"):"";//是否灰显
			kid= jsonObject.has("kid")?jsonObject.getString("kid"):"";//课题id
			id= jsonObject.has("id")?jsonObject.getString("id"):"";//id
			fid= jsonObject.has("fid")?jsonObject.getString("fid"):"";//功能id
		}catch (Exception e){
			e.printStackTrace();
		}
	}

	public String getFid() {
		return fid;
	}

	public void setFid(String fid) {
		this.fid = fid;
	}

	public String getTid() {
		return tid;
	}

	public void setTid(String tid) {
		this.tid = tid;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getAdd_time() {
		return add_time;
	}

	public void setAdd_time(String add_time) {
		this.add_time = add_time;
	}

	public String getEnd_time() {
		return end_time;
	}

	public void setEnd_time(String end_time) {
		this.end_time = end_time;
	}

	public String getPlace() {
		return place;
	}

	public void setPlace(String place) {
		this.place = place;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getSum_score() {
		return sum_score;
	}

	public void setSum_score(String sum_score) {
		this.sum_score = sum_score;
	}

	public String getDetail_id() {
		return detail_id;
	}

	public void setDetail_id(String detail_id) {
		this.detail_id = detail_id;
	}

	public String getIs_grey() {
		return is_grey;
	}

	public void setIs_grey(String is_grey) {
		this.is_grey = is_grey;
	}

	public String getKid() {
		return kid;
	}

	public void setKid(String kid) {
		this.kid = kid;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getTeatype() {
		return teatype;
	}

	public void setTeatype(String teatype) {
		this.teatype = teatype;
	}

	public String getDuty_times() {
		return duty_times;
	}

	public void setDuty_times(String duty_times) {
		this.duty_times = duty_times;
	}

	public String getTypename() {
		return typename;
	}

	public void setTypename(String typename) {
		this.typename = typename;
	}

	public String getComplete_rate() {
		return complete_rate;
	}

	public void setComplete_rate(String complete_rate) {
		this.complete_rate = complete_rate;
	}
}
