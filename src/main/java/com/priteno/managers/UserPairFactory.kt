/*
 * Combines sender and receiver user data into a Pair, with sender first and receiver second.
 */
package com.priteno.managers

import com.priteno.model.GenerateAiMessageConfig

internal object UserPairFactory: (GenerateAiMessageConfig.UserData, GenerateAiMessageConfig.UserData) -> Pair<GenerateAiMessageConfig.UserData, GenerateAiMessageConfig.UserData> {
    override fun invoke(sender: GenerateAiMessageConfig.UserData, receiver: GenerateAiMessageConfig.UserData) = sender to receiver
}
