/*
 * Shows a fixed row of six profile photo slots, each either empty, an upload in progress or an
 * uploaded photo. photos holds the items in order, and uploadProgress maps the load ids of running
 * uploads to their percentage; getItemViewType reads both, so every mutator keeps them in step. An
 * upload starts with addLoadingPhotos, reports through updateUploadProgress and ends with
 * replacePhoto or removeLoadingPhoto. setPhotos accepts a server list only while no upload is
 * tracked. Several updates post their notifications through NotifyItemRunnable instead of
 * notifying directly.
 */
package com.priteno.adapters

import com.priteno.R

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.priteno.databinding.PhotoItemBinding
import com.priteno.model.MediaUploadProgress
import com.priteno.server.model.profile.Photo
import com.priteno.utils.PhotoUrls
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.math.roundToInt

class ProfilePhotoAdapter(context: Context, private val listener: PhotoActionListener, onOpenGallery: ObservableBoolean) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        const val MAX_PHOTOS_COUNT = 6
        private const val INITIAL_POSITION = 0
    }

    /**
     * setPhotos replaces this with a plain mutable list, so the copy-on-write type only holds
     * until the first server list is accepted.
     */
    private var photos: MutableList<PhotoListItem> = CopyOnWriteArrayList()
    /**
     * Keyed by load id; while a photo's id has an entry here, its slot renders as an upload in
     * progress (type 3).
     */
    private val uploadProgress = LinkedHashMap<String, ObservableInt>()

    /**
     * -1 means no empty slot is highlighted.
     */
    private var focusedPosition = INITIAL_POSITION - 1

    /**
     * Index of the first item whose photo id equals loadId, or null if none matches; any exception
     * is recorded to Crashlytics and also gives null.
     */
    private fun findPosition(loadId: String?): Int? = try {
        photos.indexOf(photos.find { it.photo.id == loadId }).let { if (it == -1) null else it }
    } catch (e: Exception) {
        FirebaseCrashlytics.getInstance().recordException(e)
        null
    }

    /**
     * Handler.post queues the notification on the main thread, so it runs after the current call
     * returns, even when the caller is on another thread.
     */
    private fun notifyItemDelayed(position: Int) {
        val handler = Handler(Looper.getMainLooper())
        handler.post(NotifyItemRunnable(position, this))
    }

    fun clearProgress() = uploadProgress.clear()

    /**
     * Each load id becomes a placeholder photo that carries only that id. It is appended after the
     * existing photos and given 0% progress.
     */
    fun addLoadingPhotos(loadIds: ArrayList<String>) {
        val items = loadIds.map { loadId ->
            PhotoListItem.PrimaryPhotoItem(Photo().apply { id = loadId })
        }
        // Both branches equal photos.size. With 2 photos and 3 ids, slots 2 to 4 are redrawn.
        val count = if (photos.isEmpty()) INITIAL_POSITION else photos.size
        photos.addAll(items)
        items.forEach {
            it.photo.id?.let { id ->
                uploadProgress[id] = ObservableInt(0)
            }
        }
        notifyItemRangeChanged(count, items.size)
    }

    fun getPhotos(): ArrayList<Photo> = ArrayList(photos.map { it.photo })

    /**
     * Always six slots; photos beyond the sixth only show up as a count on the last slot.
     */
    override fun getItemCount(): Int = MAX_PHOTOS_COUNT

    // 1 = empty slot, 2 = uploaded photo, 3 = upload in progress
    override fun getItemViewType(position: Int): Int {
        val item = if (position < photos.size) photos[position] else null
        return when {
            // A slot past the end of photos has a null item, whose null id is not a key, so it
            // renders as empty. For example, with 2 photos, slot 4 gives type 1.
            position < MAX_PHOTOS_COUNT && item?.photo?.id !in uploadProgress && item !is PhotoListItem.PhotoItem -> 1
            position < MAX_PHOTOS_COUNT && item?.photo?.id in uploadProgress -> 3
            else -> 2
        }
    }

    /**
     * Drops the progress entry. A PrimaryPhotoItem placeholder is also removed, so the later items
     * shift left and every slot from its position to 5 is redrawn.
     */
    fun removeLoadingPhoto(uuid: String?) {
        findPosition(uuid)?.let { position ->
            uploadProgress.remove(uuid)
            val item = photos[position]
            if (item is PhotoListItem.PrimaryPhotoItem) {
                photos.remove(item)
                for (i in position until MAX_PHOTOS_COUNT) notifyItemDelayed(i)
            }
        }
    }

    /**
     * A new ObservableInt is stored for each event, and the slot is redrawn so its rebind reads
     * the new value.
     */
    fun updateUploadProgress(event: MediaUploadProgress) {
        uploadProgress[event.loadId] = ObservableInt(event.progress.roundToInt())
        findPosition(event.loadId)?.let {
            notifyItemDelayed(it)
        }
    }

    /**
     * Ignored while any upload is tracked or when the list is null. The list is replaced only if
     * its size, a normal URL or a primary flag differs at any index.
     */
    fun setPhotos(newPhotos: ArrayList<Photo>?) {
        if (uploadProgress.isEmpty() && newPhotos != null) {
            val newList = newPhotos.map { PhotoListItem.PhotoItem(it) }
            val mutableNewList = newList.toMutableList<PhotoListItem>()
            val shouldUpdate = photos.size != mutableNewList.size || photos.indices.any { index ->
                val oldPhoto = photos[index].photo
                val newPhoto = mutableNewList[index].photo
                oldPhoto.normal != newPhoto.normal || oldPhoto.isPrimaryPhoto() != newPhoto.isPrimaryPhoto()
            }

            if (shouldUpdate) {
                // The larger size is used so that slots which lose a photo are redrawn too. Going
                // from 4 photos to 2 redraws slots 0 to 3.
                val size = if (photos.size > mutableNewList.size) photos.size else mutableNewList.size
                photos = mutableNewList
                notifyItemRangeChanged(INITIAL_POSITION, size)
            }
        }
    }

    fun clearFocus() {
        // Only resets the field; no slot is redrawn here.
        focusedPosition = -1
    }

    fun focusNext() {
        when {
            // Highlights the first empty slot. With six or more photos, focusedPosition stays as
            // it was and that slot is redrawn.
            photos.size < MAX_PHOTOS_COUNT -> focusedPosition = photos.size
        }

        notifyItemChanged(focusedPosition)
    }

    fun replacePhoto(photo: Photo, loadId: String?) {
        val oldIndex = findPosition(loadId)
        // The progress entry is removed before the rebind is posted, so the slot is bound as an
        // uploaded photo.
        uploadProgress.remove(loadId)
        oldIndex?.let {
            photos[it] = PhotoListItem.PhotoItem(photo)
            notifyItemDelayed(it)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val photoViewHolder = holder as PhotoViewHolder
        when (getItemViewType(position)) {
            2 -> {
                photoViewHolder.binding?.let {
                    it.root.setOnClickListener { listener.onPhotoRemoved(position) }
                    val item = photos[position].photo
                    it.setVariable(54, item)
                    it.setVariable(56, PhotoUrls.getMediumUrl(item.id, item.isPhotoApproved()))
                    it.setVariable(59, position)
                    (it as PhotoItemBinding).setVariable(44, ProgressHideCallback(it))
                    // With 8 photos, the last slot (index 5) shows an overflow count of "2".
                    if (photos.size > MAX_PHOTOS_COUNT && position == MAX_PHOTOS_COUNT - 1) {
                        it.setVariable(75, true)
                        it.setVariable(17, (photos.size - MAX_PHOTOS_COUNT).toString())
                    } else it.setVariable(75, false)
                }
            }
            1 -> {
                photoViewHolder.binding?.let {
                    it.setVariable(59, position)
                    it.setVariable(76, focusedPosition == position)
                    it.root.setOnClickListener { listener.onPhotoViewAttached(photoViewHolder.itemView) }
                }
            }
            3 -> {
                if (photos.size > position) {
                    // Binds the ObservableInt for this slot, or 0 when the slot's id has no entry.
                    photoViewHolder.binding?.setVariable(61, uploadProgress[photos[position].photo.id] ?: 0)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The layout follows the view type from getItemViewType: 1 is the add-photo slot, 3 is the
        // loader, and any other type is a photo.
        val layout = when (viewType) {
            1 -> R.layout.profile_add_photo_item
            3 -> R.layout.profile_add_photo_loader
            else -> R.layout.profile_photo_item
        }
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), layout, parent, false, null)
        val holder = PhotoViewHolder(binding.root)
        return holder
    }

    inner class PhotoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var binding: ViewDataBinding? = DataBindingUtil.bind(itemView)
    }

    interface PhotoActionListener {
        fun onPhotoViewAttached(v: View)
        fun onPhotoRemoved(position: Int)
    }
}
