package com.priteno.managers

import com.priteno.adapters.ObservableTakeExtras
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

class EmitterSubscriber : ObservableOnSubscribe<Any> {
    override fun subscribe(it: ObservableEmitter<Any>) {
        AnalyticsManager2
        // This emitter is handed to PhotoApprovalCheck; nothing is emitted here directly.
        ObservableTakeExtras.takeFrom(AnalyticsManager2, 1).subscribe(SignalConsumer(PhotoApprovalCheck(it)))
    }
}
