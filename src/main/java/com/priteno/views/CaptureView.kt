/*
 * Shows a live camera preview inside a TextureView and drives the camera2 API to take JPEG stills
 * and record MP4 video with a MediaRecorder. The host calls onResume and onPause. In between,
 * openCamera picks a lens in setUpCameraOutputs, opens the device, and createCameraPreviewSession
 * starts a repeating preview request. A still runs lockFocus, then the capture callback's state
 * machine, then captureStillPicture, then unlockFocus, and the image is written to a file on the
 * background handler thread. Recording swaps the preview session for one that also feeds the
 * recorder's surface. The field captureState and the shared previewRequestBuilder tie these steps
 * together, so calls must follow that order.
 */
package com.priteno.views

import actions.PreviewUpdateAction
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.graphics.Point
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCaptureSession.CaptureCallback
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CameraMetadata
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.CaptureResult
import android.hardware.camera2.TotalCaptureResult
import android.media.Image
import android.media.ImageReader
import android.media.MediaRecorder
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.util.AttributeSet
import android.util.Range
import android.util.Size
import android.util.SparseIntArray
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import com.priteno.R
import com.priteno.managers.DisplayRotationProvider
import com.priteno.managers.ToastHelper
import utils.DisplaySizeHelper
import utils.Logger
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Collections
import java.util.concurrent.Semaphore
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt

/**
 * Acts as its own SurfaceTextureListener, so a camera open can wait until the texture exists. The
 * listener is only installed in onResume, setUseBackCamera and stopRecordingVideo, and only when
 * the texture is not yet available.
 */
class CaptureView(context: Context, attrs: AttributeSet?) : TextureView(context, attrs), TextureView.SurfaceTextureListener {
    companion object {

        /**
         * Sensor mount angles that choose which orientation table converts display rotation into a
         * recording hint. Any other sensor angle leaves the hint unset.
         */
        private const val SENSOR_ORIENTATION_DEFAULT_DEGREES = 90
        private const val SENSOR_ORIENTATION_INVERSE_DEGREES = 270

        /**
         * Steps of the still-capture state machine, read and advanced by
         * CaptureSessionCallback.process on the background thread.
         */
        private const val STATE_PREVIEW = 0
        private const val STATE_LOCKING = 1
        private const val STATE_PRECAPTURE = 2
        private const val STATE_WAITING_NON_PRECAPTURE = 3
        private const val STATE_CAPTURING = 4

        /**
         * Maps a display rotation constant to degrees for a sensor mounted at 90. For example,
         * ROTATION_90 maps to 0.
         */
        private val ORIENTATIONS: SparseIntArray = SparseIntArray().apply {
            append(Surface.ROTATION_0, 90)
            append(Surface.ROTATION_90, 0)
            append(Surface.ROTATION_180, 270)
            append(Surface.ROTATION_270, 180)
        }

        /**
         * Same lookup for a sensor mounted at 270. Each entry is the ORIENTATIONS value plus 180,
         * modulo 360.
         */
        private val INVERSE_ORIENTATIONS: SparseIntArray = SparseIntArray().apply {
            append(Surface.ROTATION_0, 270)
            append(Surface.ROTATION_90, 180)
            append(Surface.ROTATION_180, 90)
            append(Surface.ROTATION_270, 0)
        }

        /**
         * Returns the first size that is exactly 16:9 under integer division and at most 720 tall.
         * For example, 1280x720 passes because 720*16/9 is 1280. With no match it returns the last
         * choice, and an empty array makes that index throw.
         */
        private fun chooseVideoSize(choices: Array<Size>): Size {
            choices.forEach {
                if (it.width == it.height * 16 / 9 && it.height <= 720) {
                    return it
                }
            }
            return choices[choices.size - 1]
        }

        /**
         * Names the file after the current millisecond time. When the context or its external
         * files directory is null, only the bare name is returned, which is a relative path.
         */
        private fun createImageFilePath(context: Context?): String {
            val imageFileName = "${System.currentTimeMillis()}.jpg"
            return context?.getExternalFilesDir(null)?.absolutePath?.plus("/$imageFileName") ?: imageFileName
        }

    }

    /**
     * AUTO lets auto-exposure fire the flash. ON forces a single flash for stills or the torch
     * during recording. OFF keeps exposure on with the flash off.
     */
    enum class FlashMode { AUTO, ON, OFF }

    /**
     * Callbacks to the host, invoked from whatever thread hit the event. onError comes from the
     * camera device callback on the main handler, and onCaptureError can come from the background
     * handler.
     */
    interface CaptureListener {
        fun onVideoSaved(videoPath: String?)
        fun onPermissionDenied()
        fun onCaptureError()
        fun onFlashAvailabilityChanged(available: Boolean)
        fun onError(errorMessage: String)
    }

    /**
     * Single permit, taken in openCamera and given back by CameraStateCallback once the device
     * opens, disconnects or errors. closeCamera also takes it, so closing waits for an open in
     * progress.
     */
    private val cameraOpenCloseLock = Semaphore(1)
    /**
     * Camera device state callbacks are delivered here, on the main thread.
     */
    private val mainHandler: Handler = Handler(Looper.getMainLooper())
    private val stateCallback = CameraStateCallback(this)
    private val captureCallback = CaptureSessionCallback(this)

