/*
 * Code entry screen for phone login. It exposes its PinCodeView as the editText required by
 * ParentAwareFragment.EditTextProvider. On view creation it gives PhoneLoginViewModel a
 * PinCodeViewModel that is scoped to this fragment.
 */
package com.priteno.fragments

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.priteno.R
import com.priteno.databinding.ContentBinding
import com.priteno.viewmodels.PhoneLoginViewModel
import com.priteno.viewmodels.PinCodeViewModel
import com.priteno.views.PinCodeView
import com.priteno.utils.LayoutSpacing
import com.priteno.utils.ScreenInsets

@ScreenInsets(insets = [LayoutSpacing.Fullscreen])
class WebToAppCodeInputFragment : ParentAwareFragment<PhoneLoginViewModel>(), ParentAwareFragment.EditTextProvider {

    override val layoutId: Int = R.layout.web_to_app_code_input_fragment
    override val viewModelClass: Class<PhoneLoginViewModel> = PhoneLoginViewModel::class.java

    override val editText: View?
        get() = (binding as? ContentBinding)?.root?.findViewById<PinCodeView>(R.id.pinCode)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // ViewModelProvider(this) returns the same PinCodeViewModel for as long as this fragment
        // lives, so each call hands over the existing instance.
        viewModel?.setEnterCodeViewModel(ViewModelProvider(this).get(PinCodeViewModel::class.java))
    }
}
