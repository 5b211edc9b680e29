/*
 * Declares only the layout and view model class that its BaseBindingFragment base binds together.
 */
package com.priteno.fragments

import com.priteno.R
import com.priteno.viewmodels.BioEditVM

class BioEditFragment : BaseBindingFragment<BioEditVM>() {
    override val layoutId = R.layout.customize_notification_fragment
    override val viewModelClass = BioEditVM::class.java
}
