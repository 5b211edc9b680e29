/*
 * Function object that, given a target profile, stores a fixed-text chat message from the held
 * profile to that target, then resets the AI first-message state.
 */
package com.priteno.managers

import com.priteno.server.model.chats.ChatMessage
import com.priteno.server.model.profile.Profile
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Date

internal class AiFirstMessageInserter(private val profile: Profile, private val onComplete: () -> Unit) : (Profile) -> Unit {
    override fun invoke(profile: Profile) {
        // The id is a fixed prefix plus the target profile id, so repeated calls for one profile
        // produce the same id.
        val chatMessage = ChatMessage("aiFirstMessageId" + profile.id, this.profile, profile.id, Date(System.currentTimeMillis()), "", "\uD83D\uDC4B", false, "chat")
        // The insert runs on the io scheduler and onComplete fires on the main thread; if the
        // database is null the chain is skipped and onComplete never runs.
        DatabaseManager.database?.messageDao()
                ?.insertCompletable(chatMessage)
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribeOn(Schedulers.io())
                ?.subscribe(Function0Action(onComplete))
        // Runs right after subscribing, without waiting for the insert to finish.
        AiAssistantManager.instance.flushAiFirstMessageState()
    }
}
