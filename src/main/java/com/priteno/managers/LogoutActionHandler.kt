/*
 * Maps each session event to like-book upkeep: logout or no session clears it with empty search
 * params, auth refreshes config and search params if data exists, and exit resets it and ends the
 * process.
 */
package com.priteno.managers

import android.os.Process
import com.priteno.model.SearchParams
import io.reactivex.internal.functions.Functions

object LogoutActionHandler : Function1<AuthManager.SessionEvent?, Unit> {
    override fun invoke(event: AuthManager.SessionEvent?) {
        when (event) {
            AuthManager.SessionEvent.LOGOUT, AuthManager.SessionEvent.NO_SESSION -> {
                // apply sets the empty params before the instance is passed to clearLikeBook.
                LikeBookManager.clearLikeBook(LikeBookManager.instance.apply {
                    searchParams = SearchParams.EMPTY
                })
            }
            AuthManager.SessionEvent.AUTH -> {
                // Without current like-book data, auth does nothing here.
                if (LikeBookManager.instance.currentData() != null) {
                    ConfigManager.instance.observeUserConfig()
                        .map(LimitedLikesMapper.INSTANCE)
                        .flatMap(UserConfigHandler.INSTANCE)
                        .subscribe(ProfileFunction1Consumer(BooleanEmitter2.instance), Functions.emptyConsumer())
                    ProfileManager.INSTANCE.observeProfile()
                        .filter(ObjectPredicateAdapter1(ProfileNotEmptyFilter7.instance))
                        .take(1)
                        .subscribe(Function1ConsumerB(LastSearchParamsUpdater.instance))
                }
            }
            AuthManager.SessionEvent.EXIT -> {
                LikeBookManager.instance.resetLikeBook()
                // The reset has to come first, since nothing after this call runs once the process
                // kills itself.
                Process.killProcess(Process.myPid())
            }
            else -> {}
        }
    }
}
