package com.priteno.managers

// Clears the ad state when the session ends; after login, listens for hook reward events.
internal object SwitchMapAuthStateHandler : (AuthManager.SessionEvent?) -> Unit {
    override fun invoke(event: AuthManager.SessionEvent?) {
        // Session end resets the ad state to a fresh AdState.
        if (event == AuthManager.SessionEvent.NO_SESSION || event == AuthManager.SessionEvent.LOGOUT) {
            AdManager.stateSubject.onNext(AdManager.AdState())
        } else if (event == AuthManager.SessionEvent.AUTH) {
            AdManager.stateSubject
                .filter(AdStatePredicate(RewardEventFilter)).subscribe(AdStateConsumer(HookRewardHandler))
        }
    }
}
