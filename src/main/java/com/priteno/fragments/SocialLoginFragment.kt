/*
 * Shows the social login screen with Fullscreen screen insets, and after the base view setup has
 * run it calls the base class's bindBackPressedDispatcher.
 */
package com.priteno.fragments

import com.priteno.R

import android.os.Bundle
import android.view.View
import com.priteno.utils.LayoutSpacing
import com.priteno.utils.ScreenInsets
import com.priteno.viewmodels.SocialLoginVM

@ScreenInsets(LayoutSpacing.Fullscreen)
class SocialLoginFragment: BaseBindingFragment<SocialLoginVM>() {

    override val layoutId: Int = R.layout.start_registration_fragment
    override val viewModelClass: Class<SocialLoginVM> = SocialLoginVM::class.java

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Called after super.onViewCreated, so it runs once for each view creation.
        bindBackPressedDispatcher()
    }
}
