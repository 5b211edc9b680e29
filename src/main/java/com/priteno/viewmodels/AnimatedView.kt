/*
 * Runs a camera-based profile check. attachCamera starts a single-thread executor, and that thread
 * builds a MediaPipe gesture recognizer and face detector; it binds a front-camera preview and
 * frame analyzer once cameraPermissionGranted becomes true. Each frame becomes a rotated, mirrored
 * bitmap that is fed to both detectors, and their listener callbacks update observable flags.
 * Success comes when a gesture is reported while the face flag is already on: profile data is
 * submitted, the state turns DONE, both detectors are rebuilt and an AnimationStarter is posted to
 * the main thread. attachCamera must run before pause2, clearSubscriptions or subscribeToState,
 * because they use the lateinit executor directly.
 */
package com.priteno.viewmodels

import android.animation.ValueAnimator
import android.app.Application
import android.graphics.Bitmap
import android.graphics.Matrix
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.Log
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.camera.core.AspectRatio
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import androidx.lifecycle.LifecycleOwner
import com.airbnb.lottie.LottieAnimationView
import com.priteno.R
import com.priteno.managers.AnalyticsManager
import com.priteno.managers.ProfileManager
import com.priteno.managers.AppManager
import com.priteno.managers.DialogManager
import com.priteno.managers.PermissionsManager
import com.priteno.model.MediaConfig
import com.priteno.model.enums.VerifyProfilePlacement
import com.priteno.model.enums.analytics.VerifyMethod
import com.priteno.observeBoolean
import com.priteno.observeField
import com.priteno.server.model.profile.Gender
import com.priteno.server.model.profile.Profile
import com.priteno.utils.PrefsStore
import com.priteno.utils.recognizer.HandRecognizerOverlayView
import com.google.common.util.concurrent.ListenableFuture
import com.google.mediapipe.framework.image.BitmapImageBuilder
import com.google.mediapipe.tasks.vision.core.RunningMode
import io.reactivex.internal.functions.Functions
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import v0.FaceDetectorHelper
import v0.GestureRecognizerHelper

/**
 * Implements both listener interfaces so the helpers built in initDetectors report back to this
 * instance.
 */
