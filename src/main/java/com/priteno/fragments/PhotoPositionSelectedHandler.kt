/*
 * When a photo position is chosen on a GuestProfileFragment, this stores the position, reloads the
 * guest profile, starts the enter transition, and posts a scroll of the pager's inner RecyclerView
 * to that photo.
 */
package com.priteno.fragments

import androidx.recyclerview.widget.RecyclerView

class PhotoPositionSelectedHandler(
    private val fragment: GuestProfileFragment
) : (Int) -> Unit {

    override fun invoke(photoPosition: Int) {
        with(fragment) {
            data.positionPhoto = photoPosition
            viewModel?.loadGuestProfile(data)
            startEnterTransitionWhenReady()
            // The pager must be non-null and have a RecyclerView as its first child; otherwise
            // this cast throws.
            val recyclerView = pager?.let { it.getChildAt(0) } as RecyclerView
            // Posting defers the scroll until after the pending layout pass.
            recyclerView.post(
                    ScrollToPhotoRunnable(
                        recyclerView,
                        fragment
                    )
            )
        }
    }
}
