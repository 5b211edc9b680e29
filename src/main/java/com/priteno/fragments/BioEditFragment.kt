package com.priteno.fragments

import com.priteno.R
import com.priteno.viewmodels.BioEditVM

/**
 * The layout and view model supply all of this screen's behaviour.
 */
class BioEditFragment : BaseBindingFragment<BioEditVM>() {
    override val layoutId = R.layout.fragment_bio_edit
    override val viewModelClass = BioEditVM::class.java
}
