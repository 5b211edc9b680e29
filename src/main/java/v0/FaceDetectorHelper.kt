package v0

import android.content.Context
import com.google.mediapipe.framework.image.MPImage
import com.google.mediapipe.tasks.vision.core.RunningMode

/**
 * Detects a face in camera frames and reports to its listener. The detector engine (MediaPipe
 * Tasks Vision) is not in this build: setup reports that through onFaceError, and frames are
 * dropped.
 */
class FaceDetectorHelper(
    val context: Context,
    val runningMode: RunningMode,
    val minFaceDetectionConfidence: Float,
    val currentDelegate: Int,
    val faceDetectorHelperListener: DetectorListener?
) {
    private var paused = false

    init {
        setupFaceDetector()
    }

    fun setupFaceDetector() {
        paused = false
        faceDetectorHelperListener?.onFaceError("Face detector failed to initialize: MediaPipe Tasks Vision is not in this build")
    }

    /**
     * Releases the detector; it stays paused until resume or setup.
     */
    fun clearFaceDetector() {
        paused = true
    }

    fun isPaused() = paused

    fun resume() {
        setupFaceDetector()
    }

    /**
     * Without a detector the frame is dropped and no result is reported.
     */
    fun detectAsync(mpImage: MPImage, frameTime: Long) {
    }

    interface DetectorListener {
        fun onFaceError(error: String)
        fun onFaceDetectionChanged(detected: Boolean)
    }
}
