/*
 * Fragment that shows a description layout and passes its view model two strings taken from its
 * arguments bundle. Each string is kept in the arguments under its property name through its own
 * delegate, so the values travel with the arguments when the fragment is recreated. Both must be
 * set before the view is created, because reading a missing one throws.
 */
package com.priteno.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.priteno.R
import com.priteno.getBundleValue
import com.priteno.putAnyValue
import com.priteno.utils.LayoutSpacing
import com.priteno.utils.ScreenInsets
import com.priteno.viewmodels.GptDescriptionViewModel
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

@ScreenInsets(LayoutSpacing.Fullscreen)
class GptDescriptionFragment : BaseBindingFragment<GptDescriptionViewModel>() {

    override val layoutId = R.layout.gpt_description_fragment

    override val viewModelClass = GptDescriptionViewModel::class.java

    /**
     * The getter throws IllegalStateException when the arguments are null, the key is absent or
     * the stored value is not a String; the setter creates the arguments bundle on the first
     * write.
     */
    var desc: String by object : ReadWriteProperty<Fragment, String> {
        override fun getValue(thisRef: Fragment, property: KProperty<*>): String {
            val value = thisRef.arguments?.let { getBundleValue(it, property.name) }
            return value as? String
                ?: throw IllegalStateException("Property ${property.name} could not be read")
        }

        override fun setValue(thisRef: Fragment, property: KProperty<*>, value: String) {
            val arguments = thisRef.arguments ?: Bundle().also { thisRef.arguments = it }
            putAnyValue(property.name, value, arguments)
        }
    }

    /**
     * Same read and write rules as desc, keyed by the name userId.
     */
    var userId: String by object : ReadWriteProperty<Fragment, String> {
        override fun getValue(thisRef: Fragment, property: KProperty<*>): String {
            val value = thisRef.arguments?.let { getBundleValue(it, property.name) }
            return value as? String
                ?: throw IllegalStateException("Property ${property.name} could not be read")
        }

        override fun setValue(thisRef: Fragment, property: KProperty<*>, value: String) {
            val arguments = thisRef.arguments ?: Bundle().also { thisRef.arguments = it }
            putAnyValue(property.name, value, arguments)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after the base setup; if there is no view model, neither argument is read.
        viewModel?.let { vm ->
            vm.setUserInput(desc)
            vm.setDescription(userId)
        }
    }

    companion object

}
