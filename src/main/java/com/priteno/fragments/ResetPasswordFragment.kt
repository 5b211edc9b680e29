/*
 * Carries a ResetPasswordData object in the fragment's arguments under the key "resetPasswordData"
 * and passes it to ResetPasswordViewModel when the view is created. The value must be set before
 * the view exists. Reading it throws IllegalStateException when there are no arguments, no entry,
 * or a value of another type.
 */
package com.priteno.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.priteno.R
import com.priteno.getBundleValue
import com.priteno.model.ResetPasswordData
import com.priteno.putAnyValue
import com.priteno.viewmodels.ResetPasswordViewModel
import kotlin.reflect.KProperty

class ResetPasswordFragment : BaseBindingFragment<ResetPasswordViewModel>() {
    companion object

    private class ResetPasswordDataDelegate {
        operator fun getValue(thisRef: Fragment, property: KProperty<*>): ResetPasswordData {
            return thisRef.arguments?.let { getBundleValue(it, property.name) } as? ResetPasswordData
                ?: throw IllegalStateException("Property ${property.name} could not be read")
        }

        operator fun setValue(thisRef: Fragment, property: KProperty<*>, value: ResetPasswordData) {
            // Creates and attaches a Bundle if none exists yet, so the value is kept with the
            // fragment's arguments.
            val arguments = thisRef.arguments ?: Bundle().also { thisRef.arguments = it }
            putAnyValue(property.name, value, arguments)
        }
    }

    private val resetPasswordDelegate = ResetPasswordDataDelegate()

    var resetPasswordData : ResetPasswordData  by resetPasswordDelegate

    override val viewModelClass: Class<ResetPasswordViewModel> = ResetPasswordViewModel::class.java
    override val layoutId: Int = R.layout.fragment_reset_password

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Skipped entirely when viewModel is null, so the argument is not read in that case.
        viewModel?.let { vm ->
            vm.resetPasswordData = resetPasswordData
        }
    }
}
