/*
 * Attaches a focus-change listener to each of the three form fields, and each listener is built
 * around the same ChangePasswordVM. This runs once the base class has created the view and the
 * view model.
 */
package com.priteno.fragments

import android.os.Bundle
import android.view.View
import com.priteno.R
import com.priteno.databinding.FormScreenBinding2
import com.priteno.viewmodels.ChangePasswordVM
import com.priteno.viewmodels.FocusChangeListenerC
import com.priteno.viewmodels.FocusChangeListenerD
import com.priteno.viewmodels.FocusChangeAdapter

class AddEmailPasswordFragment : BaseBindingFragment<ChangePasswordVM>() {
    override val layoutId: Int
        get() = R.layout.add_email_password_fragment

    override val viewModelClass: Class<ChangePasswordVM>
        get() = ChangePasswordVM::class.java

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Nothing is attached when the view model is null or the binding is not a
        // FormScreenBinding2. The safe calls also skip any field that is null in the binding.
        viewModel?.let { vm ->
            (binding as? FormScreenBinding2)
                    ?.let {
                        it.input?.onFocusChangeListener = FocusChangeListenerD(vm)
                        it.firstField?.onFocusChangeListener = FocusChangeListenerC(vm)
                        it.secondField?.onFocusChangeListener = FocusChangeAdapter(vm)
                    }
        }
    }


}
