/*
 * Declares a promo screen with no logic of its own, only pairing the premium_super_offer_fragment
 * layout with PaymentPackageViewModel2 under the Fullscreen ScreenInsets setting.
 */
package com.priteno.fragments.promo

import com.priteno.R
import com.priteno.fragments.BaseBindingFragment
import com.priteno.utils.LayoutSpacing
import com.priteno.utils.ScreenInsets
import com.priteno.viewmodels.payment.PaymentPackageViewModel2

@ScreenInsets(LayoutSpacing.Fullscreen)
class PpPlaceholderFragment : BaseBindingFragment<PaymentPackageViewModel2>() {
    override val layoutId: Int
        get() = R.layout.premium_super_offer_fragment

    override val viewModelClass: Class<PaymentPackageViewModel2>
        get() = PaymentPackageViewModel2::class.java
}
