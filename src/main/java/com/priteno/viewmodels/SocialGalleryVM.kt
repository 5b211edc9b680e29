/*
 * Drives a screen for picking social media photos and sending them on. setSocialMediaList stores
 * the fetched list, rebuilds the adapter and updates empty. sendSelected then sends the chosen
 * items to a story preview, a single gallery item or a multi-item preview. subscribeToState
 * watches upload events: a finished upload runs the configured back action, and a failed one shows
 * a toast and clears loading. While loading is set, resetNavigation shows a retry dialog instead
 * of leaving.
 */
package com.priteno.viewmodels

import com.priteno.managers.AppManager
import android.app.Application
import androidx.databinding.ObservableBoolean
import com.priteno.R
import com.priteno.adapters.GalleryAdapter
import com.priteno.dialogs.DialogContract
import com.priteno.fragments.MediaType
import com.priteno.fragments.PhotoVideoPreviewFragment
import com.priteno.managers.DialogManager
import com.priteno.managers.MediaUploadManager
import com.priteno.model.GalleryItem
import com.priteno.model.GallerySocialItem
import com.priteno.model.MediaUploadEvent
import com.priteno.server.model.social.SocialMedia
import com.priteno.server.responses.UploadSocialMediaResponse

open class SocialGalleryVM(application: Application) : MediaPickerViewModel(application) {

    /**
     * Flags exposed through the getters below; visible starts true and the others start false.
     */
    private val selected = ObservableBoolean()
    private val visible = ObservableBoolean(true)
    private val empty = ObservableBoolean()
    private val uploading = ObservableBoolean()

    /**
     * Holds the photos last passed to setSocialMediaList and starts empty, so buildMediaList
     * yields an empty list before any data arrives.
     */
    private var socialMediaList = listOf<SocialMedia>()

    /**
     * Read only by getSocialType, so subclasses change the reported type by overriding that
     * method.
     */
    private val socialType = SocialType.INSTAGRAM

    /**
     * Wraps each SocialMedia in a GallerySocialItem, keeping list order.
     */
    final override fun buildMediaList() = ArrayList<GalleryAdapter.SelectableItem>(socialMediaList.map { GallerySocialItem(it) })

    /**
     * BACK and OWN_PROFILE pop one fragment and then call popFragments, CREATE_STORY pops up to
     * two fragments, and unlisted actions do nothing.
     */
    final override fun handleBackAction(backAction: AppManager.NavAction) {
        when (backAction) {
            AppManager.NavAction.BACK, AppManager.NavAction.OWN_PROFILE -> {
                AppManager.popFragmentIfPossible()
                AppManager.popFragments()
            }
            AppManager.NavAction.EDIT_PROFILE, AppManager.NavAction.PREVIEW_PROFILE ->
                AppManager.handleAction(backAction)
            AppManager.NavAction.MORE_PHOTOS -> {
                AppManager.addMorePhoto()
            }
            AppManager.NavAction.FULL_SCREEN_PHOTOS -> {
                AppManager.popFragmentIfPossible()
                AppManager.popTwoFragments()
                AppManager.handleAction(backAction)
            }
            AppManager.NavAction.CREATE_STORY -> {
                AppManager.popFragmentIfPossible()
                AppManager.popFragmentIfPossible()
            }
            else -> {
            }
        }
    }

    final override fun sendSelected() {
        // Selected items are cast back to GallerySocialItem, and an item of any other type would
        // throw ClassCastException.
        val socialMediaList = adapter.getSelectedItems().map {
            val select = it as GallerySocialItem
            select.socialMedia
        }

        // Only a single selection opens a single-item view. Zero or several selections take the
        // else branch, so an empty selection reaches showMediaPreview with an empty list.
        if (socialMediaList.size == 1) {
            val socialMedia =
                socialMediaList.first()

            // For stories the photo goes to the preview as MediaType.PHOTO along with items[0].
            // Otherwise it opens as one GalleryItem built from its url.
            if (config.placeToSend == ViewSource.STORY)
                AppManager.showPhotoVideoPreview(
                    PhotoVideoPreviewFragment.PreviewParams(
                        null,
                        MediaType.PHOTO,
                        true,
                        false,
                        items[0],
                        socialMedia
                    )
                )
            else
                AppManager.showGalleryItem(
                    GalleryItem(mediaUrl = socialMedia.url),
                    config,
                    1
                )
        } else {
            // Each selected SocialMedia becomes a GalleryItem holding only its url, in the order
            // getSelectedItems returns.
            AppManager.showMediaPreview(config, ArrayList(socialMediaList.map {
                GalleryItem(mediaUrl = it.url)
            }))
        }

    }

