/*
 * Shows a list of photos in a RecyclerView. Each row loads a full-size image URL built from the
 * photo id, optionally depending on approval. setPhotos either replaces the list outright or
 * applies a DiffUtil diff keyed only on photo id. Taps reach photoClickListener through
 * onPhotoClicked, but only while animations are off.
 */
package com.priteno.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.priteno.R
import com.priteno.databinding.GlideImageBinding9
import com.priteno.server.model.profile.Photo
import com.priteno.utils.PhotoUrls
import com.priteno.views.ElasticScrollGestureListener

class PhotoAdapter(private val checkApproval: Boolean = false) : RecyclerView.Adapter<PhotoAdapter.PhotoViewHolder>() {
    //region val/vars
    var photos = ArrayList<Photo>()
        /**
         * Only setPhotos changes this list, but the deep path stores the caller's list itself, so
         * the caller can still change it.
         */
        private set
    /**
     * Passed to the gesture listener created for each bound row.
     */
    var photoListener : PhotoReadyListener? = null
    /**
     * While true, it is applied to each image on bind and it blocks onPhotoClicked.
     */
    var animationsEnabled = false
    var photoClickListener: PhotoClickListener? = null
    //endregion

    override fun getItemCount(): Int {
        return photos.size
    }

    //region Set photos
    fun setPhotos(listPhotos: ArrayList<Photo>, deep: Boolean) {
        // A deep update rebinds every row without diffing. Otherwise only the rows the diff finds
        // changed are updated.
        if(deep)
        {
            photos = listPhotos
            notifyDataSetChanged()
        }
        else {
            // The diff is worked out against the current list before it is cleared, with move
            // detection on.
            val diffCallback = PhotoDiffCallback(photos, listPhotos)
            val diffResult = DiffUtil.calculateDiff(diffCallback, true)
            // The copy is taken before photos.clear(), so passing the adapter's own list does not
            // empty the new data. Example: setPhotos(photos, false) with 3 photos still ends with
            // 3.
            val newPhotos = ArrayList(listPhotos)
            photos.clear()
            photos.addAll(newPhotos)
            diffResult.dispatchUpdatesTo(this)
        }
    }
    //endregion

    override fun onBindViewHolder(holder: PhotoViewHolder, position: Int) {
        //region Init holder
        val currentPhoto = photos[holder.bindingAdapterPosition]
        // If checkApproval is false, approval is treated as true for every photo.
        val url : String?
        url = PhotoUrls.getFullSizeUrl(
            currentPhoto.id, if(checkApproval) currentPhoto.isPhotoApproved() else true)
        // The transition name is set even when the URL is null.
        holder.binding.image.transitionName = url
        //endregion

        //region load photo
        if(url != null) {
            holder.binding.image.setAnimationsEnabled(animationsEnabled)
            // Loading happens only for a non-null URL. A null URL leaves the image as the recycled
            // holder last had it.
            holder.binding.image.loadImage(url, ItemPositionCallback(this, holder))
        }
        //endregion

        //region Set click listener
        holder.itemView.setOnClickListener(TrackItemClickListener(this, holder))
        ElasticScrollGestureListener(holder.itemView, photoListener)
        //endregion
    }

    //region onPhotoClick
    fun onPhotoClicked(holder: PhotoViewHolder) {
        // Passes the holder's current position and the adapter's own photos list, not a copy.
        if(!animationsEnabled) {
            photoClickListener?.onPhotoClick(holder.bindingAdapterPosition, photos)
        }
    }
    //endregion

    //region onCreateViewHolder
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) : PhotoViewHolder = PhotoViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.guest_profile_photo_item, parent, false))
    //endregion

    class PhotoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    {
        // The binding is made once per holder and reused across binds.
        val binding: GlideImageBinding9 = GlideImageBinding9.bind(itemView)
    }

    /**
     * onPhotoClick gets the tapped index together with the whole list.
     */
    interface PhotoClickListener
    {
        fun onPhotoClick(item: Int, jsPhotos : ArrayList<Photo>)
        fun onPhotoDetached(item: Int)
    }

    interface PhotoReadyListener
    {
        fun onReady()
    }


    /**
     * Identity and content both compare only the photo id, so a photo whose other fields change is
     * not rebound.
     */
    class PhotoDiffCallback(private val oldPhotos: List<Photo>, private val newPhotos: List<Photo>) : DiffUtil.Callback()
    {
        override fun getOldListSize(): Int {
            return oldPhotos.size
        }

        override fun getNewListSize(): Int {
            return newPhotos.size
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldPhotos[oldItemPosition].id == newPhotos[newItemPosition].id
        }

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldPhotos[oldItemPosition].id == newPhotos[newItemPosition].id
        }
    }
}
