/*
 * Backs a screen that previews one gallery photo before it is cropped and uploaded. configure has
 * to run first: it stores the media config and sets the navigation direction, the replacement
 * photo list and the view flags from it. uploadItem registers those photos with
 * MediaUploadManager, then crops the previewed item and hands the result to GallerySelectHandler,
 * or any error to ErrorHandler2. navigateByAction clears the fragment back stack in the way the
 * configured NavAction requires.
 */
package com.priteno.viewmodels

import android.annotation.SuppressLint
import android.app.Application
import android.graphics.Bitmap
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.priteno.fragments.CapturePhotoVideoFragment
import com.priteno.fragments.EditProfileFragment
import com.priteno.fragments.PostRegContainerFragment
import com.priteno.managers.AppManager
import com.priteno.managers.AppManager.NavAction
import com.priteno.managers.MediaUploadManager
import com.priteno.model.GalleryItem
import com.priteno.model.MediaConfig
import com.priteno.utils.ImageCropper
import com.priteno.views.PhotoCropView

@SuppressLint("CheckResult")
open class PhotoPreviewViewModel(application: Application) : BaseStateViewModel(application) {
    /**
     * Stays null until configure is called.
     */
    private var mediaConfig: MediaConfig? = null
    internal var galleryPosition: Int = 0

    val loadingVisible: ObservableBoolean = ObservableBoolean()
    val galleryItem: ObservableField<GalleryItem> = ObservableField()
    val photoCropped: ObservableBoolean = ObservableBoolean()
    /**
     * Any crop reported by the crop view sets photoCropped to true, and nothing in this class sets
     * it back to false.
     */
    val cropListener: CropStateListener = CropStateListener()

    var showLoadingView = false
        private set
    val firstPhoto: ObservableBoolean = ObservableBoolean()

    fun getMediaConfig() = mediaConfig

    inner class CropStateListener : PhotoCropView.BitmapListener {
        override fun onCropped(bitmap: Bitmap) {
            photoCropped.set(true)
        }
    }

    fun navigateByAction() {
        // Directions without a branch here leave the back stack unchanged.
        when (navigationDirection) {
            NavAction.MORE_PHOTOS -> {
                // Main fragments are popped first, then the stack is unwound back to the
                // post-registration container.
                AppManager.popMainFragments()
                AppManager.popToTag(PostRegContainerFragment::class.simpleName)
            }
            NavAction.BACK -> {
                val appManager = AppManager
                appManager.popMainFragments()
                appManager.popToM1Fragment()
                appManager.popFragments()
            }
            NavAction.EDIT_PROFILE -> AppManager.popToTag(EditProfileFragment::class.simpleName)
            // After returning to the M1 fragment, the same action is passed on so the manager can
            // open the profile preview.
            NavAction.PREVIEW_PROFILE -> {
                val appManager = AppManager
                appManager.popToM1Fragment()
                appManager.handleAction(navigationDirection)
            }
            // This branch differs from PREVIEW_PROFILE only in also popping two fragments before
            // the action is passed on.
            NavAction.FULL_SCREEN_PHOTOS -> {
                val appManager = AppManager
                appManager.popToM1Fragment()
                appManager.popTwoFragments()
                appManager.handleAction(navigationDirection)
            }
            NavAction.OWN_PROFILE -> {
                val appManager = AppManager
                appManager.popMainFragments()
                appManager.popToM1Fragment()
            }
            NavAction.CREATE_STORY -> AppManager.popToTag(CapturePhotoVideoFragment::class.simpleName)
            else -> {}
        }
    }

    @SuppressLint("CheckResult")
    fun configure(item: GalleryItem, config: MediaConfig, position: Int) {
        this.mediaConfig = config
        this.galleryPosition = position
        this.showLoadingView = config.showLoadingView
        // navigationDirection and items are read later by navigateByAction and uploadItem, so they
        // must be set here first.
        navigationDirection = config.backAction
        items = config.replacePhotoList
        galleryItem.set(item)
        // isLoading is taken from the avatar-photo flag, not from any loading state.
        isLoading = config.isUserAvatarPhoto
        firstPhoto.set(position == 0)
    }

    @SuppressLint("CheckResult")
    open fun uploadItem() {
        loadingVisible.set(true)
        // Every replacement photo is registered with the upload manager before the crop begins.
        items.forEach { MediaUploadManager.addSelectedPhoto(it) }
        galleryItem.get()?.let {
            // Only the single previewed item is cropped, and the subscription is added to
            // subscriptions.
            subscriptions += ImageCropper.cropAll(app, listOf(it))
                    .subscribe(Function1ConsumerE14(GallerySelectHandler(this)), Function1ConsumerE14(ErrorHandler2(this)))
        }
    }
}
