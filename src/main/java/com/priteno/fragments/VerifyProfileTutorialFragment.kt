/*
 * Tutorial screen for profile verification that starts its view model's entry animation on the
 * single frame view and tells the view model where the flow is placed. The placement comes from
 * the arguments bundle under its property name and must be set before the view is created.
 */
package com.priteno.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.priteno.R
import com.priteno.databinding.SingleFrameBinding
import com.priteno.getBundleValue
import com.priteno.model.enums.VerifyProfilePlacement
import com.priteno.putAnyValue
import com.priteno.viewmodels.VerifyProfileViewModel
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class VerifyProfileTutorialFragment : BaseBindingFragment<VerifyProfileViewModel>() {

    override val layoutId: Int = R.layout.verify_profile_tutorial_fragment

    override val viewModelClass: Class<VerifyProfileViewModel> = VerifyProfileViewModel::class.java

    var placement: VerifyProfilePlacement by object : ReadWriteProperty<Fragment, VerifyProfilePlacement> {
        override fun getValue(thisRef: Fragment, property: KProperty<*>): VerifyProfilePlacement {
            // Throws IllegalStateException when the arguments are null, the key is missing or the
            // value is not a VerifyProfilePlacement.
            val value = thisRef.arguments?.let { getBundleValue(it, property.name) }
            return value as? VerifyProfilePlacement
                ?: throw IllegalStateException("Property ${property.name} could not be read")
        }

        // Creates the arguments bundle on the first write, so the value can be set before the
        // fragment is added.
        override fun setValue(thisRef: Fragment, property: KProperty<*>, value: VerifyProfilePlacement) {
            val arguments = thisRef.arguments ?: Bundle().also { thisRef.arguments = it }
            putAnyValue(property.name, value, arguments)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (binding as? SingleFrameBinding)?.let { b ->
            viewModel?.let { vm ->
                vm.animateIn(b.frame)
                vm.placement = placement
            }
        }
    }

    companion object
}
