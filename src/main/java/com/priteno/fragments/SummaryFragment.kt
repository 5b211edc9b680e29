/*
 * Shows a story screen configured by two arguments. newInstance writes isFromSummary and
 * fragmentIdToShow into the fragment arguments through property delegates. onViewCreated then
 * copies them into StoriesViewModel2 as isExpanded and fragmentId.
 */
package com.priteno.fragments

import com.priteno.R

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.priteno.getBundleValue
import com.priteno.putAnyValue
import com.priteno.utils.LayoutSpacing
import com.priteno.utils.ScreenInsets
import com.priteno.viewmodels.StoriesViewModel2
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

@ScreenInsets(LayoutSpacing.Fullscreen)
class SummaryFragment : BaseBindingFragment<StoriesViewModel2>() {

    override val layoutId: Int = R.layout.my_story_fragment
    override val viewModelClass: Class<StoriesViewModel2> = StoriesViewModel2::class.java

    // Stored in the fragment arguments under the property name
    private var isFromSummary: Boolean by object : ReadWriteProperty<Fragment, Boolean> {
        // Throws when the entry is missing or is not a Boolean; instances built by newInstance
        // always have this entry.
        override fun getValue(thisRef: Fragment, property: KProperty<*>): Boolean {
            return thisRef.arguments?.let { getBundleValue(it, property.name) } as? Boolean
                ?: throw IllegalStateException("Property ${property.name} could not be read")
        }

        override fun setValue(thisRef: Fragment, property: KProperty<*>, value: Boolean) {
            val arguments = thisRef.arguments ?: Bundle().also { thisRef.arguments = it }
            putAnyValue(property.name, value, arguments)
        }
    }

    /**
     * Follows the same pattern for a String, and a missing entry also throws
     * IllegalStateException.
     */
    private var fragmentIdToShow: String by object : ReadWriteProperty<Fragment, String> {
        override fun getValue(thisRef: Fragment, property: KProperty<*>): String {
            return thisRef.arguments?.let { getBundleValue(it, property.name) } as? String
                ?: throw IllegalStateException("Property ${property.name} could not be read")
        }

        override fun setValue(thisRef: Fragment, property: KProperty<*>, value: String) {
            val arguments = thisRef.arguments ?: Bundle().also { thisRef.arguments = it }
            putAnyValue(property.name, value, arguments)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Repeated on each view creation, so the view model is set again from the arguments
        // whenever the view is rebuilt.
        viewModel?.isExpanded = isFromSummary
        viewModel?.fragmentId = fragmentIdToShow
    }

    companion object {

        /**
         * Both values are always written, defaults included, so the getters never throw for
         * fragments made here. For example, newInstance(true, "abc") leads onViewCreated to set
         * isExpanded to true and fragmentId to "abc".
         */
        fun newInstance(isFromSummary: Boolean = false, fragmentIdToShow: String = ""): SummaryFragment {
            return SummaryFragment().apply {
                this.isFromSummary = isFromSummary
                this.fragmentIdToShow = fragmentIdToShow
            }
        }
    }
}
