/*
 * Draws a vertical value wheel on its own canvas and turns touch drags, flings and taps into a
 * selected integer value. The view keeps a sliding window of value indices (itemIndices) with the
 * selected one in the middle slot, plus a pixel scrollOffset measured against centerOffset. Drags
 * and OverScroller steps both go through scrollBy. scrollBy shifts the window by one row whenever
 * the offset passes a spacing, clamps at the range ends unless cyclic, and reports a new center
 * value to the listener. onLayout must run before drawing or scrolling, because it sets the row
 * height, spacing and centerOffset that the other methods use. Values are numbers in
 * minValue..maxValue, or text from a WheelAdapter indexed from 0.
 */
package com.priteno.views

import resources.FreeTryToolbarStyleable
import utils.DisplayUtils
import adapters.WheelAdapter
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.TextPaint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.DecelerateInterpolator
import android.widget.OverScroller
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.NestedScrollView
import com.priteno.R
import listeners.OnValueChangeListener
import strings.StringJoiner
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * Overrides scrollBy, so any scroll applied to this view moves the wheel's offset and index window
 * instead of scrolling content.
 */
class WheelPicker(context: Context, attrs: AttributeSet?) : NestedScrollView(context, attrs, 0) {

    companion object {
        /**
         * Row count used when attribute 11 is absent; init adds two more rows that sit beyond the
         * top and bottom edges.
         */
        private const val DEFAULT_VISIBLE_ITEMS = 3
        /**
         * Left and right margin, in pixels, kept free when long text is cut down to fit.
         */
        private const val HORIZONTAL_PADDING = 30f
        private const val BACKGROUND_CORNER_RADIUS = 25f
    }

    // Core data variables
    private var currentValue: Int
    /**
     * Defaults to Int.MIN_VALUE; setAdapter replaces it with 0.
     */
    private var minValue: Int
    /**
     * Defaults to Int.MAX_VALUE; setAdapter replaces it with the adapter's getMaxValue().
     */
    private var maxValue: Int
    private var adapter: WheelAdapter?
    private var valueChangeListener: OnValueChangeListener? = null

    // Dimension variables
    private var itemHeight: Int = 0
    private var itemSpacing: Int = 0
    /**
     * Baseline y of the first row in onDraw; scrollBy keeps it within about one spacing of
     * centerOffset.
     */
    private var scrollOffset: Int = 0
    /**
     * Stays at Int.MIN_VALUE until the first changed layout computes it.
     */
    private var centerOffset: Int = Int.MIN_VALUE
    /**
     * With the default of 3 the counts are 5 slots in all, middle slot 2, 3 shown rows and 1 row
     * on each side of the center.
     */
    private var visibleItemCount: Int = 0
    private var middleItemIndex: Int = 0
    private var visibleRowCount: Int = 0
    private var halfVisibleRows: Int = 0

    // Touch handling variables
    private var itemIndices: ArrayList<Int> = ArrayList()
    private var lastTouchY: Float = 0f
    private var isDragging: Boolean = false
    /**
     * Last scroller Y already passed to scrollBy; 0 tells computeScroll to start from the
     * scroller's startY.
     */
    private var lastScrollY: Int = 0
    private var velocityTracker: VelocityTracker? = null
    private var scroller: OverScroller? = null

    // Touch threshold values
    private val touchSlop: Int
    private val maxFlingVelocity: Int
    private val minFlingVelocity: Int

    // Style variables
    private var textPaint: TextPaint? = null
    private var selectedTextColor: Int = 0
    private var textColor: Int = 0
    private var textSize: Int = 0
    private var textHeight: Int = 0
    private var cyclic: Boolean = false
    private var showIndicator: Boolean = false
    private var selectedScale: Float = 0f
    private var normalScale: Float = 0f
    private var fadingEdgeStrength: Float = 0f
    private var fadingEdgeEnabled: Boolean = true