    final override fun resetNavigation() {
        // Leaving while loading shows SocialMediaRetryDialog, whose positive button pops one
        // fragment; otherwise the parent's reset runs.
        if (loading.get()) {
            DialogManager.showWarningDialog(SocialMediaRetryDialog())
        } else super.resetNavigation()
    }

    override fun subscribeToState() {
        super.subscribeToState()

        subscriptions.addDisposable(MediaUploadManager.observeSocialMediaEvents().subscribe({
            // After a successful upload the screen follows config.backAction. Statuses other than
            // UPLOADED and ERROR are ignored.
            if (it.event == MediaUploadEvent.MediaUploadStatus.UPLOADED)
                handleBackAction(config.backAction)
            else if (it.event == MediaUploadEvent.MediaUploadStatus.ERROR) {
                // Without error details from the server a generic upload message is shown
                val serverError = it.mediaResponse?.notUploaded?.get(0)?.error
                if (serverError != null) {
                    val errorMessage =
                        when {
                            // Only UPLOAD_BY_ANOTHER shows the server's own message; any other
                            // first general code shows the generic social media error string.
                            serverError.general[0] == UploadSocialMediaResponse.SocialMediaError.UPLOAD_BY_ANOTHER.error ->
                                serverError.message
                            else -> app.getString(R.string.error_social_media_upload)
                        }
                    DialogManager.showToastText(errorMessage, false)
                } else {
                    DialogManager.showToastText(
                        app.getString(R.string.error_photo_upload),
                        false
                    )
                }
                // Only the error branch clears loading, which lets resetNavigation leave again
                // without the retry dialog.
                loading.set(false)
            }
        }, IgnoreErrorHandler))
    }

    /**
     * Resource ids for each source's logo, texts, button style, and its no-media and no-permission
     * messages.
     */
    enum class SocialType(
        val iconRes: Int,
        val titleRes: Int,
        val subTitle: Int,
        val btnTextRes: Int,
        val btnBackground: Int,
        val noMediaText: Int,
        val noPermissionText: Int
    ) {
        INSTAGRAM(
            R.drawable.instagram_logo,
            R.string.social_photo_title_instagram,
            R.string.social_photo_subtitle_instagram,
            R.string.social_photo_button_text_instagram,
            R.drawable.btn_round_instagram,
            R.string.no_media_photos,
            R.string.required_storage_permission_photo
        ),
        FACEBOOK(
            R.drawable.facebook_logo,
            R.string.social_photo_title_facebook,
            R.string.social_photo_subtitle_facebook,
            R.string.social_photo_button_text_facebook,
            R.drawable.btn_round_facebook,
            R.string.no_media_photo_fb,
            R.string.required_storage_permission_photo_fb
        )
    }

    open fun getSocialType() = socialType

    fun getVisible() = visible

    fun getUploading() = uploading

    fun getEmpty() = empty


    fun getSelected() = selected

    /**
     * Also shows the content again through showContent, which subclasses may override.
     */
    fun resetUploading() {
        uploading.set(false)
        showContent()
    }

    open fun showContent() {
        visible.set(true)
    }

    /**
     * empty is read from the adapter after setupAdapter runs, not from listPhotos.
     */
    fun setSocialMediaList(listPhotos: List<SocialMedia>) {
        this.socialMediaList = listPhotos
        setupAdapter()
        empty.set(adapter.getItems().isEmpty())
    }

    /**
     * Error callback that discards every throwable, so RxJava does not raise
     * OnErrorNotImplementedException for the upload stream.
     */
    object IgnoreErrorHandler : (Throwable) -> Unit {
        override fun invoke(throwable: Throwable) {}
    }

    class SocialMediaRetryDialog : DialogContract() {
        override fun onPositiveClick() {
            AppManager.popFragmentIfPossible()
        }
    }

}
