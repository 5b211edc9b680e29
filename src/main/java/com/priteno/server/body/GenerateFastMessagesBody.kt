/*
 * Builds the request body for fast message generation by copying fields out of a
 * GenerateAiMessageConfig. The nested UserData builder converts each participant profile. The
 * outer builder converts the config's sender and receiver and combines them with the caller's user
 * id and the message settings.
 */
package com.priteno.server.body

import com.priteno.model.GenerateAiMessageConfig
import com.google.gson.annotations.SerializedName

data class GenerateFastMessagesBody(
    @field:SerializedName("user")
    val userId: String,
    val assistantResponse: String? = null,
    val instruction: String? = null,
    val communicationStyle: String,
    val emojiUsage: Int,
    val messageLength: Int,
    val messageToReply: String? = null,
    val sender: UserData,
    val receiver: UserData
) {
    data class UserData(
        val description: String,
        val gender: String,
        val age: Int,
        val city: String,
        val goal: String,
        val interests: List<String>
    ) {
        class Builder {
            fun getUserDataFromConfig(config: GenerateAiMessageConfig.UserData): UserData {
                return UserData(
                    description = config.description,
                    gender = config.gender,
                    age = config.age,
                    city = config.city,
                    goal = config.goal,
                    interests = config.interests
                )
            }
        }
    }
    class Builder {
        fun getDataFromConfig(userId: String, config: GenerateAiMessageConfig): GenerateFastMessagesBody {
            // Sender and receiver go through the same field-by-field mapping, so both profiles
            // carry identical keys.
            val senderUserData = UserData.Builder().getUserDataFromConfig(config.sender)
            val receiverUserData = UserData.Builder().getUserDataFromConfig(config.receiver)
            // Optional fields are passed through unchanged, so a null in the config stays null in
            // the body.
            return GenerateFastMessagesBody(
                userId = userId,
                assistantResponse = config.assistantResponse,
                instruction = config.instruction,
                communicationStyle = config.communicationStyle,
                emojiUsage = config.emojiUsage,
                messageLength = config.messageLength,
                messageToReply = config.messageToReply,
                sender = senderUserData,
                receiver = receiverUserData
            )
        }
    }
}
