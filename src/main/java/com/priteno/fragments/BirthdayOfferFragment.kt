/*
 * Fullscreen screen with no logic of its own: the base fragment inflates the birthday offer layout
 * and creates a BirthdayOfferVM for it.
 */
package com.priteno.fragments

import com.priteno.R
import com.priteno.utils.LayoutSpacing
import com.priteno.utils.ScreenInsets
import com.priteno.viewmodels.BirthdayOfferVM

@ScreenInsets(LayoutSpacing.Fullscreen)
class BirthdayOfferFragment : BaseBindingFragment<BirthdayOfferVM>() {
    override val layoutId = R.layout.birthday_offer_pp_fragment
    override val viewModelClass = BirthdayOfferVM::class.java
}
