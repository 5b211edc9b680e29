/*
 * Runs a camera screen where a short tap on the capture button takes a photo and a hold records
 * video in segments. CameraX use cases for preview, photo and video are bound together in
 * bindCamera, once the provider future completes and again each time the front/back flag changes.
 * onRecordTouch receives every touch: it checks permissions, starts, resumes or pauses a
 * Recording, and uses a delayed replay of the press to tell a hold from a tap. recordingState,
 * isRecording, the segment and total duration fields, cooldownUntilMs and activeRecording are
 * shared state that chronometer ticks, record events and close/hide actions also read and reset.
 * applyCaptureParams sets the mode, the limits and the permission state, so it is meant to run
 * before touches arrive.
 */
package com.priteno.viewmodels

import android.Manifest
import android.animation.Animator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Application
import android.content.pm.PackageManager
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.text.SpannableString
import android.text.format.DateFormat
import android.util.Range
import android.util.Size
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.Chronometer
import android.widget.PopupWindow
import android.widget.Toast
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.video.FallbackStrategy
import androidx.camera.video.FileOutputOptions
import androidx.camera.core.MirrorMode
import com.priteno.viewmodels.RecordingState
import androidx.camera.video.Quality
import androidx.camera.video.QualitySelector
import androidx.camera.video.Recorder
import androidx.camera.video.Recording
import androidx.camera.video.VideoCapture
import androidx.camera.video.VideoRecordEvent
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.core.util.Consumer
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import androidx.lifecycle.LifecycleOwner
import com.priteno.R
import com.priteno.dialogs.SocialState
import com.priteno.fragments.CapturePhotoVideoFragment
import com.priteno.fragments.MediaType
import com.priteno.fragments.PhotoVideoPreviewFragment
import com.priteno.managers.AnalyticsManager
import com.priteno.managers.AppManager
import com.priteno.managers.DialogManager
import com.priteno.managers.MediaUploadManager
import com.priteno.managers.PermissionsManager
import com.priteno.model.GalleryItem
import com.priteno.model.MediaConfig
import com.priteno.model.enums.analytics.Source
import com.priteno.observeField
import com.priteno.server.model.story.StoryFragment
import com.priteno.utils.DebugLogger
import com.priteno.utils.ImageFileUtils
import com.priteno.utils.ImageUtils
import com.priteno.utils.MediaUtils
import com.priteno.utils.TextSpanUtils
import io.reactivex.subjects.BehaviorSubject
import java.io.File
import kotlin.math.max

/**
 * ViewModel for the photo/video capture screen.
 *
 * A tap on the capture button takes a photo, holding it records video in segments
 * that can be paused and resumed. Also handles flash, audio and camera switching.
 */
