/*
 * Fullscreen fragment for LoseSpinViewModel that inflates the one-more-spin layout and, after the
 * base view setup, binds the back-pressed dispatcher through the base class.
 */
package com.priteno.fragments

import android.os.Bundle
import android.view.View
import com.priteno.R
import com.priteno.utils.LayoutSpacing
import com.priteno.utils.ScreenInsets
import com.priteno.viewmodels.LoseSpinViewModel

@ScreenInsets(LayoutSpacing.Fullscreen)
class LoseSpinFragment : BaseBindingFragment<LoseSpinViewModel>() {
    override val viewModelClass: Class<LoseSpinViewModel>
        get() = LoseSpinViewModel::class.java
    override val layoutId: Int
        get() = R.layout.one_more_spin_fragment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindBackPressedDispatcher()
    }
}
