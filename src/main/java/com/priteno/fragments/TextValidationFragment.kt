/*
 * Shows the text validation screen, giving the base class only its layout and
 * TextValidationViewModel.
 */
package com.priteno.fragments

import com.priteno.R

import com.priteno.viewmodels.TextValidationViewModel

class TextValidationFragment: BaseBindingFragment<TextValidationViewModel>() {
    override val layoutId: Int = R.layout.feature_request_fragment
    override val viewModelClass: Class<TextValidationViewModel> = TextValidationViewModel::class.java
}
