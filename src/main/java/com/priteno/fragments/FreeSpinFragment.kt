/*
 * Free spin screen that, once its view exists, hands the spin button from the data binding to
 * SpinViewModel and hooks up back handling through the base class; if the binding is missing or of
 * another type, bindButton receives null.
 */
package com.priteno.fragments

import android.os.Bundle
import android.view.View
import com.priteno.R
import com.priteno.databinding.FreeSpinFragmentBinding
import com.priteno.viewmodels.SpinViewModel

class FreeSpinFragment : BaseBindingFragment<SpinViewModel>() {
    override val viewModelClass: Class<SpinViewModel> = SpinViewModel::class.java

    override val layoutId: Int
        get() = R.layout.free_spin_fragment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel?.bindButton((binding as? FreeSpinFragmentBinding)?.spinButton)
        bindBackPressedDispatcher()
    }
}
