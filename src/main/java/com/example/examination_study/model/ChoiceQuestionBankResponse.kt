/*
 * Wraps a question-bank reply in three nesting levels; only the innermost list holder is
 * Parcelable.
 */
package com.example.examination_study.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

data class ChoiceQuestionBankResponse(
        val code: String?,
        val data: Data,
        val message: String?
) {

    data class Data(
            val data: ChoiceQuestionAllResponse,
            val errorMessage: String?,
            val status: String?
    ) {

        /**
         * Parcelize generates the parcel code; all defaults to empty but may still arrive null.
         */
        @Parcelize
        data class ChoiceQuestionAllResponse(
                val all: List<ChoiceQuestionOneResponse>? = arrayListOf()
        ) : Parcelable
    }
}
