package com.priteno.managers

import com.priteno.server.model.profile.Profile

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

class ChatStreamSubscriber : ObservableOnSubscribe<Boolean> {
    @Throws(Exception::class)
    override fun subscribe(emitter: ObservableEmitter<Boolean>) {
        // Consumes only the first ProfileManager value, handled by consumers built around this
        // emitter.
        ProfileManager.observeProfile().take(1L).subscribe(ForwardingConsumer3(PhotoApprovalEmitter(emitter)))
    }
}
