/*
 * Opens a fullscreen crop screen for several gallery items. A caller passes the media list and
 * MediaConfig through the companion setters, which write them into the fragment arguments.
 * onViewCreated reads both and hands them to GalleryUploadVM.loadMedia only if both are present,
 * then removes them from the arguments.
 */
package com.priteno.fragments

import com.priteno.R

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.priteno.getBundleValue
import com.priteno.model.GalleryItem
import com.priteno.model.MediaConfig
import com.priteno.putAnyValue
import com.priteno.utils.LayoutSpacing
import com.priteno.utils.ScreenInsets
import com.priteno.viewmodels.GalleryUploadVM
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

@ScreenInsets(LayoutSpacing.Fullscreen)
class MultiCropPhotosFragment: BaseBindingFragment<GalleryUploadVM>() {

    override val layoutId: Int = R.layout.multi_crop_photos_fragment
    override val viewModelClass: Class<GalleryUploadVM> = GalleryUploadVM::class.java

    // Stored in the fragment arguments under the property name; null removes the entry
    private var list: List<*>? by object : ReadWriteProperty<Fragment, List<*>?> {
        override fun getValue(thisRef: Fragment, property: KProperty<*>): List<*>? {
            // Returns null instead of throwing when there are no arguments or the entry is not a
            // List.
            return thisRef.arguments?.let { getBundleValue(it, property.name) } as? List<*>
        }

        override fun setValue(thisRef: Fragment, property: KProperty<*>, value: List<*>?) {
            val arguments = thisRef.arguments ?: Bundle().also { thisRef.arguments = it }
            if (value != null) {
                putAnyValue(property.name, value, arguments)
            } else {
                arguments.remove(property.name)
            }
        }
    }

    /**
     * Uses the same argument-backed delegate as list, keyed by the property name config, and null
     * also removes the entry.
     */
    private var config: MediaConfig? by object : ReadWriteProperty<Fragment, MediaConfig?> {
        override fun getValue(thisRef: Fragment, property: KProperty<*>): MediaConfig? {
            return thisRef.arguments?.let { getBundleValue(it, property.name) } as? MediaConfig
        }

        override fun setValue(thisRef: Fragment, property: KProperty<*>, value: MediaConfig?) {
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
        // Each property read is a bundle lookup, and copying the values into locals lets the null
        // checks smart-cast.
        val mediaConfig = config
        val mediaList = list
        if (mediaConfig != null && mediaList != null) {
            // Only the list itself was type-checked on read; its elements are cast to GalleryItem
            // here without being checked.
            @Suppress("UNCHECKED_CAST")
            viewModel?.loadMedia(mediaConfig, mediaList as List<GalleryItem>)
        }
        // The arguments are used once and then cleared
        config = null
        // With both entries removed, a later onViewCreated on the same instance finds them null
        // and does not call loadMedia again.
        list = null
    }

    companion object {

        /**
         * Must be called before the view is created, and passing null removes any stored config.
         */
        fun setConfig(fragment: MultiCropPhotosFragment, config: MediaConfig?) {
            fragment.config = config
        }

        /**
         * The list is stored through putAnyValue under the key list and is read back once in
         * onViewCreated.
         */
        fun setList(fragment: MultiCropPhotosFragment, list: ArrayList<*>) {
            fragment.list = list
        }

    }
}