    /**
     * Width over height of the chosen preview size. It stays 0 until a size is known, and
     * onMeasure then uses the raw measure specs.
     */
    private var aspectRatio = 0f
    private var captureListener: CaptureListener? = null
    private var flashMode: FlashMode = FlashMode.AUTO
    private var isRecordingVideo: Boolean = false
    private var useBackCamera: Boolean = true
    private var audioEnabled: Boolean = true
    private var backgroundHandler: Handler? = null
    private var backgroundThread: HandlerThread? = null
    private var cameraDevice: CameraDevice? = null
    private var cameraId: String? = null
    private var captureSession: CameraCaptureSession? = null

    /**
     * Holds one of the STATE_ constants. It is written from public calls and from capture
     * callbacks on the background thread.
     */
    private var captureState: Int = 0
    private var flashSupported: Boolean = false
    /**
     * Assigned once per setUpCameraOutputs call, so every still taken during one camera open
     * writes to the same path.
     */
    private lateinit var imageFile: File
    private var imageReader: ImageReader? = null

    /**
     * A new instance is created on every openCamera call and released in closeCamera.
     */
    private var mediaRecorder: MediaRecorder? = null
    private var sensorOrientation: Int = 0
    /**
     * Cleared after each stop, so setUpMediaRecorder generates a fresh file name for the next
     * recording.
     */
    private var videoFilePath: String? = null
    private var previewSize: Size? = null
    /**
     * Set by setUpCameraOutputs. Starting a recording before a camera was matched touches it
     * uninitialised and throws.
     */
    private lateinit var videoSize: Size
    /**
     * Rebuilt for each session: TEMPLATE_PREVIEW in createCameraPreviewSession and TEMPLATE_RECORD
     * in startRecordingVideo. Focus, precapture and preview calls all mutate this one builder.
     */
    private lateinit var previewRequestBuilder: CaptureRequest.Builder

    /**
     * Orders sizes by pixel count. For example, 4000x3000 (12,000,000) against 1920x1080
     * (2,073,600) gives 1.
     */
    class CompareSizesByArea : Comparator<Size> {

        // We cast here to ensure the multiplications won't overflow.
        override fun compare(lhs: Size, rhs: Size) =
            java.lang.Long.signum(lhs.width.toLong() * lhs.height - rhs.width.toLong() * rhs.height)

    }

    /**
     * Writes a JPEG image to a file. A JPEG Image carries its encoded bytes in plane 0.
     */
    class SaveImageTask(
        private val image: Image,
        private val file: File,
        private val onSaved: (Boolean) -> Unit
    ) : Runnable {

        override fun run() {
            // The buffer is copied out before the image is closed in finally, since closing the
            // image releases the buffer.
            val buffer = image.planes[0].buffer
            val bytes = ByteArray(buffer.remaining())
            buffer.get(bytes)
            var output: FileOutputStream? = null
            var saved = false
            try {
                output = FileOutputStream(file).apply { write(bytes) }
                saved = true
            } catch (e: IOException) {
                Logger.error("MediaCapture", e.toString())
            } finally {
                // Closing the image frees the reader's single slot (maxImages is 1), so the next
                // still can be acquired.
                image.close()
                output?.let {
                    try {
                        it.close()
                    } catch (e: IOException) {
                        Logger.error("MediaCapture", e.toString())
                    }
                }
                // The callback always runs; it is given whether the bytes were written.
                onSaved(saved)
            }
        }
    }

    /**
     * Inner class, so the bare captureState writes below go to the enclosing view, the same field
     * read through captureView.
     */
    private inner class CaptureSessionCallback(
        private val captureView: CaptureView
    ) : CaptureCallback() {
        /**
         * Both partial and final results feed the same state machine, so the first result that
         * shows a locked focus moves things forward.
         */
        override fun onCaptureCompleted(session: CameraCaptureSession, request: CaptureRequest, result: TotalCaptureResult) {
            process(result)
        }

        override fun onCaptureProgressed(session: CameraCaptureSession, request: CaptureRequest, partialResult: CaptureResult) {
            process(partialResult)
        }

        private fun process(result: CaptureResult) {
            when (captureView.captureState) {
                // After lockFocus, the still is taken once autofocus reports locked, focused or
                // not. A device that reports no AF state is treated as ready at once.
                STATE_LOCKING -> {
                    val afState = result.get(CaptureResult.CONTROL_AF_STATE)
                    // The state moves to CAPTURING before the still is requested, so later results
                    // for the same trigger do not start a second capture.
                    if (afState == null) {
                        captureState = STATE_CAPTURING
                        captureView.captureStillPicture()
                    } else if (afState == CaptureResult.CONTROL_AF_STATE_FOCUSED_LOCKED ||
                        afState == CaptureResult.CONTROL_AF_STATE_NOT_FOCUSED_LOCKED
                    ) {
                        captureState = STATE_CAPTURING
                        captureView.captureStillPicture()
                    }
                }

                // After a precapture trigger, the state moves to WAITING_NON_PRECAPTURE once
                // auto-exposure reports precapture, flash required, or no AE state. No branch here
                // handles that state any further.
                STATE_PRECAPTURE -> {
                    val aeState = result.get(CaptureResult.CONTROL_AE_STATE)
                    if (aeState == null || aeState == CaptureRequest.CONTROL_AE_STATE_PRECAPTURE ||
                        aeState == CaptureRequest.CONTROL_AE_STATE_FLASH_REQUIRED
                    ) {
                        captureState = STATE_WAITING_NON_PRECAPTURE
                    }
                }
            }
        }
    }

