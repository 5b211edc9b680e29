/*
 * Central singleton for picking and uploading media. It checks camera and media permissions before
 * opening capture or gallery screens, resizes picked images off the main thread, sends photos and
 * videos through the socket manager's service, and reports state through Rx subjects that screens
 * observe. Profile photo batches upload one at a time: uploadPhotos fills a map keyed by each
 * URI's path plus a FIFO queue, and emitMediaFilesAndContinue republishes the map and polls the
 * next URI. A subscriber set up in initialize waits until no entry is still loading, then adds the
 * uploaded photos to ProfileManager. Methods return early while manager is null, and
 * requireActivity throws until setActivity has run.
 */
package com.priteno.managers

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import com.priteno.R
import com.priteno.activities.BaseActivity
import com.priteno.dialogs.DialogContract
import com.priteno.dialogs.SocialConnectDialog
import com.priteno.dialogs.SocialState
import com.priteno.model.GalleryItem
import com.priteno.model.MediaConfig
import com.priteno.model.MediaForSendUploadEvent
import com.priteno.model.MediaUploadEvent
import com.priteno.model.SocialMediaUploadEvent
import com.priteno.model.enums.analytics.AnalyticsPlacement
import com.priteno.server.exceptions.MetaException
import com.priteno.server.exceptions.RequestException
import com.priteno.server.model.VideoSettings
import com.priteno.server.model.profile.Photo
import com.priteno.sockets.events.ServerMessageTypes
import com.priteno.sockets.events.SocketEvent
import com.priteno.sockets.responses.PhotoMessageApprovedResult
import com.priteno.utils.MediaUtils.MediaType
import com.priteno.viewmodels.ViewSource
import com.google.gson.Gson
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.util.Date
import java.util.LinkedList

/**
 * Held as one global instance, so its subjects, queue, config and current activity are shared by
 * every screen that uses it.
 */
@SuppressLint("CheckResult", "StaticFieldLeak")
object MediaUploadManager : BaseSocketManager() {
    /**
     * Replays the latest gallery list to new subscribers. Every upload path first empties it
     * through resetGalleryItems.
     */
    private val galleryItemsSubject = BehaviorSubject.create<ArrayList<GalleryItem>>()
    /**
     * Carries whole snapshots of a photo batch keyed by load id. As a PublishSubject it keeps no
     * value, so only subscribers present at emission see a snapshot. Social results bound for the
     * profile are published here too.
     */
    val mediaFilesMapSubject = PublishSubject.create<HashMap<String, MediaUploadEvent>>()
    private val mediaUploadEventSubject = PublishSubject.create<MediaUploadEvent>()
    private val sendEventSubject = PublishSubject.create<MediaUploadEvent>()
    val socialMediaSubject = PublishSubject.create<SocialMediaUploadEvent>()
    /**
     * Starts with an empty set, so take(1) in addSelectedPhoto and removeSelectedPhoto always gets
     * the current value at once.
     */
    private val selectedPhotoIds = BehaviorSubject.createDefault<Set<String>>(setOf())
    /**
     * Set by setActivity. requireActivity throws while it is null.
     */
    private var currentActivity: BaseActivity? = null
    /**
     * Written by startCameraCapture and applyMediaConfig and read when a URI arrives on
     * uriSubject. A URI that arrives while it is null is ignored.
     */
    var mediaConfig: MediaConfig? = null
        private set
    val uriSubject = PublishSubject.create<Uri>()
    private var videoSettings: VideoSettings? = null
    val dialogShownSubject = BehaviorSubject.create<Boolean>()

    /**
     * True while a chat asks for the media picker to be opened.
     */
    private val attachRequestsSubject = BehaviorSubject.createDefault(false)
    /**
     * FIFO queue of photo URIs waiting to upload. uploadPhotos fills it, and each poll takes one
     * URI, so a batch runs one upload at a time. The queue is shared across calls.
     */
    private val pendingUris = LinkedList<Uri>()
    /**
     * Server limits are in seconds and are turned into milliseconds. For example, maxLength 60
     * gives 60000 ms, and without settings 120000 ms applies.
     */
    val maxVideoDurationMs: Long get() = videoSettings?.maxLength?.times(1000L) ?: 120000L
    /**
     * Same conversion for the lower bound, falling back to 6000 ms when no settings have arrived.
     */
    val minVideoDurationMs: Long get() = videoSettings?.minLength?.times(1000L) ?: 6000L
    /**
     * Exposes the subject itself rather than a hidden view, so callers such as uploadCapturedPhoto
     * can pass it as an emitter that receives onNext.
     */
    val mediaUploadSubject: PublishSubject<MediaUploadEvent> get() = mediaUploadEventSubject
    val selectedPhotoIdsSubject: BehaviorSubject<Set<String>> get() = selectedPhotoIds

