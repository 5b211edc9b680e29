/*
 * Shows a gallery grid of a camera tile, local media items and social items, and tracks what the
 * user has selected. Taps go to onItemClick, which either toggles several items up to maxSelection
 * (selection mode) or keeps one selected position, then reports the count and a combined media
 * kind to the GallerySelectionListener. The camera tile calls onSubmit instead. setItems swaps the
 * list and resets all selection state.
 */
package com.priteno.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.priteno.BR
import com.priteno.R
import com.priteno.managers.DialogManager
import com.priteno.model.GalleryItem
import com.priteno.model.GallerySocialItem
import com.priteno.utils.MediaUtils
import com.priteno.viewmodels.MediaClip

class GalleryAdapter : RecyclerView.Adapter<GalleryAdapter.GalleryViewHolder>() {
    /**
     * Defaults to 0, so in selection mode every select attempt shows the limit toast until a limit
     * is set.
     */
    private var maxSelection: Int = 0
    private var selectionListener: GallerySelectionListener? = null
    private var selectionMode: Boolean = false
    /**
     * Used only in single-select mode; -1 equals RecyclerView.NO_POSITION, meaning nothing is
     * highlighted.
     */
    private var selectedPosition = -1
    private var items = listOf<SelectableItem>()
    /**
     * Kept in step with each item's isSelected flag; its size is the count reported to the
     * listener.
     */
    private val selectedItems = arrayListOf<SelectableItem>()

    fun onItemClick(holder: GalleryViewHolder) {
        val newSelection: MediaType
        if (selectionMode) {
            val pos = holder.bindingAdapterPosition
            val item = items[pos]
            val isSelected = !item.isSelected
            if (isSelected) {
                // At the limit the tap shows a toast and nothing changes; e.g. with a limit of 3
                // and three chosen, a fourth tap is refused.
                if (selectedItems.size == maxSelection) {
                    DialogManager.showFormattedToast(maxSelection)
                } else {
                    item.isSelected = isSelected
                    // The contains check keeps an item from being listed twice.
                    if (!selectedItems.contains(item)) {
                        selectedItems.add(item)
                    }
                    notifyItemChanged(pos)
                }
            } else {
                item.isSelected = isSelected
                selectedItems.remove(item)
                notifyItemChanged(pos)
            }
        } else {
            val pos = holder.bindingAdapterPosition
            val item = items[pos]
            val isSelected = !item.isSelected
            item.isSelected = isSelected
            // In single-select mode the list is rebuilt on every tap, so it holds at most one
            // item.
            selectedItems.clear()
            if (isSelected) {
                val lastSelected = selectedPosition
                selectedPosition = pos
                // Clears the previous highlight so only one row shows as selected.
                if (lastSelected != RecyclerView.NO_POSITION) {
                    items[lastSelected].isSelected = false
                    notifyItemChanged(lastSelected)
                }
                notifyItemChanged(selectedPosition)
                selectedItems.add(item)
            } else {
                val lastSelected = selectedPosition
                // Tapping the highlighted item again clears it and leaves no position selected.
                selectedPosition = RecyclerView.NO_POSITION
                notifyItemChanged(lastSelected)
            }
        }
        // Social items count as images. For example, one video and one social item give {VIDEO,
        // IMAGE}, so BOTH; videos alone give VIDEO; an empty selection gives PHOTO.
        newSelection = selectedItems.map { if (it is GalleryItem) it.mediaType else MediaUtils.MediaType.IMAGE }
            .distinct().toSet().let {
                when {
                    it.containsAll(listOf(MediaUtils.MediaType.IMAGE, MediaUtils.MediaType.VIDEO)) -> MediaType.BOTH
                    it.contains(MediaUtils.MediaType.VIDEO) -> MediaType.VIDEO
                    else -> MediaType.PHOTO
                }
            }
        selectionListener?.onSelectionChanged(selectedItems.size, newSelection)
    }

    fun onSubmitClick() {
        selectionListener?.onSubmit()
    }

    override fun getItemCount(): Int = items.size
    /**
     * Ids are just positions, so they change whenever the list changes.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    /**
     * 1 is the camera tile, 3 a social item, and 2 everything else, which onBindViewHolder casts
     * to GalleryItem.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            items[position] is CameraItem -> 1
            items[position] is GallerySocialItem -> 3
            else -> 2
        }
    }

    override fun onBindViewHolder(holder: GalleryViewHolder, position: Int) {
        // Reads bindingAdapterPosition rather than the position argument, so the type and item
        // come from where the holder currently sits.
        if (getItemViewType(holder.bindingAdapterPosition) == 1) {
            holder.itemView.setOnClickListener { onSubmitClick() }
        } else {
            if (getItemViewType(holder.bindingAdapterPosition) == 2) {
                val item = items[holder.bindingAdapterPosition] as GalleryItem
                // A new MediaClip is built on every bind and carries isSelected, so
                // notifyItemChanged redraws the highlight.
                holder.binding?.setVariable(
                    BR.mediaClip,
                    MediaClip(item.uri, item.duration, item.isSelected)
                )
            } else {
                val item = items[holder.bindingAdapterPosition] as GallerySocialItem
                holder.binding?.setVariable(BR.item, item)
            }
            holder.itemView.setOnClickListener { onItemClick(holder) }
        }
    }

    fun setItems(newItems: List<SelectableItem>) {
        this.items = newItems
        selectedPosition = RecyclerView.NO_POSITION
        selectedItems.clear()
        // Any change to the list triggers a full refresh, with no diffing.
        notifyDataSetChanged()
    }

    fun setSelectionListener(newListener: GallerySelectionListener?) {
        this.selectionListener = newListener
    }

    fun setMaxSelection(newValue: Int) {
        this.maxSelection = newValue
    }

    fun setSelectionMode(newValue: Boolean) {
        this.selectionMode = newValue
    }


    fun getItems() = this.items
    fun getSelectedItems() = selectedItems

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GalleryViewHolder {
        val view = when (viewType) {
            1 -> LayoutInflater.from(parent.context).inflate(R.layout.item_gallery_camera, parent, false)
            2 -> LayoutInflater.from(parent.context).inflate(R.layout.gallery_item, parent, false)
            else -> LayoutInflater.from(parent.context).inflate(R.layout.gallery_social_item, parent, false)
        }
        return GalleryViewHolder(view)
    }

    class GalleryViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The binding is null when the inflated layout isn't a data-binding layout, which is why
         * the bind calls use safe calls.
         */
        val binding: ViewDataBinding? = DataBindingUtil.bind(itemView)
    }

    /**
     * The adapter changes isSelected in place, so selection state lives on the item objects
     * themselves.
     */
    open class SelectableItem(var isSelected: Boolean = false)
    class CameraItem : SelectableItem()

    interface GallerySelectionListener {
        fun onSelectionChanged(count: Int, newSelection: MediaType)
        fun onSubmit()
    }
}
