/*
 * Shows the archived stories for one ArchiveItem. setArchiveItem stores the item in the fragment
 * arguments, and onViewCreated reads it to filter the archive through ArchiveStoriesViewModel. On
 * every resume, the layout's coordinator is passed to the view model's wrapWithSwipe.
 */
package com.priteno.fragments

import com.priteno.R

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.priteno.databinding.MainLayoutBinding
import com.priteno.getBundleValue
import com.priteno.model.ArchiveItem
import com.priteno.putAnyValue
import com.priteno.viewmodels.ArchiveStoriesViewModel
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class MyStoryArchiveFragment: BaseBindingFragment<ArchiveStoriesViewModel>() {

    override val layoutId: Int = R.layout.my_story_archive_fragment
    override val viewModelClass: Class<ArchiveStoriesViewModel> = ArchiveStoriesViewModel::class.java

    // Stored in the fragment arguments under the property name
    private var archiveItem: ArchiveItem by object : ReadWriteProperty<Fragment, ArchiveItem> {
        // Throws IllegalStateException if no item has been set, so setArchiveItem must be called
        // before the view is created.
        override fun getValue(thisRef: Fragment, property: KProperty<*>): ArchiveItem {
            return thisRef.arguments?.let { getBundleValue(it, property.name) } as? ArchiveItem
                ?: throw IllegalStateException("Property ${property.name} could not be read")
        }

        override fun setValue(thisRef: Fragment, property: KProperty<*>, value: ArchiveItem) {
            val arguments = thisRef.arguments ?: Bundle().also { thisRef.arguments = it }
            putAnyValue(property.name, value, arguments)
        }
    }

    override fun onResume() {
        super.onResume()
        (binding as? MainLayoutBinding)?.coordinator?.let {
            // Runs on every resume, not only once, and only when the binding is a
            // MainLayoutBinding with a coordinator.
            viewModel?.wrapWithSwipe(it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel?.filterArchivedFragments(archiveItem)
    }

    companion object {

        /**
         * Writes into the fragment arguments, creating them if there are none, so the item
         * survives as part of the arguments.
         */
        fun setArchiveItem(fragment: MyStoryArchiveFragment, item: ArchiveItem) {
            fragment.archiveItem = item
        }
    }
}
