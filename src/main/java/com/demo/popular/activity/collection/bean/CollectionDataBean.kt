/*
 * Holds the parsed collection-list response: a status, an error message and a list of collected
 * items, each carrying its display and count fields as strings.
 */
package com.demo.popular.activity.collection.bean

/**
 * 收藏列表返回bean
 */
data class CollectionDataBean(
    val data: List<Data>,
    val errorMessage: String,
    val status: String
){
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
        val expert_title: String,
    )
}
