/*
 * RxJava Action whose run only reads ProfileManager.INSTANCE into a local and does no other work.
 */
package com.priteno.managers;

import io.reactivex.functions.Action;

public final class NoOpActionRunnable implements Action {
    @Override // io.reactivex.functions.Action
    public final void run() {
        ProfileManager profileManager2 = ProfileManager.INSTANCE;
    }
}
