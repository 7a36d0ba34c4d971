/*
 * Models a form-loading response: a code/message envelope wraps a status layer, which wraps the
 * form's fields and an edit flag. Gson fills it, with @SerializedName mapping snake_case keys to
 * camelCase properties.
 */
package com.telvoto.ccmtv.yx.activity.ywgcredit.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.annotations.SerializedName

data class CompleteInitBean(
        var code: String? = "",
        var `data`: Data = Data(),
        var message: String? = "",
) {

    data class Data(
            var data: Data_2? = Data_2(),
            var msg: String? = "",
            var status: String? = "",
    ) {

        data class Data_2(
                @SerializedName("form_info")
                var formInfo: List<FormInfo>? = listOf(),
                var is_edit:String? = "1",
        ) {

            data class FormInfo(
                    @SerializedName("field_name")
                var fieldName: String?="",
                var label: String?="",
                var notes: String? = "",
                var options: ArrayList<Option>? = arrayListOf(),
                    @SerializedName("submit_value")
                var submitValue: String?="",
                var type: String?="",
                override var itemType: Int = 0,
                var code:String? = ""
            ) : MultiItemEntity {

                data class Option(
                    var selected: Boolean? = false,
                    var title: String? = "",
                    var value: String? = ""
                )
                /**
                 * Unlike Option, value and title have no defaults, so Province has no no-argument
                 * constructor.
                 */
                data class Province(
                    var value:String?,
                    var title:String?,
                    var selected:Boolean = false
                )

            }
        }
    }
}
