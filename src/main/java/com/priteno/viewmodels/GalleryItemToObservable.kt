/*
 * Maps each gallery item to a new Observable whose subscribe logic is a GalleryItemDownloader
 * built from that item and the owning view model.
 */
package com.priteno.viewmodels

import com.priteno.model.GalleryItem

import io.reactivex.Observable

internal class GalleryItemToObservable(private val owner: GalleryUploadVM) : (GalleryItem) -> Observable<Any> {
    override fun invoke(item: GalleryItem) = Observable.create(
            GalleryItemDownloader(item, owner))
}
