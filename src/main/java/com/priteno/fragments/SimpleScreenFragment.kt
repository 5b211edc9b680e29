package com.priteno.fragments

import com.priteno.viewmodels.EmailSubscriptionsViewModel

/**
 * Adds no code beyond choosing the layout and the view model.
 */
class SimpleScreenFragment : BaseBindingFragment<EmailSubscriptionsViewModel>() {
    override val layoutId = 2131558894
    override fun getViewModelClass(): Class<EmailSubscriptionsViewModel> = EmailSubscriptionsViewModel::class.java
}
