/*
 * Password entry screen that reuses the email input view model and gets fullscreen insets from its
 * annotation. It gives ParentAwareFragment the binding's input view as the edit text.
 */
package com.priteno.fragments

import android.view.View
import com.priteno.R
import com.priteno.databinding.SearchInputBinding
import com.priteno.utils.LayoutSpacing
import com.priteno.utils.ScreenInsets
import com.priteno.viewmodels.EmailInputViewModel

@ScreenInsets(insets = [LayoutSpacing.Fullscreen])
class WebToAppPasswordInputFragment : ParentAwareFragment<EmailInputViewModel>(), ParentAwareFragment.EditTextProvider {
    override val layoutId: Int = R.layout.web_to_app_password_input_fragment
    override val viewModelClass: Class<EmailInputViewModel> = EmailInputViewModel::class.java
    /**
     * Null when the binding is not a SearchInputBinding, for example before onCreateView has run.
     */
    override val editText: View?
        get() = (binding as? SearchInputBinding)?.input
}