    init {
        // Initialize default values
        maxValue = Integer.MAX_VALUE
        minValue = Integer.MIN_VALUE
        currentValue = 0
        adapter = null
        centerOffset = Integer.MIN_VALUE
        fadingEdgeEnabled = true

        // Enable nested scrolling
        setNestedScrollingEnabled(true)

        // Parse XML attributes
        val array = context.obtainStyledAttributes(attrs, FreeTryToolbarStyleable.WheelPicker, 0, 0)
        // The two extra slots are drawn above and below the visible area, so a row is ready to
        // slide in on either side.
        visibleItemCount = array.getInt(11, DEFAULT_VISIBLE_ITEMS) + 2
        middleItemIndex = (visibleItemCount - 1) / 2
        visibleRowCount = visibleItemCount - 2
        halfVisibleRows = (visibleRowCount - 1) / 2
        itemIndices = ArrayList(visibleItemCount)
        minValue = array.getInt(5, Integer.MIN_VALUE)
        maxValue = array.getInt(4, Integer.MAX_VALUE)
        cyclic = array.getBoolean(12, false)
        scroller = OverScroller(context, DecelerateInterpolator(2.5f))

        // Get touch configuration
        val viewConfig = ViewConfiguration.get(context)
        touchSlop = viewConfig.scaledTouchSlop
        // A quarter of the platform maximum, which limits how many rows one fling can spin
        // through.
        maxFlingVelocity = viewConfig.scaledMaximumFlingVelocity / 4
        minFlingVelocity = viewConfig.scaledMinimumFlingVelocity

        // Parse color and size attributes
        selectedTextColor = array.getColor(6, ContextCompat.getColor(context, R.color.text_title))
        textColor = array.getColor(8, ContextCompat.getColor(context, R.color.edit_text_text))
        textSize = array.getDimensionPixelSize(10, 80)
        fadingEdgeEnabled = array.getBoolean(1, true)
        showIndicator = array.getBoolean(0, false)
        selectedScale = array.getFloat(7, 0.5f)
        normalScale = array.getFloat(9, 0.5f)
        fadingEdgeStrength = array.getFloat(2, 0.9f)

        // Get custom font
        val fontResourceId = array.getResourceId(3, R.font.roboto_regular)

        // Initialize text paint
        textPaint = TextPaint()
        textPaint?.isAntiAlias = true
        textPaint?.textSize = textSize.toFloat()
        textPaint?.textAlign = Paint.Align.CENTER
        textPaint?.style = Paint.Style.FILL_AND_STROKE
        textPaint?.isLinearText = true
        textPaint?.typeface = ResourcesCompat.getFont(context, fontResourceId)

        // Recycle attributes
        array.recycle()

        // Initialize item indices
        itemIndices.clear()
        // Builds the starting window centered on 0, e.g. -2..2 for 5 slots, wrapped into range
        // when cyclic.
        for (i in 0 until visibleItemCount) {
            var index = i - middleItemIndex
            if (cyclic) {
                index = wrapIndex(index)
            }
            itemIndices.add(index)
        }
    }

    /**
     * Snaps to the nearest item after scrolling
     */
    private fun snapToItem() {
        // Resetting lastScrollY makes the next computeScroll measure from the new animation's
        // start.
        lastScrollY = 0
        // Example with itemHeight 100: an offset of 70 becomes -30, and scrollBy then reaches a
        // full row of offset, shifts the window by one value and lands on center; an offset of 30
        // is scrolled straight back to center.
        val offset = centerOffset - scrollOffset
        val abs = Math.abs(offset)
        val finalOffset = if (abs > itemHeight / 2) {
            offset + if (offset > 0) -itemHeight else itemHeight
        } else {
            offset
        }

        // When already aligned no animation starts, so the computeScroll and snapToItem loop ends.
        if (finalOffset != 0) {
            scroller?.startScroll(scrollX, scrollY, 0, finalOffset, 800)
            postInvalidateOnAnimation()
        }
    }

    /**
     * Calculates measured size based on mode and size
     */
    private fun resolveMeasuredSize(minSize: Int, layoutParam: Int, measureSpec: Int): Int {
        // UNSPECIFIED uses the content minimum for match/wrap and the given size otherwise;
        // AT_MOST caps at the spec size; EXACTLY takes the spec size.
        val size = View.MeasureSpec.getSize(measureSpec)
        return when (View.MeasureSpec.getMode(View.MeasureSpec.getMode(measureSpec))) {
            View.MeasureSpec.UNSPECIFIED -> when (layoutParam) {
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT -> minSize
                else -> layoutParam
            }

            View.MeasureSpec.AT_MOST -> when (layoutParam) {
                ViewGroup.LayoutParams.MATCH_PARENT -> size
                ViewGroup.LayoutParams.WRAP_CONTENT -> min(minSize, size)
                else -> min(layoutParam, size)
            }

            View.MeasureSpec.EXACTLY -> size
            else -> 0
        }
    }

