/*
 * Shows a feedback input layout backed by CancelReasonVM, with an optional reason id that callers
 * store through the companion setter before the view is created. Because the id lives in the
 * fragment arguments, it survives recreation of the fragment.
 */
package com.priteno.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.priteno.R
import com.priteno.getBundleValue
import com.priteno.putAnyValue
import com.priteno.viewmodels.CancelReasonVM
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class ReasonFragment : BaseBindingFragment<CancelReasonVM>() {

    override val layoutId = R.layout.feedback_input_layout

    override val viewModelClass = CancelReasonVM::class.java

    // Stored in the fragment arguments under the property name; null removes the entry
    private var reasonId by object : ReadWriteProperty<Fragment, String?> {
        override fun getValue(thisRef: Fragment, property: KProperty<*>): String? =
                thisRef.arguments?.let { getBundleValue(it, property.name) } as? String

        override fun setValue(thisRef: Fragment, property: KProperty<*>, value: String?) {
            // On the first write to a fragment with no arguments, a new Bundle is created and
            // attached.
            val arguments = thisRef.arguments ?: Bundle().also { thisRef.arguments = it }
            if (value != null) {
                putAnyValue(property.name, value, arguments)
            } else {
                arguments.remove(property.name)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        reasonId?.apply {
            viewModel?.setReasonId(this)
        }
        // The labels are refreshed whether or not an id was found.
        viewModel?.updateLabels()
    }

    companion object {
        fun setReasonId(thisRef: ReasonFragment, value: String?) {
            thisRef.reasonId = value
        }
    }
}
