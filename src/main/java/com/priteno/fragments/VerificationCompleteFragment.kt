/*
 * Completion screen that picks how to inset its root from a placement stored in the fragment
 * arguments. The ScreenInsets annotation makes the base class apply fullscreen insets on first
 * inflation. onViewCreated runs on every view creation: it reapplies fullscreen insets for
 * PROFILE_FULL and applies padding insets for any other placement. setPlacement must be called
 * before the view is created, or reading the placement throws.
 */
package com.priteno.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.priteno.R
import com.priteno.databinding.ViewModelDataBinding
import com.priteno.getBundleValue
import com.priteno.model.enums.VerifyProfilePlacement
import com.priteno.putAnyValue
import com.priteno.utils.LayoutSpacing
import com.priteno.utils.ScreenInsets
import com.priteno.utils.ViewInsetUtils
import com.priteno.utils.WindowInsetsHelper.applyInsetsAsPadding
import com.priteno.viewmodels.VerificationCompleteViewModel
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

@ScreenInsets(insets = [LayoutSpacing.Fullscreen])
class VerificationCompleteFragment : BaseBindingFragment<VerificationCompleteViewModel>() {

    override val layoutId: Int = R.layout.verification_complete_fragment
    override val viewModelClass: Class<VerificationCompleteViewModel> = VerificationCompleteViewModel::class.java

    // Stores the placement in the fragment arguments under the property name
    private val placementDelegate = object : ReadWriteProperty<Fragment, VerifyProfilePlacement> {
        // Throws IllegalStateException when the arguments are missing or hold no
        // VerifyProfilePlacement under the property name.
        override fun getValue(thisRef: Fragment, property: KProperty<*>): VerifyProfilePlacement =
                thisRef.arguments?.let { getBundleValue(it, property.name) } as? VerifyProfilePlacement
                        ?: throw IllegalStateException("Property ${property.name} could not be read")

        override fun setValue(thisRef: Fragment, property: KProperty<*>, value: VerifyProfilePlacement) {
            // Creates and attaches a Bundle when the fragment has no arguments yet.
            val arguments = thisRef.arguments ?: Bundle().also { thisRef.arguments = it }
            putAnyValue(property.name, value, arguments)
        }
    }
    private var placement: VerifyProfilePlacement by placementDelegate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the binding is not a ViewModelDataBinding, no insets are adjusted here.
        val bindingDataRoot = (binding as? ViewModelDataBinding)?.root ?: return
        if (placement == VerifyProfilePlacement.PROFILE_FULL) {
            with(ViewInsetUtils) { bindingDataRoot.applyInsets(arrayOf(LayoutSpacing.Fullscreen)) }
        } else {
            // Uses the same padding flags as the base class default.
            applyInsetsAsPadding(bindingDataRoot, false, true, false, false)
        }
    }

    companion object {
        @JvmStatic
        fun setPlacement(fragment: VerificationCompleteFragment, placement: VerifyProfilePlacement) {
            fragment.placement = placement
        }
    }
}
