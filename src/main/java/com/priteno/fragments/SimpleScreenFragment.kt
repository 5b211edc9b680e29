package com.priteno.fragments

import com.priteno.viewmodels.EmailSubscriptionsViewModel

/**
 * Adds no code beyond choosing the layout and the view model.
 */
class SimpleScreenFragment : BaseBindingFragment<EmailSubscriptionsViewModel>() {
    override val layoutId = 2131558894
    override val viewModelClass: Class<EmailSubscriptionsViewModel> = EmailSubscriptionsViewModel::class.java
}
