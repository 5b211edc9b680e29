/*
 * Declares only the layout and TipsViewModel class for BaseBindingFragment to bind.
 */
package com.priteno.fragments

import com.priteno.R
import com.priteno.viewmodels.TipsViewModel

class TipsFragment : BaseBindingFragment<TipsViewModel>() {
    override val layoutId = R.layout.digital_safety_tips_fragent
    override val viewModelClass = TipsViewModel::class.java
}
