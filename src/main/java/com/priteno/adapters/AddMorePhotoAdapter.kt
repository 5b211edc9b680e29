/*
 * Backs a set of photo slots for adding and ordering profile photos, each slot an AddMorePhotoItem
 * bound through AddMorePhotoBinding. Helpers change the photos list in place and notify the
 * affected rows: they assign an upload id to a slot, report upload progress, show an uploaded
 * photo's URL, reset a slot to empty or swap a photo into the first slot. Taps go through
 * AddPhotoClickListener into handlePhotoClick, which picks a listener callback based on whether
 * the slot's image has loaded. Slot 0 is reported as the main photo.
 */
package com.priteno.adapters

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.priteno.R
import com.priteno.databinding.AddMorePhotoBinding
import com.priteno.model.AddMorePhotoItem
import com.priteno.server.model.profile.Photo
import com.priteno.utils.PhotoUrls
import com.priteno.viewmodels.PhotoEditViewModel
import java.util.Collections

class AddMorePhotoAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Assigning a new list refreshes every row; changes made through the list's own methods need
     * one of the notify calls below.
     */
    var photos: MutableList<AddMorePhotoItem> = mutableListOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    private var listener: AddMorePhotoListener? = null

    override fun getItemCount(): Int = photos.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as AddMorePhotoViewHolder
        val item = photos[holder.bindingAdapterPosition]
        holder.binding.setItem(item)
        holder.binding.setPosition(position)
        // The presenter is an ImageLoadCallbackImpl, which sets this item's imageLoaded flag when
        // the layout calls onStepBack.
        holder.binding.setPresenter(ImageLoadCallbackImpl(item))

        // The listener captures the bind-time position, which later decides whether the tapped
        // slot counts as the main photo.
        holder.actionButton.setOnClickListener(AddPhotoClickListener(item, this, holder, position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        AddMorePhotoViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.add_more_photo_item, parent, false))

    fun updateUploadProgress(progress: Int, id: String) {
        // Finds the first slot carrying this upload id; when no slot matches, the result is -1 and
        // the update is skipped.
        val index = photos.firstOrNull { it.photoId == id }?.let { photo -> photos.indexOf(photo) } ?: -1
        if (index > -1 && index < photos.size) {
            photos[index].let { item ->
                item.uploadProgress.set(progress)
                // A slot still showing an earlier photo URL is cleared and marked unloaded, so the
                // progress shows instead of the old image.
                if (!item.photoUrl.isNullOrEmpty()) {
                    item.photoUrl = ""
                    item.imageLoaded.set(false)
                }
            }
            notifyItemChanged(index)
        }
    }

    /**
     * Carries the item at start to the last slot by successive swaps, shifting every item after it
     * one place forward. With four slots and start 1, the swaps (1,2) and (2,3) leave the old
     * slot-1 item at index 3. Every row is then marked changed.
     */
    private fun moveToEnd(start: Int) {
        for (index in start until photos.size) {
            if (index < photos.lastIndex)
                Collections.swap(photos, index, index + 1)
        }
        notifyItemRangeChanged(0, photos.size)
    }

    fun getEmptyPhotoCount(): Int {
        // Counts slots without a photo URL, which includes slots given an upload id by
        // assignPhotoId, since that clears the URL.
        return photos.filter { it.photoUrl.isNullOrEmpty() }.size
    }

    /**
     * A slot is empty only with no file URI, no photo URL and no photo id; 0 is returned when no
     * slot is empty, the same value as when slot 0 is the first empty one.
     */
    fun findFirstEmptyIndex(): Int {
        for (i in photos.indices) {
            if (photos[i].fileUri == Uri.EMPTY && (photos[i].photoUrl.isNullOrEmpty() && photos[i].photoId.isNullOrEmpty())) {
                return photos.indexOf(photos[i])
            }
        }
        return 0
    }

    /**
     * Returns null, not -1, when no slot carries the id.
     */
    fun indexOfPhoto(photoId: String?): Int? {
        val item = photos.firstOrNull { it.photoId == photoId } ?: return null
        val result = photos.indexOf(item)
        return if (result != -1) {
            result
        } else {
            null
        }
    }

    /**
     * Replaces the slot with a fresh item built from its empty-photo value and pushes that item to
     * the last position, so the following photos move up one place. Unknown ids are ignored.
     */
    fun resetPhoto(photoId: String) {
        photos.firstOrNull { it.photoId == photoId }?.let {item ->
            val index = photos.indexOf(item)
            photos.removeAt(index)
            photos.add(index, AddMorePhotoItem(item.emptyPhoto))
            moveToEnd(index)
        }
    }

    /**
     * Works like resetPhoto but by position; the index must lie within the list.
     */
    fun resetPhotoAt(index: Int) {
        photos[index].let { item ->
            photos.removeAt(index)
            photos.add(index, AddMorePhotoItem(item.emptyPhoto))
            moveToEnd(index)
        }
    }

    fun setListener(listener: AddMorePhotoListener?) {
        this.listener = listener
    }

    /**
     * Swaps the photo into slot 0 and the former first item into its place; nothing happens if the
     * id is absent or already first.
     */
    fun movePhotoToFront(photoId: String) {
        photos.firstOrNull { it.photoId == photoId }?.let { photo ->
            val index = photos.indexOf(photo)
            if (index > 0) {
                Collections.swap(photos, 0, index)
                notifyItemChanged(0)
                notifyItemChanged(index)
            }
        }
    }

    /**
     * Marks the slot as uploading under the given id by clearing the URL, zeroing progress and
     * marking the image unloaded.
     */
    fun assignPhotoId(index: Int, id: String) {
        photos[index].photoUrl = ""
        photos[index].photoId = id
        photos[index].uploadProgress.set(0)
        photos[index].imageLoaded.set(false)
        notifyItemChanged(index)
    }

    fun updatePhoto(photo: Photo, index: Int) {
        if (index > -1 && index < photos.size) {
            val photoApproved: Boolean = photo.isPhotoApproved()
            // The medium-size URL depends on whether the photo is approved; indices outside the
            // list are ignored.
            photos[index].photoUrl = PhotoUrls.getMediumUrl(photo.id, photoApproved)
            photos[index].photoId = photo.id
            notifyItemChanged(index)
        }
    }

    fun handlePhotoClick(item: AddMorePhotoItem, adapter: AddMorePhotoAdapter, holder: AddMorePhotoViewHolder, position: Int) {
        // Until the slot's image has loaded, any tap is reported as a tap on an empty slot. Once
        // it has loaded, only slots with a photo id are reported, with isMainPhoto true for bind
        // position 0.
        if (item.imageLoaded.get()) {
            if (adapter.photos[holder.bindingAdapterPosition].photoId != null) {
                adapter.listener?.onPhotoClicked(adapter.photos[holder.bindingAdapterPosition], position == 0)
            }
        } else {
            adapter.listener?.onEmptyPhotoClicked(holder.itemView.context)
        }
    }

    private class AddPhotoClickListener(private val item: AddMorePhotoItem, private val adapter: AddMorePhotoAdapter, private val holder: AddMorePhotoViewHolder, private val position: Int) : View.OnClickListener {
        override fun onClick(v: View) {
            adapter.handlePhotoClick(item, adapter, holder, position)
        }
    }

    class AddMorePhotoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = AddMorePhotoBinding.bind(itemView)
        val actionButton = binding.addMorePhotoActionButton

        init {
            // These holders are never recycled, so each one keeps the views it was first bound to.
            setIsRecyclable(false)
        }
    }

    interface AddMorePhotoListener {
        fun onPhotoClicked(photo: AddMorePhotoItem, isMainPhoto: Boolean)
        fun onEmptyPhotoClicked(context: Context)
    }
}
