/*
 * Holds three string arguments, title, key and countryCode, in the fragment's arguments bundle and
 * hands them to a LocationEditViewModel once the view exists. Each property has its own delegate
 * object that stores the value under the property's name, so the bundle keys are "title", "key"
 * and "countryCode". All three must be assigned before the view is created, because onViewCreated
 * reads them and reading an unset one throws.
 */
package com.priteno.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.priteno.R
import com.priteno.getBundleValue
import com.priteno.putAnyValue
import com.priteno.viewmodels.LocationEditViewModel
import kotlin.reflect.KProperty

class CountryPickerFragment : ProfileFieldObserverFragment<LocationEditViewModel>() {
    companion object

    /**
     * Reads and writes a String in the arguments bundle under the property name. Reading throws
     * IllegalStateException when there are no arguments, no entry, or an entry that is not a
     * String. KeyArgDelegate and CountryCodeArgDelegate below work the same way.
     */
    private class TitleArgDelegate {
        operator fun getValue(thisRef: Fragment, property: KProperty<*>): String {
            return thisRef.arguments?.getBundleValue(property.name) as? String
                ?: throw IllegalStateException("Property ${property.name} could not be read")
        }

        operator fun setValue(thisRef: Fragment, property: KProperty<*>, value: String) {
            // Creates and attaches a Bundle on the first write, so later writes and reads share
            // the same arguments.
            val arguments = thisRef.arguments ?: Bundle().also { thisRef.arguments = it }
            putAnyValue(property.name, value, arguments)
        }
    }

    private class KeyArgDelegate {
        operator fun getValue(thisRef: Fragment, property: KProperty<*>): String {
            return thisRef.arguments?.getBundleValue(property.name) as? String
                ?: throw IllegalStateException("Property ${property.name} could not be read")
        }

        operator fun setValue(thisRef: Fragment, property: KProperty<*>, value: String) {
            val arguments = thisRef.arguments ?: Bundle().also { thisRef.arguments = it }
            putAnyValue(property.name, value, arguments)
        }
    }

    private class CountryCodeArgDelegate {
        operator fun getValue(thisRef: Fragment, property: KProperty<*>): String {
            return thisRef.arguments?.getBundleValue(property.name) as? String
                ?: throw IllegalStateException("Property ${property.name} could not be read")
        }

        operator fun setValue(thisRef: Fragment, property: KProperty<*>, value: String) {
            val arguments = thisRef.arguments ?: Bundle().also { thisRef.arguments = it }
            putAnyValue(property.name, value, arguments)
        }
    }

    private val titleDelegate = TitleArgDelegate()
    private val keyDelegate = KeyArgDelegate()
    private val countryCodeDelegate = CountryCodeArgDelegate()

    override val layoutId: Int = R.layout.edit_location_fragment
    override val viewModelClass: Class<LocationEditViewModel> = LocationEditViewModel::class.java

    var title : String  by titleDelegate
    var key : String by keyDelegate
    var countryCode : String by countryCodeDelegate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The names cross over: the fragment's title becomes the view model's subtitle, and key
        // becomes its title. Nothing is copied when viewModel is null.
        viewModel?.apply {
            subtitle = this@CountryPickerFragment.title
            title = this@CountryPickerFragment.key
            searchQuery = countryCode
        }
    }
}
