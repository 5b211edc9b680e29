/*
 * Given a Disposable, which it ignores, subscribes ChatProfileSender to AiAssistantManager's chat
 * messages stream.
 */
package com.priteno.managers

import io.reactivex.disposables.Disposable
import kotlin.jvm.internal.Lambda

internal object ChatSubscriptionStarter : Lambda<Unit>(1), Function1<Disposable, Unit> {
    override fun invoke(disposable: Disposable) {
        AiAssistantManager.chatMessagesObservable.subscribe(ChatProfileSender)
    }
}
