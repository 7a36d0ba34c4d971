/*
 * Models a three-level JSON response about a user's real-name verification, read with Gson through
 * its field annotations. The outer object holds the code and message, the middle object holds the
 * status and error text, and the innermost object holds the user's profile, hospital, job and
 * ID-card review data.
 */
package com.telvoto.ccmtv.yx.activity.upload

import com.google.gson.annotations.SerializedName

/**
 * The outer data property has type Data, which inside this class means the nested class below.
 * Every parameter has a default, so the class can be created with no arguments, and each field
 * starts empty rather than null.
 */
data class RealNameAuthentNewBean (
        var code: String? = "",
        var data: Data = Data(),
        var message: String? = ""
){
        /**
         * The nested class is also named Data. Inside this body, the property type Data refers to
         * the inner class, not to this one, so the JSON key data appears twice with different
         * shapes.
         */
        data class Data (
                var data: Data = Data(),
                var errorMessage: String? = "",
                var status: String? = ""
        ){
                data class Data(
                        var address: String? = "",
                        var aid: String? = "",
                        var certificate: MutableList<String>? = mutableListOf(), //证书列表
                        var cityid: String? = "",
                        var cityname: String? = "",
                        var hospital: String? = "", //医院编码
                        var hospitalname: String? = "",
                        var icon: String? = "",
                        var idcard: String? = "",
                        @SerializedName("idcard_imgurl") var idcardImgurl: String? = "", //身份证正面照
                        @SerializedName("idcard_imgurl2") var idcardImgurl2: String? = "", //身份证反面照
                        @SerializedName("idcard_yz") var idcardYz: String? = "", //是否通过认证
                        @SerializedName("idcard_yz_reason") var idcardYzReason: String? = "", //审核未通过原因
                        var introduce: String? = "",
                        @SerializedName("is_origin") var isOrigin: Int? = 0, //是否选择医院
                        @SerializedName("new_disease_id") var newDiseaseId: String? = "", //新疾病编码
                        @SerializedName("new_disease_name") var newDiseaseName: String? = "", //新疾病名称
                        @SerializedName("new_job_id") var newJobId: String? = "", //新工作职务编码
                        @SerializedName("new_job_level_id") var newJobLevelId: String? = "", //新职称编码
                        @SerializedName("new_job_level_name") var newJobLevelName: String? = "", //新职称名称
                        @SerializedName("new_job_name") var newJobName: String? = "", //新工作职务名称
                        @SerializedName("new_keshi_id") var newKeshiId: String? = "", //新科室编码
                        @SerializedName("new_keshi_name") var newKeshiName: String? = "", //新科室名称
                        var nickname: String? = "", //用户昵称
                        var originintroduce: String? = "",
                        var originname: String? = "",  //医院名称
                        var provinceid: String? = "",
                        var provincename: String? = "",
                        var question: String? = "",
                        var sex: String? = "",
                        var truename: String? = "",
                        var uid: String? = "",
                        var username: String? = "" //用户账号
                )
        }
}
