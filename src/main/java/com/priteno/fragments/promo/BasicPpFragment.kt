/*
 * Declares a promo screen with no behaviour of its own: it only hands BaseBindingFragment the
 * limited_offer_pp_fragment layout and LimitedOfferViewModel, under the Fullscreen ScreenInsets
 * annotation.
 */
package com.priteno.fragments.promo

import com.priteno.R
import com.priteno.fragments.BaseBindingFragment
import com.priteno.utils.LayoutSpacing
import com.priteno.utils.ScreenInsets
import com.priteno.viewmodels.payment.LimitedOfferViewModel

@ScreenInsets(LayoutSpacing.Fullscreen)
class BasicPpFragment : BaseBindingFragment<LimitedOfferViewModel>() {
    override val layoutId: Int
        get() = R.layout.limited_offer_pp_fragment

    override val viewModelClass: Class<LimitedOfferViewModel>
        get() = LimitedOfferViewModel::class.java

}
