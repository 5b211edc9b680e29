/*
 * Shows chat list items in a RecyclerView and keeps track of a multi-select mode. Rows are diffed
 * by profile id plus a fixed set of displayed fields. Listener objects attached in
 * onBindViewHolder get this adapter and the item, and call back into the click methods. Outside
 * selection mode those methods forward to ChatItemClickListener. Inside it they toggle items in
 * selectedItems and report the new count. Entering or leaving the mode rebinds every row so the
 * checkboxes show or hide.
 */
package com.priteno.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.priteno.R
import com.priteno.databinding.StoriesItemBinding
import com.priteno.server.model.chats.ChatListItem
import com.priteno.viewmodels.ChatListItemViewModel2

class ChatListAdapter(private val clickListener: ChatItemClickListener)
    : ListAdapter
    <ChatListItem, ChatListAdapter.ChatViewHolder>
    (ChatItemDiffCallback()) {

    // Read in onBindViewHolder to decide checkbox visibility. It changes only through the
    // enter-selection methods and clearSelection.
    private var selectionMode = false
    // Membership uses ChatListItem equality through contains and remove, so two equal items count
    // as one selection.
    val selectedItems = ArrayList<ChatListItem>()


    // In selection mode a tap toggles the item and rebinds only that row so its checkbox updates.
    fun onItemClicked(item: ChatListItem, holder: ChatViewHolder) {
        if (selectionMode)
        {
            toggleSelection(item)
            notifyItemChanged(holder.bindingAdapterPosition)
        }
        else
            clickListener.onItemClick(item)
    }


    /** Activate SelectionMode */
    fun enterSelectionMode(item: ChatListItem) {
        // The guard keeps a second call from toggling the item again or calling onSelectionStarted
        // twice.
        if (!selectionMode) {
            selectionMode = true
            notifyItemRangeChanged(0, itemCount)
            clickListener.onSelectionStarted()
            toggleSelection(item)
        }
    }


    // Toggles without notifying, since the tapped checkbox already shows its new state. Outside
    // selection mode the tap is ignored.
    fun onCheckClicked(item: ChatListItem) {
        if (selectionMode)
            toggleSelection(item)
    }


    // This mirrors onItemClicked, but outside selection mode it reports a long click instead of a
    // click.
    fun onItemLongClicked(item: ChatListItem, holder: ChatViewHolder) {
        if (selectionMode)
        {
            toggleSelection(item)
            notifyItemChanged(holder.bindingAdapterPosition)
        }
        else
            clickListener.onItemLongClick(item)
    }


    // Same steps as enterSelectionMode: rebind all rows, report the start, then select the pressed
    // item.
    fun enterSelectionModeOnLongPress(item: ChatListItem) {
        if (!selectionMode) {
            selectionMode = true
            notifyItemRangeChanged(0, itemCount)
            clickListener.onSelectionStarted()
            toggleSelection(item)
        }
    }


    // Reports the count after every toggle, including 0. The mode stays on at 0 until
    // clearSelection is called.
    private fun toggleSelection(item: ChatListItem) {
        if (selectedItems.contains(item))
            selectedItems.remove(item)
        else
            selectedItems.add(item)
        clickListener.onSelectionChanged(selectedItems.size)
    }


    // Does nothing outside selection mode. It does not call onSelectionChanged, so the listener
    // must reset its own count.
    fun clearSelection() {
        if (selectionMode) {
            selectedItems.clear()
            selectionMode = false
            notifyItemRangeChanged(0, itemCount)
        }
    }

    // Inflates secret_chat_item and binds it through StoriesItemBinding in ChatViewHolder.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatViewHolder {
        return ChatViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.secret_chat_item, parent, false))
    }

    // Reads the item at the holder's current adapter position rather than at the position
    // parameter.
    override fun onBindViewHolder(holder: ChatViewHolder, position: Int) {
        val item = getItem(holder.bindingAdapterPosition)
        holder.binding.apply {
            setVariable(92, ChatListItemViewModel2(
                holder.itemView.context,
                item
            ))

            // the caution view stays visible only for items without a login
            val scammerCaution = root.findViewById<View?>(R.id.caution_scam)
            // Rows whose layout has no caution_scam view get only the view model, with no
            // listeners or checkbox state.
            if (scammerCaution != null) {
                var cautionVisibility = View.VISIBLE
                // A row with a non-empty login gets full interaction and a hidden caution. A row
                // with an empty login has every listener cleared, so a recycled holder does not
                // keep the previous item's handlers.
                if (item.profile.login.length != 0) {
                    checkBox.visibility = if (selectionMode) View.VISIBLE else View.GONE
                    checkBox.isChecked = selectedItems.contains(item)
                    avatarSecond.setOnClickListener(ChatOpenClickListener(this@ChatListAdapter, item, holder))
                    layout.setOnClickListener(ChatMuteClickListener(this@ChatListAdapter, item, holder))
                    checkBox.setOnClickListener(ChatDeleteClickListener(this@ChatListAdapter, item))
                    avatarSecond.setOnLongClickListener(ChatLongClickListener(this@ChatListAdapter, item))
                    layout.setOnLongClickListener(ChatLongPressListener(this@ChatListAdapter, item))
                    cautionVisibility = View.GONE
                } else {
                    checkBox.isChecked = false
                    avatarSecond.setOnClickListener(null)
                    layout.setOnClickListener(null)
                    checkBox.setOnClickListener(null)
                    avatarSecond.setOnLongClickListener(null)
                    layout.setOnLongClickListener(null)
                }
                scammerCaution.visibility = cautionVisibility
            }
        }
    }




    // Items match by profile id. A match whose contents differ is rebound in place rather than
    // removed and inserted.
    class ChatItemDiffCallback : DiffUtil.ItemCallback<ChatListItem>() {
        override fun areItemsTheSame(oldItem: ChatListItem, newItem: ChatListItem): Boolean {
            return oldItem.profile.id == newItem.profile.id
        }

        /**
         * Only the fields listed here count. A change in any other field, such as profile.login,
         * does not rebind the row.
         */
        override fun areContentsTheSame(oldItem: ChatListItem, newItem: ChatListItem): Boolean {
            return ( oldItem.profile.id == newItem.profile.id &&
                    oldItem.profile.userName == newItem.profile.userName &&
                    oldItem.profile.primaryPhoto?.id == newItem.profile.primaryPhoto?.id &&
                    oldItem.lastMessage?.id == newItem.lastMessage?.id &&
                    oldItem.lastMessage?.read == newItem.lastMessage?.read &&
                    oldItem.unreadMessageCount == newItem.unreadMessageCount &&
                    oldItem.story?.fragments == newItem.story?.fragments &&
                    oldItem.profile.isScammer == newItem.profile.isScammer &&
                    oldItem.startTime == newItem.startTime) == true
        }
    }

    // The binding is created once per holder and reused on every rebind.
    class ChatViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = StoriesItemBinding.bind(itemView)
    }

    // Implemented by the screen that owns the list. It receives clicks outside selection mode and
    // the selection start and count inside it.
    interface ChatItemClickListener {
        fun onItemLongClick(item: ChatListItem)
        fun onSelectionStarted()
        fun onSelectionChanged(selectedCount: Int)
        fun onItemClick(item: ChatListItem)
    }
}
