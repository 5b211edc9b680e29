/*
 * Runs on the photo list once posted. It scrolls to the given photo, loads that photo's full-size
 * image into the matching view, and then tells the LikeBookFragment's parent that the image is
 * ready if the parent implements ImageLoadCallback.
 */
package com.priteno.fragments

import androidx.recyclerview.widget.RecyclerView
import com.priteno.R
import com.priteno.server.model.likebook.LikeBookProfile
import com.priteno.utils.PhotoUrls
import com.priteno.viewmodels.LikeBookVM
import com.priteno.views.GlideImageView

class PhotoScrollRunnable(
    private val recyclerView: RecyclerView,
    private val position: Int?,
    private val viewModel: LikeBookVM,
    private val fragment: LikeBookFragment
) : Runnable {
    override fun run() {
        recyclerView.scrollToPosition(position!!)
        val imageView = recyclerView.findViewHolderForAdapterPosition(position)?.itemView?.findViewById<GlideImageView>(R.id.image_view)
        (viewModel.selectedProfile.get() as LikeBookProfile?)?.let { selected ->
            val photos = selected.photos
            if (photos.isNotEmpty()) {
                // Falls back to the first photo when position is out of range. For example,
                // position 5 with three photos loads the first one. An empty list loads nothing
                // and sends no callback.
                val firstDistinctOrNull = photos.getOrNull(position)?.id ?: photos.first().id
                val url = PhotoUrls.getFullSizeUrl(firstDistinctOrNull).orEmpty()
                imageView?.loadImage(url) {
                    val parentFragment = fragment.parentFragment
                    if (parentFragment is ImageLoadCallback) {
                        parentFragment.onImageReady(imageView)
                    }
                }
            }
        }
    }
}
