/*
 * ItemTouchHelper callback for left-swipe rows. It disables dragging, draws a coloured background
 * and a delete icon behind the row as it slides, and reports the row's adapter position to the
 * listener. Rows whose position the PositionFilter rejects are not drawn at all. The touch
 * listener installed during a swipe and convertToAbsoluteDirection share the swipeBlocked flag.
 * After the finger lifts or the gesture is cancelled, and also on the very first lookup, one
 * direction lookup returns no directions.
 */
package com.priteno

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.ColorDrawable
import android.view.MotionEvent
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.priteno.utils.PositionFilter
import kotlin.math.abs
import kotlin.math.roundToInt

open class SwipeActionCallback(
    private val context: Context,
    private val listener: SwipeListener? = null,
    private val adapter: PositionFilter,
) : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {
    /**
     * All rows share the icon and the background, and their bounds are reset on every draw. The !!
     * throws during construction if the drawable cannot be loaded.
     */
    private val deleteIcon = ContextCompat.getDrawable(context, R.drawable.ic_delete_r)!!
    private val background = ColorDrawable(ResourcesCompat.getColor(context.resources, R.color.comet, null))
    private var swipeBlocked = true

    final override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean = false

    /**
     * The position is bindingAdapterPosition, which is RecyclerView.NO_POSITION if the holder is
     * no longer bound.
     */
    final override fun onSwiped(
        viewHolder: RecyclerView.ViewHolder,
        direction: Int
    ) = listener?.onSwiped(viewHolder.bindingAdapterPosition) ?: Unit

    final override fun onChildDraw(
        canvas: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        val itemPosition = viewHolder.bindingAdapterPosition

        // A rejected position returns before super.onChildDraw, so the row is neither decorated
        // nor translated.
        if (!adapter.isPositionAllowed(itemPosition)) return

            val itemView = viewHolder.itemView
            val itemHeight = viewHolder.itemView.height

            // Centres the icon vertically; for example, a 120 px row with a 24 px icon leaves 48
            // px above and below.
            val deleteIconMarginVertical =
                (itemHeight - deleteIcon.intrinsicHeight) / 2
            val deleteIconMarginHorizontal =
                context.resources.getDimension(R.dimen.contact_list_margin_horizontal)
                    .roundToInt()

            // dX is negative in a left swipe, so the fill grows leftwards from the right edge: a
            // right edge of 1080 and a dX of -200 fill 880 to 1080.
            background.apply {
                setBounds(
                    itemView.right + dX.toInt(),
                    itemView.top,
                    itemView.right,
                    itemView.bottom
                )
            }
            deleteIcon.setBounds(
                itemView.right - deleteIconMarginHorizontal - deleteIcon.intrinsicWidth,
                itemView.top + deleteIconMarginVertical,
                itemView.right - deleteIconMarginHorizontal,
                itemView.bottom - deleteIconMarginVertical
            )

            background.draw(canvas)
            deleteIcon.draw(canvas)

            // The listener is installed again on every swipe-state frame and replaces the previous
            // one. It returns false, so RecyclerView still handles the event.
            if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
                // Once the finger is lifted or the gesture is cancelled, the next direction lookup is blocked
                recyclerView.setOnTouchListener { _, event ->
                    swipeBlocked = event.action == MotionEvent.ACTION_CANCEL ||
                            event.action == MotionEvent.ACTION_UP
                    false
                }
            }

            // The threshold is twice the margin plus the icon height, for example 16 px margin and
            // 24 px icon give 56 px. Below it, the default drawing translates the row by dX.
            // Beyond it the row's translation is not updated, and while the finger is down the
            // listener is called on every such frame.
            if (abs(dX) < deleteIconMarginHorizontal * 2 + deleteIcon.intrinsicHeight) {
                super.onChildDraw(
                    canvas,
                    recyclerView,
                    viewHolder,
                    dX,
                    dY,
                    actionState,
                    isCurrentlyActive
                )
            } else if (isCurrentlyActive) {
                listener?.onSwiped(viewHolder.bindingAdapterPosition)
            }
        }

    final override fun convertToAbsoluteDirection(
        flags: Int,
        layoutDirection: Int
    ): Int {
        // Returning 0 allows no direction for this lookup. The flag is cleared, so only one lookup
        // is blocked.
        if (swipeBlocked) {
            swipeBlocked = false
            return 0
        }
        return super.convertToAbsoluteDirection(flags, layoutDirection)
    }

    /**
     * Receives the adapter position from onSwiped or from the threshold branch in onChildDraw.
     */
    interface SwipeListener {
        fun onSwiped(position: Int)
    }
}