@SuppressLint("CheckResult")
class StoryCameraViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Defaults of 3 s and 15 s. applyCaptureParams overwrites both only when video is enabled.
     * Whole seconds are shown to the user through integer division, so 3000 appears as 3.
     */
    private var minDurationMs = 3_000L
    private var maxDurationMs = 15_000L

    /**
     * Returns the current cap, which may already have been changed from 15 000 to
     * MediaUploadManager.maxVideoDurationMs by applyCaptureParams.
     */
    fun getMaxDurationMs(): Long = maxDurationMs

    // Presses that started before this moment are measured from it instead of their down time
    private var cooldownUntilMs: Long = SystemClock.uptimeMillis()
    // Start of the currently recorded segment
    private var segmentStartMs: Long = SystemClock.uptimeMillis()
    /**
     * Elapsed time of the running segment. Only chronometer ticks refresh it, so between ticks it
     * lags real time. It is added to videoDurationMs both for the maximum check and for the
     * under-one-second discard test on release.
     */
    private var segmentDurationMs: Long = 0L
    // Duration of the already finished segments
    private var videoDurationMs: Long = 0L

    /**
     * Set from captureParams.replaceStory. Its recordId goes into the preview params, and into the
     * replace list as an empty string when this is null.
     */
    private var storyFragment: StoryFragment? = null
    /**
     * True only when placeToSend is STORY. It picks a dialog over a direct reset, a flag over a
     * Toast for the minimum hint, and whether the tooltip shows.
     */
    private var isStoryMode = false
    /**
     * While true, onRecordTouch ignores every touch that has passed the permission check. It is
     * set after a tap animation ends in IDLE and cleared by handleGalleryResult on both of its
     * paths.
     */
    private var isCapturingPhoto: Boolean = false
    /**
     * Non-null means a delayed press replay is pending. Creating it only when null keeps at most
     * one replay scheduled at a time.
     */
    private var touchHandler: Handler? = null
    /**
     * The CameraX Recording started by a hold. A null value is what allows a short tap to take a
     * photo. It is paused and resumed between segments and set to null on Finalize or on rebind.
     */
    private var activeRecording: Recording? = null

    /**
     * Configured in init with an image-only CREATE_STORY config and the matching permission list.
     */
    val mediaSourceHelper = SendMediaVM(application)
    /**
     * Becomes true only in story mode while the camera permission is missing. Every other outcome
     * of handleCameraPermission clears it.
     */
    val permissionRequired = ObservableBoolean(false)
    /**
     * Emits true whenever the screen may proceed: on a grant, on a non-blocking denial, or when
     * the helper is cancelled.
     */
    val readySubject: BehaviorSubject<Boolean> = BehaviorSubject.create()
    /**
     * Moves IDLE to RECORD, then alternates between PAUSE and RESUME, then STOP, then back to IDLE
     * once Finalize arrives. FINISH is set when the screen closes. Finalize opens the preview only
     * in STOP.
     */
    private val recordingState = ObservableField(RecordingState.IDLE)
    /**
     * True only while a segment is actively running. Chronometer ticks measure time only while it
     * is set, and a second press is not treated as a new start while it is set.
     */
    val isRecording = ObservableBoolean(false)
    /**
     * Observed by bindPreviewView to rebind the camera. handleGalleryResult also reads it to
     * decide whether to mirror the saved photo.
     */
    private val isCurrentCameraFront = ObservableField(true)
    /**
     * Mirrored into imageCapture by toggleFlash, so it affects photos only.
     */
    val flashMode = ObservableField(ImageCapture.FLASH_MODE_OFF)
    /**
     * Read only when a new recording is prepared. Toggling it in the middle of a recording changes
     * nothing until the next recording starts.
     */
    private val isAudioMuted = ObservableBoolean(false)
    /**
     * Set to true exactly when applyCaptureParams finds story mode.
     */
    var shouldShowTooltip: ObservableBoolean = ObservableBoolean()
        private set
    /**
     * Copied from captureParams.isVideoEnable. When false, holds never record and the touch
     * permission check asks for the camera only.
     */
    var isSelectedVideo: ObservableBoolean = ObservableBoolean()
        private set

    fun getAudioMuted(): ObservableBoolean = isAudioMuted
    fun getState(): ObservableField<RecordingState> = recordingState

    /**
     * Fades from 0 to 1 when a segment starts and back on discard. resetAnimatedValues returns it
     * to 0.
     */
    val progressAlpha = ObservableFloat(0f)
    val selectButtonAlpha = ObservableFloat(1f)
    // Button scale: 1f when idle, 0.9f while pressed
    val selectButtonScale = ObservableFloat(1f)
    /**
     * Stays at 0.5 when idle, rises to 1 while recording and drops to 0.65 while paused.
     */
    val labelAlpha = ObservableFloat(0.5f)

    /**
     * Forwards each tick to setupChronometerTick, which both formats the text and enforces the
     * maximum duration.
     */
    val chronometerTickListener = Chronometer.OnChronometerTickListener { setupChronometerTick(this, it) }
    /**
     * In story mode this flag is set instead of showing a Toast when the recorded time is below
     * the minimum. checkMinDuration clears it once the minimum is met.
     */
    val minHoldToastShown = ObservableBoolean(false)
    /**
     * Defaults to STORY until applyCaptureParams runs. It routes where handleGalleryResult sends a
     * photo.
     */
    private var placeToSend: ViewSource = ViewSource.STORY
    /**
     * Video needs the camera and the microphone, and photo-only mode needs the camera alone.
     * isSelectedVideo picks between the two lists.
     */
    private val fullPermissions = listOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
    private val cameraPermissions = listOf(Manifest.permission.CAMERA)

    /**
     * The content view is measured with UNSPECIFIED specs here, so measuredWidth and
     * measuredHeight already hold values when applyCaptureParams positions the popup.
     */
    private val hintPopup: PopupWindow = PopupWindow().apply {
        val popupView = View.inflate(app, R.layout.tooltip_media_capture, null)
        contentView = popupView
        popupView.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        setBackgroundDrawable(ColorDrawable(0))
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        isOutsideTouchable = true
        // Not focusable, so touches still reach the capture button while the tooltip is shown.
        isFocusable = false
        animationStyle = R.style.VideoCaptureTooltipAnim
    }

    /**
     * Starts on the front camera, which matches the initial true value of isCurrentCameraFront.
     */
    private var cameraSelector: CameraSelector = CameraSelector.DEFAULT_FRONT_CAMERA
    private val cameraProviderFuture = ProcessCameraProvider.getInstance(app)
    /**
     * get() blocks the constructing thread until the provider is ready. startCamera still adds a
     * listener to the same future before binding.
     */
    private val cameraProvider: ProcessCameraProvider = cameraProviderFuture.get()
    /**
     * A single instance is kept across rebinds. toggleFlash updates its flash mode and startCamera
     * updates its target rotation.
     */
    private val imageCapture = ImageCapture.Builder()
        .setCaptureMode(ImageCapture.CAPTURE_MODE_MAXIMIZE_QUALITY)
        .setFlashMode(ImageCapture.FLASH_MODE_OFF)
        .build()
    /**
     * Tries FHD, then HD. If neither is supported, it falls back to the closest quality below HD,
     * or above HD if none lower exists. It is used only by the recorder that bindCamera builds.
     */
    private val qualitySelector = QualitySelector.fromOrderedList(
        listOf(Quality.FHD, Quality.HD),
        FallbackStrategy.lowerQualityOrHigherThan(Quality.HD)
    )
    /**
     * Placeholder that bindCamera replaces on each bind. A recording always starts from whichever
     * instance was bound last.
     */
    private var videoCapture: VideoCapture<Recorder> = VideoCapture.withOutput(Recorder.Builder().build())

    private val SCALE_IDLE = 1f
    private val SCALE_RECORDING = 0.9f

    /**
     * Highlights the minimum length inside the label. With minDurationMs of 3000, the short
     * duration text built from 3 is coloured white inside the take_video string.
     */
    val progressLabelText: SpannableString?
        get() {
            val durationText = app.getString(R.string.media_capture_progress_label_short, minDurationMs / 1000)
            val fullText = app.getString(R.string.take_video, durationText)
            return TextSpanUtils.applySpansWithDefaults(
                fullText,
                durationText,
                ContextCompat.getColor(app, R.color.white)
            )
        }

    /**
     * Runs before applyCaptureParams, so placeToSend is still STORY and storyFragment is null. The
     * config is therefore image-only and carries an empty replace id.
     */
    init {
        val buildMediaConfig = buildMediaConfig(AppManager.NavAction.CREATE_STORY)
        mediaSourceHelper.setMediaData(buildMediaConfig, buildPermissionList(buildMediaConfig))
        mediaSourceHelper.onCancel = {
            permissionRequired.set(false)
            readySubject.onNext(true)
        }
    }

    /**
     * Returning false leaves the event unconsumed, so the view's own touch handling still runs.
     * postTouchRetry also calls this listener directly.
     */
    @SuppressLint("ClickableViewAccessibility")
    val touchListener: View.OnTouchListener = View.OnTouchListener { view, event ->
        onRecordTouch(this, view, event)
        false
    }

    /**
     * Shows the permission screen in story mode while the camera permission is missing.
     */
    private fun handleCameraPermission(granted: Boolean) {
        // A grant unblocks the screen. A denial blocks it only in story mode without the camera
        // permission, and in every other case the screen proceeds anyway.
        if (granted) {
            readySubject.onNext(true)
            permissionRequired.set(false)
        } else if (isStoryMode && !PermissionsManager.hasPermission(app, Manifest.permission.CAMERA)) {
            permissionRequired.set(true)
        } else {
            permissionRequired.set(false)
            readySubject.onNext(true)
        }
    }

    /**
     * Removes every queued callback and drops the handler, so the next early press can schedule a
     * fresh replay.
     */
    private fun cancelPendingTouch() {
        touchHandler?.removeCallbacksAndMessages(null)
        touchHandler = null
    }

    /**
     * Looks only at videoDurationMs, the finished segments, so the caller must fold the current
     * segment in first. With a minimum of 3000 and 2500 recorded, it raises the hint and returns
     * false.
     */
    private fun checkMinDuration(): Boolean {
        if (videoDurationMs < minDurationMs) {
            if (isStoryMode) {
                minHoldToastShown.set(true)
            } else {
                Toast.makeText(app, app.getString(R.string.hint_minimum_time, minDurationMs / 1000), Toast.LENGTH_SHORT).show()
            }
            return false
        }
        minHoldToastShown.set(false)
        return true
    }

    /**
     * In story mode or for CREATE_STORY the config is limited to images. Otherwise mediaType is
     * left unset.
     */
    private fun buildMediaConfig(action: AppManager.NavAction): MediaConfig =
        MediaConfig.Builder()
            .backAction(action)
            .isUserAvatarPhoto(false)
            .needCrop(true)
            .replacePhotoList(arrayListOf(storyFragment?.recordId ?: ""))
            .placeToSend(placeToSend)
            .apply {
                // Stories and story creation accept images only
                if (isStoryMode || action == AppManager.NavAction.CREATE_STORY) {
                    mediaType(MediaUtils.MediaType.IMAGE)
                }
            }
            .build()

    /**
     * isPhotoOnly is true when a type is set and it is not VIDEO. Configs built for CREATE_STORY
     * get IMAGE, so they request the non-video media permissions. Camera and audio are appended in
     * every case.
     */
    private fun buildPermissionList(config: MediaConfig): ArrayList<String> {
        return ArrayList<String>().apply {
            val isPhotoOnly = config.mediaType != null && config.mediaType != MediaUtils.MediaType.VIDEO
            addAll(PermissionsManager.getMediaPermissions(!isPhotoOnly))
            addAll(listOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO))
        }
    }

    /**
     * Returns the three faded values to their idle levels. selectButtonScale is left alone,
     * because the button animations drive it.
     */
    internal fun resetAnimatedValues() {
        progressAlpha.set(0f)
        selectButtonAlpha.set(1f)
        labelAlpha.set(0.5f)
    }

    /**
     * Discards the take: durations are zeroed and the Recording is closed while the state is IDLE
     * rather than STOP, so the resulting Finalize event does not open a preview.
     */
    internal fun resetRecordingState() {
        recordingState.set(RecordingState.IDLE)
        isRecording.set(false)
        segmentDurationMs = 0L
        videoDurationMs = 0L
        minHoldToastShown.set(false)
        activeRecording?.close()
        activeRecording?.close()
    }

    /**
     * Starts only when the scale is exactly at rest, so repeated DOWN/MOVE events do not restart
     * the shrink while it is running or already shrunk.
     */
    private fun animateButtonDown() {
        if (selectButtonScale.get() == SCALE_IDLE) {
            ValueAnimator.ofFloat(SCALE_IDLE, SCALE_RECORDING).apply {
                duration = 200L
                interpolator = AccelerateDecelerateInterpolator()
                addUpdateListener { onButtonDownFrame(this@StoryCameraViewModel, it) }
                start()
            }
        }
    }

    /**
     * onEnd runs from onAnimationEnd. A tap therefore marks a photo as in progress only after the
     * 200 ms grow-back finishes.
     */
    private fun animateButtonUp(onEnd: () -> Unit) {
        ValueAnimator.ofFloat(SCALE_RECORDING, SCALE_IDLE).apply {
            duration = 200L
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener { onButtonUpFrame(this@StoryCameraViewModel, it) }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) {}
                override fun onAnimationEnd(animator: Animator) { onEnd() }
                override fun onAnimationCancel(animator: Animator) {}
                override fun onAnimationRepeat(animator: Animator) {}
            })
            start()
        }
    }

    /**
     * Pushes the cooldown 2 s ahead, so a press that began earlier is timed from the cooldown. For
     * example, after a stop at 10 000 ms the cooldown is 12 000; a press down at 11 000 and
     * released at 12 100 measures 100 ms and counts as a tap. STOP lets Finalize open the preview.
     */
    private fun stopRecording() {
        cooldownUntilMs = SystemClock.uptimeMillis() + 2000
        segmentDurationMs = 0L
        videoDurationMs = 0L
        recordingState.set(RecordingState.STOP)
        isRecording.set(false)
        resetAnimatedValues()
        activeRecording?.close()
    }

    // ===================== CAMERA LOGIC =====================

    private fun bindCamera(surfaceProvider: Preview.SurfaceProvider, lifecycleOwner: LifecycleOwner) {
        // Any running Recording is ended and dropped, because a fresh Recorder replaces the output
        // it was writing to.
        activeRecording?.close()
        activeRecording?.close()
        activeRecording = null

        val recorder = Recorder.Builder().setQualitySelector(qualitySelector).build()
        // Pins the frame rate at 30 fps and mirrors video from the front camera only.
        videoCapture = VideoCapture.Builder(recorder)
            .setTargetFrameRate(Range(30, 30))
            .setMirrorMode(MirrorMode.MIRROR_MODE_ON_FRONT_ONLY)
            .build()

        try {
            // unbindAll clears earlier use cases so the new selector can take the preview, photo
            // and video use cases together on one lifecycle.
            val previewUseCase = Preview.Builder().build().apply { setSurfaceProvider(surfaceProvider) }
            cameraProvider.unbindAll()
            cameraProvider.bindToLifecycle(lifecycleOwner, cameraSelector, previewUseCase, imageCapture, videoCapture)
        } catch (exc: Exception) {
            Toast.makeText(app, R.string.something_went_wrong, Toast.LENGTH_SHORT).show()
            // Logs an empty string when the exception carries no message.
            DebugLogger.error(TAG_CAMERA, exc.message ?: "")
        }

        activeRecording?.resume()
    }

    /**
     * A recording that is running or paused is ended through stopRecording, so its state becomes
     * STOP before the durations are zeroed.
     */
    override fun clearSubscriptions() {
        super.clearSubscriptions()
        cancelPendingTouch()

        if (recordingState.get() in setOf(RecordingState.RECORD, RecordingState.PAUSE, RecordingState.RESUME)) {
            stopRecording()
        }

        segmentDurationMs = 0L
        videoDurationMs = 0L
    }

    /**
     * Each subscription takes only the first emission. Only story mode acts on it, only the first
     * item is used, and it is rotated without mirroring. Gallery items are reset only when the
     * rotated file was created.
     */
    override fun subscribeToState() {
        super.subscribeToState()
        // A photo picked from the gallery in story mode goes straight to the preview
        subscriptions.add(
            MediaUploadManager.observeGalleryItems()
                .take(1)
                .subscribe { list ->
                    if (list.isNotEmpty() && isStoryMode) {
                        val item = list[0]
                        val file = ImageUtils.createRotatedImageFile(app, item.uri, false)
                        if (file != null) {
                            val fileUri = ImageFileUtils.getUriForFile(app, File(file.path))
                            AppManager.showPhotoVideoPreview(
                                PhotoVideoPreviewFragment.PreviewParams(
                                    uri = fileUri,
                                    type = MediaType.PHOTO,
                                    isStoryMode = isStoryMode,
                                    isPastVideo = true,
                                    replaceRecordId = storyFragment?.recordId
                                )
                            )
                            MediaUploadManager.resetGalleryItems()
                        }
                    }
                }
        )
    }

    /**
     * Stops the recording if the minimum duration has been reached.
     */
    fun stopIfMinimumReached() {
        // checkMinDuration shows the hint when the total is too short and stops only when it is
        // long enough.
        if (checkMinDuration()) {
            stopRecording()
        }
    }

    /**
     * Opens the gallery for photo selection.
     */
    fun openGallery() {
        // Always passes a CREATE_STORY config, which is image-only, and logs the click with the
        // gallery as its source.
        MediaUploadManager.showAddPhotoDialog(buildMediaConfig(AppManager.NavAction.CREATE_STORY), SocialState(false))
        AnalyticsManager.logAddStoryClick(Source.GALLERY)
    }

    /**
     * Discards a paused recording or finishes the screen.
     */
    fun onClose() {
        // A paused take asks for confirmation in story mode and is discarded directly otherwise.
        // Any other state ends the screen with FINISH.
        if (recordingState.get() == RecordingState.PAUSE) {
            if (isStoryMode) {
                DialogManager.showVariantDialog(DialogButtonAction(this), true)
            } else {
                resetRecordingState()
                resetAnimatedValues()
            }
        } else {
            recordingState.set(RecordingState.FINISH)
            isRecording.set(false)
            resetNavigation()
        }
    }

    /**
     * Discards the recording, asking first in story mode.
     */
    public override fun onHide() {
        // Story mode defers the decision to the variant dialog. Other modes discard state and
        // visuals at once.
        if (isStoryMode) {
            DialogManager.showVariantDialog(DialogButtonAction(this), true)
        } else {
            resetRecordingState()
            resetAnimatedValues()
        }
    }

    /**
     * Handles the swipe through onClose, resets visuals and reports the swipe as consumed.
     */
    override fun usesSwipe(): Boolean { onClose(); resetAnimatedValues(); return true }

    /**
     * Cycles the flash mode: auto -> on -> off -> auto.
     */
    fun toggleFlash() {
        // Starting from the initial OFF, the cycle goes OFF to AUTO, AUTO to ON, and ON to OFF.
        // Any unexpected value also goes to AUTO.
        val newFlashMode = when (flashMode.get()) {
            ImageCapture.FLASH_MODE_AUTO -> ImageCapture.FLASH_MODE_ON
            ImageCapture.FLASH_MODE_ON -> ImageCapture.FLASH_MODE_OFF
            else -> ImageCapture.FLASH_MODE_AUTO
        }
        flashMode.set(newFlashMode)
        // Applied to the photo use case immediately, so the next takePicture uses it without a
        // rebind.
        imageCapture.flashMode = newFlashMode
    }

    /**
     * Read only when the next recording is prepared.
     */
    fun toggleAudio() {
        isAudioMuted.set(!isAudioMuted.get())
    }

    /**
     * Switches between the front and the back camera.
     */
    fun toggleCamera() {
        // Ends any recording first. Flipping isCurrentCameraFront then triggers the rebind
        // observer added in bindPreviewView.
        activeRecording?.close()
        cameraSelector = if (cameraSelector == CameraSelector.DEFAULT_BACK_CAMERA) {
            CameraSelector.DEFAULT_FRONT_CAMERA
        } else {
            CameraSelector.DEFAULT_BACK_CAMERA
        }
        isCurrentCameraFront.set(cameraSelector == CameraSelector.DEFAULT_FRONT_CAMERA)
    }

    /**
     * Binds the camera to the preview once the camera provider is ready.
     */
    fun startCamera(lifecycleOwner: CapturePhotoVideoFragment, view: PreviewView?) {
        // A null view does nothing. The listener runs on the main thread, right away if the future
        // has already completed.
        view?.let { previewView ->
            imageCapture.setTargetRotation(previewView.display.rotation)
            cameraProviderFuture.addListener(
                { bindPreviewView(this, previewView, lifecycleOwner) },
                ContextCompat.getMainExecutor(app)
            )
        }
    }

    /**
     * Order matters here: the mode fields feed buildMediaConfig, and the permission result decides
     * whether the tooltip may be shown.
     */
    fun applyCaptureParams(captureParams: CapturePhotoVideoFragment.CaptureParams, captureButton: View) {
        if (captureParams.isVideoEnable) {
            // Stories are capped at 15 s, and other destinations take the cap from
            // MediaUploadManager. Both limits stay at their defaults when video is disabled.
            maxDurationMs = if (captureParams.placeToSend == ViewSource.STORY) {
                15_000L
            } else {
                MediaUploadManager.maxVideoDurationMs
            }
            minDurationMs = MediaUploadManager.minVideoDurationMs
        }

        this.isStoryMode = captureParams.placeToSend == ViewSource.STORY
        this.storyFragment = captureParams.replaceStory
        this.placeToSend = captureParams.placeToSend
        this.isSelectedVideo.set(captureParams.isVideoEnable)

        if (this.isStoryMode) {
            this.shouldShowTooltip.set(true)
        } else {
            this.shouldShowTooltip.set(false)
        }

        // Rebuilt now so that it reflects the new placeToSend and storyFragment, unlike the config
        // made in init.
        val config = buildMediaConfig(AppManager.NavAction.CREATE_STORY)
        // PROFILE checks only the first non-video media permission plus the camera. Every other
        // destination checks the full list from buildPermissionList.
        if (captureParams.placeToSend == ViewSource.PROFILE) {
            val permissions = mutableListOf<String>()
            permissions.add(PermissionsManager.getMediaPermissions(false)[0])
            permissions.addAll(cameraPermissions)
            handleCameraPermission(PermissionsManager.hasAllPermissions(app, permissions))
        } else {
            handleCameraPermission(PermissionsManager.hasAllPermissions(app, buildPermissionList(config)))
        }

        // Tooltip above the capture button
        if (!permissionRequired.get() && captureParams.needToShowTooltip) {
            val offset = app.resources.getDimensionPixelSize(R.dimen.capture_media_popup_margin_top)
            val popupSize = Size(
                hintPopup.contentView.measuredWidth,
                hintPopup.contentView.measuredHeight
            )
            val location = IntArray(2)
            captureButton.getLocationOnScreen(location)
            val ticketX = 0
            // The popup sits its height plus the margin above the button's top. For example, a
            // button at y=1800, a popup 120 px tall and a 24 px offset give y=1656. x=0 with
            // CENTER_HORIZONTAL centres it horizontally.
            val ticketY = location[1] - popupSize.height - offset
            hintPopup.showAtLocation(captureButton, Gravity.TOP or Gravity.CENTER_HORIZONTAL, ticketX, ticketY)
        }
    }

    companion object {
        private const val TAG_CAMERA = "MediaCapture"

        /**
         * Appends the cap to the elapsed text; for example, 00:07 with a 15 000 ms cap becomes
         * "00:07 / 00:15". While a segment runs, it also updates segmentDurationMs and stops once
         * the finished plus current time reaches the cap, for example 9000 + 6000 ≥ 15000.
         */
        @JvmStatic
        fun setupChronometerTick(viewModel: StoryCameraViewModel, chronometer: Chronometer) {
            val currentText = chronometer.text
            val maxTime = DateFormat.format("mm:ss", viewModel.maxDurationMs)
            chronometer.text = "$currentText / $maxTime"

            if (viewModel.isRecording.get()) {
                viewModel.segmentDurationMs = SystemClock.uptimeMillis() - viewModel.segmentStartMs
                if (viewModel.videoDurationMs + viewModel.segmentDurationMs >= viewModel.maxDurationMs) {
                    viewModel.stopRecording()
                }
            }
        }

        @JvmStatic
        fun onButtonDownFrame(viewModel: StoryCameraViewModel, animator: ValueAnimator) {
            // Publishes each frame of the shrink animation to the bound button scale.
            viewModel.selectButtonScale.set(animator.animatedValue as Float)
        }

        @JvmStatic
        fun onButtonUpFrame(viewModel: StoryCameraViewModel, animator: ValueAnimator) {
            viewModel.selectButtonScale.set(animator.animatedValue as Float)
        }

        /**
         * Opens the preview for a finished video recording.
         */
        @JvmStatic
        fun onVideoRecordEvent(viewModel: StoryCameraViewModel, event: VideoRecordEvent) {
            // Only Finalize is handled; start, pause, resume and status events are ignored. The
            // Recording is dropped, which makes short taps take photos again.
            if (event is VideoRecordEvent.Finalize) {
                viewModel.activeRecording?.close()
                viewModel.activeRecording = null
                if (!event.hasError()) {
                    // Only a deliberate stop opens the preview. Discards close the recording while
                    // in IDLE, so their Finalize is silently dropped.
                    if (viewModel.recordingState.get() == RecordingState.STOP) {
                        val outputUri = event.outputResults.outputUri
                        viewModel.recordingState.set(RecordingState.IDLE)
                        viewModel.resetAnimatedValues()
                        AppManager.showPhotoVideoPreview(
                            PhotoVideoPreviewFragment.PreviewParams(
                                uri = outputUri,
                                type = MediaType.VIDEO,
                                isStoryMode = viewModel.isStoryMode,
                                replaceRecordId = viewModel.storyFragment?.recordId
                            )
                        )
                        if (viewModel.isStoryMode) {
                            AnalyticsManager.logAddStoryClick(Source.VIDEO)
                        }
                    }
                } else {
                    // On error, a stopped state returns to IDLE so a new take can start, and the
                    // user sees a generic message.
                    if (viewModel.recordingState.get() == RecordingState.STOP) {
                        viewModel.recordingState.set(RecordingState.IDLE)
                    }
                    Toast.makeText(viewModel.app, R.string.something_went_wrong, Toast.LENGTH_SHORT).show()
                }
            }
        }

        @JvmStatic
        fun bindPreview(viewModel: StoryCameraViewModel, surfaceProvider: Preview.SurfaceProvider, lifecycleOwner: LifecycleOwner) {
            // Lets companion callers reach the private bindCamera.
            viewModel.bindCamera(surfaceProvider, lifecycleOwner)
        }

        @JvmStatic
        fun getStoryFragment(viewModel: StoryCameraViewModel): StoryFragment? {
            return viewModel.storyFragment
        }

        @JvmStatic
        fun resetVisuals(viewModel: StoryCameraViewModel) {
            viewModel.resetAnimatedValues()
        }

        @JvmStatic
        fun stopRecordingState(viewModel: StoryCameraViewModel) {
            viewModel.resetRecordingState()
        }

        @JvmStatic
        fun isStoryModeOf(viewModel: StoryCameraViewModel): Boolean {
            return viewModel.isStoryMode
        }

        /**
         * Sends a captured photo to the place it was taken for.
         */
        @JvmStatic
        fun handleGalleryResult(viewModel: StoryCameraViewModel, uri: Uri) {
            // Mirrors the image when the front camera took it. If no file comes back, the capture
            // flag is cleared so touches work again.
            val rotatedFile = ImageUtils.createRotatedImageFile(
                viewModel.app, uri,
                viewModel.isCurrentCameraFront.get() == true
            ) ?: run {
                viewModel.isCapturingPhoto = false
                return
            }
            val fileUri = ImageFileUtils.getUriForFile(viewModel.app, File(rotatedFile.path))

            // PROFILE hands the uri to a subject, CHAT opens the gallery item with a BACK config,
            // and STORY opens the photo preview. Any other destination does nothing.
            when (viewModel.placeToSend) {
                ViewSource.PROFILE -> {
                    MediaUploadManager.uriSubject.onNext(fileUri)
                }
                ViewSource.CHAT -> {
                    AppManager.showGalleryItem(
                        GalleryItem(uri = fileUri),
                        viewModel.buildMediaConfig(AppManager.NavAction.BACK), 0
                    )
                }
                ViewSource.STORY -> {
                    AppManager.showPhotoVideoPreview(
                        PhotoVideoPreviewFragment.PreviewParams(
                            uri = fileUri,
                            type = MediaType.PHOTO,
                            isStoryMode = viewModel.isStoryMode,
                            replaceRecordId = viewModel.storyFragment?.recordId
                        )
                    )
                    if (viewModel.isStoryMode) {
                        AnalyticsManager.logAddStoryClick(Source.PHOTO)
                    }
                }
                else -> {}
            }
            // Re-enables touch handling once the photo has been dispatched.
            viewModel.isCapturingPhoto = false
        }

        @JvmStatic
        fun setCapturingPhoto(viewModel: StoryCameraViewModel) {
            viewModel.isCapturingPhoto = true
        }

        @JvmStatic
        fun applyCameraPermission(viewModel: StoryCameraViewModel, granted: Boolean) {
            viewModel.handleCameraPermission(granted)
        }

        /**
         * Drives an observable float from start to end over time ms. Nothing cancels it, so
         * overlapping calls on the same field both write to it.
         */
        private fun animateFloat(observer: ObservableFloat, start: Float, end: Float, time: Long) {
            ValueAnimator.ofFloat(start, end).apply {
                duration = time
                interpolator = AccelerateDecelerateInterpolator()
                addUpdateListener { animator -> observer.set(animator.animatedValue as Float) }
                start()
            }
        }

        private fun animateFloatAccent(observer: ObservableFloat, start: Float, end: Float, time: Long) {
            ValueAnimator.ofFloat(start, end).apply {
                duration = time
                interpolator = AccelerateDecelerateInterpolator()
                addUpdateListener { animator ->
                    observer.set(animator.animatedValue as Float)
                }
                start()
            }
        }

        @JvmStatic
        fun bindPreviewView(viewModel: StoryCameraViewModel, previewView: PreviewView, lifecycleOwner: LifecycleOwner) {
            // Binds once now and then on every camera flip. Each call adds another observer to
            // subscriptions.
            viewModel.bindCamera(previewView.surfaceProvider, lifecycleOwner)
            // Rebind whenever the camera is switched
            viewModel.subscriptions.add(
                viewModel.isCurrentCameraFront.observeField {
                    bindPreview(viewModel, previewView.surfaceProvider, lifecycleOwner)
                }
            )
        }

        /**
         * Replays a delayed press as a fresh event so that it counts as a long press.
         */
        @JvmStatic
        fun postTouchRetry(viewModel: StoryCameraViewModel, view: View, event: MotionEvent) {
            // Keeps the original downTime but stamps the current time, so the replayed press
            // measures at least the 300 ms delay. For example, down at 5000 and replayed at 5300
            // gives 300, which passes the over-200 ms check that starts recording.
            val newEvent = MotionEvent.obtain(
                event.downTime,
                SystemClock.uptimeMillis(),
                event.action,
                event.x,
                event.y,
                event.metaState
            )
            viewModel.touchListener.onTouch(view, newEvent)
            // A release before the delay ends takes the UP branch, which cancels this replay, so a
            // tap never starts a recording.
            viewModel.cancelPendingTouch()
        }

        /**
         * Capture button gestures: a tap takes a photo, holding records video,
         * releasing pauses the recording and a later release stops it.
         */
        @JvmStatic
        fun onRecordTouch(viewModel: StoryCameraViewModel, view: View, event: MotionEvent) {
            // Missing permissions drop this touch and request them. The result goes to
            // handleCameraPermission.
            val permList = if (viewModel.isSelectedVideo.get()) viewModel.fullPermissions else viewModel.cameraPermissions
            if (!PermissionsManager.hasAllPermissions(viewModel.app, permList)) {
                PermissionsManager.requestPermissions(permList).subscribe(
                    { granted -> applyCameraPermission(viewModel, granted) },
                    DebugLogger::logThrowable
                )
            } else if (!viewModel.isCapturingPhoto) {
                // Timing starts from the later of the press and the cooldown. For example, down at
                // 1000, no cooldown, up at 1150 gives 150, which counts as a tap.
                val eventDuration = event.eventTime - max(event.downTime, viewModel.cooldownUntilMs)

                // An UP under 200 ms is a tap. It takes a photo only when no recording exists, so
                // a quick tap during a paused take does nothing here.
                if (event.action == MotionEvent.ACTION_UP && eventDuration < 200L) {
                    // Short tap: take a photo
                    if (viewModel.activeRecording == null) {
                        viewModel.cancelPendingTouch()
                        // Names the file by the current time in the app's external files
                        // directory, and falls back to a bare relative name when that directory is
                        // unavailable.
                        val fileName = "${System.currentTimeMillis()}.jpg"
                        val filesDir: File? = viewModel.app.getExternalFilesDir(null)
                        val photoFile = File(if (filesDir != null) "${filesDir.absolutePath}/$fileName" else fileName)
                        viewModel.imageCapture.takePicture(
                            ImageCapture.OutputFileOptions.Builder(photoFile).build(),
                            ContextCompat.getMainExecutor(viewModel.app),
                            ImageSaveCallback(viewModel)
                        )
                        // The photo flag is set only after the grow-back finishes and only in
                        // IDLE. handleGalleryResult clears it.
                        viewModel.animateButtonUp {
                            if (viewModel.recordingState.get() == RecordingState.IDLE) {
                                setCapturingPhoto(viewModel)
                                DebugLogger.debug(TAG_CAMERA, "photo")
                            }
                        }
                    }
                } else {
                    // DOWN and MOVE both count as still pressing.
                    val isClicked = setOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE).contains(event.action)
                    val buttonAlpha = viewModel.selectButtonAlpha
                    val alphaProgress = viewModel.progressAlpha
                    val alphaLabel = viewModel.labelAlpha
                    val currentState = viewModel.recordingState
                    // isPregnant is the same ObservableBoolean as isRecording.
                    val isPregnant = viewModel.isRecording

                    // A press while no segment is running either starts or resumes recording, or
                    // schedules a replay when it is too early to tell.
                    if (isClicked && !isPregnant.get()) {
                        if (viewModel.isSelectedVideo.get()) {
                            if (eventDuration > 200L) {
                                viewModel.cancelPendingTouch()
                                // From IDLE, a new file and Recording are created. From PAUSE, the
                                // existing Recording resumes, and a new segment start time is
                                // taken.
                                if (currentState.get() == RecordingState.IDLE) {
                                    currentState.set(RecordingState.RECORD)
                                    isPregnant.set(true)
                                    viewModel.segmentStartMs = SystemClock.uptimeMillis()
                                    val fileName = "${System.currentTimeMillis()}.mp4"
                                    val filesDir: File? = viewModel.app.getExternalFilesDir(null)
                                    val file = File(if (filesDir != null) "${filesDir.absolutePath}/$fileName" else fileName)
                                    val outputOptions = FileOutputOptions.Builder(file).build()
                                    val recordEventListener = Consumer<VideoRecordEvent> { onVideoRecordEvent(viewModel, it) }
                                    val pendingRecording = viewModel.videoCapture.output.prepareRecording(viewModel.app, outputOptions)
                                    // Audio is attached only when it is not muted and the
                                    // microphone permission is granted at this moment.
                                    if (!viewModel.isAudioMuted.get() && ContextCompat.checkSelfPermission(viewModel.app, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
                                        pendingRecording.withAudioEnabled()
                                    }
                                    // Record events are delivered on the main thread, which
                                    // onVideoRecordEvent relies on to update observables.
                                    viewModel.activeRecording = pendingRecording.start(
                                        ContextCompat.getMainExecutor(viewModel.app), recordEventListener
                                    )
                                    DebugLogger.debug(TAG_CAMERA, "startCapture")
                                } else if (currentState.get() == RecordingState.PAUSE) {
                                    currentState.set(RecordingState.RESUME)
                                    isPregnant.set(true)
                                    viewModel.segmentStartMs = SystemClock.uptimeMillis()
                                    viewModel.activeRecording?.resume()
                                    DebugLogger.debug(TAG_CAMERA, "resumeCapture")
                                }
                                // Shows progress, hides the button and brightens the label for
                                // both a start and a resume.
                                animateFloat(alphaProgress, 0f, 1f, 500L)
                                animateFloat(buttonAlpha, 1f, 0f, 333L)
                                animateFloatAccent(alphaLabel, 0.5f, 1f, 500L)
                            } else {
                                // Too early for a long press: retry once the delay has passed
                                if (viewModel.touchHandler == null) {
                                    // Copies the event, because the original may be recycled once
                                    // this dispatch returns.
                                    viewModel.touchHandler = Handler(Looper.getMainLooper())
                                    val eventCopy = MotionEvent.obtain(event)
                                    viewModel.touchHandler?.postDelayed({
                                        postTouchRetry(viewModel, view, eventCopy)
                                    }, 300L)
                                }
                            }
                        }
                        // Shrinks the button for every press, whether recording started or a
                        // replay was scheduled.
                        viewModel.animateButtonDown()
                    } else if (setOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE).contains(event.action) && eventDuration < 200L && !isPregnant.get()) {
                        if (viewModel.isSelectedVideo.get()) {
                            if (viewModel.touchHandler == null) {
                                viewModel.touchHandler = Handler(Looper.getMainLooper())
                                val eventCopy = MotionEvent.obtain(event)
                                viewModel.touchHandler?.postDelayed({
                                    postTouchRetry(viewModel, view, eventCopy)
                                }, 300L)
                            }
                        }
                        viewModel.animateButtonDown()
                    } else if (event.action == MotionEvent.ACTION_UP) {
                        // Any release cancels a pending replay first, so a short press never turns
                        // into a recording.
                        if (viewModel.isSelectedVideo.get()) {
                            viewModel.cancelPendingTouch()
                            // Under one second in total discards the take, for example 600 ms
                            // measured by ticks. Because ticks refresh segmentDurationMs, a
                            // release between ticks may see an older value.
                            if (viewModel.videoDurationMs + viewModel.segmentDurationMs < 1000L) {
                                // Too short: discard the recording
                                viewModel.resetRecordingState()
                                animateFloat(alphaProgress, 1f, 0f, 166L)
                                animateFloat(buttonAlpha, 0f, 1f, 333L)
                                animateFloatAccent(alphaLabel, 1f, 0.5f, 166L)
                            } else if (setOf(RecordingState.RECORD, RecordingState.RESUME).contains(currentState.get())) {
                                // Folds the finished segment into the total. For example, with
                                // 4000 already recorded, a segment started at 20 000 and released
                                // at 23 500 makes 7500.
                                val acc = viewModel.videoDurationMs
                                viewModel.videoDurationMs = SystemClock.uptimeMillis() - viewModel.segmentStartMs + acc
                                currentState.set(RecordingState.PAUSE)
                                isPregnant.set(false)
                                // Called only to show or clear the minimum hint; its result does
                                // not stop anything here.
                                viewModel.checkMinDuration()
                                animateFloatAccent(alphaLabel, 1f, 0.65f, 166L)
                                viewModel.activeRecording?.pause()
                                DebugLogger.debug(TAG_CAMERA, "pauseCapture")
                            } else if (isPregnant.get()) {
                                // A release while a segment is still flagged as running in any
                                // other state ends the whole recording through stopRecording.
                                view.performClick()
                                viewModel.stopRecording()
                                DebugLogger.debug(TAG_CAMERA, "stopCapture")
                            }
                        }
                        // The button grows back after every release, with no follow-up action.
                        viewModel.animateButtonUp { }
                    }
                }
            }
        }
    }
}
