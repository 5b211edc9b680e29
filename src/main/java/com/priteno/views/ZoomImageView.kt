/*
 * Shows a bitmap for cropping, placed by an explicit Matrix that pinch zoom and one-finger drags
 * edit in place. fitBitmap sets the matrix so the bitmap covers the view and derives the zoom
 * range from cropRect, so it needs setCropRect and a measure pass first. onTouch feeds each event
 * to a ScaleGestureDetector and then pans, and after each zoom or pan step constrainMatrix pulls
 * the translation back so the image still spans the crop window. The matrix, scales and sizes are
 * copied into the attached CropState on fit, on restore and when a finger lifts, and
 * restoreFromCropState reads them back.
 */
package com.priteno.views

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.PointF
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView
import com.priteno.model.CropState
import java.util.Collections

class ZoomImageView : AppCompatImageView {
    companion object {
        /**
         * DRAG is set on ACTION_DOWN, ZOOM when a pinch begins and NONE when a finger lifts; only
         * DRAG lets moves pan.
         */
        private const val NONE = 0
        private const val DRAG = 1
        private const val ZOOM = 2
    }

    /**
     * A null context fails at once with a NullPointerException.
     */
    constructor(context: Context?): super(context!!) {
        init(context)
    }

    constructor(context: Context?, attrs: AttributeSet?): super(context!!, attrs) {
        init(context)
    }

    private var viewWidth = 0
    private var viewHeight = 0
    /**
     * Displayed size of the bitmap at photoScale 1, in view pixels, as set by fitBitmap.
     */
    private var origWidth = 0f
    private var origHeight = 0f
    private var bitmapWidth = 0
    private var bitmapHeight = 0
    private var scaleDetector: ScaleGestureDetector? = null
    /**
     * Working matrix; its changes reach the drawn image only when passed to setImageMatrix.
     */
    private var imageMatrix: Matrix? = null
    /**
     * Reused 9-value buffer that constrainMatrix reads the translation into.
     */
    private lateinit var matrixValues: FloatArray
    private var cropState: CropState? = null
    private var touchMode = 0
    var touchListener: ZoomImageTouchListener? = null
        private set
    private val lastPoint = PointF()
    private val startPoint = PointF()
    private var minScale = 1f
    private var maxScale = 1f
    /**
     * Zoom relative to the fitted size: 1 after fitBitmap, and kept between minScale and maxScale
     * by onScale.
     */
    private var photoScale = 1f
    /**
     * Crop window in view pixels; its left and top are the insets the image edges must reach.
     */
    private var cropRect = Rect(0, 0, 0, 0)
    private var bitmapCallback: ((Bitmap) -> Unit) = {}

    fun setCropRect(rect: Rect) {
        cropRect = rect
    }

    fun setBitmapCallback(callback: (Bitmap) -> Unit) {
        bitmapCallback = callback
    }

