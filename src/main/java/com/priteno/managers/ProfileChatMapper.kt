package com.priteno.managers

import com.priteno.server.model.chats.ChatMessage
import com.priteno.server.model.profile.Gender
import com.priteno.server.model.profile.Profile
import io.reactivex.Observable

/**
 * Maps a profile to chat data; for male users, runs every chat key through [UserChatsLoader]
 * and then [ExcludedChatsFilter], otherwise returns the chat map unchanged.
 */
internal class ProfileChatMapper(private val messagesByUser: Map<String, List<ChatMessage>>) : (Profile) -> Any {

    override fun invoke(profile: Profile): Any {
        // Both branches return an Observable; the Any return type hides that from callers.
        return if (profile.profileGender == Gender.MALE) {
            // Created per call and handed to both stages, so separate invocations never share it.
            val matchedChatsList: MutableList<String> = mutableListOf()
            // toList waits for every key, so the filter runs once; an empty map still yields an
            // empty list.
            Observable
                    .just(messagesByUser.keys)
                    .flatMapIterable { it }
                    .flatMap(UserChatsLoader(messagesByUser, matchedChatsList))
                    .toList()
                    .toObservable()
                    .map(ExcludedChatsFilter(messagesByUser, matchedChatsList))
        } else Observable.just(messagesByUser)
    }

}
