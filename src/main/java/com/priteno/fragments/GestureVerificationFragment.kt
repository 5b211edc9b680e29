/*
 * Verification screen whose skip-gesture flag and placement live in the fragment arguments, so
 * both survive fragment recreation. Callers set them through the companion setters before the view
 * is created. onViewCreated then reads both, gives the placement to the view model and starts it
 * with the flag. The super call must come first because the base class creates the view model
 * there.
 */
package com.priteno.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.priteno.R
import com.priteno.getBundleValue
import com.priteno.model.enums.VerifyProfilePlacement
import com.priteno.putAnyValue
import com.priteno.viewmodels.ProfileVerifyViewModel
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class GestureVerificationFragment : BaseBindingFragment<ProfileVerifyViewModel>() {

    override val layoutId: Int = R.layout.verification_three_steps_fragment
    override val viewModelClass: Class<ProfileVerifyViewModel> = ProfileVerifyViewModel::class.java

    // Both delegates store their value in the fragment arguments under the property name
    private val skipGestureDelegate = object : ReadWriteProperty<Fragment, Boolean> {
        // Throws when the arguments are missing, the key is absent or the stored value is not a
        // Boolean, so the setter must run before the value is read.
        override fun getValue(thisRef: Fragment, property: KProperty<*>): Boolean =
                thisRef.arguments?.let { getBundleValue(it, property.name) } as? Boolean
                        ?: throw IllegalStateException("Property ${property.name} could not be read")

        override fun setValue(thisRef: Fragment, property: KProperty<*>, value: Boolean) {
            // Creates and attaches a Bundle when none exists, so the setters work on a freshly
            // constructed fragment.
            val arguments = thisRef.arguments ?: Bundle().also { thisRef.arguments = it }
            putAnyValue(property.name, value, arguments)
        }
    }
    private val placementDelegate = object : ReadWriteProperty<Fragment, VerifyProfilePlacement> {
        override fun getValue(thisRef: Fragment, property: KProperty<*>): VerifyProfilePlacement =
                thisRef.arguments?.let { getBundleValue(it, property.name) } as? VerifyProfilePlacement
                        ?: throw IllegalStateException("Property ${property.name} could not be read")

        override fun setValue(thisRef: Fragment, property: KProperty<*>, value: VerifyProfilePlacement) {
            val arguments = thisRef.arguments ?: Bundle().also { thisRef.arguments = it }
            putAnyValue(property.name, value, arguments)
        }
    }
    /**
     * Both properties use their own names as argument keys, so renaming a property changes its
     * stored key.
     */
    private var skipGestureVerification: Boolean by skipGestureDelegate
    private var placement: VerifyProfilePlacement by placementDelegate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Either read throws if its companion setter was never called.
        viewModel?.placement = placement
        viewModel?.subscribeAndShow(this, skipGestureVerification)
    }

    companion object {
        /**
         * Static so Java callers can configure an instance before showing it.
         */
        @JvmStatic
        fun setSkipGestureVerification(fragment: GestureVerificationFragment, skipGestureVerification: Boolean) {
            fragment.skipGestureVerification = skipGestureVerification
        }

        @JvmStatic
        fun setPlacement(fragment: GestureVerificationFragment, placement: VerifyProfilePlacement) {
            fragment.placement = placement
        }
    }
}