    /**
     * Wraps index for cyclic rotation
     */
    private fun wrapIndex(index: Int): Int {
        return when {
            // Example for range 0..9: index 11 gives 0 + 2 % 10 - 1 = 1, and index -1 gives 9 - 1
            // % 10 + 1 = 9. The result is exact for overshoots smaller than the range width.
            index > maxValue -> minValue + (index - maxValue) % (maxValue - minValue + 1) - 1
            index < minValue -> maxValue - (minValue - index) % (maxValue - minValue + 1) + 1
            else -> index
        }
    }

    fun setValueChangeListener(listener: OnValueChangeListener) {
        this.valueChangeListener = listener
    }

    /**
     * Feeds each scroller step into scrollBy as a delta from the previous step, so flings and
     * snaps reuse the same shifting and clamping as drags.
     */
    override fun computeScroll() {
        super.computeScroll()
        scroller?.let {
            if (it.computeScrollOffset()) {
                val currX = it.currX
                val currY = it.currY

                if (lastScrollY == 0) {
                    lastScrollY = it.startY
                }

                // Only y is used by the overridden scrollBy; currX has no effect.
                scrollBy(currX, currY - lastScrollY)
                lastScrollY = currY
                invalidate()
            } else if (!isDragging) {
                // Runs on every finished frame while not dragging; it does nothing once the wheel
                // is aligned.
                snapToItem()
            }
        }
    }

    /**
     * The top and bottom fades use the same strength from attribute 2.
     */
    override fun getBottomFadingEdgeStrength(): Float {
        return fadingEdgeStrength
    }

    override fun getSuggestedMinimumHeight(): Int {
        var minHeight = super.getSuggestedMinimumHeight()
        if (visibleRowCount > 0) {
            textPaint?.let {
                val fontMetrics = it.fontMetricsInt
                // Example: a font 40 pixels tall with 3 shown rows asks for at least 120 pixels.
                minHeight = max(minHeight, (fontMetrics.descent - fontMetrics.ascent) * visibleRowCount)
            }
        }
        return minHeight
    }

    override fun getSuggestedMinimumWidth(): Int {
        var minWidth = super.getSuggestedMinimumWidth()
        if (visibleRowCount > 0) {
            // The width is measured at 1.3 times the text size, which leaves room for the enlarged
            // center row; the size is set back afterwards.
            textPaint?.textSize = textSize * 1.3f
            var textWidth = 0

            if (adapter != null) {
                val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                // With an adapter the text length is unknown, so the full real screen width is
                // requested.
                val screenWidth = DisplayUtils.getRealSize(windowManager.defaultDisplay).x
                textWidth = screenWidth
                textPaint?.textSize = textSize * 1f
            } else {
                textPaint?.let {
                    // Without an adapter the wider of the minimum and maximum value strings
                    // decides the width.
                    textWidth = it.measureText(minValue.toString()).toInt()
                }
                textPaint?.let {
                    val maxWidth = it.measureText(maxValue.toString()).toInt()
                    textPaint?.textSize = textSize * 1f
                    textWidth = if (textWidth > maxWidth) textWidth else maxWidth
                }
            }
            minWidth = max(minWidth, textWidth)
        }
        return minWidth
    }

