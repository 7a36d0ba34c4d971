/*
 * Two nested envelopes, each with its own status and error message, around the list of top-level
 * nodes.
 */
package com.example.examination_study.model

data class ChoiceQuestionResponse(
        val `data`: Data?,
        val errorMessage: String?,
        val status: String?
) {
    data class Data(
            val `data`: List<ChoiceQuestionOneResponse>,
            val errorMessage: String?,
            val status: String?
    )


}
