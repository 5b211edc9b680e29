/*
 * Fragment that pairs StatusViewModel with the update-birthdate banner layout; all behaviour comes
 * from BaseBindingFragment.
 */
package com.priteno.fragments

import com.priteno.R
import com.priteno.viewmodels.StatusViewModel

class StatusFragment : BaseBindingFragment<StatusViewModel>() {
    override val viewModelClass: Class<StatusViewModel>
        get() = StatusViewModel::class.java

    override val layoutId: Int
        get() = R.layout.update_birthdate_banner_fragment
}
