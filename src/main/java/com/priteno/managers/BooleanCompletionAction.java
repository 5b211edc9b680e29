/*
 * An RxJava Action whose run asks LikeBookManager for a like-limit update, passing true, and does
 * so only when it was built with enabled set.
 */
package com.priteno.managers;

import io.reactivex.functions.Action;

public final class BooleanCompletionAction implements Action {
    /**
     * Fixed at construction and final, so every run of one instance takes the same branch.
     */
    public final boolean enabled;

    public BooleanCompletionAction(boolean enabled) {
        this.enabled = enabled;
    }

    @Override // io.reactivex.functions.Action
    public final void run() {
        if (this.enabled) {
            LikeBookManager.INSTANCE.requestLikeLimitUpdate(true);
        } else {
            LikeBookManager instance = LikeBookManager.INSTANCE;
        }
    }
}
