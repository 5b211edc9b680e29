/*
 * An RxJava Action fixed at construction to either call
 * LikeBookManager.INSTANCE.requestLikeLimitUpdate(false) or do nothing.
 */
package com.priteno.managers;

import io.reactivex.functions.Action;

public final class ConditionalAction implements Action {
    public final boolean enabled;

    public ConditionalAction(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final void run() {
        // With enabled false, the only effect of run is initializing LikeBookManager.
        if (this.enabled) {
            LikeBookManager.INSTANCE.requestLikeLimitUpdate(false);
        } else {
            LikeBookManager likeBookManager = LikeBookManager.INSTANCE;
        }
    }
}
