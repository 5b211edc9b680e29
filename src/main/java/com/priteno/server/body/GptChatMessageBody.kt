/*
 * Builds the payload for a chat reply request from the profile fields in
 * GenerateAiMessageConfig.UserData plus the chat history, turned into role-tagged entries. The
 * builder sends each ChatMessage, in list order, through GptChatMessageHistory's builder, so the
 * history keeps the order of the input list.
 */
package com.priteno.server.body

import com.google.gson.annotations.SerializedName
import com.priteno.model.GenerateAiMessageConfig
import com.priteno.server.model.chats.ChatMessage
import java.util.ArrayList

data class GptChatMessageBody(
    @SerializedName("user")
    val userId: String,
    val length: Int? = null,
    val communicationStyle: String,
    val description: String,
    val gender: String,
    val age: Int,
    val city: String,
    val name: String,
    val interests: List<String>,
    val chat: List<GptChatMessageHistory>,
){
    class Builder{
        /**
         * length is optional and stays null when omitted; an empty list gives an empty chat
         * history.
         */
        fun getDataFromConfig(list: ArrayList<ChatMessage>, userId: String, length: Int? = null, communicationStyle: String, userData: GenerateAiMessageConfig.UserData): GptChatMessageBody{
            val messageHistoryList = arrayListOf<GptChatMessageHistory>()
            list.forEach { item ->
                messageHistoryList.add(GptChatMessageHistory.Builder().getMessageFromChatList(item))
            }

            return GptChatMessageBody(
                userId,
                length,
                communicationStyle,
                userData.description,
                userData.gender,
                userData.age,
                userData.city,
                userData.name,
                userData.interests,
                messageHistoryList
            )
        }
    }



    /**
     * Each entry sets only one of its two fields, serialized as "user" or "assistant", so one
     * message fills one role.
     */
    data class GptChatMessageHistory(
        @SerializedName("user")
        val userMessage: String? = null,
        @SerializedName("assistant")
        val assistantMessage: String? = null,
    ){
        class Builder{
            fun getMessageFromChatList(item: ChatMessage): GptChatMessageHistory{
                // A message whose recipient equals the literal "aiProfileId" becomes a user turn;
                // any other recipient makes the text an assistant turn.
                return if(item.to == "aiProfileId") GptChatMessageHistory(userMessage = item.message)
                else GptChatMessageHistory(assistantMessage = item.message)
            }
        }
    }
}
