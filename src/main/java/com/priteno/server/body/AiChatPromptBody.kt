/*
 * Holds the body of an AI chat prompt request. It flattens a GenerateAiMessageConfig.UserData
 * profile, a user id, an optional earlier assistant reply, an optional instruction and a
 * communication style into one flat object. Gson reads and writes userId under the JSON key user.
 */
package com.priteno.server.body

import com.priteno.model.GenerateAiMessageConfig
import com.google.gson.annotations.SerializedName

data class AiChatPromptBody(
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
    val communicationStyle: String
){
    class Builder(){

        fun getDataFromConfig(
            userId: String,
            assistantResponse: String?,
            instruction: String?,
            userData: GenerateAiMessageConfig.UserData,
            communicationStyle: String
        ): AiChatPromptBody {
            // Arguments are passed by position, so their order must match the constructor's
            // parameters; swapping two String fields would still compile.
            return AiChatPromptBody(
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
}
