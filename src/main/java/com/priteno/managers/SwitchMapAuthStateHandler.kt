/*
 * Holds at most one reward subscription at a time, replacing it on each login event.
 */
package com.priteno.managers

// Clears the ad state when the session ends; after login, listens for hook reward events.
internal object SwitchMapAuthStateHandler : (AuthManager.SessionEvent?) -> Unit {
    /**
     * Disposer for the active reward subscription; null when none is held.
     */
    private var disposeReward: (() -> Unit)? = null

    override fun invoke(event: AuthManager.SessionEvent?) {
        if (event == AuthManager.SessionEvent.NO_SESSION || event == AuthManager.SessionEvent.LOGOUT ||
            event == AuthManager.SessionEvent.AUTH) {
            // Disposing before AUTH too means a repeated login never leaves two subscriptions
            // active.
            disposeReward?.invoke()
            disposeReward = null
        }
        if (event == AuthManager.SessionEvent.NO_SESSION || event == AuthManager.SessionEvent.LOGOUT) {
            // Emits a default AdState, replacing the last ad state.
            AdManager.stateSubject.onNext(AdManager.AdState())
        } else if (event == AuthManager.SessionEvent.AUTH) {
            val rewardSubscription = AdManager.stateSubject
                .filter(AdStatePredicate(RewardEventFilter)).subscribe(AdStateConsumer(HookRewardHandler))
            disposeReward = { rewardSubscription.dispose() }
        }
    }
}
