/*
 * Parses a successful string response, reads the array at data.dataList and converts it with Moshi
 * into a mutable list of Resident_model. The result replaces the shared Event_utils.residents list
 * that My_Participant_Fragment filters.
 */
package com.telvoto.cloudlibrary.activity.training_management

import com.telvoto.baselibrary.model.Resident_model
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import org.json.JSONObject

internal class ActivitiesUsersCallback constructor() : CommonStringLoadingCallback() {
    override fun onSuccess(result: String) {
        val jsonArray = JSONObject(result).getJSONObject("data").getJSONArray("dataList")
        val residentListAdapter: JsonAdapter<MutableList<Resident_model>> = Moshi.Builder().build().adapter(
            Types.newParameterizedType(
                MutableList::class.java, Resident_model::class.java
            )
        )
        // A missing data or dataList key throws in JSONObject first; the !! throws if Moshi
        // returns null.
        Event_utils.residents = residentListAdapter.fromJson(jsonArray.toString())!!
    }
}
