/*
 * Models the JSON reply for one guide article's detail as a chain of nested types. An outer
 * envelope carries code and message, an inner Data carries status and errorMessage, and Data1
 * holds the actual payload. Callers reach the article text through
 * response.data?.data?.publication?.content, so they must null-check each level. Almost every
 * property is a nullable var. The sidebar's related guidelines reuse GuideItem from
 * GuideToolsListResponse, so changing that type also changes what this response can hold.
 */
package com.demo.guide.model

import com.alibaba.fastjson.annotation.JSONField

data class GuideArticleDetailResponse(
    var code: String?,
    var data: Data?,
    var message: String?
) {
    /**
     * Second envelope level: its own status and errorMessage sit beside the payload, separate from
     * the outer code and message.
     */
    data class Data(
        var `data`: Data1?,
        var errorMessage: String?,
        var status: String?
    ) {
        /**
         * The payload: the article itself, its sidebar, attached videos and the ywg fields. The
         * ywg fields appear both flat here (ywg_detail_id, points, read_time) and grouped in
         * ywg_detail, and the two are not linked by any code here. The integer flags default to 0
         * and the strings default to empty when the constructor is called without them.
         */
        data class Data1(
            var publication: Publication?,
            var sidebar: Sidebar?,
            var video: MutableList<Video>?,
            var is_related_ywg: Int? = 0,
            var is_get_points: Int? = 0,
            var ywg_detail_id: String? = "",
            var points: String? = "",
            var read_time: String? = "",
            var ywg_detail: YwgDetail?
        ) {
            data class Publication(
                var author: Author?,
                var content: Content?,
                var share: Share?
            ) {
                data class Author(
                    var avatar: String?,
                    var name: String?
                )

                /**
                 * Property names follow the JSON keys in snake_case. type_int is the only
                 * non-nullable field and defaults to 0, separate from the string type; favorited
                 * and liked are nullable, so null means the value was not sent.
                 */
                data class Content(
                    var content: String?,
                    var created_at: String?,
                    var disease: String?,
                    var disease_id: String?,
                    var download_count: Int?,
                    var favorite_count: Int?,
                    var favorited: Boolean?,
                    var file_url: String?,
                    var file_display: String?,
                    var hits: Int?,
                    var id: Int?,
                    var keshi: String?,
                    var keshi_id: String?,
                    var file_size: String?,
                    var keywords: MutableList<String>?,
                    var like_count: Int?,
                    var liked: Boolean?,
                    var pub_id: Int?,
                    var published_at: String?,
                    var from_origin: String?,
                    var published_in: String?,
                    var related_guideline: RelatedGuideline?,
                    var teams: MutableList<String>?,
                    var title: String?,
                    var title_en: String?,
                    var type: String?,
                    var type_int: Int = 0
                ) {
                    /**
                     * A single linked guideline, separate from the sidebar list. It has the same
                     * teams list plus a team_str field.
                     */
                    data class RelatedGuideline(
                        var id: Int?,
                        var published_at: String?,
                        var team_str: String?,
                        var teams: MutableList<String>?,
                        var title: String?
                    )
                }

                /**
                 * is_share is a non-nullable Boolean with no default, so it must be supplied
                 * whenever a Share is constructed. Every other share field may be null.
                 */
                data class Share(
                    var is_share: Boolean,
                    var is_shequ: Boolean?,
                    var share_image: String?,
                    var share_subtitle: String?,
                    var share_title: String?,
                    var share_url: String?
                )
            }

            /**
             * banners is untyped (MutableList<Any>), so each element must be cast before use.
             */
            data class Sidebar(
                var banners: MutableList<Any>?,
                var related_guidelines: MutableList<GuideToolsListResponse.Data.Data1.Publication.GuideItem>?,
                var related_videos: MutableList<RelatedVideo>?
            ) {
                data class RelatedVideo(
                    var aid: String?,
                    var fid: String?,
                    var hits: String?,
                    var label: String?,
                    var label_tag: String?,
                    var picurl: String?,
                    var title: String?,
                    var vtime: String?,
                    var posttime: String?
                )
            }

            /**
             * Unlike the other types, every field here has a non-null default, so a missing value
             * becomes an empty string, 0 or false rather than null. The two JSONField annotations
             * map the snake_case keys to camelCase properties.
             */
            data class Video(
                var aid: String = "",
                @JSONField(name = "favorite_count")
                var favoriteCount: Int = 0,
                var favorited: Boolean = false,
                var fid: String = "",
                var hits: String = "",
                var keshi: String = "",
                var label: String = "",
                @JSONField(name = "label_tag")
                var labelTag: String = "",
                var picurl: String = "",
                var posttime: String = "",
                var tag: String = "",
                var title: String = "",
                var url: String = "",
                var vtime: String = ""
            )

            /**
             * A plain class rather than a data class, so it gets no generated equals, hashCode,
             * toString or copy. Its ids and flags are all nullable strings.
             */
            class YwgDetail(
                var id: String?,
                var title: String?,
                var points: String?,
                var read_time: String?,
                var mo_uid: String?,
                var is_open_emsl: String?,
                var ai_role_id: String?,
                var ai_role_name: String?,
                var ai_role_avatar: String?,
                var ai_role_emsl_url: String?,
            )
        }
    }
}
