/*
 * Loads gallery items into a multi-crop screen, then crops them and uploads them through
 * MediaUploadManager. loadMedia turns each item into an observable subscribed on io and collects
 * the results into one list. That list goes to GalleryItemsHandler and GalleryMultiCropMapper on
 * the main thread. loadMedia also records the config's avatar flag, back action and replacement
 * photo list. uploadItem registers those photos, crops items8 and navigates on success. onCleared
 * releases the crop bitmaps.
 */
package com.priteno.viewmodels

import android.app.Application
import android.widget.Toast
import com.priteno.R
import com.priteno.adapters.MultiCropAdapter
import com.priteno.managers.MediaUploadManager
import com.priteno.model.GalleryItem
import com.priteno.model.MediaConfig
import com.priteno.toArrayList
import com.priteno.utils.DebugLogger
import com.priteno.utils.ImageCropper
import com.priteno.utils.ItemSpacingDecorator
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers

class GalleryUploadVM(app: Application) : PhotoPreviewViewModel(app)
{
    /**
     * The adapter's click callback indexes into this list, so clicked positions must stay within
     * its size.
     */
    internal var items8: List<GalleryItem> = emptyList()
    val galleryAdapter: MultiCropAdapter = MultiCropAdapter { index -> galleryItem.set(items8[index]) }
    val itemDecoration: ItemSpacingDecorator = ItemSpacingDecorator(app.resources.getDimensionPixelOffset(R.dimen.margin_5)
    )

    override fun uploadItem()
    {
        loadingVisible.set(true)
        for (photo in items)
        {
            MediaUploadManager.addSelectedPhoto(photo)
        }
        // Cropping works on items8, while the loop above registers the items list taken from
        // config.replacePhotoList.
        val obs = ImageCropper.cropAll(app, items8)

        val obsSubscription: Disposable = obs.subscribe(Consumer {
            val arr = it.toArrayList()
            MediaUploadManager.setGalleryPhotos(arr)
            navigateByAction()
        }, Consumer {
            DebugLogger.logThrowable(it)
            Toast.makeText(app, R.string.cannot_connect_to_server, Toast.LENGTH_SHORT).show()
            // Only the spinner is hidden on failure; photos already added above stay registered.
            loadingVisible.set(false)
        })
        subscriptions.addDisposable(obsSubscription)
    }

    fun loadMedia(config: MediaConfig, items: List<GalleryItem>)
    {
        if (items.isEmpty())
        {
            // With nothing to show, the screen navigates back, but the config fields below are
            // still set.
            resetNavigation()
        }
        else
        {
            ArrayList(items)
            val obs = Observable.fromIterable(items)
            val preObs = obs.flatMap(SourceConcatMapper(GalleryItemToObservable(this))).toList()
                .toObservable()
            // map comes after observeOn, so GalleryItemsHandler and the consumer run on the main
            // thread while the upstream work is subscribed on io.
            val mapObs = preObs.take(1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).map(ListTransformer(GalleryItemsHandler(this, items)))

            val subscription: Disposable =
                mapObs.subscribe(Function1ConsumerE14(GalleryMultiCropMapper(this, items)),
                    Consumer {
                        DebugLogger.logThrowable(it)
                        Toast.makeText(app, R.string.cannot_connect_to_server, Toast.LENGTH_SHORT).show()
                    })
            subscriptions.addDisposable(subscription)
        }
        isLoading = config.isUserAvatarPhoto
        navigationDirection = config.backAction
        this.items = config.replacePhotoList
    }

    init {
        ArrayList<GalleryItem>()
    }

    override fun onCleared() {
        for (galleryItem in items8) {
            galleryItem.bitmapForCrop = null
        }
        items8 = emptyList()
        galleryAdapter.items.clear()
    }
}
