/*
 * Shows a story preview backed by StoryViewModel2, set up through three argument-backed properties
 * that callers fill with the companion setters before the view is created. On view creation, a
 * present story id starts initStory, with each missing flag read as false. All three entries are
 * then removed from the arguments. As a result, a later view creation, or a fragment restored from
 * saved state, finds no id and does not start the story again.
 */
package com.priteno.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.priteno.R
import com.priteno.getBundleValue
import com.priteno.putAnyValue
import com.priteno.viewmodels.StoryViewModel2
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class StoryPreviewFragment : BaseBindingFragment<StoryViewModel2>() {

    override val layoutId = R.layout.view_reactions_fragment

    override val viewModelClass = StoryViewModel2::class.java

    // The following are stored in the fragment arguments under the property name; null removes the entry
    private var storyFragmentId by object : ReadWriteProperty<Fragment, String?> {
        override fun getValue(thisRef: Fragment, property: KProperty<*>): String? =
                thisRef.arguments?.let { getBundleValue(it, property.name) } as? String

        override fun setValue(thisRef: Fragment, property: KProperty<*>, value: String?) {
            val arguments = thisRef.arguments ?: Bundle().also { thisRef.arguments = it }
            if (value != null) {
                putAnyValue(property.name, value, arguments)
            } else {
                arguments.remove(property.name)
            }
        }
    }

    private var isFromArchive by object : ReadWriteProperty<Fragment, Boolean?> {
        // A stored value of another type reads as null, the same as an absent one.
        override fun getValue(thisRef: Fragment, property: KProperty<*>): Boolean? =
                thisRef.arguments?.let { getBundleValue(it, property.name) } as? Boolean

        override fun setValue(thisRef: Fragment, property: KProperty<*>, value: Boolean?) {
            val arguments = thisRef.arguments ?: Bundle().also { thisRef.arguments = it }
            if (value != null) {
                putAnyValue(property.name, value, arguments)
            } else {
                arguments.remove(property.name)
            }
        }
    }

    private var isFromSummary by object : ReadWriteProperty<Fragment, Boolean?> {
        override fun getValue(thisRef: Fragment, property: KProperty<*>): Boolean? =
                thisRef.arguments?.let { getBundleValue(it, property.name) } as? Boolean

        override fun setValue(thisRef: Fragment, property: KProperty<*>, value: Boolean?) {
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
        // For example, id "a" with only isFromSummary set to true calls initStory(this, "a",
        // false, true). With no id nothing is started, but the flags are still cleared.
        storyFragmentId?.let {
            viewModel?.initStory(this, it, isFromArchive ?: false, isFromSummary ?: false)
        }
        // Each null assignment takes the delegate's remove branch, so the keys disappear from the
        // arguments rather than holding null.
        storyFragmentId = null
        isFromArchive = null
        isFromSummary = null
    }

    companion object {
        /**
         * Passing null deletes the stored entry.
         */
        fun setStoryFragmentId(thisRef: StoryPreviewFragment, value: String?) {
            thisRef.storyFragmentId = value
        }

        fun setFromArchive(thisRef: StoryPreviewFragment, value: Boolean?) {
            thisRef.isFromArchive = value
        }

        fun setFromSummary(thisRef: StoryPreviewFragment, value: Boolean?) {
            thisRef.isFromSummary = value
        }
    }
}
