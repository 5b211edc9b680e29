/*
 * Shows the verification-method screen full screen and passes a listener set by the caller for the
 * chosen VerifyMethod on to the view model.
 */
package com.priteno.fragments

import com.priteno.R

import android.os.Bundle
import android.view.View
import com.priteno.model.enums.analytics.VerifyMethod
import com.priteno.utils.LayoutSpacing
import com.priteno.utils.ScreenInsets
import com.priteno.viewmodels.GenderIconViewModel

@ScreenInsets(LayoutSpacing.Fullscreen)
class VerifyMethodFragment : BaseBindingFragment<GenderIconViewModel>() {
    override val layoutId: Int = R.layout.verify_no_social_fragment

    override val viewModelClass: Class<GenderIconViewModel>
        get() = GenderIconViewModel::class.java

    private var onVerifyMethod : ((VerifyMethod) -> Unit)? = null

    /**
     * Must be called before onViewCreated: the listener is copied to the view model only there, so
     * a later call does not reach it.
     */
    fun setOnVerifyMethod(listener: ((VerifyMethod) -> Unit)?) {
        onVerifyMethod = listener
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel?.verifyMethodCallback = onVerifyMethod
    }
}
