/*
 * Models a response envelope holding a two-level tree of nodes, each with id, pid, level, name and
 * user_total. Every property has a default, so the whole structure can be built empty.
 */
package com.example.examination_study.model

data class NotebookResponse(
    val code: String = "",
    val data: Data = Data(),
    val message: String = ""
) {
    data class Data(
        val data: List<Data_2> = listOf(),
        val errorMessage: String = "",
        val status: String = ""
    ) {
        data class Data_2(
            val id: String = "",
            val level: Int = 0,
            val name: String = "",
            val pid: String = "",
            val user_total: Int = 0,
            val value: List<Value>? = listOf()
        ) {
            data class Value(
                val id: String = "",
                val level: Int = 0,
                val name: String = "",
                val pid: String = "",
                val user_total: Int = 0,
                val value: List<Any>? = listOf()
            )
        }
    }
}
