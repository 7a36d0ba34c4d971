/*
 * Holds a serializable record with id, name and type plus a non-null ArrayList of Item entries,
 * each also serializable.
 */
package com.telvoto.mission.model

import java.io.Serializable
import java.util.ArrayList

data class Diagnose(
    var id: String?,
    var items: ArrayList<Item>,
    var name: String?,
    var type: String?
):Serializable{
    data class Item(
        var item_id: String?,
        var item_name: String?,
        var item_type: String?
    ):Serializable
}
