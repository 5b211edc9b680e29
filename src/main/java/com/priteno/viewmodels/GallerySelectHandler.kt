/*
 * Handles a gallery pick using only its first item. It uploads the item while the loading view is
 * shown, or otherwise hands it to MediaUploadManager and navigates.
 */
package com.priteno.viewmodels

import com.priteno.managers.MediaUploadManager
import com.priteno.model.GalleryItem

internal class GallerySelectHandler(private val viewModel: PhotoPreviewViewModel) : (List<GalleryItem>) -> Unit {
    override fun invoke(galleryItems: List<GalleryItem>) {
        // first() throws on an empty list, so at least one item must be passed.
        val photo = galleryItems.first()
        if (viewModel.showLoadingView && viewModel.isLoading) {
            viewModel.subscriptions.addDisposable(MediaUploadManager.observeMediaFiles().subscribe(Function1ConsumerE14(MediaUploadStatusHandler(photo, viewModel))))
            MediaUploadManager.uploadPhotos(listOf(photo.uri), viewModel.items)
        } else {
            MediaUploadManager.setGalleryPhotos(arrayListOf(photo))
            viewModel.navigateByAction()
        }
    }
}
