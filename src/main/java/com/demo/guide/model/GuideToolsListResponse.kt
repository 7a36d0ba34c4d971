/*
 * Nested holders for a response: an outer code and message, then a status and error message, then
 * a publication page listing guide items. Every property is a nullable var, so a caller reaches an
 * item only through a null check or safe call at each of the four levels.
 */
package com.demo.guide.model

data class GuideToolsListResponse(
    var code: String?,
    var `data`: Data?,
    var message: String?
) {
    data class Data(
        var `data`: Data1?,
        var errorMessage: String?,
        var status: String?
    ) {
        data class Data1(
            var publication: Publication?,
            var status: String?,
            var result: String?
        ) {
            /**
             * total is held apart from list, so it need not equal list.size, and list itself may
             * contain null entries.
             */
            data class Publication(
                var list: List<GuideItem?>?,
                var total: Int?
            ) {
                /**
                 * yz is typed Any?, so it accepts a value of any type, and reading it needs a
                 * cast.
                 */
                data class GuideItem(
                    var download_count: Int?,
                    var favorite_count: Int?,
                    var favorited: Boolean?,
                    var hits: Int?,
                    var yz: Any?,
                    var id: Int?,
                    var like_count: Int?,
                    var liked: Boolean?,
                    var published_at: String?,
                    var team_str: String?,
                    var teams: List<String?>?,
                    var title: String?,
                    var type: String?,
                    var type_int: Int?,

                    var status: Int?,
                    var fail_reason: String?,
                    var status_button: String?
                )
            }
        }
    }
}
