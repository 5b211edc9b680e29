/*
 * Draws a horizontal track split into evenly spaced sections, each with a tick and a text label,
 * plus a draggable thumb; the part of the track left of the thumb is filled with a gradient. Style
 * attributes are read once at construction, with resource defaults. The thumb centre thumbX is the
 * shared state: layout and setSelectedValue set it from the selected label, touch handling sets it
 * from the pointer, and onDraw reads it to colour ticks, highlight a label and place the thumb.
 * Only lifting the finger snaps to a section and reports that section's label to
 * OnLabelSelectedListener.
 */
package com.priteno.views.seekbar

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.priteno.R

class SectionSeekBar(
    context: Context,
    attrs: AttributeSet
) : View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val trackRect = RectF()
    /**
     * Set on ACTION_DOWN; updateSelectionFromTouch reads x for this pointer.
     */
    private var activePointerId = 255

    private var thumbDrawable: Drawable? = null
    private var inactiveTickDrawable: Drawable? = null
    private var activeTickDrawable: Drawable? = null
    /**
     * Indexed by section position, so it needs at least sectionCount entries for onDraw.
     */
    private var labels = arrayListOf("0", "1")
    /**
     * Found in labels by equality when the thumb is snapped.
     */
    private var selectedValue = "0"
    private var listener: OnLabelSelectedListener? = null

    /**
     * Horizontal centre of the thumb in view pixels, held within thumbWidth/2 to width -
     * thumbWidth/2 by clampThumbX.
     */
    private var thumbX = 0F
    /**
     * Number of tick positions, including both ends; they are spaced width / (sectionCount - 1)
     * apart.
     */
    private var sectionCount = 0

    private var trackHeight = 0F

    /**
     * Y of the track's top edge; ticks and the thumb are vertically centred on it.
     */
    private var trackTop = 0F

    /**
     * Inset applied at both ends of the inactive track and at the left of the active track.
     */
    private var trackStart = 0F

    private var tickWidth = 0F

    private var thumbWidth = 0F
    private var thumbHeight = 0F

    private var trackColor = 0

    /**
     * True only from an ACTION_DOWN that lands on the thumb until ACTION_UP or ACTION_CANCEL.
     */
    private var dragging = false
    private var touchedOnThumb = false

    private var gradientStartColor: Int = 0
    private var gradientEndColor: Int = 0


    /**
     * If reading any attribute throws, the remaining fields keep their defaults; the TypedArray is
     * recycled in every case.
     */
    init {
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.SectionSeekBar)
        try {
            thumbDrawable = attributes.getDrawable(10)
            inactiveTickDrawable = attributes.getDrawable(8)
            activeTickDrawable = attributes.getDrawable(6)

            sectionCount = attributes.getInt(7, 0)

            trackHeight = attributes.getDimension(3, resources.getDimension(R.dimen.default_seek_bar_track_height))
            trackTop = attributes.getDimension(5, resources.getDimension(R.dimen.default_seek_bar_track_top))
            trackStart = attributes.getDimension(4, resources.getDimension(R.dimen.default_seek_bar_track_start))

            tickWidth = attributes.getDimension(9, resources.getDimension(R.dimen.default_seek_bar_tick_width))

            thumbWidth = attributes.getDimension(12, resources.getDimension(R.dimen.default_seek_bar_thumb_width))
            thumbHeight = attributes.getDimension(11, resources.getDimension(R.dimen.default_seek_bar_thumb_height))

            gradientStartColor = attributes.getColor(2, ContextCompat.getColor(context, R.color.colorGradientStart))
            gradientEndColor = attributes.getColor(1, ContextCompat.getColor(context, R.color.colorGradientEnd))
            trackColor = attributes.getColor(0, ContextCompat.getColor(context, R.color.colorInactiveTrack))
        } catch (e: Exception) {
        } finally {
            attributes.recycle()
        }

        // Leftmost allowed position until the first layout snaps the thumb to the selection.
        thumbX = thumbWidth / 2
    }

    /**
     * Example: labels a, b, c with b selected, width 300 and 3 sections give positions 0, 150,
     * 300, so thumbX becomes 150. Index 0 is clamped to thumbWidth/2.
     */
    private fun snapThumbToSelection() {
        val selectedValueIndex = labels.indexOf(selectedValue)
        val sectionPositions = computeSectionPositions()
        val thumbXPos =  sectionPositions[selectedValueIndex]
        clampThumbX(thumbXPos)
        invalidate()
    }

    /**
     * Spacing is computed with Int division before conversion to Float. Example: width 300 with 4
     * sections gives 0, 100, 200, 300.
     */
    private fun computeSectionPositions(): ArrayList<Float> {
        val sectionSize = (width / (sectionCount - 1)).toFloat()
        val list = ArrayList<Float>()
        repeat(sectionCount) {
            list.add(it * sectionSize)
        }
        return list

    }

    /**
     * Returns the list the view itself holds, so changing its contents affects the next draw.
     */
    fun getLabels(): ArrayList<String> {
        return labels
    }

    /**
     * Moves the thumb at once; it does not notify the listener.
     */
    fun setSelectedValue(value: String){
        selectedValue = value
        snapThumbToSelection()
    }

    /**
     * Only redraws; the thumb is not moved to match the new list.
     */
    fun setLabels(value: ArrayList<String>){
        labels = value
        invalidate()
    }

    fun setListener(v: OnLabelSelectedListener?) {
        listener = v
    }

    /**
     * Draw order matters: inactive track, active track over it, ticks, labels, and the thumb last
     * so it sits on top.
     */
    @Synchronized
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        if (isInEditMode) return

        // Draw the inactive track
        drawInactiveTrack(canvas, paint, trackRect)

        // Draw the active track depending on the thumb position
        drawActiveTrack(canvas, paint, trackRect)

        val sectionSize = (width / (sectionCount - 1)).toFloat()
        // Draw section markers
        repeat(sectionCount) {
            val top = trackTop - tickWidth / 2
            // End ticks are shifted inward so they stay inside the view. Example: sectionSize 100
            // and tickWidth 10 place ticks at 0, 95, 190.
            val left = when(it){
                0-> it * sectionSize
                sectionCount - 1 -> it * sectionSize - tickWidth
                else -> it * sectionSize - tickWidth / 2
            }
            // A tick counts as passed, and uses the active drawable, once its left edge is at or
            // before the thumb centre.
            val tickThumb = when {
                left > thumbX -> inactiveTickDrawable
                else -> activeTickDrawable
            }
            tickThumb.toBitmap()?.let {
                canvas.drawBitmap(it, left, top, paint)
            }
        }

        // Draw labels
        var textHeight = 0F
        repeat(sectionCount) {
            val saveCount = canvas.save()
            try {
                val label = labels[it]
                val x =  it * sectionSize.toFloat()
                // End labels are anchored where the clamped thumb centre sits at that end, so they
                // can be highlighted when the thumb is at an edge.
                val textXPos = when(it){
                    0 -> x + thumbWidth/2
                    sectionCount -1 -> canvas.width - thumbWidth/2
                    else -> x
                }
                // A label is highlighted when the thumb centre is within thumbWidth/6 of its
                // anchor. Example: thumbWidth 60 allows ±10 px.
                val isVisibleSelectedValue =
                    thumbX - thumbWidth/6 <= textXPos && textXPos <= thumbX + thumbWidth/6
                if (isVisibleSelectedValue){
                    paint.color = ContextCompat.getColor(context, R.color.colorText)
                    paint.textSize = resources.getDimension(R.dimen.label_size_selected)
                    paint.typeface = ResourcesCompat.getFont(context, R.font.museo_sans_115_500)
                    val bounds = Rect()
                    paint.getTextBounds(label, 0, label.length, bounds)
                    // The highlighted label's baseline is its own text height, while other labels
                    // use trackTop/2.
                    textHeight = bounds.height() + 0F
                } else {
                    textHeight = trackTop/2
                    paint.color = ContextCompat.getColor(context, R.color.colorTextInactive)
                    paint.textSize = resources.getDimension(R.dimen.label_size_normal)
                    paint.typeface = ResourcesCompat.getFont(context, R.font.label_font_normal)
                }
                val textWidth = paint.measureText(label)
                // Labels are centred on their anchor, but unhighlighted end labels sit flush
                // against the view edges.
                val textLeft = when(it){
                    0 -> if(isVisibleSelectedValue) (thumbWidth/2 + 0 - textWidth/2) else (0F)
                    sectionCount - 1 -> if(isVisibleSelectedValue) (canvas.width.toFloat()  -thumbWidth/2 - textWidth/2) else (canvas.width - textWidth)
                    else -> x - textWidth/2
                }
                canvas.drawText(label, textLeft, textHeight, paint)
            } finally {
                canvas.restoreToCount(saveCount)
            }
        }

        // Draw the thumb
        val bitmapThumb = thumbDrawable.toBitmap()
        // Without a thumb drawable, nothing more is drawn.
        bitmapThumb ?: return
        canvas.drawBitmap(
            bitmapThumb,
            thumbX - thumbWidth / 2,
            trackTop - thumbHeight / 2,
            paint
        )
    }

    /**
     * Section positions depend on width, so the thumb is re-snapped on every layout.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        snapThumbToSelection()
    }

    @SuppressLint("ClickableViewAccessibility")
    @Synchronized
    override fun onTouchEvent(event: MotionEvent): Boolean {

        if (!isEnabled) return false

        when (event.action and MotionEvent.ACTION_MASK) {
            MotionEvent.ACTION_DOWN -> {
                // Remember where the motion event started
                activePointerId = event.getPointerId(event.pointerCount - 1)
                val pointerIndex = event.findPointerIndex(activePointerId)
                val x = event.getX(pointerIndex)
                // The hit test is horizontal only; any y inside the view counts.
                touchedOnThumb = x in thumbX - thumbWidth/2..thumbX + thumbWidth/2
                if (!touchedOnThumb) {
                    // A press off the thumb goes to default View handling and starts no drag.
                    return super.onTouchEvent(event)
                }

                isPressed = true
                invalidate()
                dragging = true
                updateSelectionFromTouch(event)
                if (parent != null){
                    // Stops a scrolling parent from taking over the gesture while the thumb is
                    // dragged.
                    parent.requestDisallowInterceptTouchEvent(true)
                }
            }

            // While moving, the thumb follows the raw pointer x without snapping.
            MotionEvent.ACTION_MOVE -> {
                if (touchedOnThumb && dragging) {
                    updateSelectionFromTouch(event)
                }
            }
            // Every ACTION_UP this view receives applies the final position, which snaps it to a
            // section and notifies the listener.
            MotionEvent.ACTION_UP -> {
                if (dragging) {
                    updateSelectionFromTouch(event)
                    dragging = false
                    isPressed = false
                } else {
                    // Not dragging: still apply the touch position once.
                    dragging = true
                    updateSelectionFromTouch(event)
                    dragging = false
                }
                invalidate()
            }

            MotionEvent.ACTION_POINTER_UP -> {
                invalidate()
            }

            // A cancelled gesture ends the drag without snapping or notifying.
            MotionEvent.ACTION_CANCEL -> {
                if (dragging) {
                    dragging = false
                    isPressed = false
                }
                invalidate()
            }
        }
        // Every action is consumed except a press that misses the thumb.
        return true
    }

    /**
     * Example: thumbWidth 40 and width 300 allow 20..280, so x 0 becomes 20 and x 295 becomes 280.
     */
    private fun clampThumbX(x: Float) {
        thumbX = when {
            x < 0 + thumbWidth/2 -> 0 +thumbWidth/2
            x > width - thumbWidth/2 -> width - thumbWidth/2
            else -> x
        }

    }

    /**
     * A new gradient spans only the filled width on each draw, so the full colour range is always
     * compressed between trackStart and thumbX. The shader is cleared afterwards so the ticks and
     * labels draw with plain colours.
     */
    private fun drawActiveTrack(canvas: Canvas, paint: Paint, trackRect: RectF) {
        trackRect.left = trackStart
        trackRect.top = trackTop
        trackRect.right = thumbX
        trackRect.bottom = trackRect.top + trackHeight

        paint.style = Paint.Style.FILL
        paint.shader = LinearGradient(
            trackRect.left,
            trackRect.bottom,
            trackRect.right,
            trackRect.top,
            gradientStartColor,
            gradientEndColor,
            Shader.TileMode.MIRROR
        )
        canvas.drawRect(trackRect, paint)
        paint.shader = null
    }

    /**
     * Spans the whole width minus trackStart at each end, drawn in the solid trackColor.
     */
    fun drawInactiveTrack(canvas: Canvas, paint: Paint, rect: RectF) {
        rect.left = trackStart
        rect.top = trackTop
        rect.right = width - trackStart
        rect.bottom = trackTop + trackHeight

        paint.style = Paint.Style.FILL
        paint.color = trackColor

        canvas.drawRect(rect, paint)
    }

    /**
     * The pointer x is snapped only when event.action equals ACTION_UP, then the thumb is clamped.
     * If the pointer lookup throws, thumbX keeps its previous value.
     */
    private fun updateSelectionFromTouch(event: MotionEvent) {
        val pointerIndex = event.findPointerIndex(activePointerId)
        var x = 0F
        try {
            x = event.getX(pointerIndex)
            if (event.action == MotionEvent.ACTION_UP){
                val sectionSize = (width / (sectionCount - 1)).toFloat()
                // Snap to the first section whose half-width range contains the touch
                for (position in computeSectionPositions()) {
                    if (position - sectionSize/2 <= x && x <= position + sectionSize/2){
                        x = position
                        break
                    }
                }
                val sectionPositions = computeSectionPositions()
                // If no range matched, x is not a section position and no label is reported.
                if (sectionPositions.contains(x)) {
                    val slot = sectionPositions.indexOf(x)
                    listener?.onLabelSelected(labels[slot])
                }
            }
            clampThumbX(x)
        } catch (ignore: Exception) { }
        invalidate()
    }


    companion object{
        /**
         * Returns a BitmapDrawable's own bitmap. Any other drawable is rendered into a new
         * ARGB_8888 bitmap at its intrinsic size on each call, and its bounds are reset.
         */
        private fun Drawable?.toBitmap(): Bitmap? {
            return when {
                this == null -> null
                this is BitmapDrawable -> this.bitmap
                else -> {
                    val width = this.intrinsicWidth
                    val height = this.intrinsicHeight
                    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                    this.setBounds(0, 0, width, height)
                    this.draw(Canvas(bitmap))
                    bitmap
                }
            }
        }


    }


    /**
     * Receives the label of the section the thumb snapped to when the finger lifts.
     */
    interface OnLabelSelectedListener {
        fun onLabelSelected(value: String)
    }
}
