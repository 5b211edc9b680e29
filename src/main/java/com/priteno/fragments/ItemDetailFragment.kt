/*
 * Binds feedback_start_screen_layout to a FlagEnabledViewModel through BaseBindingFragment and
 * adds no behaviour of its own.
 */
package com.priteno.fragments

import com.priteno.R
import com.priteno.viewmodels.FlagEnabledViewModel

class ItemDetailFragment : BaseBindingFragment<FlagEnabledViewModel>() {
    override val layoutId: Int = R.layout.feedback_start_screen_layout
    override val viewModelClass = FlagEnabledViewModel::class.java
}