    // Scales the bitmap to fill the view, centres it and derives the allowed zoom range.
    fun fitBitmap(bitmap: Bitmap) {
        bitmapWidth = bitmap.width
        bitmapHeight = bitmap.height
        val scaleX = viewWidth.toFloat() / bitmapWidth
        val scaleY = viewHeight.toFloat() / bitmapHeight
        // The larger ratio makes the image cover the whole view. For a 1080x1920 view and a
        // 2000x2000 bitmap, scaleX is 0.54 and scaleY is 0.96, so scale is 0.96 and the width
        // overflows.
        val scale = if (scaleX < scaleY) scaleY else scaleX
        imageMatrix!!.setScale(scale, scale)
        val yOffet = (viewHeight - (scale * bitmapHeight)) / 2
        val xOffset = (viewWidth - (scale * bitmapWidth)) / 2
        imageMatrix!!.postTranslate(xOffset, yOffet)
        // This equals the scaled bitmap size: xOffset is -420 there, so origWidth is 1080 + 840 =
        // 1920.
        origWidth = viewWidth - 2 * xOffset
        origHeight = viewHeight - 2 * yOffet
        photoScale = 1f
        setImageMatrix(imageMatrix)
        // Ratio of the crop window to the view on each axis, taking the left and top insets on
        // both sides; left 40 on a width of 1080 gives 1000/1080, about 0.926.
        val scaleXForLeftTopPerspective = (viewWidth - cropRect.left * 2).toFloat() / viewWidth
        val scaleYForLeftTopPerspective = (viewHeight - cropRect.top * 2).toFloat() / viewHeight
        // A ratio joins the candidates only if shrinking by it still leaves the image at least as
        // large as the crop window on both axes, so minScale never exposes a gap.
        val scales = mutableListOf<Float>(photoScale)
        if (origWidth >= viewWidth && origHeight * scaleXForLeftTopPerspective >= viewHeight * scaleYForLeftTopPerspective) {
            scales.add(scaleXForLeftTopPerspective)
        }
        if (origHeight >= viewHeight && origWidth * scaleYForLeftTopPerspective >= viewWidth * scaleXForLeftTopPerspective) {
            scales.add(scaleYForLeftTopPerspective)
        }
        minScale = Collections.min(scales)
        // Never below 1; a crop 1000 wide, a bitmap 2000 wide and a view 1080 wide give 2,000,000
        // / 518,400, about 3.86.
        maxScale = ((cropRect.width() * bitmapWidth).toFloat() / (viewWidth * 480)).coerceAtLeast(photoScale)
        saveToCropState()
    }


    override fun setImageBitmap(bitmap: Bitmap?) {
        super.setImageBitmap(bitmap)
        bitmap ?: return
        // The callback runs only for non-null bitmaps, after the superclass has displayed them.
        bitmapCallback(bitmap)
    }

    fun setCropState(state: CropState?) {
        cropState = state
    }

    /**
     * Does nothing without a CropState. saveToCropState then stores a fresh copy of the matrix, so
     * later gestures don't alter the saved one. cropRect is not restored.
     */
    fun restoreFromCropState() {
        val cropState = cropState
        if (cropState != null) {
            imageMatrix = cropState.photoMatrix
            photoScale = cropState.photoScale
            minScale = cropState.minScale
            maxScale = cropState.maxScale
            origWidth = cropState.origWidth
            origHeight = cropState.origHeight
            setImageMatrix(imageMatrix)
            bitmapHeight = cropState.settedBitmapHeight
            bitmapWidth = cropState.settedBitmapWidth
            saveToCropState()
        }
    }

    /**
     * The matrix is copied, but cropRect is stored as the same Rect object.
     */
    fun saveToCropState() {
        cropState?.apply {
            photoMatrix = Matrix(imageMatrix)
            crop = cropRect
            photoScale = this@ZoomImageView.photoScale
            minScale = this@ZoomImageView.minScale
            maxScale = this@ZoomImageView.maxScale
            origWidth = this@ZoomImageView.origWidth
            origHeight = this@ZoomImageView.origHeight
            settedBitmapHeight = this@ZoomImageView.bitmapHeight
            settedBitmapWidth = this@ZoomImageView.bitmapWidth
        }
    }