    /**
     * Until ProfileManager delivers a value, videoSettings stays null and the duration getters and
     * the size check use their defaults.
     */
    init {
        // Video limits follow ProfileManager from the first access of this object.
        ProfileManager.observeVideoSettings().subscribe(ValueDispatchConsumer { setVideoSettings(it) })
    }


    fun observeMediaFiles(): Observable<HashMap<String, MediaUploadEvent>> = mediaFilesMapSubject.hide()

    fun observeGalleryItems(): Observable<ArrayList<GalleryItem>> = galleryItemsSubject.hide()

    /**
     * When the source completes, emitIdleEvent is called.
     */
    fun observeUploadEvents(): Observable<MediaUploadEvent> = mediaUploadEventSubject.hide()
        .doOnComplete(::emitIdleEvent)

    fun observeSocialMediaEvents(): Observable<SocialMediaUploadEvent> = socialMediaSubject.hide()

    fun observeSendEvents(): Observable<MediaUploadEvent> = sendEventSubject.hide()

    fun observeSelectedPhotoIds(): Observable<Set<String>> = selectedPhotoIds.hide()

    /**
     * Returns the subject itself, so callers can both read attach requests and push new ones.
     */
    fun attachRequests(): BehaviorSubject<Boolean> = attachRequestsSubject

    /**
     * Precondition for the dialogs and string lookups that need a screen: setActivity must have
     * run first.
     */
    private fun requireActivity(): BaseActivity {
        return currentActivity ?: throw MessageException("Did you forget to set activity?")
    }

    /**
     * Publishes the batch snapshot and starts the next queued URI. With an empty queue it only
     * publishes, which is how the last upload of a batch ends. The error path of uploadNextPhoto
     * calls it, so a failure does not stop the rest of the batch.
     */
    fun emitMediaFilesAndContinue(mediaFilesMap: HashMap<String, MediaUploadEvent>) {
        mediaFilesMapSubject.onNext(mediaFilesMap)
        val nextUri = pendingUris.poll()
        if (nextUri != null) {
            uploadNextPhoto(nextUri, mediaFilesMap)
        }
    }

    /**
     * Emits an empty list rather than completing, so BehaviorSubject subscribers see an empty
     * gallery and later ones get it replayed.
     */
    fun resetGalleryItems() {
        galleryItemsSubject.onNext(arrayListOf())
    }

    /**
     * Has the same effect as emitIdleEvent: pushes an IDLE event to upload observers.
     */
    fun resetUploadEvent() {
        mediaUploadEventSubject.onNext(MediaUploadEvent().apply { event = MediaUploadEvent.MediaUploadStatus.IDLE })
    }

    /**
     * Camera entry point. If permission is already granted, it stores config and opens capture the
     * same way applyMediaConfig does. Otherwise a dialog explains the need, and its negative
     * button requests the permission: a grant opens capture, a refusal opens the camera fragment
     * with the permission list. requireActivity runs first, so the call throws without an activity
     * even when permission is granted.
     */
    fun startCameraCapture(config: MediaConfig) {
        val permissions = listOf(Manifest.permission.CAMERA)
        val activity = requireActivity()
        if (PermissionsManager.areAllGranted(permissions)) {
            mediaConfig = config
            // True for every place except PROFILE, for example CHAT or STORY.
            val forProfile = config.placeToSend != ViewSource.PROFILE
            AppManager.showCaptureFragment(forProfile, config.placeToSend)
        } else {
            val title = activity.resources.getString(R.string.camera_permissions_capture_title)
            val text = activity.resources.getString(R.string.camera_permissions_capture_text)
            DialogManager.showTitledDialog(title, text, object : DialogContract() {
                override fun onNegativeClick() {
                    PermissionsManager.requestPermissions(permissions).subscribe(MediaActionConsumer { isGranted ->
                        if (isGranted) {
                            applyMediaConfig(config)
                        } else {
                            AppManager.showCameraFragment(config, permissions)
                        }
                    })
                }
            })
        }
    }

