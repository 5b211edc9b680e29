/*
 * Adds no code beyond naming a layout and UnreadCountViewModel for BaseBindingFragment to use.
 */
package com.priteno.fragments

import com.priteno.R
import com.priteno.viewmodels.UnreadCountViewModel

class UnreadCountFragment : BaseBindingFragment<UnreadCountViewModel>() {
    override val layoutId = R.layout.rate_us_secondary_feedback_fragment
    override val viewModelClass = UnreadCountViewModel::class.java
}
