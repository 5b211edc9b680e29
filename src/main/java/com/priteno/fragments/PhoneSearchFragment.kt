/*
 * Runs the country-code search screen. When the view model reports a selected country, the code is
 * posted to the parent fragment manager as a result under "regRequestKey", with the value under
 * "phoneCodeKey". On pause, the activity window's soft-input mode is set to adjust-pan, and that
 * mode stays on the window after this screen leaves.
 */
package com.priteno.fragments

import com.priteno.R

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.os.bundleOf
import com.priteno.databinding.ChatInputBinding
import com.priteno.managers.AppManager
import com.priteno.viewmodels.CountryCodePickerViewModel

class PhoneSearchFragment : BaseBindingFragment2<CountryCodePickerViewModel>() {

    override val layoutId: Int = R.layout.phone_search_fragment
    override val viewModelClass = CountryCodePickerViewModel::class.java

    override fun onPause() {
        super.onPause()
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
    }

    override fun onResume() {
        super.onResume()
        (binding as? ChatInputBinding)?.let { onBindingResumed(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Whatever listens for "regRequestKey" on the parent fragment manager gets the code; the
        // callback replaces any earlier one each time the view is created.
        viewModel?.onCountrySelected = { code ->
            parentFragmentManager.setFragmentResult("regRequestKey", bundleOf("phoneCodeKey" to code))
        }

        (binding as? ChatInputBinding)?.inputField?.onFocusChangeListener =
            KeyboardHidingFocusListener()
    }

    // The search field takes the focus, with the keyboard, whenever the screen comes back.
    private fun onBindingResumed(binding: ChatInputBinding) {
        AppManager.focusAndShowKeyboard(binding.inputField)
    }
}