class AnimatedView(application: Application) : BaseViewModel2(application),
    GestureRecognizerHelper.GestureRecognizerListener,
    FaceDetectorHelper.DetectorListener {

    /**
     * In this class the state moves to IN_PROGRESS in startVerification and to DONE in
     * onGestureDetectionChanged, and nothing sets it back to IDLE.
     */
    enum class VerifyState { IDLE, IN_PROGRESS, DONE }

    val animationFileName = ObservableField<String>()
    val cameraPermissionGranted = ObservableBoolean()
    val verifyState = ObservableField(VerifyState.IDLE)
    /**
     * Written only by onAnimationValueUpdate from an animator's current value.
     */
    val progress = ObservableFloat(0f)
    /**
     * Starts true, and only the placement setter changes it, hiding it for PROFILE_FULL.
     */
    val skipVisible = ObservableBoolean(true)

    private lateinit var backgroundExecutor: ExecutorService
    private lateinit var gestureRecognizerHelper: GestureRecognizerHelper
    private lateinit var faceDetectorHelper: FaceDetectorHelper
    /**
     * get() on the future blocks the constructing thread until the provider is ready, and the same
     * future is reused later to schedule camera binding.
     */
    private val cameraProviderFuture: ListenableFuture<ProcessCameraProvider> =
        ProcessCameraProvider.getInstance(app)
    private val cameraProvider: ProcessCameraProvider = cameraProviderFuture.get()
    private var imageAnalysis: ImageAnalysis? = null
    /**
     * Latest recognizer output, written from the detector callback and read by the overlay
     * observer in attachCamera; null means the overlay is cleared.
     */
    private val gestureResultState = ObservableField<GestureRecognizerHelper.ResultBundle>()
    /**
     * Used only by verifyByPlacement to drop pending messages with what 0.
     */
    private var mainHandler: Handler? = null

    var placement: VerifyProfilePlacement? = null
        set(value) {
            field = value
            if (value == VerifyProfilePlacement.PROFILE_FULL) {
                skipVisible.set(false)
            }
        }

    var onFinished: () -> Unit = {}
    /**
     * Invoked with VerifyMethod.NONE when verifyByPlacement runs for PROFILE_FULL.
     */
    var onVerifyMethodSelected: ((VerifyMethod) -> Unit)? = null

    val faceDetectionEnabled = ObservableBoolean()
    val gestureDetectionEnabled = ObservableBoolean()
    val verifying = ObservableBoolean()

    /**
     * take(1) keeps the animation file fixed to the first non-empty profile, so later profile
     * updates do not swap it.
     */
    init {
        subscriptions.addDisposable(ProfileManager.observeProfile()
            .filter { it != Profile.EMPTY_PROFILE }
            .take(1)
            .subscribe {
                animationFileName.set(
                    if (it.profileGender == Gender.MALE)
                        "anim_verify_profile_hand_man.lottie"
                    else
                        "anim_verify_profile_hand_woman.lottie"
                )
            })
        
        // Any real change of the face flag drives verifying false, forces an extra notification,
        // then sets it true, so observers see fresh change events and the final value is always
        // true.
        faceDetectionEnabled.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                verifying.set(false)
                verifying.notifyChange()
                verifying.set(true)
            }
        })

        // Same pulse as the face flag, so a change in either detector restarts observers of
        // verifying.
        gestureDetectionEnabled.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                verifying.set(false)
                verifying.notifyChange()
                verifying.set(true)
            }
        })

        AnalyticsManager.logEvent("Verification_Screen_Show")
    }

    /**
     * Each call creates a new executor, and detector setup runs on it rather than on the caller's
     * thread.
     */
    fun attachCamera(
        lifecycleOwner: LifecycleOwner,
        cameraView: PreviewView,
        handRecognizerOverlayView: HandRecognizerOverlayView
    ) {
        backgroundExecutor = Executors.newSingleThreadExecutor()
        backgroundExecutor.execute { initDetectors(cameraView, lifecycleOwner) }
        
        // The overlay is drawn from the first hand result, scaled by the source frame size, and is
        // cleared whenever the state is null, for example after restartGestureRecognizer.
        pauseSubscriptions.addDisposable(observeField(gestureResultState) {
            gestureResultState.get()?.let {
                handRecognizerOverlayView.setResults(
                    it.results.first(),
                    it.imageWidth,
                    it.imageHeight
                )
            } ?: handRecognizerOverlayView.clear()
            handRecognizerOverlayView.invalidate()
        })
    }

    /**
     * With camera permission, the Lottie view is reset to frame 0 and shrunk to a third over 200
     * ms. The pivot sits at its right edge and at the top minus the placeholder size; for example,
     * right 600, top 200 and size 120 give pivot (600, 80).
     */
    fun startVerification(lottieView: LottieAnimationView) {
        if (PermissionsManager.isGranted("android.permission.CAMERA")) {

            lottieView.repeatCount = 0
            lottieView.pauseAnimation()
            lottieView.progress = 0f

            lottieView.pivotX = lottieView.right * 1f
            lottieView.pivotY =
                lottieView.top * 1f - app.resources.getDimensionPixelSize(R.dimen.verify_profile_placeholder_size)

            lottieView.animate().scaleX(0.33f).scaleY(0.33f).setInterpolator(AccelerateDecelerateInterpolator())
                .setDuration(200).start()

            // Setting this true fires the observer registered in initDetectors, which schedules
            // camera binding, so it only takes effect after initDetectors has run.
            cameraPermissionGranted.set(true)
            verifyState.set(VerifyState.IN_PROGRESS)
            verifying.set(true)
            placement?.let {
                AnalyticsManager.logVerificationStart(it)
            }
        } else {
            // Without permission, only the permission request screen opens, and no state here
            // changes.
            AppManager.showCameraFragment(
                MediaConfig.Builder().build(),
                listOf("android.permission.CAMERA")
            )
        }
    }

    /**
     * Does nothing if placement is null; the dialog callback re-reads placement when it fires, so
     * POST_REG finishes and pops, PROFILE_SIMPLE resets navigation, and any other value does
     * nothing.
     */
    fun handlePlacementCompleted() {
        placement?.let {
            DialogManager.showVerifyProfileDialog(it) {
                when (placement) {
                    VerifyProfilePlacement.POST_REG -> {
                        PrefsStore.markPostRegVerificationCompleted()
                        onFinished()
                        AppManager.popBackStack()
                        AppManager.popFragmentIfPossible()
                    }
                    VerifyProfilePlacement.PROFILE_SIMPLE -> {
                        resetNavigation()
                    }
                    else -> {}
                }
            }
        }
    }

    fun retryVerification() {
        verifyByPlacement()
    }

    /**
     * Stops the executor and blocks the caller until every queued detector or frame task has
     * finished.
     */
    override fun pause2() {
        super.pause2()
        backgroundExecutor.shutdown()
        backgroundExecutor.awaitTermination(Long.MAX_VALUE, TimeUnit.NANOSECONDS)
    }

    /**
     * Sets up again on the executor each detector that initDetectors has already created.
     */
    override fun clearSubscriptions() {
        super.clearSubscriptions()
        if (this::gestureRecognizerHelper.isInitialized) {
            backgroundExecutor.execute { startGestureRecognizer() }
        }
        if (this::faceDetectorHelper.isInitialized) {
            backgroundExecutor.execute { startFaceDetector() }
        }
    }

    override fun subscribeToState() {
        super.subscribeToState()
        backgroundExecutor.execute { resumeDetectorsIfReady() }
    }

    /**
     * Runs on the executor for each frame. The timestamp is taken before conversion so both
     * detectors get the same frame time, and the RGBA_8888 output from bindCameraUseCases matches
     * the 4 bytes per pixel of ARGB_8888.
     */
    private fun analyzeImage(imageProxy: ImageProxy) {
        val frameTime = SystemClock.uptimeMillis()
        val bitmap = Bitmap.createBitmap(
            imageProxy.width, imageProxy.height, Bitmap.Config.ARGB_8888
        )
        imageProxy.use { bitmap.copyPixelsFromBuffer(imageProxy.planes[0].buffer) }
        imageProxy.close()
        // Rotates by the sensor rotation and then mirrors horizontally for the front camera;
        // createBitmap recomputes the bounds, so a 640x480 frame with rotation 90 or 270 becomes
        // 480x640.
        val matrix = Matrix().apply {
            postRotate(imageProxy.imageInfo.rotationDegrees.toFloat())
            postScale(-1f, 1f, imageProxy.width.toFloat(), imageProxy.height.toFloat())
        }
        val rotatedBitmap = Bitmap.createBitmap(
            bitmap, 0, 0, bitmap.width, bitmap.height,
            matrix, true
        )
        val mpImage = BitmapImageBuilder(rotatedBitmap).build()
        faceDetectorHelper.detectAsync(mpImage, frameTime)
        gestureRecognizerHelper.recognizeAsync(mpImage, frameTime)
    }

    private fun restartFaceDetector() {
        faceDetectorHelper.clearFaceDetector()
        faceDetectorHelper.setupFaceDetector()
    }

    /**
     * Clearing the state makes the overlay observer wipe the stale hand drawing.
     */
    private fun restartGestureRecognizer() {
        gestureRecognizerHelper.clearGestureRecognizer()
        gestureRecognizerHelper.setupGestureRecognizer()
        gestureResultState.set(null)
    }

    /**
     * Resumes only helpers that exist and report being paused, so it does nothing before
     * initDetectors runs.
     */
    private fun resumeDetectorsIfReady() {
        if (this::gestureRecognizerHelper.isInitialized && gestureRecognizerHelper.isPaused()) {
            gestureRecognizerHelper.resume()
        }
        if (this::faceDetectorHelper.isInitialized && faceDetectorHelper.isPaused()) {
            faceDetectorHelper.resume()
        }
    }

    private fun startGestureRecognizer() {
        gestureRecognizerHelper.setupGestureRecognizer()
    }

    private fun startFaceDetector() {
        faceDetectorHelper.setupFaceDetector()
    }

    /**
     * Called on the main executor from the provider future's listener. The analyzer runs on
     * backgroundExecutor, and KEEP_ONLY_LATEST drops frames that arrive while analyzeImage is
     * still busy.
     */
    private fun bindCameraUseCases(
        surfaceProvider: Preview.SurfaceProvider,
        lifecycleOwner: LifecycleOwner,
        displayRotation: Int
    ) {
        // CameraSelector - makes assumption that we're only using the front camera
        val cameraSelector = CameraSelector.DEFAULT_FRONT_CAMERA

        // Preview. Only using the 4:3 ratio
        val preview = Preview.Builder()
            .setTargetAspectRatio(AspectRatio.RATIO_4_3)
            .setTargetRotation(displayRotation)
            .build()
            // Attach the viewfinder's surface provider to preview use case
            .also { it.setSurfaceProvider(surfaceProvider) }

        // The instance is replaced on every bind, and unbindAll below detaches the previous
        // preview and analysis.
        imageAnalysis = ImageAnalysis.Builder()
            .setTargetAspectRatio(AspectRatio.RATIO_4_3)
            .setTargetRotation(displayRotation)
            .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
            .setOutputImageFormat(ImageAnalysis.OUTPUT_IMAGE_FORMAT_RGBA_8888)
            .build()
            // The analyzer can then be assigned to the instance
            .also {
                it.setAnalyzer(backgroundExecutor) { image ->
                    analyzeImage(image)
                }
            }

        // Must unbind the use-cases before rebinding them
        cameraProvider.unbindAll()

        try {
            cameraProvider.bindToLifecycle(
                lifecycleOwner, cameraSelector, preview, imageAnalysis
            )
        } catch (exc: Exception) {
            // A binding failure is only logged, and nothing retries it.
            Log.d("VerifyProfileVM", "Use case binding failed", exc)
        }
    }


    internal fun setMainHandler(handler: Handler?) {
        mainHandler = handler
    }

    /**
     * Removes pending what-0 messages first. POST_REG shows completion, PROFILE_FULL returns
     * VerifyMethod.NONE, and every other placement, including null, resets navigation and shows
     * completion (NONE for null); GESTURE is logged only when placement is set.
     */
    internal fun verifyByPlacement() {
        mainHandler?.removeMessages(0)

        when (placement) {
            VerifyProfilePlacement.POST_REG -> {
                AppManager.showVerificationComplete(VerifyProfilePlacement.POST_REG)
            }
            VerifyProfilePlacement.PROFILE_FULL -> {
                onVerifyMethodSelected?.invoke(VerifyMethod.NONE)
            }
            else -> {
                resetNavigation()
                AppManager.showVerificationComplete(placement ?: VerifyProfilePlacement.NONE)
                placement?.let { AnalyticsManager.logVerificationReceived(it, VerifyMethod.GESTURE) }
            }
        }
    }

    /**
     * Converts via toString so both Float and Int animated values parse; a non-numeric value would
     * throw NumberFormatException.
     */
    internal fun onAnimationValueUpdate(valueAnimator: ValueAnimator) {
        progress.set(valueAnimator.animatedValue.toString().toFloat())
    }

    /**
     * Runs on backgroundExecutor. Hand detection, tracking and presence each need confidence 0.7,
     * while face detection needs 0.85.
     */
    private fun initDetectors(
        cameraView: PreviewView,
        lifecycleOwner: LifecycleOwner
    ) {
        gestureRecognizerHelper = GestureRecognizerHelper(
            context = app,
            runningMode = RunningMode.LIVE_STREAM,
            minHandDetectionConfidence = 0.7f,
            minHandTrackingConfidence = 0.7f,
            minHandPresenceConfidence = 0.7f,
            currentDelegate = 0,
            gestureRecognizerListener = this
        )

        faceDetectorHelper =
            FaceDetectorHelper(
                context = app,
                runningMode = RunningMode.LIVE_STREAM,
                minFaceDetectionConfidence = 0.85f,
                currentDelegate = 0,
                faceDetectorHelperListener = this
            )

        // Binding is scheduled only when the permission flag is true, and the future's listener
        // runs the bind on the main executor.
        pauseSubscriptions.addDisposable(cameraPermissionGranted.observeBoolean {
            if (cameraPermissionGranted.get()) {
                cameraProviderFuture.addListener(
                    {
                        bindCameraUseCases(
                            cameraView.surfaceProvider,
                            lifecycleOwner,
                            cameraView.display.rotation
                        )
                    },
                    ContextCompat.getMainExecutor(app)
                )
            }
        })
    }

    /**
     * The toast is posted to the main looper. Turning the gesture flag off also pulses verifying
     * through the init callback, and the recognizer is cleared only if it was created.
     */
    override fun onError(error: String) {
        Handler(Looper.getMainLooper()).post {
            ErrorToastRunnable2(this, error).run()
        }

        gestureDetectionEnabled.set(false)
        if (this::gestureRecognizerHelper.isInitialized) {
            gestureRecognizerHelper.clearGestureRecognizer()
        }
    }

    override fun onGestureResult(resultBundle: GestureRecognizerHelper.ResultBundle) {
        gestureResultState.set(resultBundle)
    }

    /**
     * Success needs the gesture change to arrive while the face flag is already true, so a face
     * detected after the gesture does not finish until the gesture flag changes again. The submit
     * result is ignored, and the restarts are queued behind any frame in progress.
     */
    override fun onGestureDetectionChanged(detected: Boolean) {
        gestureDetectionEnabled.set(detected)
        if (detected && faceDetectionEnabled.get()) {
            subscriptions.addDisposable(
                ProfileManager.submitBaseData()
                    .subscribe(Functions.emptyConsumer(), Functions.emptyConsumer())
            )
            verifyState.set(VerifyState.DONE)
            if (this::gestureRecognizerHelper.isInitialized) {
                backgroundExecutor.execute { restartGestureRecognizer() }
            }
            if (this::faceDetectorHelper.isInitialized) {
                backgroundExecutor.execute { restartFaceDetector() }
            }
            Handler(Looper.getMainLooper()).post(AnimationStarter(this))
        }
    }

    /**
     * Mirrors onError for the face side: it posts a toast, drops the face flag, which pulses
     * verifying, and clears the detector if it exists.
     */
    override fun onFaceError(error: String) {
        Handler(Looper.getMainLooper()).post {
            ErrorToastRunnable(this, error).run()
        }

        faceDetectionEnabled.set(false)
        if (this::faceDetectorHelper.isInitialized) {
            faceDetectorHelper.clearFaceDetector()
        }
    }

    /**
     * Only records the flag; completion is checked in onGestureDetectionChanged.
     */
    override fun onFaceDetectionChanged(detected: Boolean) {
        faceDetectionEnabled.set(detected)
    }
}
