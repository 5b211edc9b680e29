/*
 * Rx Action whose run calls startSearch on the BlindDateManager singleton.
 */
package com.priteno.managers;

import io.reactivex.functions.Action;

public final class AnalyticsFlushAction implements Action {
    @Override
    public final void run() {
        BlindDateManager.INSTANCE.startSearch();
    }
}
