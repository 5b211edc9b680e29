/*
 * Shows the blind_dates_card_fragment layout backed by BlindDateViewModel and, after the base
 * class creates the view, binds back-press handling through bindBackPressedDispatcher.
 */
package com.priteno.fragments

import android.os.Bundle
import android.view.View
import com.priteno.R
import com.priteno.viewmodels.BlindDateViewModel

class ProfileFragment : BaseBindingFragment<BlindDateViewModel>() {

    override val layoutId = R.layout.blind_dates_card_fragment

    override val viewModelClass: Class<BlindDateViewModel> = BlindDateViewModel::class.java

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindBackPressedDispatcher()
    }

}
