/*
 * Drives a six-slot photo grid for a post-registration step. On creation it reads the first
 * profile emission and fills the adapter with the profile's photos, using a gender-based
 * placeholder drawable for the remaining slots. Picker selections from subscribeToState go to
 * MediaUploadManager.uploadPhotos. The upload events that come back are matched to a slot by
 * replace id, load id or returned photo id, and the first empty slot is claimed when none matches;
 * progress, success and error then update that slot. canAddPhotos gates onNextClick.
 * mediaConfigBuilder is shared and changed in place by several handlers, so settings one handler
 * leaves in it carry into the next picker call until they are reset.
 */
package com.priteno.viewmodels

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.priteno.R
import com.priteno.adapters.AddMorePhotoAdapter
import com.priteno.dialogs.DialogContract
import com.priteno.dialogs.SelectResultDialog
import com.priteno.fragments.EditPhotoDialog
import com.priteno.managers.AnalyticsManager
import com.priteno.managers.AppManager
import com.priteno.managers.DialogManager
import com.priteno.managers.MediaUploadManager
import com.priteno.managers.ProfileManager
import com.priteno.model.AddMorePhotoItem
import com.priteno.model.EditPhotoItem
import com.priteno.model.GalleryItem
import com.priteno.model.MediaConfig
import com.priteno.model.MediaUploadEvent
import com.priteno.model.PhotoEditListener
import com.priteno.model.enums.analytics.ActionStatus
import com.priteno.server.model.profile.Gender
import com.priteno.server.model.profile.Photo
import com.priteno.server.model.profile.Profile
import com.priteno.utils.MediaUtils
import com.priteno.utils.PhotoUrls
import com.priteno.utils.PrefsStore
import com.priteno.views.PostRegAnimationView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.ArrayList
import java.util.HashMap

@SuppressLint("CheckResult")
class AddMorePhotosViewModel(application: Application) : ProfileBaseVM(application) {

    val color = ObservableInt(ContextCompat.getColor(app, R.color.orchid))
    val adapter = AddMorePhotoAdapter()
    val errorText = ObservableField<String>()
    /**
     * True once at least one slot is filled and, after upload events, no upload has LOAD status;
     * onNextClick navigates only while it is set.
     */
    val canAddPhotos = ObservableBoolean()
    private var gender = Gender.UNDEFINED
    private val addMorePhotoListener = object : AddMorePhotoAdapter.AddMorePhotoListener {
        override fun onPhotoClicked(photoItem: AddMorePhotoItem, isEmptyPhoto: Boolean) {
            val editPhotoItem = EditPhotoItem(photoItem).apply {
                // The dialog item is flagged main exactly when the tapped slot is an empty
                // placeholder.
                isMain = isEmptyPhoto
                photoEditListener = this@AddMorePhotosViewModel.photoEditListener
            }
            DialogManager.showDialog(EditPhotoDialog().apply {
                photo = editPhotoItem
            })
        }

        override fun onEmptyPhotoClicked(context: Context) {
            // Taps are ignored during uploads; the first tap shows the guidelines dialog and later
            // taps open the picker directly.
            if (!isUploading)
                if (PrefsStore.isPostRegPhotoGuidelinesShown)
                    resetPhotos()
                else
                    showPhotoRulesDialog()
        }
    }
    /**
     * One builder is reused for every picker call, so values set by one handler stay in it. For
     * example, onPhotoReplace leaves maxSelectedCount at 1 until resetPhotos, resetMediaConfig or
     * onResult sets it back to 6.
     */
    val mediaConfigBuilder = MediaConfig.Builder()
            .backAction(AppManager.NavAction.MORE_PHOTOS)
            .mediaType(MediaUtils.MediaType.IMAGE)
            .needCrop(true)
            .maxSelectedCount(6)
            .isFromPostReg(true)
            .isUserAvatarPhoto(true)
    /**
     * Recomputed on every upload-map emission: true if any entry has LOAD status.
     */
    private var isUploading = false
    private val photoEditListener = object : PhotoEditListener {
        override fun onPhotoDelete(addMorePhotoItem: AddMorePhotoItem) {
            // Items without a photoId are ignored.
            addMorePhotoItem.photoId?.let {
                ProfileManager.deletePhoto(it)
                adapter.resetPhoto(it)
                // Deleting the only photo leaves six empty slots, so adding stays blocked.
                canAddPhotos.set(adapter.getEmptyPhotoCount() != 6)
            }
        }

        override fun onPhotoCrop(addMorePhotoItem: AddMorePhotoItem) {
            // A local file uri is used when present; otherwise the remote url, or "" if the url is
            // null. The replace list carries the photo id so the cropped result replaces that
            // photo.
            AppManager.showGalleryItem(if (addMorePhotoItem.fileUri == Uri.EMPTY)
                                           GalleryItem(mediaUrl = addMorePhotoItem.photoUrl
                                               ?: "")
                                       else
                                           GalleryItem(addMorePhotoItem.fileUri), mediaConfigBuilder
                    .replacePhotoList(listOf(Photo().apply { id = addMorePhotoItem.photoId }.id
                            ?: "")).build(), 1)
        }

        override fun onPhotoReplace(addMorePhotoItem: AddMorePhotoItem) {
            val photoId = addMorePhotoItem.photoId
            // Restricts the picker to one image that replaces photoId.
            mediaConfigBuilder.maxSelectedCount(1)
                    .replacePhotoList(listOf(photoId ?: ""))
            MediaUploadManager.showAddPhotoDialog(mediaConfigBuilder.build())
        }

        override fun onPhotoSetAsMain(addMorePhotoItem: AddMorePhotoItem) {
            // The slot moves to the front only after the server update succeeds; errors are
            // dropped.
            addMorePhotoItem.photoId?.let { photoId ->
                ProfileManager.observePhotoUpdate(photoId).subscribe({ adapter.movePhotoToFront(photoId) }, {})
            }
        }
    }
    private var disposable: Disposable? = null