    /**
     * Only true values from the EmitterSubscriber source pass the filter. Each one uploads uri as
     * a photo with the dialog flag on, and its events go to mediaUploadEventSubject.
     */
    fun uploadCapturedPhoto(uri: Uri) {
        Observable.create<Boolean>(EmitterSubscriber())
            .filter(PhotoPredicate { it })
            .subscribe(MediaActionConsumer {
                val event = MediaUploadEvent().apply { fileUri = uri }
                uploadMedia(event, dialog = true, uploadEmitter = mediaUploadSubject)
            })
    }

    fun emitIdleEvent() {
        mediaUploadEventSubject.onNext(MediaUploadEvent().apply { event = MediaUploadEvent.MediaUploadStatus.IDLE })
    }

    fun setVideoSettings(settings: VideoSettings?) {
        videoSettings = settings
    }

    fun setGalleryPhotos(photos: ArrayList<GalleryItem>) {
        galleryItemsSubject.onNext(photos)
    }

    /**
     * Reads the current set, copies it, adds the id and emits the copy. Adding an id that is
     * already present still emits an unchanged set. Errors are dropped by the empty consumer.
     */
    fun addSelectedPhoto(photoId: String) {
        selectedPhotoIds.take(1).subscribe(MediaActionConsumer {
            it.toMutableSet().apply {
                add(photoId)
                selectedPhotoIdsSubject.onNext(this)
            }
        }, Functions.emptyConsumer())
    }

    /**
     * Mirror of addSelectedPhoto. Removing an absent id emits the same contents again.
     */
    fun removeSelectedPhoto(photoId: String) {
        selectedPhotoIds.take(1).subscribe(MediaActionConsumer {
            it.toMutableSet().apply {
                remove(photoId)
                selectedPhotoIdsSubject.onNext(this)
            }
        }, Functions.emptyConsumer())
    }

    /**
     * requireActivity here only checks that an activity is set and throws if not. The dialog gets
     * the given social state and a listener that wraps the dialog, config and the optional
     * function.
     */
    fun showAddPhotoDialog(
        config: MediaConfig,
        addPhotoDialogConfig: SocialState = SocialState(),
        function: (() -> Unit)? = null
    ) {
        requireActivity().let {
            val dialog = SocialConnectDialog().apply {
                socialState = addPhotoDialogConfig
                setListener(MediaConfigDialogCallback(this, function, config))
            }
            DialogManager.showDialog(dialog)
        }
    }

    fun markDialogShown() {
        dialogShownSubject.onNext(true)
    }

    /**
     * Same gate as uploadCapturedPhoto, but each true value uploads uri as a story video and
     * reports to mediaUploadEventSubject.
     */
    fun uploadVideoFromUri(uri: Uri) {
        Observable.create<Boolean>(EmitterSubscriber())
            .filter(PhotoPredicate { it })
            .subscribe(MediaActionConsumer {
                val mediaUploadEvent = MediaUploadEvent().apply {
                    fileUri = uri
                }
                uploadVideo(mediaUploadEvent, uploadEmitter = mediaUploadSubject, isStoryVideo = true)
            })
    }

