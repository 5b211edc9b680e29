/*
 * Bundles the inputs for generating one AI message: style settings, an optional instruction and
 * prior assistant response, both users' profiles and an optional message to reply to.
 */
package com.priteno.model

class GenerateAiMessageConfig(
    // Config
    val assistantResponse: String? = null,
    val instruction: String? = null,
    val communicationStyle: String,
    val emojiUsage: Int,
    val messageLength: Int,

    // Sender info
    val sender: UserData,

    // Receiver info
    val receiver: UserData,

    // Message data
    val messageToReply: String? = null,
) {
    /**
     * Both sender and receiver use this profile shape; only description and goal have defaults,
     * and they default to empty.
     */
    class UserData(
        val interests: List<String>,
        val description: String = "",
        val gender: String,
        val goal: String = "",
        val age: Int,
        val city: String,
        val name: String,
        val pet: String,
        val lookingFor: String,
        val religion: String,
    )
}
