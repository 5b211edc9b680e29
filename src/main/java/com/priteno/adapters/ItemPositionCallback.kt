/*
 * Function0 that reports the holder's current adapter position to
 * photoClickListener.onPhotoDetached when invoked, if one is set.
 */
package com.priteno.adapters


internal class ItemPositionCallback(
    private val adapter: PhotoAdapter,
    private val listener: PhotoAdapter.PhotoViewHolder
) : Function0<Unit> {

    override fun invoke() {
        adapter.photoClickListener?.onPhotoDetached(listener.bindingAdapterPosition)
    }
}
