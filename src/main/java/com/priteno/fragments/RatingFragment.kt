/*
 * Pairs a layout with RatingVM for BaseBindingFragment and adds no behaviour.
 */
package com.priteno.fragments

import com.priteno.R
import com.priteno.viewmodels.RatingVM

class RatingFragment : BaseBindingFragment<RatingVM>() {
    override val layoutId = R.layout.rate_us_secondary_fragment
    override val viewModelClass = RatingVM::class.java
}