    /**
     * Device lifecycle handler. Every path releases cameraOpenCloseLock first, so openCamera and
     * closeCamera calls waiting on it can proceed.
     */
    private inner class CameraStateCallback(
        private val captureView: CaptureView
    ) : CameraDevice.StateCallback() {
        /**
         * The preview session is built here, since createCameraPreviewSession returns early while
         * cameraDevice is null.
         */
        override fun onOpened(camera: CameraDevice) {
            captureView.cameraOpenCloseLock.release()
            captureView.cameraDevice = camera
            captureView.createCameraPreviewSession()
        }

        /**
         * Drops the device reference before closeCamera so the close there skips it, then tears
         * down the session, recorder and image reader.
         */
        override fun onDisconnected(cameraDevice: CameraDevice) {
            captureView.cameraOpenCloseLock.release()
            cameraDevice.close()
            captureView.cameraDevice = null
            captureView.closeCamera()
        }

        /**
         * Reports the error, then casts the context to Activity and finishes it.
         */
        override fun onError(cameraDevice: CameraDevice, error: Int) {
            captureView.cameraOpenCloseLock.release()
            cameraDevice.close()
            captureView.cameraDevice = null
            captureView.captureListener?.onError(captureView.context.getString(R.string.camera_error))
            if (null != captureView.context) {
                Activity::class.java.cast(captureView.context)?.finish()
            }
        }

    }

    /**
     * Run on the background thread after SaveImageTask. On success it posts a PreviewUpdateAction
     * to the view's UI queue, and on failure it does nothing.
     */
    private inner class PhotoSaveCallback(
        private val captureView: CaptureView,
        private val image: Image
    ) :(Boolean) -> Unit  {

        override fun invoke(success: Boolean) {
            if (success) {
                captureView.post(PreviewUpdateAction(captureView, image))
            }
        }
    }

    /**
     * Reached only when openCamera had to wait because the texture was not available yet.
     */
    @Override
    override fun onSurfaceTextureAvailable(texture: SurfaceTexture, width: Int, height: Int) {
        openCamera()
    }

    /**
     * Reapplies the ratio of the current preview size, so onMeasure runs again with the new
     * bounds.
     */
    @Override
    override fun onSurfaceTextureSizeChanged(texture: SurfaceTexture, width: Int, height: Int) {
        setAspectRatio(previewSize?.width, previewSize?.height)
    }

    /**
     * Returning true lets the TextureView release the SurfaceTexture itself.
     */
    @Override
    override fun onSurfaceTextureDestroyed(surfaceTexture: SurfaceTexture): Boolean {
        return true
    }

    @Override
    override fun onSurfaceTextureUpdated(surfaceTexture: SurfaceTexture) {
    }

