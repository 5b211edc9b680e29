/*
 * Binds payment packages to a PaymentPackageListLayout: three card styles get vertical orientation
 * and the rest horizontal, then the packages, click listener and style are handed to the layout.
 */
package com.priteno.views

import android.widget.LinearLayout
import com.priteno.model.PaymentPackageListItem

object PaymentPackageBinder {
    @JvmStatic
    fun bindPackages(
      paymentPackageListLayout: PaymentPackageListLayout,
      packages: List<PaymentPackageListItem>?,
      onPaymentListener: ((PaymentPackageListItem) -> Unit)?,
      cardStyle: PaymentPackageListLayout.CardStyle?
    ) {
        // A null style leaves the layout untouched, packages included.
        if (cardStyle == null) return

        paymentPackageListLayout.orientation = when (cardStyle) {
            PaymentPackageListLayout.CardStyle.VERTICAL_WITH_HEARTS,
            PaymentPackageListLayout.CardStyle.POST_REG,
            PaymentPackageListLayout.CardStyle.CHRISTMAS -> LinearLayout.VERTICAL
            else -> LinearLayout.HORIZONTAL
        }

        paymentPackageListLayout.setPackages(packages, onPaymentListener, cardStyle)
    }
}
