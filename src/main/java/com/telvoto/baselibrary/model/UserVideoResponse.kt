/*
 * Holds a nested video response where every field is nullable, so any key may be absent: a code
 * and message wrap a status block whose payload pairs a category list with video entries.
 */
package com.telvoto.baselibrary.model

data class UserVideoResponse(
    var code: String?,
    var data: Data?,
    var message: String?
) {
    data class Data(
        var data: Data1?,
        var errorMessage: String?,
        var status: String?
    ) {
        data class Data1(
            var cate: List<Cate?>?,
            var data: List<Data2?>?
        ) {
            data class Cate(
                var id: String?,
                var title: String?
            )

            /**
             * Counts and times are kept as strings too.
             */
            data class Data2(
                var aid: String?,
                var cateid: String?,
                var catetitle: String?,
                var fid: String?,
                var hits: String?,
                var label: String?,
                var label_tag: String?,
                var picurl: String?,
                var title: String?,
                var vtime: String?
            )
        }
    }
}
