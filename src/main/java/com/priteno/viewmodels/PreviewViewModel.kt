/*
 * Drives a photo or video preview screen through data-binding observables: bindPreview copies the
 * preview parameters into fields, the two player listeners flip the loading and playing flags, and
 * publish sends the media on. In gallery mode (isGallery, true by default and reset by
 * bindPreview) publish uploads through MediaUploadManager; otherwise it hands the media over as
 * gallery items and pops back to the ChatPrivateFragment tag. subscribeToState listens to the
 * plain and social-media upload event streams only in gallery mode, using isUploading to block
 * repeat publishes until a success or error event arrives. On success the caption, if any, is
 * cleared after the first loadMyStories2 emission; if there is no caption, a stories refresh is
 * scheduled.
 */
package com.priteno.viewmodels

import android.app.Application
import android.media.MediaMetadataRetriever
import android.net.Uri
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.priteno.R
import com.priteno.dialogs.DialogContract
import com.priteno.fragments.ChatPrivateFragment
import com.priteno.fragments.MediaType
import com.priteno.fragments.PhotoVideoPreviewFragment
import com.priteno.managers.AnalyticsManager
import com.priteno.managers.AppManager
import com.priteno.managers.DialogManager
import com.priteno.managers.MediaUploadManager
import com.priteno.managers.StoryManager
import com.priteno.model.GalleryItem
import com.priteno.model.MediaUploadEvent
import com.priteno.server.model.social.SocialMedia
import com.priteno.server.responses.UploadSocialMediaResponse
import com.priteno.utils.MediaUtils
import com.priteno.views.ScalableVideoView

class PreviewViewModel(application: Application) : BaseViewModel2(application) {

    /**
     * Media being previewed; when it is null, a photo preview falls back to the social media URL.
     */
    private var previewUri: Uri? = null
    /**
     * Copied from isPastVideo and used only in the story-published analytics event.
     */
    private var isStoryPublic = false
    /**
     * Holds replaceRecordId; publish sends it as the single story id for social uploads, and a
     * successful upload clears it via subscribeToUser or, when it is already null, schedules a
     * stories refresh instead.
     */
    internal var caption: String? = null
    private var socialMedia: SocialMedia? = null

    val isVideo = ObservableBoolean()
    val isPlaying = ObservableBoolean()
    val isLoading = ObservableBoolean()
    val isUploading = ObservableBoolean()
    val photoUri = ObservableField<Uri>()
    val photoUrl = ObservableField<String>()
    val videoUri = ObservableField<Uri>()
    val title = ObservableField<String>()
    /**
     * Chooses the upload path in publish, the title, whether submit asks for confirmation and
     * whether subscribeToState listens at all.
     */
    private var isGallery = true
    /**
     * In photo gallery mode publish prefers this over previewUri, but only after socialMedia.
     */
    val storyUri = ObservableField<Uri>()

    /**
     * Confirmation dialog whose positive button leaves the preview by popping the current
     * fragment.
     */
    class PreviewExitDialog() : DialogContract() {
        override fun onPositiveClick() {
            AppManager.popFragmentIfPossible()
        }
    }

    /**
     * In gallery mode leaving asks for confirmation with a dialog variant chosen by isVideo;
     * otherwise the fragment is popped at once.
     */
    fun submit() {
        if (isGallery) DialogManager.showVariantDialog(PreviewExitDialog(), isVideo.get())
        else AppManager.popFragmentIfPossible()
    }

    val playerListener = VideoErrorListener()

    inner class VideoErrorListener : ScalableVideoView.OnPlayerStartedListener {
        // Playback has begun, so the loading state set for videos in bindPreview ends here.
        override fun onPlayerStarted(player: com.google.android.exoplayer2.ExoPlayer) {
            isLoading.set(false)
            isPlaying.set(true)
        }
    }

    val stopListener = PlaybackStateListener()

    inner class PlaybackStateListener : ScalableVideoView.OnPlayerReadyListener {
        // Reset to not playing when the player reports ready, in contrast to the start listener
        // above.
        override fun onPlayerReady(player: com.google.android.exoplayer2.ExoPlayer) {
            isPlaying.set(false)
        }
    }

