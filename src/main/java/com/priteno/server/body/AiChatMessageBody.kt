/*
 * Builds the Gson request body for generating an AI chat reply. The nested Builder merges the
 * style settings passed in and the profile from GenerateAiMessageConfig.UserData with the chat
 * history. Each ChatMessage becomes one history entry, serialized under the key "user" or
 * "assistant". The top-level userId is also serialized as "user", while length is nullable and
 * defaults to null.
 */
package com.priteno.server.body

import com.priteno.model.GenerateAiMessageConfig
import com.priteno.server.model.chats.ChatMessage
import com.google.gson.annotations.SerializedName

data class AiChatMessageBody(
    @field:SerializedName("user")
    val userId: String,
    val length: Int? = null,
    val communicationStyle: String,
    val emojiUsage: Int,
    val messageLength: Int,
    val description: String,
    val gender: String,
    val age: Int,
    val city: String,
    val name: String,
    val interests: List<String>,
    val chat: List<GptChatMessageHistory>
    ) {
        data class GptChatMessageHistory(
        @field:SerializedName("user")
        val userMessage: String? = null,
        @field:SerializedName("assistant")
        val assistantMessage: String? = null
    ) {
            class Builder {
                fun getMessageFromChatList(item: ChatMessage): GptChatMessageHistory {
                    // Messages whose to field equals the literal string "aiProfileId" become user
                    // turns, and any other value becomes an assistant turn. Each entry therefore
                    // sets exactly one of its two fields.
                    return if (item.to == "aiProfileId") {
                        GptChatMessageHistory(userMessage = item.message)
                    } else {
                        GptChatMessageHistory(assistantMessage = item.message)
                    }
                }
            }
        }

    class Builder {
        fun getDataFromConfig(
            list: ArrayList<ChatMessage>,
            userId: String,
            length: Int? = null,
            communicationStyle: String,
            emojiUsage: Int,
            messageLength: Int,
            userData: GenerateAiMessageConfig.UserData
        ): AiChatMessageBody {
            // Chat entries keep the order of list, and an empty list gives an empty chat.
            return AiChatMessageBody(
                userId = userId,
                length = length,
                communicationStyle = communicationStyle,
                emojiUsage = emojiUsage,
                messageLength = messageLength,
                description = userData.description,
                gender = userData.gender,
                age = userData.age,
                city = userData.city,
                name = userData.name,
                interests = userData.interests,
                chat = list.map { GptChatMessageHistory.Builder().getMessageFromChatList(it) }
            )
        }
    }
}
