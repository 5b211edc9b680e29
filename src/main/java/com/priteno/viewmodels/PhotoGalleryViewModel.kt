package com.priteno.viewmodels

import android.app.Application
import android.view.View
import android.widget.PopupWindow
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.viewpager2.widget.ViewPager2
import com.priteno.R
import com.priteno.adapters.PhotoGridAdapter
import com.priteno.dialogs.DialogContract
import com.priteno.managers.AppManager
import com.priteno.managers.DialogManager
import com.priteno.managers.MediaUploadManager
import com.priteno.managers.PaymentStateHolder
import com.priteno.managers.ProfileManager
import com.priteno.model.MediaConfig
import com.priteno.server.model.profile.Gender
import com.priteno.server.model.profile.Photo
import com.priteno.server.model.profile.Profile
import com.priteno.toArrayList
import com.priteno.utils.MediaUtils
import com.priteno.utils.PrefsStore
import com.priteno.views.OptionsPopup
import io.reactivex.disposables.Disposable

/**
 * Pager state for a gallery of photos: keeps the counter, declined and album flags in step with
 * the current page and with deletions.
 */
class PhotoGalleryViewModel(application: Application) : BaseViewModel2(application) {
    var photoCount: Int = 0
    var currentPosition: Int = 0
    val adapter: PhotoGridAdapter = PhotoGridAdapter()
    val counterText: ObservableField<String> = ObservableField()
    val canEdit: ObservableBoolean = ObservableBoolean(false)
    val declinedWarning: ObservableBoolean = ObservableBoolean(false)
    val declined: ObservableBoolean = ObservableBoolean(false)
    val albumPhoto: ObservableBoolean = ObservableBoolean(false)
    val pageChangeListener: ViewPager2.OnPageChangeCallback =
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // With no photos there is no page to describe, so the counter and flags keep their
                // last values.
                if (adapter.photos.isEmpty()) return
                currentPosition = position
                // The counter is 1-based: position 0 of 5 photos shows "1 / 5".
                val text: String = formatCounterText(position.plus(1), photoCount)
                counterText.set(text)
                val photo: Photo? = adapter.getPhoto(position)
                if (photo != null) {
                    // The declined state is shown only when editing is allowed.
                    declined.set(canEdit.get() && photo.isPhotoDeclined())
                    updateDeclinedWarning(photo)
                    albumPhoto.set(photo.isAlbumPhoto())
                }
                ProfileManager.setPosition(currentPosition)
            }
        }
    val positionState: ObservableInt = ObservableInt()
    val loadingVisible: ObservableBoolean = ObservableBoolean(true)


    private var gender: Gender = Gender.UNDEFINED

    init {
        val photoDeletesDisposable: Disposable =
            ProfileManager.observeUserIdsRemote().subscribe { ids: String ->
                if (ids.length > 0) {
                    // Read before removal, because after removePhoto the same index holds a
                    // different photo.
                    val wasApproved: Boolean? = adapter.getPhoto(currentPosition)?.isPrimaryPhoto()
                    adapter.removePhoto(ids)
                    photoCount = adapter.photos.size
                    // Clamp to the last photo: deleting the last of 4 photos at position 3 leaves
                    // 3 photos and moves to position 2.
                    if (currentPosition >= photoCount) {
                        currentPosition = photoCount - 1
                    }

                    // No photos left, so navigation is reset instead of updating the counter.
                    if (photoCount <= 0) {
                        resetNavigation()
                    } else {
                        counterText.set(formatCounterText(currentPosition + 1, photoCount))
                        val photo: Photo? = adapter.getPhoto(currentPosition)
                        if (photo != null) {
                            // When the removed photo was primary, the photo now at the same
                            // position is passed to approvePhoto.
                            if (wasApproved == true) {
                                ProfileManager.approvePhoto(photo.id ?: "")
                            }
                            declined.set(canEdit.get() && photo.isPhotoDeclined())
                            albumPhoto.set(photo.isAlbumPhoto())
                        }
                    }
                    // ProfileManager is told of the removal only after the local list and counter
                    // are updated.
                    ProfileManager.removePhoto(ids)
                }
            }
        subscriptions.addDisposable(photoDeletesDisposable)
        // take(1): gender is read once, from the first profile emitted.
        subscriptions.addDisposable(ProfileManager.observeProfile().take(1L).subscribe { profile: Profile -> gender = profile.profileGender })
    }

    // The warning applies to the primary or only photo, never to album photos
    private fun updateDeclinedWarning(photo: Photo) {
        // A sole photo counts as the profile photo even when it is not primary.
        val isProfilePhotoSingle: Boolean = canEdit.get() && (photo.isPrimaryPhoto() || photoCount == 1)
        declinedWarning.set(isProfilePhotoSingle && !photo.isAlbumPhoto())
    }

    private fun formatCounterText(current: Int, total: Int): String =
        "%s / %s".format(current, total)

    fun initialize(photos: ArrayList<Photo>, position: Int, canEditPhotos: Boolean) {
        // Setup runs only while currentPosition is still 0, so a later call after paging keeps the
        // current state.
        if (currentPosition == 0) {
            currentPosition = position
            photoCount = photos.size
            canEdit.set(canEditPhotos)
            adapter.approvalEnabled = canEditPhotos
            val photoList = if (canEditPhotos && photos.size > 6) ProfileManager.sortPhotosByDate(photos) else photos
            adapter.photos = photoList
            val counter: String = formatCounterText(position + 1, photos.size)
            counterText.set(counter)
            positionState.set(position)
            val photo: Photo? = adapter.getPhoto(position)
            if (photo != null) {
                updateDeclinedWarning(photo)
                val declinedFlag: Boolean = canEditPhotos && photo.isPhotoDeclined()
                declined.set(declinedFlag)
                albumPhoto.set(photo.isAlbumPhoto())
                val photoId: String? = photo.id
                MediaUploadManager.removeSelectedPhoto(photoId ?: "")
            }
            adapter.listener =
                object : PhotoGridAdapter.PhotoAdapterListener {
                    override fun onPhotoSelected(position: Int) {
                        // Only a tap on the page currently shown emits the primary event.
                        if (position == currentPosition) {
                            PaymentStateHolder.emitPrimary(true)
                        }
                    }

                    override fun onPhotosUpdated(photos: ArrayList<Photo>) {
                        // Each update flips the loading flag rather than setting it, so visibility
                        // alternates between updates.
                        loadingVisible.set(!loadingVisible.get())
                    }
                }
        }

        // This runs on every call, not only the first, and each call adds a profile subscription.
        if (canEditPhotos) {
            subscriptions.addDisposable(ProfileManager.observeProfile()
                .subscribe { profile: Profile ->
                    val profilePhotos: ArrayList<Photo> = profile.photos
                    val sortedPhotos: List<Photo> =
                        if (profilePhotos.size > 6) {
                            ProfileManager.sortPhotosByDate(profilePhotos)
                        } else {
                            profilePhotos
                        }
                    adapter.photos = sortedPhotos.toArrayList()
                    photoCount = sortedPhotos.size
                    // The total follows the profile, while the current position is kept as it was.
                    counterText.set(formatCounterText(currentPosition + 1, photoCount))
                }
            )
        }
    }

    fun openPhotoCrop() {
        // No crop dialog opens when there is no photo at the current position or the photo has no
        // id.
        val config: MediaConfig? = adapter.getPhoto(currentPosition)?.id?.let { photoId ->
            MediaConfig.Builder()
                .needCrop(true)
                .backAction(AppManager.NavAction.FULL_SCREEN_PHOTOS)
                .mediaType(MediaUtils.MediaType.IMAGE)
                .replacePhotoList(listOf(photoId))
                .isUserAvatarPhoto(true)
                .build()
        }
        config?.let {
            MediaUploadManager.showAddPhotoDialog(it)
        }
    }

    fun showDeclinedDialog() {
        DialogCloseHandler2(this@PhotoGalleryViewModel).run {
            DialogManager.showGuidelinesDialog(gender, GuidelinesViewModel.GuidelinesType.PROFILE_DECLINED_PHOTO, this, true)
        }
    }

    fun showPhotoMenu(v: View) {
        val optionsListener: OptionsPopup.OptionsListener =
            object : OptionsPopup.OptionsListener {
                override fun onPrimaryClick() {
                    openPhotoCrop()
                }

                override fun onSecondaryClick() {
                    confirmDeletePhoto()
                }

                override fun onTertiaryClick() {
                    DialogManager.showConfirmationDialog(
                        object : DialogContract() {
                            override fun onNegativeClick() {
                                // The "?: return" leaves the click handler without calling
                                // deletePhoto when no photo is at the current position.
                                ProfileManager.deletePhoto(
                                    adapter.getPhoto(currentPosition)?.id
                                        ?: return
                                )
                            }
                        },
                    )
                }
            }
        val popup: OptionsPopup =
            OptionsPopup(
                v.context,
                declinedWarning.get(),
                adapter.getPhoto(currentPosition)?.isPhotoDeclined() ?: false,
                photoCount,
                optionsListener,
            )
        val offset: Int =
            app.resources.getDimensionPixelSize(R.dimen.okbAccentPreset2Hover)
        val menu: PopupWindow = popup
        // Moves the popup left by half its measured width plus the offset: a width of 200 and an
        // offset of 16 give -116.
        val xOffset: Int = -menu.contentView.measuredWidth / 2 - offset
        popup.showAsDropDown(v, xOffset, 0)
    }

    fun confirmDeletePhoto() {
        // Album photos are not deleted from here; a toast is shown instead.
        if (adapter.getPhoto(currentPosition)?.isAlbumPhoto() == true) {
            DialogManager.showSimpleToast()
        } else {
            DialogManager.showNegativeDialog(
                object : DialogContract() {
                    override fun onNegativeClick() {
                        // The "?: return" also skips resetNavigation when no photo is at the
                        // current position.
                        ProfileManager.deletePhoto(
                            adapter.getPhoto(currentPosition)?.id
                                ?: return,
                        )
                        resetNavigation()
                    }
                },
            )
        }
    }

    override fun subscribeToState() {
        super.subscribeToState()
        // Only true values open the crop; pushing false right after clears the request, so each
        // true opens it once.
        subscriptions.addDisposable(MediaUploadManager.dialogShownSubject.filter { show: Boolean -> show }
            .subscribe {
                openPhotoCrop()
                MediaUploadManager.dialogShownSubject.onNext(false)
            }
        )
        // Guidelines for a declined photo are shown only until the stored flag is set
        if (declinedWarning.get() && declined.get() && !PrefsStore.isProfilePhotoGuidelinesDialogShown) {
            // The flag is stored before the dialog is shown, so the dialog appears at most once.
            PrefsStore.markProfilePhotoGuidelinesDialogShown()
            DialogManager.showGuidelinesDialog(
                gender,
                GuidelinesViewModel.GuidelinesType.PROFILE_DECLINED_PHOTO,
                DialogCloseHandler2(this@PhotoGalleryViewModel),
                true,
            )
        }
    }
}
