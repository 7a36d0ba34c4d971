/*
 * Plain data holder for one video's display text, count fields, disease tags and share settings,
 * with nested types for the like/favorite state and each tag.
 */
package com.demo.popular.bean

/**
 * Every field is a String defaulting to empty except the two nested values; like_and_fav has no
 * default, so each construction must supply one.
 */
data class VideoInfo (
        var aid : String = "",
        var type : String = "",
        var title : String = "",
        var subtitle : String = "",
        var cover : String = "",
        var url : String = "",
        var duration : String = "",
        var likes : String = "",
        var favorites : String = "",
        var comments : String = "",
        var hits : String = "",
        var shares : String = "",
        var last_watch : String = "",
        var diseases : List<Diseases> = arrayListOf(),
        var like_and_fav : LikeAndFav,
        var share_url : String = "",
        var share_image : String = "",
        var share_title : String = "",
        var share_subtitle : String = "",
        var is_open_share : String = ""
) {
    /**
     * Both flags are strings, empty unless set.
     */
    data class LikeAndFav (
            var liked : String = "",
            var favorited : String = ""
    )

    data class Diseases (
            var id : String = "",
            var pid : String = "",
            var name : String = ""
    )
}
