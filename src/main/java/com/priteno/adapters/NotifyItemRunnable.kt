/*
 * Notifies the photo adapter that a slot changed, sending any position past the last slot (5) to
 * that last slot.
 */
package com.priteno.adapters

class NotifyItemRunnable(private val position: Int, private val adapter: ProfilePhotoAdapter) : Runnable {
    override fun run() {
        when {
            position < ProfilePhotoAdapter.MAX_PHOTOS_COUNT -> adapter.notifyItemChanged(position)
            else -> adapter.notifyItemChanged(ProfilePhotoAdapter.MAX_PHOTOS_COUNT - 1)
        }
    }
}
