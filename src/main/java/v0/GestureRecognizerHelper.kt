package v0

import android.content.Context
import com.google.mediapipe.framework.image.MPImage
import com.google.mediapipe.tasks.vision.core.RunningMode
import com.google.mediapipe.tasks.vision.gesturerecognizer.GestureRecognizerResult

/**
 * Recognizes hand gestures in camera frames and reports to its listener. The recognizer engine
 * (MediaPipe Tasks Vision) is not in this build: setup reports that through onError, and frames
 * are dropped.
 */
class GestureRecognizerHelper(
    val context: Context,
    val runningMode: RunningMode,
    val minHandDetectionConfidence: Float,
    val minHandTrackingConfidence: Float,
    val minHandPresenceConfidence: Float,
    val currentDelegate: Int,
    val gestureRecognizerListener: GestureRecognizerListener?
) {
    private var paused = false

    init {
        setupGestureRecognizer()
    }

    fun setupGestureRecognizer() {
        paused = false
        gestureRecognizerListener?.onError("Gesture recognizer failed to initialize: MediaPipe Tasks Vision is not in this build")
    }

    /**
     * Releases the recognizer; it stays paused until resume or setup.
     */
    fun clearGestureRecognizer() {
        paused = true
    }

    fun isPaused() = paused

    fun resume() {
        setupGestureRecognizer()
    }

    /**
     * Without a recognizer the frame is dropped and no result is reported.
     */
    fun recognizeAsync(mpImage: MPImage, frameTime: Long) {
    }

    class ResultBundle(
        val results: List<GestureRecognizerResult>,
        val inferenceTime: Long,
        val imageHeight: Int,
        val imageWidth: Int
    )

    interface GestureRecognizerListener {
        fun onError(error: String)
        fun onGestureResult(resultBundle: ResultBundle)
        fun onGestureDetectionChanged(detected: Boolean)
    }
}
