/*
 * Holds three optional integer payment values for a profile, each null unless set; EMPTY has all
 * three unset.
 */
package com.priteno.server.model.profile

import androidx.annotation.Keep

@Keep
data class PaymentFeedSettings(
    val messageToCreatorPrice: Int? = null,
    val privateMediaAccessPrice: Int? = null,
    val welcomeGiftCoins: Int? = null,
) {
    companion object {
        val EMPTY = PaymentFeedSettings()
    }
}
