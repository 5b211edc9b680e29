/*
 * Carries the data Gson serializes for a prompt request: the user id under the JSON key "user", an
 * optional earlier assistant reply and instruction, profile traits and a communication style. The
 * nested builder fills the traits from a GenerateAiMessageConfig.UserData.
 */
package com.priteno.server.body

import com.google.gson.annotations.SerializedName
import com.priteno.model.GenerateAiMessageConfig

data class ChatGptPromptBody(
    @SerializedName("user")
    val userId: String,
    val assistantResponse: String? = null,
    val instruction: String? = null,
    val gender: String,
    val lookingFor: String,
    val city: String,
    val goal: String,
    val interests: List<String>,
    val religion: String,
    val pet: String,
    val communicationStyle: String,
){
    class Builder{
        /**
         * Arguments go to the constructor by position, so their order must match its fields; the
         * description, age and name in UserData are not passed on.
         */
        fun getDataFromConfig(userId: String, assistantResponse: String?, instruction: String?, userData: GenerateAiMessageConfig.UserData, communicationStyle: String) = ChatGptPromptBody(
            userId,
            assistantResponse,
            instruction,
            userData.gender,
            userData.lookingFor,
            userData.city,
            userData.goal,
            userData.interests,
            userData.religion,
            userData.pet,
            communicationStyle
        )
    }
}
