/*
 * Shows a list of photo items, each bound by URL and placeholder drawable into a data-binding row.
 * setPhotos diffs the current list against the new one, then copies the new entries into its own
 * list and sends the changes to the view.
 */
package com.priteno.adapters

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.priteno.BR
import com.priteno.R

class ChatBannerPhotoAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val photos = ArrayList<PhotoItem>()

    override fun getItemCount() = photos.size

    fun setPhotos(photos: ArrayList<PhotoItem>) {
        // The diff must be computed before the clear below, because the callback reads this.photos
        // by reference.
        val diffResult = DiffUtil.calculateDiff(PhotoDiffCallback(this.photos, photos))
        this.photos.clear()
        // Entries are copied, so later edits to the caller's list do not reach the adapter.
        this.photos.addAll(photos)
        diffResult.dispatchUpdatesTo(this)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_chat_banner_photo, parent, false)
        return BaseListAdapter.BindingViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val photoDetail = photos[(holder as BaseListAdapter.BindingViewHolder).bindingAdapterPosition]
            holder.binding?.setVariable(BR.previewUrl, photoDetail.photoUrl)
            holder.binding?.setVariable(BR.previewImageHolder, photoDetail.drawable)
    }

    class PhotoItem(val photoUrl: String, val drawable: Drawable?)

    class PhotoDiffCallback(private val oldList: List<PhotoItem>, private val newList: List<PhotoItem>) :
        DiffUtil.Callback() {
        override fun getOldListSize() = oldList.size
        override fun getNewListSize() = newList.size

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition].photoUrl == newList[newItemPosition].photoUrl
        }

        /**
         * Only the URL is compared, so a new item with the same URL but a different drawable
         * counts as unchanged and its row is not rebound.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition].photoUrl == newList[newItemPosition].photoUrl
        }
    }
}
