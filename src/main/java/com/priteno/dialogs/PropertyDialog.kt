/*
 * Bottom sheet that shows a property list from a config kept in its arguments. setup hands the
 * config and a dismiss action to a PropertyListViewModel, then forwards each value from its
 * updates stream as a fragment result under "parent-request-key", with the value under "fieldKey".
 * onDestroy disposes that subscription.
 */
package com.priteno.dialogs

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider
import com.priteno.BR
import com.priteno.R
import com.priteno.getBundleValue
import com.priteno.putAnyValue
import com.priteno.viewmodels.dialog.PropertyListViewModel
import io.reactivex.disposables.Disposable
import kotlin.reflect.KProperty

class PropertyDialog : BaseBottomSheetDialog() {
    /**
     * Must be assigned before setup reads it, or the getter throws IllegalStateException.
     */
    var config by ConfigDelegate()

    private var subscription: Disposable? = null
    override val layoutId = R.layout.properties_dialog

    override fun setup() {
        val viewModel = ViewModelProvider(this).get(PropertyListViewModel::class.java).apply {
            configure(config) { dismiss() }

            subscription = updates.subscribe {
                val result = bundleOf("fieldKey" to it)
                setFragmentResult("parent-request-key", result)
            }
        }
        binding.setVariable(BR.viewModel, viewModel)
    }

    override fun onDestroy() {
        super.onDestroy()
        subscription?.dispose()
    }

    // Keeps the config in the fragment arguments so it survives recreation.
    class ConfigDelegate {
        /**
         * Reads the bundle entry named after the property, here "config"; missing arguments, a
         * missing entry or a value of another type all end in the exception.
         */
        operator fun getValue(thisRef: Fragment, property: KProperty<*>): PropertyDialogConfig =
            (thisRef.arguments?.let { getBundleValue(it, property.name) } as? PropertyDialogConfig)
                ?: throw IllegalStateException("Property ${property.name} could not be read")

        operator fun setValue(
            thisRef: Fragment,
            property: KProperty<*>,
            value: PropertyDialogConfig
        ) {
            // Creates and attaches an arguments Bundle on the first write, so later writes add to
            // the same bundle.
            val args = thisRef.arguments ?: Bundle().also(thisRef::setArguments)
            putAnyValue(property.name, value, args)
        }
    }
}
