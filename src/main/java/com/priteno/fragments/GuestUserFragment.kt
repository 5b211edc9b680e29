/*
 * Shows another user's profile on the guest profile layout. The user's id is kept in the fragment
 * arguments under the property name "guestUserId", so it survives recreation, and it is read back
 * when the view is created to load that profile.
 */
package com.priteno.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.priteno.R
import com.priteno.getBundleValue
import com.priteno.putAnyValue
import com.priteno.viewmodels.ProfileViewModel
import kotlin.reflect.KProperty

class GuestUserFragment : BaseBindingFragment<ProfileViewModel>() {
    companion object {}
    
    override val viewModelClass: Class<ProfileViewModel> = ProfileViewModel::class.java

    override val layoutId: Int
        get() = R.layout.guest_profile_fragment

    var guestUserId by GuestUserIdDelegate()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // guestUserId must be set before this runs, or the getter throws. With no view model
        // nothing is loaded.
        viewModel?.loadProfile(guestUserId)
    }

    private class GuestUserIdDelegate {
        /**
         * Throws IllegalStateException when the arguments are missing, lack the key or hold a
         * value that isn't a String.
         */
        operator fun getValue(thisRef: Any, property: KProperty<*>) =
            checkNotNull((thisRef as Fragment).arguments?.getBundleValue(property.name) as? String) {
                "Property ${property.name} could not be read"
            }

        operator fun setValue(thisRef: Any, property: KProperty<*>, value: String) {
            with(thisRef as Fragment) {
                // Creates the arguments bundle on the first write, so later writes reuse it.
                val arguments = this.arguments ?: Bundle().also { arguments = it }
                arguments.putAnyValue(property.name, value)
            }
        }
    }
}