    /**
     * Enlarges one dimension past the parent's measure so the preview keeps its ratio, then shifts
     * the content to centre the overflow.
     */
    @SuppressLint("DrawAllocation")
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        var width = View.MeasureSpec.getSize(widthMeasureSpec)
        var height = View.MeasureSpec.getSize(heightMeasureSpec)
        if (aspectRatio == 0f) {
            setMeasuredDimension(width, height)
        } else {
            // In a portrait view the ratio is inverted because preview sizes are reported
            // landscape. For example, 1920x1080 gives 1.777, which becomes 0.5625.
            val previewRatio = if (width <= height) 1f / aspectRatio else aspectRatio
            val viewWidth = width.toFloat()
            val viewHeight = height.toFloat()
            // Worked example: a 1080x2400 view with ratio 0.5625 gives a scaled width of 1350,
            // which exceeds 1080. The width becomes 1350 and the content shifts by (1080-1350)/2 =
            // -135.
            val scaledWidth = viewHeight * previewRatio
            // Grow one side to keep the preview ratio and center the overflow
            if (viewWidth < scaledWidth) {
                width = scaledWidth.roundToInt()
                val transform = Matrix()
                transform.setTranslate((viewWidth - scaledWidth) / 2, 0f)
                this.setTransform(transform)
            } else {
                // With a 1080x1920 view the scaled width is exactly 1080, so this branch runs. The
                // scaled height is 1080/0.5625 = 1920, and the shift is 0.
                val scaledHeight = viewWidth / previewRatio
                height = scaledHeight.roundToInt()
                val transform = Matrix()
                transform.setTranslate(0f, (viewHeight - scaledHeight) / 2)
                this.setTransform(transform)
            }
            setMeasuredDimension(width, height)
        }
    }

    /**
     * Does nothing when the selected camera has no flash unit. The keys already in the builder
     * then stay as they are.
     */
    private fun applyFlashMode(mode: FlashMode, builder: CaptureRequest.Builder, forRecording: Boolean) {
        if (!flashSupported) return
        when (mode) {
            FlashMode.AUTO -> builder.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON_AUTO_FLASH)

            FlashMode.ON -> {
                builder.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON)
                builder.set(
                    CaptureRequest.FLASH_MODE,
                    if (forRecording) CaptureRequest.FLASH_MODE_TORCH else CaptureRequest.FLASH_MODE_SINGLE
                )
            }

            FlashMode.OFF -> {
                builder.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON)
                builder.set(CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_OFF)
            }
        }
    }

    /**
     * Scans cameras in the order CameraManager lists them and configures outputs from the first
     * one whose lens faces the requested way. When none matches, no field changes, and cameraId
     * keeps any earlier value.
     */
    private fun setUpCameraOutputs() {
        val manager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
        try {
            val cameraIds = manager.cameraIdList
            for (curId in cameraIds) {
                val curChars = manager.getCameraCharacteristics(curId)
                // Cameras that do not report a lens facing are skipped.
                val orientation = curChars.get(CameraCharacteristics.LENS_FACING) ?: continue
                // While the flag is set the back-facing lens is taken, otherwise the front one
                if (!(useBackCamera && orientation == CameraCharacteristics.LENS_FACING_BACK ||
                            !useBackCamera && orientation == CameraCharacteristics.LENS_FACING_FRONT)
                ) continue
                val map = curChars.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP) ?: continue
                // A missing sensor orientation counts as 0, which matches neither orientation
                // table, so recordings from such a camera get no orientation hint.
                sensorOrientation = curChars.get(CameraCharacteristics.SENSOR_ORIENTATION) ?: 0
                videoSize = chooseVideoSize(map.getOutputSizes(MediaRecorder::class.java))
                // Collections.max throws on an empty list, and that exception is not one of the
                // types caught below.
                val largest = Collections.max(
                    map.getOutputSizes(ImageFormat.JPEG).toList(),
                    CompareSizesByArea()
                )
                // Holds one image at a time, sized to the largest JPEG output by area.
                imageReader = ImageReader.newInstance(largest.width, largest.height, ImageFormat.JPEG, 1)
                // The file name is fixed here, when outputs are set up, not per shot.
                imageFile = File(createImageFilePath(context))
                // The listener and the save task both run on backgroundHandler, so
                // startBackgroundThread must come first, as onResume does.
                imageReader?.setOnImageAvailableListener({ reader ->
                    val image = reader.acquireNextImage()
                    backgroundHandler?.post(
                        SaveImageTask(image, imageFile, PhotoSaveCallback(this, image))
                    )
                }, backgroundHandler)
                val displaySize = Point()
                val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                wm.defaultDisplay.getSize(displaySize)
                // The preview size comes from a helper that weighs the display against the camera
                // characteristics. The ratio set from it drives onMeasure.
                previewSize = DisplaySizeHelper.getOptimalSize(wm.defaultDisplay, curChars)
                setAspectRatio(previewSize?.width, previewSize?.height)
                // A missing flash key counts as no flash. The host is told either way, on every
                // camera change.
                flashSupported = curChars.get(CameraCharacteristics.FLASH_INFO_AVAILABLE) == true
                captureListener?.onFlashAvailabilityChanged(flashSupported)
                cameraId = curId
                // Stops at the first matching camera, so later cameras that face the same way are
                // never used.
                return
            }
        } catch (e: CameraAccessException) {
            Logger.error("MediaCapture", e.toString())
            context?.let { showToast(it.getString(R.string.failed)) }
            captureListener?.onCaptureError()
        } catch (e: NullPointerException) {
            context?.let { showToast(it.getString(R.string.camera_error)) }
            captureListener?.onCaptureError()
        }

    }

    /**
     * Sets continuous-picture autofocus on the given builder. The auto-flash exposure mode goes
     * into previewRequestBuilder.
     */
    private fun applyAutoFocusAndFlash(builder: CaptureRequest.Builder) {
        builder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE)
        if (flashSupported) {
            previewRequestBuilder.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON_AUTO_FLASH)
        }
    }

    /**
     * Prepares the recorder for one recording. It must run before mediaRecorder.surface is read in
     * startRecordingVideo.
     */
    private fun setUpMediaRecorder() {
        // An existing path is kept, so only the first setup after a stop picks a new timestamped
        // file.
        if (videoFilePath.isNullOrEmpty()) {
            val videoFileName = "${System.currentTimeMillis()}.mp4"
            videoFilePath = context?.getExternalFilesDir(null)?.absolutePath?.plus("/$videoFileName") ?: videoFileName
        }
        // The orientation hint must be set before prepare. With a sensor at 90 and display
        // ROTATION_0, the hint is 90.
        val rotation = DisplayRotationProvider.getRotation()
        when (sensorOrientation) {
            SENSOR_ORIENTATION_DEFAULT_DEGREES -> mediaRecorder?.setOrientationHint(
                ORIENTATIONS.get(rotation)
            )

            SENSOR_ORIENTATION_INVERSE_DEGREES -> mediaRecorder?.setOrientationHint(
                INVERSE_ORIENTATIONS.get(rotation)
            )
        }
        // The MediaRecorder state machine needs sources first, then the output format, then file,
        // size and encoders, with prepare last. Moving these calls out of order throws
        // IllegalStateException.
        mediaRecorder?.apply {
            // When audio is disabled, both the source and the audio encoder are skipped, giving a
            // video-only file.
            if (audioEnabled)
                setAudioSource(MediaRecorder.AudioSource.MIC)
            setVideoSource(MediaRecorder.VideoSource.SURFACE)
            setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            setOutputFile(videoFilePath)
            // 10,000,000 bits per second at 30 frames per second, matching the fixed AE frame
            // range used while recording.
            setVideoEncodingBitRate(10000000)
            setVideoFrameRate(30)
            setVideoSize(videoSize.width, videoSize.height)
            setVideoEncoder(MediaRecorder.VideoEncoder.H264)
            if (audioEnabled)
                setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            // An IOException thrown here reaches startRecordingVideo, which falls back to a
            // preview session.
            prepare()
        }
    }

    /**
     * Null sizes leave the ratio untouched. A zero or negative side throws
     * IllegalArgumentException.
     */
    private fun setAspectRatio(width: Int?, height: Int?) {
        if (width == null || height == null) return
        require(width > 0 && height > 0) { "Size cannot be negative" }
        aspectRatio = width.toFloat() / height.toFloat()
        // Triggers a new measure pass, so onMeasure picks up the new ratio.
        requestLayout()
    }

    private fun showToast(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Camera results, image availability and file writes all run on this one thread.
     */
    private fun startBackgroundThread() {
        backgroundThread = HandlerThread("CameraBackground")
        backgroundThread?.start()
        // HandlerThread.getLooper blocks until the started thread has a looper, so this is safe to
        // call right after start.
        backgroundHandler = Handler(backgroundThread!!.looper)
    }

    /**
     * Builds the idle preview session, with the texture and the JPEG reader as outputs, so stills
     * can be taken from it.
     */
    private fun createCameraPreviewSession() {
        // Returns early if the device is not open, the texture is not ready, or no camera matched.
        if (cameraDevice == null || !isAvailable || imageReader == null) return
        try {
            // Any earlier session, such as a recording one, is closed first, since only one
            // session per device is active.
            captureSession?.close()
            captureSession = null
            val texture = surfaceTexture

            // We configure the size of default buffer to be the size of camera preview we want
            texture?.setDefaultBufferSize(previewSize?.width ?: 0, previewSize?.height ?: 0)

            // This is the output Surface we need to start preview
            previewRequestBuilder = cameraDevice!!.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW)
            // Both surfaces must be declared when the session is created. A capture aimed at the
            // reader is rejected otherwise.
            val surface = Surface(texture)
            previewRequestBuilder.addTarget(surface)
            cameraDevice?.createCaptureSession(
                listOf(surface, imageReader?.surface),
                object : CameraCaptureSession.StateCallback() {
                    // Runs on the background handler. The repeating preview starts only after the
                    // session exists.
                    override fun onConfigured(session: CameraCaptureSession) {
                        captureSession = session
                        updatePreview()
                    }

                    override fun onConfigureFailed(session: CameraCaptureSession) {
                        context?.let { showToast(it.getString(R.string.failed)) }
                        captureListener?.onCaptureError()
                    }
                }, backgroundHandler
            )
        } catch (e: CameraAccessException) {
            Logger.error("MediaCapture", e.toString())
        } catch (e: IllegalStateException) {
            Logger.error("MediaCapture", "startPreview $e")
        }
    }

    /**
     * quitSafely lets messages already due run before the looper stops, and join waits for that to
     * finish. If the join is interrupted, both fields keep their old values.
     */
    private fun stopBackgroundThread() {
        backgroundThread?.quitSafely()
        try {
            backgroundThread?.join()
            backgroundThread = null
            backgroundHandler = null
        } catch (e: InterruptedException) {
            Logger.error("MediaCapture", e.toString())
        }
    }

    /**
     * Sends one still request to the JPEG reader, reached from the LOCKING branch of the capture
     * state machine.
     */
    private fun captureStillPicture() {
        try {
            if (context == null || cameraDevice == null || imageReader == null) return
            val rotation = DisplayRotationProvider.getRotation()
            val captureBuilder =
                cameraDevice?.createCaptureRequest(CameraDevice.TEMPLATE_STILL_CAPTURE)
            // Targets only the reader surface, so the preview freezes until unlockFocus restarts
            // the repeating request.
            captureBuilder?.addTarget(imageReader!!.surface)
            captureBuilder?.let {
                // JPEG orientation is ORIENTATIONS[rotation] + sensorOrientation + 270, modulo
                // 360. For example, ROTATION_0 with a sensor at 90 gives (90+90+270)%360 = 90.
                it.set(
                    CaptureRequest.JPEG_ORIENTATION,
                    (ORIENTATIONS[rotation] + sensorOrientation + 270) % 360
                )
                it.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE)
                applyFlashMode(flashMode, it, false)
            }
            // A separate callback, not the state-machine one, so completing the still only
            // restores the preview.
            val captureCallback: CameraCaptureSession.CaptureCallback =
                object : CameraCaptureSession.CaptureCallback() {
                    override fun onCaptureCompleted(
                        session: CameraCaptureSession,
                        request: CaptureRequest,
                        result: TotalCaptureResult
                    ) {
                        unlockFocus()
                    }
                }
            // Preview frames are stopped and in-flight requests dropped, so the still is the next
            // result the session produces.
            if (captureSession != null) {
                captureSession!!.stopRepeating()
                captureSession!!.abortCaptures()
                captureBuilder?.build()?.let {
                    captureSession!!.capture(
                        it,
                        captureCallback,
                        backgroundHandler
                    )
                }
            }
        } catch (e: CameraAccessException) {
            Logger.error("MediaCapture", e.toString())
            context?.let { showToast(it.getString(R.string.failed)) }
            captureListener?.onCaptureError()
        } catch (e: IllegalStateException) {
            Logger.error("MediaCapture", "captureStillPicture $e")
        } catch (e: IllegalArgumentException) {
            Logger.error("MediaCapture", "captureStillPicture $e")
            context?.let { showToast(it.getString(R.string.failed)) }
        }
    }

    /**
     * Sets the AE precapture trigger on the shared builder and moves the state machine to
     * PRECAPTURE.
     */
    private fun runPrecaptureSequence() {
        try {
            previewRequestBuilder.set(
                CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER,
                CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER_START
            )
            captureState = STATE_PRECAPTURE
            if (captureSession != null) {
                // The trigger request is sent only when the session reports it is reprocessable.
                // Otherwise only the builder and state change.
                if (captureSession!!.isReprocessable) {
                    captureSession!!.capture(
                        previewRequestBuilder.build(),
                        captureCallback,
                        backgroundHandler
                    )
                }
            }
        } catch (e: CameraAccessException) {
            Logger.error("MediaCapture", e.toString())
            context?.let { showToast(it.getString(R.string.failed)) }
            captureListener?.onCaptureError()
        }
    }

    /**
     * Ends a still sequence: one request cancels the autofocus trigger, then the repeating preview
     * resumes.
     */
    private fun unlockFocus() {
        try {
            // The cancel value stays in the shared builder, so the repeating request below also
            // carries it.
            previewRequestBuilder.set(
                CaptureRequest.CONTROL_AF_TRIGGER,
                CameraMetadata.CONTROL_AF_TRIGGER_CANCEL
            )
            if (flashSupported) {
                previewRequestBuilder.set(
                    CaptureRequest.CONTROL_AE_MODE,
                    CaptureRequest.CONTROL_AE_MODE_ON_AUTO_FLASH
                )
            }
            try {
                captureSession?.capture(
                    previewRequestBuilder.build(),
                    captureCallback,
                    backgroundHandler
                )

                // The state returns to PREVIEW before the repeating request, so its results fall
                // through the state machine's when without action.
                captureState = STATE_PREVIEW
                captureSession?.setRepeatingRequest(
                    previewRequestBuilder.build(),
                    captureCallback, backgroundHandler
                )
            } catch (e: IllegalStateException) {
                Logger.error("MediaCapture", "unlockFocus $e")
            }
        } catch (e: CameraAccessException) {
            Logger.error("MediaCapture", e.toString())
            context?.let { showToast(it.getString(R.string.failed)) }
            captureListener?.onCaptureError()
        } catch (e: IllegalStateException) {
            Logger.error("MediaCapture", "unlockFocus $e")
        }
    }

    /**
     * Starts the repeating preview on the session built in createCameraPreviewSession, with
     * results going through the state machine.
     */
    private fun updatePreview() {
        if (cameraDevice == null) return
        try {
            applyAutoFocusAndFlash(previewRequestBuilder)
            captureSession?.setRepeatingRequest(previewRequestBuilder.build(), captureCallback, backgroundHandler)
        } catch (e: CameraAccessException) {
            Logger.error("MediaCapture", e.toString())
            captureListener?.onCaptureError()
        } catch (e: IllegalStateException) {
            Logger.error("MediaCapture", "updatePreview $e")
            captureListener?.onCaptureError()
        }
    }

    /**
     * Repeating request for a recording session, with flash set for recording (ON means torch). A
     * null callback means recording frames never reach the still-capture state machine.
     */
    private fun updateRecordingPreview() {
        if (cameraDevice == null) return
        try {
            applyFlashMode(flashMode, previewRequestBuilder, true)
            captureSession?.setRepeatingRequest(previewRequestBuilder.build(), null, backgroundHandler)
        } catch (e: CameraAccessException) {
            Logger.error("MediaCapture", e.toString())
            captureListener?.onCaptureError()
        }
    }

    /**
     * Releases every camera resource under the open/close lock, so this cannot interleave with an
     * open that is still waiting for its device callback.
     */
    private fun closeCamera() {
        try {
            cameraOpenCloseLock.acquire()
            captureSession?.close()
            captureSession = null
            cameraDevice?.close()
            cameraDevice = null
            // The recorder is released but the field is not cleared. openCamera replaces it with a
            // new instance.
            mediaRecorder?.release()
            imageReader?.close()
            imageReader = null
        } catch (e: InterruptedException) {
            Logger.error("MediaCapture", "Interrupted while trying to lock camera closing.")
        } finally {
            // The permit is returned here on every exit from this method.
            cameraOpenCloseLock.release()
        }
    }

    /**
     * Must be paired with onPause. The background thread is started before any camera work because
     * all session callbacks post to its handler.
     */
    fun onResume() {
        startBackgroundThread()
        // If the texture already exists, the camera opens now. Otherwise onSurfaceTextureAvailable
        // opens it later.
        if (isAvailable) {
            openCamera()
        } else {
            surfaceTextureListener = this
        }
    }

    /**
     * Camera permission is not checked here. A SecurityException from openCamera is reported
     * through onPermissionDenied.
     */
    @SuppressLint("MissingPermission")
    fun openCamera() {
        if (null == context)
            return
        val manager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
        try {
            // Waits up to 2500 ms for any earlier open or close to finish. On timeout the camera
            // is left closed.
            if (!cameraOpenCloseLock.tryAcquire(2500, TimeUnit.MILLISECONDS)) {
                Logger.error("MediaCapture", "Time out waiting to lock camera opening.")
                return
            }
            // A new recorder on every open, since closeCamera released the previous one.
            mediaRecorder = MediaRecorder()
            setUpCameraOutputs()
            setAspectRatio(previewSize?.width, previewSize?.height)
            // The permit stays held until CameraStateCallback releases it. When no camera matched,
            // it is released right away.
            cameraId?.let { manager.openCamera(it, stateCallback, mainHandler) } ?: cameraOpenCloseLock.release()
        } catch (e: CameraAccessException) {
            cameraOpenCloseLock.release()
            context?.getString(R.string.cannot_access_camera)?.let { showToast(it) }
            captureListener?.onCaptureError()
        } catch (e: NullPointerException) {
            cameraOpenCloseLock.release()
            ToastHelper.showToast(R.string.camera_error)
            captureListener?.onCaptureError()
        } catch (e: InterruptedException) {
            // No release here: an interrupted tryAcquire never obtained the permit.
            context?.getString(R.string.interrupted)?.let { showToast(it) }
            captureListener?.onCaptureError()
        } catch (e: SecurityException) {
            // Every other failure path gives the permit back so the next open is not blocked.
            cameraOpenCloseLock.release()
            captureListener?.onPermissionDenied()
        }
    }

    /**
     * Public entry point for a still. It starts an autofocus trigger and puts the state machine in
     * LOCKING. It needs a preview session to exist, because previewRequestBuilder is lateinit.
     */
    fun lockFocus() {
        try {
            previewRequestBuilder.set(
                CaptureRequest.CONTROL_AF_TRIGGER,
                CameraMetadata.CONTROL_AF_TRIGGER_START
            )
            captureState = STATE_LOCKING
            // Results from this one request drive CaptureSessionCallback, which calls
            // captureStillPicture once focus locks.
            captureSession?.capture(previewRequestBuilder.build(), captureCallback, backgroundHandler)
        } catch (e: CameraAccessException) {
            Logger.error("MediaCapture", e.toString())
            context?.let { showToast(it.getString(R.string.failed)) }
            captureListener?.onCaptureError()
        }
    }

    /**
     * Closes the camera before stopping the thread, so callbacks triggered by the close can still
     * run on the handler.
     */
    fun onPause() {
        closeCamera()
        stopBackgroundThread()
    }

    /**
     * Pausing a recorder that is not recording throws IllegalStateException, which is logged and
     * shown as a toast.
     */
    fun pauseRecordingVideo() {
        try {
            mediaRecorder?.pause()
        } catch (e: CameraAccessException) {
            Logger.error("MediaCapture", e.toString())
            context?.let { showToast(it.getString(R.string.failed)) }
        } catch (e: IOException) {
            Logger.error("MediaCapture", e.toString())
            context?.let { showToast(it.getString(R.string.failed)) }
        } catch (e: IllegalStateException) {
            Logger.error("MediaCapture", e.toString())
            context?.let { showToast(it.getString(R.string.failed)) }
        }
    }

    /**
     * Any failure to resume is logged and shown as a toast. Recording state is not changed.
     */
    fun resumeRecordingVideo() {
        mediaRecorder?.let {
            try {
                it.resume()
            } catch (e: Exception) {
                Logger.error("MediaCapture", e.toString())
                context?.let { showToast(it.getString(R.string.failed)) }
            }
        }
    }

    /**
     * Reopens the camera only when the facing actually changes. setUpCameraOutputs reads the new
     * flag on the next open.
     */
    fun setUseBackCamera(useBack: Boolean) {
        if (useBackCamera != useBack) {
            useBackCamera = useBack
            closeCamera()
            if (this.isAvailable) {
                openCamera()
            } else {
                surfaceTextureListener = this
            }
        }
    }

    fun setCaptureListener(captureListener: CaptureListener?) {
        this.captureListener = captureListener
    }

    fun getCaptureListener(): CaptureListener? {
        return captureListener
    }

    /**
     * Takes effect only on the next request built through applyFlashMode: a still capture or a new
     * recording session.
     */
    fun setFlashMode(flashMode: FlashMode) {
        this.flashMode = flashMode
    }

    /**
     * Read in setUpMediaRecorder, so it applies from the next recording onward.
     */
    fun setAudioEnabled(isEnabled: Boolean) {
        this.audioEnabled = isEnabled
    }

    /**
     * Replaces the preview session with one that feeds both the texture and the recorder. The JPEG
     * reader is not an output, so stills cannot be taken while recording.
     */
    fun startRecordingVideo() {
        // Does nothing until a device is open and the texture exists.
        if (cameraDevice == null || !isAvailable) return
        try {
            // The old session is closed before the recorder is prepared. A failed prepare falls
            // back to a new preview session.
            captureSession?.close()
            captureSession = null
            setUpMediaRecorder()
            val texture = surfaceTexture
            texture?.setDefaultBufferSize(previewSize?.width ?: 0, previewSize?.height ?: 0)

            // Set up Surface for the camera preview
            val previewSurface = Surface(texture)

            // Set up Surface for the MediaRecorder
            val recorderSurface = mediaRecorder!!.surface

            // Set up Surface list for camera preview and MediaRecorder
            val surfaces = ArrayList<Surface>()
            surfaces.add(previewSurface)
            surfaces.add(recorderSurface)
            // Recording uses a record template. Focus and still calls made now act on this builder
            // instead of the preview one.
            previewRequestBuilder = cameraDevice!!.createCaptureRequest(CameraDevice.TEMPLATE_RECORD)
            previewRequestBuilder.addTarget(previewSurface)

            // Set up Surface for the MediaRecorder
            previewRequestBuilder.addTarget(recorderSurface)
            // A fixed range of 30 to 30 fps keeps camera output in step with the recorder's frame
            // rate.
            previewRequestBuilder.set(CaptureRequest.CONTROL_AE_TARGET_FPS_RANGE, Range(30, 30))
            cameraDevice?.createCaptureSession(
                surfaces,
                object : CameraCaptureSession.StateCallback() {
                    override fun onConfigured(cameraCaptureSession: CameraCaptureSession) {
                        captureSession = cameraCaptureSession
                        updateRecordingPreview()
                        // The recorder starts on the UI thread only after the repeating request is
                        // running, so the first encoded frames are real camera frames. The flag is
                        // set there too.
                        post {
                            mediaRecorder?.start()
                            isRecordingVideo = true
                        }
                    }

                    // The prepared recorder is not started here, and no preview session is
                    // rebuilt.
                    override fun onConfigureFailed(cameraCaptureSession: CameraCaptureSession) {
                        if (null != context) {
                            context?.getString(R.string.failed)?.let { showToast(it) }
                        }
                        captureListener?.onCaptureError()
                    }
                }, backgroundHandler
            )
        } catch (e: CameraAccessException) {
            Logger.error("MediaCapture", e.toString())
        } catch (e: IOException) {
            Logger.error("MediaCapture", e.toString())
            captureListener?.onCaptureError()
            createCameraPreviewSession()
        } catch (e: IllegalStateException) {
            Logger.error("MediaCapture", "startRecordingVideo $e")
        }
    }

    /**
     * Ends a recording and returns to the still-capable preview, or reopens the camera if the
     * recorder failed to stop.
     */
    fun stopRecordingVideo(saveVideo: Boolean) {
        var resetSession = false
        try {
            // Camera output to the recorder surface stops before the recorder itself does.
            captureSession?.stopRepeating()
            captureSession?.abortCaptures()
            // Only stop if recording in progress
            if (isRecordingVideo) {
                // The flag is cleared first, so a second stop call skips the recorder.
                isRecordingVideo = false
                // MediaRecorder.stop throws a RuntimeException when no valid data was recorded.
                // That case reaches the second catch below.
                mediaRecorder?.stop()
                if (saveVideo) {
                    // The path is reported only when the caller asks to keep the video. The file
                    // is written either way.
                    captureListener?.onVideoSaved(videoFilePath)
                }
            }
            Logger.info("MediaCapture", "Video saved: $videoFilePath")
        } catch (e: IllegalStateException) {
            // IllegalStateException is a subclass of RuntimeException and is caught first, so it
            // is logged without forcing a camera restart.
            Logger.error("MediaCapture", "stopRecordingVideo $e")
        } catch (e: RuntimeException) {
            Logger.error("MediaCapture", e.toString())
            // Any other runtime failure marks the session for a full restart below.
            resetSession = true
        } finally {
            // Reset returns the recorder to its initial state for reuse, and clearing the path
            // makes the next recording pick a new name.
            mediaRecorder?.reset()
            videoFilePath = null
        }
        // A restart cycles the background thread and reopens the device, dropping any state left
        // from the failed stop.
        if (resetSession) {
            stopBackgroundThread()
            startBackgroundThread()
            closeCamera()
            if (this.isAvailable) {
                openCamera()
            } else {
                surfaceTextureListener = this
            }
        } else {
            // On a normal stop, only the preview session with the JPEG reader is rebuilt.
            createCameraPreviewSession()
        }
    }

}
