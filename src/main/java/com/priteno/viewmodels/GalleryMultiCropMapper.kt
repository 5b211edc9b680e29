/*
 * Ignores the received list and sets the gallery adapter's items to one MultiCropItem per given
 * item, keeping its uri and mediaUrl. Only index 0 gets true.
 */
package com.priteno.viewmodels

import com.priteno.model.GalleryItem
import com.priteno.model.MultiCropItem
import com.priteno.toArrayList
import kotlin.jvm.internal.Lambda

class GalleryMultiCropMapper(private val viewModel: GalleryUploadVM, private val items: List<GalleryItem>) : Lambda<Unit>(1), Function1<List<Any>,Unit> {
    override fun invoke(data: List<Any>) {
        viewModel.galleryAdapter.items = (items.mapIndexed { index, item -> MultiCropItem(item.uri, item.mediaUrl, index==0) }
            .toArrayList())
    }
}
