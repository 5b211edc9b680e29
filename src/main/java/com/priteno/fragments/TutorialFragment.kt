package com.priteno.fragments

import com.priteno.R
import com.priteno.viewmodels.PlainViewModel

/**
 * The screen AppManager opens for this name; its class was not in the first commit and no layout
 * or view model of its own is left, so it shows the plain page layout
 * with no view model and takes no arguments.
 */
class TutorialFragment : BaseBindingFragment<PlainViewModel>() {
    override val layoutId: Int
        get() = R.layout.terms_policy_fragment

    override val viewModelClass: Class<PlainViewModel>?
        get() = null
}