    fun togglePlaying() {
        isPlaying.set(!isPlaying.get())
    }


    fun bindPreview(previewParams: PhotoVideoPreviewFragment.PreviewParams) {
        previewUri = previewParams.uri
        socialMedia = previewParams.socialMedia
        isVideo.set(previewParams.type == MediaType.VIDEO)
        // Only videos show a loading state; playerListener clears it once the player starts.
        isLoading.set(isVideo.get())
        isStoryPublic = previewParams.isPastVideo
        when (previewParams.type) {
            MediaType.PHOTO -> {
                val photoSource = photoUri.get()
                // A photo already shown is kept, so binding again does not replace it.
                if (photoSource == null) {
                    photoUri.set(previewUri)
                    // The set calls return Unit, so the elvis branch runs only when previewUri is
                    // null, e.g. a social media photo with no local uri shows its URL.
                    previewUri?.let {
                        photoUri.set(it)
                    } ?: photoUrl.set(previewParams.socialMedia?.url)
                }
            }
            MediaType.VIDEO -> videoUri.set(previewUri)
            else -> Unit
        }

        // isStoryMode decides gallery mode, switching publish to the upload path and showing the
        // add-photo title instead of the confirm title.
        isGallery = previewParams.isStoryMode
        caption = previewParams.replaceRecordId
        if (isGallery) title.set(app.getString(R.string.upload_add_photo))
        else title.set(app.getString(R.string.preview_confirm))

    }

    fun publish() {
        // Ignored while an upload is in progress, so a double tap cannot start two uploads.
        if (isUploading.get()) return
        isPlaying.set(false)

        if (isVideo.get()) {
            previewUri?.let { uri ->
                if (isGallery) MediaUploadManager.uploadVideoFromUri(uri)
                else {
                    // Video duration in milliseconds, 0 when it cannot be read
                    val duration = try {
                        // The duration metadata is a millisecond string; a missing value, a parse
                        // failure or any error while reading gives 0, and finally releases the
                        // retriever on every path.
                        val retriever = MediaMetadataRetriever()
                        try {
                            retriever.setDataSource(app, uri)
                            val time = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                            time?.toLong() ?: 0L
                        } finally {
                            retriever.release()
                        }
                    } catch (e: Throwable) {
                        0L
                    }
                    val galleryItems: ArrayList<GalleryItem> =
                        arrayListOf(GalleryItem(uri, duration, mediaType = MediaUtils.MediaType.VIDEO))
                    if (!MediaUploadManager.validateVideos(galleryItems)) MediaUploadManager.setGalleryPhotos(galleryItems)
                    // Returns to the private chat screen after handing the video over.
                    AppManager.popToTag(ChatPrivateFragment::class.simpleName)
                }
            }
        } else {
            if (isGallery) {
                // Photo source priority: a social media item, then storyUri, then previewUri.
                val media = socialMedia
                if (media != null) {
                    val storyIds: ArrayList<String> = arrayListOf()
                    // The caption becomes the only story id; without one the list stays empty.
                    caption?.let { storyIds.add(it) }
                    MediaUploadManager.uploadSocialMediaPhotos(
                        listOf(Uri.parse(media.url)),
                        storyIds,
                        ViewSource.STORY
                    )
                } else if (storyUri.get() != null) {
                    storyUri.get()?.let {
                        MediaUploadManager.uploadCapturedPhoto(it)
                    }
                } else {
                    previewUri?.let {
                        MediaUploadManager.uploadCapturedPhoto(it)
                    }
                }
            } else {
                // Outside gallery mode the photo becomes one IMAGE gallery item, and the screen
                // pops back to the chat even when previewUri is null.
                previewUri?.let {
                    val galleryItems: ArrayList<GalleryItem> =
                        arrayListOf(GalleryItem(it, mediaType = MediaUtils.MediaType.IMAGE))
                    MediaUploadManager.setGalleryPhotos(galleryItems)
                }
                AppManager.popToTag(ChatPrivateFragment::class.simpleName)
            }
        }
    }

