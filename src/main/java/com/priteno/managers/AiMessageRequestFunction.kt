/*
 * Turns a pair of user data objects into an AI message-generation request and returns the server
 * call as an Observable. The constructor fixes the names, example text and style settings, and
 * each invoke adds the two profiles and picks the endpoint from needYourAccount. The result is
 * null when apiService() yields null.
 */
package com.priteno.managers

import com.priteno.model.AiAssistantCommunicationStyle
import com.priteno.model.GenerateAiMessageConfig
import com.priteno.server.model.AiChatResponse
import io.reactivex.Observable
import kotlin.jvm.internal.Lambda

internal class AiMessageRequestFunction(
    private val userName: String,
    private val partnerName: String,
    private val communicationStyle: AiAssistantCommunicationStyle,
    private val messageExample: String,
    private val needYourAccount: Boolean
) : Lambda<Observable<AiChatResponse>?>(1), Function1<Pair<*, *>, Observable<AiChatResponse>?> {
    override fun invoke(pair: Pair<*, *>): Observable<AiChatResponse>? {
        // First must be the user and second the partner; a value of any other type throws
        // ClassCastException.
        val userData = pair.first as GenerateAiMessageConfig.UserData
        val partnerData = pair.second as GenerateAiMessageConfig.UserData

        val generationConfig = GenerateAiMessageConfig(
            messageExample = messageExample,
            userName = userName,
            userPartnerName = partnerName,
            fmMessagesStyle = communicationStyle.fmMessagesStyleId,
            isUseEmoji = communicationStyle.useEmojiStyleId.toInt(),
            messageNumLetters = communicationStyle.textLengthStyleId.toInt(),
            userData = userData,
            userPartnerData = partnerData
        )

        val requestObserver = if (needYourAccount) {
            val data = AiAssistantManager.apiService()?.generateBlindDateAiMessage(ProfileManager.userId, generationConfig)?.toObservable()
            // doOnError only lets GptCoolDownHandler see the failure; the error still reaches the
            // subscriber.
            data?.doOnError(GptCoolDownHandler)
        } else {
            AiAssistantManager.apiService()?.generateAiMessage(ProfileManager.userId, generationConfig)?.toObservable()
        }

        return requestObserver
    }
}
