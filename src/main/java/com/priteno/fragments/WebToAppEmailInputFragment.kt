package com.priteno.fragments

import android.view.View
import com.priteno.databinding.WebToAppEmailInputFragmentBinding
import com.priteno.utils.LayoutSpacing
import com.priteno.utils.ScreenInsets
import com.priteno.viewmodels.SearchViewModel

@ScreenInsets(insets = LayoutSpacing.Fullscreen)
class WebToAppEmailInputFragment : ParentAwareFragment<SearchViewModel>(), ParentAwareFragment.EditTextProvider {
    override val layoutRes: Int = 2131559070
    override val viewModelClass: Class<SearchViewModel> = SearchViewModel::class.java

    /**
     * Null whenever the binding is null or is not a WebToAppEmailInputFragmentBinding.
     */
    override val emailEditText: View?
        get() = (binding as? WebToAppEmailInputFragmentBinding)?.inputField
}
