/*
 * Shows the contact_us_fragment layout and passes the isRateApp flag to
 * ContactUsViewModel.setDefaultsSelectable once the view is created. The flag is stored as a
 * Boolean in the fragment arguments through setRateApp and read back from there.
 */
package com.priteno.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.priteno.R
import com.priteno.getBundleValue
import com.priteno.putAnyValue
import com.priteno.viewmodels.ContactUsViewModel
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class RateAppFragment : BaseBindingFragment<ContactUsViewModel>() {

    override val layoutId: Int = R.layout.contact_us_fragment
    override val viewModelClass: Class<ContactUsViewModel> = ContactUsViewModel::class.java
    /**
     * Has no default: if setRateApp was never called, reading it in onViewCreated throws instead
     * of yielding false.
     */
    private var isRateApp : Boolean by RateAppArgument()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel?.setDefaultsSelectable(isRateApp)
    }

    // Stores the value in the fragment arguments under the property's name
    private class RateAppArgument : ReadWriteProperty<Fragment, Boolean> {
        override fun getValue(thisRef: Fragment, property: KProperty<*>): Boolean {
            val arguments = thisRef.arguments
            val value = if (arguments != null) getBundleValue(arguments, property.name) else null
            // For example, arguments holding false return false, while an Int stored under
            // "isRateApp" casts to null and throws.
            return value as? Boolean
                ?: throw IllegalStateException("Property ${property.name} could not be read")
        }

        override fun setValue(thisRef: Fragment, property: KProperty<*>, value: Boolean) {
            val arguments = thisRef.arguments ?: Bundle().also { thisRef.arguments = it }
            putAnyValue(property.name, value, arguments)
        }
    }


    companion object {
        fun RateAppFragment.setRateApp(value: Boolean) {
            isRateApp = value
        }
    }
}
