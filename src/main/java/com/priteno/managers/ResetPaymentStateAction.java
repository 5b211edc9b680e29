/*
 * RxJava Action whose run calls resetState on PaymentManager's shared INSTANCE.
 */
package com.priteno.managers;

import io.reactivex.functions.Action;

public final class ResetPaymentStateAction implements Action {
    @Override
    public final void run() {
        PaymentManager.INSTANCE.resetState();
    }
}