    override fun clearSubscriptions() {
        super.clearSubscriptions()
        // Along with disposing subscriptions, marks playback as stopped.
        isPlaying.set(false)
    }

    private fun subscribeToUser(select: String) {
        // Takes only the first stories emission, then clears caption, so any later success
        // schedules a refresh instead.
        StoryManager.loadMyStories2().take(1)
            .subscribe { caption = null }
    }

    override fun usesSwipe(): Boolean {
        // A swipe goes through submit, so it also asks for confirmation in gallery mode.
        submit()
        return true
    }


    override fun subscribeToState() {
        super.subscribeToState()
        // Outside gallery mode nothing is uploaded here, so neither event stream is observed.
        if (!isGallery) return
        subscriptions.addDisposable(MediaUploadManager.observeUploadEvents().subscribe {
            when (it.event) {
                // Set on LOAD and cleared on both UPLOADED and ERROR, which releases the guard in
                // publish.
                MediaUploadEvent.MediaUploadStatus.LOAD -> isUploading.set(true)
                MediaUploadEvent.MediaUploadStatus.UPLOADED -> {
                    if (caption == null) StoryManager.scheduleStoriesRefresh(1000)
                    caption?.let(::subscribeToUser)
                    // The upload event is reset in MediaUploadManager both on success and on error
                    // in this stream.
                    MediaUploadManager.resetUploadEvent()
                    DialogManager.showStringToast(
                        R.string.story_uploading_message,
                        R.drawable.ic_upload_check_icon,
                        false
                    )
                    AnalyticsManager.logStoryPublished(isStoryPublic, isVideo.get())
                    isUploading.set(false)
                    // Navigation is reset twice here, and three times in the social media stream
                    // below.
                    resetNavigation()
                    resetNavigation()
                }
                MediaUploadEvent.MediaUploadStatus.ERROR -> {
                    val text = it.error
                    // This error key maps to a localized message; any other error text is shown as
                    // it is.
                    if (text == "error.stories_upload_no_primary") app.getString(R.string.stories_upload_no_primary)
                        .let { DialogManager.showToastText(it, true) }
                    else DialogManager.showToastText(text ?: "", true)
                    isUploading.set(false)
                    MediaUploadManager.resetUploadEvent()
                }
                else -> Unit
            }
        })

        subscriptions.addDisposable(MediaUploadManager.observeSocialMediaEvents().subscribe {
            when (it.event) {
                MediaUploadEvent.MediaUploadStatus.LOAD -> {
                    isUploading.set(true)
                }
                MediaUploadEvent.MediaUploadStatus.UPLOADED -> {
                    if (caption == null) StoryManager.scheduleStoriesRefresh(1000)
                    caption?.let(::subscribeToUser)
                    DialogManager.showStringToast(
                        R.string.story_uploading_message,
                        R.drawable.ic_upload_check_icon,
                        false
                    )
                    AnalyticsManager.logStoryPublished(isStoryPublic, isVideo.get())
                    isUploading.set(false)
                    resetNavigation()
                    resetNavigation()
                    resetNavigation()
                }
                MediaUploadEvent.MediaUploadStatus.ERROR -> {
                    // Reads the error of the first media item that was not uploaded.
                    val error = it.mediaResponse?.notUploaded?.get(0)?.error
                    if (error != null) {
                        // If its first general code equals UPLOAD_BY_ANOTHER, the server message
                        // is shown; any other error gives the generic cannot-upload text, and no
                        // error at all gives the unknown-error text.
                        if (error.general[0] == UploadSocialMediaResponse.SocialMediaError.UPLOAD_BY_ANOTHER.error) {
                            DialogManager.showToastText(error.message, false)
                        } else {
                            app.getString(R.string.cant_upload)
                                .let { it1 -> DialogManager.showToastText(it1, false) }
                        }
                    } else {
                        app.getString(R.string.errorUnknown)
                            .let { it1 -> DialogManager.showToastText(it1, false) }
                    }
                    // Unlike the stream above, this error branch does not reset the upload event.
                    isUploading.set(false)
                }
                else -> Unit
            }
        })
    }
}
