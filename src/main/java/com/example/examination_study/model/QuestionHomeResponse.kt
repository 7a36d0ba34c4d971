/*
 * Models a nested response envelope as immutable data classes: an outer code and message, a middle
 * status and errorMessage, and an inner payload of banners, tip strings and a category tree.
 * Nearly every field is nullable, so callers must null-check before reading; only the two data
 * links are non-null.
 */
package com.example.examination_study.model

data class QuestionHomeResponse(
    val code: String?,
    val `data`: Data,
    val message: String?
) {
    data class Data(
        val `data`: QuestionHomeResponse.Data.Data_2,
        val errorMessage: String?,
        val status: String?
    ) {
        data class Data_2(
            val banner: List<Banner>?,
            val tips: List<String>?,
            val category: List<Category>?
        ) {
            data class Banner(
                val datalist: String?,
                val id: String?,
                val linkurl: String?,
                val picurl: String?,
                val startuppicurl: String?,
                val title: String?,
                val urlflg: String?
            )

            /**
             * A category holds its children in value, a list of Category.Value entries.
             */
            data class Category(
                val id: String?,
                val level: Int?,
                val name: String?,
                val pid: String?,
                val sort: Int?,
                val value: List<Value>?
            ) {
                /**
                 * Unlike the other classes, every field has a default, so Value() builds with no
                 * arguments; level and sort default to 0, not null.
                 */
                data class Value(
                    val history: Normal? = null,
                    val id: String? = null,
                    val level: Int? = 0,
                    val name: String? = null,
                    val normal: List<Normal>? = null,
                    val pid: String? = null,
                    val sort: Int? = 0
                ) {
                    data class History(
                        val id: String?,
                        val level: Int?,
                        val name: String?,
                        val pid: String?,
                        val sort: Int?,
                        val value: List<Value>?
                    ) {
                        /**
                         * Here value refers to this same class, so entries nest to any depth and a
                         * branch ends where value is null or empty.
                         */
                        data class Value(
                            val id: String?,
                            val level: Int?,
                            val name: String?,
                            val pid: String?,
                            val sort: Int?,
                            val value: List<Value>?
                        )
                    }
                }
            }
        }
    }
}
