/*
 * Nullable, mutable holders for a report response: a code and message around Data, whose Info
 * describes one case and whose Resource entries each hold Result rows. Report and Accessory reuse
 * the same Result and Info types, so a field change there affects all three.
 */
package com.telvoto.mission.model

import java.io.Serializable

/**
 * Unlike the nested classes, ReportModel and Data do not implement Serializable.
 */
data class ReportModel(
    var code: String?,
    var msg: String?,
    var data: Data?
) {

    data class Data (
        var info: Info?,
        var res: MutableList<Resource>?
    ){

        data class Info(
            var paper_id: String?,
            var system: String?,
            var case_name: String?,
            var name: String?,
            var age: String?,
            var sex: String?,
            var description: String?,
            var img: String?,
            var ks: String?,
            var patient_no: String?,
            var bed_no: String?,
            var sample_no: String?,
            var doctor: String?,
            var diagnosis: String?,
            var date: String?,
            var file_no: String?,
            var region: String?
        ):Serializable


        /**
         * Each Resource groups its own Result list under one option_id and range; that list may be
         * null.
         */
        data class Resource(
            var option_id: String?,
            var range: String?,
            var result: MutableList<Result>?
        ):Serializable {
            /**
             * All fields are nullable Strings except pics, a list of strings; data class equality
             * compares all nine.
             */
            data class Result(
                var id: String?,
                var name: String?,
                var unit: String?,
                var reference: String?,
                var value: String?,
                var error: String?,
                var text: String?,
                var pics: MutableList<String>?,
                var sort: String?
            ) : Serializable
        }

    }

    data class Report(
        var id: String?,
        var template: String?,
        var pid: String?,
        var name: String?,
        var report: MutableList<Data.Resource.Result>?
    ):Serializable

    /**
     * Accessory bundles an AccessoryModel tab, a case Info and Result rows in one object.
     */
    data class Accessory(
        var id: String?,
        var pid: String?,
        var name: String?,
        var tab: AccessoryModel.Data?,
        var info: Data.Info?,
        var report: MutableList<Data.Resource.Result>?
    ):Serializable

}
