/*
 * Previews one gallery item: the item, a MediaConfig and an Int source travel in the fragment
 * arguments. The companion setters write them and the three delegates read them back, always keyed
 * by the property's own name. When the view is created, the view model is configured once from
 * those values. The item and config are then dropped from the arguments, so a recreated view has
 * nothing to reapply, while the source stays.
 */
package com.priteno.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.priteno.R
import com.priteno.getBundleValue
import com.priteno.model.GalleryItem
import com.priteno.model.MediaConfig
import com.priteno.putAnyValue
import com.priteno.utils.LayoutSpacing
import com.priteno.utils.ScreenInsets
import com.priteno.viewmodels.PhotoPreviewViewModel
import kotlin.reflect.KProperty

@ScreenInsets(LayoutSpacing.Fullscreen)
class MediaPreviewFragment2 : BaseBindingFragment<PhotoPreviewViewModel>() {
    override val layoutId = R.layout.crop_photo_fragment
    override val viewModelClass = PhotoPreviewViewModel::class.java


    private val galleryItem by GalleryItemArgumentDelegate()
    private val config by ConfigArgumentDelegate()
    /**
     * Read fresh on each access; it throws IllegalStateException if setSource was never called,
     * but only when configure actually needs it.
     */
    private val source by SourceArgumentDelegate()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The item, the config and viewModel must all be non-null; otherwise nothing is configured
        // and source is never read.
        config?.let { config ->
            galleryItem?.let { galleryItem ->
                viewModel?.configure(galleryItem, config, source)
            }
        }
        // Removing the keys makes configuration one-shot: after recreation both delegates return
        // null and the block above is skipped.
        val args = arguments ?: Bundle().also { arguments = it }
        args.remove(::config.name)
        args.remove(::galleryItem.name)
    }

    companion object {
        @JvmStatic
        fun setGalleryItem(thisRef: MediaPreviewFragment2, value: GalleryItem?) {
            // KProperty.name yields the same string the delegate later sees as property.name, e.g.
            // "galleryItem", so writer and reader share one key.
            val key = MediaPreviewFragment2::galleryItem.name
            val bundle = thisRef.arguments ?: Bundle().also { thisRef.arguments = it }
            // Passing null clears an earlier value instead of storing null.
            if (value != null) putAnyValue(key, value, bundle) else bundle.remove(key)
        }

        @JvmStatic
        fun setConfig(thisRef: MediaPreviewFragment2, value: MediaConfig?) {
            val key = MediaPreviewFragment2::config.name
            val bundle = thisRef.arguments ?: Bundle().also { thisRef.arguments = it }
            if (value != null) putAnyValue(key, value, bundle) else bundle.remove(key)
        }

        @JvmStatic
        fun setSource(thisRef: MediaPreviewFragment2, value: Int) {
            val key = MediaPreviewFragment2::source.name
            val bundle = thisRef.arguments ?: Bundle().also { thisRef.arguments = it }
            putAnyValue(key, value, bundle)
        }
    }

    class ConfigArgumentDelegate {
        operator fun getValue(thisRef: Fragment, property: KProperty<*>): MediaConfig? {
            return thisRef.arguments?.let {
                getBundleValue(it, property.name)
            } as? MediaConfig
        }
    }

    class GalleryItemArgumentDelegate {
        operator fun getValue(thisRef: Fragment, property: KProperty<*>): GalleryItem? {
            return thisRef.arguments?.let {
                getBundleValue(it, property.name)
            } as? GalleryItem
        }
    }

    class SourceArgumentDelegate {
        operator fun getValue(thisRef: Fragment, property: KProperty<*>): Int {
            return thisRef.arguments?.let {
                getBundleValue(it, property.name)
            } as? Int
                ?: error("Property ${property.name} could not be read")
        }
    }
}
