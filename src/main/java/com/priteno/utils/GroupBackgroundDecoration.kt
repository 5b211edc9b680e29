/*
 * Paints one gradient across the whole scrollable content of a linear RecyclerView and shows,
 * under each child, only the slice that falls inside that child's rounded rectangle, so the
 * colours run on from item to item and move with the scroll. The colour list is fixed in init and
 * is repeated to fill segmentCount when that is above 1. getItemOffsets spaces the items along the
 * orientation. onDraw sets the drawable bounds from the scroll offset and range, then clips and
 * draws once for each attached child. path, rect and offset are reused across children and frames,
 * and computeOffset hands back the shared offset Point.
 */
package com.priteno.utils

import android.graphics.Canvas
import android.graphics.Path
import android.graphics.Point
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.annotation.ArrayRes
import androidx.core.graphics.withSave
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.internal.Ref

class GroupBackgroundDecoration(private val recyclerView: RecyclerView, private val config: GroupBackgroundConfig) : RecyclerView.ItemDecoration() {

    /**
     * Property initializers and init blocks run in declaration order, and init reads this value,
     * so it must stay above the init block.
     */
    private val orientation = config.orientation
    private val background: GradientDrawable
    private val path = Path()
    private val rect = RectF()
    private val radius = config.radius
    private val offset = Point()

    class GroupBackgroundConfig(
        val radius: Float = 0F,
        val startOffset: Int = 0,
        val endOffset: Int = 0,
        @ArrayRes val colorsRes: Int,
        val orientation: Int,
        val segmentCount: Int = 0
    )

    init {
        val colors = if (config.segmentCount > 1) {
            val colorsArray = recyclerView.resources.getIntArray(config.colorsRes)
            val colorsList = mutableListOf<Int>()
            // Example: segmentCount 5 with 2 colours gives 2 full cycles plus 1 extra, so the list
            // is c0, c1, c0, c1, c0. The array size is a divisor here, so the array must not be
            // empty.
            val fullCycleCount = config.segmentCount / colorsArray.size
            val lastCycleCount = config.segmentCount % colorsArray.size
            repeat(fullCycleCount) { colorsList.addAll(colorsArray.toList()) }
            if (lastCycleCount > 0) {
                repeat(lastCycleCount) {
                    colorsList.add(colorsArray[it])
                }
            }
            colorsList.toIntArray()
        } else recyclerView.resources.getIntArray(config.colorsRes)
        // The orientation on the right-hand side is the property, because the local being declared
        // is not in scope inside its own initializer.
        val orientation = if (orientation == LinearLayoutManager.HORIZONTAL) {
            GradientDrawable.Orientation.LEFT_RIGHT
        } else {
            GradientDrawable.Orientation.TOP_BOTTOM
        }
        background = GradientDrawable(orientation, colors)
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        parent.adapter?.let { adapter ->
            val position = (view.layoutParams as RecyclerView.LayoutParams).viewAdapterPosition
            val orientation = orientation
            val config = config
            // when takes the first match, so a single item gets both start and end offsets and the
            // last-item branch does not run. Vertical example with start 8 and end 4: the first
            // item gets top 8 and bottom 4, middle items get bottom 4, and the last item gets
            // bottom 8.
            when (position) {
                0 -> with(config) {
                    if (orientation == LinearLayoutManager.HORIZONTAL) outRect.set(startOffset, 0, endOffset, 0)
                    else outRect.set(0, startOffset, 0, endOffset)
                }
                adapter.itemCount - 1 -> if (orientation == LinearLayoutManager.HORIZONTAL) {
                    outRect.set(0, 0, config.startOffset, 0)
                } else outRect.set(0, 0, 0, config.startOffset)
                else -> if (orientation == LinearLayoutManager.HORIZONTAL) {
                    outRect.set(0, 0, config.endOffset, 0)
                } else {
                    outRect.set(0, 0, 0, config.endOffset)
                }
            }
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        var left = 0
        var top = 0
        var right = 0
        var bottom = 0
        with(recyclerView) {
            if (orientation == LinearLayoutManager.HORIZONTAL) {
                // The drawable starts where the content starts. For example, paddingStart 16
                // scrolled by 200 gives left -184. It then spans the full scroll range, so each
                // child shows its own part of one long gradient.
                left = -(computeHorizontalScrollOffset() - paddingStart)
                top = paddingTop
                right = left + computeHorizontalScrollRange()
                bottom = height - paddingBottom
            } else {
                left = paddingLeft
                top = -(computeVerticalScrollOffset() - paddingTop)
                right = width - paddingRight
                bottom = top + computeVerticalScrollRange()
            }
        }
        background.setBounds(left, top, right, bottom)
        val currentView = Ref.ObjectRef<View>()
        for (i in 0 until parent.childCount) {
            currentView.element = parent.getChildAt(i)
            // withSave restores the canvas after each child, so one child's clip never narrows the
            // next child's drawing.
            canvas.withSave {
                // The offset is summed from layout left and top values, so an animating child's
                // translation is not included.
                val (offsetX, offsetY) = currentView.element!!.computeOffset(parent).toFloatPair()
                rect.set(
                    offsetX,
                    offsetY,
                    offsetX + currentView.element!!.width,
                    offsetY + currentView.element!!.height
                )
                // rewind empties the shared path but keeps its storage for the next child.
                path.rewind()
                path.addRoundRect(rect, radius, radius, Path.Direction.CCW)
                path.close()
                clipPath(path)
                background.draw(this)
            }
        }
    }

    /**
     * Compute the offset of the child [view] relative to an ancestor view.
     * @param ancestor The ancestor [View] that is the endpoint for this offset computation.
     * @return The offset as a [Point] instance. Note that this points only to a helper instance
     * and will be re-used in any subsequent call to the [computeOffset] methods so make sure to
     * copy the data if a reference has to be kept.
     */
    private fun View.computeOffset(ancestor: View): Point {
        // Starts from this view's own left and top, then adds each parent's left and top, stopping
        // when it reaches ancestor or a null parent.
        offset.set(left, top)
        var parent = parent
        while (parent != null && parent != ancestor) {
            parent as View
            offset.x += parent.left
            offset.y += parent.top
            parent = parent.parent
        }
        return offset
    }

    private fun Point.toFloatPair(): Pair<Float, Float> {
        return Pair(x.toFloat(), y.toFloat())
    }
}
