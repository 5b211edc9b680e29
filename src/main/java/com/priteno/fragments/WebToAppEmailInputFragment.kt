/*
 * Email input screen that passes its layout and view model class to the parent-aware base. As that
 * base's EditTextProvider, it exposes the input field of its NoSpacesInputBinding as the edit
 * text.
 */
package com.priteno.fragments

import com.priteno.R

import android.view.View
import com.priteno.databinding.NoSpacesInputBinding
import com.priteno.utils.LayoutSpacing
import com.priteno.utils.ScreenInsets
import com.priteno.viewmodels.SearchViewModel

@ScreenInsets(LayoutSpacing.Fullscreen)
class WebToAppEmailInputFragment : ParentAwareFragment<SearchViewModel>(), ParentAwareFragment.EditTextProvider {
    override val layoutId: Int = R.layout.web_to_app_email_input_fragment
    override val viewModelClass: Class<SearchViewModel> = SearchViewModel::class.java

    /**
     * Null whenever the binding is null or is not a NoSpacesInputBinding.
     */
    override val editText: View?
        get() = (binding as? NoSpacesInputBinding)?.inputField
}
