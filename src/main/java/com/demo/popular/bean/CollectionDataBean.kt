/*
 * Holds a status, an error message and a list of entries; the nested Data type carries each
 * entry's fields.
 */
package com.demo.popular.bean

data class CollectionDataBean(
    val data: List<Data>,
    val errorMessage: String,
    val status: String
) {
    /**
     * Counts such as hits and likes are stored as Strings.
     */
    data class Data(
            val aid: String,
            val comments: String,
            val cover: String,
            val favorites: String,
            val hits: String,
            val likes: String,
            val subtitle: String,
            val title: String,
            val type: String,
            val avatar: String,
            val expert_name: String,
            val expert_title: String
    )
}