    override fun getTopFadingEdgeStrength(): Float {
        return fadingEdgeStrength
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (itemIndices.size == 0) return

        // This local row pitch is the full slot height (e.g. 300 / 3 = 100). It differs from the
        // itemSpacing field, which subtracts the text height.
        val itemSpacing = height / (visibleItemCount - 2)

        // Draw background indicator
        if (showIndicator) {
            val backgroundPaint = Paint().apply {
                color = ContextCompat.getColor(context, R.color.colorContainer)
            }
            // The highlight is one itemHeight tall, centered vertically across the full width.
            canvas.drawRoundRect(
                0f,
                (height / 2 - itemHeight / 2).toFloat(),
                width.toFloat(),
                (height / 2 - itemHeight / 2 + itemHeight).toFloat(),
                BACKGROUND_CORNER_RADIUS,
                BACKGROUND_CORNER_RADIUS,
                backgroundPaint
            )
        }

        var currentY = scrollOffset.toFloat()
        // Farther distance, in rows, from the center to an edge row; it is 1 for 3 shown rows.
        val maxVisibleOffset = max(halfVisibleRows, visibleRowCount - halfVisibleRows - 1)

        for (i in 0 until itemIndices.size) {
            // Distance between this row's baseline and the middle slot's rest position, which
            // decides both color and scale.
            val distanceFromCenter = abs(currentY - (itemSpacing * middleItemIndex + centerOffset))
            val scale: Float

            if (distanceFromCenter < itemHeight / 2) {
                // This is the selected (center) item
                textPaint?.color = selectedTextColor
                // Scale falls linearly with distance, e.g. selectedScale 0.5 gives 1.5 at distance
                // 0.
                scale = if (maxVisibleOffset == 0) 1 + selectedScale else 1 + (selectedScale * ((itemSpacing * maxVisibleOffset).toFloat() - distanceFromCenter) / (itemSpacing * maxVisibleOffset).toFloat())
            } else {
                // Other items
                textPaint?.color = textColor
                // Example with pitch 100, maxVisibleOffset 1 and normalScale 0.5: distance 100
                // gives 1.0 and distance 200 gives 0.5, so outer rows shrink.
                scale = if (maxVisibleOffset == 0) 1f else 1 + (normalScale * ((itemSpacing * maxVisibleOffset).toFloat() - distanceFromCenter) / (itemSpacing * maxVisibleOffset).toFloat())
            }

            // Draw text at calculated position
            textPaint?.let { paint ->
                val itemIndex = itemIndices[i]
                // An adapter supplies the text and a null value becomes empty. Without one the
                // number is shown, wrapped when cyclic, and blank outside the range when not.
                var text = adapter?.let { it.getValue(itemIndex) ?: "" } ?: run {
                    if (cyclic) wrapIndex(itemIndex).toString()
                    else if (itemIndex <= maxValue && itemIndex >= minValue) itemIndex.toString() else ""
                }

                var textWidth = paint.measureText(text) * scale
                val ellipsisWidth = paint.measureText("...") * scale
                // Leaves the padding on both sides plus room for the ellipsis.
                val maxTextWidth = width - HORIZONTAL_PADDING * 2 - ellipsisWidth

                val drawX = when {
                    textWidth > maxTextWidth -> {
                        // Drops one trailing character at a time until the scaled text fits, then
                        // appends the ellipsis.
                        while (true) {
                            if (paint.measureText(text) * scale >= maxTextWidth) {
                                val truncateIndex = if (text.length - 1 < 0) 0 else text.length - 1
                                text = text.take(truncateIndex)
                            } else {
                                break
                            }
                        }
                        text = StringJoiner.join(text, "...")
                        // Centered text drawn at this x starts right after the left padding.
                        HORIZONTAL_PADDING + (paint.measureText(text) * scale / 2)
                    }

                    else -> {
                        // The paint is set to CENTER in init, so the horizontal middle is used
                        // unless the alignment is changed.
                        when (paint.textAlign) {
                            Paint.Align.LEFT -> paddingLeft.toFloat()
                            Paint.Align.RIGHT -> (right - left).toFloat() - paddingRight.toFloat()
                            else -> ((right - left) / 2).toFloat()
                        }
                    }
                }

                canvas.save()
                // Scaling around the draw point grows the text in place instead of moving it.
                canvas.scale(scale, scale, drawX, currentY)
                canvas.drawText(text, drawX, currentY, paint)
                canvas.restore()
            }

            // Rows are one pitch apart, starting from scrollOffset.
            currentY += itemSpacing
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Only a change in bounds recomputes the geometry; a same-size layout keeps the current
        // scroll.
        if (changed) {
            // Calculate item height
            itemHeight = height / (visibleItemCount - 2)

            // Calculate text height for positioning
            textHeight = textPaint?.fontMetricsInt?.let { fontMetrics ->
                abs(fontMetrics.bottom + fontMetrics.top)
            } ?: 0

            // Calculate spacing between items
            itemSpacing = height / (visibleItemCount - 2) - (textPaint?.fontMetricsInt?.let { fontMetrics ->
                abs(fontMetrics.bottom + fontMetrics.top)
            } ?: 0)

            // Calculate center position
            centerOffset = halfVisibleRows * itemHeight + (itemHeight + textHeight) / 2 - itemHeight * middleItemIndex
            // Example: height 300 with 5 slots gives itemHeight 100. With text height 40,
            // centerOffset is 100 + 70 - 200 = -30, so row 2's baseline is at 170, centered in the
            // 100..200 band, and rows 0 and 4 fall outside the view. Resetting scrollOffset here
            // drops any partial scroll.
            scrollOffset = centerOffset

            // Configure fading edges
            setVerticalFadingEdgeEnabled(fadingEdgeEnabled)
            if (fadingEdgeEnabled) {
                // The fades cover the space above and below one text line.
                setFadingEdgeLength((bottom - top - textSize) / 2)
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // A view without layout params is measured as wrap_content in both directions.
        val params = layoutParams ?: ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        val width = resolveMeasuredSize(suggestedMinimumWidth, params.width, widthMeasureSpec)
        val height = resolveMeasuredSize(suggestedMinimumHeight, params.height, heightMeasureSpec)

        // Padding is added around the resolved content size, and the result is kept within the spec.
        setMeasuredDimension(
            View.resolveSize(paddingLeft + width + paddingRight, widthMeasureSpec),
            View.resolveSize(paddingTop + height + paddingBottom, heightMeasureSpec)
        )
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Keeps ancestors from taking the gesture away from the wheel.
        requestDisallowInterceptTouchEvent(true)

        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain()
        }
        // Every event is recorded so the velocity on ACTION_UP covers the whole gesture.
        velocityTracker?.addMovement(event)

        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // A new touch stops a running fling or snap so the finger takes over at once.
                scroller?.let {
                    if (!it.isFinished) {
                        it.forceFinished(true)
                    }
                }
                lastTouchY = event.y
            }

            MotionEvent.ACTION_MOVE -> {
                var deltaY = event.y - lastTouchY

                // The drag starts only past the touch slop. The slop is then subtracted (slop 8,
                // move 20 gives 12) so the wheel does not jump.
                if (!isDragging && abs(deltaY) > touchSlop) {
                    parent?.requestDisallowInterceptTouchEvent(true)
                    deltaY = if (deltaY > 0) deltaY - touchSlop else deltaY + touchSlop
                    isDragging = true
                }

                if (isDragging) {
                    // Moving the finger down makes y positive, which raises scrollOffset and
                    // brings smaller values toward the center.
                    scrollBy(0, deltaY.toInt())
                    invalidate()
                    // Before a drag starts, lastTouchY stays at the down position, so small moves
                    // add up until they pass the slop.
                    lastTouchY = event.y
                }
            }

            MotionEvent.ACTION_UP -> {
                if (isDragging) {
                    isDragging = false
                    parent?.requestDisallowInterceptTouchEvent(false)
                    // Velocity is in pixels per second, capped at the quartered maximum.
                    velocityTracker?.computeCurrentVelocity(1000, maxFlingVelocity.toFloat())
                    val yVelocity = velocityTracker?.yVelocity?.toInt()!!

                    if (abs(yVelocity) > minFlingVelocity) {
                        lastScrollY = 0
                        // Y is unbounded here, because scrollBy does the range clamping; 0.7 of a
                        // row is allowed as vertical overscroll.
                        scroller?.fling(
                            scrollX, scrollY, 0, yVelocity,
                            0, 0, Int.MIN_VALUE, Integer.MAX_VALUE,
                            0, (0.7 * (height / (visibleItemCount - 2))).toInt()
                        )
                        postInvalidateOnAnimation()
                    } else {
                        snapToItem()
                    }
                    velocityTracker?.recycle()
                    velocityTracker = null
                } else {
                    // Tap to scroll to position
                    var offset = event.y.toInt() / itemHeight - halfVisibleRows
                    lastScrollY = 0
                    scroller?.startScroll(0, 0, 0, -itemHeight * offset, 300)
                    invalidate()
                }
            }

            MotionEvent.ACTION_CANCEL -> {
                // A cancelled drag snaps to the nearest row, so the wheel is not left between
                // values.
                if (isDragging) {
                    snapToItem()
                    isDragging = false
                }
                velocityTracker?.recycle()
                velocityTracker = null
            }

            else -> {}
        }

        // Every event is consumed, so the wheel gets the full gesture sequence.
        return true
    }

