/*
 * Wraps the card-stack layout manager so scrolling can be switched off and layout or scroll
 * failures do not propagate, and it writes 0.75 into cardStackState.h before every layout and
 * scroll pass. Both scroll overrides check scrollEnabled first, so after setScrollEnabled(false)
 * they report zero consumed distance until it is re-enabled.
 */
package com.priteno.views

import android.content.Context
import android.util.Log
import androidx.recyclerview.widget.RecyclerView
import com.yuyakaido.android.cardstackview.CardStackLayoutManager
import com.yuyakaido.android.cardstackview.CardStackListener
import com.yuyakaido.android.cardstackview.internal.CardStackState

open class MyCardStackLayoutManager(context: Context, listener: CardStackListener) : CardStackLayoutManager(context, listener) {
    private var scrollEnabled = true

    fun setScrollEnabled(enabled: Boolean) {
        this.scrollEnabled = enabled
    }

    /**
     * Declared final so subclasses cannot bypass the guard; with a null recycler the parent layout
     * is skipped and nothing is laid out in that pass.
     */
    final override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        cardStackState.h = 0.75f
        if (recycler != null) {
            try {
                super.onLayoutChildren(recycler, state)
            } catch (e: Exception) {
                // Исключение записывается в журнал
                Log.e("MyCardStackLayoutManager", "onLayoutChildren failed", e)
            }
        }
    }

    final override fun scrollHorizontallyBy(delta: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        // Returning 0 tells RecyclerView that none of the delta was consumed, so the drag has no
        // effect while disabled.
        if (!scrollEnabled) return 0
        if (recycler == null || state == null) return 0

        cardStackState.h = 0.75f

        return try {
            super.scrollHorizontallyBy(delta, recycler, state)
        } catch (e: Exception) {
            // A thrown exception is reported as zero scroll, so the gesture stops instead of
            // crashing.
            0
        }
    }

    final override fun scrollVerticallyBy(delta: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        if (!scrollEnabled) return 0

        cardStackState.h = 0.75f

        // Example: delta 20 while Dragging returns 20 without calling super, while delta 10 always
        // reaches super; -15 and below are treated like +15 and above.
        return if (delta >= 15 || delta <= -15) {
            // Во время перетаскивания крупные сдвиги поглощаются без вызова super
            if (cardStackState.status != CardStackState.Status.Dragging) {
                super.scrollVerticallyBy(delta, recycler, state)
            } else {
                delta
            }
        } else {
            super.scrollVerticallyBy(delta, recycler, state)
        }
    }
}
