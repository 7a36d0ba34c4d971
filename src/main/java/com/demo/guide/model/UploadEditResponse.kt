/*
 * Model of a guide edit reply: an outer code and message hold a status block, which holds one
 * guide record whose fields keep their JSON key names.
 */
package com.demo.guide.model

/**
 * 指南编辑
 */
data class UploadEditResponse(
    var code: String?,
    var `data`: Data?,
    var message: String?
) {
    /**
     * Every field is nullable with no default, so all must be passed when constructing directly.
     */
    data class Data(
        var `data`: Data?,
        var errorMessage: String?,
        var status: String?
    ) {
        data class Data(
            var content: String?,
            var dakeshi_id: String?,
            var dakeshi: String?,
            var disease_id: String?,
            var file_url: String?,
            var keshi_id: String?,
            var keywords: String?,
            var publication_id: String?,
            var publication_name: String?,
            var published_at: String?,
            var team: String?,
            var teams: String?,
            var title: String?,
            var title_en: String?,
            var type: String?,
            var type_name: String?,
            var from_origin: String?
        )
    }
}
