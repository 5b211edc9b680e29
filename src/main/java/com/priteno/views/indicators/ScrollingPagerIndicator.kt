/*
 * Draws a row or column of dots, one per page, growing and tinting the current page's dot and
 * sliding a fixed-size viewport over the dots when there are more pages than maxVisible. Page
 * events update pageScales, a scale from 0 to 1 per dot, and scrollOffset; onDraw reads both to
 * size, colour and place each circle. In infinite mode with more pages than maxVisible it draws a
 * fixed number of slots and scales dots by their distance from the viewport middle instead.
 * onPageCountChanged sets the viewport size and start offset and creates the scale map, so scales
 * are only kept after it has run.
 */
package com.priteno.views.indicators

import android.animation.ArgbEvaluator
import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.util.SparseArray
import com.priteno.R

class ScrollingPagerIndicator(context: Context, attrs: AttributeSet? = null) : IndicatorBase(context, attrs) {
    private var scrollOffset = 0f
    private var viewportSize = 0f
    private var startOffset = 0f
    private var pageScales: SparseArray<Float>? = null
    private val colorEvaluator = ArgbEvaluator()
    private var unselectedColor = 0
    private var selectedColor = 0
    private var minDotSize = 0
    private var maxDotSize = 0
    private var minVisibleSize = 0
    private var dotStride = 0
    private var isInfinite = false
    private var maxVisible = 0
    private var drawSlots = 0
    private var minItemsToDraw = 0
    private var orientation = 0
    private var gradientStart = 0
    private var gradientEnd = 0
    private var useGradient = false
    private var paint: Paint? = null
    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.scrollingPagerIndicator)
        unselectedColor = array.getColor(0, 0)
        selectedColor = array.getColor(2, unselectedColor)
        minDotSize = array.getDimensionPixelSize(4, 0)
        maxDotSize = array.getDimensionPixelSize(3, 0)
        val visibleSize = array.getDimensionPixelSize(1, -1)
        // The minimum visible size is kept only if it is no larger than the small dot; otherwise
        // it is -1. For example, 4 with a minimum dot of 6 stays 4, but 8 becomes -1.
        minVisibleSize = if ((visibleSize <= minDotSize)) visibleSize else -1
        // The distance between neighbouring dot centres: a small dot of 6 with a spacing of 4
        // gives 10.
        dotStride = minDotSize + array.getDimensionPixelSize(5, 0)
        isInfinite = array.getBoolean(8, false)
        maxVisible = array.getInt(11, 5)
        // Infinite mode draws two more slots than are fully visible; the default of 5 gives 7.
        drawSlots = maxVisible + 2
        if (pendingAction != null) {
            runPendingAction()
        } else {
            requestLayout()
        }
        minItemsToDraw = array.getInt(12, 2)
        orientation = array.getInt(9, 0)
        gradientStart = array.getColor(10, unselectedColor)
        gradientEnd = array.getColor(6, unselectedColor)
        useGradient = array.getBoolean(7, false)
        array.recycle()
        paint = Paint().apply {
            isAntiAlias = true
        }
        // A LinearLayout skips onDraw by default, so this is needed for the dots to appear.
        setWillNotDraw(false)
    }

    private fun updateScrollOffset(offset: Float, position: Int) {
        when {
            // Dots that fit in the viewport never scroll. In finite mode the selected dot is
            // centred but clamped between the centres of dot halfVisible and dot
            // drawCount-1-halfVisible. With stride 10, startOffset 5, viewport 50 and maxVisible
            // 5, page 0 gives 5 - 25 = -20, which is clamped up to 0. With 8 pages the largest
            // offset is 55 - 25 = 30.
            currentPosition <= maxVisible -> scrollOffset = 0f
            !isInfinite && currentPosition > maxVisible -> {
                val centered = getItemCenter(position) + dotStride * offset - viewportSize / 2
                scrollOffset = centered
                val halfVisible = maxVisible / 2
                val lastCenter = getItemCenter(drawCount - 1 - halfVisible)
                // Keep the viewport between the first and last reachable centers
                if (scrollOffset + viewportSize / 2 < (getItemCenter(halfVisible))) {
                    scrollOffset = (getItemCenter(halfVisible) - viewportSize / 2)
                } else if (scrollOffset + viewportSize / 2 > lastCenter) {
                    scrollOffset = (lastCenter - viewportSize / 2)
                }
            }
            else -> {
                // Infinite mode anchors the middle slot, slot 3 of 7, so the selected dot stays
                // centred and only the offset moves.
                val middleCenter = getItemCenter(drawSlots / 2)
                scrollOffset = middleCenter + dotStride * offset - viewportSize / 2
            }
        }
    }
    private val drawCount: Int
        get() = when {
            isInfinite && currentPosition > maxVisible -> drawSlots
            else -> currentPosition
        }
    private fun getItemCenter(i:Int): Float {
        return startOffset + i * dotStride
    }
    private fun setPageScale(offset:Float, position:Int) {
        // A dot's scale is 1 - |offset|. Zero scales are removed rather than stored, and onDraw
        // reads a missing entry as 0.
        if (pageScales == null || drawCount == 0) return
        val scale = 1 - Math.abs(offset)
        when {
            scale == 0f -> pageScales?.remove(position)
            else -> pageScales?.put(position, scale)
        }
    }
    override fun onPageScrolled(positionOffset: Float, i: Int) {
        var offset = positionOffset
        var position = i
        // Raw positions are wrapped into the page range when count exceeds the page count.
        if (currentPosition < count) {
            position %= currentPosition
        }
        // Per-page scales are kept in finite mode, or when all pages fit. Infinite mode with many
        // pages is scaled by distance in onDraw instead.
        if (!isInfinite || currentPosition <= maxVisible && currentPosition > 1) {
            pageScales?.clear()
            if (orientation == 0) {
                setPageScale(offset, position)
                // Horizontal swipes split the scale between the current dot and the next one: an
                // offset of 0.25 gives 0.75 and 0.25. On the last page the second share goes to
                // dot 0.
                when {
                    position < currentPosition - 1 -> setPageScale(
                        1 - (offset),
                        (position + 1))
                    (currentPosition > 1) -> setPageScale(
                        1 - (offset),
                        0)
                }
            } else {
                // Vertical mode shifts both dots and the scroll anchor back by one position.
                setPageScale(offset, position - 1)
                setPageScale(1 - (offset), position)
            }
            invalidate()
        }
        if (orientation == 0) {
            updateScrollOffset((offset), position)
        } else {
            updateScrollOffset((offset), position - 1)
        }
        invalidate()
    }
    override fun onDraw(canvas: Canvas) {
        val count = drawCount
        if (count < minItemsToDraw) return
        // Distances from the view edges over which dots shrink
        val edgeZone = (dotStride + (maxDotSize - minDotSize) / 2) * 0.7f
        val endEdgeZone = (maxDotSize / 2).toFloat()
        val scaleZone = dotStride * 0.85714287f
        // These are the index range that the viewport can cover. With scrollOffset 30, startOffset
        // 5 and stride 10, first = 25 / 10 = 2 and last = (80 - 25) / 10 + 2 = 7. Centres outside
        // the viewport are skipped below.
        val first = ((scrollOffset - startOffset).toInt()) / dotStride
        var last = ((scrollOffset + viewportSize - getItemCenter(first)).toInt()) / dotStride + first
        // The last index is clamped to the final dot only when the range starts at 0.
        if (first == 0 && last + 1 > count) last = count - 1
        if (first > last) return
        for (index in first..last) {
            val center = getItemCenter(index)
            if (center < scrollOffset || center >= scrollOffset + viewportSize) continue
            var scale: Float
            if (!(isInfinite && currentPosition > maxVisible)) {
                val stored = pageScales?.get(index)
                scale = if (stored != null) {
                    stored
                } else {
                    0f
                }
            } else {
                var fraction = 0f
                val middle = scrollOffset + viewportSize / 2
                when {
                    // The scale peaks at 1 in the viewport middle and falls to 0 one scaleZone
                    // away on either side. With a zone of 12, a dot 6 before the middle gets (-6 +
                    // 12) / 12 = 0.5.
                    center in (middle - scaleZone) .. middle -> fraction = (center - middle + scaleZone) / scaleZone
                    center > middle && center < middle + scaleZone -> fraction = 1 - (center - middle) / scaleZone
                }
                scale = fraction
            }
            var colorFraction = scale
            val baseSize = minDotSize + colorFraction * (maxDotSize - minDotSize)
            var dotSize = baseSize
            // When dots scroll, those near either edge shrink in proportion to their distance from
            // it, never below minVisibleSize. With a zone of 7 and a base size of 10, a dot 3.5
            // from the edge is drawn at 5.
            if (currentPosition > maxVisible) {
                val zone = if (!isInfinite && (index == 0 || index == count - 1)) endEdgeZone else edgeZone
                val extent = if (orientation == 1) height else width
                if (center - scrollOffset < zone) {
                    val scaled = (center - scrollOffset) * baseSize / zone
                    dotSize = if (scaled <= minVisibleSize) {
                        minVisibleSize.toFloat()
                    } else if (scaled < dotSize) scaled else dotSize
                } else if (center - scrollOffset > extent - zone) {
                    val scaled = (-center + scrollOffset + extent) * baseSize / zone
                    dotSize = if (scaled <= minVisibleSize) {
                        minVisibleSize.toFloat()
                    } else if (scaled < dotSize) scaled else dotSize
                }
            }
            val dotPaint = paint ?: continue
            var gradient: LinearGradient? = null
            // The selected index gets a vertical gradient. Every other dot gets a colour blended
            // by its scale between the unselected and selected colours, and its shader is reset to
            // null so a gradient is not carried over from the selected dot.
            if (useGradient && selectedIndex == index) {
                gradient = LinearGradient(0f, 0f, 0f, 40f,
                    gradientStart, gradientEnd, Shader.TileMode.CLAMP)
            } else {
                val color = colorEvaluator.evaluate(colorFraction, unselectedColor, selectedColor)
                dotPaint.color = color as Int
            }
            dotPaint.shader = gradient
            // Centres are converted to view coordinates by subtracting scrollOffset, and the
            // circle is centred across the other axis.
            if (orientation == 0) {
                canvas.drawCircle((center - scrollOffset), (measuredHeight / 2).toFloat(), (dotSize / 2), dotPaint)
            } else {
                canvas.drawCircle((measuredWidth / 2).toFloat(), (center - scrollOffset), (dotSize / 2), dotPaint)
            }
        }
    }
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var size1: Int
        var size2: Int
        // Along the dots, the length is the viewport once pages reach maxVisible, otherwise the
        // exact span: 3 pages with stride 10 and a large dot of 10 give 30. Across, it is the
        // large dot size, capped by AT_MOST or overridden by EXACTLY.
        if (orientation == 0) {
            size1 =
                if (currentPosition >= maxVisible) viewportSize.toInt() else ((currentPosition - 1) * dotStride + maxDotSize)
            val mode = MeasureSpec.getMode(heightMeasureSpec)
            size2 = MeasureSpec.getSize(heightMeasureSpec)
            val n = maxDotSize
            size2 = when (mode) {
                MeasureSpec.AT_MOST -> minOf(n, size2)
                MeasureSpec.EXACTLY -> size2
                else -> n
            }
        } else {
            size2 =
                if (currentPosition >= maxVisible) viewportSize.toInt() else ((currentPosition - 1) * dotStride + maxDotSize)
            val mode = MeasureSpec.getMode(widthMeasureSpec)
            size1 = MeasureSpec.getSize(widthMeasureSpec)
            val n = maxDotSize
            size1 = when (mode) {
                MeasureSpec.AT_MOST -> minOf(n, size1)
                MeasureSpec.EXACTLY -> size1
                else -> n
            }
        }
        setMeasuredDimension(size1, size2)
    }
    override fun onPageCountChanged(pageCount: Int) {
        super.onPageCountChanged(pageCount)
        // Because super already stored pageCount, this returns whenever isReady is set, so the
        // setup below runs only for the first count after attachListener cleared isReady.
        if (currentPosition == pageCount && isReady) return
        currentPosition = pageCount
        markReady()
        pageScales = SparseArray()
        if (pageCount < minItemsToDraw) {
            requestLayout()
            invalidate()
        } else {
            startOffset = 0f
            // Half a large dot of start offset keeps the first dot inside the view; infinite mode
            // with many pages starts at 0.
            if (!isInfinite || currentPosition <= maxVisible) {
                startOffset = maxDotSize / 2.toFloat()
            }
            // The viewport spans maxVisible dots: 5 dots with stride 10 and a large dot of 10 give
            // 50.
            viewportSize = ((maxVisible - 1) * dotStride + maxDotSize.toFloat())
            requestLayout()
            invalidate()
            // Re-applies the selection so the scroll offset and scales match the new layout.
            onPageSelected(selectedIndex)
        }
    }
    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        // With no pages there is nothing to scroll or scale.
        if (currentPosition == 0) return
        updateScrollOffset(0f, selectedIndex)
        val selected = selectedIndex
        // In finite mode the selected dot is set to full scale and all other stored scales are
        // dropped.
        if (!isInfinite || currentPosition <= maxVisible) {
            pageScales?.clear()
            pageScales?.put(selected,1.toFloat())
            invalidate()
        }
    }
}
