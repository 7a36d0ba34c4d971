/*
 * Response envelope whose data nests an Info with a total and per-category Score entries, plus a
 * Radar.
 */
package com.telvoto.mission.model

data class ScoreModel(
	var code: String?,
	var msg: String?,
	var data: Data?
){
	data class Data(
		var type: String?,
		var system: String?,
		var info: Info?,
		var radar: Radar?
	){
		data class Info(
			var study_time: String?,
			var total_score: String?,
			var type_count: List<Score?>?
		){
			data class Score(
				var name: String?,
				var all_score: String?,
				var score: String?,
				var invalid: String?
			)
		}
		/**
		 * Radar holds five named values, each kept as a nullable String, not a number.
		 */
		data class Radar(
			var system: String?,
			var logic: String?,
			var accuracy: String?,
			var economy: String?,
			var agility: String?
		)
	}
}