    private inner class ScaleListener : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
            touchMode = ZOOM
            return true
        }

        /**
         * Clamps the running scale and rescales this step to match. With photoScale 3.5, maxScale
         * 3.86 and factor 1.2 the scale would be 4.2, so it becomes 3.86 and the applied factor is
         * 3.86/3.5, about 1.103.
         */
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            var scaleFactor = detector.scaleFactor
            val origScale = photoScale
            photoScale *= scaleFactor
            if (photoScale > maxScale) {
                photoScale = maxScale
                scaleFactor = maxScale / origScale
            } else if (photoScale < minScale) {
                photoScale = minScale
                scaleFactor = minScale / origScale
            }

            // While the zoomed image is no larger than the view on either axis, the zoom pivots on
            // the view centre; otherwise it pivots on the fingers' focus point.
            if (origWidth * photoScale <= viewWidth || origHeight * photoScale <= viewHeight) {
                imageMatrix!!.postScale(
                    scaleFactor, scaleFactor, viewWidth / 2f,
                    viewHeight / 2f
                )
            } else {
                imageMatrix!!.postScale(
                    scaleFactor, scaleFactor, detector.focusX,
                    detector.focusY
                )
            }
            constrainMatrix()
            return true
        }
    }

    fun onTouch(event: MotionEvent) {
        // The detector sees each event first and may switch touchMode to ZOOM, which stops the
        // MOVE branch from panning until the next ACTION_DOWN.
        scaleDetector!!.onTouchEvent(event)
        val action = event.action
        val curPoint = PointF(event.x, event.y)
        when (action) {
            MotionEvent.ACTION_DOWN -> {
                lastPoint.set(curPoint)
                startPoint.set(lastPoint)
                touchMode = DRAG
            }
            MotionEvent.ACTION_MOVE -> {
                if (touchMode == DRAG) {
                    // Pans by the distance moved since the previous event, then clamps before
                    // storing the new last point.
                    val deltaX = curPoint.x - lastPoint.x
                    val deltaY = curPoint.y - lastPoint.y
                    imageMatrix!!.postTranslate(deltaX, deltaY)
                    constrainMatrix()
                    lastPoint.set(curPoint.x, curPoint.y)
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_POINTER_UP -> {
                touchMode = NONE
                // Each finger lift saves the current matrix and scales into the CropState.
                saveToCropState()
            }
        }
        // The matrix is applied and the view redrawn after every event, even when nothing changed.
        setImageMatrix(imageMatrix)
        invalidate()
    }

    @SuppressLint("ClickableViewAccessibility")
    fun init(context: Context) {
        isClickable = true
        scaleDetector = ScaleGestureDetector(context, ScaleListener())
        imageMatrix = Matrix()
        matrixValues = FloatArray(9)
        setImageMatrix(imageMatrix)
        scaleType = ScaleType.MATRIX
        touchListener =
            ZoomImageTouchListener(this)
        setOnTouchListener(touchListener)
    }

    // Moves the image back so that it keeps covering the crop area.
    fun constrainMatrix() {
        imageMatrix!!.getValues(matrixValues)
        var transX = matrixValues[Matrix.MTRANS_X]
        var transY = matrixValues[Matrix.MTRANS_Y]
        // Lowest allowed translation: the image's far edge must still reach the crop window's far
        // edge, taken as the view size minus the near inset.
        val fixTransY = viewHeight.toFloat() - cropRect.top - origHeight * photoScale
        val fixTransX = viewWidth.toFloat() - cropRect.left - origWidth * photoScale
        // Each branch computes a correction, not a position. With left 40, view 1080 and an image
        // width of 1920, fixTransX is -880: a translation of -900 is shifted by 20 and a
        // translation of 60 by -20.
        if (transX < fixTransX) {
            transX = -transX + fixTransX
        } else if (transX > cropRect.left.toFloat()) {
            transX = -transX + cropRect.left
        } else transX = 0f
        if (transY < fixTransY) {
            transY = -transY + fixTransY
        } else if (transY > cropRect.top.toFloat()) {
            transY = -transY + cropRect.top
        } else transY = 0f
        // Only the correction is posted, so a matrix already in bounds is left untouched.
        if (transX != 0f || transY != 0f) imageMatrix!!.postTranslate(transX, transY)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The size comes from the measure specs; before the first measure, viewWidth and
        // viewHeight are 0, which fitBitmap and the clamps would then use.
        viewWidth = MeasureSpec.getSize(widthMeasureSpec)
        viewHeight = MeasureSpec.getSize(heightMeasureSpec)
        constrainMatrix()
    }
}
