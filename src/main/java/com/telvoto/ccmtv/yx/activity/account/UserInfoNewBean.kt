/*
 * Gson data model for a three-layer account response: the outer envelope holds code and message,
 * its data holds status, errorMessage and the payload, and the payload carries the user profile,
 * linked accounts, navigation entries and point-mall items. Every property has a default, so
 * Kotlin generates a no-argument constructor and keys missing from the JSON keep their empty
 * string, zero or empty list. @SerializedName maps snake_case keys to camelCase properties, and
 * unannotated properties must match their JSON key exactly, case included. Nothing here validates
 * or converts values, so callers read the fields as parsed.
 */
package com.telvoto.ccmtv.yx.activity.account

import com.google.gson.annotations.SerializedName

/**
 * Top-level envelope whose data property resolves to the Data class declared directly below it,
 * not to the innermost one.
 */
data class UserInfoNewBean(
    var code: String = "",
    var `data`: Data = Data(),
    var message: String = ""
) {
    /**
     * Middle layer: its data property holds the nested payload Data_2, so user fields sit at the
     * JSON path data.data. In the payload,
     * adlist is List<Any>, so Gson fills it with generic maps, lists, strings, booleans or Double
     * numbers, and callers must cast each element.
     */
    data class Data(
        var `data`: Data_2 = Data_2(),
        var errorMessage: String = "",
        var status: String = ""
    ) {
        // Nested payload
        data class Data_2(
            var adlist: List<Any> = listOf(),
            @SerializedName("is_have_more_account")
            var isHaveMoreAccount: Int = 0,
            @SerializedName("more_account_info")
            var moreAccountInfo: List<MoreAccountInfo> = listOf(),
            var navdata: List<Navdata> = listOf(),
            var pointmall: List<Pointmall> = listOf(),
            @SerializedName("show_mi")
            var showMi: String = "",
            var userinfo: Userinfo = Userinfo()
        ) {
            /**
             * One entry per element of more_account_info. The model never checks this list against
             * the integer is_have_more_account flag, so readers must consult both.
             */
            data class MoreAccountInfo(
                @SerializedName("en_uid")
                var enUid: String = "",
                var hosname: String = "",
                var icon: String = "",
                @SerializedName("last_login_time")
                var lastLoginTime: String = "",
                @SerializedName("reg_date")
                var regDate: String = "",
                var username: String = "",
                var truename: String = ""
            )

            /**
             * Navigation entry whose count and show are held as strings, so any numeric test needs
             * parsing by the caller.
             */
            data class Navdata(
                var count: String = "",
                var id: String = "",
                var linkurl: String = "",
                var show: String = "",
                var title: String = ""
            )

            /**
             * Point-mall item with its id and name both kept as text.
             */
            data class Pointmall(
                var id: String = "",
                var name: String = ""
            )

            /**
             * Profile of the account. Flags such as vipflg, ifnew and idcardYz are strings while
             * examIsFirst is an Int, so each comparison must match its field's type. sexName and
             * hosName carry no annotation and match those exact camelCase keys.
             */
            data class Userinfo(
                var address: String = "",
                var appleid: String = "",
                var attentioncount: String = "",
                @SerializedName("c_nickname")
                var cNickname: String = "",
                var countpersonalmoney: String = "",
                @SerializedName("edit_pass_url")
                var editPassUrl: String = "",
                var email: String = "",
                @SerializedName("exam_category_name")
                var examCategoryName: String = "",
                @SerializedName("exam_fid")
                var examFid: String = "",
                @SerializedName("exam_is_first")

                var examIsFirst: Int = 0,
                var fanscount: String = "",
                var hosName: HosName = HosName(),
                var hyleibie: String = "",
                var icon: String = "",
                @SerializedName("idcard_imgurl")
                var idcardImgurl: String = "",
                @SerializedName("idcard_yz")
                var idcardYz: String = "",
                @SerializedName("idcard_yz_reason")
                var idcardYzReason: String = "",
                var ifnew: String = "",
                var keshi: String = "",
                var keshilb: String = "",
                var kid: String = "",
                var mobphone: String = "",
                var money: String = "",
                @SerializedName("my_694")
                var my694: String = "",
                @SerializedName("patient_uid")
                var patientUid: String = "",
                var personalmoney: String = "",
                @SerializedName("set_pay_password")
                var setPayPassword: String = "",
                var sex: String = "",
                var sexName: String = "",
                @SerializedName("show_new_create_center")
                var showNewCreateCenter: String = "",
                var source: String = "",
                var todayintegral: String = "",
                var truename: String = "",
                var uid: String = "",
                var unionid: String = "",
                @SerializedName("user_type")
                var userType: String = "",
                var username: String = "",
                @SerializedName("vip_endtime")
                var vipEndtime: String = "",
                @SerializedName("vip_regtime")
                var vipRegtime: String = "",
                var vipflg: String = "",
                var withdraw: String = "",
                @SerializedName("withdraw_url")
                var withdrawUrl: String = "",
                @SerializedName("wxlogin_headimgurl")
                var wxloginHeadimgurl: String = "",
                @SerializedName("y_username")
                var yUsername: String = "",
                var yunuser: String = ""
            ) {
                // hosName arrives as a JSON object, not a string, so a plain string under that key
                // makes Gson reject the whole response.
                data class HosName(
                    var hospital: String = "",
                    var id: String = "",
                    var name: String = ""
                )
            }
        }
    }
}
