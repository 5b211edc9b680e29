/*
 * When run, subscribes to ProfileManager's profile stream, keeps the first profile that passes
 * LikeBookVM.NonEmptyProfilePredicate, and hands it to LikeBookVM.ProfileActionHandler through a
 * LikeBookConsumer.
 */
package com.priteno.viewmodels;

import com.priteno.managers.LikeBookConsumer;
import com.priteno.managers.ProfileManager;

import io.reactivex.Observable;

public final class LikeBookWatcher implements Runnable {
    @Override
    public final void run() {
        ProfileManager.INSTANCE.getClass();
        // take(1) completes the stream after one matching profile, so later profile updates do not
        // reach the handler.
        Observable observable = ProfileManager.INSTANCE.observeProfile().filter(new CardFilterPredicate(LikeBookVM.NonEmptyProfilePredicate.INSTANCE)).take(1L);
        LikeBookVM.ProfileActionHandler profileActionHandler = LikeBookVM.ProfileActionHandler.INSTANCE;
        observable.subscribe(new LikeBookConsumer(profileActionHandler));
    }
}
