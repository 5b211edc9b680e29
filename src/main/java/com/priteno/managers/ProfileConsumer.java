/*
 * Adapts a stored Kotlin no-argument function into an RxJava Consumer that passes each received
 * item to ProfileManager.setProfile.
 */
package com.priteno.managers;

import com.priteno.server.model.profile.Profile;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function0;

public final class ProfileConsumer implements Consumer {
    public final Function0 function;

    public ProfileConsumer(Function0 function0) {
        this.function = function0;
    }

    @Override
    public final void accept(Object obj) {
        // The item is cast to Profile, so any other type throws ClassCastException; the stored
        // function is passed along rather than called here.
        ProfileManager.INSTANCE.setProfile((Profile) obj, this.function);
    }
}
