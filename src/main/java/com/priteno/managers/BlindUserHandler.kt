/*
 * For any blind user other than the empty sentinel, watches that sender's messages, maps them
 * through MessageTypeFilter and hands only the first to BlindUserMessageHandler.
 */
package com.priteno.managers

import com.priteno.model.BlindUserData

internal object BlindUserHandler: (BlindUserData) -> Unit {
    override fun invoke(blindData: BlindUserData) {
        if (blindData != BlindUserData.Companion.EMPTY_BLIND_USER)
            ChatManager
                .observeMessagesWith(blindData.fromUserId)
                .map(MessageTypeFilter)
                .take(1)
                .subscribe(BlindUserMessageHandler(blindData))
    }
}
