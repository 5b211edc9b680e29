/*
 * Models a survey list in which each survey holds questions and each question holds typed answers.
 * SurveyType maps the JSON strings "1", "2" and "3" to single, multiple and text answer kinds.
 */
package com.priteno.server.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SurveyListResponse : BaseData() {
    /**
     * Starts as an empty list rather than null.
     */
    val survey = ArrayList<Survey>()

    class Survey(
        val id: Int,
        val title: String,
        val questions: List<SurveyQuestion>,
        val targetFeatureName: String,
    )

    class SurveyQuestion(
        val id: Int,
        val title: String,
        @field:Expose
        val type: SurveyType,
        val answers: List<SurveyAnswer>
    )

    class SurveyAnswer(
        val id: Int,
        val title: String,
        val value: String,
        val image: String?
    )

    enum class SurveyType(val type: String) {
        @SerializedName("1")
        SINGLE_ANSWER("1"),
        @SerializedName("2")
        MULTIPLE_ANSWERS("2"),
        @SerializedName("3")
        TEXT("3");
    }
}