    /**
     * Resizing runs on the io scheduler and the resulting URI is delivered on the main thread, so
     * the next step of the chain starts on main.
     */
    private fun loadImageSingle(uri: Uri): Single<Uri> {
        return Single.create(PhotoResizeSource(uri)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Photo pipeline shared by captured and chat photos: clear the gallery, resize, then let
     * MediaUploadCropFunction map the resized URI to the upload. Success goes to
     * PhotoUploadSuccessHandler with the optional callback, and failure goes to
     * UploadErrorHandler, both reporting to uploadEmitter. With no manager it returns. With no
     * context nothing is subscribed, so no upload starts and no event is emitted.
     */
    fun uploadMedia(
        event: MediaUploadEvent,
        emitter: BehaviorSubject<Double>? = null,
        path: String? = null,
        uploadEmitter: PublishSubject<MediaUploadEvent>? = null,
        callback: ((Photo) -> Unit)? = null,
        dialog: Boolean = false
    ) {
        resetGalleryItems()
        val vqService = manager ?: return

        val uri = event.fileUri
        context?.let {
            loadImageSingle(uri).toObservable().flatMapSingle(SingleFunctionMapperMedia(MediaUploadCropFunction(dialog, vqService, emitter, path, event, uploadEmitter))) .subscribe(
                MediaActionConsumer(
                    PhotoUploadSuccessHandler(event, uploadEmitter, callback)
                ), MediaActionConsumer(
                    UploadErrorHandler(uploadEmitter, event)
                )
            )
        } ?: Observable.just(MediaUploadEvent())
    }

    /**
     * Chat photo send. The event carries the recipient, time, placement and a fresh progress
     * subject that is also passed as emitter. Results go to sendEventSubject, and each success
     * adds one to the chat photo analytics count.
     */
    fun uploadMessagePhoto(uri: Uri, userId: String, time: Date, placement: AnalyticsPlacement?) {
        val emitter = BehaviorSubject.create<Double>()
        val event = MediaForSendUploadEvent().apply {
            fileUri = uri
            this.userId = userId
            this.time = time
            this.emitter = emitter
            this.placement = placement
        }
        uploadMedia(
            event,
            emitter = emitter,
            path = "message_upload",
            uploadEmitter = sendEventSubject,
            callback = { AnalyticsManager.addChatPhotosUploaded(1) }
        )
    }

    /**
     * Starts a profile photo batch. replaceIds is matched by position: with three URIs and one
     * replace id, only the first photo replaces an existing one. All entries start as LOAD with
     * progress 0.0, and the full map is published before any upload begins. Only the first queued
     * URI starts here; the rest follow through emitMediaFilesAndContinue.
     */
    fun uploadPhotos(photosUri: List<Uri>, replaceIds: List<String>?) {
        val mediaFilesMap = hashMapOf<String, MediaUploadEvent>()

        photosUri.forEachIndexed { index, uri ->
            val mediaUploadEvent = MediaUploadEvent().apply {
                fileUri = uri
                // If the path is null, loadId keeps its default from MediaUploadEvent. Two URIs
                // with the same path share one map entry, and the later one wins, yet both stay
                // queued.
                uri.path?.let { path ->
                    loadId = path
                }
                replaceIds?.getOrNull(index)?.let { photoId ->
                    photoIdToReplace = photoId
                }
                event = MediaUploadEvent.MediaUploadStatus.LOAD
                emitter = BehaviorSubject.createDefault(0.0)
            }
            mediaFilesMap[mediaUploadEvent.loadId] = mediaUploadEvent
            pendingUris.offer(uri)
        }
        mediaFilesMapSubject.onNext(mediaFilesMap)

        resetGalleryItems()

        pendingUris.poll()?.let {
            uploadNextPhoto(it, mediaFilesMap)
        }
    }

    /**
     * Uploads one queued URI. It looks the entry up by the same path key that uploadPhotos used
     * and falls back to a fresh event when the key is absent. Service errors are turned into a
     * fallback result by UploadErrorHandler2, and PhotoUploadCompleter runs on success. When
     * manager is null it returns without polling the queue.
     */
    private fun uploadNextPhoto(uri: Uri, mediaFilesMap: HashMap<String, MediaUploadEvent>) {
        val vqService = manager ?: return
        val loadId = uri.path ?: ""
        val event = mediaFilesMap[loadId] ?: MediaUploadEvent()
        val context = context
        val action = if (context != null) {
            loadImageSingle(uri).toObservable().flatMapSingle(SingleFunctionMapperMedia {
                // Read at upload time, so a replace id set on the entry after queuing is still
                // used.
                val photoId = mediaFilesMap[loadId]?.photoIdToReplace
                val contentResolver = context.contentResolver
                vqService.uploadPhotoFile(it, contentResolver, event.emitter, photoIdToReplace = photoId).onErrorResumeNext(
                    SingleSourceFunction(UploadErrorHandler2(mediaFilesMap, loadId, event))
                ).doOnSuccess(MediaActionConsumer(PhotoUploadCompleter(event, mediaFilesMap, loadId)))
            })
        } else Observable.just(MediaUploadEvent())

        // An error on this chain marks the entry as failed and moves on to the next queued photo.
        action.subscribe(HashMapConsumer(mediaFilesMap), MediaActionConsumer {
            event.event = MediaUploadEvent.MediaUploadStatus.ERROR
            emitMediaFilesAndContinue(mediaFilesMap)
        })
    }

    /**
     * Sends the whole list in one request instead of going through the queue. VERIFY is treated
     * like PROFILE, so the profile flag is true for both, and only the first replace id is used.
     * The result goes to SocialMediaUploadHandler and a failure to SocialMediaUploadFailure.
     * Nothing is sent when manager is null.
     */
    fun uploadSocialMediaPhotos(
        list: List<Uri>,
        photoListToReplace: ArrayList<String>,
        placeToSend: ViewSource
    ) {
        val mediaUploadEvent = SocialMediaUploadEvent().apply {
            userId = ""
            socialMediaVia = when (placeToSend) {
                ViewSource.PROFILE -> com.priteno.model.SocialMediaUploadEvent.SocialMediaVia.PROFILE
                ViewSource.CHAT -> com.priteno.model.SocialMediaUploadEvent.SocialMediaVia.CHAT
                ViewSource.STORY -> com.priteno.model.SocialMediaUploadEvent.SocialMediaVia.STORY
                ViewSource.VERIFY -> com.priteno.model.SocialMediaUploadEvent.SocialMediaVia.PROFILE
            }
            if (photoListToReplace.isNotEmpty()) {
                photoIdToReplace = photoListToReplace.first()
            }
            this.placement = null
        }
        manager?.run {
            requestUploadSocialPhoto(list, mediaUploadEvent.socialMediaVia == com.priteno.model.SocialMediaUploadEvent.SocialMediaVia.PROFILE, mediaUploadEvent.photoIdToReplace, mediaUploadEvent.socialMediaVia.via)
                .subscribe(
                    MediaActionConsumer(SocialMediaUploadHandler(mediaUploadEvent)), ProgressConsumer(
                        SocialMediaUploadFailure(mediaUploadEvent)
                    )
                )
        }
    }

    /**
     * Gallery entry point. The permission set is chosen by whether config has no media type. When
     * the permissions are granted, the media screen opens directly. Otherwise the same
     * explain-then-request dialog as startCameraCapture opens the media screen on grant or the
     * gallery fragment on refusal. Without a context nothing happens.
     */
    fun sendMediaConfig(config: MediaConfig) {
        val permissions = PermissionsManager.getMediaPermissions(config.mediaType == null)
        context?.let { ctx ->
            if (PermissionsManager.areAllGranted(permissions)) {
                AppManager.showMedia(config)
            } else {
                DialogManager.showTitledDialog(
                    ctx.resources.getString(R.string.media_permissions_title), ctx.resources.getString(
                    R.string.media_permissions_text), object : DialogContract() {
                    override fun onNegativeClick() {
                        PermissionsManager.requestPermissions(permissions).subscribe(
                            MediaActionConsumer {
                            if (it) {
                                AppManager.showMedia(config)
                            } else {
                                AppManager.showGalleryFragment(config, permissions)
                            }
                        })
                    }
                })
            }
        }
    }

    /**
     * mediaConfig is stored before the capture screen opens, so a URI posted to uriSubject
     * afterwards is shown with this config.
     */
    fun applyMediaConfig(config: MediaConfig) {
        mediaConfig = config
        val forProfile = config.placeToSend != ViewSource.PROFILE
        AppManager.showCaptureFragment(forProfile, config.placeToSend)
    }

    /**
     * Video counterpart of uploadMessagePhoto: same event fields and progress subject, uploaded as
     * a plain video under the video_send path with results on sendEventSubject.
     */
    fun sendVideoMessage(uri: Uri, userId: String, time: Date, placement: AnalyticsPlacement?) {
        val emitter = BehaviorSubject.create<Double>()
        val event = MediaForSendUploadEvent().apply {
            fileUri = uri
            this.userId = userId
            this.time = time
            this.emitter = emitter
            this.placement = placement
        }
        uploadVideo(
            event,
            emitter = emitter,
            path = "video_send",
            uploadEmitter = sendEventSubject,
            isStoryVideo = false
        )
    }

    /**
     * Story videos use uploadStoryVideo without a path; other videos use uploadVideoFile with the
     * path. MediaUploadStarter runs on subscription, before any result, and then
     * VideoUploadCompleter or MediaUploadErrorHandler reports to uploadEmitter. context must be
     * non-null here, or the !! throws. With no manager nothing happens.
     */
    fun uploadVideo(event: MediaUploadEvent, emitter: BehaviorSubject<Double>? = null, path: String? = null, uploadEmitter: PublishSubject<MediaUploadEvent>, isStoryVideo: Boolean = false) {
        resetGalleryItems()
        manager?.run {
            val uri = event.fileUri
            (if (isStoryVideo) uploadStoryVideo(uri, this@MediaUploadManager.context!!.contentResolver, emitter) else uploadVideoFile(uri, this@MediaUploadManager.context!!.contentResolver, emitter, path))
                .doOnSubscribe(MediaActionConsumer(MediaUploadStarter(event, uploadEmitter)))
                .subscribe(MediaActionConsumer(
                    VideoUploadCompleter(event, uploadEmitter)
                ), MediaActionConsumer(
                    MediaUploadErrorHandler(uploadEmitter, event)
                ))
        }
    }

    /**
     * Marks the event ERROR, then chooses its message by exception type. A RequestException with
     * status 413 gets the payload-too-large text, and any other exception gets the generic server
     * error. Both of those paths need an activity through requireActivity.
     */
    fun handleUploadError(event: MediaUploadEvent, e: Throwable) {
        event.event = MediaUploadEvent.MediaUploadStatus.ERROR

        when (e) {
            is MetaException -> {
                // The reason value is cast to a String array and only its first element is
                // compared, case-sensitively, with waitForApprove. On a match the pending-approval
                // text is used, which is null without a context. Otherwise the meta message is
                // used, or its first message.
                event.error = if (e.meta.description["reason"] != null && (e.meta.description["reason"] as Array<String>?)?.get(0).equals("waitForApprove", false)) {
                    context?.getString(R.string.photo_wait_for_approve)
                } else e.meta.let { meta ->
                    meta.message ?: meta.firstMessage
                }
            }
            is RequestException -> {
                event.error = if (e.code == 413) {
                    requireActivity().getString(R.string.service_server_error__payload_too_large)
                } else requireActivity().getString(R.string.service_server_error)
            }
            else -> event.error = requireActivity().getString(R.string.service_server_error)
        }
    }

    /**
     * Returns true at the first video that breaks a limit, after trying to show a message, and
     * false when every video fits. Non-video items are skipped. Durations are compared in whole
     * seconds by integer division: with the 6 to 120 s defaults, a 5900 ms clip becomes 5 and is
     * rejected, while a 120900 ms clip becomes 120 and passes.
     */
    fun validateVideos(items: ArrayList<GalleryItem>): Boolean {
        for (item in items) {
            if (item.mediaType != MediaType.VIDEO) continue
            val itemDurationSec = item.duration / 1000
            if (itemDurationSec > maxVideoDurationMs / 1000 || itemDurationSec < minVideoDurationMs / 1000) {
                context?.resources?.let { resources ->
                    DialogManager.showMessageDialog(
                        resources.getString(R.string.unsupported_duration_of_video, minVideoDurationMs / 1000, maxVideoDurationMs / 1000, maxVideoDurationMs / 1000)
                    )
                }
            } else if (context?.contentResolver?.openFileDescriptor(item.uri, "r")
                    .use { it?.statSize ?: 0L } > (videoSettings?.maxSize
                    ?: 104857600L)
            ) {
                // The dialog needs DialogManager to have a context, but the method returns true
                // either way.
                if (DialogManager.context != null)
                    DialogManager.showResourceDialog(R.string.service_server_error__payload_too_large)
            } else continue
            return true
        }
        return false
    }

    fun setActivity(activity: BaseActivity) {
        currentActivity = activity
    }

    /**
     * Wires the long-lived subscriptions. Each call subscribes again, so calling it twice doubles
     * every handler.
     */
    override fun initialize(context: Context) {
        super.initialize(context)
        manager?.run {
            // Keeps only message events of type photo approved or photo declined. The first
            // element of the argument array is parsed as PhotoMessageApprovedResult, and
            // PhotoApprovalHandler2 gets the event, the result and the context.
            socketEventsWithLatest
                .filter(ActiveFilterPredicate { it.type == SocketEvent.SocketEventType.MSG })
                .filter(InactiveFilterPredicate { isMessageOfType(it, ServerMessageTypes.PHOTO_APPROVED) || isMessageOfType(it, ServerMessageTypes.PHOTO_DECLINED) })
                .subscribe(MediaActionConsumer {
                    val event = it as SocketEvent
                    val result = Gson().fromJson(event.argument.getJSONObject(0).toString(), PhotoMessageApprovedResult::class.java)
                    // Takes one value from ProfileManager before handling the result.
                    ProfileManager.observeProfile().take(1).subscribe(MediaActionConsumer(PhotoApprovalHandler2(event, result, context)))
                })
        }
        // Each URI is shown as a gallery item at position 0 with the current mediaConfig. URIs
        // that arrive while mediaConfig is null are dropped, and errors are swallowed.
        uriSubject.subscribe(MediaActionConsumer {
            mediaConfig?.let { config ->
                AppManager.showGalleryItem(GalleryItem(it), config, 0)
            }
        }, MediaActionConsumer {  })
        // Acts only on a snapshot with no LOAD entry, which marks a finished batch. For example,
        // two UPLOADED entries and one ERROR entry give two profile additions and a toast for two,
        // while a single LOAD entry makes it do nothing.
        observeMediaFiles().subscribe(MediaActionConsumer { mediaFilesMap ->
            mediaFilesMap.filter { file ->
                file.value.event == MediaUploadEvent.MediaUploadStatus.LOAD
            }.ifEmpty {
                mediaFilesMap.filter { file -> file.value.event == MediaUploadEvent.MediaUploadStatus.UPLOADED }.also { uploadedPhotoItems ->
                    uploadedPhotoItems.map { photo -> photo.value.photo }.sortedWith(PhotoCreatedAtComparator2<Photo>()).forEach { photoItem ->
                        val mediaUploadEvent = mediaFilesMap.values.firstOrNull { photoItem?.id == it.photo?.id }
                        if (photoItem != null) {
                            ProfileManager.addPhoto(photoItem, mediaUploadEvent?.photoIdToReplace)
                        }
                        mediaUploadEvent?.photoIdToReplace?.let(::removeSelectedPhoto)
                    }

                    // A batch with only errors shows no toast.
                    if (uploadedPhotoItems.isNotEmpty()) this@MediaUploadManager.context?.run {
                        val size = uploadedPhotoItems.size
                        DialogManager.showToast(resources.getQuantityText(R.plurals.photos_uploaded, size).toString(), R.drawable.drawable_167a, false)
                    }
                }
            }
        })
        // Ignores LOAD events. Uploaded photos become UPLOADED entries keyed by their id, or by an
        // empty string when the id is missing, and they all share the request's replace id.
        // Refused photos become ERROR entries keyed by media id and carry their error text.
        observeSocialMediaEvents().subscribe(MediaActionConsumer {
                val items: MutableList<MediaUploadEvent> = mutableListOf()
                if (it.event != MediaUploadEvent.MediaUploadStatus.LOAD) {
                    it.mediaResponse?.uploaded?.forEach { uploadedPhotoItem ->
                        items.add(MediaUploadEvent().apply {
                            photo = uploadedPhotoItem
                            loadId = uploadedPhotoItem.id ?: ""
                            event = MediaUploadEvent.MediaUploadStatus.UPLOADED
                            photoIdToReplace = it.photoIdToReplace
                        })
                    }
                    it.mediaResponse?.notUploaded?.forEach { errorPhotoItem ->
                        items.add(MediaUploadEvent().apply {
                            loadId = errorPhotoItem.mediaId
                            event = MediaUploadEvent.MediaUploadStatus.ERROR
                            error = errorPhotoItem.getError()?.error
                        })
                    }
                    // Only profile-bound results are published. They then pass through the
                    // finished-batch handler above, which adds them to the profile. Entries with
                    // equal keys collapse into one, and the later entry is kept.
                    if (it.socialMediaVia == com.priteno.model.SocialMediaUploadEvent.SocialMediaVia.PROFILE) {
                        val map = HashMap<String, MediaUploadEvent>()
                        items.forEach { uploadEvent -> map[uploadEvent.loadId] = uploadEvent }
                        mediaFilesMapSubject.onNext(map)
                    }
                }
            })
    }

    interface Callback {
        fun onStart()
        fun onProgress()
        fun onError()
        fun onComplete()
    }
}
