/*
 * Phone number input screen that passes a background value from its fragment arguments to the view
 * model's icon and exposes its input field to ParentAwareFragment through EditTextProvider. The
 * value is written with setPhoneInputBg before the screen is shown and read when the view is
 * created.
 */
package com.priteno.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.priteno.R
import com.priteno.databinding.LottieInputBinding
import com.priteno.getBundleValue
import com.priteno.putAnyValue
import com.priteno.utils.LayoutSpacing
import com.priteno.utils.ScreenInsets
import com.priteno.viewmodels.PhoneNumberViewModel
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

@ScreenInsets(LayoutSpacing.Fullscreen)
class PhoneInputFragment : ParentAwareFragment<PhoneNumberViewModel>(), ParentAwareFragment.EditTextProvider {

    override val layoutId: Int = R.layout.web_to_app_phone_input_fragment
    override val viewModelClass: Class<PhoneNumberViewModel> = PhoneNumberViewModel::class.java

    /**
     * Null when the binding is missing or is not a LottieInputBinding.
     */
    override val editText: View?
        get() = (binding as? LottieInputBinding)?.inputField

    var phoneInputBg: Int by argument()

    // Keeps the property in the fragment arguments under the property's name.
    private inline fun <reified T : Any> argument(): ReadWriteProperty<Fragment, T> =
        object : ReadWriteProperty<Fragment, T> {
            override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
                val value = thisRef.arguments?.let { getBundleValue(it, property.name) }
                // Throws when the arguments are absent or the stored value is missing or not a T,
                // so phoneInputBg must be set before onViewCreated runs.
                return value as? T ?: throw IllegalStateException("Property ${property.name} could not be read")
            }

            override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
                // Attaches a new Bundle on first write, so the value is stored even on a fresh
                // fragment.
                val arguments = thisRef.arguments ?: Bundle().also { thisRef.arguments = it }
                putAnyValue(property.name, value, arguments)
            }
        }

    companion object{
        fun setPhoneInputBg(fragment: PhoneInputFragment, phoneInputBg: Int){
            fragment.phoneInputBg = phoneInputBg
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel?.icon?.set(phoneInputBg)
    }
}
