/*
 * Each subscription reads only the first profile from ProfileManager and gives it to a
 * SignalConsumer wrapping a PhotoApprovalCheck that holds this subscription's emitter.
 */
package com.priteno.managers

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

class EmitterSubscriber : ObservableOnSubscribe<Boolean> {
    override fun subscribe(it: ObservableEmitter<Boolean>) {
        ProfileManager
        ProfileManager.observeProfile().take(1).subscribe(SignalConsumer(PhotoApprovalCheck(it)))
    }
}
