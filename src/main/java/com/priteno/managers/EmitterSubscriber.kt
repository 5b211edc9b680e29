package com.priteno.managers

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

class EmitterSubscriber : ObservableOnSubscribe<Boolean> {
    override fun subscribe(it: ObservableEmitter<Boolean>) {
        ProfileManager2
        // This emitter is handed to PhotoApprovalCheck; nothing is emitted here directly.
        ProfileManager2.observeProfile().take(1).subscribe(SignalConsumer(PhotoApprovalCheck(it)))
    }
}
