/*
 * Action that only records in PrefsStore that the rate-us pop-up was shown.
 */
package com.priteno.managers

import com.priteno.utils.PrefsStore

object PaymentActionRunner : () -> Unit {
  override fun invoke() {
    PrefsStore.markRateUsPopUpShown()
  }

}
