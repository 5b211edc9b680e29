package com.priteno.managers

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

class EmitterSubscriber : ObservableOnSubscribe<Any> {
    override fun subscribe(it: ObservableEmitter<Any>) {
        AnalyticsManager2
        // This emitter is handed to PhotoApprovalCheck; nothing is emitted here directly.
        AnalyticsManager2.observeProfile().take(1).subscribe(SignalConsumer(PhotoApprovalCheck(it)))
    }
}
