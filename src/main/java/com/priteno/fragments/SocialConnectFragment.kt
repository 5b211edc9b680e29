/*
 * Hosts the insta_auth_fragment layout and, when the view is created, hands two values from its
 * arguments to InstagramAuthViewModel. The first is a required Boolean set through
 * setNeedSocialConnect, and the second is an optional AnalyticsPlacement set through setPlacement.
 * The required flag throws IllegalStateException when read unset, while a missing placement simply
 * reads as null. After copying both values, onViewCreated calls bindBackPressedDispatcher.
 */
package com.priteno.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.priteno.R
import com.priteno.getBundleValue
import com.priteno.model.enums.analytics.AnalyticsPlacement
import com.priteno.putAnyValue
import com.priteno.viewmodels.InstagramAuthViewModel
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class SocialConnectFragment : BaseBindingFragment<InstagramAuthViewModel>() {

    override val layoutId: Int = R.layout.insta_auth_fragment
    override val viewModelClass: Class<InstagramAuthViewModel> = InstagramAuthViewModel::class.java
    private var isNeedSocialConnect: Boolean by NeedSocialConnectArgument()

    /**
     * Its delegate never throws, so callers may skip setPlacement and the view model then receives
     * null.
     */
    private var placement: AnalyticsPlacement? by PlacementArgument()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both view-model fields are reset from the arguments each time the view is created, so a
        // rebuilt view sees the stored values again.
        viewModel?.connecting = isNeedSocialConnect
        viewModel?.placement = placement
        bindBackPressedDispatcher()
    }

    // Stores the value in the fragment arguments under the property's name
    private class NeedSocialConnectArgument : ReadWriteProperty<Fragment, Boolean> {
        override fun getValue(thisRef: Fragment, property: KProperty<*>): Boolean {
            val arguments = thisRef.arguments
            val value = if (arguments != null) getBundleValue(arguments, property.name) else null
            return value as? Boolean
                ?: throw IllegalStateException("Property ${property.name} could not be read")
        }

        override fun setValue(thisRef: Fragment, property: KProperty<*>, value: Boolean) {
            val arguments = thisRef.arguments ?: Bundle().also { thisRef.arguments = it }
            putAnyValue(property.name, value, arguments)
        }
    }

    // Optional argument: a null value removes the entry
    private class PlacementArgument : ReadWriteProperty<Fragment, AnalyticsPlacement?> {
        override fun getValue(thisRef: Fragment, property: KProperty<*>): AnalyticsPlacement? {
            val arguments = thisRef.arguments
            val value = if (arguments != null) getBundleValue(arguments, property.name) else null
            // Unlike the required delegates, this one returns null rather than throwing when the
            // bundle is missing, the key is missing or the entry has the wrong type.
            return value as? AnalyticsPlacement
        }

        override fun setValue(thisRef: Fragment, property: KProperty<*>, value: AnalyticsPlacement?) {
            val arguments = thisRef.arguments ?: Bundle().also { thisRef.arguments = it }
            if (value != null) {
                putAnyValue(property.name, value, arguments)
            } else {
                // Removing the entry rather than storing null means a later read finds no entry
                // and returns null, which clears any placement set earlier.
                arguments.remove(property.name)
            }
        }
    }

    companion object{
        fun SocialConnectFragment.setNeedSocialConnect(value: Boolean) {
            isNeedSocialConnect = value
        }

        fun SocialConnectFragment.setPlacement(value: AnalyticsPlacement?) {
            placement = value
        }
    }

}
