package com.demo.guide.model

import com.alibaba.fastjson.annotation.JSONField

data class GuideCOmmentResponseV3(
    var code: String = "",
    var `data`: Data? = Data(),
    var message: String = ""
) {
    data class Data(
        var `data`: Data_2?  = Data_2(),
        var errorMessage: String  = "",
        var status: String  = ""
    ) {
        data class Data_2(
            var count: String = "",
            var `data`: MutableList<Data_3> = mutableListOf()
        ) {
            // Printed under the name Data
            override fun toString(): String = "Data(count=$count, data=$`data`)"

            data class Data_3(
                var children: MutableList<Children> = arrayListOf(),
                var content: String  = "",
                @JSONField(name = "created_at")
                var createdAt: String  = "",
                var extra: String  = "",
                var flag: String  = "",
                var icon: String  = "",
                var id: String = "0",
                var imgurls: MutableList<String> ?= mutableListOf(),
                @JSONField(name = "is_candel")
                var isCandel: Int  = 0,
                @JSONField(name = "is_del")
                var isDel: String = "",
                var lev: String = "",
                @JSONField(name = "like_count")
                var likeCount: String = "",
                var mvurl: String ?= "",
                @JSONField(name = "p_uid")
                var pUid: String  = "",
                @JSONField(name = "p_username")
                var pUsername: String  = "",
                var pid: String = "",
                @JSONField(name = "publication_id")
                var publicationId: String = "",
                @JSONField(name = "reply_to")
                var replyTo: String = "",
                var slaveCount: Int = 0,
                var uid: String  = "",
                var username: String  = "",
                @JSONField(name = "video_imgurl")
                var videoImgurl: Any? = Any()
            ) {
                // Printed under the name Data
                override fun toString(): String =
                    "Data(children=$children, content=$content, createdAt=$createdAt, extra=$extra, flag=$flag, " +
                        "icon=$icon, id=$id, imgurls=$imgurls, isCandel=$isCandel, isDel=$isDel, lev=$lev, " +
                        "likeCount=$likeCount, mvurl=$mvurl, pUid=$pUid, pUsername=$pUsername, pid=$pid, " +
                        "publicationId=$publicationId, replyTo=$replyTo, slaveCount=$slaveCount, uid=$uid, " +
                        "username=$username, videoImgurl=$videoImgurl)"

                data class Children(
                    var content: String  = "",
                    @JSONField(name = "created_at")
                    var createdAt: String  = "",
                    var extra: Any? = Any(),
                    var flag: String  = "",
                    var id: String = "",
                    @JSONField(name = "is_candel")
                    var isCandel: Int = 0,
                    @JSONField(name = "is_del")
                    var isDel: String = "",
                    var lev: String  = "",
                    @JSONField(name = "like_count")
                    var likeCount: String = "",
                    @JSONField(name = "p_uid")
                    var pUid: String = "",
                    @JSONField(name = "p_username")
                    var pUsername: String = "",
                    var pid: String = "",
                    @JSONField(name = "publication_id")
                    var publicationId: String = "",
                    @JSONField(name = "reply_to")
                    var replyTo: String = "",
                    var uid: String  = "",
                    var username: String  = ""
                )
            }
        }
    }
}
