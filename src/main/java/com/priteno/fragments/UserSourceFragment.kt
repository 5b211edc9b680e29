/*
 * Fragment for BirthdayViewModel that takes a user id and a Source from its arguments and copies
 * them onto the view model when the view is created. Delegates store both values under the
 * property names "userId" and "source". Both getters throw if their value is absent, so both must
 * be set before the fragment's view is created.
 */
package com.priteno.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.priteno.R
import com.priteno.getBundleValue
import com.priteno.model.enums.analytics.Source
import com.priteno.putAnyValue
import com.priteno.viewmodels.BirthdayViewModel
import kotlin.reflect.KProperty

class UserSourceFragment : BaseBindingFragment<BirthdayViewModel>() {
    companion object {}
    
    override val viewModelClass: Class<BirthdayViewModel> = BirthdayViewModel::class.java

    override val layoutId: Int
        get() = R.layout.update_birthdate_fragment

    var userId by UserIdDelegate()
    var source by SourceDelegate()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel?.promoCode = userId
        viewModel?.source = source
    }

    private class UserIdDelegate {
        operator fun getValue(thisRef: Any, property: KProperty<*>) =
            checkNotNull((thisRef as Fragment).arguments?.getBundleValue(property.name) as? String) {
                "Property ${property.name} could not be read"
            }

        operator fun setValue(thisRef: Any, property: KProperty<*>, value: String) {
            with(thisRef as Fragment) {
                // Creates and attaches an arguments Bundle when none exists, so the first
                // delegated write also initialises the arguments.
                val arguments = this.arguments ?: Bundle().also { arguments = it }
                arguments.putAnyValue(property.name, value)
            }
        }
    }

    private class SourceDelegate {
        /**
         * Also fails when the stored value is not a Source, not only when it is missing.
         */
        operator fun getValue(thisRef: Any, property: KProperty<*>) =
            checkNotNull((thisRef as Fragment).arguments?.getBundleValue(property.name) as? Source) {
                "Property ${property.name} could not be read"
            }

        operator fun setValue(
            thisRef: Any,
            property: KProperty<*>,
            value: Source,
        ) {
            with(thisRef as Fragment) {
                val arguments = this.arguments ?: Bundle().also { arguments = it }
                arguments.putAnyValue(property.name, value)
            }
        }
    }

}
