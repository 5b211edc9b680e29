/*
 * Paints one shared diagonal gradient behind selected chat items of a RecyclerView, shown only
 * inside rounded rectangles around each item's target view. DrawableBoundsListener keeps the
 * gradient's bounds equal to the list's size, so each item reveals the part of the gradient at its
 * own position. onDraw walks the visible children and picks view types 22 and 23 held by
 * ChatMessagesAdapter.ChatViewHolder. It converts each target view's position into list
 * coordinates and clips the canvas to a path before drawing. DrawTimer times each pass.
 */
package com.priteno.utils

import android.graphics.Canvas
import android.graphics.Path
import android.graphics.Point
import android.graphics.RectF
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.view.View
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.RecyclerView
import com.priteno.adapters.ChatMessagesAdapter
import com.priteno.databinding.BlindChatItemBinding
import com.priteno.databinding.BlindChatItemBinding3

/**
 * cornerRadius applies to both axes of every rounded rectangle. colors enter the gradient in
 * top-left to bottom-right order.
 */
class RoundedGradientDecoration(
    recyclerView: RecyclerView,
    private val cornerRadius: Float = 0f,
    colors: IntArray
) : RecyclerView.ItemDecoration() {

    private val drawTimer: DrawTimer = DrawTimer()
    private val clipPath: Path = Path()
    private val gradient: GradientDrawable

    // DrawTimer class is needed for monitoring onDraw's execution time
    private class DrawTimer {

        /**
         * Cleared before each add, so this list holds at most one entry: the latest pass duration
         * in nanoseconds.
         */
        private val durations: MutableList<Long> = ArrayList()

        /**
         * The finally block records the duration even when action throws.
         */
        fun measure(action: () -> Unit) {
            val start = System.nanoTime()
            try {
                action()
            } finally {
                durations.clear()
                durations.add(System.nanoTime() - start)
            }
        }
    }

    init {
        // These stops are applied only on Android Q and later, where colors pair with them in
        // order. Earlier versions spread the colors evenly.
        val colorsPositions = floatArrayOf(0.0f, 0.2f, 0.55f, 0.88f, 1.0f)
        val drawable = GradientDrawable(
            GradientDrawable.Orientation.TL_BR,
            colors
        )
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            drawable.setColors(colors, colorsPositions)
        }
        val gradientListener: ViewTreeObserver.OnGlobalLayoutListener =
            DrawableBoundsListener(drawable, recyclerView)
        // Until the listener first fires, the drawable keeps its default empty bounds.
        recyclerView.viewTreeObserver.addOnGlobalLayoutListener(gradientListener)
        gradient = drawable
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        drawTimer.measure {
            // The path is emptied once per pass, not per item, so within a pass it gathers every
            // target rectangle so far.
            clipPath.reset()
            clipPath.rewind()
            val childCount: Int = parent.childCount
            for (i in 0 until childCount) {
                val child = parent.getChildAt(i)
                val itemView: View? = parent.findContainingItemView(child)
                val holder: RecyclerView.ViewHolder? =
                    if (itemView == null) null else parent.getChildViewHolder(itemView)
                if (holder == null) {
                    continue
                }
                var targetView: View? = null
                // Only these view types get the gradient. The binding class then picks the rounded
                // view: iconFrame for BlindChatItemBinding, rightContainer for
                // BlindChatItemBinding3.
                if (holder.itemViewType == 22 || holder.itemViewType == 23) {
                    if (holder is ChatMessagesAdapter.ChatViewHolder) {
                        val binding = holder.item
                        targetView = when (binding) {
                            is BlindChatItemBinding -> binding.iconFrame
                            is BlindChatItemBinding3 -> binding.rightContainer
                            else -> null
                        }
                    }
                    if (targetView != null && targetView.visibility == View.VISIBLE) {
                        // Find "correct" left and top of given rounded item
                        val point = Point()
                        // Start from the target's offset inside its own parent, then add each
                        // ancestor's left and top until the RecyclerView is reached. For example,
                        // a target at (8, 4) inside a frame at (16, 120) gives (24, 124).
                        point[targetView.left] = targetView.top
                        var itemParent = targetView.parent
                        while (itemParent != null && itemParent != parent) {
                            val parentView = itemParent as View
                            point.x += parentView.left
                            point.y += parentView.top
                            itemParent = parentView.parent
                        }
                        val x = point.x
                        val y = point.y
                        val itemWidth: Int = targetView.width
                        val itemHeight: Int = targetView.height

                        // Save the current canvas state as it currently is.
                        val checkPoint = canvas.save()
                        try {
                            val rect = RectF()
                            // The rectangle spans from (x, y) to (x + width, y + height). For
                            // example, (24, 124) with a 200×80 view gives right 224 and bottom
                            // 204.
                            rect[x.toFloat(), y.toFloat(), (x + itemWidth).toFloat()] = (y + itemHeight).toFloat()

                            // Add rect to clip path.
                            clipPath.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CCW)
                            clipPath.close()

                            // Add clip path to the canvas, then draw our drawable
                            // - which will be clipped to the provided path.
                            canvas.clipPath(clipPath)
                            // clipPath is not reset per item, so this clip covers this item's
                            // rectangle and all earlier ones in the pass. The gradient is painted
                            // again over earlier items too.
                            gradient.draw(canvas)
                        } finally {
                            // That we can completely restore the canvas to the state it was in when we started,
                            // which will thereby remove all clip stuff we've added.
                            canvas.restoreToCount(checkPoint)
                        }
                    }
                }
            }
        }
    }
}
