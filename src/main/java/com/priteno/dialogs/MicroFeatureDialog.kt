/*
 * Bottom sheet that shows the result of a micro-feature purchase. newInstance stores the
 * MicroFeatureItem in the fragment arguments, and setup hands it to a fragment-scoped
 * MicroFeatureViewModel. That view model gets a callback that dismisses the dialog and is then
 * bound to the layout.
 */
package com.priteno.dialogs

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.priteno.BR
import com.priteno.R
import com.priteno.getBundleValue
import com.priteno.putAnyValue
import com.priteno.server.model.MicroFeatureItem
import com.priteno.viewmodels.MicroFeatureViewModel
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class MicroFeatureDialog: BaseBottomSheetDialog() {

    @get:LayoutRes
    override val layoutId = R.layout.micro_feature_success_purchase_popup

    /**
     * Backed by the arguments Bundle, so the item survives fragment recreation. Reading it before
     * newInstance has set it throws IllegalStateException.
     */
    private var item: MicroFeatureItem by MicroFeatureItemArgumentDelegate()

    private var viewModel: MicroFeatureViewModel? = null

    override fun setup() {
        // The item is handed over and the dismiss callback is set inside apply, so both are in
        // place before the view model reaches the binding.
        viewModel = ViewModelProvider(this).get(MicroFeatureViewModel::class.java).apply {
            showFeature(item)
            setCallback{ dismiss() }
        }
        binding.setVariable(BR.vm, viewModel)
    }

    // Keeps the value in the fragment arguments, keyed by the property name
    private class MicroFeatureItemArgumentDelegate : ReadWriteProperty<Fragment, MicroFeatureItem> {
        override fun getValue(thisRef: Fragment, property: KProperty<*>): MicroFeatureItem {
            // A null result here, from missing arguments, a missing key or a value of another
            // type, becomes the exception on the next line.
            val value = thisRef.arguments?.let { getBundleValue(it, property.name) }
            return value as? MicroFeatureItem ?: throw IllegalStateException("Property ${property.name} could not be read")
        }

        override fun setValue(thisRef: Fragment, property: KProperty<*>, value: MicroFeatureItem) {
            // The first write creates the arguments Bundle.
            val arguments = thisRef.arguments ?: Bundle().also { thisRef.arguments = it }
            putAnyValue(property.name, value, arguments)
        }
    }

    companion object Factory {
        /**
         * Setting the item inside apply writes it to the arguments before the fragment is ever
         * attached.
         */
        fun newInstance(item: MicroFeatureItem) = MicroFeatureDialog().apply { this.item = item }
    }
}
