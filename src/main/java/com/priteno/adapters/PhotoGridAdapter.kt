/*
 * Shows a list of Photo records as full-screen pages, loading each photo's full-size URL into the
 * page's image view. Assigning photos replaces the list, refreshes every page and passes the new
 * list to the listener, while removePhoto deletes one entry in place and refreshes only that slot.
 * Each page's click handler is an OptionClickListener built from the adapter and the holder, and
 * notifyPhotoClicked reports the holder's position to the listener's onPhotoSelected. The listener
 * is optional; with none set, updates and selections go unreported.
 */
package com.priteno.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.priteno.R
import com.priteno.databinding.PhotoBinding
import com.priteno.managers.PaymentStateHolder
import com.priteno.server.model.profile.Photo
import com.priteno.utils.PhotoUrls
import com.priteno.views.GlideImageView
import com.priteno.views.StepCallback

/**
 * Pages of full-size photos. With approvalEnabled (the user's own photos) a photo that is not yet
 * approved is shown from its unapproved URL.
 */
class PhotoGridAdapter : RecyclerView.Adapter<PhotoGridAdapter.PhotoViewHolder>() {

    var photos: ArrayList<Photo> = arrayListOf()
        set(value) {
            field = value
            notifyDataSetChanged()
            listener?.onPhotosUpdated(value)
        }

    var approvalEnabled = false

    var listener: PhotoAdapterListener? = null

    /**
     * Any position outside the list, negative ones included, gives null instead of throwing.
     */
    fun getPhoto(position: Int): Photo? = photos.getOrNull(position)

    fun removePhoto(photoId: String) {
        // Only the first photo with that id is removed, and an unknown id does nothing.
        // notifyItemRemoved lets the list animate just that page, and the listener is not told
        // here.
        val index = photos.indexOfFirst { it.id == photoId }
        if (index >= 0) {
            photos.removeAt(index)
            notifyItemRemoved(index)
        }
    }

    override fun getItemCount(): Int = photos.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoViewHolder =
        PhotoViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.full_screen_photo_item, parent, false))

    override fun onBindViewHolder(holder: PhotoViewHolder, position: Int) {
        val photo = photos[position]
        // The second argument is true unless approvalEnabled is set and the photo is not approved.
        val url = PhotoUrls.getFullSizeUrl(photo.id, if (approvalEnabled) photo.isPhotoApproved() else true)
        // The viewer postpones its entry until a page's photo has loaded (or failed to).
        GlideImageView.loadUrl(holder.binding.photoView, url, object : StepCallback {
            // Both callbacks emit true, so a failed load is treated the same as a finished one.
            override fun onStepNext() = PaymentStateHolder.emitPrimary(true)
            override fun onStepBack() = PaymentStateHolder.emitPrimary(true)
        })
        holder.itemView.setOnClickListener(OptionClickListener(this, holder))
    }

    class PhotoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: PhotoBinding = PhotoBinding.bind(itemView)
    }

    interface PhotoAdapterListener {
        fun onPhotoSelected(position: Int)
        fun onPhotosUpdated(photos: ArrayList<Photo>)
    }

    companion object {
        @JvmStatic
        fun notifyPhotoClicked(adapter: PhotoGridAdapter, holder: PhotoViewHolder) {
            // The position is read at click time, so it accounts for removals since the bind; it
            // is RecyclerView.NO_POSITION (-1) when the holder is no longer bound.
            adapter.listener?.onPhotoSelected(holder.bindingAdapterPosition)
        }
    }
}