    override fun scrollBy(x: Int, y: Int) {
        // A zero step is skipped, which also skips the listener check.
        if (y == 0) return

        // Handle non-cyclic scrolling bounds
        if (!cyclic && y > 0 && itemIndices[middleItemIndex] <= minValue &&
            scrollOffset + y - centerOffset < itemSpacing / 2) {
            scrollOffset += y
            return
        } else if (!cyclic && y < 0 && itemIndices[middleItemIndex] >= maxValue &&
            scrollOffset + y - centerOffset > -itemSpacing / 2) {
            scrollOffset += y
            return
        } else if (!cyclic && y > 0 && itemIndices[middleItemIndex] <= minValue) {
            // Past that limit the offset is pinned, and a running animation is stopped unless the
            // finger is down.
            scrollOffset = centerOffset + itemSpacing / 2
            scroller?.let { if (!it.isFinished && !isDragging) it.abortAnimation() }
            return
        } else if (!cyclic && y < 0 && itemIndices[middleItemIndex] >= maxValue) {
            scrollOffset = centerOffset - itemSpacing / 2
            scroller?.let { if (!it.isFinished && !isDragging) it.abortAnimation() }
            return
        }

        // Update scroll offset
        scrollOffset += y

        // Handle scrolling up - shift items down
        while (scrollOffset - centerOffset < -itemSpacing) {
            scrollOffset += itemHeight

            // Shift indices down
            for (i in 0 until itemIndices.size - 1) {
                itemIndices[i] = itemIndices[i + 1]
            }

            // Calculate new value
            var newValue = itemIndices[itemIndices.size - 2] + 1
            if (cyclic && newValue > maxValue) newValue = minValue
            itemIndices[itemIndices.size - 1] = newValue

            // Reset if non-cyclic and at boundary
            if (!cyclic && itemIndices[middleItemIndex] >= maxValue) {
                // Pinning the offset to center at the top value also ends the loop.
                scrollOffset = centerOffset
            }
        }

        // Handle scrolling down - shift items up
        while (scrollOffset - centerOffset > itemSpacing) {
            scrollOffset -= itemHeight

            // Shift indices up
            for (i in itemIndices.size - 1 downTo 1) {
                itemIndices[i] = itemIndices[i - 1]
            }

            // Calculate new value
            var newValue = itemIndices[1] - 1
            if (cyclic && newValue < minValue) newValue = maxValue
            itemIndices[0] = newValue

            // Reset if non-cyclic and at boundary
            if (!cyclic && itemIndices[middleItemIndex] <= minValue) {
                scrollOffset = centerOffset
            }
        }

        // Update current value if changed
        val selectedValue = itemIndices[middleItemIndex]
        // The listener fires only when the center value changes, whether the change comes from a
        // drag or an animation.
        if (currentValue != selectedValue) {
            currentValue = selectedValue
            valueChangeListener?.onValueChanged(selectedValue)
        }
    }

    fun setValue(value: Int) {
        // Leaves the window as it is when the value is already current.
        if (currentValue == value) return

        currentValue = value
        itemIndices.clear()

        for (i in 0 until visibleItemCount) {
            // Centers the window on the value, e.g. 7 with 5 slots gives 5..9. In non-cyclic mode
            // the value is used as given, and neither scrollOffset nor the listener is touched.
            var index = i - middleItemIndex + currentValue
            if (cyclic) {
                index = wrapIndex(index)
            }
            itemIndices.add(index)
        }
        invalidate()
    }

    fun setAdapter(adapter: WheelAdapter?) {
        this.adapter = adapter

        // Removing the adapter keeps the current minValue and maxValue.
        if (adapter == null) {
            invalidate()
        } else {
            maxValue = adapter.getMaxValue()
            adapter.refresh()
            // Adapter values are indexed from 0 up to the adapter's maximum.
            minValue = 0
            if (cyclic) {
                // In cyclic mode the existing indices are wrapped into the new range; in
                // non-cyclic mode they are kept as they are.
                for (i in 0 until itemIndices.size) itemIndices[i] = wrapIndex(itemIndices[i])
            }
            invalidate()
        }
    }
}
