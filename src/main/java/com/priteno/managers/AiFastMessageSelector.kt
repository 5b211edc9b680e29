/*
 * Builds a shuffled list of suggested fast messages. It collects the messages keyed by each
 * matched interest's id. It falls back to AiAssistantManager's default messages when no interest
 * matches or when the matched interests have no messages, then applies the limit.
 */
package com.priteno.managers

import com.priteno.model.enums.Interests

/** Selects up to [limit] fast messages matching own profile's interests. */
internal class AiFastMessageSelector(
    private val userInterestIds: List<Int>,
    private val limit: Int
) : (ArrayList<Interests>, HashMap<String, ArrayList<String>>) -> List<String> {
    override fun invoke(
        ownProfileInterests: ArrayList<Interests>,
        defaultAiFastMessages: HashMap<String, ArrayList<String>>
    ): List<String> {
        // An empty message map returns an empty list before any interest matching runs.
        if (defaultAiFastMessages.isEmpty()) return emptyList()
        val suggested = ArrayList<String>()

        val interestsList = AiAssistantManager.matchingInterests(ownProfileInterests, userInterestIds)
        if (interestsList.isEmpty()) {
            suggested.addAll(AiAssistantManager.defaultMessagesFor(AiAssistantManager, userInterestIds, defaultAiFastMessages))
        } else {
            for (interest in interestsList) {
                // An interest with no entry in the map adds nothing, and repeated strings from
                // different interests are kept.
                defaultAiFastMessages[interest.id]?.let { suggested.addAll(it) }
            }
            if (suggested.isEmpty()) {
                suggested.addAll(AiAssistantManager.defaultMessagesFor(AiAssistantManager, userInterestIds, defaultAiFastMessages))
            }
        }
        var result = suggested.shuffled()
        // A limit of zero or below means no cap; with limit 3 and 7 collected messages, 3 random
        // ones are returned.
        if (limit > 0) result = result.take(limit)
        return result
    }
}
