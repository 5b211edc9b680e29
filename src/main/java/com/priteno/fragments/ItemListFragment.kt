/*
 * Binds feedback_reason_layout to an UnsubscribeViewModel through BaseBindingFragment and adds no
 * behaviour of its own.
 */
package com.priteno.fragments

import com.priteno.R
import com.priteno.viewmodels.UnsubscribeViewModel

class ItemListFragment : BaseBindingFragment<UnsubscribeViewModel>() {
    override val layoutId: Int = R.layout.feedback_reason_layout
    override val viewModelClass = UnsubscribeViewModel::class.java
}
