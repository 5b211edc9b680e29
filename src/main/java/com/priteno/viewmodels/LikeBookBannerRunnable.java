/*
 * Runnable whose run starts the PaymentManager payment flow for the LIKE_BOOK_BANNER target, with
 * null as the second argument.
 */
package com.priteno.viewmodels;

import com.priteno.managers.PaymentManager;

public final class LikeBookBannerRunnable
implements Runnable {
    @Override
    public final void run() {
        PaymentManager.INSTANCE.startPaymentFlow(PaymentManager.PaymentTarget.LIKE_BOOK_BANNER, null);
    }
}
