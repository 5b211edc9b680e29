/*
 * Declares only the layout and view model class that BaseBindingFragment uses for the interests
 * screen.
 */
package com.priteno.fragments

import com.priteno.R
import com.priteno.viewmodels.InterestsViewModel2

class InterestsFragment : BaseBindingFragment<InterestsViewModel2>() {
    override val layoutId = R.layout.interests_fragment
    override val viewModelClass = InterestsViewModel2::class.java
}
