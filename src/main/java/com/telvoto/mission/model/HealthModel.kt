/*
 * Response envelope with code, msg and a list of Data nodes that nest through children into a
 * tree.
 */
package com.telvoto.mission.model

import java.io.Serializable

data class HealthModel(
	var code: String?,
	var msg: String?  ,
	var data: List<Data>?
){
	data class Data(
		var id: String?,
		var title: String?,
		var name: String?,
		var pid: String?,
		var children: List<Data>?,
		var check: Int = 0
	)
	/**
	 * Item alone implements Serializable here.
	 */
	data class Item(
		var pid: String?,
		var id: String?,
		var name: String?,
		var type_name: String?,
		var title: String?,
		var answer: String?
	): Serializable
}
