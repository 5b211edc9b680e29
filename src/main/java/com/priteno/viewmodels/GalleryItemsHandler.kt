/*
 * Returns the list unchanged, but if no gallery item is selected yet, it selects the first of
 * items and stores items.
 */
package com.priteno.viewmodels

import com.priteno.model.GalleryItem

internal class GalleryItemsHandler(private val viewModel: GalleryUploadVM, private val items: List<GalleryItem>) : Function1<List<Any>, List<Any>> {
    override fun invoke(list: List<Any>): List<Any> {
        if (viewModel.galleryItem.get() == null) {
            // items must not be empty here, or get(0) throws.
            viewModel.galleryItem.set(items.get(0))
            viewModel.items8 = items
        }
        return list
    }
}
