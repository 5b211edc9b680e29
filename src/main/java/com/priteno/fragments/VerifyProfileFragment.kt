/*
 * Fullscreen verification screen that attaches a camera preview and hand overlay to its view model
 * and reports completion to the parent. The placement stored in the arguments decides both how
 * window insets are applied to the root view and whether the view model's method selection is
 * passed on to onVerifyMethod. When the view model signals that it is finished, the fragment posts
 * a result to the parent fragment manager.
 */
package com.priteno.fragments

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.priteno.R
import com.priteno.databinding.GestureCameraBinding
import com.priteno.getBundleValue
import com.priteno.model.enums.VerifyProfilePlacement
import com.priteno.model.enums.analytics.VerifyMethod
import com.priteno.putAnyValue
import com.priteno.utils.LayoutSpacing
import com.priteno.utils.ScreenInsets
import com.priteno.utils.ViewInsetUtils
import com.priteno.utils.WindowInsetsHelper
import com.priteno.viewmodels.AnimatedView
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

@ScreenInsets(LayoutSpacing.Fullscreen)
class VerifyProfileFragment : BaseBindingFragment<AnimatedView>() {

    override val layoutId: Int = R.layout.verify_profile_fragment

    override val viewModelClass: Class<AnimatedView> = AnimatedView::class.java

    // Stored in the fragment arguments under the property name
    var placement: VerifyProfilePlacement by object : ReadWriteProperty<Fragment, VerifyProfilePlacement> {
        override fun getValue(thisRef: Fragment, property: KProperty<*>): VerifyProfilePlacement {
            val value = thisRef.arguments?.let { getBundleValue(it, property.name) }
            return value as? VerifyProfilePlacement
                ?: throw IllegalStateException("Property ${property.name} could not be read")
        }

        override fun setValue(thisRef: Fragment, property: KProperty<*>, value: VerifyProfilePlacement) {
            val arguments = thisRef.arguments ?: Bundle().also { thisRef.arguments = it }
            putAnyValue(property.name, value, arguments)
        }
    }

    /**
     * Set by the host; it is read only when the view model reports a method, so assigning it after
     * the view is created still takes effect.
     */
    var onVerifyMethod: ((VerifyMethod) -> Unit)? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If the binding is not a GestureCameraBinding, inset and camera setup are both skipped
        // and only onFinished is wired.
        val verifyBinding = binding as? GestureCameraBinding
        verifyBinding?.let {
            // Insets depend on where the verification screen is shown
            it.root?.let { root ->
                if (placement == VerifyProfilePlacement.PROFILE_FULL) {
                    // PROFILE_FULL uses the full-screen spacing rule; every other placement pads
                    // the root through WindowInsetsHelper with the flags shown.
                    with(ViewInsetUtils) { root.applyInsets(arrayOf(LayoutSpacing.Fullscreen)) }
                } else {
                    WindowInsetsHelper.applyInsetsAsPadding(root, false, true, false, false)
                }
            }
        }
        verifyBinding?.let { b ->
            viewModel?.let { vm ->
                vm.attachCamera(this, b.previewView, b.handOverlay)
                // Placement is read from the arguments again here and throws IllegalStateException
                // if it was never set.
                vm.placement = placement
                if (placement == VerifyProfilePlacement.PROFILE_FULL) {
                    // For other placements the view model's selection callback is left unset, so
                    // onVerifyMethod is never called.
                    vm.onVerifyMethodSelected = { method -> onVerifyMethod?.invoke(method) }
                }
            }
        }
        // Sends result true under requestKey; a listener registered for that key on the parent
        // manager receives it.
        viewModel?.onFinished = {
            parentFragmentManager.setFragmentResult("requestKey", bundleOf("result" to true))
        }
    }

    companion object
}