    init {
        // take(1) means later profile changes do not rebuild the grid.
        ProfileManager.observeProfile().take(1L).subscribe { profile: Profile ->
            val emptyPhoto = if (profile.profileGender == Gender.MALE)
                ResourcesCompat.getDrawable(app.resources, R.drawable.default_male_photo, null)
            else
                ResourcesCompat.getDrawable(app.resources, R.drawable.default_female_photo, null)
            // Always six items, e.g. a profile with 2 photos gives filled slots 0 and 1 and
            // placeholders in slots 2 to 5.
            val photos = mutableListOf<AddMorePhotoItem>().apply {
                (0..5).forEach { i ->
                    val item = AddMorePhotoItem(emptyPhoto)
                    if (profile.photos.size > i) {
                        profile.photos[i].run {
                            item.photoId = this.id
                            item.photoUrl = PhotoUrls.getMediumUrl(this.id, this.isPhotoApproved())
                            add(item)
                        }
                    } else
                        add(AddMorePhotoItem(emptyPhoto))
                }
            }
            canAddPhotos.set(profile.photos.isNotEmpty())
            adapter.photos = photos
            gender = profile.profileGender
        }

        adapter.setListener(addMorePhotoListener)

        // Held in its own field rather than in subscriptions, and disposed only in onCleared.
        disposable = MediaUploadManager.observeMediaFiles()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                               @Suppress("UNCHECKED_CAST")
                               val photosMap = it as HashMap<String, MediaUploadEvent>
                               isUploading = photosMap.entries.any {
                                   it.value.event == MediaUploadEvent.MediaUploadStatus.LOAD
                               }
                               photosMap.entries.forEach {
                                   handleUploadEvent(it.value)
                               }
                               // For example, one photo with nothing loading gives true, and any
                               // LOAD entry gives false.
                               canAddPhotos.set(adapter.getEmptyPhotoCount() != 6 &&
                                       !isUploading)
                           },
                           {})
    }

    private fun addPhotoPaths(photos:ArrayList<String>) {
        // Each path becomes the id of whatever slot findFirstEmptyIndex returns at that moment.
        photos.forEach{
            adapter.assignPhotoId(adapter.findFirstEmptyIndex(),it)
        }
    }

    private fun handleUploadEvent(uploadEvent: MediaUploadEvent) {
        // The id being replaced takes precedence over the upload's own load id.
        val photedId= uploadEvent.photoIdToReplace?:uploadEvent.loadId
        // Lookup runs in order: by key id, then by the uploaded photo's id, and finally by
        // claiming the first empty slot. The claimed slot is tagged with the key, so later events
        // for the same upload find it.
        val photoIndex = adapter.indexOfPhoto(photedId)
                ?: adapter.indexOfPhoto(uploadEvent.photo?.id)
                ?: run {
                    val freeIndex = adapter.findFirstEmptyIndex()
                    adapter.assignPhotoId(freeIndex, photedId)
                    freeIndex
                }
        when (uploadEvent.event) {
            MediaUploadEvent.MediaUploadStatus.LOAD -> {
                // Progress values are routed to the slot found by key at each tick, and are
                // skipped if that slot no longer exists.
                uploadEvent.emitter
                        ?.subscribeOn(AndroidSchedulers.mainThread())
                        ?.observeOn(AndroidSchedulers.mainThread())
                        ?.doOnNext {
                            adapter.indexOfPhoto(uploadEvent.photoIdToReplace ?: uploadEvent.loadId)?.let { index ->
                                adapter.updateUploadProgress(it.toInt(), uploadEvent.photoIdToReplace
                                            ?: uploadEvent.loadId)
                            }
                        }
                        ?.subscribe()
            }
            MediaUploadEvent.MediaUploadStatus.UPLOADED -> {
                // An UPLOADED event without a photo leaves the slot unchanged.
                uploadEvent.photo?.let { adapter.updatePhoto(it, photoIndex) }
            }
            MediaUploadEvent.MediaUploadStatus.ERROR -> {
                // A failed upload clears its slot, shows the error text and logs a failure with a
                // count of 0.
                adapter.resetPhotoAt(photoIndex)
                errorText.set(uploadEvent.error)
                AnalyticsManager.logPhotoUpload(ActionStatus.FAIL, 0)
            }
            else -> {
            }
        }
    }

    override fun clearSubscriptions() {
        super.clearSubscriptions()
        // Clears the error text so a stale message is not shown when the screen is bound again.
        errorText.set(null)
    }

    override fun onCleared() {
        disposable?.dispose()
    }

    override fun onResult(result: Bundle) {
        // On API 33 and later the choice is read through ResultArgs; older versions read the
        // "result" serializable, which becomes null if it is not an AddLaterChoice.
        val selectedVariant = if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.TIRAMISU)
            ResultArgs.getResultValue(result)
            else result.getSerializable("result") as? ChoiceViewModel.AddLaterChoice
            // ADD reopens the picker for six photos; any other value, including null, continues
            // via onNextClick.
            if (selectedVariant == ChoiceViewModel.AddLaterChoice.ADD)
                MediaUploadManager.showAddPhotoDialog(mediaConfigBuilder.replacePhotoList(listOf()).maxSelectedCount(6).build())
            else
                onNextClick()
    }

    override fun subscribeToState() {
        super.subscribeToState()
        // Empty gallery lists are dropped and repeated equal lists are suppressed. Each remaining
        // list is paired with the latest selected ids as a list of uris to upload and a set of ids
        // to delete.
        subscriptions += MediaUploadManager.observeGalleryItems()
                .filter(NonEmptyListFilter)
                .distinct()
                .withLatestFrom(MediaUploadManager.observeSelectedPhotoIds(), PhotoUriPairer)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    (uploadPhotos, deletePhotos) ->
                    if (deletePhotos.toList().isEmpty()) {
                        addPhotoPaths(uploadPhotos.map { it.path.orEmpty() } as ArrayList<String>)
                    }
                    MediaUploadManager.uploadPhotos(uploadPhotos, deletePhotos.toList().filterNotNull())
                }

        // Each true emission reopens the picker, then the subject is pushed back to false so it
        // fires once per true.
        subscriptions += MediaUploadManager.dialogShownSubject
                .filter { it }
                .subscribe {
                    resetPhotos()
                    MediaUploadManager.dialogShownSubject.onNext(false)
                }
    }

    fun onNextClick() {
        if (canAddPhotos.get())
            // Filled count is 6 minus the empty count. With 2 filled and the prompt not yet shown,
            // SelectResultDialog appears; with 3 filled the user moves on.
            if (6 - adapter.getEmptyPhotoCount() <= 2 && !PrefsStore.isPostRegMorePhotoShown)
                DialogManager.showDialog(SelectResultDialog())
            else {
                errorText.set(null)
                pendingAction?.navigateNext(PostRegAnimationView.PostRegPage.ADD_MORE_PHOTO)
                // Only slots with a local file uri are counted for analytics.
                AnalyticsManager.logPhotoUpload(ActionStatus.SUCCESS, adapter.photos.count { it.fileUri != Uri.EMPTY })
            }
        else if (!isUploading)
            DialogManager.showToastResource(R.string.msg_add_at_least_three_photos, true)
    }

    /**
     * Marked as shown right away, so the next empty-slot tap opens the picker directly; a negative
     * click opens it as well.
     */
    fun showPhotoRulesDialog() {
        DialogManager.showGuidelinesDialog(gender, GuidelinesViewModel.GuidelinesType.PROFILE,
            object : DialogContract() {
                override fun onNegativeClick() {
                    resetMediaConfig()
                }
            }, true)
        PrefsStore.markPostRegPhotoGuidelinesShown()
    }

    private fun resetPhotos() {
        // Clears any replace target and restores the six-photo limit left by a replace or crop.
        MediaUploadManager.showAddPhotoDialog(mediaConfigBuilder.replacePhotoList(listOf())
                                                      .maxSelectedCount(6)
                                                      .build())
    }

    fun resetMediaConfig() {
        // Does the same reset as resetPhotos, for callers outside this class.
        MediaUploadManager.showAddPhotoDialog(mediaConfigBuilder.replacePhotoList(listOf())
                                                      .maxSelectedCount(6)
                                                      .build())
    }

    companion object {
        private val NonEmptyListFilter: (ArrayList<GalleryItem>)->Boolean={list->list.isNotEmpty()}
        /**
         * Turns the gallery items into their uris and keeps the delete-id set unchanged.
         */
        private val PhotoUriPairer: (ArrayList<GalleryItem>,
                                      Set<String?>)->Pair<List<Uri>,
                Set<String?>>
            ={uploadPhotos, deletePhotos-> uploadPhotos.map{it.uri} to deletePhotos}
    }


}
