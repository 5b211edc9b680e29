/*
 * Scrolls the RecyclerView to the fragment's stored photo position, reading that position when run
 * rather than when constructed.
 */
package com.priteno.fragments

import androidx.recyclerview.widget.RecyclerView

class ScrollToPhotoRunnable(
    private val recyclerView: RecyclerView,
    private val fragment: GuestProfileFragment
) : Runnable {
    override fun run() {
        recyclerView.scrollToPosition(fragment.data.positionPhoto)
    }
}
